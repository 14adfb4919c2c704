package com.ixsaria.sapsalesapp.interfaces

/**
 * Receives the result of a runtime permission request made through UploadFileUtility.
 */
interface RunTimePermissionListners {
    fun onPermissionRecieved(requestCode: Int, permissions: Array<String>?, grantResults: IntArray?)
}
