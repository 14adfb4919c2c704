/*
 * Fetches billing and shipping addresses through Retrofit and returns the outcome as LiveData
 * holding a success flag and a response wrapper. getAddresses returns the LiveData at once, and
 * the enqueued callback fills it later. The companion object keeps one shared repository.
 */
package com.ixsaria.sapsalesapp.ui.account_tab.billingAddress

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

class AddressRepo(private val application: Application) {
    fun getAddresses(wrapperStandardInput: WrapperStandardInput<CommonSortFilterWrapperModel>): LiveData<Pair<Boolean, WrapperStandardOutput<AddressResponseDto>>> {
        val data = MutableLiveData<Pair<Boolean, WrapperStandardOutput<AddressResponseDto>>>()
        // If getClient() yields null, the safe-call chain stops and the returned LiveData never
        // receives a value.
        RetrofitBuilder.getClient()?.create(RetrofitApiHelper::class.java)
            ?.getBillingShippingAddresses(wrapperStandardInput)
            ?.enqueue(object : Callback<WrapperStandardOutput<AddressResponseDto>> {
                override fun onFailure(call: Call<WrapperStandardOutput<AddressResponseDto>>, t: Throwable) {
                    // A network or conversion failure posts false with a wrapper around an empty
                    // AddressResponseDto, so observers still get a non-null wrapper.
                    data.postValue(Pair(false, WrapperStandardOutput(AddressResponseDto())))
                }

                override fun onResponse(call: Call<WrapperStandardOutput<AddressResponseDto>>, response: Response<WrapperStandardOutput<AddressResponseDto>>) {
                    if (response.isSuccessful) {
                        // A successful response with a null body posts nothing, so observers get
                        // no value.
                        if (response.body() != null) {
                            data.postValue(Pair(true, response.body()!!))
                        }
                    } else {
                        data.postValue(Pair(false, WrapperStandardOutput(AddressResponseDto())))
                    }
                }
            })
        return data
    }
    companion object {
        private var instance: AddressRepo? = null
        /**
         * Creates the repository on the first call; later calls return that same instance and
         * ignore their Application argument.
         */
        fun getInstance(application: Application): AddressRepo {
            if (instance == null) {
                instance = AddressRepo(application)
            }
            return instance!!
        }
    }
}
