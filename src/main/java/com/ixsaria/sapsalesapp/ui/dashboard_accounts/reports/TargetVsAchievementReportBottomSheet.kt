/*
 * Shows a bottom sheet where the user picks a quarter and may pick a sales person, then sends a
 * target-versus-achievement report request built from those choices. Typing in the sales person
 * field restarts a delayed handler message. When the message fires and the text is long enough,
 * the handler runs a server search that fills the dropdown. Choosing a dropdown row stores that
 * row's contact guid in userContactGuid. Apply checks this guid and the quarter selection, then
 * builds the filter list and sends the request, dismissing the sheet when the server reports
 * success.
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
import android.widget.Spinner

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.interfaces.OnSearchCustomerDataCompletionListner
import com.ixsaria.sapsalesapp.model.CommonInfoModel
import com.ixsaria.sapsalesapp.model.MultiCheckDropDownModel
import com.ixsaria.sapsalesapp.model.receivable.CommonSortFilterModel
import com.ixsaria.sapsalesapp.model.receivable.CommonSortFilterWrapperModel
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardInput
import com.ixsaria.sapsalesapp.ui.addOpportunity.DropdownAdapter
import com.ixsaria.utility.Utility

/**
 * listQuarterly both fills the quarter spinner and is indexed by the spinner's selected position
 * when the filter is built, so its order must match the spinner rows.
 */
