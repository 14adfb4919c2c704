/*
 * A bottom sheet that collects a date range and an optional sales person and customer, then sends
 * an order report request. Typing in either search field posts a delayed message to its Handler,
 * which runs a server search once the field still has focus and at least three characters. The
 * results fill a dropdown, and picking a row stores its GUID. The date pickers fill the from and
 * to strings. Apply checks these values in order, and createFilterData reads the stored GUIDs and
 * dates, sends the request, and dismisses the sheet on success.
 */
package com.ixsaria.sapsalesapp.ui.dashboard_accounts.reports

import android.app.Activity
import android.app.DatePickerDialog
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
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.model.CommonInfoModel
import com.ixsaria.sapsalesapp.model.receivable.CommonSearchListModel
import com.ixsaria.sapsalesapp.model.receivable.CommonSortFilterModel
import com.ixsaria.sapsalesapp.model.receivable.CommonSortFilterWrapperModel
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardInput
import com.ixsaria.utility.DatePickerFragment
import com.ixsaria.utility.Utility
import com.ixsaria.utility.Utility.Companion.getDataFromsharedPrefences
import com.ixsaria.utility.Utility.Companion.hideProgressPopup
import com.ixsaria.utility.Utility.Companion.setDateByMonthName
import com.ixsaria.utility.Utility.Companion.showToast

import java.text.SimpleDateFormat

