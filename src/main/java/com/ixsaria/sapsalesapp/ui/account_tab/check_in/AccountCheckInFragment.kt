/*
 * Shows one account's check-ins as a paged list and reloads it on swipe, filter, scroll or a
 * returned activity result. onActivityCreated sets up the view model, adapter and listeners, then
 * asks for page 1. Every request goes through getCheckInListData, which adds the account, company
 * and user ids and has the view model call the API. The view model passes the LiveData back
 * through callCheckInListApiResponse, which clears the loading indicators and fills the shared
 * checkInList. commonSortFilterModel.pageIndex and the loadMore flag together decide whether
 * scrolling fetches another page.
 */
package com.ixsaria.sapsalesapp.ui.account_tab.check_in

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.databinding.AccountCheckInFragmentBinding
import com.ixsaria.sapsalesapp.interfaces.OnItemButtonClick
import com.ixsaria.sapsalesapp.interfaces.OnItemClick
import com.ixsaria.sapsalesapp.model.receivable.CommonSortFilterModel
import com.ixsaria.sapsalesapp.model.receivable.CommonSortFilterWrapperModel
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardInput
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardOutput
import com.ixsaria.sapsalesapp.ui.orderJourney.FilterModel
import com.ixsaria.sapsalesapp.ui.orderJourney.OnFilterListener
import com.ixsaria.utility.Constants
import com.ixsaria.utility.DialogUtility
import com.ixsaria.utility.Utility

import java.util.ArrayList
import java.util.Locale

/**
 * accountGuid is copied into accountGuId on each request, so every page is scoped to this one
 * account.
 */
