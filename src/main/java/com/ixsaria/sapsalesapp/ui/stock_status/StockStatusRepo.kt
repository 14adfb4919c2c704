/*
 * Fetches the item stock list from the remote service and hands the outcome back as LiveData.
 * getInstance keeps one shared repo. getStocksList builds the Retrofit service, enqueues the call
 * and returns a new LiveData at once. The callback later fills that LiveData with a Pair of a
 * success flag and the service output.
 */
package com.ixsaria.sapsalesapp.ui.stock_status

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ixsaria.sapsalesapp.model.CommonListDTO
import com.ixsaria.sapsalesapp.model.receivable.CommonSortFilterWrapperModel
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardInput
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardOutput
import com.ixsaria.sapsalesapp.ui.selectItems.SelectItemDto
import com.ixsaria.sapsalesapp.webservices.remote.request.RetrofitApiHelper
import com.ixsaria.sapsalesapp.webservices.remote.request.RetrofitBuilder

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class StockStatusRepo(private var application: Application) {

    companion object {
        /**
         * Created on the first getInstance call. Later calls return this same object and ignore
         * the Application they pass.
         */
        private var instance: StockStatusRepo? = null

        fun getInstance(application: Application): StockStatusRepo {
            if (instance == null) {
                instance = StockStatusRepo(application)
            }
            return instance!!
        }
    }

    fun getStocksList(wrapperStandardInput: WrapperStandardInput<CommonSortFilterWrapperModel>): LiveData<Pair<Boolean, WrapperStandardOutput<CommonListDTO<SelectItemDto>>>> {
        // A fresh LiveData is made for each request. It starts with no value and only the callback
        // below fills it.
        val data =
            MutableLiveData<Pair<Boolean, WrapperStandardOutput<CommonListDTO<SelectItemDto>>>>()
        val retrofitApiService: RetrofitApiHelper? =
            RetrofitBuilder.getClient()?.create(RetrofitApiHelper::class.java)
        // If getClient or create yields null, no request is sent and the returned LiveData never
        // gets a value.
        retrofitApiService?.getItemsStockList(wrapperStandardInput)
            ?.enqueue(object : Callback<WrapperStandardOutput<CommonListDTO<SelectItemDto>>> {
                override fun onResponse(
                    call: Call<WrapperStandardOutput<CommonListDTO<SelectItemDto>>>,
                    response: Response<WrapperStandardOutput<CommonListDTO<SelectItemDto>>>
                ) {
                    if (response.isSuccessful) {
                        // A successful response with a null body posts nothing, so observers see
                        // no value for that request.
                        response.body()?.let {
                            data.postValue(Pair(true, it))
                        }
                    } else {
                        // HTTP errors and transport failures post the same thing: false with an
                        // empty CommonListDTO. postValue is used because it may be called from any
                        // thread.
                        data.postValue(Pair(false, WrapperStandardOutput(CommonListDTO())))
                    }
                }

                override fun onFailure(
                    call: Call<WrapperStandardOutput<CommonListDTO<SelectItemDto>>>,
                    t: Throwable
                ) {
                    data.postValue(Pair(false, WrapperStandardOutput(CommonListDTO())))
                }
            })
        return data
    }
}
