/*
 * Shows a paged list of check-ins for one opportunity, with pull-to-refresh, a filter bottom sheet
 * and scroll-triggered paging, all loaded through AccountCheckInViewModel. Every load goes through
 * getCheckInListData, which adds the account id and an opportunityGuid filter to the shared
 * commonSortFilterModel and asks the view model to call the API. The view model answers through
 * callCheckInListApiResponse, which merges the page into viewModel.checkInList. The scroll
 * listener, refresh, filter and activity-result paths share the loadMore flag, filterList and the
 * page index in commonSortFilterModel, and each sets that index before it loads. onResume must run
 * initClasses before anything touches viewModel, dialogUtils or layoutManager.
 */
package com.ixsaria.sapsalesapp.ui.opportunityDetails

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.databinding.FragmentOpportunityCheckinsBinding
import com.ixsaria.sapsalesapp.interfaces.OnItemButtonClick
import com.ixsaria.sapsalesapp.interfaces.OnItemClick
import com.ixsaria.sapsalesapp.model.receivable.CommonSortFilterModel
import com.ixsaria.sapsalesapp.model.receivable.CommonSortFilterWrapperModel
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardInput
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardOutput
import com.ixsaria.sapsalesapp.ui.account_tab.check_in.AccountCheckInNavigator
import com.ixsaria.sapsalesapp.ui.account_tab.check_in.AccountCheckInViewModel
import com.ixsaria.sapsalesapp.ui.account_tab.check_in.CheckInModel
import com.ixsaria.sapsalesapp.ui.account_tab.check_in.FilterCheckInBottomSheet
import com.ixsaria.sapsalesapp.ui.orderJourney.FilterModel
import com.ixsaria.sapsalesapp.ui.orderJourney.OnFilterListener
import com.ixsaria.utility.Constants
import com.ixsaria.utility.DialogUtility
import com.ixsaria.utility.Utility
import java.util.Locale
import kotlin.Pair

/**
 * oppGuid is sent as the value of the opportunityGuid filter and accountGuid as accountGuId on
 * every request, exactly as passed.
 */
