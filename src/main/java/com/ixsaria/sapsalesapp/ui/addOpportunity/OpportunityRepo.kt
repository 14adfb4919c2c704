/*
 * Wraps five backend requests for the add-opportunity screens, turning each asynchronous Retrofit
 * call into a LiveData that a caller can observe. Every method builds a fresh MutableLiveData and
 * enqueues the request through the service from RetrofitBuilder. It then posts a Pair: the first
 * value is true if the WebServiceCallback routed the reply to onSuccess and false if it went to
 * onRequestFail, and the second value is the server's wrapper. One shared instance is reached
 * through getInstance, so view models and fragments all use the same object.
 */
package com.ixsaria.sapsalesapp.ui.addOpportunity

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ixsaria.sapsalesapp.model.receivable.CommonSortFilterWrapperModel
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardInput
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardOutput
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.account.AccountContactPersonModel
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.OpportunityModel
import com.ixsaria.sapsalesapp.webservices.remote.request.RetrofitBuilder
import com.ixsaria.sapsalesapp.webservices.remote.request.WebServiceCallback

class OpportunityRepo(private val application: Application) {
    companion object {
        /**
         * Holds the shared repo; it is set on the first getInstance call and kept for the life of
         * the process.
         */
        private var instance: OpportunityRepo? = null
        fun getInstance(application: Application): OpportunityRepo {
            // Builds the repo only when none exists yet; later calls ignore their application
            // argument and return the first instance.
            instance = instance ?: OpportunityRepo(application)
            return instance!!
        }
    }

    fun getOpportunityUIInfo(wrapperStandardInput: WrapperStandardInput<OpportunityModel>): LiveData<Pair<Boolean, WrapperStandardOutput<OpportunityModel>>> {
        // A new LiveData is created for each call, so every request has its own result stream and
        // an observer sees only the reply to the request it started; it holds no value until the
        // callback fires.
        val data = MutableLiveData<Pair<Boolean, WrapperStandardOutput<OpportunityModel>>>()
        val call = RetrofitBuilder.getService().getOpportunityUIInfo(wrapperStandardInput)
        // enqueue returns at once and runs the request in the background, so the LiveData is
        // returned before any reply arrives.
        call.enqueue(object : WebServiceCallback<OpportunityModel>(application.applicationContext) {
            override fun onSuccess(response: WrapperStandardOutput<OpportunityModel>) {
                // postValue can be called from any thread and delivers the value to observers on
                // the main thread.
                data.postValue(Pair(true, response))
            }

            // false marks a failed request, but the server wrapper is still passed on so the
            // caller can read what came back.
            override fun onRequestFail(response: WrapperStandardOutput<OpportunityModel>) {
                data.postValue(Pair(false, response))
            }
        })
        return data
    }

    /**
     * Same request-to-LiveData pattern; here the reply wrapper carries a String as its data.
     */
    fun addContactPerson(wrapperStandardInput: WrapperStandardInput<AccountContactPersonModel>): LiveData<Pair<Boolean, WrapperStandardOutput<String>>> {
        val data = MutableLiveData<Pair<Boolean, WrapperStandardOutput<String>>>()
        val call = RetrofitBuilder.getService().addContactPerson(wrapperStandardInput)
        call.enqueue(object : WebServiceCallback<String>(application.applicationContext) {
            override fun onSuccess(response: WrapperStandardOutput<String>) {
                data.postValue(Pair(true, response))
            }

            override fun onRequestFail(response: WrapperStandardOutput<String>) {
                data.postValue(Pair(false, response))
            }
        })
        return data
    }

    /**
     * Same pattern, taking the common sort/filter input and returning the contact person list
     * inside the wrapper.
     */
    fun getContactPersonList(wrapperStandardInput: WrapperStandardInput<CommonSortFilterWrapperModel>)
            : LiveData<Pair<Boolean, WrapperStandardOutput<ArrayList<AccountContactPersonModel>>>> {
        val data = MutableLiveData<Pair<Boolean, WrapperStandardOutput<ArrayList<AccountContactPersonModel>>>>()
        val call = RetrofitBuilder.getService().getContactPersonList(wrapperStandardInput)
        call.enqueue(object : WebServiceCallback<ArrayList<AccountContactPersonModel>>(application.applicationContext) {
            override fun onSuccess(response: WrapperStandardOutput<ArrayList<AccountContactPersonModel>>) {
                data.postValue(Pair(true, response))
            }

            override fun onRequestFail(response: WrapperStandardOutput<ArrayList<AccountContactPersonModel>>) {
                data.postValue(Pair(false, response))
            }
        })
        return data
    }

    /**
     * Sends the opportunity and receives an OpportunityModel back in the wrapper, using the same
     * true/false Pair convention.
     */
    fun addOpportunity(wrapperStandardInput: WrapperStandardInput<OpportunityModel>)
            : LiveData<Pair<Boolean, WrapperStandardOutput<OpportunityModel>>> {
        val data = MutableLiveData<Pair<Boolean, WrapperStandardOutput<OpportunityModel>>>()
        val call = RetrofitBuilder.getService().addOpportunity(wrapperStandardInput)
        call.enqueue(object : WebServiceCallback<OpportunityModel>(application.applicationContext) {
            override fun onSuccess(response: WrapperStandardOutput<OpportunityModel>) {
                data.postValue(Pair(true, response))
            }

            override fun onRequestFail(response: WrapperStandardOutput<OpportunityModel>) {
                data.postValue(Pair(false, response))
            }
        })
        return data
    }

    /**
     * The input's data is a plain String; SelectBranchFragment passes an account guid in it and
     * reads a list of BranchDto from the reply.
     */
    fun getBranchList(wrapperStandardInput: WrapperStandardInput<String>)
            : LiveData<Pair<Boolean, WrapperStandardOutput<ArrayList<BranchDto>>>> {
        val data = MutableLiveData<Pair<Boolean, WrapperStandardOutput<ArrayList<BranchDto>>>>()
        val call = RetrofitBuilder.getService().getBranchList(wrapperStandardInput)
        call.enqueue(object : WebServiceCallback<ArrayList<BranchDto>>(application.applicationContext) {
            override fun onSuccess(response: WrapperStandardOutput<ArrayList<BranchDto>>) {
                data.postValue(Pair(true, response))
            }

            override fun onRequestFail(response: WrapperStandardOutput<ArrayList<BranchDto>>) {
                data.postValue(Pair(false, response))
            }
        })
        return data
    }
}
