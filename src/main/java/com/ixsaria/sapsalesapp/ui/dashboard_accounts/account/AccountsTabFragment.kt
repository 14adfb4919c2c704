/*
 * Shows a paged list of accounts, reloading it on resume and on pull-to-refresh, and fetching the
 * next page when the list is scrolled to its end. Every request reuses one
 * CommonSortFilterWrapperModel that holds the page index, filters and sort order. The filter and
 * sort bottom sheets report back through onFilterApplyClicked and onSortFilterClick, which reset
 * to page 1 and fetch again. Results are handled in accountListResponse, the navigator callback. A
 * row button opens a sheet for adding a contact person, which is validated and then posted through
 * the view model.
 */
package com.ixsaria.sapsalesapp.ui.dashboard_accounts.account

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.databinding.FragmentAccountsBinding
import com.ixsaria.sapsalesapp.interfaces.OnAddContactSaveClick
import com.ixsaria.sapsalesapp.interfaces.OnItemButtonClick
import com.ixsaria.sapsalesapp.interfaces.OnItemClick
import com.ixsaria.sapsalesapp.model.receivable.CommonSortFilterModel
import com.ixsaria.sapsalesapp.model.receivable.CommonSortFilterWrapperModel
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardInput
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardOutput
import com.ixsaria.sapsalesapp.ui.account_tab.AccountTabActivity
import com.ixsaria.sapsalesapp.ui.customers.OnCustomerSortListener
import com.ixsaria.sapsalesapp.ui.orderJourney.FilterModel
import com.ixsaria.utility.Constants
import com.ixsaria.utility.DialogUtility
import com.ixsaria.utility.Utility.Companion.getBooleanDataFromsharedPrefences
import com.ixsaria.utility.Utility.Companion.getDataFromsharedPrefences
import com.ixsaria.utility.Utility.Companion.saveObjTosharedPrefences
import com.ixsaria.utility.Utility.Companion.showToast
import com.ixsaria.utility.Validation
import com.ixsaria.utility.WrapContentLinearLayoutManager

