/*
 * Shows a bottom sheet where the user picks a date parameter, a from and to date and, optionally,
 * a sales person, then sends an account analysis report request through ReportsRepo. Choosing any
 * spinner entry past the placeholder reveals the date row. The two date pickers write
 * year-month-day strings into fields that Apply checks with compareDate and then packs into filter
 * key/value pairs. The sales person field is debounced through a Handler: each keystroke reposts a
 * delayed message, and when that message fires with more than two characters a search request
 * fills the suggestion adapter. Picking a suggestion stores its contact guid, typed edits reset
 * it, and it is sent alongside the filters.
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
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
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
 * Acts as its own click and spinner-selection listener, so the close icon, both date fields, Apply
 * and the parameter spinner all route back into this one instance.
 */
class AccountReportBottomSheet : BottomSheetDialogFragment(), View.OnClickListener, AdapterView.OnItemSelectedListener {

    /**
     * Index 0 is a placeholder: onItemSelected treats position 0 as no choice, and
     * createFilterData matches the selected item against indexes 1 and 2 to choose the filter
     * keys.
     */
    private val parameterList = arrayListOf("Select Parameter", "Check In Date", "Account Creation Date")
    /**
     * Suggestions from the latest sales person search; the item click handler indexes into it by
     * adapter position, so it has to be the same list the current adapter was built from.
     */
    private var searchList : ArrayList<CommonInfoModel> = ArrayList()
    /**
     * Set on a suggestion click, reset to empty on any typed change, and set to null at submit
     * when the field is empty.
     */
    private var userContactGuid: String? = ""
    /**
     * Created in setAutoCompleteView and null until then, which is why every use of it is a safe
     * call.
     */
    private var salesHandler: Handler? = null
    private var TRIGGER_AUTO_COMPLETE = 100
    /**
     * Debounce delay in milliseconds: typing three letters 100 ms apart sends one search, 400 ms
     * after the last letter.
     */
    private var AUTO_COMPLETE_DELAY: Long = 400
    /**
     * Written only by fromDateSetListener with unpadded month and day, so a picker month index of
     * 2 and day 5 give the parts 3 and 5; it stays empty until a date is picked.
     */
    private var fromDateForServer: String = ""
    private var toDateForServer: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        return inflater.inflate(
            R.layout.bottom_sheet_account_analysis_report,
            container,
            false
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set here, before the dialog is built, so the custom bottom sheet theme
        // applies to it.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    /**
     * Every lookup here goes through requireView, so this setup only works after onCreateView has
     * returned a view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<AppCompatTextView>(R.id.tv_title).text =
            getString(R.string.account_analysis)
        initListeners()
        // The adapter shows parameterList directly, so spinner positions match its indexes.
        val spinnerAdapter = ArrayAdapter(requireActivity(), R.layout.item_spinner_dropdown, parameterList)
        requireView().findViewById<Spinner>(R.id.spParameter).adapter = spinnerAdapter
        requireView().findViewById<Spinner>(R.id.spParameter).onItemSelectedListener = this
        setAutoCompleteView()
    }

    override fun onDestroyView() {
        // Drops any pending debounce message so handleMessage cannot call requireView after the
        // view is gone.
        salesHandler?.removeMessages(TRIGGER_AUTO_COMPLETE)
        super.onDestroyView()
    }