class AccountCheckInFragment(private val accountGuid: String = "") : Fragment(), View.OnClickListener,
    OnItemClick, OnFilterListener, OnItemButtonClick, SwipeRefreshLayout.OnRefreshListener,
    AccountCheckInNavigator {
    internal lateinit var viewModel: AccountCheckInViewModel
    internal lateinit var binding: AccountCheckInFragmentBinding
    /**
     * Carries the page index and filter list sent with each request; the scroll, filter, refresh
     * and result handlers all change this one object.
     */
    internal var commonSortFilterModel = CommonSortFilterWrapperModel()
    private var filterModel = ArrayList<CommonSortFilterModel>()
    private lateinit var dialogUtils: DialogUtility
    /**
     * Keeps the last applied FilterModel so the bottom sheet reopens with it.
     */
    private var filterModel_ = FilterModel()
    internal lateinit var layoutManager: LinearLayoutManager
    /**
     * Only ever set to 1 here; the page actually requested is commonSortFilterModel.pageIndex.
     */
    private var pageIndex = 1
    /**
     * True only while the last page came back full, which lets scrolling ask for the next one.
     */
    internal var loadMore = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.account_check_in_fragment, container, false
        )
        // Needed so the layout's bindings can observe the view model's LiveData.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Must run first, because the lateinit viewModel, dialogUtils and layoutManager are used
        // by everything that follows.
        initClasses()
        initListeners()
        pageIndex = 1
        commonSortFilterModel.pageIndex = pageIndex
        // The view model can outlive the view, so stale rows are dropped before page 1 is
        // requested again.
        viewModel.checkInList.clear()
        getCheckInListData(commonSortFilterModel)
        loadMoreData()
    }

    private fun initClasses() {
        viewModel = ViewModelProvider(this).get(AccountCheckInViewModel::class.java)
        // This is how the view model delivers results back through callCheckInListApiResponse.
        viewModel.navigator = this
        dialogUtils = DialogUtility.getInstance()
        binding.viewModel = viewModel
        binding.progress.viewModel = viewModel
        layoutManager = LinearLayoutManager(context)
        binding.rcvCheckIn.layoutManager = layoutManager
        // The fragment is passed twice, for the click callbacks it implements.
        binding.rcvCheckIn.adapter = viewModel.getAdapter(this, this)
        Utility.setSwipeRefereshThemeColor(requireContext(), binding.swipeLayoutAccount)
    }


    private fun initListeners() {
        binding.layoutFilterCheckIn.setOnClickListener(this)
        binding.swipeLayoutAccount.setOnRefreshListener(this)
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.layout_filter_check_in -> {
                val filterCheckInFragment =
                    FilterCheckInBottomSheet(this, filterModel, filterModel_)
                filterCheckInFragment.show(childFragmentManager, "CheckIn Filter")
            }


        }

    }

    fun getCheckInListData(commonSortFilterWrapperModel: CommonSortFilterWrapperModel) {
        // When offline, no request is sent; the main layout replaces the shimmer and the view
        // model reports no internet.
        if (viewModel.isOnline) {
            commonSortFilterWrapperModel.accountGuId = accountGuid
            val wrapperStandardInput =
                WrapperStandardInput<CommonSortFilterWrapperModel>(commonSortFilterWrapperModel)
            wrapperStandardInput.companyGuid =
                Utility.getDataFromsharedPrefences(requireContext(), getString(R.string.pref_key_company_gui_id))
            wrapperStandardInput.userGuid = Utility.getDataFromsharedPrefences(
                requireContext(),
                getString(R.string.pref_key_user_gui_id)
            )
            viewModel.callCheckInListApi(wrapperStandardInput)
        } else {
            dialogUtils.hideProgressDialog()
            binding.shimmerViewCheckIn.visibility = View.GONE
            binding.layoutMain.visibility = View.VISIBLE
            viewModel.noInternet()
        }
    }


    /**
     * Observed with this fragment as lifecycle owner, so results stop arriving once it is
     * destroyed.
     */
    override fun callCheckInListApiResponse(response: LiveData<Pair<Boolean, WrapperStandardOutput<ArrayList<CheckInModel>>>>) {
        return response.observe(this, { pair ->
            viewModel.hide()
            viewModel.checkInList.apply {
                // Removes the trailing null loading row added by loadMoreData; with 10 rows plus
                // the null, index 10 is removed and its removal notified.
                if (this != null && this.isNotEmpty() && this[this.lastIndex] == null) {
                    val removedIndex = this.lastIndex
                    this.removeAt(removedIndex)
                    binding.rcvCheckIn.adapter?.notifyItemRemoved(removedIndex)
                }
            }
            binding.shimmerViewCheckIn.visibility = View.GONE
            binding.layoutMain.visibility = View.VISIBLE
            binding.shimmerViewCheckIn.startShimmer()
            binding.swipeLayoutAccount.isRefreshing = false
            dialogUtils.hideProgressDialog()
            binding.progressBarBottom.visibility = View.GONE
            if (pair.first) {
                pair.second.let {
                    if (it.data != null) {
                        // Pages hold 10 items: a page of 10 keeps paging on, while a page of 7
                        // turns it off.
                        loadMore = it.data.size == 10
                        // Page 1 replaces the list; later pages are appended.
                        if (commonSortFilterModel.pageIndex == 1) viewModel.checkInList.clear()
                        binding.rcvCheckIn.visibility = View.VISIBLE
                        viewModel.checkInList.addAll(it.data)
                        binding.rcvCheckIn.adapter?.notifyDataSetChanged()
                    }
                    // Shows the empty state only when page 1 came back null or empty; an empty
                    // later page leaves the existing rows showing.
                    viewModel.isNoDataAvailable.value =
                        commonSortFilterModel.pageIndex == 1 && it.data.isNullOrEmpty()
                }
            } else if (commonSortFilterModel.pageIndex == 1) {
                viewModel.isNoDataAvailable.value = true
            }
        })


    }

    override fun onItemClick(position: Int) {
        viewModel.checkInList[position]?.apply {
            // Blank coordinates show a toast instead of opening a map.
            if (this?.checkInLatitudes != "" && this?.checkInLongitudes != "") {
                // Locale.ENGLISH keeps a dot as the decimal separator, so %f gives a URI such as
                // geo:12.500000,77.600000.
                val uri = String.format(
                    Locale.ENGLISH,
                    "geo:%f,%f",
                    this?.checkInLatitudes?.toDouble(),
                    this?.checkInLongitudes?.toDouble()
                )
                val intent = Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri))
                requireContext().startActivity(intent)
            } else {
                Utility.showToast(requireContext(), getString(R.string.details_not_found))
            }
        }

    }

    private fun loadMoreData() {
        binding.rcvCheckIn.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val visibleItemCount = layoutManager.childCount
                val totalItemCount = layoutManager.itemCount
                val pastVisibleItems = layoutManager.findFirstVisibleItemPosition()
                // Example: 10 items, 6 visible, first visible at 4 gives 10 - 6 = 4 <= 4, so the
                // next page loads. The !! calls throw if any of these LiveData values is null.
                if (!viewModel.isRefreshing.value!! &&
                    !viewModel.isProgress.value!! && !viewModel.isMoreLoading.value!! &&
                    totalItemCount - visibleItemCount <= (pastVisibleItems) &&
                    loadMore && viewModel.isOnline
                ) {
                    commonSortFilterModel.pageIndex = commonSortFilterModel.pageIndex + 1
                    // Blocks repeat triggers from further scroll events until the response sets
                    // loadMore again.
                    loadMore = false
                    viewModel.isMoreLoading.value = true
                    // A null entry is shown as the loading row until the next page arrives
                    viewModel.checkInList.add(null)
                    // Posting delays the insert notification, because RecyclerView does not allow
                    // adapter changes inside a scroll callback.
                    binding.rcvCheckIn.post {
                        viewModel.checkInList?.lastIndex.apply {
                            binding.rcvCheckIn.adapter?.notifyItemInserted(
                                this!!
                            )
                        }
                    }
                    getCheckInListData(commonSortFilterModel)
                }

            }
        })
    }

    override fun onFilterApplyClicked(
        filterModelList: ArrayList<CommonSortFilterModel>,
        filterModel: FilterModel
    ) {
        // A filter always restarts at page 1, so its response replaces the list.
        loadMore=false
        pageIndex = 1
        commonSortFilterModel.pageIndex = 1
        commonSortFilterModel.pageIndex = pageIndex
        commonSortFilterModel.listOfFilter = filterModelList
        filterModel_ = filterModel
        getCheckInListData(commonSortFilterModel)

    }

    override fun onRefresh() {
        loadMore = false
        // Clearing and notifying before the request removes stale rows while the refresh spinner
        // runs.
        viewModel.checkInList.clear()
        binding.rcvCheckIn.adapter?.notifyDataSetChanged()
        commonSortFilterModel.pageIndex = 1
        getCheckInListData(commonSortFilterModel)
    }

    override fun onItemButtonClick(key: String, position: Int) {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The list is cleared only for an added check-in, but page 1 is reloaded for any result.
        if (requestCode == Constants.ADD_CHECK_IN_CODE) {
            viewModel.checkInList.clear()
        }
        commonSortFilterModel.pageIndex = 1
        dialogUtils.showProgressDialog(requireContext())
        getCheckInListData(commonSortFilterModel)
    }

}
