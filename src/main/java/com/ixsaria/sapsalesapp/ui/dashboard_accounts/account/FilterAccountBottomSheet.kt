/*
 * Shows a bottom-sheet form for filtering accounts and returns the choice through
 * OnAccountFilterListener. On open, the caller's key/value list, FilterModel and owner list are
 * copied into checkboxes, date radio buttons and a row of selected-owner chips. The owner and
 * branch boxes each run a debounced server search through AccountRepo and fill their drop-downs
 * with the results. On save, the caller's list and multiList are cleared and refilled in place
 * from the form, the date choice is written into the FilterModel, and all three are passed to
 * onFilterApplyClicked before the sheet dismisses.
 */
package com.ixsaria.sapsalesapp.ui.dashboard_accounts.account

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.databinding.BottomSheetFilterAccountBinding
import com.ixsaria.sapsalesapp.model.EnumConstants
import com.ixsaria.sapsalesapp.model.receivable.CommonSortFilterModel
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardInput
import com.ixsaria.sapsalesapp.ui.addOpportunity.BranchDto
import com.ixsaria.sapsalesapp.ui.orderJourney.FilterModel
import com.ixsaria.utility.EqualSpaceItemDecoration
import com.ixsaria.utility.Utility
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager

/**
 * Constructor arguments are not copied: list, model and multiList are the caller's own objects,
 * and save mutates list and multiList in place. OnDeleteListener lets the chip adapter report
 * removals back here.
 */
class FilterAccountBottomSheet(private val onFilterListener: OnAccountFilterListener, private var list: ArrayList<CommonSortFilterModel>, private var model: FilterModel, private var multiList: ArrayList<AccountOwnerDto>) : BottomSheetDialogFragment(), View.OnClickListener, OnDeleteListener {

    private lateinit var binding: BottomSheetFilterAccountBinding

    /**
     * Keys written into the CommonSortFilterModel entries on save. Only the four checkbox keys are
     * read back when the sheet reopens; the name, code and branch values return through the bound
     * FilterModel instead.
     */
    enum class FILTER(val filter: String) {
        ACTIVE_OPP("ActiveOpp"),
        WITHOUT_OPP("WithoutOpp"),
        OPP_NOT_AVAIL("NotQualifiedAccount"),
        CUSTOMER_CODE("customerCode"),
        ACTIVE_CUSTOMERS("activeCustomers"),
        ACCOUNT_NAME("accountName"),
        BRANCH_GUID("branchGuid"),

    }

    /**
     * Debounces owner searches. It is assigned after the owner TextWatcher is attached, and the
     * safe calls make keystrokes before that point do nothing.
     */
    private var handler: Handler? = null
    /**
     * Debounces branch searches separately, so a pending owner search and a pending branch search
     * never cancel each other.
     */
    private var branchHandler: Handler? = null
    /**
     * Same message code for both handlers; each handler only ever sees its own messages.
     */
    private var TRIGGER_AUTO_COMPLETE = 100
    /**
     * Milliseconds of quiet typing before a search is sent. Each keystroke removes the pending
     * message and posts a new one, so typing "abcd" with 100 ms between keys fires one search 400
     * ms after the "d".
     */
    private var AUTO_COMPLETE_DELAY: Long = 400
    /**
     * Latest owner search results. Drop-down clicks index into this list by position, so it must
     * be the same list that was handed to the drop-down adapter.
     */
    private var searchList: ArrayList<AccountOwnerDto> = ArrayList()
    private var branchList: ArrayList<BranchDto> = ArrayList()
    /**
     * Owners picked so far, shown as chips. Save copies it into multiList.
     */
    private var selectedList: ArrayList<AccountOwnerDto> = ArrayList()
    private var selectedItemAdapter: SelectedItemAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Binding the FilterModel lets the layout show its values; save later reads accountName,
        // customerCode and branchGuid back from binding.model.
        binding = BottomSheetFilterAccountBinding.inflate(inflater, container, false)
        binding.model = model
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onDestroyView() {
        // Dropping queued messages matters because both callbacks call requireView(), which throws
        // once the view is gone.
        handler?.removeMessages(TRIGGER_AUTO_COMPLETE)
        branchHandler?.removeMessages(TRIGGER_AUTO_COMPLETE)
        super.onDestroyView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)



