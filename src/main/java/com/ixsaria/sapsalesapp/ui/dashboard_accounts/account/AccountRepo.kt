/*
 * Wraps four backend requests so that each returns its outcome as LiveData instead of through a
 * callback. Each method builds a new MutableLiveData and enqueues the matching Retrofit call from
 * RetrofitBuilder's service. A WebServiceCallback bound to the application context then picks
 * between success and failure. Either way, the response is posted as a Pair whose first value
 * tells the two apart. One shared instance is handed out through getInstance, and no method keeps
 * state between calls.
 */
package com.ixsaria.sapsalesapp.ui.dashboard_accounts.account

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ixsaria.sapsalesapp.model.receivable.CommonSortFilterWrapperModel
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardInput
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardOutput
import com.ixsaria.sapsalesapp.ui.addOpportunity.BranchDto
import com.ixsaria.sapsalesapp.webservices.remote.request.RetrofitBuilder
import com.ixsaria.sapsalesapp.webservices.remote.request.WebServiceCallback

import retrofit2.Call

class AccountRepo(private val application: Application) {
    companion object {
        /**
         * Holds the single repository, which keeps the Application passed in by the first caller.
         */
        private var instance: AccountRepo? = null

        /**
         * Creates the repository on first use only; later calls return the same object and ignore
         * the application argument.
         */
        fun getInstance(application: Application): AccountRepo {
            instance = instance ?: AccountRepo(application)
            return instance!!
        }
    }

    fun getAccountList(wrapperStandardInput: WrapperStandardInput<CommonSortFilterWrapperModel>): LiveData<Pair<Boolean, WrapperStandardOutput<ArrayList<AccountModel>>>> {
        // A new LiveData is made per call, so observers of one request never see another request's
        // result; it stays empty until the response arrives.
        val liveData: MutableLiveData<Pair<Boolean, WrapperStandardOutput<ArrayList<AccountModel>>>> =
            MutableLiveData()
        val call: Call<WrapperStandardOutput<ArrayList<AccountModel>>> =
            RetrofitBuilder.getService().getAccountList(wrapperStandardInput)
        // enqueue runs the request asynchronously, so the method returns before any value is
        // posted.
        call!!.enqueue(object : WebServiceCallback<ArrayList<AccountModel>>(
            application.applicationContext
        ) {
            override fun onSuccess(response: WrapperStandardOutput<ArrayList<AccountModel>>) {
                // postValue is used because the callback may run off the main thread; true marks a
                // successful response.
                liveData.postValue(Pair(true, response))
            }

            override fun onRequestFail(response: WrapperStandardOutput<ArrayList<AccountModel>>) {
                // false marks a failed request, yet the response is still delivered so the caller
                // can read its contents.
                liveData.postValue(Pair(false, response))
            }
        })
        return liveData
    }
    fun addContactPerson(wrapperStandardInput: WrapperStandardInput<AccountContactPersonModel>): LiveData<Pair<Boolean, WrapperStandardOutput<String>>> {
        val liveData: MutableLiveData<Pair<Boolean, WrapperStandardOutput<String>>> =
            MutableLiveData()
        val call: Call<WrapperStandardOutput<String>> =
            RetrofitBuilder.getService().addContactPerson(wrapperStandardInput)
        call!!.enqueue(object : WebServiceCallback<String>(
            application.applicationContext
        ) {
            override fun onSuccess(response: WrapperStandardOutput<String>) {
                liveData.postValue(Pair(true, response))
            }

            override fun onRequestFail(response: WrapperStandardOutput<String>) {
                liveData.postValue(Pair(false, response))
            }
        })
        return liveData
    }

    /**
     * Owner search goes to the sales-employee search endpoint and returns its results as
     * AccountOwnerDto items, with the same true/false posting as getAccountList.
     */
    fun searchOwner(wrapperStandardInput: WrapperStandardInput<String>): LiveData<Pair<Boolean, WrapperStandardOutput<ArrayList<AccountOwnerDto>>>> {
        val liveData: MutableLiveData<Pair<Boolean, WrapperStandardOutput<ArrayList<AccountOwnerDto>>>> =
            MutableLiveData()
        val call: Call<WrapperStandardOutput<ArrayList<AccountOwnerDto>>> =
            RetrofitBuilder.getService().searchSalesEmployee(wrapperStandardInput)
        call!!.enqueue(object : WebServiceCallback<ArrayList<AccountOwnerDto>>(
            application.applicationContext
        ) {
            override fun onSuccess(response: WrapperStandardOutput<ArrayList<AccountOwnerDto>>) {
                liveData.postValue(Pair(true, response))
            }

            override fun onRequestFail(response: WrapperStandardOutput<ArrayList<AccountOwnerDto>>) {
                liveData.postValue(Pair(false, response))
            }
        })
        return liveData
    }

    fun searchBranch(wrapperStandardInput: WrapperStandardInput<String>): LiveData<Pair<Boolean, WrapperStandardOutput<ArrayList<BranchDto>>>> {
        val liveData: MutableLiveData<Pair<Boolean, WrapperStandardOutput<ArrayList<BranchDto>>>> =
            MutableLiveData()
        val call: Call<WrapperStandardOutput<ArrayList<BranchDto>>> =
            RetrofitBuilder.getService().searchBranch(wrapperStandardInput)
        call!!.enqueue(object : WebServiceCallback<ArrayList<BranchDto>>(
            application.applicationContext
        ) {
            override fun onSuccess(response: WrapperStandardOutput<ArrayList<BranchDto>>) {
                liveData.postValue(Pair(true, response))
            }

            override fun onRequestFail(response: WrapperStandardOutput<ArrayList<BranchDto>>) {
                liveData.postValue(Pair(false, response))
            }
        })
        return liveData
    }
}
