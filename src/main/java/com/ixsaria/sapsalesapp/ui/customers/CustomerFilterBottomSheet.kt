/*
 * Shows a bottom sheet for filtering customers by customer name and sales employee name, each
 * entered in an autocomplete field backed by a server search. Typing in either field posts a
 * delayed message to that field's Handler, so a search runs only after typing pauses, and only for
 * text of three or more characters. Search results come back through LiveData from
 * CustomerViewModel and fill the field's adapter and drop-down. Saving copies both field texts
 * into customerFilterModel, builds key/value entries in filterList and hands both to the listener
 * before dismissing.
 */
package com.ixsaria.sapsalesapp.ui.customers

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.databinding.BottomSheetFilterCustomerBinding
import com.ixsaria.sapsalesapp.interfaces.OnFilterListner
import com.ixsaria.sapsalesapp.model.CommonInfoModel
import com.ixsaria.sapsalesapp.model.receivable.CommonSearchListModel
import com.ixsaria.sapsalesapp.model.receivable.CommonSortFilterModel
import com.ixsaria.sapsalesapp.model.receivable.CommonSortFilterWrapperModel
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardInput
import com.ixsaria.sapsalesapp.ui.recievables.SearchCustomerAdapter
import com.ixsaria.sapsalesapp.ui.recievables.SearchSalesEmpAdapter
import com.ixsaria.utility.Utility

import java.util.ArrayList

/**
 * Filter bottom sheet fragment class
 */
class CustomerFilterBottomSheet(onFilterListner: OnFilterListner? = null, customerFilterModel: CustomerFilterModel = CustomerFilterModel()) : BottomSheetDialogFragment(),View.OnClickListener {

    lateinit var binding: BottomSheetFilterCustomerBinding
    lateinit var viewModel: CustomerViewModel
    /**
     * Holds the latest customer search results; the customer drop-down's item positions index into
     * this list.
     */
    var customerList: ArrayList<CommonSearchListModel> = ArrayList<CommonSearchListModel>()
    private var onFilterListener: OnFilterListner? = onFilterListner
    private var filterList: ArrayList<CommonSortFilterModel> = ArrayList()
    /**
     * Pre-filled into the form when the view is created, and overwritten with the field texts on
     * save.
     */
    var customerFilterModel: CustomerFilterModel = customerFilterModel

    /**
     * One Handler per field, so pending searches for the customer and the sales person fields can
     * be cancelled independently.
     */
    private var handler: Handler? = null
    private var empHandler: Handler? = null
    /**
     * Debounce settings: a search fires only once 400 ms pass without another keystroke, since
     * every keystroke removes and re-posts this message.
     */
    private var TRIGGER_AUTO_COMPLETE:Int = 100
    private var  AUTO_COMPLETE_DELAY:Long = 400
    /**
     * Cleared when a drop-down item is picked. The text set by that pick still fires the watcher,
     * and these flags stop the delayed callback from searching again for the picked text.
     */
    private var isToFetchSalesPersionAutoCompleteData = true
    private var isToFetchCustomerAutoCompleteData = true
    var salesEmpList: ArrayList<CommonInfoModel> = ArrayList<CommonInfoModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetFilterCustomerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the dialog is built, so the custom bottom sheet theme applies to it.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.view = this