        // Runs before selectedItemAdapter exists, so its notifyDataSetChanged call is a no-op
        // here. The adapter is built below on the already-filled selectedList.
        setFilterDataWithSelection()
        addListenersForFilter()

        // The branch section is shown only when the stored branch flag is true.
        if (Utility.getBooleanDataFromsharedPrefences(requireContext(),resources.getString(R.string.pref_branch_enabled))){
            requireView().findViewById<LinearLayout>(R.id.lin_branch).visibility=View.VISIBLE

        }else{
            requireView().findViewById<LinearLayout>(R.id.lin_branch).visibility=View.GONE

        }

        requireView().findViewById<AutoCompleteTextView>(R.id.tv_owner)?.onItemClickListener = object: AdapterView.OnItemClickListener  {
            override fun onItemClick(parent: AdapterView<*>, view:View, position:Int, id:Long){
                // The contains check keeps one owner from being added twice. New picks go to the
                // front, which is why the insert is reported at index 0.
                if (!selectedList.contains(searchList[position])){
                    selectedList.add(0,searchList[position])
                    selectedItemAdapter?.notifyItemInserted(0)
                    // Clearing the text fires onTextChanged, which schedules a search. The handler
                    // then finds an empty field, removes the adapter and hides the progress bar.
                    requireView().findViewById<AutoCompleteTextView>(R.id.tv_owner).setText("")}
            } }

        requireView().findViewById<AutoCompleteTextView>(R.id.tv_branch)?.onItemClickListener = object: AdapterView.OnItemClickListener  {
            override fun onItemClick(parent: AdapterView<*>, view:View, position:Int, id:Long){
                // This is the only place model.branchGuid is set. Typing alone never changes it.
                requireView().findViewById<AutoCompleteTextView>(R.id.tv_branch).setText(branchList[position].branchName)
                model.branchGuid=branchList[position].branchGuid
                // Setting the branch name also triggers the TextWatcher. Clearing focus makes the
                // handler's hasFocus check fail, so the chosen name does not start another search.
                requireView().findViewById<AutoCompleteTextView>(R.id.tv_branch).clearFocus()

            } }

        selectedItemAdapter = SelectedItemAdapter(selectedList, activity!!, this)
        setSelectedItemAdapter()


