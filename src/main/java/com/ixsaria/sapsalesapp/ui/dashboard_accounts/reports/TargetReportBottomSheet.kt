/*
 * Shows a bottom sheet for the target versus achievement report, where the user picks a sales
 * person through a delayed server search. Typing clears the chosen GUID and restarts a delayed
 * message on salesHandler. When that message fires, the handler callback calls
 * getSalesEmpDataFromServer if the field still has focus and holds more than two characters. That
 * call's observer fills searchList and the dropdown adapter, and picking a row copies the name and
 * userContactsGuid from searchList at the same position. createFilterData packs the two dates, the
 * typed name and that GUID into a report request, and compareDate checks the order of the two
 * dates.
 */
package com.ixsaria.sapsalesapp.ui.dashboard_accounts.reports

import android.app.Activity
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
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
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
import com.ixsaria.utility.Utility
import java.text.SimpleDateFormat

class TargetReportBottomSheet : BottomSheetDialogFragment(),View.OnClickListener {
    /**
     * Message code that sendEmptyMessageDelayed, removeMessages and the check in handleMessage
     * must all share.
     */
    private var TRIGGER_AUTO_COMPLETE = 100
    /**
     * Stays null until setAutoCompleteView builds it, so the safe calls on it do nothing for text
     * changes made before then.
     */
    private var salesHandler: Handler? = null
    /**
     * Delay in milliseconds that every keystroke restarts; typing four letters 100 ms apart sends
     * one search, 400 ms after the last letter.
     */
    private var AUTO_COMPLETE_DELAY: Long = 400
    /**
     * Replaced by each non-null server list and handed to the adapter, so a dropdown position
     * indexes the same row here in onItemClick.
     */
    private var searchList = ArrayList<CommonInfoModel>()
    /**
     * Set only when a dropdown row is picked, and cleared by any text change or by an empty field
     * in createFilterData.
     */
    private var userContactGuid: String? = null
    /**
     * Expected in yyyy-MM-dd form, because compareDate parses both date fields with that pattern.
     */
    private var fromDateForServer = ""
    private var toDateForServer = ""
    private var selectedItemAdapter: SelectedItemAdapter? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottom_sheet_target_report, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle takes effect only if it runs before the dialog is created, which is why it is
        // called in onCreate.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val tvTitle = requireView().findViewById(R.id.tv_title) as AppCompatTextView
        tvTitle.text = getString(R.string.target_vs_achievement_report)
        // The click listeners and the search wiring both look views up through requireView, so
        // they can only run once the view exists.
        initListeners()
        setAutoCompleteView()


    }

    override fun onDestroyView() {
        // Drops any pending search so handleMessage cannot run after the view is gone, where
        // requireView would throw.
        salesHandler?.removeMessages(TRIGGER_AUTO_COMPLETE)
        super.onDestroyView()
    }

    private fun initListeners() {
        requireView().findViewById<AppCompatImageView>(R.id.ivClose).setOnClickListener(this)
        requireView().findViewById<Button>(R.id.btnApply).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v!!.id) {

            R.id.ivClose -> {
                dismiss()
            }
        }
    }


    private fun setAutoCompleteView() {

        // Search requests are debounced through salesHandler
        requireView().findViewById<AutoCompleteTextView>(R.id.actvSalesPerson).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Any edit, including the setText done when a row is picked, discards the earlier
                // choice, so the name and the GUID cannot drift apart.
                userContactGuid = null
                // Removing the queued message before sending a new one leaves at most one pending
                // search at a time.
                salesHandler?.removeMessages(TRIGGER_AUTO_COMPLETE)
                salesHandler?.sendEmptyMessageDelayed(TRIGGER_AUTO_COMPLETE, AUTO_COMPLETE_DELAY)
            }

            override fun afterTextChanged(s: Editable) {}
        })
        requireView().findViewById<AutoCompleteTextView>(R.id.actvSalesPerson)
            ?.setOnKeyListener { view, i, keyEvent ->
                if (i == KeyEvent.KEYCODE_ENTER) {
                    // Enter only hides the keyboard; the search itself still depends on the
                    // delayed message.
                    val imm =
                        context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(requireView().findViewById<AutoCompleteTextView>(R.id.actvSalesPerson)
                        .applicationWindowToken, 0)
                }
                // Only Enter is consumed; other keys pass through to the field.
                i == KeyEvent.KEYCODE_ENTER
            }


        // Defined inside this method so it can reach the fragment's views and the shared message
        // code; only handleMessage has a body here.
        class AutoCompleteCallback : OnSearchCustomerDataCompletionListner,
            Handler.Callback {
            override fun handleMessage(msg: Message): Boolean {
                if (msg.what == TRIGGER_AUTO_COMPLETE) {
                    // After a row is picked the field loses focus, so the search queued by that
                    // setText is skipped here.
                    if (requireView().findViewById<AutoCompleteTextView>(R.id.actvSalesPerson)
                            .hasFocus()
                    ) {
                        // With "ab" the adapter is detached and the spinner hidden, while "abc"
                        // starts a server search.
                        if (requireView().findViewById<AutoCompleteTextView>(R.id.actvSalesPerson).text.length > 2
                        ) {
                            requireView().findViewById<ProgressBar>(R.id.sales_progress)?.run {
                                visibility = View.VISIBLE
                            }
                            getSalesEmpDataFromServer(
                                requireActivity(),
                                requireView().findViewById<AutoCompleteTextView>(R.id.actvSalesPerson).text.toString(),
                                requireView().findViewById(R.id.sales_progress)
                            )


                        } else {
                            requireView().findViewById<AutoCompleteTextView>(R.id.actvSalesPerson)
                                ?.setAdapter(null)
                            requireView().findViewById<ProgressBar>(R.id.sales_progress)?.run {
                                visibility = View.INVISIBLE
                            }
                        }
                    }
                }
                // Returning false lets Handler go on to its own handleMessage after this callback.
                return false
            }
        }

        val callback: Handler.Callback = AutoCompleteCallback()
        // Handler(callback) binds to the looper of the calling thread, here the main thread, so
        // the callback may touch views.
        salesHandler = Handler(callback)

        requireView().findViewById<AutoCompleteTextView>(R.id.actvSalesPerson)
            ?.onItemClickListener =
            object : AdapterView.OnItemClickListener {
                override fun onItemClick(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    Utility.hideKeyboard(view!!)

                    // setText fires onTextChanged, which clears userContactGuid, so the GUID must
                    // be assigned after this line, not before.
                    requireView().findViewById<AutoCompleteTextView>(R.id.actvSalesPerson)
                        .setText(searchList[position].name)
                    // The !! assumes every returned row carries a userContactsGuid.
                    userContactGuid = searchList[position].userContactsGuid!!
                    requireView().findViewById<AutoCompleteTextView>(R.id.actvSalesPerson)
                        .clearFocus()
                }

            }
    }


    /**
     * Builds a search request from the text and the company and user GUIDs stored in shared
     * preferences, then observes the repository result. The fragment is the lifecycle owner, so
     * each call adds an observer that lives until the fragment is destroyed.
     */
    fun getSalesEmpDataFromServer(
        activity: Activity,
        toSearch: String,
        customerSearchProgress: ProgressBar
    ) {
        customerSearchProgress.visibility = View.VISIBLE
        val dataDTO = CommonSortFilterWrapperModel()
        dataDTO.searchValue = toSearch
        val wrapperObject = WrapperStandardInput(dataDTO)
        wrapperObject.companyGuid = Utility.getDataFromsharedPrefences(
            activity,
            activity.getString(R.string.pref_key_company_gui_id)
        )
        wrapperObject.userGuid = Utility.getDataFromsharedPrefences(
            activity,
            activity.getString(R.string.pref_key_user_gui_id)
        )
        ReportsRepo.getInstance(activity.application)
            .searchSalesPerson(wrapperObject)
            .observe(this, object :
                Observer<Pair<Boolean, WrapperStandardOutput<CommonListDTO<CommonInfoModel>>>> {

                override fun onChanged(result: Pair<Boolean, WrapperStandardOutput<CommonListDTO<CommonInfoModel>>>) {
                    customerSearchProgress.visibility = View.INVISIBLE
                    // A failed call or a missing payload shows the server message and keeps
                    // whatever adapter was attached before.
                    if (!result.first || result.second.data == null) {
                        Utility.showToast(activity, result.second.statusMessage)
                        return
                    }

                    // A null list leaves the earlier results and adapter untouched.
                    if (result.second.data.dataList != null) {
                        searchList = arrayListOf()
                        searchList = result.second.data.dataList!!
                        // An empty result opens no dropdown and detaches the earlier adapter.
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
                                ?.setAdapter(null)
                        }


                    }
                }
            })
    }

    /**
     * Sends the report request and shows the server's reply. The date filters are always present.
     * With "Ann" in the field, the list holds FROMCREATEDATE, ToCREATEDATE and SALESPERSONNAME.
     * With an empty field it holds only the two date filters, and the GUID goes out as null.
     */
    private fun createFilterData() {
        val wrapperObject = CommonSortFilterWrapperModel()

        val filterList = ArrayList<CommonSortFilterModel>()
        var filter = CommonSortFilterModel()
        filter.key = "FROMCREATEDATE"
        filter.value = fromDateForServer
        filterList.add(filter)
        filter = CommonSortFilterModel()
        filter.key = "ToCREATEDATE"
        filter.value = toDateForServer
        filterList.add(filter)
        wrapperObject.listOfFilter = filterList
        // If a name was typed but no row was picked, the name filter is sent while userContactGuid
        // is still null from the last text change.
        if (requireView().findViewById<AutoCompleteTextView>(R.id.actvSalesPerson).text.toString().length > 0) {
            filter = CommonSortFilterModel()
            filter.key = "SALESPERSONNAME"
            filter.value = requireView().findViewById<AutoCompleteTextView>(R.id.actvSalesPerson).text.toString()
            wrapperObject.listOfFilter?.add(filter)
        } else userContactGuid = null

        val wrapperStandardInput = WrapperStandardInput(wrapperObject)
        // The GUID goes on the inner data model rather than on the outer wrapper.
        wrapperStandardInput.data?.userContactGuid = userContactGuid

        wrapperStandardInput.companyGuid =
            Utility.getDataFromsharedPrefences(requireActivity(), requireActivity().getString(R.string.pref_key_company_gui_id))
        wrapperStandardInput.userGuid =
            Utility.getDataFromsharedPrefences(requireActivity(), requireActivity().getString(R.string.pref_key_user_gui_id))
        // The popup is hidden in the observer on both success and failure.
        Utility.showProgressPopup(requireContext())
        // This observer is tied to the sheet's view lifecycle.
        ReportsRepo.getInstance(requireActivity().application).sendCheckInReport(wrapperStandardInput)
            .observe(viewLifecycleOwner, object :
                Observer<Pair<Boolean, WrapperStandardOutput<String>>> {
                override fun onChanged(result: Pair<Boolean, WrapperStandardOutput<String>>) {
                    Utility.hideProgressPopup()
                    // On failure the sheet stays open, so the user can change the filters and send
                    // again.
                    if (!result.first || result.second.data == null) {
                        Utility.showToast(requireActivity(), result.second.statusMessage)
                    } else {
                        Utility.showToast(requireActivity(), result.second.data)
                        // Only a non-null success payload closes the sheet, after its text is
                        // shown as a toast.
                        dismiss()
                    }
                }
            })

    }

    /**
     * Returns true when the to-date is the same day as, or later than, the from-date. parse throws
     * ParseException on text that does not match the pattern.
     */
    private fun compareDate(): Boolean {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val date1 = sdf.parse(fromDateForServer)
        val date2 = sdf.parse(toDateForServer)
        // Formatting the parsed dates back gives normalised strings, so the same day compares
        // equal even if the inputs were written differently.
        val str1 = sdf.format(date1)
        val str2 = sdf.format(date2)

        // after is false for equal instants, so the string check is what makes a one-day range
        // valid.
        return date2.after(date1) || str1 == str2
    }
}