class TargetVsAchievementReportBottomSheet(private val listQuarterly: ArrayList<MultiCheckDropDownModel>) :
    BottomSheetDialogFragment(), View.OnClickListener , AdapterView.OnItemSelectedListener {

    private var dropDownAdapter: DropdownAdapter? = null
    /**
     * Debounces the sales person search. It is created in setAutoCompleteView, and its pending
     * message is removed in onDestroyView.
     */
    private var salesHandler: Handler? = null
    /**
     * Message code used both to post and to recognise the delayed search trigger.
     */
    private var TRIGGER_AUTO_COMPLETE = 100
    /**
     * Delay in milliseconds. Each keystroke removes the pending message and posts a new one, so a
     * search runs only after a 400 ms pause in typing.
     */
    private var AUTO_COMPLETE_DELAY: Long = 400
    /**
     * Rows behind the current dropdown adapter. onItemClick indexes it by the clicked position, so
     * it must be the same list the adapter was built from.
     */
    private var searchList = arrayListOf<CommonInfoModel>()
    private var quarterly = ""
    /**
     * An empty string means no dropdown row is confirmed for the current text. It becomes null
     * only when Apply runs with an empty sales person field.
     */
    private var userContactGuid: String? = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottom_sheet_target_achievement_report, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle takes effect only before the dialog is created, so it runs here and not in
        // onViewCreated.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<AppCompatTextView>(R.id.tv_title).text =
            getString(R.string.target_achievement)

        initListeners()
        setQuarterlySpinnerData(listQuarterly)
        // The listener is attached after the adapter is set, and its callbacks do nothing. The
        // selection is read directly when Apply is pressed.
        requireView().findViewById<Spinner>(R.id.spQuarterly).onItemSelectedListener = this
        setAutoCompleteView()
    }

    private fun setQuarterlySpinnerData(list: ArrayList<MultiCheckDropDownModel>) {
        dropDownAdapter = DropdownAdapter()
        dropDownAdapter?.run {
            setItems(list as ArrayList<Any>)
        }
        requireView().findViewById<Spinner>(R.id.spQuarterly).adapter = dropDownAdapter
    }


    private fun initListeners() {
        requireView().findViewById<AppCompatImageView>(R.id.ivClose).setOnClickListener(this)
        requireView().findViewById<Button>(R.id.btnApply).setOnClickListener(this)
    }

    override fun onClick(item: View?) {
        when(item?.id!!){
            R.id.btnApply -> {
                // Typed text with no guid means the user never picked a dropdown row, or edited
                // the text after picking one, so the request is refused. An empty field passes and
                // sends no sales person filter.
                if (requireView().findViewById<AutoCompleteTextView>(R.id.actvSalesPerson).text.toString().isNotEmpty()) {
                    if (userContactGuid.isNullOrEmpty()) {
                        Utility.showToast(requireContext(), getString(R.string.invalid_sales_person))
                        return
                    }
                }
                // Position 0 counts as no quarter chosen, so listQuarterly's first entry can never
                // be sent.
                if (requireView().findViewById<Spinner>(R.id.spQuarterly).selectedItemPosition == 0) {
                    Utility.showToast(requireContext(), getString(R.string.select_quarterly))
                } else {
                    createFilterData()
                }
            }

            R.id.ivClose -> dismiss()
        }
    }

    override fun onNothingSelected(p0: AdapterView<*>?) {
        TODO("not implemented")
    }

    private fun setAutoCompleteView () {
        requireView().findViewById<AutoCompleteTextView>(R.id.actvSalesPerson).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (requireView().findViewById<AutoCompleteTextView>(R.id.actvSalesPerson).isPerformingCompletion()) {
                    return
                }
                // Edited text no longer matches the chosen contact.
                userContactGuid = ""

                // Restart the delayed search trigger on every change; the handler
                // only searches once the text is longer than 2 characters
                    salesHandler?.removeMessages(TRIGGER_AUTO_COMPLETE)
                    salesHandler?.sendEmptyMessageDelayed(
                        TRIGGER_AUTO_COMPLETE,
                        AUTO_COMPLETE_DELAY
                    )
            }
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {}
        })
        requireView().findViewById<AutoCompleteTextView>(R.id.actvSalesPerson)?.setOnKeyListener(object :
            View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                // Hides the keyboard on Enter. It returns true for Enter on both the down and the
                // up event, so the field never receives Enter, while every other key passes
                // through.
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    val imm: InputMethodManager =
                        context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(
                        requireView().findViewById<AutoCompleteTextView>(R.id.actvSalesPerson)!!.applicationWindowToken,
                        0
                    )
                }
                return keyCode == KeyEvent.KEYCODE_ENTER
            }
        })
        salesHandler  =  Handler(object : Handler.Callback, OnSearchCustomerDataCompletionListner {
            // Runs on the main looper once typing pauses. Example: typing "ab" gives length 2,
            // which clears the dropdown and the guid; typing "abc" starts a server search. A field
            // without focus is skipped, and that is what stops the search after a row is picked.
            override fun handleMessage(msg: Message): Boolean {
                if (msg.what == TRIGGER_AUTO_COMPLETE) {
                    if (requireView().findViewById<AutoCompleteTextView>(R.id.actvSalesPerson)!!.hasFocus()) {
                        if ( requireView().findViewById<AutoCompleteTextView>(R.id.actvSalesPerson)?.text!!.length > 2) {
                            requireView().findViewById<ProgressBar>(R.id.sales_progress)?.visibility =
                                View.VISIBLE
                            getSalesEmpDataFromServer(
                                requireActivity(),
                                requireView().findViewById<AutoCompleteTextView>(R.id.actvSalesPerson).text.toString(),
                                requireView().findViewById<ProgressBar>(R.id.sales_progress)
                            )
                        } else {
                            userContactGuid = ""
                            requireView().findViewById<AutoCompleteTextView>(R.id.actvSalesPerson)
                                ?.setAdapter(null)
                            requireView().findViewById<ProgressBar>(R.id.sales_progress)?.visibility =
                                View.INVISIBLE
                        }
                    }
                }
                return false
            }
        })
        requireView().findViewById<AutoCompleteTextView>(R.id.actvSalesPerson)?.setOnItemClickListener(object :
            AdapterView.OnItemClickListener {
            override fun onItemClick(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                // Placing setText before the guid assignment matters. If the text watcher fires
                // for this setText, it blanks userContactGuid and posts a search. Assigning the
                // guid afterwards keeps it, and clearFocus makes the handler skip that posted
                // search.
                Utility.hideKeyboard(p1!!)

                requireView().findViewById<AutoCompleteTextView>(R.id.actvSalesPerson).setText(
                    searchList[p2].name
                )
                userContactGuid = searchList[p2].userContactsGuid!!

                requireView().findViewById<AutoCompleteTextView>(R.id.actvSalesPerson)
                    .clearFocus()
            }
        })
    }

    /**
     * Posts the search text with the company and user guids from shared preferences. It then
     * observes the repository result for this fragment's lifecycle, hiding the progress bar on
     * every response before updating searchList and the dropdown.
     */
    fun getSalesEmpDataFromServer(
        activity: Activity,
        toSearch:String,
        customer_search_progress: ProgressBar
    ) {

        customer_search_progress.visibility = View.VISIBLE
        val dataToBeSend = CommonSortFilterWrapperModel()
        dataToBeSend.searchValue = toSearch

        val inputToServer = WrapperStandardInput(dataToBeSend)
        inputToServer.companyGuid = Utility.getDataFromsharedPrefences(activity, activity.getString(
            R.string.pref_key_company_gui_id))
        inputToServer.userGuid =Utility.getDataFromsharedPrefences(activity, activity.getString(
            R.string.pref_key_user_gui_id))


        ReportsRepo.getInstance(activity.application).searchSalesPerson(inputToServer)
            .observe(
                this, { responseDataOutput ->
                    customer_search_progress.visibility = View.INVISIBLE
                    // The pair's first value is the success flag and its second value holds the
                    // payload or a status message. A failure clears the list and guid and shows
                    // the server's message.
                    if (responseDataOutput.first && responseDataOutput.second.data != null) {
                        if (responseDataOutput?.second?.data?.dataList != null) {
                            // Results replace the previous list. Non-empty results get a new
                            // dropdown adapter, and an empty result removes the old one.
                            searchList = arrayListOf()
                            searchList = responseDataOutput.second.data?.dataList!!

                            if (searchList.size > 0) {
                                requireView().findViewById<AutoCompleteTextView>(R.id.actvSalesPerson)?.setAdapter(SalesPersonSearchAdapter(activity, R.layout.search_customer_item_row, searchList))
                                requireView().findViewById<AutoCompleteTextView>(R.id.actvSalesPerson)?.showDropDown()
                            } else {
                                requireView().findViewById<AutoCompleteTextView>(R.id.actvSalesPerson)?.setAdapter(null)
                            }
                        } else {
                            // A successful response without a list clears the stored rows and guid
                            // but leaves the current adapter attached.
                            searchList.clear()
                            userContactGuid = ""
                        }
                    } else {
                        searchList.clear()
                        userContactGuid = ""
                        Utility.showToast(activity, responseDataOutput.second.statusMessage)
                    }
                })
    }

    /**
     * Builds up to two filters. The first is a SALESPERSONNAME filter whose value is the picked
     * contact guid, added only when the field has text. The second uses the quarter entry's title
     * as key and its id as value. Example: with position 2 selected, the quarter filter is
     * listQuarterly[2].title mapped to listQuarterly[2].id.
     */
    private fun createFilterData() {
        val dataToBeSend = CommonSortFilterWrapperModel()

        val listOfFilterData = arrayListOf<CommonSortFilterModel>()

        if (requireView().findViewById<AutoCompleteTextView>(R.id.actvSalesPerson).text.toString().length > 0) {
            var sortFilterDataModel = CommonSortFilterModel()
            sortFilterDataModel.key = "SALESPERSONNAME"
            sortFilterDataModel.value = userContactGuid
            listOfFilterData.add(sortFilterDataModel)
        } else {
            // Clearing to null means the request's top-level userContactGuid is also empty when no
            // sales person is given.
            userContactGuid = null
        }


        if (dropDownAdapter != null) {
            var sortFilterDataModel = CommonSortFilterModel()
            sortFilterDataModel.key = listQuarterly[requireView().findViewById<Spinner>(R.id.spQuarterly).selectedItemPosition].title
            sortFilterDataModel.value =
                listQuarterly[requireView().findViewById<Spinner>(R.id.spQuarterly).selectedItemPosition].id.toString()
            listOfFilterData.add(sortFilterDataModel)
        }
        dataToBeSend.listOfFilter = listOfFilterData
        val inputToServer = WrapperStandardInput(dataToBeSend)
        inputToServer.companyGuid = Utility.getDataFromsharedPrefences(requireActivity(), requireActivity().getString(
            R.string.pref_key_company_gui_id))
        inputToServer.userGuid =Utility.getDataFromsharedPrefences(requireActivity(), requireActivity().getString(
            R.string.pref_key_user_gui_id))

        // data is the same wrapper that holds the filter list, so the guid is sent both here and
        // inside the SALESPERSONNAME filter.
        inputToServer.data?.userContactGuid = userContactGuid

        Utility.showProgressPopup(requireContext())


        // The blocking progress popup shown above is hidden on every response. On success the
        // server's data string is shown as a toast and the sheet closes. On failure the sheet
        // stays open for another try.
        ReportsRepo.getInstance(requireActivity().application).sendTargetReport(inputToServer).observe(
            viewLifecycleOwner, { responseDataOutput ->
                Utility.hideProgressPopup()
                if (responseDataOutput.first && responseDataOutput.second.data != null) {
                    Utility.showToast(requireActivity(), responseDataOutput.second.data)
                    dismiss()
                } else {
                    Utility.showToast(requireActivity(), responseDataOutput.second.statusMessage)
                }
            }
        )
    }

    override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
    }

    override fun onDestroyView() {
        // A message still pending here would call requireView after the view is gone, which
        // throws, so it is removed before the view is destroyed.
        salesHandler?.removeMessages(TRIGGER_AUTO_COMPLETE)
        super.onDestroyView()
    }

}
