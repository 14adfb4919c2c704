// Stand-in for EasyImage (com.github.jkwiecien:EasyImage, package pl.aprilapps.easyphotopicker), which no registry
// here serves. Written from this app's callers (AddImagesActivity, CartActivity); not the library's code.
package pl.aprilapps.easyphotopicker

enum class MediaSource {
    GALLERY, DOCUMENTS, CAMERA_IMAGE, CAMERA_VIDEO, CHOOSER
}
