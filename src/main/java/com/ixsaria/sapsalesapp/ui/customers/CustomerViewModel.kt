/*
 * Backs the customer screen. After init, it exposes the repository's customer LiveData and
 * forwards paged, filtered load requests to that repository. It also builds a filter dialog whose
 * autocomplete field waits for a pause in typing and keeps the chosen customer in a
 * CommonSortFilterWrapperModel. init must run before getCustomerDataFromServer, because that
 * method dereferences the repository and swipe layout with !!. The filter models are created once
 * and kept in fields, so each later opening of the dialog shows the last applied customer name.
 */
package com.ixsaria.sapsalesapp.ui.customers

import android.app.Activity
import android.app.Application
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.databases.repositries.CustomerRepository
import com.ixsaria.sapsalesapp.interfaces.SortActionCallback
import com.ixsaria.sapsalesapp.model.CommonInfoModel
import com.ixsaria.sapsalesapp.model.CommonListDTO
import com.ixsaria.sapsalesapp.model.customer.CustomerInvoiceModel
import com.ixsaria.sapsalesapp.model.customer.CustomerModel
import com.ixsaria.sapsalesapp.model.receivable.CommonSearchListModel
import com.ixsaria.sapsalesapp.model.receivable.CommonSearchWrapperModel
import com.ixsaria.sapsalesapp.model.receivable.CommonSortFilterModel
import com.ixsaria.sapsalesapp.model.receivable.CommonSortFilterWrapperModel
import com.ixsaria.sapsalesapp.model.receivable.InvoiceFilterModel
import com.ixsaria.sapsalesapp.model.receivable.InvoiceSortModel
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardInput
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardOutput
import com.ixsaria.utility.Utility

import java.util.Date

class CustomerViewModel(var app: Application) : AndroidViewModel(app), SortActionCallback {
    /**
     * Reads always return mutableCustomerLiveData, so this is null until init has run.
     */
    var customerList: LiveData<WrapperStandardOutput<CustomerInvoiceModel>>? = null
        get() = mutableCustomerLiveData


    var activity: Activity? = null
    var swipe_layout_customer: SwipeRefreshLayout? = null

    var customerRepository: CustomerRepository? = null

    /**
     * Assigned only in init, from the repository returned for that call's activity.
     */
    private var mutableCustomerLiveData: MutableLiveData<WrapperStandardOutput<CustomerInvoiceModel>>? = null


    fun init(
        activity: Activity,
        swipe_layout_customer: SwipeRefreshLayout,
        progressBar_bottom_customer: ProgressBar
    ) {
        // Each call takes the current screen's activity, swipe layout and progress bar, so a
        // recreated screen does not drive the views of the old one.
        this.activity = activity
        this.swipe_layout_customer = swipe_layout_customer
        customerRepository = CustomerRepository.getInstance(activity, progressBar_bottom_customer)
        // Must follow the repository assignment above, since it reads from that repository.
        mutableCustomerLiveData = customerRepository!!.getInstanceCustomerData()
    }


    /**
     * Needs init first for the repository and swipe layout. The passed wrapper is changed in
     * place: its userContactGuid is overwritten with salesPersonGuid before it goes to the
     * repository together with the page index and progress flag.
     */
    fun getCustomerDataFromServer(
        activity: Activity, showProgress: Int,
        pageIndex: Int, salesPersonGuid: String?, commonSortFilterWrapperModel: CommonSortFilterWrapperModel
    ) {
        commonSortFilterWrapperModel.userContactGuid = salesPersonGuid
        customerRepository!!.getCustomerData(
            activity,
            commonSortFilterWrapperModel,
            showProgress,
            swipe_layout_customer!!,
            pageIndex
        )
    }


