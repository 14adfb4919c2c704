/*
 * Keeps one profile picture as profile.jpg in the app-private imageDir.
 * saveUserProfilePicToInternal overwrites it, and getUserProfilePicFromInternal reads it back to
 * switch between two views. Permission requests go through Dexter, and the result comes back, with
 * the caller's request code, to the listener held in SalesSapSingleton, so a screen must register
 * there before calling handleRunTimePermission. The camera helpers turn a content Uri into a file
 * path and use that file's EXIF data to set the bitmap upright.
 */
package com.ixsaria.utility

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.exifinterface.media.ExifInterface
import com.joooonho.SelectableRoundedImageView
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import java.io.File
import java.io.FileOutputStream

/**
 * The user's profile picture in internal storage, runtime permissions and camera image helpers.
 */
object UploadFileUtility {
    private const val TAG = "UploadFileUtility"

    /**
     * Saving and loading both go through here, so they always agree on one fixed file. getDir
     * creates the directory when it is absent.
     */
    private fun profilePicFile(context: Context): File {
        return File(ContextWrapper(context).getDir("imageDir", Context.MODE_PRIVATE), "profile.jpg")
    }

    /**
     * Shows the stored profile picture in userImage, or, when none is stored, the default image in
     * its place.
     */
    fun getUserProfilePicFromInternal(context: Context, defaultImage: ImageView?, userImage: SelectableRoundedImageView?) {
        val file = profilePicFile(context)
        // A missing file and a file BitmapFactory cannot decode both lead to the default image.
        val bitmap = if (file.exists()) BitmapFactory.decodeFile(file.path) else null
        if (bitmap != null) {
            userImage?.setImageBitmap(bitmap)
            userImage?.visibility = View.VISIBLE
            defaultImage?.visibility = View.GONE
        } else {
            userImage?.visibility = View.GONE
            defaultImage?.visibility = View.VISIBLE
        }
    }

    fun saveUserProfilePicToInternal(context: Context, bitmap: Bitmap) {
        try {
            // JPEG at quality 100 replaces any earlier picture. use closes the stream even when
            // compress throws.
            FileOutputStream(profilePicFile(context)).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        } catch (e: Exception) {
            // The failure is only logged; the caller is not told that the picture was not saved.
            Log.e(TAG, "profile picture not saved", e)
        }
    }

    // The permissions not granted yet.
    fun checkPermissions(activity: Activity, permissions: Array<String>): List<String>? {
        // An empty list means every permission is already granted.
        return permissions.filter { ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED }
    }

    /**
     * Asks for the permissions and hands the result, with requestCode, to the listener registered
     * through SalesSapSingleton.setRunTimePermissionListners.
     */
    fun handleRunTimePermission(activity: Activity, permissions: List<String>, requestCode: Int) {
        Dexter.withActivity(activity)
            .withPermissions(permissions)
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                    // The names granted in the report. Any permission not among them, whether
                    // denied or missing from the report, counts as denied.
                    val granted = report?.grantedPermissionResponses?.map { it.permissionName }.orEmpty()
                    // grantResults lines up with permissions by index. For [CAMERA,
                    // READ_EXTERNAL_STORAGE] with only CAMERA granted, it is [PERMISSION_GRANTED,
                    // PERMISSION_DENIED].
                    val grantResults = permissions.map {
                        if (granted.contains(it)) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
                    }.toIntArray()
                    // With no listener registered, the result is dropped.
                    SalesSapSingleton.runTimePermissionListener?.onPermissionRecieved(requestCode, permissions.toTypedArray(), grantResults)
                }

                override fun onPermissionRationaleShouldBeShown(requests: MutableList<PermissionRequest>?, token: PermissionToken?) {
                    // Goes straight on to the system dialog without showing a rationale first.
                    token?.continuePermissionRequest()
                }
            })
            .check()
    }

    // The file path behind a media-store Uri, or null.
    fun getRealPathFromURI(contentUri: Uri, context: Context): String? {
        // Returns null when the query returns no cursor, the DATA column is absent or there is no
        // row.
        val projection = arrayOf(MediaStore.Images.Media.DATA)
        context.contentResolver.query(contentUri, projection, null, null, null)?.use { cursor ->
            val index = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
            if (index >= 0 && cursor.moveToFirst()) {
                return cursor.getString(index)
            }
        }
        return null
    }

    // The bitmap turned upright as the image file's EXIF orientation says; null when it cannot be read.
    fun rotateImage(bitmap: Bitmap, path: String): Bitmap? {
        return try {
            // A file without the orientation tag counts as normal, so the bitmap is rotated by 0
            // degrees.
            val orientation = ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
            // Mirrored and transposed orientations also map to 0, so only plain rotations are
            // corrected.
            val degrees = when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90f
                ExifInterface.ORIENTATION_ROTATE_180 -> 180f
                ExifInterface.ORIENTATION_ROTATE_270 -> 270f
                else -> 0f
            }
            val matrix = Matrix()
            matrix.postRotate(degrees)
            // filter true smooths the rotated pixels. At 90 or 270 degrees the width and height
            // swap, so a 4000x3000 bitmap becomes 3000x4000.
            Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        } catch (e: Exception) {
            // An unreadable file makes ExifInterface throw, and the caller then gets null rather
            // than the original bitmap.
            Log.e(TAG, "image not rotated", e)
            null
        }
    }
}
