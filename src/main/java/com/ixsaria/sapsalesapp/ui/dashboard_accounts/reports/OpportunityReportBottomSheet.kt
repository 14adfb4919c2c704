/*
 * Collects the inputs for an opportunity analysis report and submits them. The user picks a date
 * parameter, a from and to date, and optionally a sales person, then sends the request. Picking a
 * spinner entry other than the placeholder shows the date row. The date pickers fill
 * fromDateForServer and toDateForServer along with their labels. Typing in the sales person field
 * goes through salesHandler as a delayed message that calls getSalesEmpDataFromServer, whose
 * result fills searchList and the dropdown, and choosing a row stores userContactGuid. Apply
 * checks the inputs in order, then createFilterData turns the parameter, dates and guid into one
 * request to ReportsRepo and dismisses the sheet on success.
 */
package com.ixsaria.sapsalesapp.ui.dashboard_accounts.reports

import android.app.Activity
import android.app.DatePickerDialog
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
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.DatePicker
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.interfaces.OnSearchCustomerDataCompletionListner
import com.ixsaria.sapsalesapp.model.CommonInfoModel
import com.ixsaria.sapsalesapp.model.receivable.CommonSortFilterModel
import com.ixsaria.sapsalesapp.model.receivable.CommonSortFilterWrapperModel
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardInput
import com.ixsaria.utility.DatePickerFragment
import com.ixsaria.utility.Utility

import java.text.SimpleDateFormat

/**
 * The sheet is its own click and spinner listener, so initListeners and onViewCreated pass this to
 * the views.
 */
