/*
 * Shows one account's opportunities in a paged list, filtered either by four top-menu buttons or
 * by a filter bottom sheet, and lets the user open a row's details, start an order from it or dial
 * its mobile number. Every load goes through getOpportunityList, which adds the account guid and
 * the company and user guids from preferences to the shared commonSortFilterModel and asks
 * OpportunityTabViewModel to call the list API. Results come back through the navigator callback
 * opportunityListResponse, which fills viewModel.opportunityList and sets loadMore. A scroll
 * listener installed in onResume asks for the next page while loadMore is true. Each reset path
 * (top menu, filter sheet, refresh, resume, updateList) sets pageIndex back to 1 and clears the
 * list before loading.
 */
package com.ixsaria.sapsalesapp.ui.account_tab.opportunity

import android.app.LoaderManager
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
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
import com.ixsaria.sapsalesapp.base.BaseViewModel
import com.ixsaria.sapsalesapp.databinding.AccountOpportunityFragmentBinding
import com.ixsaria.sapsalesapp.interfaces.OnItemClick
import com.ixsaria.sapsalesapp.model.EnumConstants
import com.ixsaria.sapsalesapp.model.receivable.CommonSortFilterModel
import com.ixsaria.sapsalesapp.model.receivable.CommonSortFilterWrapperModel
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardInput
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardOutput
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.account.AccountOwnerDto
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.account.CommonMultiSelectFilterDto
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.account.OnAccountFilterListener
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.FilterOpportunityBottomSheet
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.OpportunityAdapter
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.OpportunityModel
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.OpportunityTabNavigator
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.OpportunityTabViewModel
import com.ixsaria.sapsalesapp.ui.home.PhoneNoResponse
import com.ixsaria.sapsalesapp.ui.opportunityDetails.OpportunityDetailsActivity
import com.ixsaria.sapsalesapp.ui.orderJourney.FilterModel
import com.ixsaria.sapsalesapp.ui.orderJourney.SelectBranchBottomSheet
import com.ixsaria.sapsalesapp.ui.selectItems.SelectItemActivity
import com.ixsaria.utility.DialogUtility
import com.ixsaria.utility.Utility
import java.io.Serializable

/**
 * Implements its own click, item-click, refresh, navigator and filter interfaces, so the fragment
 * itself is handed to the view model, the adapter and the filter sheet as their listener.
 */