    var alertDialog: AlertDialog? = null
    var commonSortFilterWrapperModel: CommonSortFilterWrapperModel? = null
    var commonSortFilterModel: CommonSortFilterModel? = null
    var invoiceSortModel: InvoiceSortModel? = null
    /**
     * Starts at 1 and is changed only by onClick.
     */
    var sortCheckedItem: Int = 1
    var actv: AutoCompleteTextView? = null
    var customer_search_progress: ProgressBar? = null
    private var handler: Handler? = null
    var builder: AlertDialog.Builder? = null
    /**
     * Message id for the delayed autocomplete check; together with AUTO_COMPLETE_DELAY it makes
     * the handler act once typing pauses for 300 ms.
     */
    private val TRIGGER_AUTO_COMPLETE = 100
    private val AUTO_COMPLETE_DELAY: Long = 300
    /**
     * Holds the id of the last suggestion tapped. Apply pairs it with whatever text is in the
     * field, so typed text that was never picked keeps the previous id, or 0.
     */
    var customerId: Long = 0
    var dialogView: View? = null

    /**
     * Only records the checked index; anyObj is not used.
     */
    override fun onClick(anyObj: Any?, checkedItem: Int) {
        sortCheckedItem = checkedItem

    }


    internal var date: Date? = null
    /**
     * Each call inflates a new view, dialog and handler. The filter models persist between calls,
     * and the field is refilled from the last applied filter just before the dialog is shown.
     */
    fun showFilterByDialog(customerList: ArrayList<CustomerModel>) {
        dialogView =
            LayoutInflater.from(activity).inflate(R.layout.bottom_sheet_filter_customer, null, false)
        builder = AlertDialog.Builder(activity!!)
        builder?.setView(dialogView)
        alertDialog = builder?.create()
        // True only on the first opening, so earlier filter choices survive reopening.
        if (invoiceSortModel == null) {
            invoiceSortModel = InvoiceSortModel()
            invoiceSortModel?.filter = InvoiceFilterModel()
            commonSortFilterWrapperModel = CommonSortFilterWrapperModel()
            commonSortFilterModel = CommonSortFilterModel()
        }
        actv = dialogView?.findViewById<View>(R.id.autoCompleteTextView) as AutoCompleteTextView

        //filters buttons
        val btn_apply = dialogView?.findViewById<View>(R.id.btn_apply) as Button
        val tv_clear = dialogView?.findViewById<View>(R.id.tv_clear) as TextView
        val tv_cancel = dialogView?.findViewById<View>(R.id.tv_cancel) as TextView
        dialogView?.findViewById<View>(R.id.disable_view) as LinearLayout

        customer_search_progress =
            dialogView?.findViewById<View>(R.id.customer_search_progress) as ProgressBar

        val adapter: ArrayAdapter<*> =
            ArrayAdapter<CustomerModel>(activity!!, android.R.layout.select_dialog_item, customerList)
        // Suggestions start at the third character, matching the handler's length > 2 check.
        actv!!.threshold = 3
        actv!!.setAdapter(adapter)
        actv!!.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                Utility.hideKeyboard(view!!)
                customerId = (parent.getItemAtPosition(position) as CustomerModel).customerId!!
                val selectedCustomer = actv?.adapter?.getItem(position)
                // The field shows the item's toString(), and that text becomes the filter's
                // customerName on apply.
                val selectedStr: String = selectedCustomer.toString()
                actv?.setText(selectedStr)
                actv?.clearFocus()
            }


        dialogView?.apply {
            findViewById<ImageView>(R.id.img_close_bottom_pannel)
                ?.setOnClickListener {
                    alertDialog?.dismiss()
                }
        }


