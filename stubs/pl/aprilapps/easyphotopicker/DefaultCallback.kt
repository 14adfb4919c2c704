// Stand-in for EasyImage (com.github.jkwiecien:EasyImage, package pl.aprilapps.easyphotopicker), which no registry
// here serves. Written from this app's callers (AddImagesActivity, CartActivity); not the library's code.
package pl.aprilapps.easyphotopicker

/** Callbacks with empty cancel and error handlers; only onMediaFilesPicked must be written. */
abstract class DefaultCallback : EasyImage.Callbacks {
    override fun onImagePickerError(error: Throwable, source: MediaSource) {}

    override fun onCanceled(source: MediaSource) {}
}