        // The view model is scoped to this fragment, so it lives only as long as this sheet.
        viewModel = ViewModelProviders.of(this).get(CustomerViewModel::class.java)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        requireView().findViewById<ImageView>(R.id.img_close_bottom_pannel).setOnClickListener(this)
        requireView().findViewById<Button>(R.id.btn_save).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_clear_all).setOnClickListener(this)

        // Handlers are assigned further down, but the null checks keep this watcher harmless if it
        // fires before then.
        requireView().findViewById<AutoCompleteTextView>(R.id.atvCustomer).addTextChangedListener( object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int)
            { }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int)
            {
                // Cancels the search still pending from the previous keystroke, so only the last
                // change within 400 ms triggers a search.
                if( handler != null)  handler!!.removeMessages( TRIGGER_AUTO_COMPLETE )
                if( handler != null) handler!!.sendEmptyMessageDelayed( TRIGGER_AUTO_COMPLETE, AUTO_COMPLETE_DELAY )
            }

            override fun afterTextChanged(s: Editable)
            {
            }
        })
        requireView().findViewById<AutoCompleteTextView>(R.id.atvCustomer).onItemClickListener = object: AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                // The position is used directly as an index into customerList, the same list given
                // to the adapter in getSearchedCustomers. An empty list is skipped.
                if (customerList != null && customerList.size != 0) {
                    val selectedCustomer = customerList.get(position);
                    requireView().findViewById<AutoCompleteTextView>(R.id.atvCustomer)
                        .setText(selectedCustomer.label, false)
                    requireView().findViewById<AutoCompleteTextView>(R.id.atvCustomer).clearFocus()
                    requireView().findViewById<AutoCompleteTextView>(R.id.atvCustomer).dismissDropDown()
                    // The setText above still fires the text watcher. When the delayed message
                    // runs, the field has lost focus and this flag is false, so no search is made
                    // and the flag is set back to true.
                    isToFetchCustomerAutoCompleteData = false
                }
            }
        }

        // Runs on the thread that created the Handler, here the UI thread, so it may touch views
        // directly. Returning false lets the message fall through to the Handler's own
        // handleMessage, which a plain Handler leaves empty.
        handler =  Handler(Handler.Callback { msg ->
            if (msg.what == TRIGGER_AUTO_COMPLETE)
            {
                // Text set by code while the field has no focus, such as the prefill or a
                // drop-down pick, skips the search and goes to the else branch.
                if (requireView().findViewById<AutoCompleteTextView>(R.id.atvCustomer).hasFocus() && isToFetchCustomerAutoCompleteData)
                {
                    // For example, "ab" is too short and falls through to the reset below, while
                    // "abc" shows the spinner and starts a search.
                    if (requireView().findViewById<AutoCompleteTextView>(R.id.atvCustomer).text.toString() != "" && requireView().findViewById<AutoCompleteTextView>(R.id.atvCustomer)?.text!!.length > 2)
                    {
                        requireView().findViewById<ProgressBar>(R.id.customer_progress)?.visibility = View.VISIBLE
                        getSearchedCustomers(requireView().findViewById<AutoCompleteTextView>(R.id.atvCustomer)?.text.toString())
                        return@Callback false
                    }
                    // Text that is too short or empty removes the old suggestions: the open
                    // drop-down is closed, the adapter is detached so stale results cannot appear,
                    // and the spinner is hidden.
                    if (requireView().findViewById<AutoCompleteTextView>(R.id.atvCustomer).isPopupShowing)
                    {
                        requireView().findViewById<AutoCompleteTextView>(R.id.atvCustomer).dismissDropDown()
                    }
                    requireView().findViewById<AutoCompleteTextView>(R.id.atvCustomer)?.setAdapter(null)
                    requireView().findViewById<ProgressBar>(R.id.customer_progress)?.visibility = View.INVISIBLE
                    return@Callback false
                }
                else
                {
                    // Re-arms searching after a skipped callback, so the next typing in a focused
                    // field fetches again.
                    isToFetchCustomerAutoCompleteData = true
                }
            }
            false
        })
        // Same debounce flow as the customer field, using empHandler, salesEmpList and the
        // sales_progress spinner.
        requireView().findViewById<AutoCompleteTextView>(R.id.atvSalesPerson).addTextChangedListener( object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int)
            { }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int)
            {
                if( empHandler  != null)  empHandler !!.removeMessages( TRIGGER_AUTO_COMPLETE )
                if( empHandler  != null) empHandler !!.sendEmptyMessageDelayed( TRIGGER_AUTO_COMPLETE, AUTO_COMPLETE_DELAY )
            }

            override fun afterTextChanged(s: Editable)
            {
            }
        })
        // The position indexes into salesEmpList, the list given to SearchSalesEmpAdapter.
        requireView().findViewById<AutoCompleteTextView>(R.id.atvSalesPerson).onItemClickListener = object: AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                if (salesEmpList != null && salesEmpList.size != 0) {
                    val selectedEmployee = salesEmpList.get(position);
                    requireView().findViewById<AutoCompleteTextView>(R.id.atvSalesPerson)
                        .setText(selectedEmployee.name, false)
                    requireView().findViewById<AutoCompleteTextView>(R.id.atvSalesPerson).clearFocus()
                    requireView().findViewById<AutoCompleteTextView>(R.id.atvSalesPerson).dismissDropDown()
                    isToFetchSalesPersionAutoCompleteData = false
                }
            }
        }

        // Same as the customer handler: searches only when the field is focused, the flag is set
        // and the text has at least three characters.
        empHandler =  Handler(Handler.Callback { msg ->
            if (msg.what == TRIGGER_AUTO_COMPLETE)
            {
                if (requireView().findViewById<AutoCompleteTextView>(R.id.atvSalesPerson).hasFocus() && isToFetchSalesPersionAutoCompleteData)
                {
                    if (requireView().findViewById<AutoCompleteTextView>(R.id.atvSalesPerson).text.toString() != "" && requireView().findViewById<AutoCompleteTextView>(R.id.atvSalesPerson)?.text!!.length > 2)
                    {
                        requireView().findViewById<ProgressBar>(R.id.sales_progress)?.visibility = View.VISIBLE
                        getSearchedEmployees(requireView().findViewById<AutoCompleteTextView>(R.id.atvSalesPerson)?.text.toString())
                        return@Callback false
                    }
                    if (requireView().findViewById<AutoCompleteTextView>(R.id.atvSalesPerson).isPopupShowing)
                    {
                        requireView().findViewById<AutoCompleteTextView>(R.id.atvSalesPerson).dismissDropDown()
                    }
                    requireView().findViewById<AutoCompleteTextView>(R.id.atvSalesPerson)?.setAdapter(null)
                    requireView().findViewById<ProgressBar>(R.id.sales_progress)?.visibility = View.INVISIBLE
                    return@Callback false
                }
                else
                {
                    isToFetchSalesPersionAutoCompleteData = true
                }
            }
            false
        })

        // Called after both watchers and handlers exist, so the prefill posts delayed messages. If
        // a field has no focus when its message runs, no search follows and its flag is set to
        // true.
        setFilterDataWithSelection()

    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.img_close_bottom_pannel ->{
                dismiss()
            }
            // prepareFilterData must run first, so that customerFilterModel and filterList hold
            // the current field texts when the listener receives them.
            R.id.btn_save->{
                prepareFilterData()
                onFilterListener?.onFilterApplyClicked(filterList,customerFilterModel)
                dismiss()
            }
            R.id.tv_clear_all->{
                // Only empties the fields. customerFilterModel stays unchanged until Save is
                // pressed, and empty fields then add no filter entries.
                clearAllFilterFormData()
            }
        }
    }

    /**
     * to prepare data as per filter object/list
     */
    private fun prepareFilterData() {

        // The model takes whatever text is in the fields, even text typed without picking a
        // suggestion.
        customerFilterModel.customerName = requireView().findViewById<AutoCompleteTextView>(R.id.atvCustomer).text.toString()
        customerFilterModel.salesEmployeeName = requireView().findViewById<AutoCompleteTextView>(R.id.atvSalesPerson).text.toString()

        // A field left empty gets no entry. With only a customer name, the list receives one entry
        // with key "CustomerName".
        if (customerFilterModel.customerName != "") {
            var customer =CommonSortFilterModel()
            customer.key  = "CustomerName"
            customer.value  = customerFilterModel.customerName
            filterList.add(customer)

        }
        if (customerFilterModel.salesEmployeeName != "") {
            var userName =CommonSortFilterModel()
            userName.key  = "SalesEmployeeName"
            userName.value  = customerFilterModel.salesEmployeeName
            filterList.add(userName)
        }
    }

    /**
     * to set filter previously selected data in filter form
     */
    private fun setFilterDataWithSelection() {
        // Calling setText here fires the text watchers, because they are attached earlier in
        // onViewCreated.
        requireView().findViewById<AutoCompleteTextView>(R.id.atvSalesPerson).setText( customerFilterModel.salesEmployeeName)
        requireView().findViewById<AutoCompleteTextView>(R.id.atvCustomer).setText( customerFilterModel.customerName)
    }

    /**
     * to clear filter form data
     */
    private fun clearAllFilterFormData() {
        // Firing the watchers with empty text leads the delayed callbacks to close any drop-down
        // and detach the adapters if the field is focused.
        requireView().findViewById<AutoCompleteTextView>(R.id.atvCustomer).setText("")
        requireView().findViewById<AutoCompleteTextView>(R.id.atvSalesPerson).setText("")
    }

    /**
     * Builds a search request from the typed text plus the company and user identifiers stored in
     * shared preferences, then observes the view model's result.
     */
    private fun getSearchedCustomers(search: String) {
        var commonSearchWrapperModel   = CommonSortFilterWrapperModel()
        commonSearchWrapperModel.searchValue = search
        var wrapperInput = WrapperStandardInput(commonSearchWrapperModel)
        // Uses activity!!, so it expects the fragment to still be attached when the debounce
        // message runs.
        wrapperInput.companyGuid =   Utility.getDataFromsharedPrefences(activity!!, activity!!.getString(R.string.pref_key_company_gui_id))
        wrapperInput.userGuid =   Utility.getDataFromsharedPrefences(activity!!, activity!!.getString(R.string.pref_key_user_gui_id))

        // The observer is tied to viewLifecycleOwner, so results that arrive after the view is
        // destroyed are not delivered to it.
        viewModel.callCustomerSearchApi(wrapperInput).observe(viewLifecycleOwner,
            Observer { response ->
                if (response.first) {
                    requireView().findViewById<ProgressBar>(R.id.customer_progress)?.visibility =View.GONE
                    if (response.second.data.searchList != null) {
                        // Empties the previous list object, which the old adapter still holds,
                        // before the field switches to the new result list.
                        customerList.clear()
                        customerList = response.second.data.searchList!!
                        if (customerList != null) {
                            // A new adapter is made on each result, and showDropDown opens the
                            // list right away, even when the field's filter threshold would not.
                            val adapter = SearchCustomerAdapter(
                                activity!!,
                                R.layout.search_customer_item_row,
                                customerList
                            );
                              requireView().findViewById<AutoCompleteTextView>(R.id.atvCustomer)
                                  ?.setAdapter(adapter)
                              requireView().findViewById<AutoCompleteTextView>(R.id.atvCustomer)
                                  ?.showDropDown()
                        }
                    }
                } else {
                    // When response.first is false, the spinner is hidden and the previous
                    // suggestions stay as they were.
                    requireView().findViewById<ProgressBar>(R.id.customer_progress)?.visibility =View.GONE
                }
            }
        )
    }

    /**
     * Same request building and result handling as getSearchedCustomers, but it calls the sales
     * employee search and fills salesEmpList and the sales person field.
     */
    private fun getSearchedEmployees(search: String) {
        var commonSearchWrapperModel   = CommonSortFilterWrapperModel()
        commonSearchWrapperModel.searchValue = search
        var wrapperInput = WrapperStandardInput(commonSearchWrapperModel)
        wrapperInput.companyGuid =   Utility.getDataFromsharedPrefences(activity!!, activity!!.getString(R.string.pref_key_company_gui_id))
        wrapperInput.userGuid =   Utility.getDataFromsharedPrefences(activity!!, activity!!.getString(R.string.pref_key_user_gui_id))
        viewModel.callSalesEmployeeSearchApi(wrapperInput).observe(viewLifecycleOwner,
            Observer { response ->
                if (response.first) {
                    requireView().findViewById<ProgressBar>(R.id.sales_progress)?.visibility =View.GONE
                    // A null dataList leaves the previous suggestions and adapter in place, with
                    // only the spinner hidden.
                    if (response.second.data.dataList != null) {
                        salesEmpList.clear()
                        salesEmpList = response.second.data.dataList!!
                        if (salesEmpList != null) {
                            val adapter = SearchSalesEmpAdapter(
                                activity!!,
                                R.layout.search_customer_item_row,
                                salesEmpList
                            );
                              requireView().findViewById<AutoCompleteTextView>(R.id.atvSalesPerson)
                                  ?.setAdapter(adapter)
                              requireView().findViewById<AutoCompleteTextView>(R.id.atvSalesPerson)
                                  ?.showDropDown()
                        }
                    }
                } else {
                    requireView().findViewById<ProgressBar>(R.id.sales_progress)?.visibility =View.GONE
                }
            }
        )
    }


    /**
     * Removes pending debounce messages so neither callback runs requireView after the view is
     * gone.
     */
    override fun onDestroyView() {
        handler?.removeMessages(TRIGGER_AUTO_COMPLETE)
        empHandler?.removeMessages(TRIGGER_AUTO_COMPLETE)
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Set height of the bottom sheet here.
        if (dialog != null) {
            val bottomSheetDialog = dialog as BottomSheetDialog
            // design_bottom_sheet is the Material container that wraps this fragment's view inside
            // a BottomSheetDialog.
            val bottomSheet: View = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)!!
            bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from<View>(bottomSheet)
            // A peek height equal to the screen height, together with MATCH_PARENT height, makes
            // the sheet open at full height instead of half-expanded.
            behavior.setPeekHeight(resources.displayMetrics.heightPixels)
            val view: View? = view
            view?.requestLayout()
        }
    }

}