        // customer search: restart the delayed trigger on every text change
        actv!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Debounce: typing "abc" quickly removes each pending message, so only one message
                // fires, 300 ms after the "c".
                handler?.removeMessages(TRIGGER_AUTO_COMPLETE)
                handler?.sendEmptyMessageDelayed(TRIGGER_AUTO_COMPLETE, AUTO_COMPLETE_DELAY)
            }

            override fun afterTextChanged(s: Editable) {}
        })
        // Created after the watcher is registered. The watcher uses handler?., so a change before
        // this point would send nothing; the restore at setFilterDataWithSelection happens after
        // it.
        handler = Handler { msg ->
            if (msg.what == TRIGGER_AUTO_COMPLETE) {
                // Picking a suggestion sets the text and then clears focus, so the message that
                // setText queued finds no focus and is ignored.
                if (actv!!.hasFocus()) {
                    // For example, "abc" shows the search progress, while "ab" or empty text
                    // dismisses the drop-down and hides it.
                    if (actv?.text != null && actv?.text!!.length > 2) {
                        customer_search_progress?.visibility = View.VISIBLE
                    } else {
                        // Below three characters the drop-down is dismissed so no stale suggestions
                        // remain.
                        actv?.dismissDropDown()
                        customer_search_progress?.visibility = View.INVISIBLE
                    }
                }
            }
            // Returning false leaves the message to the Handler's own handleMessage as well.
            false
        }
        tv_clear.setOnClickListener(View.OnClickListener {
            clearAllFilterFormData()
        })
        tv_cancel.setOnClickListener(View.OnClickListener {
        })
        btn_apply.setOnClickListener(View.OnClickListener {
            // Empty text resets the filter to name "" and id 0; otherwise the typed text is stored
            // with customerId.
            if (actv!!.text.toString().length == 0) {
                invoiceSortModel?.filter!!.customerName = ""
                invoiceSortModel?.filter!!.customerId = 0
            } else {
                invoiceSortModel?.filter!!.customerName = actv!!.text.toString()
                invoiceSortModel?.filter!!.customerId = customerId
            }
            alertDialog?.dismiss()
            // A new list on each apply, so only the current customer filter is held.
            commonSortFilterWrapperModel?.listOfFilter = java.util.ArrayList<CommonSortFilterModel>()
            // A local object, separate from the commonSortFilterModel field.
            val commonSortFilterModel = CommonSortFilterModel()
            commonSortFilterModel.key = "customerName"
            commonSortFilterModel.value = invoiceSortModel!!.filter!!.customerName
            // Only a non-empty name is added, so clearing the field leaves listOfFilter empty.
            if (commonSortFilterModel.value != null && !commonSortFilterModel.value.equals("")
            ) {
                commonSortFilterWrapperModel?.listOfFilter?.add(commonSortFilterModel)
            }


        })
        // Restores the last applied name; this also fires the text watcher and queues a check.
        setFilterDataWithSelection()
        alertDialog?.show()
    }


    private fun setFilterDataWithSelection() {
        // Sets a null name if the filter has none.
        actv?.setText(invoiceSortModel?.filter?.customerName)

    }


    private fun clearAllFilterFormData() {
        // Clears only the field; the stored filter keeps its values until apply is pressed.
        actv!!.setText("")
    }

    /**
     * Passes the input to CustomerRepo built from app and returns its LiveData unchanged.
     */
    fun callCustomerSearchApi(wrapperStandardInput: WrapperStandardInput<CommonSortFilterWrapperModel>): LiveData<Pair<Boolean, WrapperStandardOutput<CommonSearchWrapperModel>>> {
        return CustomerRepo.getInstance(app).getCustomerList(wrapperStandardInput)
    }

    /**
     * Same forwarding as callCustomerSearchApi, but the result holds a plain list of
     * CommonSearchListModel.
     */
    fun callCustomerSearchApiForAppOrder(wrapperStandardInput: WrapperStandardInput<CommonSortFilterWrapperModel>): LiveData<Pair<Boolean, WrapperStandardOutput<ArrayList<CommonSearchListModel>>>> {
        return CustomerRepo.getInstance(app).getCustomerListForAppOrder(wrapperStandardInput)
    }

    /**
     * Same forwarding for the sales employee search, with results wrapped in CommonListDTO.
     */
    fun callSalesEmployeeSearchApi(wrapperStandardInput: WrapperStandardInput<CommonSortFilterWrapperModel>): LiveData<Pair<Boolean, WrapperStandardOutput<CommonListDTO<CommonInfoModel>>>> {
        return CustomerRepo.getInstance(app).getSalesEmployeeList(wrapperStandardInput)
    }
}
