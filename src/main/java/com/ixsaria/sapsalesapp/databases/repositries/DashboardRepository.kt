/*
 * Fetches the home dashboard data from a Retrofit service and publishes it through a LiveData,
 * with the repository acting as the callback for its own request. getInstance gives out one shared
 * instance. getHomeDashboardData stores the refresh layout, shimmer and listener in fields that
 * the later callbacks read, so it must run before any response arrives. A successful response with
 * data is cast, set into homeDashboardModel and passed to the listener; one without data publishes
 * an empty model carrying the server status. Failed and unsuccessful responses only stop the
 * refresh spinner and the shimmer.
 */
package com.ixsaria.sapsalesapp.databases.repositries

import android.app.Activity
import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.gson.Gson
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.interfaces.OnDashBoardDataCompletionListner
import com.ixsaria.sapsalesapp.model.home.HomeDashboardModel
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardInput
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardOutput
import com.ixsaria.sapsalesapp.ui.dashboard.DashboardInputDto
import com.ixsaria.sapsalesapp.webservices.remote.request.RetrofitAPICallBack
import com.ixsaria.sapsalesapp.webservices.remote.request.RetrofitApiHelper
import com.ixsaria.sapsalesapp.webservices.remote.request.RetrofitBuilder
import com.ixsaria.sapsalesapp.webservices.remote.response.RetrofitApiCall
import com.ixsaria.utility.Utility

import retrofit2.Call
import retrofit2.Response

class DashboardRepository : RetrofitAPICallBack {

    /**
     * The listener receives this same LiveData object and getInstanceHomeDashboardData returns it,
     * so listener and observers read one shared value.
     */
    val homeDashboardModel = MutableLiveData<WrapperStandardOutput<HomeDashboardModel>>()

    var swipeRefreshLayout: SwipeRefreshLayout? = null
    var homeDashboardDataUpdaeListner: OnDashBoardDataCompletionListner? = null

    companion object {
        private var dashboardRepository: DashboardRepository? = null
        lateinit var activity: Context

        /**
         * Creates the instance only on the first call; later calls reuse it but still replace the
         * stored context with the one passed in.
         */
        fun getInstance(act: Context): DashboardRepository {
            activity = act
            if (dashboardRepository == null) {
                dashboardRepository = DashboardRepository()
            }
            return dashboardRepository!!
        }

        var shimmerFrameLayout: ShimmerFrameLayout? = null
    }

    fun getHomeDashboardData(activity: Activity, isPageRefereshed: Boolean, refereshLayout: SwipeRefreshLayout, homeDashboardDataUpdaeListner: OnDashBoardDataCompletionListner, shimmerFrameLayout: ShimmerFrameLayout, dashboardInputDto: DashboardInputDto?) {
        val retrofitAPIsHelper = RetrofitBuilder.getClient()?.create(
            RetrofitApiHelper::class.java)

        this.swipeRefreshLayout = refereshLayout
        // The shimmer goes into a companion field while the layout and listener go into instance
        // fields; with a single shared instance, all three act as shared state overwritten by each
        // request.
        Companion.shimmerFrameLayout = shimmerFrameLayout
        this.homeDashboardDataUpdaeListner = homeDashboardDataUpdaeListner
        // Empty filters are sent as null
        if(dashboardInputDto?.fyGuid.equals("")){
            dashboardInputDto?.fyGuid=null
        }
        if(dashboardInputDto?.userContactsGuid.equals("")){
            dashboardInputDto?.userContactsGuid=null
        }
        val wrapperStandardInput =WrapperStandardInput(dashboardInputDto)
        // The company and user GUIDs come from shared preferences under keys held in string
        // resources, and are set on the wrapper rather than on the dashboard filters.
        wrapperStandardInput.companyGuid=Utility.getDataFromsharedPrefences(activity,activity.getString(R.string.pref_key_company_gui_id))
        wrapperStandardInput.userGuid=Utility.getDataFromsharedPrefences(activity,activity.getString(R.string.pref_key_user_gui_id))
        Gson().toJson(wrapperStandardInput)

        // If the client or the helper is null, listCall stays null and no request is made, so no
        // callback runs and the spinner and shimmer are left as they are.
        val listCall: Call<*>? = retrofitAPIsHelper?.ForSalesForceAppToGetHomeDashBoardInfoRequest(wrapperStandardInput)

        if (listCall != null) {
            // The two calls differ only in their last argument: false for a pull-to-refresh, true
            // otherwise.
            if (isPageRefereshed)
                RetrofitApiCall.getObjectDataFromServer(activity, this, 1, listCall, true, false)
            else
                RetrofitApiCall.getObjectDataFromServer(activity, this, 1, listCall, true, true)
        }
    }

    /**
     * A response whose isSuccessful is false is ignored here entirely, so the spinner is not
     * stopped on that path.
     */
    override fun onSuccessResponse(jsonResponse: Response<WrapperStandardOutput<Any>>, taskCode: Int) {
        if (jsonResponse.isSuccessful) {
            swipeRefreshLayout?.let {
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout?.isRefreshing = false
                }
            }

            try {
                // An empty body is handled like an unsuccessful response.
                if (jsonResponse.body() == null) {
                    onUnSuccessResponse(jsonResponse, taskCode)
                    return
                }
                if (jsonResponse.body()!!.data != null) {
                    try {
                        // Generics are erased at runtime, so this cast only checks the wrapper
                        // class, not the type of its data.
                        homeDashboardModel.value = jsonResponse.body() as WrapperStandardOutput<HomeDashboardModel>

                        this.homeDashboardDataUpdaeListner?.onHomeDashboardDataUpdated(homeDashboardModel)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                } else {
                    // No data: publish an empty model carrying the server status
                    val wrapperStandardOutput = WrapperStandardOutput<HomeDashboardModel>(HomeDashboardModel())
                    // On this path the listener is not called and the shimmer is not stopped, so
                    // only observers of homeDashboardModel learn of the empty result.
                    wrapperStandardOutput.statusCode = jsonResponse.body()!!.statusCode
                    wrapperStandardOutput.statusMessage = jsonResponse.body()!!.statusMessage
                    homeDashboardModel.value = wrapperStandardOutput
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Publishes nothing to homeDashboardModel. It stops the spinner, and stops the shimmer only
     * while it is visible.
     */
    override fun onFailedResponse(error: Call<WrapperStandardOutput<Any>>, taskCode: Int) {
        swipeRefreshLayout?.run {
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout?.isRefreshing = false
            }
            swipeRefreshLayout?.isRefreshing = false
        }
        shimmerFrameLayout?.run {
            if (shimmerFrameLayout != null) {
                if (shimmerFrameLayout?.isShimmerVisible == true) {
                    shimmerFrameLayout?.stopShimmer()
                }
            }
        }
    }

    /**
     * Also reached from onSuccessResponse when the body is null. Like the failure path, it only
     * resets the spinner and shimmer.
     */
    override fun onUnSuccessResponse(jsonResponse: Response<WrapperStandardOutput<Any>>, taskCode: Int) {
        swipeRefreshLayout?.let {
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout?.isRefreshing = false
            }
        }
        shimmerFrameLayout?.run {
            if (shimmerFrameLayout != null) {
                if (shimmerFrameLayout?.isShimmerVisible == true) {
                    shimmerFrameLayout?.stopShimmer()
                }
            }
        }

    }

    fun getInstanceHomeDashboardData(): MutableLiveData<WrapperStandardOutput<HomeDashboardModel>> {
        return homeDashboardModel
    }
}
