/*
 * Loads the check-in list through Retrofit and turns every outcome into a Pair of a success flag
 * and a WrapperStandardOutput, posted to a fresh LiveData. The caller gets the LiveData at once
 * and sees a single value after the call ends. Failures and responses without data both arrive as
 * false with an empty list.
 */
package com.ixsaria.sapsalesapp.ui.account_tab.check_in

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

class CheckInRepo(private val application: Application) {
    companion object {
        /**
         * The first getInstance call creates and keeps the instance with its Application. Later
         * calls return that instance and ignore their argument.
         */
        private var instance: CheckInRepo? = null
        fun getInstance(application: Application): CheckInRepo {
            if (instance == null) instance = CheckInRepo(application)
            return instance!!
        }
    }

    // Get List Of Check In Api
    fun getCheckInList(input: WrapperStandardInput<CommonSortFilterWrapperModel>): LiveData<Pair<Boolean, WrapperStandardOutput<ArrayList<CheckInModel>>>> {
        val listWrapperStandardOutput =
            MutableLiveData<Pair<Boolean, WrapperStandardOutput<ArrayList<CheckInModel>>>>()
        // Throws if RetrofitBuilder.getClient returns null. enqueue runs the call asynchronously,
        // and the callbacks below post the result.
        RetrofitBuilder.getClient()?.create(RetrofitApiHelper::class.java)!!
            .getCheckInList(input).enqueue(object :
                Callback<WrapperStandardOutput<ArrayList<CheckInModel>>> {
                override fun onResponse(
                    call: Call<WrapperStandardOutput<ArrayList<CheckInModel>>>,
                    response: Response<WrapperStandardOutput<ArrayList<CheckInModel>>>
                ) {
                    // The success flag is true only when a body was parsed and its data is
                    // non-null. An error response has no parsed body, so it takes the false
                    // branch.
                    if (response.body()?.data != null)
                        listWrapperStandardOutput.postValue(Pair(true, response.body()!!))
                    else listWrapperStandardOutput.postValue(
                        Pair(
                            false,
                            WrapperStandardOutput(ArrayList())
                        )
                    )
                }

                override fun onFailure(
                    call: Call<WrapperStandardOutput<ArrayList<CheckInModel>>>,
                    t: Throwable
                ) {
                    // Network or parsing failures post the same false-with-empty-list pair as a
                    // response without data, so observers handle both the same way.
                    listWrapperStandardOutput.postValue(Pair(false, WrapperStandardOutput(ArrayList())))
                }
            })
        // Returned while still empty. postValue delivers the result to observers on the main
        // thread whichever thread the callback runs on.
        return listWrapperStandardOutput
    }
}
