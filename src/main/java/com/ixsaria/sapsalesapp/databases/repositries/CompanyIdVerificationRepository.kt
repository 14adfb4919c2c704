/*
 * Sends a company verification request carrying a pin and publishes the server's reply through a
 * LiveData that the caller hands in. getInstance must run first, because it stores that LiveData
 * in the companion, where the single shared instance reads it. Each getInstance call replaces the
 * stored LiveData, so a reply lands in whichever one was passed most recently. validateCompanyID
 * builds the request and hands it to RetrofitApiCall, with this object as the callback and task
 * code 1.
 */
package com.ixsaria.sapsalesapp.databases.repositries

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.ixsaria.sapsalesapp.model.validate.CompanyModel
import com.ixsaria.sapsalesapp.model.validate.OtpActivationModel
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardInput
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardOutput
import com.ixsaria.sapsalesapp.webservices.remote.request.RetrofitAPICallBack
import com.ixsaria.sapsalesapp.webservices.remote.request.RetrofitApiHelper
import com.ixsaria.sapsalesapp.webservices.remote.request.RetrofitBuilder
import com.ixsaria.sapsalesapp.webservices.remote.response.RetrofitApiCall
import retrofit2.Call
import retrofit2.Response

class CompanyIdVerificationRepository : RetrofitAPICallBack {

    companion object {
        private var companyIdVerificationRepository: CompanyIdVerificationRepository? = null
         var responseData: MutableLiveData<WrapperStandardOutput<OtpActivationModel>>? = null
        fun getInstance(resposnseData: MutableLiveData<WrapperStandardOutput<OtpActivationModel>>): CompanyIdVerificationRepository {
            this.responseData = resposnseData
            if (companyIdVerificationRepository == null)
                companyIdVerificationRepository = CompanyIdVerificationRepository()
            return companyIdVerificationRepository!!
        }
    }

    /**
     * The request carries the pin as the otp field and an empty CompanyModel. If
     * RetrofitBuilder.client is null, apiService and call are null and nothing is sent.
     */
    fun validateCompanyID(activity: Activity, pinCode: String) {
        val apiService = RetrofitBuilder.client?.create(RetrofitApiHelper::class.java)
        val otpActivationModel = OtpActivationModel()
        otpActivationModel.otp = pinCode
        otpActivationModel.company = CompanyModel()
        val wrapperInput = WrapperStandardInput(otpActivationModel)
        val call = apiService?.apiPostCompanyCodeVerificationRequest(wrapperInput)

        if (call != null) {
            RetrofitApiCall.getObjectDataFromServer(activity, this, 1, call, true, true)
        }
    }

    override fun onSuccessResponse(
        jsonResponse: Response<WrapperStandardOutput<Any>?>,
        taskCode: Int
    ) {
        // Non-2xx replies publish nothing. The body is cast unchecked, so its type is not verified
        // at this point.
        if (jsonResponse.isSuccessful) {
            responseData!!.value =
                (jsonResponse.body() as WrapperStandardOutput<OtpActivationModel>)
        }
    }

    /**
     * Transport failures publish nothing, so observers keep their previous value.
     */
    override fun onFailedResponse(error: Call<WrapperStandardOutput<Any>?>, taskCode: Int) {
    }

    val instanceData: MutableLiveData<WrapperStandardOutput<OtpActivationModel>> get() {
        return responseData!!
    }
}
