/*
 * Fetches the opportunity list from the remote API through Retrofit and exposes the outcome as
 * LiveData holding a success flag and the response wrapper. Each call enqueues its own
 * asynchronous request and returns a fresh LiveData at once, filled later from the callback; the
 * repo is a lazily created singleton.
 */
package com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ixsaria.sapsalesapp.model.receivable.CommonSortFilterWrapperModel
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardInput
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardOutput
import com.ixsaria.sapsalesapp.webservices.remote.request.RetrofitApiHelper
import com.ixsaria.sapsalesapp.webservices.remote.request.RetrofitBuilder

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OpportunityRepo(private var application: Application) {
    /**
     * Get the Opportunity List
     */
    fun getOpportunityList(input:WrapperStandardInput<CommonSortFilterWrapperModel>): LiveData<Pair<Boolean, WrapperStandardOutput<ArrayList<OpportunityModel>>>> {
        val data = MutableLiveData<Pair<Boolean, WrapperStandardOutput<ArrayList<OpportunityModel>>>>()
        // enqueue runs the request off the calling thread, so results are delivered with postValue
        // rather than setValue.
        RetrofitBuilder.client?.create(RetrofitApiHelper::class.java)!!.getOpportunityList(input)
            .enqueue(object : Callback<WrapperStandardOutput<ArrayList<OpportunityModel>>> {
                override fun onFailure(call: Call<WrapperStandardOutput<ArrayList<OpportunityModel>>>, t: Throwable) {
                    // Network or conversion failures yield false with an empty list, so observers
                    // always get a non-null wrapper.
                    data.postValue(Pair(false, WrapperStandardOutput(ArrayList())))
                }

                override fun onResponse(
                    call: Call<WrapperStandardOutput<ArrayList<OpportunityModel>>>,
                    response: Response<WrapperStandardOutput<ArrayList<OpportunityModel>>>,
                ) {
                    // True only when the body and its data are present; an unsuccessful HTTP
                    // status gives a null body and lands in the false branch.
                    if (response.body()?.data != null) {
                        data.postValue(Pair(true, response.body()!!))
                    } else {
                        data.postValue(Pair(false, WrapperStandardOutput(ArrayList())))
                    }
                }
            })
        return data
    }

    companion object {
        private var instance: OpportunityRepo? = null

        /**
         * The first call creates the instance; later calls return it and ignore their application
         * argument.
         */
        fun getInstance(application: Application): OpportunityRepo {
            if (instance == null) {
                instance = OpportunityRepo(application)
            }
            return instance!!
        }

    }
}