class OpportunityReportBottomSheet : BottomSheetDialogFragment(), View.OnClickListener,
    AdapterView.OnItemSelectedListener {

    /**
     * Index 0 is a placeholder. onItemSelected hides the date row for position 0, and
     * createFilterData matches the selected item against entries 1 to 3 to choose filter keys, so
     * both rely on this order and text.
     */
    private val parameterList = arrayListOf(
        "Select Parameter", "Check In Date",
        "Opportunity Creation Date", "Expected Closure Date"
    )
    /**
     * Null until setAutoCompleteView builds it, which is why the text watcher calls it with safe
     * calls.
     */
    private var salesHandler: Handler? = null
    /**
     * One what code is used to post, remove and recognise the delayed search message.
     */
    private var TRIGGER_AUTO_COMPLETE = 100
    private var AUTO_COMPLETE_DELAY: Long = 400
    private var searchList = ArrayList<CommonInfoModel>()
    /**
     * Set when a suggestion is chosen and cleared when the text is edited or left empty. A null
     * value sends the report request with no sales person.
     */
    private var userContactGuid: String? = null
    /**
     * Holds year-month-day with no zero padding, as written by fromDateSetListener, and stays
     * empty until a date is picked. compareDate parses it, so it must hold a date before Apply
     * reaches that check.
     */
    private var fromDateForServer = ""
    private var toDateForServer = ""
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is shared with another report sheet, so onViewCreated replaces the title.
        return inflater.inflate(R.layout.bottom_sheet_account_analysis_report, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only affects a dialog created after it, so it runs in onCreate before the
        // dialog is built.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onDestroyView() {
        // Drops any queued search, because handleMessage calls requireView(), which would throw
        // once the view is gone.
        salesHandler?.removeMessages(TRIGGER_AUTO_COMPLETE)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<AppCompatTextView>(R.id.tv_title).text =
            getString(R.string.opportunity_analysis)
        initListeners()
        val adapter =
            ArrayAdapter(requireActivity(), R.layout.item_spinner_dropdown, parameterList)
        requireView().findViewById<Spinner>(R.id.spParameter).adapter = adapter
        // The spinner reports its initial position 0 through this listener, which hides the date
        // row at start.
        requireView().findViewById<Spinner>(R.id.spParameter).onItemSelectedListener = this
        setAutoCompleteView()
    }

    private fun initListeners() {
        requireView().findViewById<AppCompatImageView>(R.id.ivClose).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_from_date).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_to_date).setOnClickListener(this)
        requireView().findViewById<Button>(R.id.btnApply).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v!!.id){
            R.id.ivClose -> dismiss()
            R.id.tv_from_date -> {
                // The picker reports back through setCallBack instead of the fragment itself, so
                // each date field gets its own listener.
                var fromDateFragment = DatePickerFragment(false)
                fromDateFragment.setCallBack(fromDateSetListener)
                fromDateFragment.show(childFragmentManager, "FromDatePicker")
            }
            R.id.tv_to_date -> {
                var toDateFragment = DatePickerFragment(false)
                toDateFragment.setCallBack(toDateSetListener)
                toDateFragment.show(childFragmentManager, "ToDatePicker")
            }
            R.id.btnApply -> {
                // Checks run in this order: a visible date row stands for a chosen parameter, then
                // the from label, then the to label, then compareDate. The first failed check
                // shows its toast and stops, so createFilterData only runs with both dates set.
                var linDate = requireView().findViewById<LinearLayout>(R.id.lin_date)
                if (linDate.visibility == View.VISIBLE){
                    if (requireView().findViewById<TextView>(R.id.tv_from_date).text.toString().isNotEmpty()){
                        if (requireView().findViewById<TextView>(R.id.tv_to_date).text.toString().isNotEmpty()){

                            if (compareDate()){
                                createFilterData()
                            }else{
                                Utility.showToast(
                                    requireContext(),
                                    "To Date should be greater than From Date"
                                )
                            }
                        }else{
                            Utility.showToast(
                                requireContext(),
                                "Select To Date"
                            )
                        }

                    }else{
                        Utility.showToast(
                            requireContext(),
                            "Select From Date"
                        )
                    }

                }else{
                    Utility.showToast(
                    requireContext(),
                    "Select Parameter"
                    )

                }
            }
        }
    }

    private val fromDateSetListener: DatePickerDialog.OnDateSetListener =
        object : DatePickerDialog.OnDateSetListener {
            override fun onDateSet(view: DatePicker?, year: Int, monthOfThe: Int, dayOfMonth: Int) {
                // DatePickerDialog gives a zero-based month, so month 2 and day 7 become "-3-7" at
                // the end of the string. The server string and the visible label are set together,
                // which keeps the label check in onClick in step with this field.
                fromDateForServer = "$year-${monthOfThe + 1}-$dayOfMonth"
                requireView().findViewById<TextView>(R.id.tv_from_date).text =
                    Utility.setDateByMonthName(fromDateForServer)
            }
        }

    private val toDateSetListener: DatePickerDialog.OnDateSetListener =
        object : DatePickerDialog.OnDateSetListener {
            override fun onDateSet(view: DatePicker?, year: Int, monthOfThe: Int, dayOfMonth: Int) {
                // Same format as the from date, with zero-based month plus one and no padding.
                toDateForServer = "$year-${monthOfThe + 1}-$dayOfMonth"
                requireView().findViewById<TextView>(R.id.tv_to_date).text =
                    Utility.setDateByMonthName(toDateForServer)
            }
        }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Hiding the row does not clear the picked dates, but Apply refuses while the row is
        // hidden.
        if (position == 0) {
            requireView().findViewById<LinearLayout>(R.id.lin_date).visibility = View.GONE
        } else {
            requireView().findViewById<LinearLayout>(R.id.lin_date).visibility = View.VISIBLE
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        TODO("Not yet implemented")
    }

    private fun setAutoCompleteView() {
        requireView().findViewById<AutoCompleteTextView>(R.id.actvSalesPerson)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                    // True while the view itself replaces the text with a chosen suggestion, so
                    // that replacement does not clear the guid or start another search.
                    if (requireView().findViewById<AutoCompleteTextView>(R.id.actvSalesPerson).isPerformingCompletion) {
                        return
                    }
                    // Edited text no longer matches the chosen sales person.
                    userContactGuid = null

                    // Restart the delay so the search only runs once typing pauses
                    salesHandler?.removeMessages(TRIGGER_AUTO_COMPLETE)
                    salesHandler?.sendEmptyMessageDelayed(
                        TRIGGER_AUTO_COMPLETE,
                        AUTO_COMPLETE_DELAY
                    )

                }

                override fun afterTextChanged(s: Editable?) {

                }

            })
        requireView().findViewById<AutoCompleteTextView>(R.id.actvSalesPerson)
            .setOnKeyListener { _, keyCode, _ ->
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    // Hides the keyboard on Enter. The key action is not checked, so both the down
                    // and the up event hide it.
                    val imm =
                        context?.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager

                    imm.hideSoftInputFromWindow(
                        requireView().findViewById<AutoCompleteTextView>(R.id.actvSalesPerson)
                            .applicationWindowToken, 0
                    )

                }
                // Returning true consumes only Enter, and every other key passes on to the field.
                keyCode == KeyEvent.KEYCODE_ENTER
            }

        // Built with the Handler(Callback) constructor, so it runs on the looper of the thread
        // calling onViewCreated, which is the main thread.
        salesHandler = Handler(object :
            Handler.Callback, OnSearchCustomerDataCompletionListner {

            override fun handleMessage(msg: Message): Boolean {

                if (msg.what == TRIGGER_AUTO_COMPLETE) {

                    // A search runs only while the field has focus and holds at least 3
                    // characters. For example, "abc" searches, while "ab" removes the adapter and
                    // hides the progress bar.
                    if (requireView().findViewById<AutoCompleteTextView>(R.id.actvSalesPerson).hasFocus()
                    ) {

                        if (requireView().findViewById<AutoCompleteTextView>(R.id.actvSalesPerson)?.text!!.length > 2) {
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
                // Returning false lets the Handler also pass the message to its own handleMessage.
                return false
            }
        })

        requireView().findViewById<AutoCompleteTextView>(R.id.actvSalesPerson)
            ?.setOnItemClickListener(object : AdapterView.OnItemClickListener {
                override fun onItemClick(
                    parent: AdapterView<*>?,
                    view: View,
                    position: Int,
                    id: Long
                ) {
                    // setText below fires onTextChanged, which nulls userContactGuid and queues a
                    // search. The guid is therefore assigned after setText, and the queued search
                    // checks hasFocus when it fires, which clearFocus removes.
                    Utility.hideKeyboard(view)
                    requireView().findViewById<AutoCompleteTextView>(R.id.actvSalesPerson)
                        .setText(searchList[position].name)
                    // The position indexes searchList, so the list must be the same one the
                    // current adapter was built from. The !! throws if the chosen row has no guid.
                    userContactGuid = searchList[position].userContactsGuid!!
                    requireView().findViewById<AutoCompleteTextView>(R.id.actvSalesPerson)
                        .clearFocus()

                }
            })

    }

    /**
     * Builds the search request from the typed text plus the company and user guids stored in
     * shared preferences. It observes the repository result with the fragment as lifecycle owner,
     * so results arrive only while the fragment is active.
     */
    fun getSalesEmpDataFromServer(
        activity: Activity,
        toSearch: String,
        customer_search_progress: ProgressBar
    ) {
        customer_search_progress.visibility = View.VISIBLE
        val wrapperSortFilter = CommonSortFilterWrapperModel()
        wrapperSortFilter.searchValue = toSearch
        val wrapperStandardInput = WrapperStandardInput(wrapperSortFilter)
        wrapperStandardInput.companyGuid = Utility.getDataFromsharedPrefences(
            activity,
            activity.getString(R.string.pref_key_company_gui_id)
        )
        wrapperStandardInput.userGuid = Utility.getDataFromsharedPrefences(
            activity,
            activity.getString(R.string.pref_key_user_gui_id)
        )

        val salesResult =
            ReportsRepo.getInstance(activity.application).searchSalesPerson(wrapperStandardInput)

        // The result is a pair: first is a success flag, and second carries data or statusMessage.
        // The progress bar is hidden before either outcome is handled.
        salesResult.observe(
            this
        ) { result ->
            customer_search_progress.visibility = View.INVISIBLE

            if (result.first && result.second.data != null) {
                if (result.second.data?.dataList != null) {
                    searchList = ArrayList<CommonInfoModel>()
                    // Replaces the list that onItemClick indexes into, just before the matching
                    // adapter is set.
                    searchList = result.second.data?.dataList!!

                    // An empty result removes the previous adapter.
                    if (searchList.size > 0) {
                        // showDropDown opens the list at once rather than waiting for another
                        // keystroke.
                        val searchAutoCompleteAdaper = SalesPersonSearchAdapter(
                            activity,
                            R.layout.search_customer_item_row,
                            searchList
                        )
                        requireView().findViewById<AutoCompleteTextView>(R.id.actvSalesPerson)
                            ?.setAdapter(searchAutoCompleteAdaper)
                        requireView().findViewById<AutoCompleteTextView>(R.id.actvSalesPerson)
                            ?.showDropDown()
                    } else {
                        requireView().findViewById<AutoCompleteTextView>(R.id.actvSalesPerson)
                            ?.setAdapter(null)
                    }
                }
            } else {
                // A failed call, or one with null data, shows the server's status message. A
                // successful call whose dataList is null changes nothing.
                Utility.showToast(
                    activity,
                    result.second.statusMessage
                )

            }
        }
    }

    /**
     * Chooses the filter key pair from the selected spinner text and pairs the stored from and to
     * dates with them. If no entry matches, listOfFilter is left unset, but onClick only calls
     * this once a parameter is chosen.
     */
    private fun createFilterData() {
        val wrapperSortFilter = CommonSortFilterWrapperModel()
        if (requireView().findViewById<Spinner>(R.id.spParameter).selectedItem == parameterList[1]){
            var filterList = ArrayList<CommonSortFilterModel>()
            filterList.add(
                CommonSortFilterModel().apply {
                    key = "FROMCHECKINDATE"
                    value = fromDateForServer
                }
            )
            filterList.add(
                CommonSortFilterModel().apply {
                    key = "TOCHECKINDATE"
                    value = toDateForServer
                }
            )
            wrapperSortFilter.listOfFilter = filterList
        }else if (requireView().findViewById<Spinner>(R.id.spParameter).selectedItem == parameterList[2]){
            var filterList = ArrayList<CommonSortFilterModel>()
            filterList.add(
                CommonSortFilterModel().apply {
                    key = "FROMCREATEDATE"
                    value = fromDateForServer
                }
            )
            filterList.add(
                CommonSortFilterModel().apply {
                    key = "ToCREATEDATE"
                    value = toDateForServer
                }
            )

            wrapperSortFilter.listOfFilter = filterList
        }else if (requireView().findViewById<Spinner>(R.id.spParameter).selectedItem == parameterList[3]){
            var filterList = ArrayList<CommonSortFilterModel>()
            filterList.add(
                CommonSortFilterModel().apply {
                    key = "FROMCLOSUREDATE"
                    value = fromDateForServer
                }
            )
            filterList.add(
                CommonSortFilterModel().apply {
                    key = "TOCLOSUREDATE"
                    value = toDateForServer
                }
            )
            wrapperSortFilter.listOfFilter = filterList
        }

        // An empty field drops any earlier selection, so the request then carries no sales person.
        if (requireView().findViewById<AutoCompleteTextView>(R.id.actvSalesPerson).text.toString().isEmpty()){
            userContactGuid = null
        }
        val wrapperStandardInput = WrapperStandardInput(wrapperSortFilter)
        // The guid goes on the wrapped filter model, and the safe call skips it if that model is
        // null.
        wrapperStandardInput.data?.userContactGuid = userContactGuid
        wrapperStandardInput.companyGuid = Utility.getDataFromsharedPrefences(
            requireActivity(),
            requireActivity().getString(R.string.pref_key_company_gui_id)
        )
        wrapperStandardInput.userGuid = Utility.getDataFromsharedPrefences(
            requireActivity(),
            requireActivity().getString(R.string.pref_key_user_gui_id)
        )
        // The blocking popup stays up until the observer runs, and it is hidden on success and on
        // failure.
        Utility.showProgressPopup(requireContext())
        val salesResult =
            ReportsRepo.getInstance(requireActivity().application)
                .sendOpportunityReports(wrapperStandardInput)

        // The activity is captured once and used as owner and toast context, so the callback does
        // not call requireActivity() after dismiss() detaches the fragment.
        val hostActivity = requireActivity()
        salesResult.observe(
            hostActivity
        ) { result ->
            Utility.hideProgressPopup()

            if (result.first && result.second.data != null) {
                // On success the response data itself is shown as the toast text before the sheet
                // closes, while on failure the sheet stays open.
                Utility.showToast(
                    hostActivity,
                    result.second.data
                )
                dismiss()
            }else{
                Utility.showToast(
                    hostActivity,
                    result.second.statusMessage
                )
            }
        }
    }

    /**
     * Parses both unpadded strings with the yyyy-MM-dd pattern, and returns true when the to date
     * is later or both fall on the same day. With no time part, both parse to midnight, so equal
     * formatted strings mean the same day, and picking the same day twice passes. A date field
     * still empty here makes parse throw, which the label checks in onClick are there to stop.
     */
    private fun compareDate(): Boolean {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val date1 = sdf.parse(fromDateForServer)
        val date2 = sdf.parse(toDateForServer)
        var fDate = sdf.format(date1)
        var tDate = sdf.format(date2)
        if (date2.after(date1) || fDate.equals(tDate)) {
            return true
        } else {
            return false
        }

    }
}
