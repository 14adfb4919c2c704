/*
 * Sends OTP verification and OTP resend requests over Retrofit and routes the replies back to the
 * OTP screen. getInstance stores the caller's Activity and LiveData in companion fields and
 * returns one lazily created repository, so it must run before resendOtp,
 * resendOtpFromFrogotPassword or getInstanceData. Each request method builds an
 * OtpActivationModel, wraps it in WrapperStandardInput with ids read from shared preferences, and
 * hands the call to RetrofitApiCall with a task code. Replies come back through onSuccessResponse
 * and onFailedResponse, which branch on that code: a verification result is posted to the
 * LiveData, while a resend only shows a toast.
 */
package com.ixsaria.sapsalesapp.databases.repositries

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.alimuzaffar.lib.pin.PinEntryEditText
import com.google.gson.Gson
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.model.user.profile.UserProfileModel
import com.ixsaria.sapsalesapp.model.validate.CompanyModel
import com.ixsaria.sapsalesapp.model.validate.OtpActivationModel
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardInput
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardOutput
import com.ixsaria.sapsalesapp.ui.otp_verifacation.OtPVerificationActivity
import com.ixsaria.sapsalesapp.webservices.remote.request.RetrofitAPICallBack
import com.ixsaria.sapsalesapp.webservices.remote.request.RetrofitApiHelper
import com.ixsaria.sapsalesapp.webservices.remote.request.RetrofitBuilder
import com.ixsaria.sapsalesapp.webservices.remote.response.RetrofitApiCall
import com.ixsaria.utility.Constants
import com.ixsaria.utility.Utility
import retrofit2.Call
import retrofit2.Response

class OtpVerificationRepository : RetrofitAPICallBack {

    companion object {
        /**
         * Set on every getInstance call; onSuccessResponse writes verification results here, so
         * observers of the most recently registered LiveData receive them.
         */
        var resposnseData: MutableLiveData<WrapperStandardOutput<UserProfileModel>>? = null
        private var companyIdVerificationRepository: OtpVerificationRepository? = null
        /**
         * Overwritten on every getInstance call, so the resend methods and the response toasts use
         * the most recently registered Activity.
         */
        var activity: Activity? = null
        /**
         * Replaces activity and resposnseData every time but creates the repository only once;
         * later calls get the same instance rebound to the new screen.
         */
        fun getInstance(
            act: OtPVerificationActivity,
            dataList: MutableLiveData<WrapperStandardOutput<UserProfileModel>>
        ): OtpVerificationRepository {
            activity = act
            resposnseData = dataList
            if (companyIdVerificationRepository == null) {
                companyIdVerificationRepository = OtpVerificationRepository()
            }
            return companyIdVerificationRepository!!
        }
    }

    /**
     * Reads the typed code from the et_otp view of the given Activity, so it has to run while that
     * layout is shown; the result arrives in onSuccessResponse under OTP_API_CALL.
     */
    fun validatOTP(
        activity: Activity,
        isCameFromForgotPassword: Boolean
    ) {
        val retrofitApiHelper: RetrofitApiHelper? =
            RetrofitBuilder.client?.create(RetrofitApiHelper::class.java)

        val userCode: String = Utility.getDataFromsharedPrefences(
            activity,
            activity.getString(R.string.pref_key_user_code)
        )
        val companyCode: String = Utility.getDataFromsharedPrefences(
            activity,
            activity.getString(R.string.company_code)
        )

        val model = OtpActivationModel()
        model.userCode = userCode
        // In the forgot-password flow, otp and userOtp both carry the typed PIN; otherwise otp
        // carries the stored company code and only userOtp carries the PIN.
        if (isCameFromForgotPassword)
            model.otp = activity.findViewById<PinEntryEditText>(R.id.et_otp)!!.text.toString()
        else
            model.otp = companyCode

        model.userOtp = activity.findViewById<PinEntryEditText>(R.id.et_otp)!!.text.toString()

        val dataModel = WrapperStandardInput(model)
        dataModel.companyGuid = Utility.getDataFromsharedPrefences(
            activity,
            activity.getString(R.string.pref_key_company_gui_id)
        )

        Gson().toJson(dataModel)
        // If the Retrofit client is null, retrofitApiHelper and callObj are null, so no request is
        // sent and no callback follows.
        val callObj: Call<*>? =
            retrofitApiHelper?.apiPostOtpVarificationRequest(dataModel)

        callObj?.let {
            RetrofitApiCall.getObjectDataFromServer(
                activity,
                this,
                Constants.OTP_API_CALL,
                it,
                true,
                true
            )
        }
    }

