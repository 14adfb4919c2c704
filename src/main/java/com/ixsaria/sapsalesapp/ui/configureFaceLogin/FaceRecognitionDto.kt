/*
 * Holds the upload payload for a face image: the Base64 image bytes plus the stored and original
 * file names and extensions.
 */
package com.ixsaria.sapsalesapp.ui.configureFaceLogin

class FaceRecognitionDto {
    var fileGuid: String? = null
    var refType: Int = 0
    var refId: Int = 0
    var fileBytes: String = ""
    var sysFileName: String = ""
    var sysFileExt: String = ""
    var sysFilePath: String = ""
    var orgFileName: String = ""
    var orgFileExt: String = ""
    var uploadedOnCloud = 0
}
