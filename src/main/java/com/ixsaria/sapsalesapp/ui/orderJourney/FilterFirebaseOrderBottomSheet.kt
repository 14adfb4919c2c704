/*
 * A bottom sheet that collects order-journey filters into a data-bound FilterModel: customer,
 * sales person, branch, PO date, PO reference and a cancel-status checkbox. On Save it turns the
 * filled fields into key/value CommonSortFilterModel entries and hands them to the
 * OnFilterListener with the model. The three autocomplete fields share one path: a TextWatcher
 * re-posts a delayed message to that field's Handler on each keystroke, and the Handler starts a
 * ViewModel search once the text is long enough. An observer then fills the backing list, sets an
 * adapter and opens the drop-down, and picking an item writes to filterModel. The handlers are
 * created in onViewCreated and drained in onDestroyView, and commonFilter is the caller's own list
 * object, which Save refills in place.
 */
package com.ixsaria.sapsalesapp.ui.orderJourney

import android.app.DatePickerDialog
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.databinding.BottomSheetFilterFirebaseOrderJourneyBinding
import com.ixsaria.sapsalesapp.model.CommonInfoModel
import com.ixsaria.sapsalesapp.model.CommonListDTO
import com.ixsaria.sapsalesapp.model.receivable.CommonSearchListModel
import com.ixsaria.sapsalesapp.model.receivable.CommonSearchWrapperModel
import com.ixsaria.sapsalesapp.model.receivable.CommonSortFilterModel
import com.ixsaria.sapsalesapp.model.receivable.CommonSortFilterWrapperModel
import com.ixsaria.sapsalesapp.ui.addOpportunity.BranchDto
import com.ixsaria.sapsalesapp.ui.customers.CustomerViewModel
import com.ixsaria.sapsalesapp.ui.recievables.SearchCustomerAdapter
import com.ixsaria.sapsalesapp.ui.recievables.SearchSalesEmpAdapter
import com.ixsaria.utility.DatePickerWithAllDate
import com.ixsaria.utility.FirebaseDefines
import com.ixsaria.utility.Utility

import java.util.Locale

/**
 * Takes the listener that receives the result, the caller's filter list (kept by reference, not
 * copied) and the model whose values pre-fill the form.
 */
