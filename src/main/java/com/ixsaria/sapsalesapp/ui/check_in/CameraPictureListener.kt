/*
 * Turns a captured camera picture into a Base64 string on the check-in activity's account model.
 * It then switches the popup from the camera view back to the form and asks the activity for
 * account scan info. Camera errors are only logged.
 */
package com.ixsaria.sapsalesapp.ui.check_in

import android.graphics.Bitmap
import android.util.Base64
import android.util.Log
import android.view.View

import com.otaliastudios.cameraview.BitmapCallback
import com.otaliastudios.cameraview.CameraException
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.PictureResult

import java.io.ByteArrayOutputStream

class CameraPictureListener(private val activity: CheckInActivity) : CameraListener() {
    override fun onPictureTaken(result: PictureResult) {
        super.onPictureTaken(result)

// A Picture was taken!
        result.toBitmap(object : BitmapCallback{
            override fun onBitmapReady(bitmap: Bitmap?) {
                val baos = ByteArrayOutputStream()
                // PNG is a lossless format, so the quality value of 50 does not change the output.
                bitmap!!.compress(Bitmap.CompressFormat.PNG, 50, baos)
                val byteArray: ByteArray = baos.toByteArray()
                activity.bindingPopup!!.layCameraView.visibility=View.GONE
                activity.bindingPopup!!.layForm.visibility=View.VISIBLE
                // NO_WRAP keeps the Base64 text on one line. The encoded image is stored before
                // getAccountScanInfo is called.
                activity.viewModel.accountModel.fileBytes = Base64.encodeToString(byteArray, Base64.NO_WRAP)
                activity.getAccountScanInfo()
            }
        })
    }

    override fun onCameraError(exception: CameraException) {
        super.onCameraError(exception)

// A Camera Error occurred!
        Log.e("error", exception.message)
    }
}
