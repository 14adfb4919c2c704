/*
 * Sends create-password and forgot-password reset requests over Retrofit and delivers the server
 * reply to the password screen. getInstance stores the caller's Activity and LiveData in companion
 * fields and returns one lazily created repository, so it must run before getInstanceData. Both
 * request methods read the new password from the et_password view and ids from shared preferences,
 * wrap them in WrapperStandardInput, and pass the call to RetrofitApiCall with task code 1.
 * onSuccessResponse ignores the task code, so a successful reply to either request lands in the
 * same LiveData.
 */
package com.ixsaria.sapsalesapp.databases.repositries

import android.app.Activity
import android.widget.EditText
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.model.user.password.ForgotPasswordModel
import com.ixsaria.sapsalesapp.model.user.password.NewPasswordModel
import com.ixsaria.sapsalesapp.model.user.profile.UserProfileModel
import com.ixsaria.sapsalesapp.model.validate.OtpActivationModel
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardInput
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardOutput
import com.ixsaria.sapsalesapp.ui.password.PasswordActivity
import com.ixsaria.sapsalesapp.webservices.remote.request.RetrofitAPICallBack
import com.ixsaria.sapsalesapp.webservices.remote.request.RetrofitApiHelper
import com.ixsaria.sapsalesapp.webservices.remote.request.RetrofitBuilder
import com.ixsaria.sapsalesapp.webservices.remote.response.RetrofitApiCall
import com.ixsaria.utility.Utility
import retrofit2.Call
import retrofit2.Response

class PasswordRepository  : RetrofitAPICallBack {

    companion object {
        /**
         * Replaced on each getInstance call; onSuccessResponse posts into whichever LiveData was
         * registered last.
         */
        var responseData: MutableLiveData<WrapperStandardOutput<UserProfileModel>>? = null
        private var repository: PasswordRepository? = null
        var activity: Activity? = null
        /**
         * Creates the repository once and rebinds activity and responseData on every call.
         */
        fun getInstance(
            act: PasswordActivity,
            dataList: MutableLiveData<WrapperStandardOutput<UserProfileModel>>
        ): PasswordRepository {
            activity = act
            responseData = dataList
            if (repository == null) {
                repository = PasswordRepository()
            }
            return repository!!
        }
    }

    /**
     * Must be called while the Activity shows et_password; otherwise findViewById returns null and
     * the !! throws.
     */
    fun callApiCreateForPassword(activity: Activity) {
        val retrofitApiHelper: RetrofitApiHelper? =
            RetrofitBuilder.client?.create(RetrofitApiHelper::class.java)
        val model = NewPasswordModel()
        model.password = activity.findViewById<EditText>(R.id.et_password)!!.text.toString()
        model.userCode = Utility.getDataFromsharedPrefences(
            activity,
            activity.getString(R.string.pref_key_user_code)
        )
        model.userContactsGuid =
            Utility.getDataFromsharedPrefences(
                activity,
                activity.getString(R.string.pref_key_user_contact_guid)
            )

        val dataModel = WrapperStandardInput(model)
        dataModel.companyGuid = Utility.getDataFromsharedPrefences(
            activity,
            activity.getString(R.string.pref_key_company_gui_id)
        )

        Gson().toJson(dataModel)
        val callObj: Call<*>? =
            retrofitApiHelper?.apiPostCreatePasswordRequestRequest(dataModel)

        callObj?.let {
            RetrofitApiCall.getObjectDataFromServer(
                activity,
                this,
                1,
                it,
                true,
                true
            )
        }
    }

    /**
     * Builds a ForgotPasswordModel that nests the new password and the OTP; the given otp fills
     * both otp and userOtp, and both parts take the user code from the same preference key.
     */
    fun callApiForForgetPassword(activity: Activity, otp: String) {
        val retrofitApiHelper: RetrofitApiHelper? =
            RetrofitBuilder.client?.create(RetrofitApiHelper::class.java)
        val model = ForgotPasswordModel()
        model.newPassword = NewPasswordModel()
        model.otpActivation = OtpActivationModel()

        model.newPassword!!.password =
            activity.findViewById<EditText>(R.id.et_password)!!.text.toString()
        model.newPassword!!.userCode = Utility.getDataFromsharedPrefences(activity, activity.getString(R.string.pref_key_user_code))

        model.otpActivation!!.otp = otp
        model.otpActivation!!.userOtp = otp
        model.otpActivation!!.userCode = Utility.getDataFromsharedPrefences(activity, activity.getString(R.string.pref_key_user_code))

        val dataModel = WrapperStandardInput(model)
        dataModel.companyGuid = Utility.getDataFromsharedPrefences(
            activity,
            activity.getString(R.string.pref_key_company_gui_id)
        )


        val callObj: Call<*>? =
            retrofitApiHelper?.apiPostForSalesAppToResetPasswordInfo(dataModel)

        // Called without the two trailing true flags that callApiCreateForPassword passes.
        callObj?.let {
            RetrofitApiCall.getObjectDataFromServer(
                activity,
                this,
                1,
                it
            )
        }
    }

    override fun onSuccessResponse(
        jsonResponse: Response<WrapperStandardOutput<Any>>,
        taskCode: Int
    ) {
        // Non-2xx replies are dropped. Because generics are erased, the cast is unchecked, so
        // nothing here verifies that the payload is a UserProfileModel.
        if (jsonResponse.isSuccessful) {
            responseData?.value = jsonResponse.body() as WrapperStandardOutput<UserProfileModel>
        }
    }

    /**
     * Failures of either request are not surfaced, and the LiveData keeps its previous value.
     */
    override fun onFailedResponse(error: Call<WrapperStandardOutput<Any>>, taskCode: Int) {
    }

    /**
     * Throws NullPointerException if getInstance has not run yet.
     */
    fun getInstanceData(): MutableLiveData<WrapperStandardOutput<UserProfileModel>> {
        return responseData!!
    }


}
