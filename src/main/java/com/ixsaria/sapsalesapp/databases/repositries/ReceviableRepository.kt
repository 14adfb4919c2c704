/*
 * Loads the receivables dashboard and runs customer, sales-employee and branch name searches
 * against the backend, then sends each result back by a task code. Each request method wraps its
 * input in a WrapperStandardInput with the company and user GUIDs from shared preferences. It
 * builds a Retrofit call and passes it to RetrofitApiCall.getObjectDataFromServer, with this
 * object as the callback and a Constants task code. The three callback methods switch on that code
 * to hide the matching progress view or stop the swipe refresh, then deliver the body to a
 * listener or a LiveData. Progress views and listeners are stored in fields by the request
 * methods, so a later request of the same kind replaces them. changeDueDate works on its own,
 * through a WebServiceCallback and a LiveData it returns.
 */
package com.ixsaria.sapsalesapp.databases.repositries

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ProgressBar

import androidx.lifecycle.MutableLiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.gson.Gson
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.interfaces.OnReceivableCompleteListener
import com.ixsaria.sapsalesapp.interfaces.OnSearchCustomerDataCompletionListner
import com.ixsaria.sapsalesapp.model.CommonInfoModel
import com.ixsaria.sapsalesapp.model.CommonListDTO
import com.ixsaria.sapsalesapp.model.receivable.CommonSearchWrapperModel
import com.ixsaria.sapsalesapp.model.receivable.CommonSortFilterWrapperModel
import com.ixsaria.sapsalesapp.model.receivable.InvoiceCollectionDateModel
import com.ixsaria.sapsalesapp.model.receivable.InvoiceModel
import com.ixsaria.sapsalesapp.model.receivable.InvoiceSortModel
import com.ixsaria.sapsalesapp.model.receivable.ReceivableDashboardModel
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardInput
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardOutput
import com.ixsaria.sapsalesapp.ui.addOpportunity.BranchDto
import com.ixsaria.sapsalesapp.ui.recievables.OnBranchSearchCompletionListener
import com.ixsaria.sapsalesapp.webservices.remote.request.RetrofitAPICallBack
import com.ixsaria.sapsalesapp.webservices.remote.request.RetrofitApiHelper
import com.ixsaria.sapsalesapp.webservices.remote.request.RetrofitBuilder
import com.ixsaria.sapsalesapp.webservices.remote.request.WebServiceCallback
import com.ixsaria.sapsalesapp.webservices.remote.response.RetrofitApiCall
import com.ixsaria.utility.Constants
import com.ixsaria.utility.SalesSapSingleton
import com.ixsaria.utility.Utility

import java.util.ArrayList

import retrofit2.Call
import retrofit2.Response

/**
 * Implements RetrofitAPICallBack, so one instance receives every response it requests. Dashboard
 * results go to the listener given here.
 */
class ReceviableRepository(listener: OnReceivableCompleteListener) : RetrofitAPICallBack {

    /**
     * Set by searchSalesPersonByName. Hidden when a sales-employee search succeeds, fails for that
     * task code, or gets any unsuccessful response.
     */
    var salesSearchProgress: ProgressBar? = null
    /**
     * Set by searchCustomerByName and also by searchBranch. onUnSuccessResponse hides it whatever
     * the task code, so a branch search is covered as well.
     */
    var search_progress: ProgressBar? = null
    /**
     * Set by inItInstance. Both failure callbacks hide it, whatever the task code, but only while
     * it is shown.
     */
    var bottomProgressBar: ProgressBar? = null
    /**
     * Updated only when a dashboard body has null data or parsing throws. When data is present,
     * the result goes to the listener alone, and this LiveData keeps its previous value.
     */
    var mutableLiveDataReceivableModel = MutableLiveData<WrapperStandardOutput<ReceivableDashboardModel>>()
    /**
     * Written with setValue rather than postValue, which LiveData allows only on the main thread.
     */
    private val mutableLiveDataCustomerNameModel = MutableLiveData<WrapperStandardOutput<CommonSearchWrapperModel>>()