class AccountOpportunityFragment : Fragment(), View.OnClickListener, OnItemClick,
    SwipeRefreshLayout.OnRefreshListener,
    OpportunityTabNavigator, OnAccountFilterListener {

    lateinit var binding: AccountOpportunityFragmentBinding
    /**
     * The one request body for every load; its filter lists and pageIndex persist, so refresh,
     * resume and paging all reuse whatever filter was last applied.
     */
    var commonSortFilterModel=CommonSortFilterWrapperModel()
    private var filterModel=ArrayList<CommonSortFilterModel>()
    /**
     * Holds the filter sheet's selections so the sheet reopens with them; replaced by
     * onFilterApplyClicked and reset to a blank FilterModel after any top-menu choice.
     */
    private var model= FilterModel()
    private var modelTopMenu= FilterModel()
    lateinit var viewModel: OpportunityTabViewModel
    lateinit var layoutManager:LinearLayoutManager
    private lateinit var adapter: OpportunityAdapter
    /**
     * Paging gate: set false just before a request so scrolling can't fire duplicates, and set
     * true again only when a page returns exactly 10 rows.
     */
    var loadMore=true
    /**
     * Mirrored into commonSortFilterModel.pageIndex before each request; that copy is what
     * opportunityListResponse checks.
     */
    private var pageIndex=1
    private var selectedAccountList= ArrayList<AccountOwnerDto>()
    private lateinit var dialogUtils: DialogUtility
    private val URL_LOADER: Int = 1
    private val REQUEST_RUNTIME_PERMISSION:Int=123
    private var callback: LoaderManager.LoaderCallbacks<Cursor>? = null
    private var managedCursor: Cursor? = null
    private var isCompleted=true
    /**
     * The row whose order or call button was tapped last; openSelectItem reads it, so it must be
     * set before item selection opens.
     */
    private var opportunityModel: OpportunityModel?=null
    private var scrollListener: RecyclerView.OnScrollListener? = null
    private val opportunityID=MutableLiveData<String>()
    var permissons= arrayOf(
        android.Manifest.permission.READ_CONTACTS,
        android.Manifest.permission.WRITE_CONTACTS,
        android.Manifest.permission.READ_CONTACTS,
        android.Manifest.permission.READ_PHONE_STATE,
        android.Manifest.permission.READ_CALL_LOG
    )
    private var lastDialedNumber: String=""
    /**
     * Filled from the fragment arguments; any missing key leaves the empty string, and accountGuid
     * is sent with every list request.
     */
    private var accountGuid=""
    private var accountType=""
    private var accountName=""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container, because the fragment manager attaches the
        // returned root itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.account_opportunity_fragment,
            container,
            false
        )

        // Lets LiveData used in the layout's binding expressions update the views.
        binding.lifecycleOwner = this

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initClasses()
        initListeners()
        Utility.isAccountOpportunityOpen = true
        pageIndex = 1
    }

    private fun initClasses() {
        dialogUtils = DialogUtility.getInstance()
        // The view model is scoped to this fragment, and navigator is pointed back here so its
        // callbacks reach this instance.
        viewModel = ViewModelProvider(this).get(OpportunityTabViewModel::class.java)
        viewModel.navigator = this

        if (arguments != null) {
            arguments?.getString("accountGuid")?.let { this.accountGuid = it }
            arguments?.getString("accountType")?.let { this.accountType = it }
            arguments?.getString("accountName")?.let { this.accountName = it }

        }

        binding.viewModel=viewModel
        // The progress include is bound to the same view model, through its base type.
        binding.progress.viewModel = viewModel as BaseViewModel<*>
        layoutManager = LinearLayoutManager(context)
        binding.rcvOpportunities.layoutManager = layoutManager
        // The view model builds the adapter, with this fragment as both the row-click and
        // button-click handler.
        adapter = viewModel.getAdapter(this, this)
        binding.rcvOpportunities.adapter = adapter
        binding.swipeLayout.setOnRefreshListener(this)
        Utility.setSwipeRefereshThemeColor(context!!, binding.swipeLayout)
    }

    private fun initListeners() {
        binding.linFilter.setOnClickListener(this)
        binding.tvThisMonth.setOnClickListener(this)
        binding.tvThisQuarter.setOnClickListener(this)
        binding.tvOutDate.setOnClickListener(this)
        binding.tvWon.setOnClickListener(this)
    }

    /**
     * Handles both the fragment's own buttons and the order and call buttons inside rows; a row
     * button carries its OpportunityModel as a tag stored under the button's own id.
     */
    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.linFilter -> {
                val filterOpportunityBottomSheet =
                    FilterOpportunityBottomSheet(this, filterModel, model, selectedAccountList)
                filterOpportunityBottomSheet.show(childFragmentManager,"Opportunity Filter")
            }R.id.tv_this_month->{
                // Each top-menu button passes a fixed code: this month 3, this quarter 5, out of
                // date 6, won 1.
                setTopMenuFilterSelection(3)
            }
            R.id.tv_this_quarter->{
                setTopMenuFilterSelection(5)
            }
            R.id.tv_out_date->{
                setTopMenuFilterSelection(6)
            }
            R.id.tv_won->{
                setTopMenuFilterSelection(1)
            }

            R.id.tv_order -> {
                opportunityModel=view.getTag(R.id.tv_order) as OpportunityModel
                // An order can only be started when the row has no orderGuid, and its customer
                // either has an empty code or is active; otherwise a toast explains why.
                if(opportunityModel?.orderGuid==null) {
                    if((opportunityModel?.customerCode=="") || (opportunityModel?.customerCode!="" && opportunityModel?.customerActive!!)) {
                        // With branches enabled, the branch sheet opens for the row's account;
                        // otherwise item selection opens straight away with a null branch.
                        if (Utility.getBooleanDataFromsharedPrefences(requireContext(), getString(R.string.pref_branch_enabled))) {
                            var selectBranchBottomSheet=SelectBranchBottomSheet(this.opportunityModel!!.accountGuid!!, viewModel)
                            selectBranchBottomSheet.show(childFragmentManager, selectBranchBottomSheet.tag)
                        } else {
                            openSelectItem(null)
                        }
                    }else{
                        Utility.showToast(requireContext(), getString(R.string.order_error_msg))
                    }
                }else{
                    Utility.showToast(requireContext(), getString(R.string.msg_order_created_already))
                }
            }
            R.id.callAIV ->{
                opportunityModel=view.getTag(R.id.callAIV) as OpportunityModel
                if(opportunityModel != null) {
                    if(!opportunityModel!!.mobileNo.isNullOrEmpty()) {
                        lastDialedNumber = opportunityModel!!.mobileNo!!
                        // ACTION_DIAL only pre-fills the dialer, so no call permission is needed;
                        // rows with a null or empty number do nothing.
                        val call = Uri.parse("tel:$lastDialedNumber")
                        startActivity(Intent(Intent.ACTION_DIAL, call))
                    }
                }

            }
        }
    }

    /**
     * Replaces all filters with one chosen by menuCode. For example, code 1 sends closureStatus
     * set to the Won value, while code 3 sends closureDate "3". Multi-select filters are dropped,
     * and model is then reset so the filter sheet opens blank.
     */
    private fun setTopMenuFilterSelection(menuCode:Int) {
        viewModel.selectedIndex.value = menuCode
        // Forces the binding to redraw now, so the selected top-menu button shows as selected
        // before the request returns.
        binding.invalidateAll()
        binding.executePendingBindings()
        viewModel.opportunityList.clear()
        pageIndex = 1
        loadMore = false
        commonSortFilterModel.pageIndex = 1
        commonSortFilterModel.listOfFilter = ArrayList()
        commonSortFilterModel.listOfMultiSelectFilters = ArrayList()
        if (menuCode == 1) {
            model.closureStatus =
                EnumConstants.Companion.ClosureStatusEnum.Won.value
            val sortFilterModel = CommonSortFilterModel()
            sortFilterModel.key = "closureStatus"
            sortFilterModel.value = model.closureStatus.toString()
            // A value of "0" is not sent as a filter.
            if (sortFilterModel.value != null && !sortFilterModel.value.equals("0")) {
                commonSortFilterModel.listOfFilter!!.add(sortFilterModel)
            }
        } else {
            model.closureDate = menuCode
            val sortFilterModel = CommonSortFilterModel()
            sortFilterModel.key = "closureDate"
            sortFilterModel.value = model.closureDate.toString()
            if (sortFilterModel.value != null && !sortFilterModel.value.equals("0")) {
                commonSortFilterModel.listOfFilter!!.add(sortFilterModel)
            }
        }
        model= FilterModel()
        dialogUtils.showProgressDialog(activity!!)
        getOpportunityList(commonSortFilterModel)
    }

    /**
     * Writes accountGuid into the passed model before wrapping it. When offline it only hides the
     * loaders; loadMore and pageIndex keep the values they had, so a page skipped by the scroll
     * listener stays skipped until a reset.
     */
    fun getOpportunityList(sortFilterNetworkModel: CommonSortFilterWrapperModel) {
        if (Utility.isInternetAvailable(context!!)) {
            sortFilterNetworkModel.accountGuId = accountGuid
            val inputModel = WrapperStandardInput(sortFilterNetworkModel)
            inputModel.companyGuid = Utility.getDataFromsharedPrefences(
                context!!,
                activity!!.getString(R.string.pref_key_company_gui_id)
            )
            inputModel.userGuid = Utility.getDataFromsharedPrefences(
                context!!,
                activity!!.getString(R.string.pref_key_user_gui_id)
            )
            viewModel.callOpportunityListApi(inputModel)
        } else {
            binding.shimmerViewOpportunity.stopShimmer()
            binding.shimmerViewOpportunity.visibility = View.GONE
            binding.layoutList.visibility = View.VISIBLE
            dialogUtils.hideProgressDialog()
            Utility.showToast(context!!, "No Internet Available")
        }
    }

    /**
     * On each emitted value it hides every loader and strips a trailing null entry from the list.
     * On success, page 1 replaces the list and later pages append. For example, 10 rows on page 1
     * set loadMore true; 4 rows on page 2 are appended and set loadMore false.
     */
    override fun opportunityListResponse(response: LiveData<Pair<Boolean, WrapperStandardOutput<ArrayList<OpportunityModel>>>>) {
        response.observe(this, object : Observer<Pair<Boolean, WrapperStandardOutput<ArrayList<OpportunityModel>>>> {
            override fun onChanged(response: Pair<Boolean, WrapperStandardOutput<ArrayList<OpportunityModel>>>) {
                dialogUtils.hideProgressDialog()
                binding.shimmerViewOpportunity.stopShimmer()
                binding.shimmerViewOpportunity.visibility = View.GONE
                binding.layoutList.visibility = View.VISIBLE
                viewModel.hide()
                viewModel.opportunityList.let {
                    if (it.isNotEmpty()) {
                        // A null last entry is removed and the adapter told of that single removal
                        // before real rows are added.
                        if (it[it.lastIndex] == null) {
                            val removedIndex = it.lastIndex
                            it.removeAt(removedIndex)
                            binding.rcvOpportunities.adapter?.notifyItemRemoved(removedIndex)
                        }
                    }
                }
                if (response.first) {
                    if (response.second != null && response.second.data != null) {
                        // Works because getOpportunityList is always passed commonSortFilterModel
                        // itself, so this pageIndex is the one just requested.
                        if (commonSortFilterModel.pageIndex == 1) {
                            viewModel.opportunityList.clear()
                        }
                        binding.rcvOpportunities.visibility = View.VISIBLE
                        viewModel.opportunityList.addAll(response.second.data!!)
                        binding.rcvOpportunities.adapter?.notifyDataSetChanged()
                        loadMore =
                            response.second.data != null && response.second.data!!.size == 10
                    }
                    // The empty state shows only when page 1 comes back with null or no data; an
                    // empty later page just stops paging.
                    viewModel.isNoDataAvailable().value =
                        commonSortFilterModel.pageIndex == 1 && (response.second.data == null || response.second.data!!.isEmpty())
                } else {
                    // A failed later page keeps the rows already shown; only a failed first page
                    // shows the empty state.
                    if (commonSortFilterModel.pageIndex == 1) {
                        viewModel.isNoDataAvailable().value = true
                    }
                }
            }

        })
    }

    /**
     * Empties the app-wide cart and clears the generate-PI preference, so item selection starts
     * fresh for this opportunity's customer, contact and opportunity; does nothing if no row was
     * tapped.
     */
    override fun openSelectItem(branchGuid: String?) {
        if(opportunityModel != null) {
            MyApplication.cartList.clear()
            Utility.saveBooleanDataTosharedPrefences(
                requireContext(),
                getString(R.string.pref_is_genrate_pi),
                false
            )
            val intent = Intent(activity, SelectItemActivity::class.java)
            intent.putExtra(getString(R.string.pref_key_branch_guid), branchGuid)
            intent.putExtra(getString(R.string.pref_key_customer_guid), opportunityModel!!.customerGuid)
            intent.putExtra(getString(R.string.pref_key_customer_name), opportunityModel!!.accountName)
            intent.putExtra(
                getString(R.string.pref_key_contact_person_guid),
                opportunityModel!!.contactPersonNameGuid
            )
            intent.putExtra(
                getString(R.string.pref_key_contact_person_user_guid),
                opportunityModel!!.contactPersonUserGuid
            )
            intent.putExtra(
                getString(R.string.pref_key_opportunity_guid),
                opportunityModel!!.opportunityGuid
            )
            startActivity(intent)
        }
    }

    /**
     * Removes any earlier listener first, so repeated onResume calls never stack listeners. With
     * 10 rows loaded, seeing position 9 fully sets pageIndex to 2 and loads that page.
     */
    private fun loadMoreData() {
        scrollListener?.let { binding.rcvOpportunities.removeOnScrollListener(it) }
        scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Request the next page once the last loaded item is visible
                if (loadMore && layoutManager.findLastCompletelyVisibleItemPosition() == viewModel.opportunityList.size - 1) {
                    loadMore = false
                    pageIndex++
                    commonSortFilterModel.pageIndex = pageIndex
                    getOpportunityList(commonSortFilterModel)
                }
            }
        }
        binding.rcvOpportunities.addOnScrollListener(scrollListener!!)
    }

    /**
     * Sends the tapped row to the details screen as a Serializable extra.
     */
    override fun onItemClick(position: Int) {
        val intent = Intent(context, OpportunityDetailsActivity::class.java)
        intent.putExtra("opportunity", viewModel.opportunityList[position] as Serializable)
        startActivity(intent)
    }

    /**
     * Reloads page 1 with the current filters; the swipe spinner is cleared right away instead of
     * waiting for the response.
     */
    override fun onRefresh() {
        viewModel.opportunityList.clear()
        binding.rcvOpportunities.adapter?.notifyDataSetChanged()
        pageIndex = 1
        commonSortFilterModel.pageIndex = 1
        getOpportunityList(commonSortFilterModel)
        binding.swipeLayout.isRefreshing = false
    }

    /**
     * Takes the sheet's single-value filters as they are, clears the top-menu selection
     * (selectedIndex 0) and turns the chosen owners into one multi-select filter keyed
     * SalesEmployeeGuids. An empty owner selection still sends that key with an empty list.
     */
    override fun onFilterApplyClicked(filterModelList: java.util.ArrayList<CommonSortFilterModel>, multiSelectList: java.util.ArrayList<AccountOwnerDto>, filterModel: FilterModel) {
        binding.layoutList.visibility=View.GONE
        binding.shimmerViewOpportunity.visibility=View.VISIBLE
        binding.shimmerViewOpportunity.startShimmer()
        pageIndex=1
        commonSortFilterModel.pageIndex = 1
        commonSortFilterModel.listOfFilter = filterModelList
        this.model=filterModel
        viewModel.opportunityList.clear()
        modelTopMenu = FilterModel()
        dialogUtils.showProgressDialog(context!!)
        viewModel.selectedIndex.value = 0
        binding.invalidateAll()
        binding.executePendingBindings()
        binding.txtNoRecords.visibility = View.GONE

        var list=ArrayList<String>()

        for (value in multiSelectList){
            list.add(value.salesEmployeeGuid!!)
        }

        var item=CommonMultiSelectFilterDto()
        item.value=list
        item.key="SalesEmployeeGuids"

        // This local list shadows the multiSelectList parameter from this line on.
        var multiSelectList=ArrayList<CommonMultiSelectFilterDto>()
        multiSelectList.add(item)
        commonSortFilterModel.listOfMultiSelectFilters = multiSelectList

        getOpportunityList(commonSortFilterModel)

    }

    /**
     * Every return to the screen scrolls to the top, reloads page 1 with the current filters and
     * reinstalls the paging listener.
     */
    override fun onResume() {
        super.onResume()
        binding.rcvOpportunities.scrollToPosition(0)
        pageIndex=1
        commonSortFilterModel.pageIndex = 1
        viewModel.opportunityList.clear()
        binding.rcvOpportunities.adapter?.notifyDataSetChanged()
        getOpportunityList(commonSortFilterModel)
        loadMoreData()
    }

    /**
     * A public reload from page 1 that shows the progress dialog; unlike onResume, it doesn't
     * notify the adapter before the response arrives.
     */
    fun updateList() {
        pageIndex=1
        commonSortFilterModel.pageIndex = 1
        viewModel.opportunityList.clear()
        dialogUtils.showProgressDialog(context)
        getOpportunityList(commonSortFilterModel)
    }

    /**
     * Reloads with whatever page commonSortFilterModel holds, without resetting it to 1, so a
     * later page is appended rather than replacing the list.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        getOpportunityList(commonSortFilterModel)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the global flag set in onActivityCreated.
        Utility.isAccountOpportunityOpen = false
    }

    /**
     * Both phone callbacks observe their LiveData with empty bodies, so emitted values are
     * ignored.
     */
    override fun phoneNoRequest(response: MutableLiveData<WrapperStandardOutput<PhoneNoResponse>>) {
        response.observe(this, Observer<WrapperStandardOutput<PhoneNoResponse>> { })
    }

    override fun phoneDataSubmit(response: MutableLiveData<WrapperStandardOutput<String>>) {
        response.observe(this, Observer<WrapperStandardOutput<String>> { })
    }
}
