// Stand-in for EasyImage (com.github.jkwiecien:EasyImage, package pl.aprilapps.easyphotopicker), which no registry
// here serves. Written from this app's callers (AddImagesActivity, CartActivity); not the library's code.
package pl.aprilapps.easyphotopicker

import android.net.Uri
import java.io.File

/** A picked image: where it came from and the local file holding it. */
data class MediaFile(val uri: Uri, val file: File)