    /**
     * Sales-employee search results. The LiveData object itself, not its value, is handed to
     * onSalesSearchDataUpdated.
     */
    private val liveDataSalesEmpSearchModel=MutableLiveData<WrapperStandardOutput<CommonListDTO<CommonInfoModel>>>()
    /**
     * Filled only by responses tagged CHANGE_RECEIVABLE_DASHBOARD_INFO_API_CALL and exposed
     * through invoiceListInstance.
     */
    private val mlistReceivableInviceModel = MutableLiveData<WrapperStandardOutput<InvoiceModel>>()

    /**
     * Stored by getReceivableList. Its refresh indicator is cleared on dashboard success, on
     * dashboard failure and on any unsuccessful response.
     */
    var swipe_layout_rcv: SwipeRefreshLayout?= null

    /**
     * Shared by customer and sales-employee searches. Whichever search ran last sets the listener
     * that receives both kinds of result.
     */
    var onSearchCustomerDataCompletionListner: OnSearchCustomerDataCompletionListner? = null
    /**
     * Assigned once in init from the constructor argument. It is declared nullable, so each use is
     * null-checked.
     */
    private val receivableCompleteListener: OnReceivableCompleteListener?
    var branchProgress: ProgressBar? = null


    /**
     * Set by searchBranch. On success it receives the parsed branch list; if parsing throws, it
     * receives an empty list.
     */
    var onBranchSearchCompletionListener: OnBranchSearchCompletionListener? = null

    /**
     * Holds the most recent branch list delivered by a successful branch search.
     */
    private var branchList: ArrayList<BranchDto>? = ArrayList<BranchDto>()


    init {
        this.receivableCompleteListener = listener
    }


    /**
     * Keeps the bottom progress bar so that onFailedResponse and onUnSuccessResponse can hide it
     * later.
     */
    fun inItInstance(activity: Activity, progressBar_bottom_rcv: ProgressBar) {
        bottomProgressBar = progressBar_bottom_rcv

        val invoiceByDueAmount = InvoiceSortModel()
        invoiceByDueAmount.invoiceDueAmount = true
    }




    /**
     * Returns a new LiveData on every call. Success and request-fail outcomes are both posted to
     * it, so observers must check the status fields to tell them apart. postValue works from any
     * thread. This path never touches the progress fields or the task-code callbacks below.
     */
    fun changeDueDate(
        context: Context,
        input:  WrapperStandardInput<InvoiceCollectionDateModel>
    ): MutableLiveData<WrapperStandardOutput<InvoiceModel?>> {


        val data = MutableLiveData<WrapperStandardOutput<InvoiceModel?>>()
        val logindata = RetrofitBuilder.service.apiForSalesForceAppToSetInvoiceDueDateInfo(input)
        logindata.enqueue(object : WebServiceCallback<InvoiceModel?>(context) {
            public override fun onSuccess(response: WrapperStandardOutput<InvoiceModel?>) {
                data.postValue(response)

            }

            override fun onRequestFail(response: WrapperStandardOutput<InvoiceModel?>) {
                data.postValue(response)
            }
        })
        return data
    }