class AccountsTabFragment : Fragment(),View.OnClickListener, OnItemClick,OnAddContactSaveClick,
    OnItemButtonClick, SwipeRefreshLayout.OnRefreshListener, AccountsTabNavigator,
    OnAccountFilterListener, OnCustomerSortListener {
    lateinit var viewModel: AccountsTabViewModel
    private lateinit var binding: FragmentAccountsBinding
    private lateinit var dialogUtils: DialogUtility
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var addContactBottomSheet: AddContactBottomSheet

    /**
     * Request body shared by every list call and changed in place: pageIndex is kept equal to
     * viewModel.pageNo, and filters and sortBy stay between calls until replaced.
     */
    private var commonSortFilterModel = CommonSortFilterWrapperModel()
    private var filterList: ArrayList<CommonSortFilterModel> = ArrayList()
    private var selectedAccountList: ArrayList<AccountOwnerDto> = ArrayList()
    /**
     * Replaced by each applied FilterModel and handed back to the filter sheet the next time it
     * opens.
     */
    private var model: FilterModel = FilterModel()
    private var totalItemCountFromServer = 0
    /**
     * True only when the last page came back with exactly 10 items. The scroll listener fetches
     * another page only while this is true, and sets it false as soon as a request starts.
     */
    private var loadMore = false
    /**
     * Last chosen sort type, passed back to the sort sheet when it reopens.
     */
    var sortBy = 1
    var accountName: String? = ""
    var accountGuid: String? =""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_accounts, container, false)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // initClasses must run first, because the other init steps and the scroll listener use
        // viewModel, binding and layoutManager.
        initClasses()
        initData()
        initListeners()
        setListener()

    }
    /**
     * Runs before the first onResume fetch. A non-empty account GUID argument therefore limits the
     * first load to that one account.
     */
    private fun initData() {
        accountName = arguments?.getString(Constants.INTENT_KEY_ACCOUNT_NAME)
        accountGuid = arguments?.getString(Constants.INTENT_KEY_ACCOUNT_GUID)

        if (arguments != null) {
            if (!accountGuid.isNullOrEmpty()) {
                val commonSortFilterList: ArrayList<CommonSortFilterModel> = ArrayList()
                val commonSortFilterModel = CommonSortFilterModel()
                commonSortFilterModel.key = "AccountGuid"
                commonSortFilterModel.value = accountGuid
                commonSortFilterList.add(commonSortFilterModel)
                // Replaces any existing filter list with the single AccountGuid entry.
                this.commonSortFilterModel.listOfFilter = commonSortFilterList
                accountName = ""
                accountGuid = ""
            }
        }
    }


    private fun initClasses() {
        viewModel = ViewModelProvider(this).get(AccountsTabViewModel::class.java)
        viewModel.setNavigator(this)
        binding.viewModel = viewModel
        dialogUtils = DialogUtility.getInstance()
        layoutManager = WrapContentLinearLayoutManager(requireContext())

        binding.apply {
            rcvAccounts.layoutManager = layoutManager
            // The fragment is passed as both row listeners, so clicks come back to onItemClick and
            // onItemButtonClick. The branch flag is read from shared preferences.
            rcvAccounts.adapter = this@AccountsTabFragment.viewModel.getAdapter(this@AccountsTabFragment,this@AccountsTabFragment,getBooleanDataFromsharedPrefences(requireContext(),getString(R.string.pref_branch_enabled)))
        }
    }

    private fun initListeners() {
        binding.apply {
            layoutFilter.setOnClickListener(this@AccountsTabFragment)
            layoutSort.setOnClickListener(this@AccountsTabFragment)
            swipeLayoutAccount.setOnRefreshListener(this@AccountsTabFragment)
        }
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            // The fragment is the sheet's listener, so applying a filter calls
            // onFilterApplyClicked.
            R.id.layoutFilter -> FilterAccountBottomSheet(this, filterList, model, selectedAccountList).show(
                childFragmentManager,
                "Account Filter"
            )
            // Choosing a sort calls back into onSortFilterClick.
            R.id.layoutSort -> AccountSortBottomSheet(sortBy, commonSortFilterModel, this).show(
                childFragmentManager,
                "Account Filter"
            )
        }
    }


    internal fun getAccountListData(
        commonSortFilterWrapperModel: CommonSortFilterWrapperModel)
    {
        // When offline, the views are settled from the list as it stands, so a cleared list shows
        // the no-records text.
        if (viewModel.isOnline) {
            val input =
                WrapperStandardInput(commonSortFilterWrapperModel)
            // Company and user GUIDs from shared preferences go with every list request.
            input.companyGuid = getDataFromsharedPrefences(
                requireContext(),
                getString(R.string.pref_key_company_gui_id)
            )
            input.userGuid = getDataFromsharedPrefences(
                requireContext(),
                getString(R.string.pref_key_user_gui_id)
            )
            viewModel.callAccountListApi(input)
        }
        else {
            manageViewVisibility()
            viewModel.noInternet()
        }
    }

    override fun accountListResponse(response: LiveData<Pair<Boolean, WrapperStandardOutput<ArrayList<AccountModel>>>>) {
        // Each call observes the LiveData it is given, with this fragment as lifecycle owner.
        response.observe(this, Observer {
            viewModel.hide()
            if (viewModel.accountList != null && viewModel.accountList.isNotEmpty()) {
                // A trailing null is the loading row added by the scroll listener. It is removed
                // before the new page is added.
                if (viewModel.accountList[viewModel.accountList.lastIndex] == null) {
                    viewModel.accountList.removeAt(viewModel.accountList.lastIndex)
                    binding.rcvAccounts.adapter?.notifyDataSetChanged()
                }
            }
            if (it.first) {
                if (it.second != null && it.second.data != null) {
                    binding.txtNoRecords.visibility = View.GONE
                    binding.shimmerViewAccount.visibility = View.GONE
                    binding.frameContainer.visibility = View.VISIBLE
                    // A full page of 10 means another page may exist. For example, 10 items leave
                    // paging on, but 7 items stop it.
                    loadMore = it.second!!.data!!.size == 10
                    binding.rcvAccounts.visibility = View.VISIBLE
                    // Page 1 replaces the list, and later pages add to it.
                    if (viewModel.pageNo == 1) {
                        viewModel.accountList.clear()
                    }
                    binding.rcvAccounts.adapter?.notifyDataSetChanged()
                    viewModel.accountList.addAll(it.second.data!!)
                    binding.rcvAccounts.adapter?.notifyDataSetChanged()
                    // The whole accumulated list, not just this page, is saved to shared
                    // preferences.
                    saveObjTosharedPrefences(
                        requireContext(),
                        getString(R.string.pref_accounts),
                        viewModel.accountList
                    )
                } else {
                    binding.shimmerViewAccount.visibility = View.GONE
                    binding.txtNoRecords.visibility = View.VISIBLE
                    loadMore = false
                }
                // Also runs after a successful empty page, so an empty page 1 still shows the
                // no-records text.
                manageViewVisibility()
            } else {
                manageViewVisibility()
            }
        })
    }

    /**
     * Ends the loading state for both the shimmer and the swipe spinner, then picks list or empty
     * text based only on whether accountList is empty.
     */
    private fun manageViewVisibility() {
        binding.shimmerViewAccount.visibility = View.GONE
        binding.frameContainer.visibility = View.VISIBLE
        binding.swipeLayoutAccount.isRefreshing = false
        viewModel.isNoDataAvailable.value = viewModel.accountList.isEmpty()
        if (viewModel.isNoDataAvailable.value!!) {
            binding.txtNoRecords.visibility = View.VISIBLE
            binding.rcvAccounts.visibility = View.GONE
        } else {
            binding.txtNoRecords.visibility = View.GONE
            binding.rcvAccounts.visibility =  View.VISIBLE
        }
        // Forces the binding to refresh now, so the isNoDataAvailable change shows at once.
        binding.invalidateAll()
        binding.executePendingBindings()
    }
    private fun addContactPerson(contactPersonModel: AccountContactPersonModel)
    {
        if (viewModel.isOnline)
        {
            val input = WrapperStandardInput(contactPersonModel)
            input.companyGuid = getDataFromsharedPrefences(requireContext(),getString(R.string.pref_key_company_gui_id))
            input.userGuid = getDataFromsharedPrefences(requireContext(),getString(R.string.pref_key_user_gui_id))
            // A success closes the add-contact sheet. Both outcomes show the server's status
            // message.
            viewModel.callAddContactApi(input).observe(this, Observer {
                if (it.first)
                {
                    addContactBottomSheet.dismiss()
                    showToast(requireContext(),it.second.statusMessage)
                }
                else
                {
                    showToast(requireContext(),it.second.statusMessage)
                }
            })
        }
        else
        {
            showToast(requireContext(),"No Internet Available")
        }

    }
    override fun onItemClick(position: Int) {
        val accountModel = viewModel.accountList[position]
        // Null entries are loading rows and open nothing.
        if(accountModel!=null) {
            val bundle = Bundle()
            bundle.putString("accountGuid", accountModel.accountGuid)
            bundle.putString("accountName", accountModel.accountName)
            bundle.putString("accountType",accountModel.accountType)
            // Sent as the string form of notAccountQualified under the key "qualified".
            bundle.putString("qualified", accountModel.notAccountQualified.toString())
            val intent = Intent(context, AccountTabActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }

    /**
     * Also runs on first display, so this is the initial load. Each return to the fragment reloads
     * from page 1 with the current filters and sort.
     */
    override fun onResume() {
        super.onResume()
        viewModel.pageNo = 1
        viewModel.accountList.clear()
        commonSortFilterModel.pageIndex = viewModel.pageNo
        binding.shimmerViewAccount.visibility = View.VISIBLE
        binding.frameContainer.visibility = View.GONE
        binding.shimmerViewAccount.startShimmer()
        getAccountListData(commonSortFilterModel)
    }

    /**
     * Does not clear the list here: the page 1 response clears it before adding.
     */
    override fun onRefresh() {
        viewModel.pageNo = 1
        commonSortFilterModel.pageIndex = viewModel.pageNo
        loadMore = false
        viewModel.isMoreLoading.value = false
        // A refresh widens the list to all accounts by dropping the AccountGuid filter from the
        // arguments. Other filters stay.
        onRefreshRemoveAccountGuid()
        getAccountListData(commonSortFilterModel)
    }

    // On refresh, drops the AccountGuid filter that was passed in through the arguments
    fun onRefreshRemoveAccountGuid()
    {
        if (commonSortFilterModel.listOfFilter != null && commonSortFilterModel.listOfFilter!!.size > 0) {
            commonSortFilterModel.listOfFilter!!.removeAll { filter -> filter.key == "AccountGuid" }
        }
    }

    override fun onItemButtonClick(key: String, position: Int) {
        when(key)
        {
            "add" ->{
                val accountModel = viewModel.accountList[position]!!
                // The sheet is kept in the field so addContactPerson can dismiss it after a
                // successful save. That call can only happen after this assignment.
                addContactBottomSheet = AddContactBottomSheet(this,null,accountModel.accountGuid!!)
                addContactBottomSheet.show(childFragmentManager,"contact")
            }
        }
    }
    override fun onSave(model: AccountContactPersonModel) {
        if (addContactPopupValidation(model))
        {
            addContactPerson(model)
        }
    }

    /**
     * Checks run in order, and the first failure shows its toast and returns false. The mobile
     * number must be exactly 10 characters, so "98765" fails. An email is required and must pass
     * Validation.isValidMail.
     */
    private fun addContactPopupValidation(model: AccountContactPersonModel): Boolean {
        if (model.contactPersonName!!.isEmpty())
        {
            showToast(requireContext(),getString(R.string.enter_person_name))
            return false
        }
        else if (model.mobileNumber!!.isEmpty())
        {
            showToast(requireContext(),getString(R.string.enter_mobile_number))
            return false
        }
        else if (model.mobileNumber!!.length != 10) {
            showToast(requireContext(),getString(R.string.valid_mobile_formate))
            return false
        }
        else if (model.email!!.isEmpty())
        {
            showToast(requireContext(),getString(R.string.enter_email_address))
            return false
        }
        else if(model.email!!.isNotEmpty() && !Validation.isValidMail(model.email))
        {
            showToast(requireContext(),getString(R.string.valid_email))
            return false
        }
        return true
    }

    private fun setListener() {
        binding.rcvAccounts.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // visibleItemCount counts the children currently attached to the RecyclerView, not
                // the whole list.
                val visibleItemCount = layoutManager.childCount
                val totalItemCount = layoutManager.itemCount
                val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                // No new page starts while a refresh, a progress state or another page load is
                // running.
                if (!viewModel.isRefreshing.value!! && !viewModel.isProgress.value!! && !viewModel.isMoreLoading.value!!) {
                    // True once the last item is on screen. For example, with 10 items, 6 visible
                    // and the first visible at 4, 10 - 6 = 4 <= 4 triggers a load.
                    if (totalItemCount - visibleItemCount <= firstVisibleItem) {
                        if (loadMore && viewModel.isOnline) {
                            viewModel.pageNo++
                            commonSortFilterModel.pageIndex++
                            loadMore = false
                            viewModel.isMoreLoading.value = true
                            // A null entry stands for the loading row at the end of the list
                            viewModel.accountList.add(null)
                            // The insert is posted so the adapter is not notified from inside the
                            // scroll callback.
                            binding.rcvAccounts.post {
                                binding.rcvAccounts.adapter?.notifyItemInserted(viewModel.accountList.lastIndex)
                            }
                            getAccountListData(commonSortFilterModel)
                        }
                    }
                }

            }
        })
    }
    override fun onFilterApplyClicked(
        filterModelList: ArrayList<CommonSortFilterModel>,
        multiSelectList: ArrayList<AccountOwnerDto>,
        filterModel: FilterModel
    ) {
        binding.frameContainer.visibility = View.GONE
        binding.shimmerViewAccount.visibility = View.VISIBLE
        binding.shimmerViewAccount.startShimmer()
        binding.txtNoRecords.visibility = View.GONE
        viewModel.accountList.clear()
        viewModel.pageNo = 1
        commonSortFilterModel.pageIndex = viewModel.pageNo
        // The sheet's own list becomes the filter list, replacing any AccountGuid filter from the
        // arguments. The date filters added below go into this same list object, so they are part
        // of the request.
        commonSortFilterModel.listOfFilter = filterModelList
        model = filterModel
        loadMore = false
        val salesEmployeeGuidList: ArrayList<String> = ArrayList()

        // All selected sales-employee GUIDs go into one "SalesEmployeeGuids" entry. With no
        // selection, the entry still goes out with an empty list.
        for ((index, salesEmployeeGuidModel) in multiSelectList.withIndex()) {
            salesEmployeeGuidList.add(salesEmployeeGuidModel.salesEmployeeGuid!!)
        }
        val commonMultiSelectFilterModel = CommonMultiSelectFilterDto()
        commonMultiSelectFilterModel.value = salesEmployeeGuidList
        commonMultiSelectFilterModel.key = "SalesEmployeeGuids"
        val commonMultiSelectFilterList: ArrayList<CommonMultiSelectFilterDto> = ArrayList()
        commonMultiSelectFilterList.add(commonMultiSelectFilterModel)
        commonSortFilterModel.listOfMultiSelectFilters = commonMultiSelectFilterList


        // A date value of 0 means no date was chosen, so no filter is added.
        if (filterModel.createDate != 0) {
            val filter = CommonSortFilterModel()
            filter.key = "createDate"
            filter.value = filterModel.createDate.toString()
            if (filter.value != null && !filter.value.equals("0")) filterModelList.add(filter)
        }

        if (filterModel.activityDate != 0) {
            val filter = CommonSortFilterModel()
            filter.key = "activityDate"
            filter.value = filterModel.activityDate.toString()
            if (filter.value != null && !filter.value.equals("0")) filterModelList.add(filter)

        }
        getAccountListData(commonSortFilterModel)

    }

    override fun onSortFilterClick(
        sortType: Int,
        commonSortFilterWrapperModel: CommonSortFilterWrapperModel
    ) {
        viewModel.accountList.clear()
        viewModel.pageNo = 1
        commonSortFilterModel.pageIndex = viewModel.pageNo
        // Kept so the sort sheet opens with this choice next time.
        sortBy = sortType
        // Only sortBy is copied from the sheet's model. Filters stay as they were.
        commonSortFilterModel.sortBy = commonSortFilterWrapperModel.sortBy
       getAccountListData(commonSortFilterModel)
    }
}
