/*
 * Fetches an invoice's timeline, payments and credit notes from the web service and exposes the
 * result as LiveData. Each call creates a fresh MutableLiveData, enqueues the request through the
 * Retrofit client and returns at once. The callback later posts a pair whose first value says
 * whether the request succeeded. One shared instance is kept in the companion object.
 */
package com.ixsaria.sapsalesapp.ui.recievable_timeline

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardInput
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardOutput
import com.ixsaria.sapsalesapp.webservices.remote.request.RetrofitApiHelper
import com.ixsaria.sapsalesapp.webservices.remote.request.RetrofitBuilder
import kotlin.Pair
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TimelineActivityRepo(private var application: Application) {

    fun getTimelineData(wrapperStandardInput: WrapperStandardInput<String>):
            LiveData<Pair<Boolean, WrapperStandardOutput<TimelineParentModel>>> {
        val timelineData =
            MutableLiveData<Pair<Boolean, WrapperStandardOutput<TimelineParentModel>>>()
        val callTimeLineDetails = RetrofitBuilder.getClient()
            ?.create(RetrofitApiHelper::class.java)
            ?.getTimeLineDetails(wrapperStandardInput)
        // Client and call are both reached null-safely; if either is null, nothing is enqueued and
        // the returned LiveData never gets a value.
        callTimeLineDetails?.enqueue(object :
            Callback<WrapperStandardOutput<TimelineParentModel>> {
            override fun onResponse(
                call: Call<WrapperStandardOutput<TimelineParentModel>>,
                response: Response<WrapperStandardOutput<TimelineParentModel>>
            ) {
                if (response.isSuccessful) {
                    // A successful response with an empty body posts nothing.
                    if (response.body() != null) {
                        timelineData.postValue(Pair(true, response.body()!!))
                    }
                } else {
                    // An error status posts false with an empty TimelineParentModel, so the
                    // observer still gets non-null data whose lists are all null.
                    timelineData.postValue(
                        Pair(
                            false,
                            WrapperStandardOutput<TimelineParentModel>(
                                TimelineParentModel()
                            )
                        )
                    )
                }
            }

            override fun onFailure(
                call: Call<WrapperStandardOutput<TimelineParentModel>>,
                t: Throwable
            ) {
                // Network or conversion failures are reported the same way as an error status.
                timelineData.postValue(
                    Pair(
                        false,
                        WrapperStandardOutput<TimelineParentModel>(
                            TimelineParentModel()
                        )
                    )
                )
            }
        })

        return timelineData
    }

    companion object {
        private var instance: TimelineActivityRepo? = null

        /**
         * Created on the first call and reused after that; later calls ignore the application
         * passed in.
         */
        fun getInstance(application: Application): TimelineActivityRepo {
            if (instance == null) {
                instance =
                    TimelineActivityRepo(
                        application
                    )
            }
            return instance!!
        }
    }
}
