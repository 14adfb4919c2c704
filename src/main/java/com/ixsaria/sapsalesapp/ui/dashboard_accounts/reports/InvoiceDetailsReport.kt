/*
 * Shows a bottom sheet where the user picks a from date and a to date, and can optionally narrow
 * the request to one sales person and one customer, then submits an invoice report request. Both
 * search boxes share one debounce scheme: each keystroke clears the stored guid and reposts a
 * delayed Handler message, and the Handler callback runs a server search that fills the dropdown.
 * Picking a dropdown row stores the row's guid in a field. Apply checks the dates, and
 * createFilterData then reads the stored date strings and guids to build the request for
 * ReportsRepo. The sheet closes only when that request succeeds.
 */
package com.ixsaria.sapsalesapp.ui.dashboard_accounts.reports

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.DatePicker
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.interfaces.OnSearchCustomerDataCompletionListner
import com.ixsaria.sapsalesapp.model.CommonInfoModel
import com.ixsaria.sapsalesapp.model.receivable.CommonSearchListModel
import com.ixsaria.sapsalesapp.model.receivable.CommonSortFilterModel
import com.ixsaria.sapsalesapp.model.receivable.CommonSortFilterWrapperModel
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardInput
import com.ixsaria.utility.DatePickerFragment
import com.ixsaria.utility.Utility

import java.text.SimpleDateFormat

/**
 * Listens for its own clicks on the close icon, both date fields and Apply. As an item-selected
 * listener it shows or hides the date row, and Apply refuses to continue unless that row is
 * visible.
 */