    /**
     * Puts the search text in a CommonSortFilterWrapperModel and sends it tagged
     * SEARCH_CUSTOMER_NAME_API_CALL. The answer arrives in onSuccessResponse and goes to the given
     * listener.
     */
    fun searchCustomerByName(toSearch: String, activity: Activity,
                                 search_progress: ProgressBar, rcvCustomerDataUpdaeListner: OnSearchCustomerDataCompletionListner) {
        val apiService: RetrofitApiHelper? = RetrofitBuilder.client?.create(RetrofitApiHelper::class.java)
        onSearchCustomerDataCompletionListner=rcvCustomerDataUpdaeListner;

        val commonSortFilterWrapperModel = CommonSortFilterWrapperModel()
        commonSortFilterWrapperModel.searchValue =toSearch;
        val WrapperStandardInputModel = WrapperStandardInput<CommonSortFilterWrapperModel>(commonSortFilterWrapperModel)
        val call: Call<WrapperStandardOutput<Any?>?>? = null
        this.search_progress=search_progress;

        // GUIDs are read from shared preferences on every call rather than cached, so each request
        // carries the values stored at that moment.
        WrapperStandardInputModel.companyGuid = Utility.getDataFromsharedPrefences(activity, activity.getString(R.string.pref_key_company_gui_id))
        WrapperStandardInputModel.userGuid = Utility.getDataFromsharedPrefences(activity, activity.getString(R.string.pref_key_user_gui_id))
        var json: String = ""
        json = Gson().toJson(WrapperStandardInputModel)
        // If RetrofitBuilder.client is null, the safe calls give null and the elvis gives null
        // too. No request is sent, and no callback runs to hide the progress bar.
        val call1 = apiService?.apiForSalesForceAppToSearchCustomerData(WrapperStandardInputModel) ?: call
        if (call1 != null) {
            RetrofitApiCall.getObjectDataFromServer(activity, this, Constants.SEARCH_CUSTOMER_NAME_API_CALL, call1, true, false)

        }

    }

    /**
     * Same flow as the customer search, with a different endpoint and task code. The progress bar
     * goes to salesSearchProgress, but the listener goes into the field shared with customer
     * search.
     */
    fun searchSalesPersonByName(toSearch: String, activity: Activity,
                         search_progress: ProgressBar, rcvCustomerDataUpdaeListner: OnSearchCustomerDataCompletionListner) {
        val apiService: RetrofitApiHelper? = RetrofitBuilder.client?.create(RetrofitApiHelper::class.java)
        onSearchCustomerDataCompletionListner=rcvCustomerDataUpdaeListner;

        val commonSortFilterWrapperModel = CommonSortFilterWrapperModel()
        commonSortFilterWrapperModel.searchValue =toSearch;
        val WrapperStandardInputModel = WrapperStandardInput<CommonSortFilterWrapperModel>(commonSortFilterWrapperModel)
        val call: Call<WrapperStandardOutput<Any?>?>? = null
        this.salesSearchProgress=search_progress;

        WrapperStandardInputModel.companyGuid = Utility.getDataFromsharedPrefences(activity, activity.getString(R.string.pref_key_company_gui_id))
        WrapperStandardInputModel.userGuid = Utility.getDataFromsharedPrefences(activity, activity.getString(R.string.pref_key_user_gui_id))
        val call1 = apiService?.apiForCompanyAppToSearchSalesEmployeeData(WrapperStandardInputModel) ?: call
        if (call1 != null) {
            // The two flags are true and false, the same pair getReceivableList uses for
            // SHOW_REFERESH_PROGRESS.
            RetrofitApiCall.getObjectDataFromServer(activity, this, Constants.SEARCH_SALES_NAME_API_CALL, call1, true, false)

        }

    }