    private fun initListeners() {
        requireView().findViewById<AppCompatImageView>(R.id.ivClose).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_from_date).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_to_date).setOnClickListener(this)
        requireView().findViewById<Button>(R.id.btnApply).setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivClose -> dismiss()
            R.id.tv_from_date -> {
                // Both pickers are built the same way and differ only in callback and tag, so each
                // result lands in its own server string and text field.
                val datePicker = DatePickerFragment(false)
                datePicker.setCallBack(fromDateSetListener)
                datePicker.show(childFragmentManager, "FromDatePicker")
            }
            R.id.tv_to_date -> {
                val datePicker = DatePickerFragment(false)
                datePicker.setCallBack(toDateSetListener)
                datePicker.show(childFragmentManager, "ToDatePicker")
            }
            R.id.btnApply -> {
                // The checks run in order: a parameter must be chosen (date row visible), then a
                // from date, then a to date, then their order. The first check that fails shows
                // its toast, and nothing is sent.
                if (requireView().findViewById<LinearLayout>(R.id.lin_date).visibility == View.VISIBLE) {
                    if (requireView().findViewById<TextView>(R.id.tv_from_date).text.toString().isNotEmpty()) {
                        if (requireView().findViewById<TextView>(R.id.tv_to_date).text.toString().isNotEmpty()) {
                            // compareDate works on the server strings, not on the displayed text,
                            // which is formatted differently.
                            if (compareDate()) {
                                createFilterData()
                            } else {
                                Utility.showToast(requireContext(), "To Date should be greater than From Date")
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

    override fun onNothingSelected(parent: AdapterView<*>?) {
       TODO("not implemented")
    }

    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // Any entry past the placeholder shows the date row. Going back to position 0 hides it,
        // and Apply then refuses with Select Parameter, even though earlier picked dates are still
        // held.
        if (position!=0) {
            requireView().findViewById<LinearLayout>(R.id.lin_date).visibility = View.VISIBLE
        } else {
            requireView().findViewById<LinearLayout>(R.id.lin_date).visibility = View.GONE
        }

    }

    /**
     * Wires the debounce watcher, Enter handling, the search callback and suggestion picking for
     * the sales person field.
     */
    private fun setAutoCompleteView() {

        requireView().findViewById<AutoCompleteTextView>(R.id.actvSalesPerson).addTextChangedListener(object :
            TextWatcher {
            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                if (requireView().findViewById<AutoCompleteTextView>(R.id.actvSalesPerson).isPerformingCompletion) {
                    // An item has been selected from the list. Ignore.
                    return
                }
                // Any typed change drops an earlier pick. Removing the pending message before
                // reposting means only the last keystroke in a burst reaches handleMessage.
                userContactGuid = ""
                salesHandler?.removeMessages(TRIGGER_AUTO_COMPLETE)
                salesHandler?.sendEmptyMessageDelayed(TRIGGER_AUTO_COMPLETE, AUTO_COMPLETE_DELAY)
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable) {

            }
        })
        if(requireView().findViewById<AutoCompleteTextView>(R.id.actvSalesPerson) != null){
            // Returning true for Enter consumes it after hiding the keyboard, so Enter never
            // reaches the field; every other key returns false and passes through.
            requireView().findViewById<AutoCompleteTextView>(R.id.actvSalesPerson).setOnKeyListener(View.OnKeyListener { v, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_ENTER) // Hide the keyboard on the "enter" key
                {
                    val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(requireView().findViewById<AutoCompleteTextView>(R.id.actvSalesPerson).applicationWindowToken, 0)
                }
                keyCode == KeyEvent.KEYCODE_ENTER
            })
        }
        // Handler(callback) binds to the calling thread's looper, here the UI thread, so
        // handleMessage can touch the views directly.
        val salesCallback: Handler.Callback =
            object : Handler.Callback, OnSearchCustomerDataCompletionListner {
                override fun handleMessage(msg: Message): Boolean {
                    if (msg.what == TRIGGER_AUTO_COMPLETE) {
                        // Searches only while the field still has focus and holds more than two
                        // characters: "abc" searches, while "ab" removes the suggestions and hides
                        // the progress bar.
                        if (requireView().findViewById<AutoCompleteTextView>(R.id.actvSalesPerson).hasFocus()) {
                            if (requireView().findViewById<AutoCompleteTextView>(R.id.actvSalesPerson)
                                    .text.length > 2) {
                                requireView().findViewById<ProgressBar>(R.id.sales_progress)
                                    ?.visibility = View.VISIBLE
                                getSalesEmpDataFromServer(requireActivity(), requireView().findViewById<AutoCompleteTextView>(R.id.actvSalesPerson).text.toString(), requireView().findViewById<ProgressBar>(R.id.sales_progress))
                            } else {
                                requireView().findViewById<AutoCompleteTextView>(
                                    R.id.actvSalesPerson
                                )?.setAdapter(null)
                                requireView().findViewById<ProgressBar>(R.id.sales_progress)
                                    ?.visibility = View.INVISIBLE
                            }

                        }

                    }

                    // Returning false lets the Handler fall through to its own handleMessage,
                    // which adds nothing for this message.
                    return false
                }


            }
        salesHandler = Handler(salesCallback)
        if(requireView().findViewById<AutoCompleteTextView>(R.id.actvSalesPerson) != null){
            requireView().findViewById<AutoCompleteTextView>(R.id.actvSalesPerson).onItemClickListener =
                (AdapterView.OnItemClickListener { parent: AdapterView<*>?, view: View?, position: Int, arg: Long ->
                    Utility.hideKeyboard(view!!)
                    // The guid is assigned after setText, so if the text watcher runs for this
                    // setText and clears userContactGuid, the picked value still wins.
                    requireView().findViewById<AutoCompleteTextView>(
                        R.id.actvSalesPerson
                    ).setText(searchList[position].name)
                    userContactGuid = searchList[position].userContactsGuid!!
                    // Clearing focus makes any debounce message posted by that setText skip the
                    // search, since handleMessage searches only while the field has focus.
                    requireView().findViewById<AutoCompleteTextView>(R.id.actvSalesPerson)
                        .clearFocus()
                })

        }
    }

    /**
     * Builds a search request with only searchValue set, adds company and user guids from shared
     * preferences, and updates the suggestions when the repository result arrives.
     */
    fun getSalesEmpDataFromServer(activity: Activity, toSearch: String, customerSearchProgress: ProgressBar) {
        customerSearchProgress.visibility = View.VISIBLE
        val wrapperSearchCustomerInputModel = CommonSortFilterWrapperModel()
        wrapperSearchCustomerInputModel.searchValue = toSearch
        val wrapperStandardInput = WrapperStandardInput(wrapperSearchCustomerInputModel)
        wrapperStandardInput.companyGuid = Utility.getDataFromsharedPrefences(
            activity,
            activity.getString(R.string.pref_key_company_gui_id)
        )
        wrapperStandardInput.userGuid = Utility.getDataFromsharedPrefences(
            activity,
            activity.getString(R.string.pref_key_user_gui_id)
        )
        // This observer uses the fragment itself as lifecycle owner, not viewLifecycleOwner as the
        // submit call does.
        ReportsRepo.getInstance(activity.application)
            .searchSalesPerson(wrapperStandardInput)
            .observe(this
            ) { booleanWrapperStandardOutputPair ->
                customerSearchProgress.visibility = View.INVISIBLE
                // Success needs both the flag and a non-null payload, and any other outcome shows
                // the status message. A success with a null list leaves the current suggestions as
                // they are.
                if (booleanWrapperStandardOutputPair.first && booleanWrapperStandardOutputPair.second.data != null) {
                    if (booleanWrapperStandardOutputPair.second.data!!.dataList != null) {
                        searchList = ArrayList()
                        // searchList is replaced before the adapter is built, so the item click
                        // handler indexes the same list the dropdown shows.
                        searchList = booleanWrapperStandardOutputPair.second.data!!.dataList!!
                        // An empty result detaches the adapter, so earlier suggestions are not
                        // offered.
                        if (searchList.size > 0) {
                            val searchAdapter = SalesPersonSearchAdapter(
                                activity,
                                R.layout.search_customer_item_row,
                                searchList
                            )
                            // showDropDown opens the list at once, without waiting for the field's
                            // own filtering to fire.
                            requireView().findViewById<AutoCompleteTextView>(R.id.actvSalesPerson)
                                ?.setAdapter(searchAdapter)
                            requireView().findViewById<AutoCompleteTextView>(R.id.actvSalesPerson)
                                ?.showDropDown()
                        } else {
                            requireView().findViewById<AutoCompleteTextView>(R.id.actvSalesPerson)
                                ?.setAdapter(null)
                        }
                    }
                } else {
                    Utility.showToast(
                        activity, booleanWrapperStandardOutputPair.second.statusMessage
                    )
                }
            }
    }

    /**
     * Reached only after the Apply checks pass, so a parameter is selected and one of the two
     * branches sets listOfFilter before the sales person entry is appended to it.
     */
    private fun createFilterData() {
        val tempWrapperSelectedFilterModel = CommonSortFilterWrapperModel()

        // Each parameter has its own pair of key names, and the values are the raw picker strings,
        // not the displayed text.
        if (requireView().findViewById<Spinner>(R.id.spParameter).selectedItem == parameterList[1]) {
            val listOfParameterFilter: ArrayList<CommonSortFilterModel> =
                ArrayList()
            var keyValuePair = CommonSortFilterModel()
            keyValuePair.key = "FROMCHECKINDATE"
            keyValuePair.value = fromDateForServer
            listOfParameterFilter.add(keyValuePair)
            keyValuePair = CommonSortFilterModel()
            keyValuePair.key = "TOCHECKINDATE"
            keyValuePair.value = toDateForServer
            listOfParameterFilter.add(keyValuePair)
            tempWrapperSelectedFilterModel.listOfFilter = listOfParameterFilter
        }else if (requireView().findViewById<Spinner>(R.id.spParameter).selectedItem == parameterList[2]) {
            val listOfParameterFilter: ArrayList<CommonSortFilterModel> =
                ArrayList()
            var keyValuePair = CommonSortFilterModel()
            keyValuePair.key = "FROMCREATEDATE"
            keyValuePair.value = fromDateForServer
            listOfParameterFilter.add(keyValuePair)
            keyValuePair = CommonSortFilterModel()
            keyValuePair.key = "ToCREATEDATE"
            keyValuePair.value = toDateForServer
            listOfParameterFilter.add(keyValuePair)
            tempWrapperSelectedFilterModel.listOfFilter = listOfParameterFilter
        }

        // Typed text is sent as the sales person name even if no suggestion was picked.
        // userContactGuid then holds the picked value, or "" if none was picked or the text was
        // edited since. An empty
        // field nulls the guid so an earlier pick is not sent.
        if (requireView().findViewById<AutoCompleteTextView>(R.id.actvSalesPerson).text.toString().isNotEmpty()) {
            val keyValuePair = CommonSortFilterModel()
            keyValuePair.key = "SALESPERSONNAME"
            keyValuePair.value =
                requireView().findViewById<AutoCompleteTextView>(R.id.actvSalesPerson).text.toString()
            tempWrapperSelectedFilterModel.listOfFilter?.add(keyValuePair)
        } else {
            userContactGuid = null;
        }

        // The request wraps the filter model built above, with company and user guids read from
        // shared preferences in the same way as the search call.
        val wrapperStandardInput = WrapperStandardInput(tempWrapperSelectedFilterModel)
        wrapperStandardInput.companyGuid = Utility.getDataFromsharedPrefences(
            requireActivity(),
            requireActivity().getString(R.string.pref_key_company_gui_id)
        )
        wrapperStandardInput.userGuid = Utility.getDataFromsharedPrefences(
            requireActivity(),
            requireActivity().getString(R.string.pref_key_user_gui_id)
        )

        // The guid goes on the request's data object, not into the filter list, and is null when
        // the field was empty.
        wrapperStandardInput.data?.userContactGuid = userContactGuid

        // The progress popup stays up until the observer below receives a result.
        Utility.showProgressPopup(requireContext())
        val response = ReportsRepo.getInstance(requireActivity().application)
            .sendAccountReport(wrapperStandardInput)
        // The sheet's view is the lifecycle owner here, so this observer goes with the sheet.
        response.observe(viewLifecycleOwner) { booleanWrapperStandardOutputPair ->
            Utility.hideProgressPopup()
            // On success the data payload is the toast text and the sheet closes; otherwise the
            // sheet stays open with the status message so the user can retry.
            if (booleanWrapperStandardOutputPair.first && booleanWrapperStandardOutputPair.second.data != null) {
                Utility.showToast(requireActivity(),  booleanWrapperStandardOutputPair.second.data!!)
                dismiss()
            } else {
                Utility.showToast(
                    requireActivity(),
                    booleanWrapperStandardOutputPair.second.statusMessage
                )
            }
        }
    }

    /**
     * DatePickerDialog reports a zero-based month, hence the +1. The field keeps the numeric form
     * for the server, while the text view gets Utility.setDateByMonthName's formatting of it.
     */
    private val fromDateSetListener =
        DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            fromDateForServer = "$year-${monthOfYear + 1}-${dayOfMonth}"
            requireView().findViewById<TextView>(R.id.tv_from_date)
                ?.text = Utility.setDateByMonthName(fromDateForServer)
        }

    /**
     * Mirrors fromDateSetListener for the end of the range, writing toDateForServer and the
     * to-date text.
     */
    private val toDateSetListener =
        DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            toDateForServer = "$year-${monthOfYear + 1}-${dayOfMonth}"
            requireView().findViewById<TextView>(R.id.tv_to_date)
                ?.text = Utility.setDateByMonthName(toDateForServer)
        }

    /**
     * Parses with yyyy-MM-dd, which also reads the unpadded month and day the listeners write.
     * after() alone fails for the same day, so the formatted strings are compared too: a range
     * from a day to that same day passes, while a to date one day earlier fails.
     */
    private fun compareDate(): Boolean {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val firstDate = sdf.parse(fromDateForServer)
        val secondDate = sdf.parse(toDateForServer)
        val date1 = sdf.format(firstDate)
        val date2 = sdf.format(secondDate)
        //checking the dates
        return secondDate.after(firstDate) || date1 == date2
    }
}
