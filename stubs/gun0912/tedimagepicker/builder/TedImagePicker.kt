// Stand-in for TedImagePicker (gun0912.ted:tedimagepicker), which no registry here serves.
// Written from this app's callers (CartActivity, ProfileActivity, UploadPurchaseOrderActivity); not the library's code.
package gun0912.tedimagepicker.builder

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.widget.Toast

/**
 * Image picking. Host/test hook: set TedImagePicker.hostUris before (or right after) start /
 * startMultiImage; those Uris are then delivered to the callback on the main thread, once. Without
 * the hook, start/startMultiImage open TedImagePickerProxyActivity, which asks the system picker
 * (ACTION_GET_CONTENT for images) and delivers its choice; the proxy also takes hostUris when set.
 */
class TedImagePicker private constructor() {

    class Builder(private val context: Context) {
        private var showCameraTile = true
        private var maxCount = Int.MAX_VALUE
        private var maxCountMessage: String? = null

        fun showCameraTile(show: Boolean): Builder {
            showCameraTile = show
            return this
        }

        /** At most maxCount images for startMultiImage; maxCountMessage is toasted when more were picked. */
        fun max(maxCount: Int, maxCountMessage: String): Builder {
            this.maxCount = maxCount
            this.maxCountMessage = maxCountMessage
            return this
        }

        fun start(onSelectedListener: (Uri) -> Unit) {
            request(false) { uris -> uris.firstOrNull()?.let(onSelectedListener) }
        }

        fun startMultiImage(onMultiSelectedListener: (List<Uri>) -> Unit) {
            request(true) { uris ->
                if (uris.size > maxCount) {
                    maxCountMessage?.let { Toast.makeText(context, it, Toast.LENGTH_SHORT).show() }
                }
                val chosen = uris.take(maxOf(0, maxCount))
                if (chosen.isNotEmpty()) {
                    onMultiSelectedListener(chosen)
                }
            }
        }

        private fun request(multiple: Boolean, deliver: (List<Uri>) -> Unit) {
            pending = deliver
            if (hostUris != null) {
                Handler(Looper.getMainLooper()).post { deliverPicked(null) }
            } else {
                val intent = Intent(context, TedImagePickerProxyActivity::class.java)
                    .putExtra(TedImagePickerProxyActivity.EXTRA_MULTIPLE, multiple)
                if (context !is android.app.Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            }
        }
    }

    companion object {
        /** Uris the host or a test chooses for the next pick; cleared when delivered. */
        @JvmStatic
        var hostUris: List<Uri>? = null

        private var pending: ((List<Uri>) -> Unit)? = null

        @JvmStatic
        fun with(context: Context): Builder = Builder(context)

        /** Hands picked (or, when null, the hostUris) to the waiting callback; an empty choice calls nothing. */
        internal fun deliverPicked(picked: List<Uri>?) {
            val uris = picked ?: hostUris ?: return
            if (picked == null) {
                hostUris = null
            }
            val callback = pending ?: return
            pending = null
            if (uris.isNotEmpty()) {
                callback(uris)
            }
        }

        internal fun cancelPending() {
            pending = null
        }
    }
}