    /**
     * Changes the caller's filter model in place, setting the page index and the salesperson GUID,
     * and then requests the dashboard. Results come back through onSuccessResponse to the
     * constructor listener.
     */
    fun getReceivableList(activity: Activity, commonSortFilterWrapperModel: CommonSortFilterWrapperModel?,
                          showProgressType: Int,  swipe_layout_rcv: SwipeRefreshLayout,pageIndex:Int
                          , onReceivableCompleteListener: OnReceivableCompleteListener) {


        val apiService: RetrofitApiHelper? = RetrofitBuilder.client?.create(RetrofitApiHelper::class.java)
        this.swipe_layout_rcv=swipe_layout_rcv
        // The model must not be null. A null model skips these safe calls and then throws at the
        // !! below.
        commonSortFilterWrapperModel?.pageIndex=pageIndex;

        // If the stored salesperson GUID is non-empty, it is copied into userContactGuid. If it is
        // empty, userContactGuid is set to null, which also clears any value left from an earlier
        // page request.
        if((Utility.getDataFromsharedPrefences(activity,activity.getString(R.string.pref_sales_person_guid))!="")){
            commonSortFilterWrapperModel?.userContactGuid= Utility.getDataFromsharedPrefences(activity,activity.getString(R.string.pref_sales_person_guid))
        }else
            commonSortFilterWrapperModel?.userContactGuid= null;

            val WrapperStandardInputModel = WrapperStandardInput<CommonSortFilterWrapperModel>(commonSortFilterWrapperModel!!)

        WrapperStandardInputModel.companyGuid = Utility.getDataFromsharedPrefences(activity, activity.getString(R.string.pref_key_company_gui_id))
        WrapperStandardInputModel.userGuid = Utility.getDataFromsharedPrefences(activity, activity.getString(R.string.pref_key_user_gui_id))
       // reference type 30 uses the employee dashboard endpoint
       val call1 = if(Utility.getIntDataFromsharedPrefences(activity,activity.getString(R.string.pref_key_reference_type))==30) {
            apiService?.apiForSalesForceAppToGetRecvDashboardForEmployeeInfo(WrapperStandardInputModel)
        }else{
            apiService?.apiForSalesForceAppToGetRecvDashboardInfo(WrapperStandardInputModel)
        }
        if (call1 != null) {
            // The progress type picks the two flags. SHOW_REFERESH_PROGRESS gives true and false,
            // SHOW_MAIN_PROGRESS gives true and true, and any other value gives false and false.
            if (showProgressType == Constants.SHOW_REFERESH_PROGRESS) {
                RetrofitApiCall.getObjectDataFromServer(activity, this@ReceviableRepository, Constants.GET_RECEIVABLE_DASHBOARD_INFO_API_CALL, call1, true, false)
            } else if (showProgressType == Constants.SHOW_MAIN_PROGRESS) {
                RetrofitApiCall.getObjectDataFromServer(activity, this@ReceviableRepository, Constants.GET_RECEIVABLE_DASHBOARD_INFO_API_CALL, call1, true, true)
            } else {
                RetrofitApiCall.getObjectDataFromServer(activity, this@ReceviableRepository, Constants.GET_RECEIVABLE_DASHBOARD_INFO_API_CALL, call1, false, false)
            }

        }

    }



