// Stand-in for TedImagePicker (gun0912.ted:tedimagepicker), which no registry here serves.
// Written from this app's callers (CartActivity, ProfileActivity, UploadPurchaseOrderActivity); not the library's code.
package gun0912.tedimagepicker.builder

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle

/** Opens the system image picker for TedImagePicker and hands the result back (or the hostUris, when set). */
class TedImagePickerProxyActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (TedImagePicker.hostUris != null) {
            TedImagePicker.deliverPicked(null)
            finish()
            return
        }
        if (savedInstanceState == null) {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .setType("image/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getBooleanExtra(EXTRA_MULTIPLE, false))
            startActivityForResult(intent, REQUEST_IMAGES)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != REQUEST_IMAGES) {
            return
        }
        val uris = ArrayList<Uri>()
        if (resultCode == RESULT_OK && data != null) {
            val clip = data.clipData
            if (clip != null) {
                for (i in 0 until clip.itemCount) {
                    clip.getItemAt(i).uri?.let { uris.add(it) }
                }
            } else {
                data.data?.let { uris.add(it) }
            }
        }
        if (uris.isEmpty()) {
            TedImagePicker.cancelPending()
        } else {
            TedImagePicker.deliverPicked(uris)
        }
        finish()
    }

    companion object {
        const val EXTRA_MULTIPLE = "multiple"
        private const val REQUEST_IMAGES = 4703
    }
}