class InvoiceDetailsReport : BottomSheetDialogFragment(), View.OnClickListener,
    AdapterView.OnItemSelectedListener {

    /**
     * Created in setAutoCompleteView, so they stay null until the view exists; the text watchers
     * check for null before posting.
     */
    private var customerHandler: Handler? = null
    private var salesHandler: Handler? = null
    private val parameterList = arrayListOf(
        "Select Parameter",
        "Check In Date",
        "Account Creation Date"
    )
    /**
     * Used only as the Message.what code, so removeMessages can cancel a pending search without
     * touching other messages.
     */
    private var TRIGGER_AUTO_COMPLETE = 100
    /**
     * Quiet time in milliseconds after the last keystroke before a search runs; typing again
     * within 400 ms cancels the pending search and starts the wait again.
     */
    private var AUTO_COMPLETE_DELAY: Long = 400
    /**
     * Replaced by each successful sales person search, and read by dropdown position when a row is
     * picked, so it must match what the adapter shows, in the same order.
     */
    private var searchList = ArrayList<CommonInfoModel>()
    private var customerSearchList = ArrayList<CommonSearchListModel>()
    /**
     * Filled only by the date listeners as year-month-day with a 1-based month and no zero
     * padding. Month index 2 with day 5 gives "-3-5" at the end. compareDate and createFilterData
     * read these strings, not the text views.
     */
    private var fromDateForServer = ""
    private var toDateForServer = ""
    /**
     * Empty means no sales person is picked. The text watcher resets it to empty, and
     * createFilterData may set it to null before sending.
     */
    private var userContactGuid: String? = ""
    /**
     * Guid of the customer picked from the dropdown; it is reset to empty whenever the user edits
     * the customer text.
     */
    private var customerGuid = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottom_sheet_pending_invoices_report, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
        setAutoCompleteView()
    }

    /**
     * Drops any pending debounced search so the callback cannot run after the view is gone, where
     * requireView would throw.
     */
    override fun onDestroyView() {
        salesHandler?.removeMessages(TRIGGER_AUTO_COMPLETE)
        customerHandler?.removeMessages(TRIGGER_AUTO_COMPLETE)
        super.onDestroyView()
    }

    private fun initListeners() {
        requireView().findViewById<AppCompatImageView>(R.id.ivClose)
            .setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_from_date)
            .setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_to_date)
            .setOnClickListener(this)
        requireView().findViewById<Button>(R.id.btnApply).setOnClickListener(this)

    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.ivClose -> {
                dismiss()
            }
            R.id.tv_from_date -> {
                var fragment = DatePickerFragment(false)
                fragment.setCallBack(fromDateSetListener)
                fragment.show(childFragmentManager, "FromDatePicker")
            }
            R.id.tv_to_date -> {
                var fragment = DatePickerFragment(false)
                fragment.setCallBack(toDateSetListener)
                fragment.show(childFragmentManager, "ToDatePicker")
            }
            R.id.btnApply -> {
                // Checks in a fixed order: parameter row visible, from date chosen, to date
                // chosen, then date order. Only the first failing check shows a toast.
                if (requireView().findViewById<LinearLayout>(R.id.lin_date).visibility == View.VISIBLE) {
                    if (requireView().findViewById<TextView>(R.id.tv_from_date).text.toString().length > 0) {
                        if (requireView().findViewById<TextView>(R.id.tv_to_date).text.toString().length > 0) {
                            if (compareDate()) {
                                createFilterData()
                            } else {
                                Utility.showToast(
                                    requireContext(),
                                    "To Date should be greater than From Date"
                                )
                            }
                        } else {
                            Utility.showToast(requireContext(), "Select To Date")
                        }
                    } else {
                        Utility.showToast(requireContext(), "Select From Date")
                    }
                } else {
                    Utility.showToast(requireContext(), "Select Parameter")
                }
            }
        }
    }

    /**
     * Stores the server string before showing the display form, so the value sent and the value
     * shown come from the same pick.
     */
    private val fromDateSetListener: DatePickerDialog.OnDateSetListener =
        object : DatePickerDialog.OnDateSetListener {
            override fun onDateSet(view: DatePicker?, year: Int, month: Int, day: Int) {
                // DatePicker months are 0-based, so 1 is added; index 11 becomes 12.
                fromDateForServer = "$year-${month + 1}-$day"
                requireView().findViewById<TextView>(R.id.tv_from_date).text =
                    Utility.setDateByMonthName(fromDateForServer)
            }
        }

    private val toDateSetListener: DatePickerDialog.OnDateSetListener =
        object : DatePickerDialog.OnDateSetListener {
            override fun onDateSet(view: DatePicker?, year: Int, month: Int, day: Int) {
                toDateForServer = "$year-${month + 1}-$day"
                requireView().findViewById<TextView>(R.id.tv_to_date).text =
                    Utility.setDateByMonthName(toDateForServer)
            }
        }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        TODO("not implemented")
    }

    /**
     * Position 0 is the placeholder row, so selecting it hides the dates again and blocks Apply.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (position != 0) {
            requireView().findViewById<LinearLayout>(R.id.lin_date).visibility = View.VISIBLE
        } else {
            requireView().findViewById<LinearLayout>(R.id.lin_date).visibility = View.GONE
        }
    }

    /**
     * Wires both search boxes the same way: a debounced text watcher, Enter hides the keyboard, a
     * Handler callback that runs the search, and a row click that stores the guid. The sales
     * person box stores into userContactGuid and the customer box into customerGuid.
     */
    private fun setAutoCompleteView() {
        requireView().findViewById<AutoCompleteTextView>(R.id.actvSalesPerson)
            .addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                    // Text replaced by the widget's own completion skips the reset and the new
                    // search, so a pick does not trigger a search for the chosen name.
                    if (requireView().findViewById<AutoCompleteTextView>(R.id.actvSalesPerson).isPerformingCompletion) {
                        return
                    }
                    // Edited text no longer matches the chosen sales person.
                    userContactGuid = ""
                    // Cancelling the pending message before posting a new one leaves at most one
                    // search queued, timed from the latest keystroke.
                    if (salesHandler != null) {
                        salesHandler!!.removeMessages(TRIGGER_AUTO_COMPLETE)
                    }
                    if (salesHandler != null) {
                        salesHandler!!.sendEmptyMessageDelayed(
                            TRIGGER_AUTO_COMPLETE,
                            AUTO_COMPLETE_DELAY
                        )
                    }
                }

                override fun afterTextChanged(editable: Editable) {}
                override fun beforeTextChanged(
                    charSequence: CharSequence,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                }
            })

        requireView().findViewById<AutoCompleteTextView>(R.id.actv_customer)
            .addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                    if (requireView().findViewById<AutoCompleteTextView>(R.id.actv_customer).isPerformingCompletion) {
                        return
                    }
                    // Edited text no longer matches the chosen customer.
                    customerGuid = ""
                    if (customerHandler != null) {
                        customerHandler!!.removeMessages(TRIGGER_AUTO_COMPLETE)
                    }
                    if (customerHandler != null) {
                        customerHandler!!.sendEmptyMessageDelayed(
                            TRIGGER_AUTO_COMPLETE,
                            AUTO_COMPLETE_DELAY
                        )
                    }
                }

                override fun afterTextChanged(editable: Editable) {}
                override fun beforeTextChanged(
                    charSequence: CharSequence,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                }
            })

        // Returning true for Enter consumes both its down and up events, so Enter only closes the
        // keyboard and inserts nothing.
        requireView().findViewById<AutoCompleteTextView>(R.id.actvSalesPerson)?.setOnKeyListener(
            object : View.OnKeyListener {
                override fun onKey(view: View?, keyCode: Int, keyEvent: KeyEvent?): Boolean {
                    if (keyCode == KeyEvent.KEYCODE_ENTER) {
                        val imm: InputMethodManager? =
                            context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                        imm!!.hideSoftInputFromWindow(
                            requireView().findViewById<AutoCompleteTextView>(R.id.actvSalesPerson)
                                .applicationWindowToken, 0
                        )
                    }
                    return keyCode == KeyEvent.KEYCODE_ENTER
                }

            })

        requireView().findViewById<AutoCompleteTextView>(R.id.actv_customer)?.setOnKeyListener(
            object : View.OnKeyListener {
                override fun onKey(view: View?, keyCode: Int, keyEvent: KeyEvent?): Boolean {
                    if (keyCode == KeyEvent.KEYCODE_ENTER) {
                        val imm: InputMethodManager? =
                            context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                        imm!!.hideSoftInputFromWindow(
                            requireView().findViewById<AutoCompleteTextView>(R.id.actv_customer)
                                .applicationWindowToken, 0
                        )
                    }
                    return keyCode == KeyEvent.KEYCODE_ENTER
                }

            })

        // Runs on the thread that created the Handler, which is the main thread here, so it can
        // touch views directly. It acts only while the box still has focus, so a message left over
        // after a pick, where focus is cleared, does nothing.
        class SalesPersonHandlerCallback : Handler.Callback,
            OnSearchCustomerDataCompletionListner {
            override fun handleMessage(message: Message): Boolean {
                if (message.what == TRIGGER_AUTO_COMPLETE) {
                    if (requireView().findViewById<AutoCompleteTextView>(R.id.actvSalesPerson).hasFocus()) {
                        // Needs at least three characters. "ab" clears the dropdown and hides the
                        // spinner instead of searching.
                        if (requireView().findViewById<AutoCompleteTextView>(R.id.actvSalesPerson).text.length > 2) {
                            requireView().findViewById<ProgressBar>(R.id.sales_progress)?.visibility =
                                View.VISIBLE
                            getSalesEmpDataFromServer(
                                requireActivity(),
                                requireView().findViewById<AutoCompleteTextView>(R.id.actvSalesPerson).text.toString(),
                                requireView().findViewById<ProgressBar>(R.id.sales_progress)
                            )
                        } else {
                            requireView().findViewById<AutoCompleteTextView>(R.id.actvSalesPerson)
                                ?.setAdapter(null)
                            requireView().findViewById<ProgressBar>(R.id.sales_progress)?.visibility =
                                View.INVISIBLE
                        }
                    }
                }
                // Returning false lets the Handler's own handleMessage run as well.
                return false
            }

        }
        // Handler(Callback) binds to the current thread's Looper, which is the main thread because
        // this runs from onViewCreated.
        salesHandler = Handler(SalesPersonHandlerCallback())

        class CustomerHandlerCallback : Handler.Callback,
            OnSearchCustomerDataCompletionListner {
            override fun handleMessage(message: Message): Boolean {
                if (message.what == TRIGGER_AUTO_COMPLETE) {
                    if (requireView().findViewById<AutoCompleteTextView>(R.id.actv_customer).hasFocus()) {
                        if (requireView().findViewById<AutoCompleteTextView>(R.id.actv_customer).text.length > 2) {
                            requireView().findViewById<ProgressBar>(R.id.customer_progress)?.visibility =
                                View.VISIBLE
                            getCustomerSearchData(
                                requireActivity(),
                                requireView().findViewById<AutoCompleteTextView>(R.id.actv_customer).text.toString(),
                                requireView().findViewById<ProgressBar>(R.id.customer_progress)
                            )
                        } else {
                            requireView().findViewById<AutoCompleteTextView>(R.id.actv_customer)
                                ?.setAdapter(null)
                            requireView().findViewById<ProgressBar>(R.id.customer_progress)?.visibility =
                                View.INVISIBLE
                        }
                    }
                }
                return false
            }
        }
        customerHandler = Handler(CustomerHandlerCallback())

        // The row position indexes searchList directly, so the list must not be replaced between
        // showing the dropdown and the click.
        requireView().findViewById<AutoCompleteTextView>(R.id.actvSalesPerson)
            ?.setOnItemClickListener { parent, view, position, id ->
                Utility.hideKeyboard(view)
                // setText runs before the guid is stored. If the text watcher fires for this
                // change, it resets the guid to empty, and storing the guid afterwards keeps the
                // pick. The !! throws when the picked row has no guid.
                requireView().findViewById<AutoCompleteTextView>(R.id.actvSalesPerson)
                    .setText(searchList[position].name)
                userContactGuid = searchList[position].userContactsGuid!!
                // Clearing focus makes the debounced message, possibly posted by the setText
                // above, skip its search.
                requireView().findViewById<AutoCompleteTextView>(R.id.actvSalesPerson).clearFocus()
            }

        requireView().findViewById<AutoCompleteTextView>(R.id.actv_customer)
            ?.setOnItemClickListener { parent, view, position, id ->
                Utility.hideKeyboard(view)
                requireView().findViewById<AutoCompleteTextView>(R.id.actv_customer)
                    .setText(customerSearchList[position].label)
                customerGuid = customerSearchList[position].labelGuid
                requireView().findViewById<AutoCompleteTextView>(R.id.actv_customer).clearFocus()
            }
    }

    /**
     * Sends the typed text as searchValue, tagged with the company and user guids from shared
     * preferences. The result is observed with this fragment as lifecycle owner, and the caller's
     * progress bar is hidden when any result arrives.
     */
    fun getSalesEmpDataFromServer(
        activity: Activity,
        toSearch: String,
        customer_search_progress: ProgressBar
    ) {
        customer_search_progress.visibility = View.VISIBLE
        val commonSort = CommonSortFilterWrapperModel()
        commonSort.searchValue = toSearch
        // The same wrapper pattern, with the sort/filter model inside and both guids from
        // preferences, is used by every request in this class.
        val wrapperData = WrapperStandardInput(commonSort)
        wrapperData.companyGuid = Utility.getDataFromsharedPrefences(
            activity,
            activity.getString(R.string.pref_key_company_gui_id)
        )
        wrapperData.userGuid = Utility.getDataFromsharedPrefences(
            activity,
            activity.getString(R.string.pref_key_user_gui_id)
        )

        // The first value of the result is a success flag and the second is the response. On
        // failure or null data, the server's statusMessage is shown as a toast.
        ReportsRepo.getInstance(activity.application)
            .searchSalesPerson(wrapperData)
            .observe(this, Observer {
                customer_search_progress.visibility = View.INVISIBLE

                // A successful response whose dataList is null changes nothing, so the previous
                // dropdown and list stay in place.
                if (it.first && it.second.data != null) {
                    if (it.second.data!!.dataList != null) {
                        searchList = ArrayList()
                        searchList = it.second.data!!.dataList!!
                        // An empty result clears the adapter, so no stale names remain to pick.
                        if (searchList.size > 0) {
                            val search_adapter: SalesPersonSearchAdapter =
                                SalesPersonSearchAdapter(
                                    activity,
                                    R.layout.search_customer_item_row,
                                    searchList
                                )
                            requireView().findViewById<AutoCompleteTextView>(R.id.actvSalesPerson)
                                ?.setAdapter(search_adapter)
                            requireView().findViewById<AutoCompleteTextView>(R.id.actvSalesPerson)
                                ?.showDropDown()
                        } else {
                            requireView().findViewById<AutoCompleteTextView>(R.id.actvSalesPerson)
                                ?.setAdapter(null)
                        }
                    }
                } else {
                    Utility.showToast(activity, it.second.statusMessage)
                }
            })
    }

    /**
     * Works like the sales person search, but calls searchCustomer, reads the response's
     * searchList, and drives the customer box and customerSearchList.
     */
    fun getCustomerSearchData(
        activity: Activity,
        toSearch: String,
        customer_search_progress: ProgressBar
    ) {
        customer_search_progress.visibility = View.VISIBLE
        val commonSort = CommonSortFilterWrapperModel()
        commonSort.searchValue = toSearch
        val wrapperData = WrapperStandardInput(commonSort)
        wrapperData.companyGuid = Utility.getDataFromsharedPrefences(
            activity,
            activity.getString(R.string.pref_key_company_gui_id)
        )
        wrapperData.userGuid = Utility.getDataFromsharedPrefences(
            activity,
            activity.getString(R.string.pref_key_user_gui_id)
        )

        ReportsRepo.getInstance(activity.application)
            .searchCustomer(wrapperData)
            .observe(this, Observer {
                customer_search_progress.visibility = View.INVISIBLE

                // Only a successful, non-null response replaces customerSearchList. A null
                // searchList keeps the old list and adapter.
                if (it.first && it.second.data != null) {
                    if (it.second.data!!.searchList != null) {
                        customerSearchList = ArrayList()
                        customerSearchList = it.second.data!!.searchList!!
                        if (customerSearchList.size > 0) {
                            val search_adapter: CustomerSearchAdapter = CustomerSearchAdapter(
                                activity,
                                R.layout.search_customer_item_row,
                                customerSearchList
                            )
                            requireView().findViewById<AutoCompleteTextView>(R.id.actv_customer)
                                ?.setAdapter(search_adapter)
                            requireView().findViewById<AutoCompleteTextView>(R.id.actv_customer)
                                ?.showDropDown()
                        } else {
                            requireView().findViewById<AutoCompleteTextView>(R.id.actv_customer)
                                ?.setAdapter(null)
                        }
                    }
                } else {
                    Utility.showToast(activity, it.second.statusMessage)
                }
            })
    }

    /**
     * Builds the report request from the stored state, not from the displayed date text. The
     * request always carries the two date filters, adds a sales person filter only for a picked
     * sales person, and sets the customer guid only when the customer box has text.
     */
    private fun createFilterData() {
        var filterModel = CommonSortFilterWrapperModel()
        var filterList = ArrayList<CommonSortFilterModel>()

        // A fresh model is made for each filter because the list keeps references; reusing one
        // object would make every entry share the last key and value.
        var commonFilterModel = CommonSortFilterModel()
        commonFilterModel.key = "FROMCREATEDATE"
        commonFilterModel.value = fromDateForServer
        filterList.add(commonFilterModel)

        commonFilterModel = CommonSortFilterModel()
        commonFilterModel.key = "TOCREATEDATE"
        commonFilterModel.value = toDateForServer
        filterList.add(commonFilterModel)
        filterModel.listOfFilter = filterList

        // Only a sales person picked from the dropdown is sent. Typed text with no pick, or
        // edited since, sends no sales person filter.
        if (requireView().findViewById<AutoCompleteTextView>(R.id.actvSalesPerson).text.toString().length > 0 && !userContactGuid.isNullOrEmpty()) {
            commonFilterModel = CommonSortFilterModel()
            commonFilterModel.key = "SALESPERSONGUID"
            commonFilterModel.value = userContactGuid
            filterModel.listOfFilter?.add(commonFilterModel)
        } else {
            userContactGuid = null
        }

        if (requireView().findViewById<AutoCompleteTextView>(R.id.actv_customer).text.toString().length > 0) {
            // Sends whatever customerGuid holds. That is empty when the text was typed, or edited
            // after the last pick, and the guid of the chosen row otherwise.
            filterModel.customerGuid = customerGuid
        } else {
            filterModel.customerGuid = null
        }

        // Company and user guids come from shared preferences, as in the search calls.
        val wrapperData = WrapperStandardInput(filterModel)
        wrapperData.companyGuid = Utility.getDataFromsharedPrefences(
            requireActivity(),
            requireActivity().getString(R.string.pref_key_company_gui_id)
        )
        wrapperData.userGuid = Utility.getDataFromsharedPrefences(
            requireActivity(),
            requireActivity().getString(R.string.pref_key_user_gui_id)
        )

        // Nulling userContactGuid above means a request without a picked sales person sends null
        // here instead of an empty string.
        wrapperData.data?.let { it.userContactGuid = userContactGuid }
        // The blocking progress popup is hidden when the first result arrives, whether it succeeds
        // or fails.
        Utility.showProgressPopup(requireContext())
        ReportsRepo.getInstance(requireActivity().application)
            .sendInvoiceReports(wrapperData)
            .observe(this, Observer {
                Utility.hideProgressPopup()
                // On success the response data is shown as the message and the sheet closes. On
                // failure the sheet stays open with its inputs, so Apply can be pressed again.
                if (it.first && it.second.data != null) {
                    Utility.showToast(requireActivity(), it.second.data)
                    dismiss()
                } else {
                    Utility.showToast(requireActivity(), it.second.statusMessage)
                }
            })

    }

    /**
     * Returns true when the to date is on or after the from date, so picking the same day twice
     * passes. Both strings are parsed with the same pattern, which also accepts the unpadded month
     * and day, so each becomes midnight of its day and the comparison is by day only.
     */
    private fun compareDate(): Boolean {
        var isValid = false
        val formatter = SimpleDateFormat("yyyy-MM-dd")

        val fromDateWrapper = formatter.parse(fromDateForServer)
        val toDateWrapper = formatter.parse(toDateForServer)

        val fromDate = formatter.format(fromDateWrapper)
        val toDate = formatter.format(toDateWrapper)

        // Equal formatted strings mean the same day. That case is checked on its own because after
        // is strict and returns false for equal dates.
        if (toDateWrapper.after(fromDateWrapper) || fromDate == toDate) {
            return true
        }
        return isValid
    }
}