    /**
     * Acts only when the HTTP response is successful, then branches on the task code. The casts
     * are unchecked because of generic erasure, so a payload of the wrong shape shows up only when
     * the receiver reads it.
     */
    override fun onSuccessResponse(jsonResponse: Response<WrapperStandardOutput<Any?>?>, taskCode: Int) {
        if (jsonResponse.isSuccessful) {
            if (taskCode == Constants.GET_RECEIVABLE_DASHBOARD_INFO_API_CALL) {
                // The refresh indicator is stopped before parsing, so it clears even when the code
                // below throws.
                if (swipe_layout_rcv!=null&&swipe_layout_rcv != null) {
                    swipe_layout_rcv!!.isRefreshing = false
                }
                try {
                    // A null body makes the !! throw. The catch below then delivers an empty
                    // dashboard model with no status copied.
                    if (jsonResponse.body()!!.data != null) {
                        if (receivableCompleteListener != null) {
                            receivableCompleteListener.onResponseReceived(jsonResponse.body() as WrapperStandardOutput<ReceivableDashboardModel>)
                        }
                    } else {
                        // When data is null, an empty ReceivableDashboardModel carries the
                        // server's status code and message. Both the LiveData and the listener get
                        // it, so the screen can still show the message.
                        val dashboardModel=ReceivableDashboardModel()
                        val wrapperStandardOutput= WrapperStandardOutput<ReceivableDashboardModel>(dashboardModel)
                        wrapperStandardOutput.statusCode=jsonResponse.body()!!.statusCode
                        wrapperStandardOutput.statusMessage=jsonResponse.body()!!.statusMessage
                        mutableLiveDataReceivableModel.postValue(wrapperStandardOutput)
                        if (receivableCompleteListener != null) {
                            receivableCompleteListener.onResponseReceived(wrapperStandardOutput)
                        }
                    }
                } catch (e: Exception) {
                    // The status is copied only if the body is non-null. Otherwise the listener
                    // gets an empty model with default status fields.
                    val dashboardModel=ReceivableDashboardModel()
                    val wrapperStandardOutput= WrapperStandardOutput<ReceivableDashboardModel>(dashboardModel)
                    jsonResponse.body()?.let {
                        wrapperStandardOutput.statusCode=it.statusCode
                        wrapperStandardOutput.statusMessage=it.statusMessage
                    }
                    mutableLiveDataReceivableModel.postValue(wrapperStandardOutput)
                    if (receivableCompleteListener != null) {
                        receivableCompleteListener.onResponseReceived(wrapperStandardOutput)
                    }
                }
            } else if (taskCode == Constants.SEARCH_CUSTOMER_NAME_API_CALL) {
                if (search_progress!! != null) {
                if (search_progress != null) {
                    search_progress!!.visibility = View.GONE
                }
            }
                try {
                    // With null data, neither the LiveData nor the listener is updated.
                    if (jsonResponse.body()!!.data != null) {
                        mutableLiveDataCustomerNameModel.value = jsonResponse.body()as WrapperStandardOutput<CommonSearchWrapperModel>
                        if (mutableLiveDataCustomerNameModel.value != null) {
                            if (onSearchCustomerDataCompletionListner != null) {
                                // The listener gets the LiveData itself and reads its current
                                // value.
                                onSearchCustomerDataCompletionListner!!.onCustomerSearchDataUpdated(mutableLiveDataCustomerNameModel)
                            }
                        }
                    }
                } catch (e: Exception) {
                    // On a parse failure, the listener still gets an empty
                    // CommonSearchWrapperModel carrying any status from the body.
                    val  commonSearchWrapperModel = CommonSearchWrapperModel()
                    val wrapperStandardOutput= WrapperStandardOutput<CommonSearchWrapperModel>(commonSearchWrapperModel)
                    jsonResponse.body()?.let {
                        wrapperStandardOutput.statusCode=it.statusCode
                        wrapperStandardOutput.statusMessage=it.statusMessage
                    }
                    mutableLiveDataCustomerNameModel.value = wrapperStandardOutput as WrapperStandardOutput<CommonSearchWrapperModel>
                    onSearchCustomerDataCompletionListner!!.onCustomerSearchDataUpdated(mutableLiveDataCustomerNameModel)
                }
            }
            else if (taskCode == Constants.SEARCH_SALES_NAME_API_CALL) {
                if (salesSearchProgress!! != null) {
                    if (salesSearchProgress != null) {
                        salesSearchProgress!!.visibility = View.GONE
                    }
                }
                try {
                    // Mirrors the customer branch, but uses the CommonListDTO type and calls
                    // onSalesSearchDataUpdated.
                    if (jsonResponse.body()!!.data != null) {
                        liveDataSalesEmpSearchModel.value = jsonResponse.body()as WrapperStandardOutput<CommonListDTO<CommonInfoModel>>
                        if (liveDataSalesEmpSearchModel.value != null) {
                            if (onSearchCustomerDataCompletionListner != null) {
                                onSearchCustomerDataCompletionListner!!.onSalesSearchDataUpdated(liveDataSalesEmpSearchModel)
                            }
                        }
                    }
                } catch (e: Exception) {
                    // An empty CommonListDTO takes the place of the result, so the sales listener
                    // is still notified after a parse failure.
                    val  commonSearchWrapperModel = CommonListDTO<CommonInfoModel>()
                    val wrapperStandardOutput= WrapperStandardOutput<CommonListDTO<CommonInfoModel>>(commonSearchWrapperModel)
                    jsonResponse.body()?.let {
                        wrapperStandardOutput.statusCode=it.statusCode
                        wrapperStandardOutput.statusMessage=it.statusMessage
                    }
                    liveDataSalesEmpSearchModel.value = wrapperStandardOutput as WrapperStandardOutput<CommonListDTO<CommonInfoModel>>
                    if (onSearchCustomerDataCompletionListner != null) {
                        onSearchCustomerDataCompletionListner!!.onSalesSearchDataUpdated(liveDataSalesEmpSearchModel)
                    }
                }
            }
            else if (taskCode == Constants.CHANGE_RECEIVABLE_DASHBOARD_INFO_API_CALL) {

                // Results go to mlistReceivableInviceModel, read through invoiceListInstance.
                // Exceptions are swallowed, so observers receive nothing in that case.
                try {
                    if (jsonResponse.body()!!.data != null) {
                        mlistReceivableInviceModel.postValue(jsonResponse.body() as WrapperStandardOutput<InvoiceModel>)
                    } else {
                        // When data is null, an empty InvoiceModel carries the server's status
                        // code and message to observers.
                        val dashboardModel=InvoiceModel()
                        val wrapperStandardOutput= WrapperStandardOutput<InvoiceModel>(dashboardModel)
                        wrapperStandardOutput.statusCode=jsonResponse.body()!!.statusCode
                        wrapperStandardOutput.statusMessage=jsonResponse.body()!!.statusMessage
                        mlistReceivableInviceModel.value=wrapperStandardOutput
                        mlistReceivableInviceModel.postValue(mlistReceivableInviceModel.value)
                    }
                } catch (e: Exception) {
                }
            }
            else if (taskCode == Constants.SEARCH_BRANCH_NAME_API_CALL) {
                // Hides the branch progress view before the body is read.
                if (branchProgress!! != null) {
                    if (branchProgress != null) {
                        branchProgress!!.visibility = View.GONE
                    }
                }
                try {
                    if (jsonResponse.body()!!.data != null) {
                        // Only the data list is kept, and the status fields are dropped. The list
                        // replaces branchList and is passed on to the branch listener.
                        branchList = (jsonResponse.body() as WrapperStandardOutput<ArrayList<BranchDto>>).data
                        if (branchList != null) {
                            if (onBranchSearchCompletionListener != null) {
                                onBranchSearchCompletionListener!!.onBranchSearch(branchList!!)
                            }
                        }
                    }
                } catch (e: Exception) {
                    // An empty list lets the caller clear its results when parsing fails.
                    if (onBranchSearchCompletionListener != null) {
                        onBranchSearchCompletionListener!!.onBranchSearch(ArrayList<BranchDto>())
                    }
                }
            }
        }

    }

