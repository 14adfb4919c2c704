/*
 * Runs the login-related server calls. Credential and super-user logins go through a shared
 * request helper that reports back to this object, while the financial-year and face-login calls
 * are enqueued directly with their own callbacks and return fresh LiveData. getInstance must run
 * first, because it stores the activity and the response LiveData in the companion object. The
 * login methods and onSuccessResponse then read those values with non-null assertions. One
 * repository instance is created and reused, but each getInstance call replaces the stored
 * activity and LiveData, so login results go to whichever caller registered last.
 */
package com.ixsaria.sapsalesapp.databases.repositries

import android.app.Activity
import android.widget.EditText
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.model.CommonListDTO
import com.ixsaria.sapsalesapp.model.FinancialYearDto
import com.ixsaria.sapsalesapp.model.user.profile.UserProfileModel
import com.ixsaria.sapsalesapp.model.validate.LoginModel
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardInput
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardOutput
import com.ixsaria.sapsalesapp.ui.login.LoginActivity
import com.ixsaria.sapsalesapp.webservices.remote.request.RetrofitAPICallBack
import com.ixsaria.sapsalesapp.webservices.remote.request.RetrofitApiHelper
import com.ixsaria.sapsalesapp.webservices.remote.request.RetrofitBuilder
import com.ixsaria.sapsalesapp.webservices.remote.response.RetrofitApiCall
import com.ixsaria.utility.Utility
import retrofit2.Call
import retrofit2.Response

class LoginRepository : RetrofitAPICallBack {
    override fun onUnSuccessResponse(
        jsonResponse: Response<WrapperStandardOutput<Any?>>,
        requestCode: Int
    ) {
        super.onUnSuccessResponse(jsonResponse, requestCode)

    }
    /**
     * Builds a LoginModel from the mobile and password fields of the stored activity, trimming the
     * password but not the user code. It wraps the model with the company and user GUIDs kept in
     * shared preferences, and request code 1 routes the reply to onSuccessResponse.
     */
    fun sendloginDataToServer(){

        val apiService: RetrofitApiHelper? = RetrofitBuilder.getClient()?.create(RetrofitApiHelper::class.java)
        val loginModel = LoginModel()
        loginModel.userCode = activity!!.findViewById<EditText>(R.id.et_mobile).text.toString()
        loginModel.password = activity!!.findViewById<EditText>(R.id.et_password).text.toString().trim()
        val baseCardInput = WrapperStandardInput(loginModel)
        baseCardInput.companyGuid= Utility.getDataFromsharedPrefences(activity!!,activity!!.getString(R.string.company_code))
        baseCardInput.userGuid=Utility.getDataFromsharedPrefences(activity!!,activity!!.getString(R.string.pref_key_user_gui_id))
        Gson().toJson(baseCardInput)
        var call: Call<*>? = null
        // If no Retrofit client can be built, call stays null and no request is sent.
        apiService?.let {
            call = it.apiPostLoginRequest(baseCardInput)
        }
        if(call!=null) {
            RetrofitApiCall.getObjectDataFromServer(activity!!,this,
                1,call!!,true,true)
        }
    }

    /**
     * Sends only the given mobile number with an empty password, and sets no company or user GUID
     * on the wrapper.
     */
    fun sendSuperUserloginDataToServer(mobileNumber:String){
        val apiService: RetrofitApiHelper? = RetrofitBuilder.getClient()?.
        create(RetrofitApiHelper::class.java)
        val loginModel = LoginModel()
        loginModel.userCode = mobileNumber
        loginModel.password = ""
        val baseCardInput = WrapperStandardInput(loginModel)
        Gson().toJson(baseCardInput)
        var call: Call<*>? = null
        apiService?.let {
            call = it.apiForSuperUserLogin(baseCardInput)
        }
        if(call!=null) {
            RetrofitApiCall.getObjectDataFromServer(activity!!,this,
                1,call!!,true,true)
        }
    }
    /**
     * When the body carries data, it is cast unchecked to the user-profile wrapper and posted.
     * Otherwise a wrapper with an empty profile carries over just the status code and message. A
     * null body makes the non-null assertion throw, which the catch absorbs, so nothing is posted.
     */
    override fun onSuccessResponse(
        jsonResponse: Response<WrapperStandardOutput<Any?>?>,
        requestCode: Int
    ) {
        if (jsonResponse.isSuccessful) {
            try {
                if(jsonResponse.body()!!.data!=null)
                    resposnseData?.postValue(jsonResponse.body() as WrapperStandardOutput<UserProfileModel>)
                else{
                    // No data returned: pass on only the status code and message
                    val cmnOutputData = WrapperStandardOutput(UserProfileModel())
                    cmnOutputData.statusCode=jsonResponse.body()!!.statusCode
                    cmnOutputData.statusMessage=jsonResponse.body()!!.statusMessage
                    resposnseData?.postValue(cmnOutputData)
                }

            } catch (e: Exception) {

            }

        }

    }

    override fun onFailedResponse(error: Call<WrapperStandardOutput<Any?>>, requestCode: Int) {

    }

    companion object {

        var activity: Activity? = null
        private var repository: LoginRepository? = null
        private var resposnseData: MutableLiveData<WrapperStandardOutput<UserProfileModel>>? =
            null

        fun getInstance(act: LoginActivity, data:
        MutableLiveData<WrapperStandardOutput<UserProfileModel>>?): LoginRepository {
            activity = act
            resposnseData = data
            if (repository == null) {
                repository = LoginRepository()
            }
            return repository!!
        }
    }
    /**
     * Throws if getInstance has not yet stored a LiveData.
     */
    fun getInstanceData(): MutableLiveData<WrapperStandardOutput<UserProfileModel>> {
        return resposnseData!!
    }


    /**
     * Each call creates a new LiveData, so observers see only this request's result. If no client
     * is available, nothing is enqueued and the LiveData never gets a value.
     */
    fun callToGetFinancialList(baseRequestModel: WrapperStandardInput<String>): LiveData<Pair<Boolean, WrapperStandardOutput<CommonListDTO<FinancialYearDto>?>?>> {
        val mutableLiveData: MutableLiveData<Pair<Boolean, WrapperStandardOutput<CommonListDTO<FinancialYearDto>?>?>> = MutableLiveData<Pair<Boolean, WrapperStandardOutput<CommonListDTO<FinancialYearDto>?>?>> ()
        val apiServiceTcp: RetrofitApiHelper? = RetrofitBuilder.getClient()?.create(RetrofitApiHelper::class.java)

        val call = apiServiceTcp?.getFinancialYearList(baseRequestModel)

        // FinancialListCallback reads the list as nullable.
        (call as Call<WrapperStandardOutput<CommonListDTO<FinancialYearDto>?>>?)?.enqueue(FinancialListCallback(mutableLiveData))

        return mutableLiveData
    }

    fun callFaceLoginApi(baseRequestModel: WrapperStandardInput<LoginModel>): LiveData<Pair<Boolean, WrapperStandardOutput<UserProfileModel>?>> {
        val mutableLiveData = MutableLiveData<Pair<Boolean, WrapperStandardOutput<UserProfileModel>?>>()
        val apiServiceTcp: RetrofitApiHelper? = RetrofitBuilder.getClient()?.
        create(RetrofitApiHelper::class.java)

        // As with the financial list, a null client leaves the returned LiveData without a value.
        val call = apiServiceTcp?.faceLogin(baseRequestModel)

        call?.enqueue(FaceLoginCallback(mutableLiveData))

        return mutableLiveData

    }
}
