/*
 * Wraps the check-in network calls. Each method builds a Retrofit service from
 * RetrofitBuilder.client, enqueues one asynchronous request and returns a new LiveData that later
 * gets one Pair of success flag and response wrapper. The caller gets the LiveData at once, and it
 * stays empty until the callback posts. The save and list methods need a non-null body with
 * non-null data to report success. The UI-info and reason methods go by HTTP status instead and
 * post nothing for a successful empty body. One shared instance is kept in the companion object.
 */
package com.ixsaria.sapsalesapp.ui.check_in

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardInput
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardOutput
import com.ixsaria.sapsalesapp.ui.account_tab.check_in.CheckInModel
import com.ixsaria.sapsalesapp.ui.addOpportunity.ReasonMasterDto
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.account.AccountModel
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.OpportunityModel
import com.ixsaria.sapsalesapp.webservices.remote.request.RetrofitApiHelper
import com.ixsaria.sapsalesapp.webservices.remote.request.RetrofitBuilder
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CheckInAddRepo(private var application: Application) {

    companion object {

        private var instance: CheckInAddRepo? = null

        /**
         * The first call creates the instance and keeps it. Later calls return it and ignore the
         * Application they pass.
         */
        fun getInstance(application: Application): CheckInAddRepo {
            if (instance == null)
                instance = CheckInAddRepo(application)

            return instance!!
        }
    }

    fun saveCheckInData(input: WrapperStandardInput<CheckInModel>): LiveData<Pair<Boolean, WrapperStandardOutput<String>>>
    {
        // Each call gets its own LiveData, so an observer sees only the outcome of its own
        // request. Calling the method again sends another request.
        val data = MutableLiveData<Pair<Boolean,WrapperStandardOutput<String>>>()
        // The service proxy is built on every call. If the client is null, the !! below throws
        // before any request is made.
        val retrofit = RetrofitBuilder.client?.
        create(RetrofitApiHelper::class.java)
        retrofit!!.
                addCheckIn(input).enqueue(object : Callback<WrapperStandardOutput<String>>{
                    override fun onFailure(call: Call<WrapperStandardOutput<String>>, t: Throwable) {
                        // A network or conversion failure posts false with an empty-string
                        // payload, so observers must test the flag rather than the payload.
                        // postValue can be called from any thread.
                        data.postValue(Pair(false,
                                WrapperStandardOutput(data = "")))
                    }

                    override fun onResponse(call: Call<WrapperStandardOutput<String>>,response: Response<WrapperStandardOutput<String>>) {
                        val list = response.body()
                        // True only when the body parsed and its data is present. A non-2xx reply
                        // has a null body and goes to the else branch, and so does a 200 whose
                        // data is null.
                        if(list?.data != null){
                            data.postValue(Pair(true,response.body()!!))
                        }else{
                            data.postValue(Pair(false,
                                    WrapperStandardOutput(data = "")))
                        }
                    }

                })

        // This returns before the request completes. Observe it to get the single posted result.
        return data
    }
    fun saveAccountData(input: WrapperStandardInput<AccountModel>):
            LiveData<Pair<Boolean, WrapperStandardOutput<AccountModel>>> {
        val data = MutableLiveData<Pair<Boolean, WrapperStandardOutput<AccountModel>>>()
        val retrofit = RetrofitBuilder.client?.create(RetrofitApiHelper::class.java)
        retrofit!!.addAccount(input).enqueue(object :
            Callback<WrapperStandardOutput<AccountModel>>{
            override fun onFailure(call: Call<WrapperStandardOutput<AccountModel>>, t: Throwable) {
                // A failure posts false with an empty AccountModel, so observers never get a null
                // payload.
                data.postValue(Pair(
                    false,
                    WrapperStandardOutput(data = AccountModel())))
            }

            override fun onResponse(call: Call<WrapperStandardOutput<AccountModel>>, response: Response<WrapperStandardOutput<AccountModel>>) {
                val list = response.body()
                // Same rule as saveCheckInData: body and data must both be non-null. For example,
                // a 200 whose data is null posts false.
                if(list?.data != null){
                    data.postValue(Pair(true, response.body()!!))}
                else{
                    data.postValue(Pair(false,
                        WrapperStandardOutput (data = AccountModel())))
                }           }

        })

        return data
    }

    fun getAccountListForCheckIn(input: WrapperStandardInput<AccountSearchModel>):
            LiveData<Pair<Boolean, WrapperStandardOutput<ArrayList<AccountModel>>>> {
        val data = MutableLiveData<Pair<Boolean, WrapperStandardOutput<ArrayList<AccountModel>>>>()
        val retrofit = RetrofitBuilder.client?.create(RetrofitApiHelper::class.java)
        retrofit!!.getAccountListForCheckIn(input).enqueue(object :
            Callback<WrapperStandardOutput<ArrayList<AccountModel>>>{
            override fun onFailure(call: Call<WrapperStandardOutput<ArrayList<AccountModel>>>, t: Throwable) {
                // The list methods use an empty ArrayList as the placeholder, so an observer can
                // iterate the payload on failure without a null check.
                data.postValue(Pair(
                    false,
                    WrapperStandardOutput(ArrayList())))
            }

            override fun onResponse(call: Call<WrapperStandardOutput<ArrayList<AccountModel>>>, response: Response<WrapperStandardOutput<ArrayList<AccountModel>>>) {
                val list = response.body()
                if(list?.data != null){
                    data.postValue(Pair(true, response.body()!!))}
                else{
                    data.postValue(Pair(false,
                        WrapperStandardOutput (data = ArrayList())))
                }           }

        })

        return data
    }

    fun getAccountScanUIInfo(wrapperStandardInput: WrapperStandardInput<AccountModel>):
            LiveData<Pair<Boolean, WrapperStandardOutput<AccountModel>>> {
        val data = MutableLiveData<Pair<Boolean, WrapperStandardOutput<AccountModel>>>()
        val retrofit = RetrofitBuilder.client?.create(RetrofitApiHelper::class.java)
        // Safe calls replace !! here. If the client is null, no request is sent and this LiveData
        // never gets a value.
        retrofit?.getAccountScanUIInfo(wrapperStandardInput)?.enqueue(object :
            Callback<WrapperStandardOutput<AccountModel>> {
            override fun onFailure(
                call: Call<WrapperStandardOutput<AccountModel>>,
                t: Throwable
            ) {
                data.postValue(Pair(
                    false,
                    WrapperStandardOutput(data = AccountModel())
                ))
            }

            override fun onResponse(
                call: Call<WrapperStandardOutput<AccountModel>>,
                response: Response<WrapperStandardOutput<AccountModel>>
            ) {
                // Success is decided by HTTP status, not by data: a 2xx with a body posts true
                // even if its data is null.
                if(response.isSuccessful){
                    // A 2xx with no body posts nothing and leaves observers waiting. Only a
                    // non-2xx status posts false.
                    if(response.body() != null){
                        data.postValue(Pair(true, response.body()!!))
                    }
                }
                else
                    data.postValue(Pair(false,
                        WrapperStandardOutput<AccountModel>(
                            data = AccountModel()
                        )))
            }

        })
        return data
    }

    fun getAccountUIInfo(wrapperStandardInput: WrapperStandardInput<AccountModel>):
            LiveData<Pair<Boolean, WrapperStandardOutput<AccountModel>>> {
        val data = MutableLiveData<Pair<Boolean, WrapperStandardOutput<AccountModel>>>()
        val retrofit = RetrofitBuilder.client?.create(RetrofitApiHelper::class.java)
        // Same flow as getAccountScanUIInfo against a different endpoint, with the same
        // status-based rules and null-client behaviour.
        retrofit?.getAccountUIInfo(wrapperStandardInput)?.enqueue(object :
            Callback<WrapperStandardOutput<AccountModel>> {
            override fun onFailure(
                call: Call<WrapperStandardOutput<AccountModel>>,
                t: Throwable
            ) {
                data.postValue(Pair(
                    false,
                    WrapperStandardOutput(data = AccountModel())
                ))
            }

            override fun onResponse(
                call: Call<WrapperStandardOutput<AccountModel>>,
                response: Response<WrapperStandardOutput<AccountModel>>
            ) {
                if(response.isSuccessful){
                    if(response.body() != null){
                        data.postValue(Pair(true, response.body()!!))
                    }
                }
                else
                    data.postValue(Pair(false,
                        WrapperStandardOutput<AccountModel>(
                            data = AccountModel()
                        )))
            }

        })
        return data
    }

    fun getOpportunityListForCheckIn(input: WrapperStandardInput<AccountSearchModel>):
            LiveData<Pair<Boolean, WrapperStandardOutput<ArrayList<OpportunityModel>>>> {
        // Same data-based rule as getAccountListForCheckIn, with the same AccountSearchModel input
        // but returning opportunities.
        val data = MutableLiveData<Pair<Boolean, WrapperStandardOutput<ArrayList<OpportunityModel>>>>()
        val retrofit = RetrofitBuilder.client?.create(RetrofitApiHelper::class.java)
        retrofit!!.getOpportunityListForCheckIn(input).enqueue(object :
            Callback<WrapperStandardOutput<ArrayList<OpportunityModel>>>{
            override fun onFailure(call: Call<WrapperStandardOutput<ArrayList<OpportunityModel>>>, t: Throwable) {
                data.postValue(Pair(
                    false,
                    WrapperStandardOutput(ArrayList())))
            }

            override fun onResponse(call: Call<WrapperStandardOutput<ArrayList<OpportunityModel>>>, response: Response<WrapperStandardOutput<ArrayList<OpportunityModel>>>) {
                val list = response.body()
                if(list?.data != null){
                    data.postValue(Pair(true, response.body()!!))}
                else{
                    data.postValue(Pair(false,
                        WrapperStandardOutput (data = ArrayList())))
                }           }

        })

        return data
    }

    fun getReasonMasterList(wrapperStandardInput: WrapperStandardInput<String>): LiveData<Pair<Boolean, WrapperStandardOutput<ArrayList<ReasonMasterDto>>>>{
        val data = MutableLiveData<Pair<Boolean, WrapperStandardOutput<ArrayList<ReasonMasterDto>>>>()
        val retrofit = RetrofitBuilder.client?.create(RetrofitApiHelper::class.java)
        // Status-based like the UI-info methods. A null client or a 2xx without a body leaves the
        // LiveData empty, and a failure posts false with an empty list.
        retrofit?.getReasonMasterList(wrapperStandardInput)?.enqueue(object : Callback<WrapperStandardOutput<ArrayList<ReasonMasterDto>>>{
            override fun onFailure(
                call: Call<WrapperStandardOutput<ArrayList<ReasonMasterDto>>>,
                t: Throwable
            ) {
                data.postValue(
                    Pair(
                        false,
                        WrapperStandardOutput(ArrayList())
                    )
                )
            }

            override fun onResponse(
                call: Call<WrapperStandardOutput<ArrayList<ReasonMasterDto>>>,
                response: Response<WrapperStandardOutput<ArrayList<ReasonMasterDto>>>
            ) {
                if(response.isSuccessful){
                    if(response.body() != null){
                        data.postValue(Pair(true, response.body()!!))
                    }
                }
                else
                    data.postValue(Pair(false,
                        WrapperStandardOutput<ArrayList<ReasonMasterDto>>(
                            data = ArrayList()
                        )))
            }

        })
        return data
    }
}
