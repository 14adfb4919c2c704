/*
 * Fetches account info from a remote API and exposes the result as LiveData holding a success flag
 * and the response wrapper. A single shared instance is created lazily. Each call builds a
 * Retrofit service, queues the request asynchronously and posts the outcome from the callback. A
 * failure or a missing payload gives false with a wrapper around an empty AccountInfoModel, so
 * observers get a value in every case.
 */
package com.ixsaria.sapsalesapp.ui.account_tab.info

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixsaria.sapsalesapp.model.receivable.CommonSortFilterWrapperModel
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardInput
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardOutput
import com.ixsaria.sapsalesapp.webservices.remote.request.RetrofitApiHelper
import com.ixsaria.sapsalesapp.webservices.remote.request.RetrofitBuilder
import kotlin.Pair
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AccountInfoRepo(private var application: Application) {

    companion object {
        /**
         * Once set, getInstance keeps the first Application it was given and ignores later ones.
         */
        private var instance: AccountInfoRepo? = null

        fun getInstance(application: Application): AccountInfoRepo {
            if (instance == null)
                instance = AccountInfoRepo(application)
            return instance!!
        }
    }

    fun getAccountInfoList(input: WrapperStandardInput<CommonSortFilterWrapperModel>): LiveData<Pair<Boolean, WrapperStandardOutput<AccountInfoModel>>> {
        // A new LiveData per call, which stays empty until the callback posts a value.
        val data = MutableLiveData<Pair<Boolean, WrapperStandardOutput<AccountInfoModel>>>()
        val retrofitApiHelper = RetrofitBuilder.getClient()?.create(RetrofitApiHelper::class.java)!!
        retrofitApiHelper.getAccountInfoList(input).enqueue(object :
            Callback<WrapperStandardOutput<AccountInfoModel>> {
            override fun onFailure(call: Call<WrapperStandardOutput<AccountInfoModel>>, t: Throwable) {
                data.postValue(Pair(false, WrapperStandardOutput(AccountInfoModel())))
            }

            override fun onResponse(call: Call<WrapperStandardOutput<AccountInfoModel>>, response: Response<WrapperStandardOutput<AccountInfoModel>>) {
                // Success needs both a body and non-null data, and Retrofit returns a null body
                // for error statuses, so those also take the false branch.
                if (response.body()?.data != null) {
                    data.postValue(Pair(true, response.body()!!))
                } else {
                    data.postValue(Pair(false, WrapperStandardOutput(AccountInfoModel())))
                }
            }

        })
        return data
    }
}