    /**
     * Runs when the call itself fails. It first hides the progress view that matches the task
     * code. Then, for any code, it hides the bottom bar if it is shown and makes the shared filter
     * layout visible.
     */
    override fun onFailedResponse(error: Call<WrapperStandardOutput<Any?>?>, taskCode: Int) {
        if (taskCode == Constants.GET_RECEIVABLE_DASHBOARD_INFO_API_CALL) {
            if (swipe_layout_rcv!=null&&swipe_layout_rcv != null) {
                swipe_layout_rcv!!.isRefreshing = false
            }
        }
        if (taskCode == Constants.SEARCH_CUSTOMER_NAME_API_CALL) {
            if (search_progress!=null&&search_progress != null) {
                search_progress!!.visibility = View.GONE
            }
        }
        if (taskCode == Constants.SEARCH_SALES_NAME_API_CALL) {
            if (salesSearchProgress!=null&&salesSearchProgress != null) {
                salesSearchProgress!!.visibility = View.GONE
            }
        }
        if (taskCode == Constants.SEARCH_BRANCH_NAME_API_CALL) {
            if (branchProgress!=null&&branchProgress != null) {
                branchProgress!!.visibility = View.GONE
            }
        }
        if (bottomProgressBar != null) {
            // isShown is true only when the view and all its ancestors are visible, so an already
            // hidden bar is left alone.
            if (bottomProgressBar!!.isShown) {
                if (bottomProgressBar != null) {
                    bottomProgressBar!!.visibility = View.GONE
                }
            }
        }
        // filterLinearLayout lives in SalesSapSingleton, so this reaches a view outside this
        // repository.
        if (SalesSapSingleton.filterLinearLayout != null) {
            if (SalesSapSingleton.filterLinearLayout != null) {
                SalesSapSingleton.filterLinearLayout!!.visibility = View.VISIBLE
            }
        }

    }

