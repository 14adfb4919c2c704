/*
 * Shows one account's contact persons in a paged, pull-to-refresh list under a rating header, and
 * lets the user add or edit a contact through a bottom sheet. onActivityCreated resets to page 1
 * and calls getAccountInfoList. A scroll listener asks for the next page when the last row is
 * visible. onRefresh and a successful save both restart at page 1. These paths share contactList,
 * commonSortFilterModel.pageIndex and loadMore: each response appends to contactList, which is
 * emptied first when pageIndex is 1. A save goes through onSave, which validates the input before
 * addContactPerson calls the API.
 */
package com.ixsaria.sapsalesapp.ui.account_tab.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.databinding.FragmentAccountInfoBinding
import com.ixsaria.sapsalesapp.interfaces.OnAddContactSaveClick
import com.ixsaria.sapsalesapp.interfaces.OnItemClick
import com.ixsaria.sapsalesapp.model.receivable.CommonSortFilterWrapperModel
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardInput
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.account.AccountContactPersonModel
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.account.AddContactBottomSheet
import com.ixsaria.utility.DialogUtility
import com.ixsaria.utility.Utility
import com.ixsaria.utility.Validation

/**
 * accountGuid comes only through the constructor, so this fragment must be created in code; one
 * that the default fragment factory rebuilds gets an empty accountGuid.
 */
