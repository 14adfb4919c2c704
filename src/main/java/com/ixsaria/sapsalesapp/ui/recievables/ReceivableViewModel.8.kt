package com.ixsaria.sapsalesapp.ui.recievables

import android.app.Activity
import android.os.Handler
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.MutableLiveData
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.base.BaseViewModel
import com.ixsaria.sapsalesapp.interfaces.OnReceivableSortCallBack
import com.ixsaria.sapsalesapp.interfaces.OnSearchCustomerDataCompletionListner
import com.ixsaria.sapsalesapp.model.CommonInfoModel
import com.ixsaria.sapsalesapp.model.CommonListDTO
import com.ixsaria.sapsalesapp.model.receivable.CommonSearchListModel
import com.ixsaria.sapsalesapp.model.receivable.CommonSearchWrapperModel
import com.ixsaria.sapsalesapp.model.receivable.InvoiceSortModel
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardOutput
import com.ixsaria.sapsalesapp.ui.addOpportunity.BranchDto
import com.ixsaria.utility.LocationDetail

class ReceivableViewModel : BaseViewModel<ReceivableNavigator>(), OnReceivableSortCallBack,
    LocationDetail, View.OnClickListener, OnSearchCustomerDataCompletionListner, Handler.Callback,
    OnBranchSearchCompletionListener {

    lateinit var activity: Activity
    // === Filter form radio buttons ===
    private var rv_less_one_week: RadioButton? = null
    private var rv_one_two_week: RadioButton? = null
    private var rv_two_four_week: RadioButton? = null
    private var rv_four_weeks_plus: RadioButton? = null
    private var rv_this_week: RadioButton? = null
    private var rv_next_week: RadioButton? = null
    private var rv_this_month: RadioButton? = null
    private var rv_next_month: RadioButton? = null
    private var rv_no_commitments: RadioButton? = null
    private var rv_overdue: RadioButton? = null
    private var rb_select_date: RadioButton? = null

    // === Search input fields ===
    private var actv: AutoCompleteTextView? = null
    private var branchAtv: AutoCompleteTextView? = null
    private var salesAtv: AutoCompleteTextView? = null
    private var etInvoiceNo: AppCompatEditText? = null
    private var customer_search_progress: ProgressBar? = null
    private var customerId: Long = 0
    // === Filter layout (disable) ===
    private var disable_view: LinearLayout? = null
    private var rg_payment_status: RadioGroup? = null
    // === Sort model ===
    private var invoiceSortModel: InvoiceSortModel? = null
    private var customerList: ArrayList<CommonSearchListModel> = ArrayList()
    private var salesEmployeeList: ArrayList<CommonInfoModel> = ArrayList()
    private var branchList: ArrayList<BranchDto> = ArrayList()

    /**
     * Clear only the "Collection Due On" dates section.
     */
    fun clearCollectionDueOnFormData() {
        rv_this_week?.isChecked = false
        rv_next_week?.isChecked = false
        rv_this_month?.isChecked = false
        rv_next_month?.isChecked = false
        rv_no_commitments?.isChecked = false
        rv_overdue?.isChecked = false
        rb_select_date?.isChecked = false
    }

    override fun onCustomerSearchDataUpdated(customerNameList: MutableLiveData<WrapperStandardOutput<CommonSearchWrapperModel>>) {
        if (customerNameList.value?.data?.searchList != null) {
            // The new result replaces the previous customer list rather than adding to it, and the
            // drop-down opens straight away.
            customerList = customerNameList.value?.data?.searchList as ArrayList<CommonSearchListModel>
            var customerAdapter = SearchCustomerAdapter(
                activity,
                R.layout.search_customer_item_row, customerList
            )
            actv?.setAdapter(customerAdapter)
            actv?.showDropDown()
        }
    }

    /**
     * Clear all filter form data (radio buttons, search fields) and hide the disable_view overlay.
     */
    fun clearAllFilterFormData() {
        // The overlay is hidden 500 ms later on the calling thread's looper, while every field
        // below is cleared at once, so it stays visible briefly after the reset.
        Handler().postDelayed({
            getDisable_view()?.visibility = View.GONE
        }, 500)

        rv_less_one_week?.isChecked = false
        rv_one_two_week?.isChecked = false
        rv_two_four_week?.isChecked = false
        rv_four_weeks_plus?.isChecked = false
        rv_this_week?.isChecked = false
        rv_next_week?.isChecked = false
        rv_this_month?.isChecked = false
        rv_next_month?.isChecked = false
        rv_no_commitments?.isChecked = false
        rv_overdue?.isChecked = false
        // The payment status group, actv, salesAtv and etInvoiceNo must be set before this runs or
        // it throws; branchAtv alone may be null.
        rg_payment_status!!.clearCheck()
        rb_select_date?.isChecked = false
        // Unlike clearCollectionDueOnFormData, this also puts back the label text of the date
        // option.
        rb_select_date?.text = "Select Date"
        actv!!.setText("")
        salesAtv!!.setText("")
        branchAtv?.setText("")
        etInvoiceNo!!.setText("")
        customerId = 0

        // Only the display date in the sort model's filter is cleared; its other filter values
        // stay as they are.
        invoiceSortModel?.filter?.dueDateForDisplay = null
    }

    override fun onSalesSearchDataUpdated(customerNameList: MutableLiveData<WrapperStandardOutput<CommonListDTO<CommonInfoModel>>>) {
        // The response value and its data must be non-null here, or this throws before the list
        // check.
        if (customerNameList.value!!.data!!.dataList != null) {
            salesEmployeeList = customerNameList.value?.data?.dataList as ArrayList<CommonInfoModel>
            var customerAdapter = SearchSalesEmpAdapter(
                activity,
                R.layout.search_customer_item_row, salesEmployeeList
            )
            salesAtv?.setAdapter(customerAdapter)
            salesAtv?.showDropDown()
        }
    }

    override fun onBranchSearch(branchList: ArrayList<BranchDto>) {
        // An empty result leaves the earlier adapter in place, and the branchList field is never
        // updated here.
        if (branchList.size > 0) {
            val customerAdapter = SearchBranchAdapter(
                activity,
                R.layout.search_customer_item_row, branchList
            )
            branchAtv?.setAdapter(customerAdapter)
            branchAtv?.showDropDown()
        }
    }

    /** Trigger customer search API call using the current text in the customer search field (actv). */
    fun callApitoGetCustomerList() {
        val toSearch = actv?.text.toString()
        // The customer and sales searches share one progress bar, which must be set before either
        // call.
        getCustomerDataFromServer(activity, toSearch, customer_search_progress!!, this)
    }

    /** Trigger sales employee search API call using the current text in the sales search field (salesAtv). */
    fun callApitoGetSalesEmpList() {
        val toSearch = salesAtv?.text.toString()
        getSalesEmpDataFromServer(activity, toSearch, customer_search_progress!!, this)
    }
}