class FilterFirebaseOrderBottomSheet(
    private val onFilterListener: OnFilterListener,
    filterModel: ArrayList<CommonSortFilterModel>,
    model: FilterModel,
) : BottomSheetDialogFragment(), View.OnClickListener, DatePickerDialog.OnDateSetListener {
    /**
     * The instance bound to the layout. It starts as the caller's model but is replaced by
     * clearAllFilterFormData, so it is not always the object that was passed in.
     */
    private var filterModel: FilterModel
    /**
     * The same ArrayList object the caller passed. Save clears and refills it, so the caller's
     * reference sees the new entries as well as the callback argument.
     */
    private var commonFilter: ArrayList<CommonSortFilterModel>
    private lateinit var bottomSheetBinding: BottomSheetFilterFirebaseOrderJourneyBinding

    /**
     * Customer debounce handler. It stays null until searchListnerOnCustomer runs, and the safe
     * calls in the watcher skip posting until then.
     */
    private var handler: Handler? = null
    /**
     * Message code shared by all three handlers. removeMessages only removes messages whose target
     * is the handler it is called on, so one field's debounce never cancels another's.
     */
    private var TRIGGER_AUTO_COMPLETE = 100
    /**
     * Debounce window in milliseconds. For example, keys typed 100 ms apart keep cancelling the
     * pending message, so only one search runs, 400 ms after the last key.
     */
    private var AUTO_COMPLETE_DELAY: Long = 400
    lateinit var viewModel: CustomerViewModel
    lateinit var viewModelOrderJourney: OrderJourneyViewModel

    private var handlerBrach: Handler? = null

    private var handlerSales: Handler? = null

    /**
     * Backing data for the sales-person adapter. onItemClick reads it by drop-down position, so it
     * must hold the same items in the same order as the adapter.
     */
    var salesEmployeeList: ArrayList<CommonInfoModel>? = arrayListOf()
    /**
     * Replaced by each customer search result. onItemClick indexes it by position, which matches
     * the adapter built from the same list.
     */
    var customerList: ArrayList<CommonSearchListModel> = arrayListOf()

    /**
     * Replaced by each branch search result and indexed by position in the branch onItemClick.
     */
    var branchList: ArrayList<BranchDto> = arrayListOf()

    /**
     * These flags are set to false after a pick, so the text written by the pick doesn't start a
     * new search. The handler's else branch sets them back to true on the next debounce message
     * that finds the field unfocused or the flag false.
     */
    private var isToFetchCustomerAutoCompleteData: Boolean = true
    private var isToFetchBrachAutoCompleteData: Boolean = true
    private var isToFetchSalesAutoCompleteData: Boolean = true

    init {
        commonFilter = filterModel
        this.filterModel = model
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        bottomSheetBinding =
            BottomSheetFilterFirebaseOrderJourneyBinding.inflate(inflater, container, false)
        // Binding the model makes the layout show the values the caller passed in.
        bottomSheetBinding.model = filterModel
        filterModel.isCanceled
        return bottomSheetBinding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect if it is called before the dialog is created, which is why it
        // sits in onCreate and not in the view callbacks.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onDestroyView() {
        // Drops pending debounce messages. A handler callback that ran after the view is gone
        // would call requireView(), and that throws an IllegalStateException.
        handler?.removeMessages(TRIGGER_AUTO_COMPLETE)
        handlerSales?.removeMessages(TRIGGER_AUTO_COMPLETE)
        handlerBrach?.removeMessages(TRIGGER_AUTO_COMPLETE)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs once after the first layout pass, when the Material container with id
        // design_bottom_sheet exists. It forces the sheet fully expanded with no peek height, then
        // removes itself so later layouts don't reset the state.
        view.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val dialog = dialog as BottomSheetDialog
                val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
                val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet!!)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.peekHeight = 0
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
        // Both ViewModels are scoped to this fragment through ViewModelProvider(this), so they are
        // not shared with the host screen.
        viewModel = ViewModelProvider(this).get(CustomerViewModel::class.java)
        viewModelOrderJourney = ViewModelProvider(this).get(OrderJourneyViewModel::class.java)
        // Save and the date field go through onClick here. Close and clear-all are wired in
        // addListenersForFilter.
        requireView().findViewById<Button>(R.id.btn_save).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tvSearchPODate).setOnClickListener(this)
        // The binding is pushed into the views before the search watchers are attached, so the
        // pre-filled texts don't pass through those watchers.
        setFilterDataWithSelection()
        addListenersForFilter()
        searchListnerOnCustomer()
        searchListnerOnSalesPerson()
        // The branch row is shown only when this preference is true. Otherwise searchForBrach
        // never runs and handlerBrach stays null, though a branchName already in the passed model
        // still reaches Save.
        if (Utility.getBooleanDataFromsharedPrefences(
                requireContext(),
                requireContext().getString(R.string.pref_branch_enabled)
            )
        ) {
            requireView().findViewById<TextView>(R.id.txtv_brach_heading).apply {
                visibility = View.VISIBLE
            }
            requireView().findViewById<CardView>(R.id.card_view_branch).apply {
                visibility = View.VISIBLE
            }
            searchForBrach()
        } else {
            requireView().findViewById<TextView>(R.id.txtv_brach_heading).apply {
                visibility = View.GONE
            }
            requireView().findViewById<CardView>(R.id.card_view_branch).apply {
                visibility = View.GONE
            }
        }
    }

    /**
     * Wires customer search. Typing is debounced into a search, a drop-down pick stores the
     * customer's labelGuid in filterModel, and the handler decides whether a message should
     * search, clear or re-arm.
     */
    fun searchListnerOnCustomer() {
        requireView().findViewById<AutoCompleteTextView>(R.id.ac_customer_name)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Cancelling the pending message before posting a new one is what turns each
                    // keystroke into a restart of the 400 ms wait.
                    handler?.removeMessages(TRIGGER_AUTO_COMPLETE)
                    handler?.sendEmptyMessageDelayed(TRIGGER_AUTO_COMPLETE, AUTO_COMPLETE_DELAY)
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
        requireView().findViewById<AutoCompleteTextView>(R.id.ac_customer_name).setOnItemClickListener(object :
            AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The position comes from the adapter built on customerList, so the label is shown
                // while labelGuid becomes the customerGuid filter on Save.
                val customer = customerList[position]
                val customerName = customer.label
                requireView().findViewById<AutoCompleteTextView>(R.id.ac_customer_name).clearFocus()
                // Passing false turns off the drop-down filtering for this setText. The
                // TextWatcher still fires, which is why the fetch flag is cleared next.
                requireView().findViewById<AutoCompleteTextView>(R.id.ac_customer_name).setText(customerName, false)
                filterModel.customerGuid = customerList[position].labelGuid
                requireView().findViewById<AutoCompleteTextView>(R.id.ac_customer_name).dismissDropDown()
                isToFetchCustomerAutoCompleteData = false
            }
        })
        // Runs the search once typing has paused for AUTO_COMPLETE_DELAY
        handler =
            Handler { msg ->
                if (msg.what == TRIGGER_AUTO_COMPLETE) {
                    // A search runs only while the field has focus and no pick just happened.
                    // Three or more characters search: "ab" clears the adapter and hides the
                    // spinner, while "abc" calls getSearchedCustomers.
                    if (requireView().findViewById<AutoCompleteTextView>(R.id.ac_customer_name).hasFocus() && isToFetchCustomerAutoCompleteData) {
                        if (requireView().findViewById<AutoCompleteTextView>(R.id.ac_customer_name)?.text != null && requireView().findViewById<AutoCompleteTextView>(R.id.ac_customer_name)?.text!!.length > 2) {
                            requireView().findViewById<ProgressBar>(R.id.customer_progress)?.visibility =
                                View.VISIBLE
                            getSearchedCustomers(requireView().findViewById<AutoCompleteTextView>(R.id.ac_customer_name)?.text.toString())
                            return@Handler false
                        }
                        // Text that is too short clears the adapter, so suggestions from an older
                        // query are not offered for the new text.
                        requireView().findViewById<AutoCompleteTextView>(R.id.ac_customer_name)?.setAdapter(null)
                        requireView().findViewById<ProgressBar>(R.id.customer_progress)?.visibility =
                            View.INVISIBLE
                    } else {
                        // This branch is reached after a pick, since clearFocus and the false flag
                        // both fail the check. It re-arms searching for the next edit.
                        isToFetchCustomerAutoCompleteData = true
                    }
                }
                false
            }
    }

    /**
     * Same debounce-search-pick flow as the customer field, here for sales people. A pick stores
     * both the name and the userGuid.
     */
    fun searchListnerOnSalesPerson() {
        requireView().findViewById<AutoCompleteTextView>(R.id.av_sales_person_new)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    handlerSales?.removeMessages(TRIGGER_AUTO_COMPLETE)
                    handlerSales?.sendEmptyMessageDelayed(TRIGGER_AUTO_COMPLETE, AUTO_COMPLETE_DELAY)
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
        requireView().findViewById<AutoCompleteTextView>(R.id.av_sales_person_new).setOnItemClickListener(object :
            AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                var nameOfSalesPersone = salesEmployeeList?.get(position)?.name
                requireView().findViewById<AutoCompleteTextView>(R.id.av_sales_person_new).clearFocus()
                requireView().findViewById<AutoCompleteTextView>(R.id.av_sales_person_new).setText(nameOfSalesPersone, false)
                // The stored name refills the text on reopen through the model, and the userGuid
                // becomes the createrGuid filter on Save.
                filterModel.salesPerson = salesEmployeeList?.get(position)?.name!!
                filterModel.salesPersonUserGuid = salesEmployeeList?.get(position)?.userGuid!!
                requireView().findViewById<AutoCompleteTextView>(R.id.av_sales_person_new).dismissDropDown()
                isToFetchSalesAutoCompleteData = false
            }
        })
        handlerSales =
            Handler { msg ->
                if (msg.what == TRIGGER_AUTO_COMPLETE) {
                    if (requireView().findViewById<AutoCompleteTextView>(R.id.av_sales_person_new).hasFocus() && isToFetchSalesAutoCompleteData) {
                        // The sales threshold matches the customer one: at least three characters
                        // before getSalesPersons is called.
                        if (requireView().findViewById<AutoCompleteTextView>(R.id.av_sales_person_new)?.text != null && requireView().findViewById<AutoCompleteTextView>(R.id.av_sales_person_new)?.text!!.length > 2) {
                            requireView().findViewById<ProgressBar>(R.id.sales_progress)?.visibility =
                                View.VISIBLE
                            getSalesPersons(requireView().findViewById<AutoCompleteTextView>(R.id.av_sales_person_new)?.text.toString())
                            return@Handler false
                        }
                        requireView().findViewById<AutoCompleteTextView>(R.id.av_sales_person_new)?.setAdapter(null)
                        requireView().findViewById<ProgressBar>(R.id.sales_progress)?.visibility =
                            View.INVISIBLE
                    } else {
                        isToFetchSalesAutoCompleteData = true
                    }
                }
                false
            }
    }

    /**
     * Branch variant of the same flow. It stores only the branch name, with no id, and that name
     * is sent as-is on Save.
     */
    fun searchForBrach() {
        requireView().findViewById<AutoCompleteTextView>(R.id.ac_branch_name).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                handlerBrach?.removeMessages(TRIGGER_AUTO_COMPLETE)
                handlerBrach?.sendEmptyMessageDelayed(TRIGGER_AUTO_COMPLETE, AUTO_COMPLETE_DELAY)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        requireView().findViewById<AutoCompleteTextView>(R.id.ac_branch_name).setOnItemClickListener(object :
            AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val customerName = branchList[position].branchName
                requireView().findViewById<AutoCompleteTextView>(R.id.ac_branch_name).clearFocus()
                requireView().findViewById<AutoCompleteTextView>(R.id.ac_branch_name).setText(customerName, false)
                filterModel.branchName = branchList[position].branchName
                requireView().findViewById<AutoCompleteTextView>(R.id.ac_branch_name).dismissDropDown()
                isToFetchBrachAutoCompleteData = false
            }
        })
        handlerBrach =
            Handler { msg ->
                if (msg.what == TRIGGER_AUTO_COMPLETE) {
                    if (requireView().findViewById<AutoCompleteTextView>(R.id.ac_branch_name).hasFocus() && isToFetchBrachAutoCompleteData) {
                        // Branch search starts earlier than the other two fields: two characters
                        // such as "ab" already call getBranchList.
                        if (requireView().findViewById<AutoCompleteTextView>(R.id.ac_branch_name)?.text != null && requireView().findViewById<AutoCompleteTextView>(R.id.ac_branch_name)?.text!!.length > 1) {
                            requireView().findViewById<ProgressBar>(R.id.branch_progress)?.visibility =
                                View.VISIBLE
                            getBranchList(requireView().findViewById<AutoCompleteTextView>(R.id.ac_branch_name)?.text.toString())
                            return@Handler false
                        }
                        requireView().findViewById<AutoCompleteTextView>(R.id.ac_branch_name)?.setAdapter(null)
                        requireView().findViewById<ProgressBar>(R.id.branch_progress)?.visibility =
                            View.INVISIBLE
                    } else {
                        isToFetchBrachAutoCompleteData = true
                    }
                }
                false
            }
    }

    override fun onClick(v: View?) {
        // One click handler dispatches on view id for close, clear-all, Save and the PO date
        // field.
        when (v?.id) {
            R.id.iv_close -> {
                dismiss()
            }
            R.id.tv_clear_all -> {
                clearAllFilterFormData()
            }
            R.id.btn_save -> {
                // Clearing first means repeated saves rebuild the list instead of appending
                // duplicates to the caller's list.
                commonFilter.clear()

                val cbStatus = bottomSheetBinding.cbStatus
                // A checked status box adds a status entry with the cancel-request constant. It
                // also records isCanceled in the model, so the box comes back checked when the
                // model is shown again.
                if (cbStatus.isChecked) {
                    val model = CommonSortFilterModel()
                    filterModel.isCanceled = true
                    model.key = "status"
                    model.value = FirebaseDefines.FirebaseConstants.ChatThreadStatus.cancel_request
                    commonFilter.add(model)
                } else {
                    filterModel.isCanceled = false
                }

                // Entries are added only for non-empty fields, so an untouched field puts no key
                // into the list.
                if (!filterModel.customerGuid.isNullOrEmpty()) {
                    val model = CommonSortFilterModel()
                    model.key = "customerGuid"
                    model.value = filterModel.customerGuid
                    commonFilter.add(model)
                }

                if (!filterModel.customerGuid.isNullOrEmpty() && commonFilter.none { it.key == "customerGuid" }) {
                    val model = CommonSortFilterModel()
                    model.key = "customerGuid"
                    model.value = filterModel.customerGuid
                    commonFilter.add(model)
                }

                // The sales person is filtered by userGuid under the key createrGuid, not by the
                // displayed name.
                if (!filterModel.salesPersonUserGuid.isNullOrEmpty()) {
                    val model = CommonSortFilterModel()
                    model.key = "createrGuid"
                    model.value = filterModel.salesPersonUserGuid
                    commonFilter.add(model)
                }

                // isNullOrBlank skips a date made only of whitespace, as well as null and empty.
                if (!filterModel.date.isNullOrBlank()) {
                    val model = CommonSortFilterModel()
                    model.key = "poDate"
                    model.value = filterModel.date
                    commonFilter.add(model)
                }

                // The PO reference is trimmed and lowercased with the default locale to match a
                // lower-case key. For example, "  PO-12 " becomes "po-12".
                if (!filterModel.poRefNo.isNullOrBlank()) {
                    val model = CommonSortFilterModel()
                    model.key = "chatThreadNameLowerCase"
                    model.value = filterModel.poRefNo?.trim()?.lowercase(Locale.getDefault())
                    commonFilter.add(model)
                }

                if (!filterModel.branchName.isNullOrBlank()) {
                    val model = CommonSortFilterModel()
                    model.key = "branchName"
                    model.value = filterModel.branchName
                    commonFilter.add(model)
                }
                // The listener receives the refilled list and the current filterModel, which is a
                // fresh instance if clear-all was used. The sheet then closes itself.
                onFilterListener.onFilterApplyClicked(commonFilter, filterModel)
                dismiss()
            }

            R.id.tvSearchPODate -> {
                // The picker gets this fragment as its date listener, so the chosen date arrives
                // in onDateSet.
                val picker = DatePickerWithAllDate(this)
                picker.show(childFragmentManager, "DatePicker")
            }
        }
    }

    /**
     * invalidateAll plus executePendingBindings applies the bindings at once instead of on the
     * next frame, so the views hold the model values as soon as this returns.
     */
    private fun setFilterDataWithSelection() {
        bottomSheetBinding.apply {
            model = filterModel
            invalidateAll()
            executePendingBindings()
        }
    }

    private fun clearAllFilterFormData() {
        // Each setText("") also passes through the TextWatchers and posts a debounce message. With
        // empty text the handler never searches; it only drops the adapter or re-arms the fetch
        // flag.
        requireView().findViewById<AutoCompleteTextView>(R.id.ac_customer_name).setText("")
        requireView().findViewById<AutoCompleteTextView>(R.id.av_sales_person_new).setText("")
        requireView().findViewById<EditText>(R.id.etSearchPO).setText("")
        requireView().findViewById<TextView>(R.id.tvSearchPODate).setText("")
        requireView().findViewById<EditText>(R.id.etSearchSO).setText("")
        requireView().findViewById<AutoCompleteTextView>(R.id.ac_branch_name).setText("")
        bottomSheetBinding.cbStatus.isChecked = false
        // This swaps in a new instance instead of resetting fields, so the FilterModel the caller
        // passed in keeps its old values. The form is bound to the new instance, which Save hands
        // to the listener.
        filterModel = FilterModel()
        bottomSheetBinding.model = filterModel
    }

    private fun addListenersForFilter() {
        requireView().findViewById<ImageView>(R.id.iv_close).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_clear_all).setOnClickListener(this)
    }

    /**
     * DatePicker months are zero-based, hence month + 1. Day 5 with month index 2 becomes "5-3-"
     * plus the year, unpadded, before Utility.changeDateFormatForFilter converts it.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // The binding's model is the current filterModel, including the fresh one set by
        // clear-all, so the date lands on the object Save reads.
        bottomSheetBinding.model?.apply {
            date = Utility.changeDateFormatForFilter("${dayOfMonth}-${month + 1}-${year}")!!
        }
        bottomSheetBinding.apply {
            // Rebinding right away makes tvSearchPODate show the new date.
            invalidateAll()
            executePendingBindings()
        }
    }

    /**
     * Builds the search request from the typed text plus the company and user guids stored in
     * shared preferences, then observes the result with the view's lifecycle so updates stop when
     * the view is destroyed.
     */
    private fun getSalesPersons(search: String) {
        val wrapperStandardInput = com.ixsaria.sapsalesapp.model.validate.WrapperStandardInput(CommonSortFilterWrapperModel().also {
            it.searchValue = search
        })
        wrapperStandardInput.companyGuid = Utility.getDataFromsharedPrefences(requireActivity(), requireActivity().getString(R.string.pref_key_company_gui_id))
        wrapperStandardInput.userGuid = Utility.getDataFromsharedPrefences(requireActivity(), requireActivity().getString(R.string.pref_key_user_gui_id))
        viewModelOrderJourney.getSalesPersonList(wrapperStandardInput).observe(viewLifecycleOwner,
            Observer<Pair<Boolean, com.ixsaria.sapsalesapp.model.validate.WrapperStandardOutput<CommonListDTO<CommonInfoModel>>>> {
                // The spinner is hidden on every result, successful or not.
                requireView().findViewById<ProgressBar>(R.id.sales_progress).visibility = View.GONE
                // Only a successful result with a list replaces the suggestions. The list is
                // refilled in place and handed to a new adapter, which keeps the positions used by
                // onItemClick in step.
                if (it.first && it.second.data.dataList != null) {
                    salesEmployeeList?.clear()
                    salesEmployeeList?.addAll(it.second.data.dataList!!)
                    val adapter = SearchSalesEmpAdapter(
                        requireActivity(),
                        R.layout.item_search_row, salesEmployeeList
                    )
                    requireView().findViewById<AutoCompleteTextView>(R.id.av_sales_person_new).setAdapter(adapter)
                    requireView().findViewById<AutoCompleteTextView>(R.id.av_sales_person_new).showDropDown()
                }
            })
    }

    /**
     * Same request shape as getSalesPersons, sent to the customer search of CustomerViewModel.
     */
    private fun getSearchedCustomers(search: String) {
        val wrapperStandardInput = com.ixsaria.sapsalesapp.model.validate.WrapperStandardInput(CommonSortFilterWrapperModel().also {
            it.searchValue = search
        })
        wrapperStandardInput.companyGuid = Utility.getDataFromsharedPrefences(requireActivity(), requireActivity().getString(R.string.pref_key_company_gui_id))
        wrapperStandardInput.userGuid = Utility.getDataFromsharedPrefences(requireActivity(), requireActivity().getString(R.string.pref_key_user_gui_id))
        viewModel.callCustomerSearchApi(wrapperStandardInput).observe(viewLifecycleOwner,
            Observer<Pair<Boolean, com.ixsaria.sapsalesapp.model.validate.WrapperStandardOutput<CommonSearchWrapperModel>>> {

                if (it.first) {
                    requireView().findViewById<ProgressBar>(R.id.customer_progress).visibility = View.GONE
                    if (it.second.data.searchList != null) {
                        customerList.clear()
                        // The field now points at the result list itself, and the adapter below is
                        // built from that same object, so click positions line up.
                        customerList = it.second.data.searchList!!

                        if (customerList != null) {
                            val adapter = SearchCustomerAdapter(
                                requireActivity(),
                                R.layout.search_customer_item_row, customerList
                            )
                            requireView().findViewById<AutoCompleteTextView>(R.id.ac_customer_name).setAdapter(adapter)
                            requireView().findViewById<AutoCompleteTextView>(R.id.ac_customer_name).showDropDown()
                        }
                    }
                } else {
                    requireView().findViewById<ProgressBar>(R.id.customer_progress).visibility = View.GONE
                }
            })
    }

    /**
     * Branch search passes only the typed text; unlike the other two searches, no preference guids
     * are added here.
     */
    private fun getBranchList(search: String) {
        viewModelOrderJourney.searchBranchList(search)
            ?.observe(viewLifecycleOwner,
                Observer { dto ->
                    if (!dto.isSuccess || dto.data == null) {
                        requireView().findViewById<ProgressBar>(R.id.branch_progress).visibility = View.GONE
                        return@Observer
                    }
                    requireView().findViewById<ProgressBar>(R.id.branch_progress).visibility = View.GONE
                    branchList.clear()
                    // The reference is swapped to the result list, which the new adapter also
                    // uses, so onItemClick indexes the same items the drop-down shows.
                    branchList = dto.data

                    if (branchList != null) {
                        val adapter2 = SearchBrachAdapter(
                            requireActivity(),
                            R.layout.item_search_row, branchList
                        )
                        requireView().findViewById<AutoCompleteTextView>(R.id.ac_branch_name).setAdapter(adapter2)
                        requireView().findViewById<AutoCompleteTextView>(R.id.ac_branch_name).showDropDown()
                    }
                })
    }
}