class OpportunityCheckInFragment(private val oppGuid: String = "",private val accountGuid: String = "") : Fragment(), View.OnClickListener,
    OnItemClick, OnItemButtonClick,SwipeRefreshLayout.OnRefreshListener, AccountCheckInNavigator,
    OnFilterListener {
    private lateinit var viewModel: AccountCheckInViewModel
    private lateinit var binding: FragmentOpportunityCheckinsBinding
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * One request object is reused for every page, and the response handler reads its pageIndex to
     * choose between replacing and appending.
     */
    var commonSortFilterModel = CommonSortFilterWrapperModel()
    private lateinit var dialogUtils: DialogUtility
    /**
     * Holds the applied user filters plus one opportunityGuid entry, and is sent as listOfFilter.
     */
    private lateinit var filterList: ArrayList<CommonSortFilterModel>
    private var filterModel = arrayListOf<CommonSortFilterModel>()
    /**
     * Replaced by the FilterModel returned on apply and handed to the next
     * FilterCheckInBottomSheet.
     */
    private var model = FilterModel()
    private var pageIndex = 1
    /**
     * Set only while the last page had exactly 10 items; the scroll listener pages only while it
     * is true and clears it at once, so one scroll burst sends one request.
     */
    var loadMore = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            FragmentOpportunityCheckinsBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        // filterList is created here rather than in onResume, so applied filters survive the
        // reload that each resume does.
        filterList = arrayListOf()
        return binding.root
    }

    /**
     * Each resume reattaches the adapter and listeners, empties the list and reloads from page 1.
     */
    override fun onResume() {
        super.onResume()
        initClasses()
        initListeners()
        pageIndex = 1
        commonSortFilterModel.pageIndex = 1
        viewModel.checkInList.clear()
        binding.rcvCheckIn.adapter?.notifyDataSetChanged()
        getCheckInListData(commonSortFilterModel)
        loadMoreData()
    }

    private fun initClasses() {
        // Scoped to this fragment, so repeated resumes get the same view model and the same
        // checkInList.
        viewModel = ViewModelProvider(this).get(AccountCheckInViewModel::class.java)
        viewModel.setNavigator(this)
        dialogUtils = DialogUtility.getInstance()
        binding.viewModel = viewModel
        binding.progress.viewModel = viewModel
        layoutManager = LinearLayoutManager(activity!!)
        binding.rcvCheckIn.layoutManager = layoutManager
        binding.rcvCheckIn.adapter = viewModel.getAdapter(this, this)
        val swipeLayout = binding.swipeLayoutAccount
        Utility.setSwipeRefereshThemeColor(activity!!, swipeLayout)
    }

    private fun initListeners() {
        binding.layoutFilterCheckIn.setOnClickListener(this)
        binding.swipeLayoutAccount.setOnRefreshListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.layout_filter_check_in -> {
                // The sheet reports back through onFilterApplyClicked, since this fragment is
                // passed as its listener.
                FilterCheckInBottomSheet(this, filterModel, model).show(
                    childFragmentManager,
                    "CheckIn Filter"
                )
            }
        }
    }

    fun getCheckInListData(commonSortFilterWrapperModel: CommonSortFilterWrapperModel) {
        if (viewModel.isOnline()) {
            commonSortFilterWrapperModel.accountGuId = accountGuid
            val model = CommonSortFilterModel()
            model.key="opportunityGuid"
            model.value=oppGuid
            // filterList outlives each call, so the old entry is removed first; without this, two
            // page loads would send two opportunityGuid filters.
            filterList.removeAll { it.key == "opportunityGuid" }
            filterList.add(
                model
            )
            commonSortFilterWrapperModel.listOfFilter = filterList
            val input = WrapperStandardInput(commonSortFilterWrapperModel)
            input.companyGuid =
                Utility.getDataFromsharedPrefences(
                    activity!!,
                    getString(R.string.pref_key_company_gui_id)
                )
            input.userGuid = Utility.getDataFromsharedPrefences(
                activity!!,
                getString(R.string.pref_key_user_gui_id)
            )
            viewModel.callCheckInListApi(input)
        } else {
            // Offline, the shimmer is hidden and the main layout shown so the screen does not stay
            // in its loading state.
            dialogUtils.hideProgressDialog()
            binding.shimmerViewCheckIn.visibility = View.GONE
            binding.layoutMain.visibility = View.VISIBLE
            viewModel.noInternet()
        }
    }

    /**
     * Each call registers a new observer owned by the fragment, and it runs when the view model
     * publishes the result.
     */
    override fun callCheckInListApiResponse(response: LiveData<Pair<Boolean, WrapperStandardOutput<ArrayList<CheckInModel>>>>) {
        response.observe(this,
            Observer<Pair<Boolean, WrapperStandardOutput<ArrayList<CheckInModel>>>> {
                viewModel.hide()
                // Drop the loading footer entry added while paging
                if (viewModel.checkInList != null && viewModel.checkInList.isNotEmpty()) {
                    // A trailing null is the loading footer added by the scroll listener; it must
                    // go before real items are appended.
                    if (viewModel.checkInList[viewModel.checkInList.size - 1] == null) {
                        viewModel.checkInList.removeAt(viewModel.checkInList.size - 1)
                        // After removal, size equals the removed index: with 11 entries and null
                        // at 10, size becomes 10 and item 10 is reported removed.
                        binding.rcvCheckIn.adapter?.notifyItemRemoved(viewModel.checkInList.size)
                    }
                }
                binding.shimmerViewCheckIn.visibility = View.GONE
                binding.swipeLayoutAccount.visibility = View.VISIBLE
                binding.shimmerViewCheckIn.startShimmer()
                binding.swipeLayoutAccount.isRefreshing = false
                dialogUtils.hideProgressDialog()
                binding.progressBarBottom.visibility = View.GONE
                if (it.first) {
                    if (it.second != null && it.second.data != null) {
                        // Ten items is treated as a full page; 10 items allow another page, while
                        // 7 end paging.
                        if (it.second.data!!.size == 10) {
                            loadMore = true
                        } else {
                            loadMore = false
                        }
                        // Page 1 replaces the list, and later pages append to it.
                        if (commonSortFilterModel!!.pageIndex == 1) {
                            viewModel.checkInList.clear()
                        }
                        binding.rcvCheckIn.visibility = View.VISIBLE

                        viewModel.checkInList.addAll(it.second.data!!)
                        binding.rcvCheckIn.adapter?.notifyDataSetChanged()
                    }
                    // The empty state shows only when page 1 succeeded with no data, never for an
                    // empty later page.
                    viewModel.isNoDataAvailable()
                        .setValue(
                            commonSortFilterModel!!.pageIndex == 1
                                    && it.second?.data.isNullOrEmpty()
                        )
                } else {
                    if (commonSortFilterModel!!.pageIndex == 1) {
                        viewModel.isNoDataAvailable().setValue(true)
                    } else {
                        // A failed later page rolls the index back and re-enables paging, so the
                        // next scroll asks for it again: page 3 fails, the index returns to 2, and
                        // scrolling requests 3.
                        commonSortFilterModel.pageIndex -= 1
                        loadMore = true
                    }
                }
            })
    }

    override fun onItemClick(position: Int) {
        val model = viewModel.checkInList[position]
        model?.let {
            if (model.checkInLatitudes != "" && model.checkInLongitudes != "") {
                // Locale.ENGLISH keeps a dot as the decimal separator in %f, which the geo URI
                // needs.
                val gmmIntentUri = Uri.parse(
                    String.format(
                        Locale.ENGLISH,
                        "geo:%f,%f",
                        model.checkInLatitudes.toDouble(),
                        model.checkInLongitudes.toDouble()
                    )
                )
                val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                requireContext().startActivity(mapIntent)
            } else {
                Utility.showToast(requireContext(), getString(R.string.details_not_found))
            }

        }
    }

    override fun onItemButtonClick(key: String, position: Int) {

    }

    private fun loadMoreData() {
        // loadMoreData runs on every resume, so old listeners are cleared to avoid several
        // listeners each requesting pages.
        binding.rcvCheckIn.clearOnScrollListeners()
        binding.rcvCheckIn.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val visibleItemCount = layoutManager!!.childCount
                val totalItemCount = layoutManager!!.itemCount
                val pastVisibleItem = layoutManager!!.findFirstVisibleItemPosition()
                // Paging waits while a refresh, the progress state or a previous page load is in
                // flight.
                if (!viewModel.isRefreshing().value!! && !viewModel.isProgress()
                        .value!! && !viewModel.isMoreLoading()
                        .value!!
                ) {
                    // True once the last item is on screen: with 10 items in total, 6 visible and
                    // the first visible at 4, 10 − 6 = 4 ≤ 4 triggers.
                    if (totalItemCount - visibleItemCount <= pastVisibleItem && loadMore && viewModel.isOnline()!!) {
                        commonSortFilterModel.pageIndex += 1
                        loadMore = false
                        viewModel.isMoreLoading().value = true
                        // The null entry is the loading footer that the response handler later
                        // removes.
                        viewModel.checkInList?.add(null)
                        // Posting defers the adapter notification until after the scroll callback,
                        // because RecyclerView rejects adapter updates made during one.
                        binding.rcvCheckIn.post(Runnable {
                            binding.rcvCheckIn.adapter?.notifyItemInserted(viewModel.checkInList.size - 1)
                        })
                        getCheckInListData(commonSortFilterModel)
                    }
                }
            }
        })
    }

    override fun onFilterApplyClicked(
        filterModelList: ArrayList<CommonSortFilterModel>,
        filterModel: FilterModel
    ) {
        // The sheet's list is copied rather than kept, and getCheckInListData adds the
        // opportunityGuid entry back.
        filterList.clear()
        filterList.addAll(filterModelList)
        // Paging stays off until the page 1 response sets loadMore from its size.
        loadMore = false
        pageIndex = 1
        commonSortFilterModel.pageIndex = 1
        commonSortFilterModel.pageIndex = pageIndex
        commonSortFilterModel.listOfFilter = filterList
        model = filterModel
        getCheckInListData(commonSortFilterModel)
    }

    override fun onRefresh() {
        loadMore = false
        // The list is emptied at once so stale rows vanish while page 1 reloads.
        viewModel.checkInList.clear()
        binding.rcvCheckIn.adapter?.notifyDataSetChanged()
        commonSortFilterModel.pageIndex = 1
        getCheckInListData(commonSortFilterModel)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only this request code empties the list right away, but every result reloads page 1,
        // whose response replaces the list anyway.
        if (requestCode == Constants.ADD_CHECK_IN_CODE) {
            viewModel.checkInList.clear()
        }
        commonSortFilterModel!!.pageIndex = 1
        dialogUtils.showProgressDialog(activity!!)
        getCheckInListData(commonSortFilterModel)
    }


}
