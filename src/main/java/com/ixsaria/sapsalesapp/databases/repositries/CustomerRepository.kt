/*
 * Fetches a page of customer dashboard data from the server, publishes it in customerData, and
 * stops the refresh spinner and bottom progress bar when a reply or failure comes back.
 * getInstance must run before getCustomerData, because it stores the context used to read the
 * company and user ids and the bottom bar that the callbacks hide. These values live in the
 * companion and are replaced by each call, while the single instance is shared. clearCustomerList
 * sets customerData to null, so observers must handle a null value.
 */
package com.ixsaria.sapsalesapp.databases.repositries

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.MutableLiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.Gson
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.interfaces.OnSearchCustomerDataCompletionListner
import com.ixsaria.sapsalesapp.model.customer.CustomerInvoiceModel
import com.ixsaria.sapsalesapp.model.receivable.CommonSortFilterWrapperModel
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardInput
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardOutput
import com.ixsaria.sapsalesapp.webservices.remote.request.RetrofitAPICallBack
import com.ixsaria.sapsalesapp.webservices.remote.request.RetrofitApiHelper
import com.ixsaria.sapsalesapp.webservices.remote.request.RetrofitBuilder
import com.ixsaria.sapsalesapp.webservices.remote.response.RetrofitApiCall
import com.ixsaria.utility.Constants
import com.ixsaria.utility.Utility
import retrofit2.Call
import retrofit2.Response

class CustomerRepository : RetrofitAPICallBack {

    companion object {

        /**
         * Set by getInstance; getCustomerData throws if it is still null.
         */
        var context: Context? = null
        /**
         * Holds the refresh layout from the latest getCustomerData call, which the callbacks stop.
         */
        var swipe_layout: SwipeRefreshLayout? = null
        var bottomProgressBar: ProgressBar? = null
        private var dashboardRepository: CustomerRepository? = null
        fun getInstance(
            cont: Activity,
            progressBar_bottom_customer: ProgressBar
        ): CustomerRepository {
            context = cont
            bottomProgressBar = progressBar_bottom_customer
            if (dashboardRepository == null)
                dashboardRepository = CustomerRepository()
            return dashboardRepository!!
        }
    }

    val customerData = MutableLiveData<WrapperStandardOutput<CustomerInvoiceModel>>()

    fun getCustomerData(
        activity: Activity,
        commonSortFilterWrapperModel: CommonSortFilterWrapperModel,
        showProgressType: Int,
        swipe_layout_customer: SwipeRefreshLayout,
        pageIndex: Int
    ) {
        val apiService = RetrofitBuilder.client?.create(RetrofitApiHelper::class.java)

        // The filter model passed in is changed in place, so the caller's object keeps this page
        // index.
        commonSortFilterWrapperModel.pageIndex = pageIndex

        swipe_layout = swipe_layout_customer
        var wrapperInput = WrapperStandardInput(commonSortFilterWrapperModel)
        wrapperInput!!.companyGuid =
            Utility.getDataFromsharedPrefences(context!!, context!!.getString(R.string.pref_key_company_gui_id))
        wrapperInput.userGuid =
                Utility.getDataFromsharedPrefences(context!!, context!!.getString(R.string.pref_key_user_gui_id))

        val wrapperInputJson = Gson().toJson(wrapperInput)

        val call = apiService?.apiForSalesForceAppToGetCustDashboardInfo(wrapperInput)

        if (call != null) {
            // SHOW_REFERESH_PROGRESS passes true, false as the last two flags of
            // getObjectDataFromServer, SHOW_MAIN_PROGRESS passes true, true, and any other value
            // passes false, false.
            if (showProgressType == Constants.SHOW_REFERESH_PROGRESS) {
                RetrofitApiCall.getObjectDataFromServer(activity, this, 1, call, true, false)
            } else if (showProgressType == Constants.SHOW_MAIN_PROGRESS) {
                RetrofitApiCall.getObjectDataFromServer(activity, this, 1, call, true, true)
            } else {
                RetrofitApiCall.getObjectDataFromServer(activity, this, 1, call, false, false)
            }
        }

    }

    override fun onSuccessResponse(
        jsonResponse: Response<WrapperStandardOutput<Any>?>,
        taskCode: Int
    ) {
        // For a non-2xx reply this method changes nothing: the indicators keep running and
        // customerData keeps its value.
        if (jsonResponse.isSuccessful) {
            if (swipe_layout != null)
                swipe_layout!!.isRefreshing = false

            if (bottomProgressBar != null)
                bottomProgressBar!!.visibility = View.GONE

            try {
                // When data is null, a wrapper around an empty CustomerInvoiceModel is published
                // with the server's statusCode and statusMessage, so observers still get the
                // status. A null body throws inside the try and is logged, and customerData keeps
                // its previous value.
                if (jsonResponse.body()!!.data != null)
                    customerData.value =
                        (jsonResponse.body() as WrapperStandardOutput<CustomerInvoiceModel>)
                else {
                    var customerInvoiceModel =
                        WrapperStandardOutput(
                            CustomerInvoiceModel()
                        )
                    customerInvoiceModel.statusCode = jsonResponse.body()!!.statusCode
                    customerInvoiceModel.statusMessage = jsonResponse.body()!!.statusMessage

                    customerData.value = customerInvoiceModel
                }
            }catch (ex:Exception){
                Log.e("CustomerRepository", "Failed to read customer data response", ex)
            }
        }
    }

    /**
     * Stops both progress indicators but leaves customerData unchanged.
     */
    override fun onUnSuccessResponse(
        jsonResponse: Response<WrapperStandardOutput<Any>?>?,
        taskCode: Int
    ) {
        if (swipe_layout != null)
            swipe_layout!!.isRefreshing = false

        if (bottomProgressBar != null)
            bottomProgressBar!!.visibility = View.GONE
    }

    /**
     * Handles transport failures the same way as unsuccessful replies: both indicators stop and
     * customerData keeps its value.
     */
    override fun onFailedResponse(error: Call<WrapperStandardOutput<Any>?>, taskCode: Int) {
        if (swipe_layout != null)
            swipe_layout!!.isRefreshing = false

        if (bottomProgressBar != null)
            bottomProgressBar!!.visibility = View.GONE
    }

    fun getInstanceCustomerData(): MutableLiveData<WrapperStandardOutput<CustomerInvoiceModel>> {
        return customerData
    }

    fun clearCustomerList() {
        customerData.value = null
    }

    var search_progress: ProgressBar? = null
    var salesSearchProgress: ProgressBar? = null

    var onSearchCustomerDataCompletionListner: OnSearchCustomerDataCompletionListner? = null

}
