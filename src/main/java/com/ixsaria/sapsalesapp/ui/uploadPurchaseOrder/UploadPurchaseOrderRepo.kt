/*
 * Repository for confirming a purchase order and loading the customer's addresses. Each public
 * method turns its Retrofit call, plus an empty fallback output, into a one-shot LiveData through
 * post. The observer sees true with the server's body, or false with the fallback. One shared
 * instance lives in the companion object.
 */
package com.ixsaria.sapsalesapp.ui.uploadPurchaseOrder

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ixsaria.sapsalesapp.model.receivable.CommonSortFilterWrapperModel
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardInput
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardOutput
import com.ixsaria.sapsalesapp.ui.cart.CartRequestModel
import com.ixsaria.sapsalesapp.ui.myAddresses.AddressModel
import com.ixsaria.sapsalesapp.webservices.remote.request.RetrofitApiHelper
import com.ixsaria.sapsalesapp.webservices.remote.request.RetrofitBuilder

import kotlin.Pair

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Order confirmation and the customer's bill-to/ship-to addresses. Each call gets its own
 * LiveData: true with the body on success, false with an empty output otherwise.
 */
class UploadPurchaseOrderRepo(private val application: Application) {

    fun savePurchaseOrder(wrapperStandardInput: WrapperStandardInput<CartRequestModel>): LiveData<Pair<Boolean, WrapperStandardOutput<CartRequestModel>>> {
        // When RetrofitBuilder gives no client, the Call is null, nothing is sent, and observers
        // of the returned LiveData are never notified.
        return post(RetrofitBuilder.getClient()?.create(RetrofitApiHelper::class.java)
            ?.confirmPurchaseOrder(wrapperStandardInput), WrapperStandardOutput(CartRequestModel()))
    }

    fun getAddresses(wrapperStandardInput: WrapperStandardInput<CommonSortFilterWrapperModel>): LiveData<Pair<Boolean, WrapperStandardOutput<AddressModel>>> {
        return post(RetrofitBuilder.getClient()?.create(RetrofitApiHelper::class.java)
            ?.getAddresses(wrapperStandardInput), WrapperStandardOutput(AddressModel()))
    }

    /**
     * enqueue runs the request asynchronously, so the caller gets the LiveData at once and the
     * result arrives later through postValue.
     */
    private fun <T> post(call: Call<WrapperStandardOutput<T>>?, empty: WrapperStandardOutput<T>): LiveData<Pair<Boolean, WrapperStandardOutput<T>>> {
        val data = MutableLiveData<Pair<Boolean, WrapperStandardOutput<T>>>()
        call?.enqueue(object : Callback<WrapperStandardOutput<T>> {
            override fun onFailure(call: Call<WrapperStandardOutput<T>>, t: Throwable) {
                // A network or conversion error lands here, and the observer gets false with the
                // fallback.
                data.postValue(Pair(false, empty))
            }

            override fun onResponse(call: Call<WrapperStandardOutput<T>>, response: Response<WrapperStandardOutput<T>>) {
                // A 2xx status with an empty body still counts as a failure, for example a 204
                // reply.
                if (response.isSuccessful && response.body() != null) {
                    data.postValue(Pair(true, response.body()!!))
                } else {
                    data.postValue(Pair(false, empty))
                }
            }
        })
        // Each call returns its own LiveData, so observers of one request never see another
        // request's result.
        return data
    }

    companion object {
        private var instance: UploadPurchaseOrderRepo? = null

        fun getInstance(application: Application): UploadPurchaseOrderRepo {
            // The instance is built once, and the application passed on later calls is not used.
            if (instance == null) {
                instance = UploadPurchaseOrderRepo(application)
            }
            return instance!!
        }
    }
}
