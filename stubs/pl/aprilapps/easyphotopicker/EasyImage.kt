// Stand-in for EasyImage (com.github.jkwiecien:EasyImage, package pl.aprilapps.easyphotopicker), which no registry
// here serves. Written from this app's callers (AddImagesActivity, CartActivity); not the library's code.
package pl.aprilapps.easyphotopicker

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import java.io.File
import java.io.FileOutputStream

/**
 * openCameraForImage starts an ACTION_IMAGE_CAPTURE intent for result (request code
 * EasyImage.REQUEST_TAKE_PICTURE). handleActivityResult then turns the result into a MediaFile:
 * the result intent's data Uri (a file:// Uri is used in place, other Uris are copied into the cache
 * dir) or, failing that, the thumbnail Bitmap under the extra "data", saved to the cache dir.
 * Host/test hook: deliver RESULT_OK with Intent().setData(uri) for that request code.
 */
class EasyImage private constructor(private val context: Context, private val allowMultiple: Boolean) {

    interface Callbacks {
        fun onImagePickerError(error: Throwable, source: MediaSource)
        fun onMediaFilesPicked(imageFiles: Array<MediaFile>, source: MediaSource)
        fun onCanceled(source: MediaSource)
    }

    class Builder(private val context: Context) {
        private var allowMultiple = false

        fun allowMultiple(allowMultiple: Boolean): Builder {
            this.allowMultiple = allowMultiple
            return this
        }

        fun build(): EasyImage = EasyImage(context, allowMultiple)
    }

    fun openCameraForImage(activity: Activity) {
        activity.startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_TAKE_PICTURE)
    }

    /** Ignores request codes it did not start. */
    fun handleActivityResult(requestCode: Int, resultCode: Int, resultIntent: Intent?, activity: Activity, callbacks: Callbacks) {
        if (requestCode != REQUEST_TAKE_PICTURE) {
            return
        }
        val source = MediaSource.CAMERA_IMAGE
        if (resultCode != Activity.RESULT_OK) {
            callbacks.onCanceled(source)
            return
        }
        val picked = try {
            toMediaFile(activity, resultIntent)
        } catch (e: Exception) {
            callbacks.onImagePickerError(e, source)
            return
        }
        if (picked == null) {
            callbacks.onImagePickerError(IllegalStateException("The camera returned no image"), source)
        } else {
            callbacks.onMediaFilesPicked(arrayOf(picked), source)
        }
    }

    private fun toMediaFile(activity: Activity, intent: Intent?): MediaFile? {
        val uri = intent?.data
        if (uri != null) {
            if (uri.scheme == null || uri.scheme == "file") {
                return MediaFile(uri, File(uri.path!!))
            }
            val file = newImageFile(activity)
            activity.contentResolver.openInputStream(uri).use { input ->
                requireNotNull(input) { "Cannot open $uri" }
                FileOutputStream(file).use { output -> input.copyTo(output) }
            }
            return MediaFile(uri, file)
        }
        @Suppress("DEPRECATION")
        val bitmap = intent?.extras?.get("data") as? Bitmap ?: return null
        val file = newImageFile(activity)
        FileOutputStream(file).use { output -> bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output) }
        return MediaFile(Uri.fromFile(file), file)
    }

    private fun newImageFile(activity: Activity): File {
        val directory = File(activity.cacheDir, "EasyImage")
        directory.mkdirs()
        return File(directory, "ei_" + System.currentTimeMillis() + ".jpg")
    }

    companion object {
        const val REQUEST_TAKE_PICTURE = 4702
    }
}
