package com.ixsaria.sapsalesapp.ui.recievables

import android.app.Activity
import android.os.Handler
import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.MutableLiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ixsaria.sapsalesapp.base.BaseViewModel
import com.ixsaria.sapsalesapp.databases.repositries.ReceviableRepository
import com.ixsaria.sapsalesapp.interfaces.OnReceivableCompleteListener
import com.ixsaria.sapsalesapp.interfaces.OnReceivableSortCallBack
import com.ixsaria.sapsalesapp.interfaces.OnSearchCustomerDataCompletionListner
import com.ixsaria.sapsalesapp.model.receivable.CommonSearchWrapperModel
import com.ixsaria.sapsalesapp.model.receivable.CommonSortFilterModel
import com.ixsaria.sapsalesapp.model.receivable.CommonSortFilterWrapperModel
import com.ixsaria.sapsalesapp.model.receivable.InvoiceModel
import com.ixsaria.sapsalesapp.model.receivable.ReceivableDashboardModel
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardOutput
import com.ixsaria.sapsalesapp.ui.home.HomeBottomMenuActivity
import com.ixsaria.utility.LocationDetail

class ReceivableViewModel : BaseViewModel<ReceivableNavigator?>(), OnReceivableSortCallBack, LocationDetail,
    View.OnClickListener, OnSearchCustomerDataCompletionListner, Handler.Callback, OnBranchSearchCompletionListener {
    var activity: Activity? = null

    lateinit var mRepositoryReceviable: ReceviableRepository
    lateinit var  mCompactActivity: HomeBottomMenuActivity
    private var mutableLiveDataReceivableModel: MutableLiveData<WrapperStandardOutput<ReceivableDashboardModel?>?>? =
        null
    /**
     * Pages are numbered from 1 until getReceivableList stores the caller's value.
     */
    private var pageIndex = 1
    private var mutableLiveDataCustomerNameModel: MutableLiveData<WrapperStandardOutput<CommonSearchWrapperModel?>?>? =
        null
    private var mutableInvoiceList: MutableLiveData<WrapperStandardOutput<InvoiceModel>?>? = null
    private var swipe_layout_rcv: SwipeRefreshLayout? = null

    private var salesSearchProgress: ProgressBar? = null
    private var branchProgress: ProgressBar? = null

    private var commonSortFilterWrapperModel: CommonSortFilterWrapperModel? = null
    fun initInstance(
        activity: Activity,
        progressBar_bottom_rcv: ProgressBar?,
        listener: OnReceivableCompleteListener,
    ) {
        // Must run before any other method here, since mRepositoryReceviable is lateinit and
        // throws UninitializedPropertyAccessException until set.
        mRepositoryReceviable = ReceviableRepository(listener)
        // The repository gets the bottom progress bar only when one is given.
        progressBar_bottom_rcv?.run { mRepositoryReceviable.inItInstance(activity, progressBar_bottom_rcv) }

        // The activity must be a HomeBottomMenuActivity, or this cast throws ClassCastException;
        // the sort dialog needs its fragment manager.
        mCompactActivity = activity as HomeBottomMenuActivity
        // These LiveData holders come from the repository created just above, so a new
        // initInstance call replaces them.
        mutableLiveDataReceivableModel = mRepositoryReceviable.instanceRepositoryDataInstance
        mutableLiveDataCustomerNameModel = mRepositoryReceviable.customerNameListInstance
        mutableInvoiceList = mRepositoryReceviable.invoiceListInstance

    }

    fun getCustomerDataFromServer(
        activity: Activity, toSearch: String,
        customer_search_progress: ProgressBar,
        onSearchCustomerDataCompletionListner: OnSearchCustomerDataCompletionListner,
    ) {
        mRepositoryReceviable.searchCustomerByName(
            toSearch,
            activity,
            customer_search_progress,
            onSearchCustomerDataCompletionListner
        )
    }

    // The sales person search always reports progress on this view model's own progress bar.
    fun getSalesEmpDataFromServer(
        activity: Activity, toSearch: String,
        customer_search_progress: ProgressBar,
        onSearchCustomerDataCompletionListner: OnSearchCustomerDataCompletionListner,
    ) {
        mRepositoryReceviable.searchSalesPersonByName(
            toSearch, activity, salesSearchProgress!!,
            onSearchCustomerDataCompletionListner
        )
    }

    fun getBranchList(
        activity: Activity, toSearch: String,
        onBranchSearchCompletionListener: OnBranchSearchCompletionListener,
    ) {
        mRepositoryReceviable.searchBranch(
            toSearch, activity, branchProgress!!,
            onBranchSearchCompletionListener
        )
    }

    fun getReceivableList(
        activity: Activity, showProgressType: Int,
        swipe_layout_rcv: SwipeRefreshLayout,
        pageIndex: Int,
        salesPersonGuid: String,
        listener: OnReceivableCompleteListener,
    ) {
        this.activity = activity
        this.swipe_layout_rcv = swipe_layout_rcv
        this.pageIndex = pageIndex
        // A fresh model is built on each call, so sort and filter choices held in
        // commonSortFilterWrapperModel do not apply to this load.
        val model = CommonSortFilterWrapperModel()

        model.listOfFilter = ArrayList<CommonSortFilterModel>()

        // An empty guid is sent as null rather than as an empty string.
        if (salesPersonGuid.equals("")){
            model.userContactGuid = null
        }else{
            model.userContactGuid = salesPersonGuid
        }

        mRepositoryReceviable.getReceivableList(
            activity,
            model,
            showProgressType,
            swipe_layout_rcv,
            pageIndex,
            listener
        )
    }

    /**
     * Only stores the activity and layout; no list is fetched here.
     */
    fun inItInstanceInCaseOfFilter(activity: Activity, swipe_layout_rcv: SwipeRefreshLayout) {
        this.activity = activity
        this.swipe_layout_rcv = swipe_layout_rcv
    }


    fun getRefereshList(
        activity: Activity, swipe_layout_rcv: SwipeRefreshLayout,
         showProgressType: Int, pageIndex: Int,
         salesPersonGuid: String,
         listener: OnReceivableCompleteListener
    ) {
        this.activity = activity
        // The model is built only on the first refresh, so salesPersonGuid from later calls is
        // ignored while this instance exists.
        if(commonSortFilterWrapperModel == null){
            commonSortFilterWrapperModel = CommonSortFilterWrapperModel()
            commonSortFilterWrapperModel!!.listOfFilter = ArrayList<CommonSortFilterModel>()
            if (salesPersonGuid.equals("")){
                commonSortFilterWrapperModel!!.userContactGuid = null
            }else{
                commonSortFilterWrapperModel!!.userContactGuid = salesPersonGuid
            }
        }else{
            // Drop any invoice filter before refreshing the list.
            if (commonSortFilterWrapperModel!!.listOfFilter != null && commonSortFilterWrapperModel!!.listOfFilter
                    .size > 0
            ) {
                // Every entry keyed "InvoiceGuid" is removed; all other filters and any sort
                // settings stay in the shared model.
                commonSortFilterWrapperModel!!.listOfFilter
                    .removeAll { filterItem -> filterItem.key == "InvoiceGuid" }
            }

        }
        mRepositoryReceviable.getReceivableList(activity, commonSortFilterWrapperModel,
            showProgressType, swipe_layout_rcv, pageIndex, listener)
    }

    fun showSortBottomSheet(
        sortCheckedItem: Int, onReceivableCompleteListener: OnReceivableCompleteListener
    ) {
        if (commonSortFilterWrapperModel == null) {
            commonSortFilterWrapperModel = CommonSortFilterWrapperModel()
            commonSortFilterWrapperModel!!.listOfFilter = ArrayList()
        }
        val portionSortDialogFragment =
            SortBottomDialogFragment(sortCheckedItem, commonSortFilterWrapperModel!!, this, onReceivableCompleteListener)
        val fm = mCompactActivity.supportFragmentManager
        portionSortDialogFragment.show(fm, "add_photo_dialog_fragment")
    }



}
