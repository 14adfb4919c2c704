/*
 * Runs the branch list fetch and the branch save as asynchronous Retrofit calls and exposes each
 * result as a new LiveData. Both methods follow one pattern: create a MutableLiveData, enqueue the
 * call, return the LiveData at once and postValue from the callback. postValue can be called from
 * a background thread. Results are Pairs whose Boolean marks success, and failures carry a
 * placeholder output.
 */
package com.ixsaria.sapsalesapp.ui.account_tab.branch

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardInput
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardOutput
import com.ixsaria.sapsalesapp.ui.addOpportunity.BranchDto
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.OpportunityModel
import com.ixsaria.sapsalesapp.webservices.remote.request.RetrofitApiHelper
import com.ixsaria.sapsalesapp.webservices.remote.request.RetrofitBuilder
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BranchRepo(private var application: Application) {
    companion object {
        private var instance: BranchRepo? = null
        /**
         * Lazily creates one shared repo. Later calls reuse it and ignore their application
         * argument.
         */
        fun getInstance(application: Application): BranchRepo {
            if (instance == null)
                instance = BranchRepo(application)
            return instance!!
        }
    }

    fun getBranches(wrapperStandardInput: WrapperStandardInput<String>): LiveData<Pair<Boolean, WrapperStandardOutput<ArrayList<BranchDto>>>> {
        val data = MutableLiveData<Pair<Boolean, WrapperStandardOutput<ArrayList<BranchDto>>>>()
        // If RetrofitBuilder.client is null, no call is made and the returned LiveData never gets
        // a value.
        val client = RetrofitBuilder.client?.create(RetrofitApiHelper::class.java)

        client?.getBranchList(wrapperStandardInput)?.enqueue(object :
            Callback<WrapperStandardOutput<ArrayList<BranchDto>>> {
            override fun onFailure(
                call: Call<WrapperStandardOutput<ArrayList<BranchDto>>>,
                t: Throwable
            ) {
                // A network or conversion failure posts false with an empty list, so observers
                // still receive a result.
                data.postValue(Pair(false, WrapperStandardOutput(arrayListOf())))
            }

            override fun onResponse(
                call: Call<WrapperStandardOutput<ArrayList<BranchDto>>>,
                response: Response<WrapperStandardOutput<ArrayList<BranchDto>>>
            ) {
                if (response.isSuccessful) {
                    // A successful status with a null body posts nothing.
                    if (response.body() != null) {
                        data.postValue(Pair(true, response.body()!!))
                    }
                } else {
                    // A status outside 200 to 299 posts false, the same as a failure.
                    data.postValue(Pair(false, WrapperStandardOutput(arrayListOf())))
                }
            }
        })

        // This is returned before the call completes, so callers must observe it.
        return data
    }

    fun saveBranches(wrapperStandardInput: WrapperStandardInput<SaveBranchRequestDto>): LiveData<Pair<Boolean, WrapperStandardOutput<OpportunityModel>>> {
        val data = MutableLiveData<Pair<Boolean, WrapperStandardOutput<OpportunityModel>>>()
        val client = RetrofitBuilder.client?.create(RetrofitApiHelper::class.java)

        // Same flow as getBranches, but the fallback payload is an empty OpportunityModel.
        client?.saveBranches(wrapperStandardInput)?.enqueue(object :
            Callback<WrapperStandardOutput<OpportunityModel>> {
            override fun onFailure(
                call: Call<WrapperStandardOutput<OpportunityModel>>,
                t: Throwable
            ) {
                data.postValue(Pair(false, WrapperStandardOutput(OpportunityModel())))
            }

            override fun onResponse(
                call: Call<WrapperStandardOutput<OpportunityModel>>,
                response: Response<WrapperStandardOutput<OpportunityModel>>
            ) {
                if (response.isSuccessful) {
                    if (response.body() != null) {
                        data.postValue(Pair(true, response.body()!!))
                    }
                } else {
                    data.postValue(Pair(false, WrapperStandardOutput(OpportunityModel())))
                }
            }
        })

        return data
    }
}
