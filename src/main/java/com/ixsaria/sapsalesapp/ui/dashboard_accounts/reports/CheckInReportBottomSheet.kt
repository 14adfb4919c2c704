/*
 * Presents a bottom sheet where the user picks a date range and, optionally, a sales person, then
 * submits a check-in report request. The date pickers each store a server-format string and also
 * show a readable label. The apply button validates the range and builds a filter wrapper, which
 * it sends through ReportsRepo. The sales person field runs a debounced search: each text change
 * posts a delayed message to a Handler, whose callback queries the server and fills the dropdown.
 * Picking a suggestion records its contact GUID, and any later edit clears that GUID.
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
import android.widget.AutoCompleteTextView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.interfaces.OnSearchCustomerDataCompletionListner
import com.ixsaria.sapsalesapp.model.CommonInfoModel
import com.ixsaria.sapsalesapp.model.CommonListDTO
import com.ixsaria.sapsalesapp.model.receivable.CommonSortFilterModel
import com.ixsaria.sapsalesapp.model.receivable.CommonSortFilterWrapperModel
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardInput
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardOutput
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.account.SelectedItemAdapter
import com.ixsaria.utility.DatePickerFragment
import com.ixsaria.utility.Utility
import java.text.SimpleDateFormat
import java.util.Date

class CheckInReportBottomSheet : BottomSheetDialogFragment(), View.OnClickListener {

    private var selectedItemAdapter: SelectedItemAdapter? = null
    private val parameterList = arrayListOf(
            "Select Parameter",
            "Check In Date",
            "Opportunity Creation Date",
            "Expected Closure Date")

    /**
     * Created in setAutoCompleteView after the TextWatcher is added, so text changes that happen
     * before then are ignored through the safe calls.
     */
    private var salesHandler: Handler? = null
    /**
     * Message code for the debounced search; it is used both to post and to cancel pending
     * searches.
     */
    private var TRIGGER_AUTO_COMPLETE = 100
    private var AUTO_COMPLETE_DELAY: Long = 400
    /**
     * Holds the latest search results; the item click listener indexes into it, so positions match
     * only because the adapter is built from this same list.
     */
    private var searchList: ArrayList<CommonInfoModel> = ArrayList()
    /**
     * Set only by picking a suggestion and cleared by any text change, so a typed but unselected
     * name is sent with a null GUID.
     */
    private var userContactGuid: String? = null
    private var fromDateForServer: String = ""
    private var toDateForServer: String = ""
    /**
     * These getters call requireView on each access, so they work only while the view exists and
     * throw outside that window.
     */
    private val tv_title: TextView get() = requireView().findViewById(R.id.tv_title)
    private val ivClose: View get() = requireView().findViewById(R.id.ivClose)
    private val tv_from_date: TextView get() = requireView().findViewById(R.id.tv_from_date)
    private val tv_to_date: TextView get() = requireView().findViewById(R.id.tv_to_date)
    private val btnApply: View get() = requireView().findViewById(R.id.btnApply)
    private val actvSalesPerson: AutoCompleteTextView get() = requireView().findViewById(R.id.actvSalesPerson)
    private val sales_progress: ProgressBar get() = requireView().findViewById(R.id.sales_progress)

    /**
     * The picker month is zero-based, so month 0 is stored as 1; the parts are not zero-padded,
     * and compareDate still parses them with the yyyy-MM-dd pattern.
     */
    private val fromDateSetListener = DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
        fromDateForServer = "$year-${month + 1}-$dayOfMonth"
        tv_from_date.text = Utility.setDateByMonthName(fromDateForServer)
    }

    private val toDateSetListener =
            DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                toDateForServer = "$year-${month + 1}-$dayOfMonth"
                tv_to_date.text = Utility.setDateByMonthName(toDateForServer)
            }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottom_sheet_checkin_analysis_report, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the custom bottom sheet theme here so it takes effect when the dialog is built.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        tv_title.text = getString(R.string.check_in_analysis)
        initListeners()
        setAutoCompleteView()
    }

    override fun onDestroyView() {
        // Drops any pending search so handleMessage cannot reach the view getters after the view
        // is gone, which would throw.
        salesHandler?.removeMessages(TRIGGER_AUTO_COMPLETE)
        super.onDestroyView()
    }

    private fun initListeners() {
        ivClose.setOnClickListener(this)
        tv_from_date.setOnClickListener(this)
        tv_to_date.setOnClickListener(this)
        btnApply.setOnClickListener(this)
    }

    /**
     * Apply checks in a fixed order: from date, then to date, then range. The first failure shows
     * its toast and nothing is sent.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.ivClose -> dismiss()

            R.id.tv_from_date -> {
                val fromDateFragment = DatePickerFragment(false)
                fromDateFragment.setCallBack(fromDateSetListener)
                fromDateFragment.show(childFragmentManager, "FromDatePicker")
            }

            R.id.tv_to_date -> {
                val toDateFragment = DatePickerFragment(false)
                toDateFragment.setCallBack(toDateSetListener)
                toDateFragment.show(childFragmentManager, "ToDatePicker")
            }

            R.id.btnApply -> {
                if (tv_from_date.text.toString().isNotEmpty()) {
                    if (tv_to_date.text.toString().isNotEmpty()) {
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
            }
        }
    }

    private fun setAutoCompleteView() {
        actvSalesPerson.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Any edit invalidates an earlier selection, so the GUID is cleared before the
                // next search is scheduled.
                userContactGuid = null
                // Cancelling the pending message before re-posting means a search runs only after
                // typing pauses for the delay.
                salesHandler?.removeMessages(TRIGGER_AUTO_COMPLETE)
                salesHandler?.sendEmptyMessageDelayed(
                        TRIGGER_AUTO_COMPLETE, AUTO_COMPLETE_DELAY
                )
            }

            override fun afterTextChanged(s: Editable) {

            }

            override fun beforeTextChanged(
                    s: CharSequence, start: Int,
                    count: Int, after: Int
            ) {

            }
        })

        // Enter hides the keyboard. Returning true for Enter consumes both its down and up events,
        // and all other keys pass through.
        actvSalesPerson?.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                val `in` =
                        context?.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                `in`.hideSoftInputFromWindow(actvSalesPerson!!.applicationWindowToken, 0)
            }
            keyCode == KeyEvent.KEYCODE_ENTER
        }

        // Debounced search: runs once typing pauses for AUTO_COMPLETE_DELAY
        salesHandler = Handler(object : Handler.Callback, OnSearchCustomerDataCompletionListner {
            // Runs on the thread that created the Handler once the delay elapses. Without focus
            // nothing happens, which skips the search scheduled by setText in the item click
            // listener. At least three characters are needed: for example "ab" clears the
            // suggestions, while "abc" triggers a server search.
            override fun handleMessage(msg: Message): Boolean {
                if (msg.what == TRIGGER_AUTO_COMPLETE) {
                    if (actvSalesPerson!!.hasFocus()) {
                        if (actvSalesPerson?.text!!.length > 2) {
                            sales_progress?.visibility = View.VISIBLE
                            getSalesEmpDataFromServer(activity!!, actvSalesPerson.text.toString(), sales_progress)
                        } else {
                            actvSalesPerson?.setAdapter(null)
                            sales_progress?.visibility = View.INVISIBLE
                        }
                    }
                }
                return false
            }
        })

        actvSalesPerson?.setOnItemClickListener { parent, view, position, id ->
            Utility.hideKeyboard(view)
            // setText fires onTextChanged, which clears the GUID and schedules a search, so the
            // GUID must be assigned after it. clearFocus then makes the scheduled search a no-op.
            actvSalesPerson.setText(searchList[position].name)
            userContactGuid = searchList[position].userContactsGuid!!
            actvSalesPerson.clearFocus()
        }
    }

    /**
     * Builds a search request with the typed text plus company and user GUIDs read from shared
     * preferences. It then observes the repository result against this fragment's lifecycle and
     * hides the progress bar whenever a result arrives.
     */
    fun getSalesEmpDataFromServer(activity: Activity, toSearch: String, customer_search_progress: ProgressBar) {
        customer_search_progress.visibility = View.VISIBLE
        val searchCustomer = CommonSortFilterWrapperModel()
        searchCustomer.searchValue = toSearch
        val wrapperSearchCustomerInput = WrapperStandardInput(searchCustomer)
        wrapperSearchCustomerInput.companyGuid = Utility.getDataFromsharedPrefences(activity, activity.getString(R.string.pref_key_company_gui_id))
        wrapperSearchCustomerInput.userGuid = Utility.getDataFromsharedPrefences(activity, activity.getString(R.string.pref_key_user_gui_id))

        ReportsRepo.getInstance(activity.application).searchSalesPerson(wrapperSearchCustomerInput)
                .observe(this, object : Observer<Pair<Boolean, WrapperStandardOutput<CommonListDTO<CommonInfoModel>>>> {
                    override fun onChanged(booleanWrapperStandardOutputPair: Pair<Boolean, WrapperStandardOutput<CommonListDTO<CommonInfoModel>>>?) {
                        customer_search_progress.visibility = View.INVISIBLE

                        // On success with a non-null list, a non-empty result replaces the adapter
                        // and opens the dropdown. If the call failed or returned no data, the
                        // status message is shown as a toast.
                        if (booleanWrapperStandardOutputPair!!.first && booleanWrapperStandardOutputPair.second.data != null) {
                            if (booleanWrapperStandardOutputPair.second.data!!.dataList != null) {
                                searchList = ArrayList()
                                searchList = booleanWrapperStandardOutputPair.second.data!!.dataList!!
                                // An empty result detaches the earlier adapter, so its suggestions
                                // are not offered.
                                if (searchList.size > 0) {
                                    actvSalesPerson?.setAdapter(SalesPersonSearchAdapter(activity, R.layout.search_customer_item_row, searchList))
                                    actvSalesPerson?.showDropDown()
                                } else {
                                    actvSalesPerson?.setAdapter(null)
                                }
                            }
                        } else
                            Utility.showToast(activity, booleanWrapperStandardOutputPair.second.statusMessage)
                    }
                })
    }

    /**
     * Always adds the from and to date filters. A sales person name filter is added only when the
     * field has text; an empty field also clears the GUID. The request goes out with a progress
     * popup, and on success the returned data is shown as a toast and the sheet is dismissed.
     */
    private fun createFilterData() {
        val filterWrapper = CommonSortFilterWrapperModel()
        val filterData = arrayListOf<CommonSortFilterModel>()

        val fromDate = CommonSortFilterModel()
        fromDate.key = "FROMCREATEDATE"
        fromDate.value = fromDateForServer
        filterData.add(fromDate)

        val toDate = CommonSortFilterModel()
        toDate.key = "ToCREATEDATE"
        toDate.value = toDateForServer
        filterData.add(toDate)

        filterWrapper.listOfFilter = filterData
        // Sends the field's text as typed, whether or not it came from a suggestion; the GUID is
        // set only if it did.
        if (actvSalesPerson.text.toString().isNotEmpty()) {
            val salesPersonName = CommonSortFilterModel()
            salesPersonName.key = "SALESPERSONNAME"
            salesPersonName.value = actvSalesPerson.text.toString()
            filterWrapper.listOfFilter?.add(salesPersonName)
        } else {
            userContactGuid = null
        }
        val wrapperFilterInput = WrapperStandardInput(filterWrapper)
        // The GUID rides on the wrapped filter object rather than in the filter list.
        wrapperFilterInput.data?.userContactGuid = userContactGuid
        wrapperFilterInput.companyGuid =
                Utility.getDataFromsharedPrefences(requireActivity(), requireActivity().getString(R.string.pref_key_company_gui_id))
        wrapperFilterInput.userGuid =
                Utility.getDataFromsharedPrefences(requireActivity(), requireActivity().getString(R.string.pref_key_user_gui_id))

        Utility.showProgressPopup(requireContext())
        // Observed against viewLifecycleOwner, so the callback stops if the view is destroyed
        // before the response arrives.
        ReportsRepo.getInstance(requireActivity().application).sendCheckInReport(wrapperFilterInput)
                .observe(viewLifecycleOwner, Observer<Pair<Boolean, WrapperStandardOutput<String>>> { booleanCollectionOutputWrapperPair ->

                    Utility.hideProgressPopup()
                    if (booleanCollectionOutputWrapperPair.first && booleanCollectionOutputWrapperPair.second.data != null) {
                        Utility.showToast(requireActivity(), booleanCollectionOutputWrapperPair.second.data)
                        dismiss()
                    } else
                        Utility.showToast(requireActivity(), booleanCollectionOutputWrapperPair.second.statusMessage)
                })
    }

    /**
     * Both dates parse to midnight, so equal days make after() false; the formatted-string
     * comparison accepts the same day. For example, from and to on the same day gives true, and a
     * to date one day earlier gives false.
     */
    private fun compareDate(): Boolean {

        val sdf = SimpleDateFormat("yyyy-MM-dd")

        val date1: Date? = sdf.parse(fromDateForServer)
        val date2: Date? = sdf.parse(toDateForServer)

        val fromDate = sdf.format(date1)
        val toDate = sdf.format(date2)

        return if (date2!!.after(date1) || fromDate == toDate) {
            true
        } else {
            false
        }
    }

}
