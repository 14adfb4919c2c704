/*
 * Repository for the address sheet. Each public method builds its Retrofit call from
 * RetrofitBuilder's client and passes it to post, along with an empty output to use on failure.
 * post enqueues the call and returns a fresh LiveData that gets exactly one value once a callback
 * runs. A single instance is kept in the companion object.
 */
package com.ixsaria.sapsalesapp.ui.account_tab.addaddress

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ixsaria.sapsalesapp.model.receivable.CommonSortFilterWrapperModel
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardInput
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardOutput
import com.ixsaria.sapsalesapp.ui.account_tab.billingAddress.AddressDto
import com.ixsaria.sapsalesapp.webservices.remote.request.RetrofitApiHelper
import com.ixsaria.sapsalesapp.webservices.remote.request.RetrofitBuilder

import kotlin.Pair

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Countries, states and the address save for the add/edit address sheet. Each call gets its own
 * LiveData: true with the body on success, false with an empty output otherwise.
 */
class AddAddressRepo(private val application: Application) {

    fun getCountries(wrapperStandardInput: WrapperStandardInput<CommonSortFilterWrapperModel>): LiveData<Pair<Boolean, WrapperStandardOutput<ArrayList<CountryDto>>>> {
        // If getClient returns null, the safe calls yield a null Call, post skips the enqueue, and
        // the returned LiveData never gets a value.
        return post(RetrofitBuilder.getClient()?.create(RetrofitApiHelper::class.java)
            ?.getCountryList(wrapperStandardInput), WrapperStandardOutput(ArrayList()))
    }

    fun getStates(wrapperStandardInput: WrapperStandardInput<CommonSortFilterWrapperModel>): LiveData<Pair<Boolean, WrapperStandardOutput<ArrayList<StateDto>>>> {
        return post(RetrofitBuilder.getClient()?.create(RetrofitApiHelper::class.java)
            ?.getStateList(wrapperStandardInput), WrapperStandardOutput(ArrayList()))
    }

    fun saveAddress(wrapperStandardInput: WrapperStandardInput<AddressDto>): LiveData<Pair<Boolean, WrapperStandardOutput<AddressDto>>> {
        return post(RetrofitBuilder.getClient()?.create(RetrofitApiHelper::class.java)
            ?.saveAddress(wrapperStandardInput), WrapperStandardOutput(AddressDto()))
    }

    /**
     * Any error reaches the observer as Pair(false, empty). This covers a network failure, a
     * non-2xx status such as 500, and a 2xx response whose body is null. The same empty object is
     * used for every failure of one call.
     */
    private fun <T> post(call: Call<WrapperStandardOutput<T>>?, empty: WrapperStandardOutput<T>): LiveData<Pair<Boolean, WrapperStandardOutput<T>>> {
        val data = MutableLiveData<Pair<Boolean, WrapperStandardOutput<T>>>()
        call?.enqueue(object : Callback<WrapperStandardOutput<T>> {
            override fun onFailure(call: Call<WrapperStandardOutput<T>>, t: Throwable) {
                // postValue may be called from any thread and delivers the value on the main
                // thread.
                data.postValue(Pair(false, empty))
            }

            override fun onResponse(call: Call<WrapperStandardOutput<T>>, response: Response<WrapperStandardOutput<T>>) {
                // Both checks are needed, because a successful status can still come with a null
                // body.
                if (response.isSuccessful && response.body() != null) {
                    data.postValue(Pair(true, response.body()!!))
                } else {
                    data.postValue(Pair(false, empty))
                }
            }
        })
        // The LiveData is returned before the request completes, so its value stays null until a
        // callback posts.
        return data
    }

    companion object {
        private var instance: AddAddressRepo? = null

        fun getInstance(application: Application): AddAddressRepo {
            // The first call creates the instance, and later calls return it and ignore their
            // application argument.
            if (instance == null) {
                instance = AddAddressRepo(application)
            }
            return instance!!
        }
    }
}