        requireView().findViewById<AutoCompleteTextView>(R.id.tv_owner).addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                handler?.removeMessages(TRIGGER_AUTO_COMPLETE)
                handler?.sendEmptyMessageDelayed(TRIGGER_AUTO_COMPLETE, AUTO_COMPLETE_DELAY)
            }
        })
        handler = Handler(Handler.Callback {
            if (it.what == TRIGGER_AUTO_COMPLETE) {
                // Only a focused field is searched, so text set by code after focus has moved is
                // ignored.
                if (requireView().findViewById<AutoCompleteTextView>(R.id.tv_owner).hasFocus()) {
                    // The owner search needs at least 3 characters: "ab" clears the drop-down,
                    // while "abc" shows the progress bar and queries.
                    if (requireView().findViewById<AutoCompleteTextView>(R.id.tv_owner)!!.text != null && requireView().findViewById<AutoCompleteTextView>(
                            R.id.tv_owner
                        )!!.text.length > 2
                    ) {
                        requireView().findViewById<ProgressBar>(R.id.progress)?.visibility =
                            View.VISIBLE
                        getOwnerList(requireView().findViewById<AutoCompleteTextView>(R.id.tv_owner).text.toString())
                    } else {
                        requireView().findViewById<AutoCompleteTextView>(R.id.tv_owner)
                            ?.setAdapter(null)
                        requireView().findViewById<ProgressBar>(R.id.progress)?.visibility =
                            View.INVISIBLE
                    }
                }
            }
            // Returning false tells Handler the message was not consumed by the callback.
            false
        })




        requireView().findViewById<AutoCompleteTextView>(R.id.tv_branch).addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                branchHandler?.removeMessages(TRIGGER_AUTO_COMPLETE)
                branchHandler?.sendEmptyMessageDelayed(TRIGGER_AUTO_COMPLETE, AUTO_COMPLETE_DELAY)
            }
        })
        branchHandler = Handler(Handler.Callback {
            if (it.what == TRIGGER_AUTO_COMPLETE) {
                if (requireView().findViewById<AutoCompleteTextView>(R.id.tv_branch).hasFocus()) {
                    // The branch search starts at 2 characters, one fewer than the owner search. A
                    // single character clears the drop-down and hides progressBranch.
                    if (requireView().findViewById<AutoCompleteTextView>(R.id.tv_branch)!!.text != null && requireView().findViewById<AutoCompleteTextView>(
                            R.id.tv_branch
                        )!!.text.length > 1
                    ) {
                        requireView().findViewById<ProgressBar>(R.id.progressBranch)?.visibility =
                            View.VISIBLE
                        getBranchList(requireView().findViewById<AutoCompleteTextView>(R.id.tv_branch).text.toString())
                    } else {
                        requireView().findViewById<AutoCompleteTextView>(R.id.tv_branch)
                            ?.setAdapter(null)
                        requireView().findViewById<ProgressBar>(R.id.progressBranch)?.visibility =
                            View.INVISIBLE
                    }
                }
            }
            false
        })

        requireView().findViewById<AutoCompleteTextView>(R.id.tv_branch)?.setOnKeyListener { v, keyCode, event -> // Hide the keyboard on the "enter" key
            if (keyCode == KeyEvent.KEYCODE_ENTER) {

                // The event action is not checked, so this runs for both the key-down and the
                // key-up of Enter.
                val imm: InputMethodManager =
                    activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(requireView().findViewById<AutoCompleteTextView>(R.id.tv_branch).getApplicationWindowToken(), 0);

            }
            keyCode == KeyEvent.KEYCODE_ENTER
            // Return true only for the enter key, to consume that event
        }


    }


    /**
     * One handler serves every registered view; the when dispatches on view id.
     */
    override fun onClick(viewId: View?) {
        when (viewId?.id) {
            R.id.bt_cancel -> {
                dismiss()
            }
            R.id.tv_clear_all -> {
                clearAllFilterFormData()
            }
            R.id.btnSave -> {
                // Save is refused only when all four checkboxes are ticked at once. Any other
                // combination goes through.
                if (binding.activeOppACB.isChecked && binding.withoutOppACB.isChecked) {
                    if (binding.oppNotAvailableACB.isChecked && binding.cbActiveCustomers.isChecked) {
                        Utility.showToast(context!!,getString(R.string.select_two))
                        return
                    }
                }
                // The caller's list is rebuilt from scratch, so filters the user has unticked do
                // not survive.
                list.clear()
                if (binding.activeOppACB.isChecked) {
                    // Each checkbox writes a fixed value string under its key. ACTIVE_OPP and
                    // ACTIVE_CUSTOMERS both use "2" but under different keys.
                    addFilter(FILTER.ACTIVE_OPP.filter, "2")
                }
                if (binding.withoutOppACB.isChecked) {
                    addFilter(FILTER.WITHOUT_OPP.filter, "3")
                }
                if (binding.oppNotAvailableACB.isChecked) {
                    addFilter(FILTER.OPP_NOT_AVAIL.filter, "1")
                }
                if (binding.cbActiveCustomers.isChecked) {
                    addFilter(FILTER.ACTIVE_CUSTOMERS.filter, "2")
                }

                // Text filters are added only when they differ from the empty string.
                if (binding.model?.accountName != "") {
                    addFilter(FILTER.ACCOUNT_NAME.filter, binding.model?.accountName)
                }
                if (binding.model?.customerCode != "") {
                    addFilter(FILTER.CUSTOMER_CODE.filter, binding.model?.customerCode)
                }
                if (binding.model?.branchGuid != "") {
                    addFilter(FILTER.BRANCH_GUID.filter,  binding.model?.branchGuid)
                }

                // Only one date field is written, depending on which type radio is on. The other
                // field was already zeroed when that type radio was clicked.
                if (binding.rbCreationDate.isChecked) {
                    if (binding.rvThisWeek.isChecked) {
                        model.createDate = EnumConstants.Companion.CreateDateEnum.ThisWeek.value
                    } else if (binding.rvLastWeek.isChecked) {
                        model.createDate = EnumConstants.Companion.CreateDateEnum.LastWeek.value
                    } else if (binding.rvThisQuarter.isChecked) {
                        model.createDate = EnumConstants.Companion.CreateDateEnum.ThisQuarter.value
                    } else if (binding.rvThisMonth.isChecked) {
                        model.createDate = EnumConstants.Companion.CreateDateEnum.ThisMonth.value
                    }
                } else if (binding.rbActivityDate.isChecked) {
                    if (binding.rvThisWeek.isChecked) {
                        model.activityDate = EnumConstants.Companion.CreateDateEnum.ThisWeek.value
                    } else if (binding.rvLastWeek.isChecked) {
                        model.activityDate = EnumConstants.Companion.CreateDateEnum.LastWeek.value
                    } else if (binding.rvThisQuarter.isChecked) {
                        model.activityDate = EnumConstants.Companion.CreateDateEnum.ThisQuarter.value
                    } else if (binding.rvThisMonth.isChecked) {
                        model.activityDate = EnumConstants.Companion.CreateDateEnum.ThisMonth.value
                    }
                }

                // Refilled in place, so the caller's own multiList reference sees the new
                // selection, as does the argument passed to the listener.
                multiList.clear()
                multiList.addAll(selectedList)
                onFilterListener.onFilterApplyClicked(list, multiList,model)
                dismiss()
            }
            // Creation date and activity date act as a pair of mutually exclusive radios managed
            // by hand. Switching type clears the range choice and zeroes the other date field in
            // the model.
            R.id.rb_creation_date -> {
                binding.rvThisWeek?.isChecked = false
                binding.rvLastWeek?.isChecked = false
                binding.rvThisQuarter?.isChecked = false
                binding.rvThisMonth?.isChecked = false
                binding.rbActivityDate.isChecked = false
                binding.rbCreationDate.isChecked = true
                this.model.activityDate = 0
            }
            R.id.rb_activity_date -> {
                binding.rvThisWeek?.isChecked = false
                binding.rvLastWeek?.isChecked = false
                binding.rvThisQuarter?.isChecked = false
                binding.rvThisMonth?.isChecked = false
                binding.rbActivityDate.isChecked = true
                binding.rbCreationDate.isChecked = false
                this.model.createDate = 0
            }

            R.id.rv_this_week -> {
                // A range can be picked only after a date type. Otherwise the click is undone and
                // a toast is shown.
                if (!binding.rbActivityDate.isChecked && !binding.rbCreationDate.isChecked) {
                    binding.rvThisWeek?.isChecked = false
                    Utility.showToast(context!!, "Select Date Type First")
                    return
                }
                // The four range buttons are kept mutually exclusive by hand: the clicked one is
                // set and the other three are cleared.
                binding.rvThisWeek?.isChecked = true
                binding.rvLastWeek?.isChecked = false
                binding.rvThisQuarter?.isChecked = false
                binding.rvThisMonth?.isChecked = false
            }
            R.id.rv_last_week -> {
                if (!binding.rbActivityDate.isChecked && !binding.rbCreationDate.isChecked) {
                    binding.rvLastWeek?.isChecked = false
                    Utility.showToast(context!!, "Select Date Type First")
                    return
                }
                binding.rvThisWeek?.isChecked = false
                binding.rvLastWeek?.isChecked = true
                binding.rvThisQuarter?.isChecked = false
                binding.rvThisMonth?.isChecked = false
            }
            R.id.rv_this_quarter -> {
                if (!binding.rbActivityDate.isChecked && !binding.rbCreationDate.isChecked) {
                    binding.rvThisQuarter?.isChecked = false
                    Utility.showToast(context!!, "Select Date Type First")
                    return
                }
                binding.rvThisWeek?.isChecked = false
                binding.rvLastWeek?.isChecked = false
                binding.rvThisQuarter?.isChecked = true
                binding.rvThisMonth?.isChecked = false
            }
            R.id.rv_this_month -> {
                if (!binding.rbActivityDate.isChecked && !binding.rbCreationDate.isChecked) {
                    binding.rvThisMonth?.isChecked = false
                    Utility.showToast(context!!, "Select Date Type First")
                    return
                }
                binding.rvThisWeek?.isChecked = false
                binding.rvLastWeek?.isChecked = false
                binding.rvThisQuarter?.isChecked = false
                binding.rvThisMonth?.isChecked = true
            }

        }
    }

    /**
     * Appends one key/value entry to the caller's list. It is only called during save, after the
     * list has been cleared.
     */
    private fun addFilter(key: String?, value: String?) {
        list.add(CommonSortFilterModel().apply {
            this.key = key
            this.value = value
        })
    }

    /**
     * Restores the form from the caller's state. Checkboxes come from the list keys, owner chips
     * come from multiList, and the date radios come from the model's two date fields.
     */
    private fun setFilterDataWithSelection() {
        binding.model = model
        for (data in list) {
            data.apply {
                if (key == FILTER.ACTIVE_OPP.filter) {
                    binding.activeOppACB.isChecked = true
                } else if (key == FILTER.WITHOUT_OPP.filter) {
                    binding.withoutOppACB.isChecked = true
                } else if (key == FILTER.OPP_NOT_AVAIL.filter) {
                    binding.oppNotAvailableACB.isChecked = true
                } else if (key == FILTER.ACTIVE_CUSTOMERS.filter) {
                    binding.cbActiveCustomers.isChecked = true
                }
            }
        }

        selectedList.addAll(multiList)
        selectedItemAdapter?.notifyDataSetChanged()
        // A value of 0 means no date filter. If both fields are nonzero, both type radios end up
        // checked.
        if (model.createDate != 0){
            binding.rbCreationDate.isChecked=true
        }
        if (model.activityDate != 0){
            binding.rbActivityDate.isChecked=true
        }

        when (model.createDate) {
            EnumConstants.Companion.CreateDateEnum.ThisWeek.value -> {
                binding.rvThisWeek.isChecked = true
            }
            EnumConstants.Companion.CreateDateEnum.LastWeek.value -> {
                binding.rvLastWeek.isChecked = true
            }
            EnumConstants.Companion.CreateDateEnum.ThisMonth.value -> {
                binding.rvThisMonth.isChecked = true
            }
            EnumConstants.Companion.CreateDateEnum.ThisQuarter.value -> {
                binding.rvThisQuarter.isChecked = true
            }
        }
        // This runs after the createDate block, so if both fields hold values, the activity-date
        // range buttons are also ticked.
        when (model.activityDate) {
            EnumConstants.Companion.CreateDateEnum.ThisWeek.value -> {
                binding.rvThisWeek.isChecked = true
            }
            EnumConstants.Companion.CreateDateEnum.LastWeek.value -> {
                binding.rvLastWeek.isChecked = true
            }
            EnumConstants.Companion.CreateDateEnum.ThisMonth.value -> {
                binding.rvThisMonth.isChecked = true
            }
            EnumConstants.Companion.CreateDateEnum.ThisQuarter.value -> {
                binding.rvThisQuarter.isChecked = true
            }
        }

        // Forces the binding to redraw right away with the restored model values.
        binding.invalidateAll()
        binding.executePendingBindings()
    }

    private fun clearAllFilterFormData() {
        binding.let {
            it.activeOppACB.isChecked = false
            it.withoutOppACB.isChecked = false
            it.oppNotAvailableACB.isChecked = false
            it.cbActiveCustomers.isChecked = false
            // The branch text is cleared below, but model.branchGuid is reset only by the new
            // FilterModel that replaces the model.
            it.etAccountName.text.clear()
            it.etCustomerCode.text.clear()

            it.rvThisMonth.isChecked = false
            it.rvThisQuarter.isChecked = false
            it.rvLastWeek.isChecked = false
            it.rvThisWeek.isChecked = false
            it.rbActivityDate.isChecked = false
            it.rbCreationDate.isChecked = false
            it.tvBranch.text.clear()
            selectedList.clear()
            selectedItemAdapter?.notifyDataSetChanged()
        }
        // Replaces the model reference rather than resetting it. From here on, the caller's
        // original FilterModel object is no longer changed by this sheet.
        model = FilterModel()
        binding.model = model
    }

    /**
     * Routes every form button to onClick. Without these registrations the save, clear and date
     * controls would do nothing.
     */
    private fun addListenersForFilter() {
        binding.let {
            it.btnSave.setOnClickListener(this)
            it.ivClose.setOnClickListener(this)
            it.tvClearAll.setOnClickListener(this)
            it.rvThisWeek.setOnClickListener(this)
            it.rvLastWeek.setOnClickListener(this)
            it.rvThisQuarter.setOnClickListener(this)
            it.rvThisMonth.setOnClickListener(this)
            it.rbActivityDate.setOnClickListener(this)
            it.rbCreationDate.setOnClickListener(this)
        }
    }

    /**
     * Builds the search request from the typed text plus the company and user ids stored in shared
     * preferences, then observes the result for the view's lifetime.
     */
    private fun getOwnerList(searchOwner: String) {
        val model = WrapperStandardInput(searchOwner)
        model.companyGuid = Utility.getDataFromsharedPrefences(context!!, getString(R.string.pref_key_company_gui_id))
        model.userGuid = Utility.getDataFromsharedPrefences(context!!, getString(R.string.pref_key_user_gui_id))
        AccountRepo.getInstance(activity!!.application).searchOwner(model)
            .observe(viewLifecycleOwner, Observer {
                // The spinner is hidden on every result, including failures and empty lists.
                requireView().findViewById<ProgressBar>(R.id.progress)?.visibility = View.INVISIBLE
                // it.first marks success. If the success has no data or an empty list, the
                // previous drop-down adapter stays in place.
                if (it.first && it.second.data != null) {
                    searchList = ArrayList()
                    searchList = it.second.data!!
                    if (searchList.size > 0) {
                        val adapter = OwnerSearchAdapter(
                            activity!!,
                            R.layout.search_customer_item_row,
                            searchList
                        )

                        requireView().findViewById<AutoCompleteTextView>(R.id.tv_owner)?.setAdapter(adapter)
                        requireView().findViewById<AutoCompleteTextView>(R.id.tv_owner)?.showDropDown()
                    }
                }
            })
    }


    /**
     * Same flow as getOwnerList but for branches, using the branch field, branchList and
     * progressBranch.
     */
    private fun getBranchList(searchBranch: String) {
        val model = WrapperStandardInput(searchBranch)
        model.companyGuid = Utility.getDataFromsharedPrefences(context!!, getString(R.string.pref_key_company_gui_id))
        model.userGuid = Utility.getDataFromsharedPrefences(context!!, getString(R.string.pref_key_user_gui_id))
        AccountRepo.getInstance(activity!!.application).searchBranch(model)
            .observe(viewLifecycleOwner, Observer {
                requireView().findViewById<ProgressBar>(R.id.progressBranch)?.visibility = View.INVISIBLE
                if (it.first && it.second.data != null) {
                    branchList = ArrayList()
                    branchList = it.second.data!!
                    if (branchList.size > 0) {
                        val adapter = BranchSearchAdapter(
                            activity!!,
                            R.layout.search_customer_item_row,
                            branchList
                        )

                        requireView().findViewById<AutoCompleteTextView>(R.id.tv_branch)?.setAdapter(adapter)
                        requireView().findViewById<AutoCompleteTextView>(R.id.tv_branch)?.showDropDown()
                    }
                }
            })
    }

    /**
     * Called by SelectedItemAdapter, which was built with selectedList. Removing at position and
     * reporting the same position keeps the chips and the list in step.
     */
    override fun onDeletedListener(position: Int) {
        selectedList.removeAt(position)
        selectedItemAdapter?.notifyItemRemoved(position)

    }

    /**
     * Chips wrap in a flow layout with at most 3 per line. Auto-measure lets the RecyclerView size
     * itself to the wrapped rows.
     */
    private fun setSelectedItemAdapter() {
        requireView().findViewById<RecyclerView>(R.id.rvSelectedItems).adapter = selectedItemAdapter
        val layoutManager =
            FlowLayoutManager().maxItemsPerLine(3)
        layoutManager.isAutoMeasureEnabled = true
        requireView().findViewById<RecyclerView>(R.id.rvSelectedItems).layoutManager = layoutManager
        requireView().findViewById<RecyclerView>(R.id.rvSelectedItems).addItemDecoration(EqualSpaceItemDecoration(10))
    }
}
