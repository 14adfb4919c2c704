/*
 * Runs the two mail requests, fetching mail data and sending a mail, through Retrofit, and returns
 * a LiveData that the caller observes for each result. Each call is enqueued asynchronously, and
 * its callback posts a Pair of a success flag and a response wrapper. Failures and unsuccessful
 * HTTP responses post false with an empty MailResponse. A single shared instance comes from the
 * companion getInstance.
 */
package com.ixsaria.sapsalesapp.ui.mail

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ixsaria.sapsalesapp.model.validate.WrapperStandardInput
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardOutput
import com.ixsaria.sapsalesapp.webservices.remote.request.RetrofitApiHelper
import com.ixsaria.sapsalesapp.webservices.remote.request.RetrofitBuilder

import retrofit2.Call
import retrofit2.Response

class MailRepo(application: Application) {

    private var application: Application

    init {
        this.application = application
    }

    fun getMailData(wrapperStandardInput: WrapperStandardInput<String>): LiveData<Pair<Boolean, WrapperStandardOutput<MailResponse>>> {
        val data =
            MutableLiveData<Pair<Boolean, WrapperStandardOutput<MailResponse>>>()

        // When RetrofitBuilder.client is null, apiHelper is null, nothing is enqueued and the
        // returned LiveData never gets a value.
        val apiHelper: RetrofitApiHelper? = RetrofitBuilder.client?.create(RetrofitApiHelper::class.java)
        apiHelper?.getMailData(wrapperStandardInput)?.enqueue(object : retrofit2.Callback<WrapperStandardOutput<MailResponse>> {
            override fun onFailure(call: Call<WrapperStandardOutput<MailResponse>>, t: Throwable) {
                // postValue can be called from any thread, and a transport failure posts false
                // with an empty MailResponse so observers still get a non-null wrapper.
                data.postValue(Pair(false, WrapperStandardOutput(MailResponse())))
            }

            override fun onResponse(call: Call<WrapperStandardOutput<MailResponse>>, response: Response<WrapperStandardOutput<MailResponse>>) {
                if (response.isSuccessful){
                    // A successful response with a null body posts nothing.
                    if (response.body() != null) {
                        data.postValue(Pair(true, response.body()!!))
                    }
                } else{
                    data.postValue(Pair(false, WrapperStandardOutput(MailResponse())))
                }
            }
        })
        // This is returned at once, before the call completes, and the result arrives later
        // through observation.
        return data
    }

    fun sendMail(wrapperStandardInput: WrapperStandardInput<MailResponse>): LiveData<Pair<Boolean, WrapperStandardOutput<MailResponse>>> {
        val data = MutableLiveData<Pair<Boolean, WrapperStandardOutput<MailResponse>>>()

        val apiHelper: RetrofitApiHelper? = RetrofitBuilder.client?.create(RetrofitApiHelper::class.java)
        // The callback handling matches getMailData; only the endpoint and the MailResponse input
        // type differ.
        apiHelper?.sendMail(wrapperStandardInput)?.enqueue(object : retrofit2.Callback<WrapperStandardOutput<MailResponse>> {
            override fun onFailure(call: Call<WrapperStandardOutput<MailResponse>>, t: Throwable) {
                data.postValue(Pair(false, WrapperStandardOutput(MailResponse())))
            }

            override fun onResponse(call: Call<WrapperStandardOutput<MailResponse>>, response: Response<WrapperStandardOutput<MailResponse>>) {
                if (response.isSuccessful){
                    if (response.body() != null) {
                        data.postValue(Pair(true, response.body()!!))
                    }
                } else{
                    data.postValue(Pair(false, WrapperStandardOutput(MailResponse())))
                }
            }
        })

        return data
    }

    companion object {
        private var instance: MailRepo? = null

        /**
         * The first call builds the instance, and later calls return it and ignore the application
         * they pass.
         */
        fun getInstance(application: Application): MailRepo {
            if (instance == null) {
                instance = MailRepo(application)
            }
            return instance!!
        }
    }
}
