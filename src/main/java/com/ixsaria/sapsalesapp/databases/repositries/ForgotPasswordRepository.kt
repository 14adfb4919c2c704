/*
 * Sends a forgot-password request for the mobile number typed on the screen and posts the reply
 * into a LiveData supplied by the caller. getInstance must be called first. It stores the activity
 * through a weak reference and the target LiveData in companion fields, and returns one shared
 * repository. sendForgotPasswordDataToServer then reads the input field and preference values from
 * that activity. The repository is its own Retrofit callback: only onSuccessResponse writes to the
 * LiveData.
 */
package com.ixsaria.sapsalesapp.databases.repositries

import android.app.Activity
import android.widget.EditText
import java.lang.ref.WeakReference

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.model.user.profile.UserProfileModel
import com.ixsaria.sapsalesapp.model.validate.OtpActivationModel
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardInput
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardOutput
import com.ixsaria.sapsalesapp.ui.id_varification.ForgotPasswordActivity
import com.ixsaria.sapsalesapp.webservices.remote.request.RetrofitAPICallBack
import com.ixsaria.sapsalesapp.webservices.remote.request.RetrofitApiHelper
import com.ixsaria.sapsalesapp.webservices.remote.request.RetrofitBuilder
import com.ixsaria.sapsalesapp.webservices.remote.response.RetrofitApiCall
import com.ixsaria.utility.Utility

import retrofit2.Call
import retrofit2.Response

class ForgotPasswordRepository:RetrofitAPICallBack{
    companion object{
        private var repository: ForgotPasswordRepository? = null
        private var activityRef: WeakReference<Activity>? = null
        /**
         * Returns null once the activity has been garbage collected, so the calls below that use
         * activity!! require the screen to still be alive.
         */
        var activity: Activity?
            get() = activityRef?.get()
            set(value) { activityRef = value?.let { WeakReference(it) } }
        /**
         * Replaced on every getInstance call, so replies go to the LiveData supplied most
         * recently.
         */
        private var resposnseData: MutableLiveData<WrapperStandardOutput<UserProfileModel>>?=null


        fun getInstance(act:ForgotPasswordActivity,data:MutableLiveData<WrapperStandardOutput<UserProfileModel>>):ForgotPasswordRepository{
            activity=act
            resposnseData=data
            if (repository==null){
                repository= ForgotPasswordRepository()
            }
            return repository!!
        }

    }

    /**
     * Delegates to the interface's default behaviour and publishes nothing.
     */
    override fun onUnSuccessResponse(response: Response<WrapperStandardOutput<Any>>, taskCode: Int) {
        super.onUnSuccessResponse(response, taskCode)
    }

    fun sendForgotPasswordDataToServer(){
        val retrofitAPIsHelper = RetrofitBuilder.getClient()?.create(
            RetrofitApiHelper::class.java)
       val otpActivationModel=OtpActivationModel()
        // If the activity or the view is missing, text is null and toString turns it into the
        // string "null".
        otpActivationModel.userCode= activity?.findViewById<EditText>(R.id.et_mobile)?.text.toString()
        val wrapperStandardInput =WrapperStandardInput(otpActivationModel)

        // The company GUID is looked up under the company_code resource key, while the user GUID
        // uses pref_key_user_gui_id.
        wrapperStandardInput.companyGuid=Utility.getDataFromsharedPrefences(activity!!,activity!!.getString(R.string.company_code))
        wrapperStandardInput.userGuid=Utility.getDataFromsharedPrefences(activity!!,activity!!.getString(R.string.pref_key_user_gui_id))
        Gson().toJson(wrapperStandardInput)

        val listCall: Call<*>? = retrofitAPIsHelper?.apiPostForgotPasswordPasswordRequestRequest(wrapperStandardInput)

        // No request is made when the client cannot be built, and then no callback fires.
        if (listCall != null) {
            RetrofitApiCall.getObjectDataFromServer(activity!!, this, 1, listCall, true, true)
        }
    }

    override fun onSuccessResponse(jsonResponse: Response<WrapperStandardOutput<Any>>, taskCode: Int) {
        if (jsonResponse.isSuccessful) {
            try {
                // A null body makes the !! throw; the empty catch swallows it, so nothing is
                // published.
                if (jsonResponse.body()!!.data != null) {
                    resposnseData!!.value = jsonResponse.body() as WrapperStandardOutput<UserProfileModel>
                } else {
                    // No data: publish an empty profile carrying the server status
                    val wrapperStandardOutput =
                        WrapperStandardOutput(UserProfileModel())
                    wrapperStandardOutput.statusCode = jsonResponse.body()!!.statusCode
                    wrapperStandardOutput.statusMessage = jsonResponse.body()!!.statusMessage
                    // With no data, observers still receive the server status and message, wrapped
                    // around an empty UserProfileModel.
                    resposnseData!!.value=wrapperStandardOutput
                }
            } catch (e: Exception) {
            }

        }
    }

    /**
     * Returns the shared companion LiveData, which is null until getInstance has been called.
     */
    val instanceData: MutableLiveData<WrapperStandardOutput<UserProfileModel>>? get() {
        return resposnseData
    }

    /**
     * A failed call leaves the LiveData untouched, so observers get no signal.
     */
    override fun onFailedResponse(error: Call<WrapperStandardOutput<Any>>, taskCode: Int) {
    }
}