    /**
     * Uses the companion activity, so getInstance must have run first or the !! throws. Sends the
     * user code with the company and user guids to the forgot-password endpoint to trigger a new
     * code.
     */
    fun resendOtpFromFrogotPassword() {
        val retrofitApiHelper: RetrofitApiHelper? =
            RetrofitBuilder.client?.create(RetrofitApiHelper::class.java)

        val model = OtpActivationModel()
        val userCode: String = Utility.getDataFromsharedPrefences(
            activity!!,
            activity!!.getString(R.string.pref_key_user_code)
        )
        model.userCode = userCode

        val dataModel = WrapperStandardInput(model)
        // The company guid here comes from the company_code preference key, whereas validatOTP
        // uses pref_key_company_gui_id.
        dataModel.companyGuid = Utility.getDataFromsharedPrefences(
            activity!!,
            activity!!.getString(R.string.company_code)
        )
        dataModel.userGuid =
            Utility.getDataFromsharedPrefences(
                activity!!,
                activity!!.getString(R.string.pref_key_user_gui_id)
            )
        Gson().toJson(dataModel)
        val callObj: Call<*>? =
            retrofitApiHelper?.apiPostForgotPasswordPasswordRequestRequest(dataModel)
        callObj?.let {
            RetrofitApiCall.getObjectDataFromServer(
                activity!!,
                this,
                Constants.RESEND_OTP_API_CALL,
                it,
                true,
                true
            )
        }
    }


    /**
     * Re-requests an OTP through the company code verification endpoint; companyCode and
     * companyGuid are both filled from the same company_code preference. It shares the
     * RESEND_OTP_API_CALL task code, so its replies produce the same toasts as
     * resendOtpFromFrogotPassword.
     */
    fun resendOtp() {
        val retrofitApiHelper: RetrofitApiHelper? =
            RetrofitBuilder.client?.create(RetrofitApiHelper::class.java)

        val model = OtpActivationModel()
        model.company = CompanyModel()
        model.company?.companyCode =
            Utility.getDataFromsharedPrefences(
                activity!!,
                activity!!.getString(R.string.company_code)
            )

        val dataModel = WrapperStandardInput(model)
        dataModel.companyGuid = Utility.getDataFromsharedPrefences(
            activity!!,
            activity!!.getString(R.string.company_code)
        )
        Gson().toJson(dataModel)
        val callObj: Call<*>? =
            retrofitApiHelper?.apiPostCompanyCodeVerificationRequest(dataModel)

        callObj?.let {
            RetrofitApiCall.getObjectDataFromServer(
                activity!!,
                this,
                Constants.RESEND_OTP_API_CALL,
                it,
                true,
                true
            )
        }
    }

    override fun onSuccessResponse(jsonResponse: Response<WrapperStandardOutput<Any>>, taskCode: Int) {
        // Only HTTP-successful verification replies reach the LiveData; a non-2xx reply leaves it
        // unchanged.
        if (taskCode == Constants.OTP_API_CALL && jsonResponse.isSuccessful) {
            try {
                // When the body has no data, a placeholder with an empty UserProfileModel carries
                // the status code and message, so observers still see the server status.
                if (jsonResponse.body()!!.data != null)
                    resposnseData!!.value = jsonResponse.body() as WrapperStandardOutput<UserProfileModel>
                else{
                    val responseModel = WrapperStandardOutput<UserProfileModel>(UserProfileModel())
                    responseModel.statusCode = jsonResponse.body()!!.statusCode
                    responseModel.statusMessage = jsonResponse.body()!!.statusMessage
                    resposnseData!!.value = responseModel
                }
            }catch (e:Exception){}
        }
        if(taskCode == Constants.RESEND_OTP_API_CALL && jsonResponse.isSuccessful){
            Utility.showToast(activity!!,activity!!.getString(R.string.succ_otp))
        }
    }

    /**
     * Only resend failures are reported to the user; a failed verification call posts nothing to
     * the LiveData.
     */
    override fun onFailedResponse(error: Call<WrapperStandardOutput<Any>>, taskCode: Int) {
        if(taskCode == Constants.RESEND_OTP_API_CALL){
            Utility.showToast(activity!!,"Unable to resend OTP. Please try again.")
        }
    }
    /**
     * Throws NullPointerException if getInstance has not yet set resposnseData.
     */
    fun getInstanceData(): MutableLiveData<WrapperStandardOutput<UserProfileModel>> {
        return resposnseData!!
    }
}