class AccountInfoFragment(private val accountGuid: String = "") : Fragment(), OnAddContactSaveClick,
    View.OnClickListener, OnItemClick, SwipeRefreshLayout.OnRefreshListener {
    private lateinit var viewModel: AccountInfoViewModel
    private lateinit var dialogUtils: DialogUtility
    private lateinit var binding: FragmentAccountInfoBinding
    private lateinit var adapter: AccountInfoAdapter
    private lateinit var addContactBottomSheet: AddContactBottomSheet
    /**
     * One request model is reused for every page. Its pageIndex is changed in place by each
     * caller, and getAccountInfoList stamps accountGuId onto it before every call.
     */
    private var commonSortFilterModel = CommonSortFilterWrapperModel()
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Gates the next page request. The scroll listener sets it false before asking, and only a
     * response that contains contacts sets it back to true. A page with no contacts therefore
     * leaves it false, and paging stops.
     */
    private var loadMore = true
    /**
     * Holds every contact loaded so far across pages. The same list is handed to the view model
     * through setItem, and onItemClick indexes into it.
     */
    var contactList = ArrayList<AccountContactPersonModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_account_info,
            container, false
        )
        // The lifecycle owner lets LiveData bound in the layout update the views.
        binding.lifecycleOwner = this
        binding.view = this
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // initClasses must run before anything else here, because initListeners, the progress
        // dialog and getAccountInfoList all use the binding, viewModel and dialogUtils it sets up.
        initClasses()
        initListeners()
        commonSortFilterModel.pageIndex = 1
        contactList.clear()
        dialogUtils.showProgressDialog(activity)
        getAccountInfoList(commonSortFilterModel)
        // The scroll listener is added only here, so refreshes and saves reuse it rather than
        // stacking new ones.
        loadMoreData()

    }

    private fun initClasses() {
        viewModel = ViewModelProvider(this).get(AccountInfoViewModel::class.java)
        dialogUtils = DialogUtility.getInstance()
        binding.viewModel = viewModel
        linearLayoutManager = LinearLayoutManager(context)
        binding.rcvListContact.layoutManager = linearLayoutManager
        // The adapter comes from the view model with this fragment as its OnItemClick, so row taps
        // reach onItemClick.
        adapter = binding.viewModel!!.getAdapter(this)
        binding.rcvListContact.adapter = adapter
        binding.swipeLayout.setOnRefreshListener(this)
        Utility.setSwipeRefereshThemeColor(activity!!, binding.swipeLayout)
    }

    private fun initListeners() {
        binding.btnAddMore.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.btn_add_more -> {
                addContactBottomSheet =
                    AddContactBottomSheet(this, null, accountGuid)
                addContactBottomSheet.show(childFragmentManager, "contact")
            }
        }
    }

    private fun setHeaderData(model: AccountInfoModel) {
        // The rating from the response drives both the rating bar and its text label.
        binding.ratingInfo.rating = model.rating.toFloat()
        binding.tvRating.text = model.rating.toString()

        if (contactList.isEmpty())
            binding.btnAddMore.text = getString(R.string.add_contact)
        else
            binding.btnAddMore.text = getString(R.string.add_more)
    }


    /**
     * Wraps the shared filter model together with the company and user GUIDs read from shared
     * preferences. It then observes the LiveData that the view model returns for this request,
     * tied to this fragment's lifecycle.
     */
    private fun getAccountInfoList(commonSortFilterWrapperModel: CommonSortFilterWrapperModel) {
        if (Utility.isInternetAvailable(activity!!)) {
            commonSortFilterWrapperModel.accountGuId = accountGuid
            val accountInfoInput = WrapperStandardInput(commonSortFilterWrapperModel)
            accountInfoInput.companyGuid = Utility.getDataFromsharedPrefences(
                activity!!,
                activity!!.getString(R.string.pref_key_company_gui_id)
            )
            accountInfoInput.userGuid = Utility.getDataFromsharedPrefences(
                activity!!,
                activity!!.getString(R.string.pref_key_user_gui_id)
            )

            viewModel.callAccountInfoListApi(accountInfoInput)
                .observe(this, Observer {
                    // Every response, success or failure, clears all loading indicators: the
                    // shimmer, the progress dialog and the bottom spinner.
                    binding.shimmerViewInfo.visibility = View.GONE
                    binding.layoutMainInfo.visibility = View.VISIBLE
                    dialogUtils.hideProgressDialog()
                    binding.progressBarBottom.visibility = View.GONE
                    if (it.first) {
                        // Page 1 replaces the list instead of appending to it, so a reload after a
                        // refresh or save never duplicates rows.
                        if (commonSortFilterModel.pageIndex == 1) {
                            contactList.clear()
                        }
                        //set data
                        if (it.second != null && it.second.data != null) {
                            val accountInfoList = it.second.data!!
                            if (accountInfoList.listOfAccountContact != null && accountInfoList.listOfAccountContact!!.isNotEmpty()) {
                                binding.rcvListContact.visibility = View.VISIBLE
                                contactList.addAll(accountInfoList.listOfAccountContact!!)
                                loadMore = true
                                setHeaderData(accountInfoList)
                                binding.viewModel!!.setItem(contactList)
                            }
                        }
                        // The empty state is decided only on page 1. On later pages the list stays
                        // visible even when the page is empty, because earlier pages are already
                        // shown.
                        if (commonSortFilterModel.pageIndex == 1) {
                            if (it.second.data?.listOfAccountContact == null || it.second.data!!.listOfAccountContact!!.isEmpty()) {
                                requireView().findViewById<TextView>(R.id.txt_no_records).visibility =
                                    View.VISIBLE
                                binding.rcvListContact.visibility = View.GONE
                            } else {
                                binding.rcvListContact.visibility = View.VISIBLE
                                requireView().findViewById<TextView>(R.id.txt_no_records).visibility =
                                    View.GONE
                            }
                        } else {
                            binding.rcvListContact.visibility = View.VISIBLE
                            requireView().findViewById<TextView>(R.id.txt_no_records).visibility =
                                View.GONE

                        }

                    } else {
                        // A failed page 1 shows the empty state. A failed later page leaves the
                        // list as it is, and loadMore stays false.
                        if (commonSortFilterModel.pageIndex == 1) {
                            binding.rcvListContact.visibility = View.GONE
                            requireView().findViewById<TextView>(R.id.txt_no_records).visibility =
                                View.VISIBLE
                        }
                    }
                })
        } else {
            // Offline, the code only hides the loaders and shows a toast. contactList and
            // pageIndex keep their current values.
            binding.shimmerViewInfo.visibility = View.GONE
            binding.layoutMainInfo.visibility = View.VISIBLE
            dialogUtils.hideProgressDialog()
            Utility.showToast(activity!!, "No Internet Available")
        }
    }

    private fun loadMoreData() {
        binding.rcvListContact.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Example: with 20 contacts, lastIndex is 19. When row 19 becomes visible and
                // loadMore is true, pageIndex goes from 1 to 2. loadMore is cleared first so that
                // the many scroll events fired while the request is pending do not send it again.
                if (linearLayoutManager.findLastVisibleItemPosition() == contactList.lastIndex && loadMore) {
                    binding.progressBarBottom.visibility = View.VISIBLE
                    binding.progressBarBottom.isIndeterminate = true
                    loadMore = false
                    commonSortFilterModel.pageIndex += 1
                    getAccountInfoList(commonSortFilterModel)
                }
            }
        })
    }

    override fun onItemClick(position: Int) {
        // position matches contactList because the adapter was given this same list through
        // setItem.
        val model = contactList[position]

        addContactBottomSheet =
            AddContactBottomSheet(this, model, accountGuid)
        addContactBottomSheet.show(childFragmentManager, "contact")
    }

    override fun onRefresh() {
        contactList.clear()
        // The adapter is notified right after the clear so old rows disappear immediately. The
        // swipe indicator is stopped at once, because the request's own loaders and empty state
        // are handled by the observer.
        adapter.notifyDataSetChanged()
        commonSortFilterModel.pageIndex = 1
        getAccountInfoList(commonSortFilterModel)
        binding.swipeLayout.isRefreshing = false
    }

    /**
     * Checks run in order, and the first failure shows its toast and returns false. For example,
     * the mobile number 12345 fails the 10-character length check before the email is looked at.
     * Email is required first and only then checked for format with Validation.isValidMail.
     */
    private fun addContactPopupValidation(model: AccountContactPersonModel): Boolean {
        if (model.contactPersonName.isEmpty()) {
            Utility.showToast(activity!!, getString(R.string.enter_person_name))
            return false
        } else if (model.mobileNumber.isEmpty()) {
            Utility.showToast(activity!!, getString(R.string.enter_mobile_number))
            return false
        } else if (model.mobileNumber.length < 10) {
            Utility.showToast(activity!!, getString(R.string.valid_mobile_formate))
            return false
        } else if (model.email.isEmpty()) {
            Utility.showToast(activity!!, getString(R.string.enter_email_address))
            return false
        } else if (model.email.isNotEmpty() && !Validation.isValidMail(model.email)) {
            Utility.showToast(activity!!, getString(R.string.valid_email))
            return false
        } else {
            return true
        }
    }

    /**
     * Serves both adding and editing, since the same model type comes from the sheet either way.
     * On success it dismisses the sheet, shows the server message and reloads from page 1 behind a
     * progress dialog. On failure the sheet stays open with the message so the user can correct
     * the input.
     */
    private fun addContactPerson(model: AccountContactPersonModel) {
        if (Utility.isInternetAvailable(activity!!)) {
            dialogUtils.showProgressDialog(activity!!)
            val addContactInput = WrapperStandardInput(model)
            addContactInput.companyGuid = Utility.getDataFromsharedPrefences(
                activity!!,
                activity!!.getString(R.string.pref_key_company_gui_id)
            )
            addContactInput.userGuid = Utility.getDataFromsharedPrefences(
                activity!!,
                activity!!.getString(R.string.pref_key_user_gui_id)
            )

            binding.viewModel!!.callAddContactApi(addContactInput)
                .observe(this, Observer {
                    dialogUtils.hideProgressDialog()
                    if (it.first) {
                        addContactBottomSheet.dismiss()
                        Utility.showToast(activity!!, it.second.statusMessage)

                        contactList.clear()
                        commonSortFilterModel.pageIndex = 1
                        dialogUtils.showProgressDialog(activity)
                        getAccountInfoList(commonSortFilterModel)
                    } else {
                        Utility.showToast(activity!!, it.second.statusMessage)
                    }
                })
        } else {
            Utility.showToast(activity!!, "No Internet Available")
        }
    }

    /**
     * Called by the bottom sheet on save. Invalid input only shows a toast and leaves the sheet
     * open.
     */
    override fun onSave(model: AccountContactPersonModel) {
        if (addContactPopupValidation(model)) {
            addContactPerson(model)
        }
    }


}
