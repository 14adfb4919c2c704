/*
 * Wraps the home screen's Retrofit service calls. Each method creates a fresh MutableLiveData,
 * enqueues the call with a WebServiceCallback built from the stored context, and returns the
 * LiveData at once, before any reply arrives. The success and the failure callbacks both post the
 * WrapperStandardOutput to that same LiveData, so an observer must inspect the wrapper to tell the
 * two outcomes apart. postValue lets either callback publish from any thread.
 */
package com.ixsaria.sapsalesapp.ui.home

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.ixsaria.sapsalesapp.model.validate.WrapperStandardInput
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardOutput
import com.ixsaria.sapsalesapp.ui.account_tab.check_in.CheckInModel
import com.ixsaria.sapsalesapp.webservices.remote.request.RetrofitBuilder
import com.ixsaria.sapsalesapp.webservices.remote.request.WebServiceCallback

class HomeRepo(private val context: Context) {
    fun phoneNoRequest(request: WrapperStandardInput<PhoneNoRequest>): MutableLiveData<WrapperStandardOutput<PhoneNoResponse>> {
        val data: MutableLiveData<WrapperStandardOutput<PhoneNoResponse>> =
            MutableLiveData<WrapperStandardOutput<PhoneNoResponse>>()

        RetrofitBuilder.getService().phoneNoRequest(request)
            .enqueue(object : WebServiceCallback<PhoneNoResponse>(context) {
                override fun onSuccess(response: WrapperStandardOutput<PhoneNoResponse>) {
                    data.postValue(response)
                }

                override fun onRequestFail(response: WrapperStandardOutput<PhoneNoResponse>) {
                    data.postValue(response)
                }
            })
        return data
    }

    /**
     * Sends a CheckInModel through addCheckIn. HomeViewModel.phoneDataSubmitRequest routes its
     * request here and hands the result to navigator.phoneDataSubmit.
     */
    fun saveCheckInData(input: WrapperStandardInput<CheckInModel>): MutableLiveData<WrapperStandardOutput<String>> {
        val data: MutableLiveData<WrapperStandardOutput<String>> =
            MutableLiveData<WrapperStandardOutput<String>>()

        RetrofitBuilder.getService().addCheckIn(input)
            .enqueue(object : WebServiceCallback<String>(context) {
                override fun onSuccess(response: WrapperStandardOutput<String>) {
                    data.postValue(response)
                }

                override fun onRequestFail(response: WrapperStandardOutput<String>) {
                    data.postValue(response)
                }
            })
        return data
    }

    /**
     * Uses the same pattern for phoneNoDataSubmitRequest, with the reply typed as
     * PhoneDataSubmitResponse.
     */
    fun phoneDataSubmitRequest(request: WrapperStandardInput<PhoneDataSubmitRequest>): MutableLiveData<WrapperStandardOutput<PhoneDataSubmitResponse>> {
        val data: MutableLiveData<WrapperStandardOutput<PhoneDataSubmitResponse>> =
            MutableLiveData<WrapperStandardOutput<PhoneDataSubmitResponse>>()

        RetrofitBuilder.getService().phoneNoDataSubmitRequest(request)
            .enqueue(object : WebServiceCallback<PhoneDataSubmitResponse>(context) {
                override fun onSuccess(response: WrapperStandardOutput<PhoneDataSubmitResponse>) {
                    data.postValue(response)
                }

                override fun onRequestFail(response: WrapperStandardOutput<PhoneDataSubmitResponse>) {
                    data.postValue(response)
                }
            })
        return data
    }
}
