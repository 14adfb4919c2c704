/*
 * A process-wide singleton that fetches one item's stock per warehouse through Retrofit. Each
 * getWarehouseStocks call makes a new MutableLiveData, queues the call asynchronously and returns
 * at once. The Retrofit callbacks use postValue to fill it in. Network failures and non-2xx
 * responses both post false with an empty list. A 2xx response with a body posts true with that
 * body.
 */
package com.ixsaria.sapsalesapp.ui.warehouse_stocks

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ixsaria.sapsalesapp.model.validate.WrapperStandardInput
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardOutput
import com.ixsaria.sapsalesapp.webservices.remote.request.RetrofitApiHelper
import com.ixsaria.sapsalesapp.webservices.remote.request.RetrofitBuilder

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WarehouseStockRepo(private var application: Application) {
    companion object {
        /**
         * The first Application passed to getInstance is kept. Later arguments are ignored.
         */
        private var instance: WarehouseStockRepo? = null
        fun getInstance(application: Application): WarehouseStockRepo {
            if (instance == null) {
                instance = WarehouseStockRepo(application)
            }
            return instance!!
        }
    }
    fun getWarehouseStocks(wrapperStandardInput: WrapperStandardInput<String>): LiveData<Pair<Boolean, WrapperStandardOutput<ArrayList<ItemStockDto>>>> {
        val data = MutableLiveData<Pair<Boolean, WrapperStandardOutput<ArrayList<ItemStockDto>>>>()
        // If getClient returns null, nothing is queued and the returned LiveData never emits.
        val callApi = RetrofitBuilder.getClient()?.create(RetrofitApiHelper::class.java)
        callApi?.getItemStockStatus(wrapperStandardInput)?.enqueue(object : Callback<WrapperStandardOutput<ArrayList<ItemStockDto>>> {
            override fun onFailure(call: Call<WrapperStandardOutput<ArrayList<ItemStockDto>>>, t: Throwable) {
                data.postValue(Pair(false, WrapperStandardOutput(ArrayList<ItemStockDto>())))
            }

            override fun onResponse(call: Call<WrapperStandardOutput<ArrayList<ItemStockDto>>>, response: Response<WrapperStandardOutput<ArrayList<ItemStockDto>>>) {
                if (response.isSuccessful) {
                    // A 2xx response with a null body posts nothing.
                    if (response.body() != null) {
                        data.postValue(Pair(true, response.body()!!))
                    }
                } else {
                    // A server error such as a 500 gives the same false-plus-empty result as a
                    // network failure, so observers only need to check the Boolean.
                    data.postValue(Pair(false, WrapperStandardOutput(ArrayList<ItemStockDto>())))
                }
            }

        })
        return data
    }
}
