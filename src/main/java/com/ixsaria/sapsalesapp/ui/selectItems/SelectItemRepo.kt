/*
 * Fetches item lists and item groups through a Retrofit API and hands each result to the caller as
 * LiveData holding a success flag and a payload. Callers get one shared repository instance from
 * getInstance. Each fetch builds its own MutableLiveData, queues an asynchronous request and
 * returns at once. The callback fills the LiveData later through postValue. A response without
 * data and a network failure both produce false with a placeholder payload, so observers get a
 * value either way.
 */
package com.ixsaria.sapsalesapp.ui.selectItems

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixsaria.sapsalesapp.model.receivable.CommonSortFilterWrapperModel
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardInput
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardOutput
import com.ixsaria.sapsalesapp.webservices.remote.request.RetrofitApiHelper
import com.ixsaria.sapsalesapp.webservices.remote.request.RetrofitBuilder
import com.ixsaria.utility.CommonListModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SelectItemRepo(application: Application) {

    companion object {
        private var instance: SelectItemRepo? = null
        /**
         * The first call creates and stores the repository, and every later call returns that same
         * instance. The application passed on later calls is ignored.
         */
        fun getInstance(application: Application): SelectItemRepo {
            if (instance == null) {
                instance = SelectItemRepo(application)
            }
            return instance!!
        }
    }

    private var application: Application

    init {
        this.application = application
    }

    fun getItems(
        baseRequestModel: WrapperStandardInput<CommonSortFilterWrapperModel>
    ): LiveData<Pair<Boolean, WrapperStandardOutput<CommonListModel<SelectItemDto>>?>> {
        val data: MutableLiveData<Pair<Boolean, WrapperStandardOutput<CommonListModel<SelectItemDto>>?>> =
            MutableLiveData()
        // If RetrofitBuilder.client is null, the safe calls skip the request and the returned
        // LiveData never gets a value.
        val api = RetrofitBuilder.client?.create(RetrofitApiHelper::class.java)
        api?.getItemList(baseRequestModel)?.enqueue(object : Callback<WrapperStandardOutput<CommonListModel<SelectItemDto>>?> {
            override fun onResponse(
                call: Call<WrapperStandardOutput<CommonListModel<SelectItemDto>>?>,
                response: Response<WrapperStandardOutput<CommonListModel<SelectItemDto>>?>
            ) {
                // Success requires both a body and non-null data inside it. An error status with
                // no body takes the else branch.
                if (response.body()?.data != null) {
                    // postValue works from any thread and hands the value to observers on the main
                    // thread.
                    data.postValue(Pair(true, response.body()))
                } else {
                    // The failure placeholder is a list wrapper built from a default
                    // SelectItemDto, so the payload is never null even though its type allows it.
                    data.postValue(
                        Pair(
                            false,
                            WrapperStandardOutput(CommonListModel(SelectItemDto()))
                        )
                    )
                }
            }

            override fun onFailure(
                call: Call<WrapperStandardOutput<CommonListModel<SelectItemDto>>?>,
                t: Throwable
            ) {
                data.postValue(
                    Pair(
                        false,
                        WrapperStandardOutput(CommonListModel(SelectItemDto()))
                    )
                )
            }
        })
        return data
    }

    /**
     * Works like getItems, but the payload type is non-null, so a failure carries an empty list.
     */
    fun getItemGroups(baseRequestModel: WrapperStandardInput<String>): LiveData<Pair<Boolean, WrapperStandardOutput<ArrayList<ItemGroupDto>>>> {
        val data: MutableLiveData<Pair<Boolean, WrapperStandardOutput<ArrayList<ItemGroupDto>>>> =
            MutableLiveData()
        val api = RetrofitBuilder.client?.create(RetrofitApiHelper::class.java)
        api?.searchItemGroup(baseRequestModel)
            ?.enqueue(object : Callback<WrapperStandardOutput<ArrayList<ItemGroupDto>>?> {
                override fun onFailure(
                    call: Call<WrapperStandardOutput<ArrayList<ItemGroupDto>>?>,
                    t: Throwable
                ) {
                    data.postValue(
                        Pair(
                            false,
                            WrapperStandardOutput(arrayListOf())
                        )
                    )
                }

                override fun onResponse(
                    call: Call<WrapperStandardOutput<ArrayList<ItemGroupDto>>?>,
                    response: Response<WrapperStandardOutput<ArrayList<ItemGroupDto>>?>
                ) {
                    if (response.body()?.data != null) {
                        // The data check above has already proved the body is non-null, which is
                        // what lets the !! pass.
                        data.postValue(Pair(true, response.body()!!))
                    } else {
                        data.postValue(Pair(false, WrapperStandardOutput(arrayListOf())))
                    }
                }
            })
        return data
    }

}