class OrderDetailsReport : BottomSheetDialogFragment(), View.OnClickListener,
    AdapterView.OnItemSelectedListener {

    /**
     * Created in setAutoCompleteView. Each keystroke in the sales person field removes its pending
     * message and posts a new one, so a search runs only after typing pauses for
     * AUTO_COMPLETE_DELAY.
     */
    private lateinit var salesPersonHandler: Handler

    /**
     * Does the same delayed search for the customer field. It is created after the watcher is
     * attached, which is why the watcher checks isInitialized.
     */
    private lateinit var customerSearchHandler: Handler
    private val parameterList by lazy { arrayListOf<String>("Select Parameter", "Check In Date","Account Creation Date") }

    /**
     * The message code used both to post and to remove the delayed search, so removeMessages only
     * cancels these search messages.
     */
    private var TRIGGER_AUTO_COMPLETE: Int = 100
    /**
     * The delay in milliseconds passed to sendEmptyMessageDelayed.
     */
    private var AUTO_COMPLETE_DELAY: Long = 400
    /**
     * Replaced by each sales person search result and passed to the adapter, so a dropdown click
     * position indexes straight into this list.
     */
    private var searchList: ArrayList<CommonInfoModel> = ArrayList()
    /**
     * Replaced by each customer search result. The customer click listener indexes it by position,
     * as searchList is indexed for sales persons.
     */
    private var customerSearchList: ArrayList<CommonSearchListModel> = ArrayList()


    /**
     * Built as year-month-day with no zero padding, e.g. monthOfYear 2 and day 7 end the string in
     * "-3-7". compareDate parses it, and it is sent as the FROMCREATEDATE filter.
     */
    private var fromDateForServer = ""
    /**
     * Same format as fromDateForServer. It is sent as the TOCREATEDATE filter.
     */
    private var toDateForServer = ""

    /**
     * Set from a chosen sales person and nulled when its text is edited or the field is empty.
     */
    private var userContactGuid: String? = ""

    /**
     * Set from the picked customer row's labelGuid, which can itself be null, and nulled by the
     * customer watcher on any edit. createFilterData sends it only while the customer field has
     * text.
     */
    private var customerGuid: String? = ""

    /**
     * DatePickerDialog passes a 0-based month, so one is added: monthOfYear 0 becomes month 1.
     */
    private var fromDateSetListener =
        DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            fromDateForServer = "$year-${monthOfYear + 1}-$dayOfMonth"
            // The visible text is what Apply checks for emptiness, while fromDateForServer is what
            // gets parsed and sent.
            requireView().findViewById<TextView>(R.id.tv_from_date).text =
                setDateByMonthName(fromDateForServer)
        }

    /**
     * Mirrors fromDateSetListener for the end of the range.
     */
    private var toDateSetListener =
        DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            toDateForServer = "$year-${monthOfYear + 1}-$dayOfMonth"
            requireView().findViewById<TextView>(R.id.tv_to_date).text =
                setDateByMonthName(toDateForServer)
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToRoot false, because the dialog attaches the view itself.
        return inflater.inflate(R.layout.bottom_sheet_order_details_report, container, false)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is built, so the bottom sheet theme takes
        // effect.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Click listeners are wired first. setAutoCompleteView then attaches the watchers and
        // creates both Handlers, all of which need the inflated view.
        initListeners()
        setAutoCompleteView()
    }

    /**
     * Pending search messages are removed before the view goes away, because their callbacks call
     * requireView(), which throws once the view is destroyed.
     */
    override fun onDestroyView() {
        if (::salesPersonHandler.isInitialized) salesPersonHandler.removeMessages(TRIGGER_AUTO_COMPLETE)
        if (::customerSearchHandler.isInitialized) customerSearchHandler.removeMessages(TRIGGER_AUTO_COMPLETE)
        super.onDestroyView()
    }

    private fun initListeners() {
        requireView().findViewById<AppCompatImageView>(R.id.ivClose).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_from_date).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_to_date).setOnClickListener(this)
        requireView().findViewById<Button>(R.id.btnApply).setOnClickListener(this)
    }

    /**
     * Apply validates in a fixed order: the date row must be visible, then from text, then to
     * text, then the range. The first failed check shows its toast and stops, and only a full pass
     * reaches createFilterData.
     */
    override fun onClick(view: View) {
        when (view.id) {

            R.id.ivClose -> {
                dismiss()
            }
            R.id.btnApply -> {
                if (requireView().findViewById<LinearLayout>(R.id.lin_date).visibility == View.VISIBLE) {
                    if (requireView().findViewById<TextView>(R.id.tv_from_date).text.toString().length > 0) {
                        if (requireView().findViewById<TextView>(R.id.tv_to_date).text.toString().length > 0) {
                            if (compareDate()) {
                                createFilterData()
                            } else {
                                showToast(requireContext(), "To Date should be greater than From Date")
                            }
                        } else {
                            showToast(requireContext(), "Select To Date")
                        }
                    } else {
                        showToast(requireContext(), "Select From Date")
                    }
                } else {
                    showToast(requireContext(), "Select Parameter")
                }
            }

            R.id.tv_from_date -> {
                // Each picker gets its own callback and tag on childFragmentManager, so from and
                // to selections write to separate fields.
                val dialog = DatePickerFragment(false)
                dialog.callBack = fromDateSetListener
                dialog.show(childFragmentManager, "FromDatePicker")
            }

            R.id.tv_to_date -> {
                val dialog = DatePickerFragment(false)
                dialog.callBack = toDateSetListener
                dialog.show(childFragmentManager, "ToDatePicker")
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        TODO("not implemented")
    }

    /**
     * Position 0 hides the date row and any other position shows it. Apply refuses to continue
     * while the row is hidden.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (position != 0) {
            requireView().findViewById<LinearLayout>(R.id.lin_date).visibility = View.VISIBLE
        } else {
            requireView().findViewById<LinearLayout>(R.id.lin_date).visibility = View.GONE
        }
    }

    /**
     * Attaches the same pattern to both fields: a text watcher that clears the stored GUID and
     * restarts the debounce, an Enter handler that hides the keyboard, a Handler that runs the
     * search, and an item click listener that stores the picked row.
     */
    private fun setAutoCompleteView() {
        requireView().findViewById<AutoCompleteTextView>(R.id.actvSalesPerson).addTextChangedListener(
            object : TextWatcher {
                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {

                    // Text written by the dropdown's own completion is skipped, so a selection
                    // does not count as a manual edit.
                    if (requireView().findViewById<AutoCompleteTextView>(R.id.actvSalesPerson).isPerformingCompletion) return
                    // Edited text no longer matches the chosen sales person.
                    userContactGuid = null
                    // Removing the old message before posting keeps at most one pending search.
                    // For example, three quick keystrokes leave only the last one's search, 400 ms
                    // after it.
                    if (::salesPersonHandler.isInitialized) {
                        salesPersonHandler.removeMessages(TRIGGER_AUTO_COMPLETE)
                    }
                    if (::salesPersonHandler.isInitialized) {
                        salesPersonHandler.sendEmptyMessageDelayed(
                            TRIGGER_AUTO_COMPLETE,
                            AUTO_COMPLETE_DELAY
                        )
                    }


                }

                override fun afterTextChanged(s: Editable) {

                }

                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

            }
        )

        requireView().findViewById<AutoCompleteTextView>(R.id.actv_customer).addTextChangedListener(
            object : TextWatcher {
                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {

                    // Same completion guard as the sales person field.
                    if (requireView().findViewById<AutoCompleteTextView>(R.id.actv_customer).isPerformingCompletion) return
                    // Edited text no longer matches the chosen customer.
                    customerGuid = null
                    // Restarts the customer debounce in the same way as the sales person field.
                    if (::customerSearchHandler.isInitialized) {
                        customerSearchHandler.removeMessages(TRIGGER_AUTO_COMPLETE)
                    }
                    if (::customerSearchHandler.isInitialized) {
                        customerSearchHandler.sendEmptyMessageDelayed(
                            TRIGGER_AUTO_COMPLETE,
                            AUTO_COMPLETE_DELAY
                        )
                    }


                }

                override fun afterTextChanged(s: Editable) {

                }

                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }
            }
        )


        // Enter only hides the soft keyboard. It does not submit or pick a dropdown row.
        requireView().findViewById<AutoCompleteTextView>(R.id.actvSalesPerson)?.setOnKeyListener(View.OnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                val imm =
                    context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

                imm.hideSoftInputFromWindow(requireView().findViewById<AutoCompleteTextView>(R.id.actvSalesPerson).applicationWindowToken, 0)
            }
            // Only Enter is marked as handled; other keys reach the field.
            return@OnKeyListener keyCode == KeyEvent.KEYCODE_ENTER
        })

        requireView().findViewById<AutoCompleteTextView>(R.id.actv_customer)?.setOnKeyListener(View.OnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                val imm =
                    context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

                imm.hideSoftInputFromWindow(requireView().findViewById<AutoCompleteTextView>(R.id.actv_customer).applicationWindowToken, 0)
            }
            return@OnKeyListener keyCode == KeyEvent.KEYCODE_ENTER
        })

        // Runs on the thread that created it, after the delay. The search runs only if the field
        // still has focus, so clearFocus after a pick cancels the search queued by that pick's
        // setText.
        salesPersonHandler = Handler(Handler.Callback { msg ->
            if (msg.what == TRIGGER_AUTO_COMPLETE) {
                if (requireView().findViewById<AutoCompleteTextView>(R.id.actvSalesPerson).hasFocus()) {
                    // Three or more characters start a search, e.g. "ab" does not. Shorter text
                    // removes the adapter and hides the spinner, so stale suggestions do not stay.
                    if (requireView().findViewById<AutoCompleteTextView>(R.id.actvSalesPerson).text.length > 2) {
                        requireView().findViewById<ProgressBar>(R.id.sales_progress)
                            ?.visibility = View.VISIBLE
                        getSalesEmpDataFromServer(
                            requireActivity(),
                            requireView().findViewById<AutoCompleteTextView>(R.id.actvSalesPerson)?.text.toString(),
                            requireView().findViewById<ProgressBar>(R.id.sales_progress)
                        )
                    } else {
                        requireView().findViewById<AutoCompleteTextView>(R.id.actvSalesPerson)?.setAdapter(null)
                        requireView().findViewById<ProgressBar>(R.id.sales_progress)
                            ?.visibility = View.INVISIBLE
                    }
                }
            }
            // Returning false lets Handler also call its own handleMessage, which the plain
            // Handler leaves empty.
            return@Callback false
        })

        // Mirrors salesPersonHandler for the customer field and its progress bar.
        customerSearchHandler = Handler(Handler.Callback { msg ->
            if (msg.what == TRIGGER_AUTO_COMPLETE) {
                if (requireView().findViewById<AutoCompleteTextView>(R.id.actv_customer).hasFocus()) {
                    if (requireView().findViewById<AutoCompleteTextView>(R.id.actv_customer).text.length > 2) {
                        requireView().findViewById<ProgressBar>(R.id.customer_progress)
                            ?.visibility = View.VISIBLE

                        getCustomerSearchData(
                            requireActivity(),
                            requireView().findViewById<AutoCompleteTextView>(R.id.actv_customer)?.text.toString(),
                            requireView().findViewById<ProgressBar>(R.id.customer_progress)
                        )
                    } else {
                        requireView().findViewById<AutoCompleteTextView>(R.id.actv_customer)?.setAdapter(null)
                        requireView().findViewById<ProgressBar>(R.id.customer_progress)
                            ?.visibility = View.INVISIBLE
                    }
                }
            }
            return@Callback false
        })


        // The click position maps to searchList because the adapter was built from that same list.
        requireView().findViewById<AutoCompleteTextView>(R.id.actvSalesPerson)?.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                Utility.hideKeyboard(view)

                // The text is set before the GUID, so the watcher, which nulls the GUID on any
                // edit it sees, cannot clear the new value.
                requireView().findViewById<AutoCompleteTextView>(R.id.actvSalesPerson).setText(searchList.get(position).name)
                userContactGuid = searchList.get(position).userContactsGuid!!
                // Dropping focus makes the pending search from setText do nothing when it fires.
                requireView().findViewById<AutoCompleteTextView>(R.id.actvSalesPerson)
                    .clearFocus()
            }

        requireView().findViewById<AutoCompleteTextView>(R.id.actv_customer)?.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                Utility.hideKeyboard(view)
                requireView().findViewById<AutoCompleteTextView>(R.id.actv_customer)
                    .setText(customerSearchList.get(position).label)
                // Unlike the sales person path, labelGuid is stored without a non-null check, so
                // customerGuid may remain null after a pick.
                customerGuid = customerSearchList.get(position).labelGuid
                requireView().findViewById<AutoCompleteTextView>(R.id.actv_customer).clearFocus()
            }
    }

    /**
     * Sends the typed text as searchValue, together with the company and user GUIDs read from
     * shared preferences under their resource keys.
     */
    fun getSalesEmpDataFromServer(
        activity: Activity,
        toSearch: String,
        customer_search_progress: ProgressBar
    ) {
        customer_search_progress.visibility = View.VISIBLE

        val commonSortFilterWrapperModel = CommonSortFilterWrapperModel()
        commonSortFilterWrapperModel.searchValue = toSearch

        val wrapperStandardInput = WrapperStandardInput(
            commonSortFilterWrapperModel
        )
        wrapperStandardInput.companyGuid = getDataFromsharedPrefences(
            activity,
            activity.getString(R.string.pref_key_company_gui_id)
        )
        wrapperStandardInput.userGuid = getDataFromsharedPrefences(
            activity,
            activity.getString(R.string.pref_key_user_gui_id)
        )
        // The result pair's first value is read as the success flag, and its second carries data
        // and statusMessage. The observer is tied to the fragment's lifecycle.
        ReportsRepo.getInstance(activity.application)
            .searchSalesPerson(wrapperStandardInput)
            .observe(this,
                Observer {
                    customer_search_progress.visibility = View.INVISIBLE
                    // A failure or missing data shows the server's statusMessage. Success with a
                    // null dataList only hides the spinner and leaves the current adapter in
                    // place.
                    if (it.first && it.second.data != null) {
                        if (it.second.data?.dataList != null) {

                            searchList = ArrayList()
                            searchList = it.second.data?.dataList!!

                            // An empty result clears the adapter and shows no dropdown.
                            if (searchList.size > 0) {
                                val adapter = SalesPersonSearchAdapter(
                                    activity,
                                    R.layout.search_customer_item_row,
                                    searchList
                                )
                                requireView().findViewById<AutoCompleteTextView>(R.id.actvSalesPerson)
                                    ?.setAdapter(adapter)
                                requireView().findViewById<AutoCompleteTextView>(R.id.actvSalesPerson)
                                    ?.showDropDown()
                            } else {
                                requireView().findViewById<AutoCompleteTextView>(R.id.actvSalesPerson)
                                    ?.dismissDropDown()
                                requireView().findViewById<AutoCompleteTextView>(R.id.actvSalesPerson)
                                    ?.setAdapter(null)
                            }
                        }
                    } else {
                        showToast(activity, it.second.statusMessage)
                    }
                })
    }

    /**
     * Builds the same request shape as getSalesEmpDataFromServer, but calls searchCustomer and
     * reads searchList from the response.
     */
    fun getCustomerSearchData(
        activity: Activity,
        toSearch: String,
        customer_search_progress: ProgressBar
    ) {
        customer_search_progress.visibility = View.VISIBLE

        val commonSortFilterWrapperModel = CommonSortFilterWrapperModel()
        commonSortFilterWrapperModel.searchValue = toSearch

        val wrapperStandardInput = WrapperStandardInput(
            commonSortFilterWrapperModel
        )
        wrapperStandardInput.companyGuid = getDataFromsharedPrefences(
            activity,
            activity.getString(R.string.pref_key_company_gui_id)
        )
        wrapperStandardInput.userGuid = getDataFromsharedPrefences(
            activity,
            activity.getString(R.string.pref_key_user_gui_id)
        )
        ReportsRepo.getInstance(activity.application)
            .searchCustomer(wrapperStandardInput)
            .observe(this,
                Observer {
                    // The spinner is hidden on every response, whether it succeeded or failed.
                    customer_search_progress.visibility = View.INVISIBLE
                    if (it.first && it.second.data != null) {
                        if (it.second.data?.searchList != null) {

                            customerSearchList = ArrayList()
                            customerSearchList = it.second.data?.searchList!!

                            // An empty customer result only removes the adapter. Unlike the sales
                            // person path, it does not call dismissDropDown first.
                            if (customerSearchList.size > 0) {
                                val adapter = CustomerSearchAdapter(
                                    activity,
                                    R.layout.search_customer_item_row,
                                    customerSearchList
                                )
                                requireView().findViewById<AutoCompleteTextView>(R.id.actv_customer)
                                    ?.setAdapter(adapter)
                                requireView().findViewById<AutoCompleteTextView>(R.id.actv_customer)
                                    ?.showDropDown()
                            } else {
                                requireView().findViewById<AutoCompleteTextView>(R.id.actv_customer)
                                    ?.setAdapter(null)
                            }
                        }
                    } else {
                        // Shown for a failed call or for a response with no data.
                        showToast(activity, it.second.statusMessage)
                    }
                })
    }

    /**
     * Builds the order report request. The from and to dates are always sent as filters. The sales
     * person filter is added only when its field has text from a chosen sales person. The customer GUID goes on the wrapper
     * itself rather than into the filter list.
     */
    private fun createFilterData() {

        val commonSortFilterWrapper = CommonSortFilterWrapperModel()
        val commonSortFilterModelList = arrayListOf<CommonSortFilterModel>()

        // The date filters are added without further checks, because Apply reaches this method
        // only after both dates were picked and compareDate passed.
        val commonSortFilterModel = CommonSortFilterModel()
        commonSortFilterModel.key = "FROMCREATEDATE"
        commonSortFilterModel.value = fromDateForServer
        commonSortFilterModelList.add(commonSortFilterModel)

        val commonSortFilterModel1 = CommonSortFilterModel()
        commonSortFilterModel1.key = "TOCREATEDATE"
        commonSortFilterModel1.value = toDateForServer
        commonSortFilterModelList.add(commonSortFilterModel1)

        commonSortFilterWrapper.listOfFilter = commonSortFilterModelList


        // Both conditions are needed. Typed text without a pick leaves userContactGuid null, so
        // typing a name without picking a row sends no sales person filter.
        if (requireView().findViewById<AutoCompleteTextView>(R.id.actvSalesPerson).text.toString().length > 0 && !userContactGuid.isNullOrEmpty()) {
            val commonSortFilterModel2 = CommonSortFilterModel()
            commonSortFilterModel2.key = "SALESPERSONGUID"
            commonSortFilterModel2.value = userContactGuid
            commonSortFilterWrapper.listOfFilter?.add(commonSortFilterModel2)
        } else {
            // Clearing the GUID here makes the value written to data below null whenever no filter
            // was added.
            userContactGuid = null
        }

        // Checks only the text, so if the user picks a customer and then edits the text,
        // customerGuid is already null and null is sent.
        if (requireView().findViewById<AutoCompleteTextView>(R.id.actv_customer).text.toString().length > 0) {
            commonSortFilterWrapper.customerGuid = customerGuid
        } else {
            customerGuid = null
        }



        val objWrapperStandardInput = WrapperStandardInput(
            commonSortFilterWrapper
        )

        objWrapperStandardInput.companyGuid = getDataFromsharedPrefences(
            requireActivity(),
            requireActivity().getString(R.string.pref_key_company_gui_id)
        )
        objWrapperStandardInput.userGuid = getDataFromsharedPrefences(
            requireActivity(),
            requireActivity().getString(R.string.pref_key_user_gui_id)
        )

        // Written after the branch above, so it matches the sales person filter: the chosen GUID,
        // or null.
        objWrapperStandardInput.data?.userContactGuid = userContactGuid
        // The progress popup stays up until the observer below runs, and every response hides it.
        Utility.showProgressPopup(requireContext())
        ReportsRepo.getInstance(requireActivity().application).sendOrderStatusReports(
            objWrapperStandardInput
        ).observe(viewLifecycleOwner, Observer {
            hideProgressPopup()
            // On success the returned data is shown as the toast and the sheet closes. Otherwise
            // the sheet stays open with the status message shown.
            if (it.first && it.second.data != null) {
                showToast(requireActivity(), it.second.data)
                dismiss()
            } else {
                showToast(requireActivity(), it.second.statusMessage)
            }
        })
    }


//comparing date method
    private fun compareDate(): Boolean {

        // Both strings are parsed with the same pattern and compared as day-level dates.
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val date1 = sdf.parse(fromDateForServer)
        val date2 = sdf.parse(toDateForServer)

        val str1 = sdf.format(date1);
        val str2 = sdf.format(date2);

        // Equal days count as valid. If both strings name the same day, after() is false but the
        // reformatted strings match, so true is returned. A to date before the from date returns
        // false.
        return date2.after(date1) || str1.equals(str2)
    }
}