    /**
     * Ignores the task code and resets every indicator it holds. branchProgress is not named, but
     * searchBranch also stores its bar in search_progress, so a branch search is hidden here too.
     */
    override fun onUnSuccessResponse(jsonResponse: Response<WrapperStandardOutput<Any?>?>?, taskCode: Int) {
        if (swipe_layout_rcv!=null&&swipe_layout_rcv != null) {
            swipe_layout_rcv!!.isRefreshing = false
        }
        if (search_progress != null&&search_progress != null) {
            search_progress!!.visibility = View.GONE
        }
        if (salesSearchProgress != null&&salesSearchProgress != null) {
            salesSearchProgress!!.visibility = View.GONE
        }
        if (bottomProgressBar != null) {
            if (bottomProgressBar!!.isShown) {
                if (bottomProgressBar != null) {
                    bottomProgressBar!!.visibility = View.GONE
                }
            }
        }
        if (SalesSapSingleton.filterLinearLayout != null) {
            if (SalesSapSingleton.filterLinearLayout != null) {
                SalesSapSingleton.filterLinearLayout!!.visibility = View.VISIBLE
            }
        }

    }
    /**
     * Sends the raw search string, not a filter model. The same progress bar is stored in both
     * branchProgress and search_progress, so customer-search handling can also hide it.
     */
    fun searchBranch(toSearch: String, activity: Activity, search_progress: ProgressBar, rcvCustomerDataUpdaeListner: OnBranchSearchCompletionListener) {
        val apiService: RetrofitApiHelper? = RetrofitBuilder.client?.create(RetrofitApiHelper::class.java)
        branchProgress = search_progress
        val WrapperStandardInputModel = WrapperStandardInput(toSearch)
        onBranchSearchCompletionListener = rcvCustomerDataUpdaeListner
        val call: Call<WrapperStandardOutput<Any?>?>? = null

        this.search_progress = search_progress
        WrapperStandardInputModel.companyGuid = Utility.getDataFromsharedPrefences(activity, activity.getString(R.string.pref_key_company_gui_id))
        WrapperStandardInputModel.userGuid = Utility.getDataFromsharedPrefences(activity, activity.getString(R.string.pref_key_user_gui_id))
        var json = ""
        json = Gson().toJson(WrapperStandardInputModel)
        val call1 = apiService?.searchBranch(WrapperStandardInputModel) ?: call
        if (call1 != null) {
            RetrofitApiCall.getObjectDataFromServer(activity, this,
                    Constants.SEARCH_BRANCH_NAME_API_CALL, call1, true, false)
        }
    }

    /**
     * These getters return the same LiveData instances the callbacks update, so observers attached
     * through them see those updates.
     */
    val instanceRepositoryDataInstance: MutableLiveData<WrapperStandardOutput<ReceivableDashboardModel>> get() {
        return mutableLiveDataReceivableModel
    }
    val invoiceListInstance: MutableLiveData<WrapperStandardOutput<InvoiceModel>> get() {
        return mlistReceivableInviceModel
    }

    val customerNameListInstance: MutableLiveData<WrapperStandardOutput<CommonSearchWrapperModel>> get() {
        return mutableLiveDataCustomerNameModel
    }

}
