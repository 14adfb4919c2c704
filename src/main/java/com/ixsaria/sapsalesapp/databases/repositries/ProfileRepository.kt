/*
 * Sends logout, profile-save and manager-name search requests through RetrofitApiCall, then takes
 * the replies back through the RetrofitAPICallBack methods, which use the task code to pick the
 * handler. The results go into LiveData and listener objects held in companion fields, so every
 * caller shares them through the one instance from getInstance. Each reply needs its target set up
 * before the response arrives. Logout needs getInstance called with a non-null message LiveData,
 * profile save needs getUpdatedUserData called first, and search needs the progress bar and
 * listener passed to searchManagerByName. The financial-year list does not use this path: it
 * enqueues its own Retrofit call and returns a fresh LiveData on each call.
 */
package com.ixsaria.sapsalesapp.databases.repositries

import android.content.Context
import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.interfaces.OnSearchCustomerDataCompletionListner
import com.ixsaria.sapsalesapp.model.CommonInfoModel
import com.ixsaria.sapsalesapp.model.CommonListDTO
import com.ixsaria.sapsalesapp.model.FinancialYearDto
import com.ixsaria.sapsalesapp.model.receivable.CommonSortFilterWrapperModel
import com.ixsaria.sapsalesapp.model.user.profile.ContactModel
import com.ixsaria.sapsalesapp.model.user.profile.UserProfileModel
import com.ixsaria.sapsalesapp.model.validate.LoginModel
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardInput
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardOutput
import com.ixsaria.sapsalesapp.webservices.remote.request.RetrofitAPICallBack
import com.ixsaria.sapsalesapp.webservices.remote.request.RetrofitApiHelper
import com.ixsaria.sapsalesapp.webservices.remote.request.RetrofitBuilder
import com.ixsaria.sapsalesapp.webservices.remote.response.RetrofitApiCall
import com.ixsaria.utility.Constants
import com.ixsaria.utility.Utility
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProfileRepository private constructor() : RetrofitAPICallBack {

    /**
     * Stores the listener and progress bar in companion fields so the response callbacks can reach
     * them, so a second search started before the first reply arrives replaces both.
     */
    fun searchManagerByName(toSearch: String, activity: Context, progress: ProgressBar,rcvCustomerDataUpdaeListner: OnSearchCustomerDataCompletionListner) {
        var retrofit = RetrofitBuilder.client
        val retrofitApiHelper = retrofit?.create(RetrofitApiHelper::class.java)

        onSearchCustomerDataCompletionListner = rcvCustomerDataUpdaeListner
        var commonSortFilterWrapperModel: CommonSortFilterWrapperModel = CommonSortFilterWrapperModel()
        commonSortFilterWrapperModel.pageIndex = -1

        val wrapperStandardInput = WrapperStandardInput(toSearch)

        search_progress = progress
        // Both GUIDs come from shared preferences, and every request built in this class attaches
        // them in the same way.
        wrapperStandardInput.companyGuid = Utility.getDataFromsharedPrefences(activity,activity.getString(R.string.pref_key_company_gui_id))
        wrapperStandardInput.userGuid = Utility.getDataFromsharedPrefences(activity,activity.getString(R.string.pref_key_user_gui_id))
        val json = Gson().toJson(wrapperStandardInput)



        // If the Retrofit client or helper is null, no call is made and the progress bar passed in
        // is never hidden.
        val call = retrofitApiHelper?.apiToSearchManagerNameList(wrapperStandardInput)
        call?.let {
            RetrofitApiCall.getObjectDataFromServer(
                activity, this@ProfileRepository, Constants.SEARCH_CUSTOMER_NAME_API_CALL, call,
                isToHideProgressBar = true, isShowProgress = true
            )
        }
    }

     /**
      * Sends the stored user code, and a successful reply's statusMessage is written into
      * messagedata by onSuccessResponse.
      */
     fun logout(context: Context) {
        var retrofit = RetrofitBuilder.client
        val retrofitApiHelper = retrofit?.create(RetrofitApiHelper::class.java)
        val logins = LoginModel()

        logins.userCode = Utility.getDataFromsharedPrefences(context,context.getString(R.string.pref_key_user_code))
        val wrapperStandardInput = WrapperStandardInput(logins)
        wrapperStandardInput.companyGuid = Utility.getDataFromsharedPrefences(context,context.getString(R.string.pref_key_company_gui_id))
        wrapperStandardInput.userGuid = Utility.getDataFromsharedPrefences(context,context.getString(R.string.pref_key_user_gui_id))

        val call = retrofitApiHelper?.apiPostLogoutRequest(wrapperStandardInput)
        call?.let {
            RetrofitApiCall.getObjectDataFromServer(
                    context, this@ProfileRepository, Constants.LOGOUT_API_CALL, call, isToHideProgressBar = true, isShowProgress = true)
        }
    }

    /**
     * The server's reply is written into mUserProfileData, which stays null until
     * getUpdatedUserData has registered a LiveData.
     */
    fun getUpdatedDataFromServer(context: Context, cotactModel: ContactModel) {
        var retrofit = RetrofitBuilder.client
        val retrofitApiHelper = retrofit?.create(RetrofitApiHelper::class.java)

        val wrapperStandardInput = WrapperStandardInput(cotactModel)
        wrapperStandardInput.companyGuid = Utility.getDataFromsharedPrefences(context,context.getString(R.string.pref_key_company_gui_id))
        wrapperStandardInput.userGuid = Utility.getDataFromsharedPrefences(context,context.getString(R.string.pref_key_user_gui_id))

        val call = retrofitApiHelper?.apiSaveUserProfileRequest(wrapperStandardInput)
        call?.let {
            RetrofitApiCall.getObjectDataFromServer(
                context, this@ProfileRepository, Constants.SAVE_PROFILE_API_CALL, call, isToHideProgressBar = true, isShowProgress = true)
        }
    }

    /**
     * Only 2xx responses are acted on. Other statuses come to onUnSuccessResponse.
     */
    override fun onSuccessResponse(jsonResponse: Response<WrapperStandardOutput<Any>>, taskCode: Int) {
        if (jsonResponse.isSuccessful) {
            if (taskCode==Constants.LOGOUT_API_CALL){
                // Throws if getInstance was given a null message LiveData or the reply has no
                // body.
                messagedata!!.value = jsonResponse.body()!!.statusMessage
            }else if (taskCode==Constants.SAVE_PROFILE_API_CALL){
                // The cast is unchecked because generic types are erased, so nothing is verified
                // at this point.
                mUserProfileData!!.value = jsonResponse.body() as WrapperStandardOutput<UserProfileModel>
            }else if (taskCode==Constants.SEARCH_CUSTOMER_NAME_API_CALL){

                // Hides the bar once and clears the field, so the failure callbacks will not touch
                // it again for this search.
                if (search_progress!=null) {
                    if(ProfileRepository.search_progress != null) search_progress?.visibility = View.GONE
                    search_progress = null
                }
                // A missing body (the !! below) or any other exception is swallowed, and in that
                // case the listener is not notified.
                try {
                    if (jsonResponse.body()!!.data != null) {
                        mutableLiveDataNameModel.value =jsonResponse.body() as WrapperStandardOutput<CommonListDTO<CommonInfoModel>>
                        if(mutableLiveDataNameModel.value!=null){
                            onSearchCustomerDataCompletionListner?.let {
                                // The listener receives the shared LiveData itself rather than the
                                // value, so it reads whatever the most recent search stored.
                                onSearchCustomerDataCompletionListner?.onManagerSearchDataUpdated(mutableLiveDataNameModel)
                            }
                        }
                    }
                }catch (exception : Exception){
                    // malformed search results are ignored
                }
            }
        }
    }

    /**
     * An unsuccessful status, or no network, only hides the search progress bar.
     */
    override fun onUnSuccessResponse(jsonResponse: Response<WrapperStandardOutput<Any>>?, taskCode: Int) {
        // Only search has UI state to undo, so failed logout or save replies leave their LiveData
        // unchanged and observers receive nothing.
        if (taskCode == Constants.SEARCH_CUSTOMER_NAME_API_CALL) {
            search_progress?.visibility = View.GONE
            search_progress = null
        }
    }

    /**
     * This runs for every task code, but only searchManagerByName sets search_progress, so for
     * logout or save it normally finds null and does nothing.
     */
    override fun onFailedResponse(error: Call<WrapperStandardOutput<Any>>, taskCode: Int) {
        if (search_progress!=null) {
            if(ProfileRepository.search_progress != null) search_progress?.visibility = View.GONE
            search_progress = null
        }
    }

    companion object {
        /**
         * A single LiveData is reused for every search, so observers always see the latest result
         * list.
         */
        private var mutableLiveDataNameModel = MutableLiveData<WrapperStandardOutput<CommonListDTO<CommonInfoModel>>>()
        /**
         * Replaces context and messagedata on every call, even when the instance already exists,
         * so the last caller's LiveData receives logout messages.
         */
        fun getInstance(cont: Context, message: MutableLiveData<String>?): ProfileRepository? {
            context = cont
            messagedata = message
            if (profileRepository == null)
                profileRepository = ProfileRepository()

            return profileRepository
        }


        var search_progress : ProgressBar? = null

        var onSearchCustomerDataCompletionListner: OnSearchCustomerDataCompletionListner?=null
        var messagedata: MutableLiveData<String>? = null
        var context: Context? = null
        private var profileRepository: ProfileRepository? = null
        private var mUserProfileData: MutableLiveData<WrapperStandardOutput<UserProfileModel>>? = null
    }


    /**
     * Throws if getInstance was last called with a null message LiveData.
     */
    fun getMessageFromServer(): MutableLiveData<String> {
        return messagedata!!
    }

    /**
     * Registers the LiveData that profile-save replies are written into, and throws if it is given
     * null.
     */
    fun getUpdatedUserData(updatedUserData: MutableLiveData<WrapperStandardOutput<UserProfileModel>>?): MutableLiveData<WrapperStandardOutput<UserProfileModel>> {
        mUserProfileData = updatedUserData
        return mUserProfileData!!
    }

    /**
     * The Boolean in the Pair is the success flag. For example, an HTTP 500 or a network failure
     * posts (false, wrapper around an empty CommonListDTO).
     */
    fun callToGetFinancialList(baseRequestModel: WrapperStandardInput<String>): LiveData<Pair<Boolean, WrapperStandardOutput<CommonListDTO<FinancialYearDto>>>> {
        val mLiveData = MutableLiveData<Pair<Boolean, WrapperStandardOutput<CommonListDTO<FinancialYearDto>>>>()
        val retrofit = RetrofitBuilder.client
        val retrofitApiHelper = retrofit?.create(RetrofitApiHelper::class.java)
        val call = retrofitApiHelper?.getFinancialYearList(baseRequestModel)

        call?.enqueue(object : Callback<WrapperStandardOutput<CommonListDTO<FinancialYearDto>>> {
            override fun onResponse(call: Call<WrapperStandardOutput<CommonListDTO<FinancialYearDto>>>, response: Response<WrapperStandardOutput<CommonListDTO<FinancialYearDto>>>) {
                if (response.isSuccessful()) {
                    // A 2xx reply with no body posts nothing, so the observer never receives a
                    // value for that call.
                    response.body()?.let {
                        // postValue is used because the Retrofit callback may run off the main
                        // thread.
                        mLiveData.postValue(Pair(true, it))
                    }
                } else {
                    mLiveData.postValue(Pair(false, WrapperStandardOutput(CommonListDTO())))
                }
            }

            override fun onFailure(call: Call<WrapperStandardOutput<CommonListDTO<FinancialYearDto>>>, t: Throwable) {
                mLiveData.postValue(Pair(false, WrapperStandardOutput(CommonListDTO())))
            }
        })
        return mLiveData
    }

}
