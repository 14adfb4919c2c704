/*
 * Shows the user's opportunities as a paged list that can be filtered, sorted and refreshed, and
 * lets a row start an order or open the phone dialer. Every list change (first load, a top-menu
 * chip, the filter sheet, the sort sheet, swipe refresh, scrolling to the end) first edits
 * commonSortFilterModel (page index, filters, sort) and then calls getOpportunityList, which sends
 * it to the view model. Results come back through the navigator callback opportunityListResponse,
 * which replaces or appends rows in the view model's opportunityList and decides whether another
 * page may load. A null entry at the end of opportunityList is a loading placeholder. It is added
 * before the next page is fetched and removed when a result arrives or when the device is offline.
 * initClasses must run before initListeners, because the scroll listener uses the layout manager
 * and view model that it creates.
 */
package com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity

import android.Manifest
import android.app.LoaderManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.application.MyApplication
import com.ixsaria.sapsalesapp.databinding.FragmentOpportunityBinding
import com.ixsaria.sapsalesapp.interfaces.OnItemClick
import com.ixsaria.sapsalesapp.model.EnumConstants
import com.ixsaria.sapsalesapp.model.receivable.CommonSortFilterModel
import com.ixsaria.sapsalesapp.model.receivable.CommonSortFilterWrapperModel
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardInput
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardOutput
import com.ixsaria.sapsalesapp.ui.customers.OnCustomerSortListener
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.account.AccountOwnerDto
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.account.AccountSortBottomSheet
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.account.CommonMultiSelectFilterDto
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.account.OnAccountFilterListener
import com.ixsaria.sapsalesapp.ui.home.PhoneNoResponse
import com.ixsaria.sapsalesapp.ui.opportunityDetails.OpportunityDetailsActivity
import com.ixsaria.sapsalesapp.ui.orderJourney.FilterModel
import com.ixsaria.sapsalesapp.ui.orderJourney.SelectBranchBottomSheet
import com.ixsaria.sapsalesapp.ui.selectItems.SelectItemActivity
import com.ixsaria.utility.DialogUtility
import com.ixsaria.utility.Utility
import com.ixsaria.utility.WrapContentLinearLayoutManager

/**
 * The fragment implements click, item-click, refresh, filter, sort and navigator interfaces, so it
 * passes itself as the callback to the adapter, the bottom sheets and the view model.
 */
