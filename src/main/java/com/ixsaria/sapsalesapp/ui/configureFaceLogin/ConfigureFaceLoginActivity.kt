/*
 * Captures a face picture with CameraView and uploads it to set up face login for the current
 * user. Confirm takes a snapshot. The listener set in onResume turns the snapshot into a bitmap
 * and passes it to registerFaceApi. That method closes the camera, packs the image as Base64 in a
 * FaceRecognitionDto, wraps it with the company and user GUIDs from shared preferences and sends
 * it through FaceRecognitionViewModel. The observed reply either marks face login as configured
 * and finishes, or reopens the camera for another try.
 */
package com.ixsaria.sapsalesapp.ui.configureFaceLogin

import android.graphics.Bitmap
import android.os.Bundle
import android.util.Base64
import android.view.View

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.otaliastudios.cameraview.BitmapCallback
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.PictureResult
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardInput
import com.ixsaria.utility.ApiConstants
import com.ixsaria.utility.Utility


import java.io.ByteArrayOutputStream

class ConfigureFaceLoginActivity : AppCompatActivity(), View.OnClickListener {
    private lateinit var viewModel: FaceRecognitionViewModel
    /**
     * Views are looked up on first use, so none of them may be touched before setContentView runs
     * in onCreate.
     */
    private val camera by lazy { findViewById<CameraView>(R.id.camera) }
    private val page_title by lazy { findViewById<TextView>(R.id.page_title) }
    private val iv_back by lazy { findViewById<View>(R.id.iv_back) }
    private val btnConfirm by lazy { findViewById<View>(R.id.btnConfirm) }
    private val cardSpinner by lazy { findViewById<View>(R.id.cardSpinner) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_configure_face_login)
        // Binding the camera to this activity's lifecycle lets CameraView open and close it as the
        // activity resumes and pauses.
        camera.setLifecycleOwner(this)
        page_title.setText(getString(R.string.face_login))
        initClasses()
    }

    private fun initClasses() {
        // The view model must exist before any click can reach registerFaceApi, which calls it.
        viewModel = ViewModelProviders.of(this).get(FaceRecognitionViewModel::class.java)
        //hide the slideMenu button and show the left backBtn
        iv_back.visibility = View.VISIBLE
        iv_back.setOnClickListener(this)


        btnConfirm.setOnClickListener(this)
        cardSpinner.visibility=View.GONE
    }

    /**
     * called when we hit onClick event in any of button view used in xml
     * @param v : view that is cause event or invoke onClick method
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.btnConfirm -> {
                // This only starts the capture; the image arrives later through the listener
                // registered in onResume.
                camera.takePictureSnapshot()
            }
            R.id.iv_back -> finish()
        }

    }

    override fun onResume() {
        super.onResume()

        camera.setLifecycleOwner(this)
        // Clearing first leaves a single listener after each resume, so one snapshot starts one
        // upload rather than one per earlier resume.
        camera.clearCameraListeners()
        camera.addCameraListener(object : CameraListener() {
            override fun onPictureTaken(result: PictureResult) {
                super.onPictureTaken(result)
                result.toBitmap(object : BitmapCallback {
                    override fun onBitmapReady(bitmap: Bitmap?) {
                        registerFaceApi(bitmap!!)
                    }
                })

            }
        })
    }

    fun registerFaceApi(bitmap: Bitmap) {
        Utility.showProgressPopup(this)
        // The camera stays closed while the request is pending and is reopened only when the
        // upload does not succeed.
        camera.close()
        // Both file names take the current time in milliseconds, for example Face_123456.jpg.
        var model = FaceRecognitionDto().apply {
            orgFileName = "Face_" + System.currentTimeMillis() + ".jpg"
            sysFileName = "Face_" + System.currentTimeMillis() + ".jpg"
            orgFileExt = "jpg"
            sysFileExt = "jpg"
        }
        val baos = ByteArrayOutputStream()
        // The PNG encoder is lossless, so the quality value 50 does not change the bytes.
        bitmap.compress(Bitmap.CompressFormat.PNG, 50, baos)
        val imageBytes = baos.toByteArray()


        // NO_WRAP keeps the Base64 text on one line with no newline characters.
        model.fileBytes = Base64.encodeToString(imageBytes, Base64.NO_WRAP)


        val baseModel = WrapperStandardInput(model)
        // Company and user GUIDs are read from shared preferences under the keys named by these
        // string resources.
        baseModel.companyGuid = Utility.getDataFromsharedPrefences(this, getString(R.string.pref_key_company_gui_id))
        baseModel.userGuid = Utility.getDataFromsharedPrefences(this, getString(R.string.pref_key_user_gui_id))

        val resp = viewModel.configureFaceLogin(baseModel)
        // Each call returns a new LiveData, so this observer sees only this upload's result. The
        // first Pair value is false when no usable response body arrived.
        resp.observe(this, Observer {
            Utility.hideProgressPopup()
            if (it.first) {
                if (it.second.statusCode == ApiConstants.API_SUCCESS_CODE) {
                    Utility.showToast(this@ConfigureFaceLoginActivity, it.second.statusMessage)
                    // The flag that face login is configured is stored only after the server
                    // returns the success code.
                    Utility.saveBooleanDataTosharedPrefences(this@ConfigureFaceLoginActivity, getString(R.string.pref_is_face_login),true)
                    finish()
                } else {
                    Utility.showToast(this@ConfigureFaceLoginActivity, it.second.statusMessage)
                    // Reopening the camera lets the user take another snapshot and retry.
                    camera.open()
                }
            } else {
                Utility.showToast(this@ConfigureFaceLoginActivity, "Something went wrong")
                camera.open()
            }
        })
    }
}