class OpportunityTabFragment : Fragment(), View.OnClickListener, OnItemClick,
    SwipeRefreshLayout.OnRefreshListener, OnAccountFilterListener,
    OpportunityTabNavigator, OnCustomerSortListener {

    lateinit var binding: FragmentOpportunityBinding
    lateinit var viewModel: OpportunityTabViewModel

    /**
     * This is true only after a page came back with exactly 10 rows. It is cleared before every
     * fetch, so further scroll events cannot start a second request for the same page.
     */
    var loadMore: Boolean = false

    lateinit var layoutManager: LinearLayoutManager

    //filter data source to later send it to FilterOpportunityBottomSheet and updated similary
    private var filterModel = ArrayList<CommonSortFilterModel>()
    /**
     * Holds the filter selections shared with FilterOpportunityBottomSheet. It is replaced when
     * the sheet applies filters and reset after a top-menu chip is chosen.
     */
    private var model = FilterModel()
    private var modelTopMenu = FilterModel()

    // wrapper for filter data(filterdata, sortdata, pageindex etc)
    var commonSortFilterModel = CommonSortFilterWrapperModel()
    /**
     * Kept in step with commonSortFilterModel.pageIndex. Requests read the page from the wrapper,
     * not from this field.
     */
    private var pageIndex: Int = 1

    /**
     * Handed to FilterOpportunityBottomSheet each time it opens. The chosen owners come back as
     * multiSelectList in onFilterApplyClicked.
     */
    private var selectedAccountList = ArrayList<AccountOwnerDto>()

    //current sort type for AccountSortBottomSheet
    var sortBy: Int = 1
    private val URL_LOADER: Int = 1
    private val REQUEST_RUNTIME_PERMISSION: Int = 123
    private var isCompleted: Boolean = true
    /**
     * A val with no initializer is allowed here because the init block assigns it exactly once.
     */
    private val opportunityID: MutableLiveData<String>
    private val mMessageReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
        }
    }
    private lateinit var dialogUtils: DialogUtility
    private lateinit var callback: LoaderManager.LoaderCallbacks<Cursor>
    /**
     * The row whose order or call button was tapped last. openSelectItem reads it later, possibly
     * after the branch sheet closes, so it must stay set between the tap and that callback.
     */
    private var opportunityModel: OpportunityModel? = null
    var permissons =
        arrayOf(
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.WRITE_CONTACTS,
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_CALL_LOG
        )
    /**
     * The number last handed to the dialer.
     */
    private var lastDialedNumber = ""

    init {
        opportunityID = MutableLiveData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_opportunity, container, false)
        // Lets LiveData used in the layout's binding expressions update the views during this
        // fragment's lifecycle.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before initListeners, which needs the layout manager and view model set up here.
        initClasses()
        initListeners()


    }


    private fun initClasses() {
        // The view model is scoped to this fragment, so it and its opportunityList can outlive a
        // recreated view.
        viewModel = ViewModelProvider(this).get(OpportunityTabViewModel::class.java)
        // Stays true while this fragment exists and is set back to false in onDestroy.
        Utility.isOpportunityOpen = true
        dialogUtils = DialogUtility.getInstance()
        binding.viewModel = viewModel
        binding.progress.viewModel = viewModel

        // Registers this fragment so that list, order and phone responses reach the navigator
        // overrides below.
        viewModel.setNavigator(this);


        // Stored in a field because the scroll listener asks it for the last visible position.
        layoutManager = WrapContentLinearLayoutManager(requireContext())
        binding.rcvOpportunities.layoutManager = layoutManager
        binding.rcvOpportunities.adapter = viewModel.getAdapter(this, this)
        // Turns off item animations for the inserts, removals and full refreshes this list makes.
        binding.rcvOpportunities.itemAnimator = null
        binding.swipeOpportunity.setOnRefreshListener(this)
        // Clears rows the view model may still hold from an earlier view, so the shimmer shows
        // until the first page arrives.
        viewModel.opportunityList.clear()
        binding.shimmerViewOpportunity.visibility=VISIBLE
        binding.shimmerViewOpportunity.startShimmer()

        // The first load always asks for page 1, using whatever filters and sort the wrapper
        // already holds.
        commonSortFilterModel.pageIndex = 1
        getOpportunityList(commonSortFilterModel)

    }

    /**
     * Wires the filter, sort and four top-menu chips to onClick, and adds the paging scroll
     * listener. Calling it twice would add a second scroll listener.
     */
    private fun initListeners() {

        binding.layoutFilter.setOnClickListener(this)
        binding.layoutSort.setOnClickListener(this)
        binding.tvThisMonth.setOnClickListener(this)
        binding.tvThisQuarter.setOnClickListener(this)
        binding.tvOutDate.setOnClickListener(this)
        binding.tvWon.setOnClickListener(this)

        loadMoreData()

    }

    override fun onClick(view: View?) {
        // The chips map to filter indexes: Won is 1, sent as a closure status; This Month 3, This
        // Quarter 5 and Out Date 6 are sent as closure dates.
        when (view!!.id) {
            R.id.layout_filter -> {
                // The sheet gets the current filter list, the filter model and the selected
                // owners, and returns its choice through onFilterApplyClicked.
                FilterOpportunityBottomSheet(this, filterModel, model, selectedAccountList).show(
                    childFragmentManager,
                    "Opportunity Filter"
                )
            }
            R.id.layout_sort -> {
                // The sort sheet gets the current sortBy so it can mark the active option. It
                // reports back through onSortFilterClick.
                AccountSortBottomSheet(
                    sortBy,
                    commonSortFilterModel, this).show(
                    childFragmentManager,
                    "Account Filter"
                )
            }

            R.id.tv_won -> {
                setTopMenuFilterSelection(1)
            }
            R.id.tv_this_month -> {
                setTopMenuFilterSelection(3)
            }
            R.id.tv_out_date -> {
                setTopMenuFilterSelection(6)
            }
            R.id.tv_this_quarter -> {
                setTopMenuFilterSelection(5)
            }

            // The order button carries its row model as a view tag. A row with an orderGuid only
            // shows the already-created toast. A row with an empty customerCode, or an active
            // customer, goes on to ordering. Otherwise the order error toast shows; for example,
            // code "C1" with customerActive false. When customerCode is not empty, customerActive
            // must be non-null, because !! throws on null.
            R.id.tv_order -> {
                opportunityModel = view.getTag(R.id.tv_order) as OpportunityModel
                if (opportunityModel != null) {
                    if (opportunityModel!!.orderGuid == null) {
                        if (opportunityModel?.customerCode == "") {
                            // With branch selection enabled, SelectBranchBottomSheet gets the
                            // account guid and the view model rather than this fragment. Without
                            // it, openSelectItem runs at once with an empty branch guid.
                            if (Utility.getBooleanDataFromsharedPrefences(requireContext(), getString(R.string.pref_branch_enabled))){
                                val bottomSheet =
                                    SelectBranchBottomSheet(opportunityModel!!.accountGuid!!, viewModel)
                                bottomSheet.show(childFragmentManager, bottomSheet.tag)
                            } else {
                                openSelectItem("")
                            }
                        } else if (opportunityModel?.customerCode == "" || opportunityModel?.customerActive!!) {


                             if (Utility.getBooleanDataFromsharedPrefences(requireContext(), getString(R.string.pref_branch_enabled))){
                                val bottomSheet =
                                    SelectBranchBottomSheet(opportunityModel!!.accountGuid!!, viewModel)
                                bottomSheet.show(childFragmentManager, bottomSheet.tag)
                            } else {
                                openSelectItem("")
                            }
                        } else {

                            Utility.showToast(requireContext(), getString(R.string.order_error_msg))
                        }
                    }
                    else {
                        Utility.showToast(
                            requireContext(),
                            getString(R.string.msg_order_created_already)
                        )
                    }
                } else {
                    Utility.showToast(requireContext(), getString(R.string.msg_order_created_already))
                }
            }

            // ACTION_DIAL only opens the dialer with the number filled in and places no call. A
            // row with a null or empty mobile number does nothing.
            R.id.callAIV -> {
                opportunityModel = view.getTag(R.id.callAIV) as OpportunityModel
                if (opportunityModel != null && (opportunityModel!!.mobileNo != null && opportunityModel!!.mobileNo!!.isNotEmpty())) {
                    lastDialedNumber = opportunityModel!!.mobileNo!!
                    val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$lastDialedNumber"))
                    startActivity(intent)

                }
            }
        }
    }

    /**
     * Does nothing if no row was tapped. Otherwise it empties the shared cart and resets the
     * generate-PI preference before opening SelectItemActivity, so the new order starts empty. The
     * tapped row's customer, contact and opportunity guids go along as extras.
     */
    override fun openSelectItem(branchGuid: String?) {
        if (opportunityModel != null) {
            MyApplication.cartList.clear()
            Utility.saveBooleanDataTosharedPrefences(requireContext(), getString(R.string.pref_is_genrate_pi), false)
            val intent = Intent(activity, SelectItemActivity::class.java)
            intent.putExtra(getString(R.string.pref_key_branch_guid), branchGuid)
            intent.putExtra(
                getString(R.string.pref_key_customer_guid), opportunityModel?.customerGuid
            )
            intent.putExtra(
                getString(R.string.pref_key_customer_name), opportunityModel?.accountName
            )
            intent.putExtra(
                getString(R.string.pref_key_contact_person_guid), opportunityModel?.contactPersonNameGuid
            )
            intent.putExtra(
                getString(R.string.pref_key_contact_person_user_guid), opportunityModel?.contactPersonUserGuid
            )

            intent.putExtra(
                getString(R.string.pref_key_opportunity_guid), opportunityModel?.opportunityGuid
            )

            startActivity(intent)
        }
    }
    //this function handles selection of top menu filters such as This Month,This Quater etc

    private fun setTopMenuFilterSelection(filterIndex: Int) {
        // invalidateAll followed by executePendingBindings applies the chip highlight immediately
        // instead of on the next frame.
        viewModel.selectedIndex.value = filterIndex
        binding.invalidateAll()
        binding.executePendingBindings()
        // Restarts at page 1 with a new filter list, so a chip replaces any filter-sheet choices
        // instead of combining with them.
        viewModel.opportunityList.clear()
        pageIndex = 1
        loadMore = false
        commonSortFilterModel.pageIndex = 1
        commonSortFilterModel.listOfFilter = ArrayList()

        // Index 1 sends closureStatus with the Won enum value. Every other index is sent as
        // closureDate; for example, This Quarter becomes key closureDate, value "5". An entry
        // whose value is "0" is not added.
        if (filterIndex == 1) {
            model.closureStatus = EnumConstants.Companion.ClosureStatusEnum.Won.value
            val commonSortFilterModel1 = CommonSortFilterModel()
            commonSortFilterModel1.key = "closureStatus"
            commonSortFilterModel1.value = model.closureStatus.toString()
            if (commonSortFilterModel1.value != null && !commonSortFilterModel1.value.equals("0")) {
                commonSortFilterModel.listOfFilter!!.add(commonSortFilterModel1)
            }

        } else {
            model.closureDate = filterIndex
            val commonSortFilterModel1 = CommonSortFilterModel()
            commonSortFilterModel1.key = "closureDate"
            commonSortFilterModel1.value = model.closureDate.toString()
            if (commonSortFilterModel1.value != null && !commonSortFilterModel1.value.equals("0")) {
                commonSortFilterModel.listOfFilter!!.add(commonSortFilterModel1)
            }
        }
        // Resets the shared filter model and drops the owner filter, so the filter sheet next
        // opens without the chip's value.
        this.model = FilterModel()
        commonSortFilterModel.listOfMultiSelectFilters = ArrayList()
        getOpportunityList(commonSortFilterModel)
    }


    /**
     * When online, the wrapper is sent with the company and user guids from shared preferences.
     * When offline, any trailing placeholder is removed, the page index steps back and loadMore is
     * restored. For example, a failed page-3 request returns the index to 2, so the next scroll
     * asks for page 3 again.
     */
    fun getOpportunityList(commonSortFilterWrapperModel: CommonSortFilterWrapperModel) {
        if (Utility.isInternetAvailable(requireContext())) {
            val dataInput = WrapperStandardInput(commonSortFilterWrapperModel)

            dataInput.companyGuid =
                Utility.getDataFromsharedPrefences(requireContext(), getString(R.string.pref_key_company_gui_id))
            dataInput.userGuid =
                Utility.getDataFromsharedPrefences(requireContext(), getString(R.string.pref_key_user_gui_id))
            viewModel.callOpportunityListApi(dataInput)
        } else {
            if (viewModel.opportunityList.isNotEmpty() && viewModel.opportunityList[viewModel.opportunityList.size - 1] == null) {
                viewModel.opportunityList.removeAt(viewModel.opportunityList.size - 1)
                binding.rcvOpportunities.adapter?.notifyItemRemoved(viewModel.opportunityList.size)
                commonSortFilterModel.pageIndex = commonSortFilterModel.pageIndex - 1
                loadMore = true
            }
            manageViewVisibility()
            Utility.showToast(requireContext(), "No Internet Available")
        }


    }

    /**
     * Each call adds another observer on the given LiveData, tied to the fragment's lifecycle
     * rather than the view's.
     */
    override fun opportunityListResponse(response: LiveData<Pair<Boolean, WrapperStandardOutput<ArrayList<OpportunityModel>>>>) {
        response.observe(this, object : Observer<Pair<Boolean, WrapperStandardOutput<ArrayList<OpportunityModel>>>> {
            override fun onChanged(booleanWrapperStandardOutputPair: Pair<Boolean, WrapperStandardOutput<ArrayList<OpportunityModel>>>) {

                viewModel.hide()
                // Drops the loading placeholder before new rows are added, so the null row never
                // ends up in the middle of the list.
                if (viewModel.opportunityList != null && !viewModel.opportunityList.isEmpty() && viewModel.opportunityList[viewModel.opportunityList.size - 1] == null) {
                    viewModel.opportunityList.removeAt(viewModel.opportunityList.size - 1)
                    if (binding.rcvOpportunities.adapter != null)
                        binding.rcvOpportunities.adapter!!.notifyItemRemoved(viewModel.opportunityList.size)
                }
                if (booleanWrapperStandardOutputPair.first) {
                    if (booleanWrapperStandardOutputPair.second?.data != null) {
                        // Page 1 replaces the list and later pages are appended. A success with
                        // null data leaves the rows as they are, and loadMore stays false.
                        if (commonSortFilterModel.pageIndex == 1) {
                            viewModel.opportunityList.clear()
                        }
                        binding.rcvOpportunities.visibility = VISIBLE
                        viewModel.opportunityList.addAll(booleanWrapperStandardOutputPair.second?.data!!)
                        if (binding.rcvOpportunities.adapter != null) {
                            binding.rcvOpportunities.adapter!!.notifyDataSetChanged()
                        }
                        // A full page of 10 allows another load. For example, 7 rows returned
                        // means the last page was reached, and scrolling stops fetching.
                        loadMore =
                            booleanWrapperStandardOutputPair.second!!.data!!.size == 10
                    }
                    manageViewVisibility()
                } else {
                    manageViewVisibility()

                }

            }
        })


    }

    // this handles no data layout
    private fun manageViewVisibility() {
        // Runs on every result path, including offline, to hide all loaders and show the content
        // layout. The no-data state is set whenever the list ends up empty.
        binding.progressBarBottom.visibility = android.view.View.GONE
        binding.swipeOpportunity.isRefreshing = false
        binding.shimmerViewOpportunity.visibility=GONE
        binding.layout.visibility= VISIBLE
        dialogUtils!!.hideProgressDialog()
        viewModel.isNoDataAvailable.value =
            viewModel.opportunityList == null || viewModel.opportunityList.isEmpty()
    }

    override fun onItemClick(position: Int) {
        // The position indexes opportunityList directly, so it must match the adapter's current
        // rows.
        val intent = Intent(context, OpportunityDetailsActivity::class.java)
        intent.putExtra("opportunity", viewModel.opportunityList[position])
        startActivity(intent)
    }

    //swipe refresh
    override fun onRefresh() {
        // Refresh keeps the current filters and sort and only restarts from page 1.
        viewModel.opportunityList.clear()
        commonSortFilterModel.pageIndex = 1
        loadMore = false
        binding.shimmerViewOpportunity.visibility=VISIBLE
        binding.shimmerViewOpportunity.startShimmer()
        binding.progress.txtNoRecords.visibility = GONE
        getOpportunityList(commonSortFilterModel)

        // The swipe spinner stops at once because the shimmer shows progress while the request
        // runs.
        binding.swipeOpportunity.isRefreshing = false


    }


    //loads the next page when the list is scrolled to its end
    private fun loadMoreData() {
        // The page size is 10. For example, with 10 rows and last visible position 9, page 2 is
        // requested once loadMore is true.
        binding.rcvOpportunities.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (loadMore && layoutManager.findLastVisibleItemPosition() == viewModel.opportunityList.size - 1) {
                    // Cleared before fetching, so scroll events that keep arriving cannot request
                    // the same page again.
                    loadMore = false
                    binding.progressBarBottom.visibility = VISIBLE
                    commonSortFilterModel.pageIndex = commonSortFilterModel.pageIndex + 1
                    // A null row is added as the loading footer. Any result or the offline path
                    // removes it again.
                    viewModel.opportunityList.add(null)
                    binding.rcvOpportunities.adapter?.notifyDataSetChanged()
                    getOpportunityList(commonSortFilterModel)
                }
            }
        })
    }


    //listener implemented from FilterOpportunityBottomSheet
    override fun onFilterApplyClicked(
        filterModelList: java.util.ArrayList<CommonSortFilterModel>,
        multiSelectList: ArrayList<AccountOwnerDto>, filterModel: FilterModel) {

        // Applying sheet filters restarts paging and replaces the whole filter list with the
        // sheet's list.
        pageIndex = 1
        commonSortFilterModel.pageIndex = 1
        commonSortFilterModel.listOfFilter = filterModelList


        this.model = filterModel
        viewModel.opportunityList.clear()
        loadMore = false
        // Index 0 clears any top-menu chip highlight, because the sheet's filters now apply
        // instead.
        viewModel.selectedIndex.value = 0
        binding.invalidateAll()
        binding.executePendingBindings()
        // guids of the selected sales employees
        val stringList = ArrayList<String>()
        // Each selected owner must have a non-null salesEmployeeGuid, because !! throws otherwise.
        // An empty selection still sends a SalesEmployeeGuids entry with an empty list.
        for (multiSelectAdapter in multiSelectList) {
            stringList.add(multiSelectAdapter.salesEmployeeGuid!!)
        }

        val commonMultiSelectFilterDto = CommonMultiSelectFilterDto()
        commonMultiSelectFilterDto.value = stringList
        commonMultiSelectFilterDto.key = "SalesEmployeeGuids"
        val commonMultiSelectFilterDtoList = ArrayList<CommonMultiSelectFilterDto>()
        commonMultiSelectFilterDtoList.add(commonMultiSelectFilterDto)
        commonSortFilterModel.listOfMultiSelectFilters = commonMultiSelectFilterDtoList
        binding.shimmerViewOpportunity.visibility=VISIBLE
        binding.layout.visibility=GONE
        binding.shimmerViewOpportunity.startShimmer()
        getOpportunityList(commonSortFilterModel)
    }


    override fun onResume() {
        super.onResume()
        binding.invalidateAll()
        binding.executePendingBindings()
        // pageIndex follows the wrapper's current page, so resuming keeps the pages already loaded.
        pageIndex = commonSortFilterModel.pageIndex
        // Hides the no-records text so it does not show over the list when the fragment resumes.
        binding.progress.txtNoRecords.visibility = GONE
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }


    //call this when user selects sort option and also update current
    // selected sort option accordinil
    override fun onSortFilterClick(
        sortType: Int,
        commonSortFilterWrapperModel: CommonSortFilterWrapperModel) {
        // Sorting restarts at page 1 but keeps the current filters. Only sortBy is copied from the
        // sheet's wrapper.
        viewModel!!.opportunityList.clear()
        pageIndex = 1
        commonSortFilterModel.pageIndex = 1
        loadMore = false
        // Remembered so the sort sheet reopens with this option marked.
        this.sortBy = sortType
        commonSortFilterModel.sortBy = commonSortFilterWrapperModel.sortBy
        binding.shimmerViewOpportunity.visibility=VISIBLE
        binding.layout.visibility=GONE
        binding.shimmerViewOpportunity.startShimmer()
        getOpportunityList(commonSortFilterModel)
    }





    override fun phoneNoRequest(response: MutableLiveData<WrapperStandardOutput<PhoneNoResponse>>) {
        response.observe(this, Observer<WrapperStandardOutput<PhoneNoResponse>> { })
    }

    override fun phoneDataSubmit(response: MutableLiveData<WrapperStandardOutput<String>>) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the flag set in initClasses.
        Utility.isOpportunityOpen = false
    }
}
