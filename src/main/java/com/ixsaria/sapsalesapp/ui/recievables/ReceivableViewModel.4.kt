package com.ixsaria.sapsalesapp.ui.recievables

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.base.BaseViewModel
import com.ixsaria.sapsalesapp.databases.repositries.ReceviableRepository
import com.ixsaria.sapsalesapp.interfaces.OnReceivableCompleteListener
import com.ixsaria.sapsalesapp.interfaces.OnReceivableSortCallBack
import com.ixsaria.sapsalesapp.interfaces.OnSearchCustomerDataCompletionListner
import com.ixsaria.sapsalesapp.model.CommonInfoModel
import com.ixsaria.sapsalesapp.model.EnumConstants
import com.ixsaria.sapsalesapp.model.receivable.CommonSearchListModel
import com.ixsaria.sapsalesapp.model.receivable.CommonSortFilterModel
import com.ixsaria.sapsalesapp.model.receivable.CommonSortFilterWrapperModel
import com.ixsaria.sapsalesapp.model.receivable.InvoiceFilterModel
import com.ixsaria.sapsalesapp.model.receivable.InvoiceSortModel
import com.ixsaria.sapsalesapp.ui.addOpportunity.BranchDto
import com.ixsaria.utility.Constants
import com.ixsaria.utility.LocationDetail
import com.ixsaria.utility.Utility
import java.util.Objects

/**
 * Builds and runs the receivables filter dialog. It turns the user's choices into key/value
 * filters and asks the repository for the first page of matching invoices.
 */
class ReceivableViewModel : BaseViewModel<ReceivableNavigator>(),
    OnReceivableSortCallBack, LocationDetail, View.OnClickListener, OnSearchCustomerDataCompletionListner,Handler.Callback,OnBranchSearchCompletionListener {

    /**
     * Must be assigned before showFilterByDialog runs, since the dialog, the input manager and
     * preferences are all reached through it.
     */
    lateinit var activity: Activity
    /**
     * One message code shared by the customer, sales and branch handlers. Each handler only ever
     * removes and posts its own copy, so the shared value never clashes.
     */
    private var TRIGGER_AUTO_COMPLETE = 100
    /**
     * Debounce delay in milliseconds. A search fires only after typing pauses this long.
     */
    private var AUTO_COMPLETE_DELAY: Long = 400
    private var handler: Handler? = null
    private var branchHandler: Handler? = null
    var invoiceSortModel: InvoiceSortModel? = null
    var commonSortFilterWrapperModel: CommonSortFilterWrapperModel? = null
    private var commonSortFilterModel: CommonSortFilterModel? = null
    var rv_less_one_week: RadioButton? = null
    var rv_one_two_week: RadioButton? = null
    var rv_two_four_week: RadioButton? = null
    var rv_four_weeks_plus: RadioButton? = null
    private var rg_payment_status: RadioGroup? = null
    var rv_paid: RadioButton? = null
    var rv_unpaid: RadioButton? = null
    var rv_partial: RadioButton? = null
    var rv_this_week: RadioButton? = null
    var rv_next_week: RadioButton? = null
    var rv_this_month: RadioButton? = null
    var rv_next_month: RadioButton? = null
    var rv_no_commitments: RadioButton? = null
    var rv_overdue: RadioButton? = null
    var rb_select_date: RadioButton? = null
    var actv: AutoCompleteTextView? = null
    var salesAtv: AutoCompleteTextView? = null
    var branchAtv: AutoCompleteTextView? = null
    var etInvoiceNo: AppCompatEditText? = null
    lateinit var mRepositoryReceviable: ReceviableRepository
    private var builder: AlertDialog.Builder? = null
    private var dialogView: View? = null
    var alertDialog: AlertDialog? = null
    var customer_search_progress: ProgressBar? = null
    var salesSearchProgress: ProgressBar? = null
    var branchProgress: ProgressBar? = null
    var disable_view: LinearLayout? = null
    private var linBranch: LinearLayout? = null
    /**
     * Set to null on every dialog opening, so anything reading these lists must allow null.
     */
    private var customerList: ArrayList<CommonSearchListModel>? = ArrayList()
    private var salesEmployeeList: ArrayList<CommonInfoModel>? = ArrayList()
    var swipe_layout_rcv: SwipeRefreshLayout? = null

    private var salesHandler:Handler?=null

    /**
     * Guid of the branch last picked from the suggestions. It is copied into the filter only when
     * the branch field has text at apply time.
     */
    private var branchGuid: String?=null
    @SuppressLint("InflateParams", "ServiceCast")
    fun showFilterByDialog(listener: OnReceivableCompleteListener,isBranchEnabled:Boolean) {
        // Inflated with no parent, which is why InflateParams is suppressed. The dialog supplies
        // the layout params.
        dialogView = LayoutInflater.from(activity).inflate(R.layout.filter_by_popup, null, false)
        builder = AlertDialog.Builder(activity)
        builder?.setView(dialogView)
        alertDialog = builder?.create()
        // Models are created only on the first opening. Later openings keep the values from the
        // previous apply.
        if (invoiceSortModel == null) {
            invoiceSortModel = InvoiceSortModel()
            invoiceSortModel?.filter = InvoiceFilterModel()
            commonSortFilterWrapperModel = CommonSortFilterWrapperModel()
            commonSortFilterModel = CommonSortFilterModel()
        }

        // Hides any keyboard raised by the screen behind before the dialog appears.
        val imn = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        imn.hideSoftInputFromWindow(activity.currentFocus?.windowToken, 0)
        val tvSales = Objects.requireNonNull<View>(dialogView?.findViewById(R.id.tv_sales), "null cannot be cast to non-null type android.widget.TextView") as TextView
        val referenceType=Utility.getIntDataFromsharedPrefences(activity as Context,activity.getString(R.string.pref_key_reference_type))

        if (referenceType==30){
            tvSales.text=activity.getString(R.string.collection_agent)
        }else{
            tvSales.text=activity.getString(R.string.sales_without_colon)
        }
        rv_less_one_week = Objects.requireNonNull<View>(dialogView?.findViewById(R.id.rv_less_one_week), "null cannot be cast to non-null type android.widget.RadioButton") as RadioButton
        rv_one_two_week = Objects.requireNonNull<View>(dialogView?.findViewById(R.id.rv_one_two_week), "null cannot be cast to non-null type android.widget.RadioButton") as RadioButton
        rv_two_four_week = Objects.requireNonNull<View>(dialogView?.findViewById(R.id.rv_two_four_week), "null cannot be cast to non-null type android.widget.RadioButton") as RadioButton
        rv_four_weeks_plus = Objects.requireNonNull<View>(dialogView?.findViewById(R.id.rv_four_weeks_plus), "null cannot be cast to non-null type android.widget.RadioButton") as RadioButton

        rg_payment_status = Objects.requireNonNull<View>(dialogView?.findViewById(R.id.rg_payment_status), "null cannot be cast to non-null type android.widget.RadioGroup") as RadioGroup

        rv_paid = Objects.requireNonNull<View>(dialogView?.findViewById(R.id.rv_paid), "null cannot be cast to non-null type android.widget.RadioButton") as RadioButton
        rv_unpaid = Objects.requireNonNull<View>(dialogView?.findViewById(R.id.rv_unpaid), "null cannot be cast to non-null type android.widget.RadioButton") as RadioButton
        rv_partial = Objects.requireNonNull<View>(dialogView?.findViewById(R.id.rv_partial), "null cannot be cast to non-null type android.widget.RadioButton") as RadioButton

        rv_this_week = Objects.requireNonNull<View>(dialogView?.findViewById(R.id.rv_this_week), "null cannot be cast to non-null type android.widget.RadioButton") as RadioButton
        rv_next_week = Objects.requireNonNull<View>(dialogView?.findViewById(R.id.rv_next_week), "null cannot be cast to non-null type android.widget.RadioButton") as RadioButton
        rv_this_month = Objects.requireNonNull<View>(dialogView?.findViewById(R.id.rv_this_month), "null cannot be cast to non-null type android.widget.RadioButton") as RadioButton
        rv_next_month = Objects.requireNonNull<View>(dialogView?.findViewById(R.id.rv_next_month), "null cannot be cast to non-null type android.widget.RadioButton") as RadioButton
        rv_no_commitments = Objects.requireNonNull<View>(dialogView?.findViewById(R.id.rv_no_commitments), "null cannot be cast to non-null type android.widget.RadioButton") as RadioButton
        rv_overdue = Objects.requireNonNull<View>(dialogView?.findViewById(R.id.rv_overdue), "null cannot be cast to non-null type android.widget.RadioButton") as RadioButton
        rb_select_date = Objects.requireNonNull<View>(dialogView?.findViewById(R.id.rb_select_date), "null cannot be cast to non-null type android.widget.RadioButton") as RadioButton
        actv = Objects.requireNonNull<View>(dialogView?.findViewById(R.id.autoCompleteTextView), "null cannot be cast to non-null type android.widget.AutoCompleteTextView") as AutoCompleteTextView
        salesAtv = Objects.requireNonNull<View>(dialogView?.findViewById(R.id.atv_sales), "null cannot be cast to non-null type android.widget.AutoCompleteTextView") as AutoCompleteTextView
        branchAtv = Objects.requireNonNull<View>(dialogView?.findViewById(R.id.atv_branch),
            "null cannot be cast to non-null type android.widget.AutoCompleteTextView") as AutoCompleteTextView
        etInvoiceNo = Objects.requireNonNull<View>(dialogView?.findViewById(R.id.etInvoiceNo), "null cannot be cast to non-null type androidx.appcompat.widget.AppCompatEditText") as AppCompatEditText
        customer_search_progress = Objects.requireNonNull<View>(dialogView?.findViewById(R.id.customer_search_progress), "null cannot be cast to non-null type android.widget.ProgressBar") as ProgressBar
        salesSearchProgress = Objects.requireNonNull<View>(dialogView?.findViewById(R.id.sales_search_progress), "null cannot be cast to non-null type android.widget.ProgressBar") as ProgressBar

        branchProgress = Objects.requireNonNull<View>(dialogView?.findViewById(R.id.branch_search_progress),
            "null cannot be cast to non-null type android.widget.ProgressBar") as ProgressBar

        val btnApply = Objects.requireNonNull<View>(dialogView?.findViewById(R.id.btn_apply), "null cannot be cast to non-null type android.widget.Button") as Button
        val tvClear = Objects.requireNonNull<View>(dialogView?.findViewById(R.id.tv_clear), "null cannot be cast to non-null type android.widget.TextView") as TextView
        val tvClearAll = Objects.requireNonNull<View>(dialogView?.findViewById(R.id.tv_clear_all), "null cannot be cast to non-null type android.widget.TextView") as TextView
        val layoutAging = Objects.requireNonNull<View>(dialogView?.findViewById(R.id.layout_aging), "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
        disable_view = Objects.requireNonNull<View>(dialogView?.findViewById(R.id.disable_view), "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
        // Looked up without requireNonNull. If the row is absent, the safe calls leave it
        // untouched instead of throwing.
        linBranch = dialogView?.findViewById(R.id.lin_branch)
        if (isBranchEnabled) linBranch?.visibility = View.VISIBLE else linBranch?.visibility = View.GONE

        // Drops results from an earlier opening so stale suggestions are not offered.
        customerList = null
        salesEmployeeList = null

        addListnersForFilter()

        actv?.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
            Utility.hideKeyboard(view)
            val name = actv?.adapter?.getItem(position).toString()
            actv?.setText(name)
            actv?.clearFocus()
        }
        // Every keystroke cancels the pending search message and posts a new one 400 ms out.
        // Typing "abcd" quickly therefore causes one search, not four. The watcher reads the
        // handler field on each keystroke, so assigning it below is enough; any change before that
        // is ignored by the safe call.
        actv!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                handler?.let { it.removeMessages(this@ReceivableViewModel.TRIGGER_AUTO_COMPLETE) }
                handler?.let { it.sendEmptyMessageDelayed(this@ReceivableViewModel.TRIGGER_AUTO_COMPLETE, this@ReceivableViewModel.AUTO_COMPLETE_DELAY) }
            }

            override fun afterTextChanged(s: Editable) {

            }
        })
        // Created on the calling thread's looper, here the UI thread, so the callback may touch
        // views directly.
        handler = Handler(Handler.Callback {
            if (it.what == this@ReceivableViewModel.TRIGGER_AUTO_COMPLETE) {
                // The focus check stops a search after an item is picked. Picking sets the text,
                // which schedules a message, but clearFocus runs first, so the message finds no
                // focus.
                if (actv!!.hasFocus()) {
                    // Customer search needs at least 3 characters. "ab" clears the suggestions;
                    // "abc" starts a search.
                    if (actv?.text != null && actv?.text!!.length > 2) {
                        customer_search_progress?.visibility = View.VISIBLE
                        this@ReceivableViewModel.callApitoGetCustomerList()
                    } else {
                        actv?.setAdapter(null)
                        customer_search_progress?.visibility = View.INVISIBLE
                    }
                }
            }
            // Returning false lets the Handler's own handleMessage run as well. A plain Handler
            // does nothing there.
            false
        })

        branchAtv?.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
            Utility.hideKeyboard(view)
            // Branch adapter items must be BranchDto; any other item type makes this cast throw.
            val name = (branchAtv?.adapter?.getItem(position) as BranchDto).branchName
            // This is where branchGuid is set in this code, so a branch typed but never picked
            // keeps whatever guid was there before.
            branchGuid = (branchAtv?.adapter?.getItem(position) as BranchDto).branchGuid
            branchAtv?.setText(name)
            branchAtv?.clearFocus()

        }

        branchAtv!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                branchHandler?.let { it.removeMessages(this@ReceivableViewModel.TRIGGER_AUTO_COMPLETE) }
                branchHandler?.let { it.sendEmptyMessageDelayed(this@ReceivableViewModel.TRIGGER_AUTO_COMPLETE, this@ReceivableViewModel.AUTO_COMPLETE_DELAY) }
            }

            override fun afterTextChanged(s: Editable) {

            }
        })
        branchHandler = Handler(Handler.Callback {
            if (it.what == this@ReceivableViewModel.TRIGGER_AUTO_COMPLETE) {
                if (branchAtv!!.hasFocus()) {
                    // Branch search starts at 2 characters, one fewer than customer and sales
                    // search.
                    if (branchAtv?.text != null && branchAtv?.text!!.length > 1) {
                        branchProgress?.visibility = View.VISIBLE
                        // This view model is passed as the completion listener, so branch results
                        // come back through OnBranchSearchCompletionListener.
                        this@ReceivableViewModel.getBranchList(this@ReceivableViewModel.activity,branchAtv?.text.toString(),this@ReceivableViewModel)
                    } else {
                        branchAtv?.setAdapter(null)
                        branchProgress?.visibility = View.INVISIBLE
                    }
                }
            }
            false
        })

        salesAtv?.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
            Utility.hideKeyboard(view)
            val name = salesAtv?.adapter?.getItem(position).toString()
            salesAtv?.setText(name)
            salesAtv?.clearFocus()
        }
        salesAtv!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                salesHandler?.let { it.removeMessages(this@ReceivableViewModel.TRIGGER_AUTO_COMPLETE) }
                salesHandler?.let { it.sendEmptyMessageDelayed(this@ReceivableViewModel.TRIGGER_AUTO_COMPLETE, this@ReceivableViewModel.AUTO_COMPLETE_DELAY) }
            }

            override fun afterTextChanged(s: Editable) {

            }
        })
        // Enter only hides the keyboard. Returning true marks every key event handled, not just
        // Enter.
        salesAtv?.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    val `in` = this@ReceivableViewModel.activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                    `in`.hideSoftInputFromWindow(salesAtv!!.applicationWindowToken, 0)
                }
                return true
            }
        })
        actv?.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    val `in` = this@ReceivableViewModel.activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                    `in`.hideSoftInputFromWindow(actv!!.applicationWindowToken, 0)
                }
                return true
            }
        })
        branchAtv?.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    val `in` = this@ReceivableViewModel.activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                    `in`.hideSoftInputFromWindow(actv!!.applicationWindowToken, 0)
                }
                return true
            }
        })

        salesHandler = Handler(Handler.Callback { message ->
            if (message.what == this@ReceivableViewModel.TRIGGER_AUTO_COMPLETE) {
                if (salesAtv!!.hasFocus()) {
                    // Sales search, like customer search, needs at least 3 characters.
                    if (salesAtv?.text != null && salesAtv?.text!!.length > 2) {
                        salesSearchProgress?.visibility = View.VISIBLE
                        this@ReceivableViewModel.callApitoGetSalesEmpList()
                    } else {
                        salesAtv?.setAdapter(null)
                        salesSearchProgress?.visibility = View.INVISIBLE
                    }
                }
            }
            false
        })

        val closeBottomPannel = dialogView?.findViewById<ImageView>(R.id.img_close_bottom_pannel)

        closeBottomPannel?.setOnClickListener {
            alertDialog?.dismiss()
        }
        // Set on every opening, whatever an earlier value was.
        invoiceSortModel?.invoiceDueAmount = true

        tvClearAll.setOnClickListener {
            clearAllFilterFormData()
        }

        tvClear.setOnClickListener {
            clearCollectionDueOnFormData()
        }
        // Each radio group maps to one enum value. The first checked button in the chain wins, and
        // 0 means nothing chosen in that group.
        btnApply.setOnClickListener {
            if (rv_paid!!.isChecked) {
                this.invoiceSortModel?.filter!!.paymentStatus = EnumConstants.PaymentStatusEnum.Paid.value
            } else if (rv_unpaid!!.isChecked) {
                this.invoiceSortModel?.filter!!.paymentStatus = EnumConstants.PaymentStatusEnum.UnPaid.value
            } else if (rv_partial!!.isChecked) {
                this.invoiceSortModel?.filter!!.paymentStatus = EnumConstants.PaymentStatusEnum.Partial.value
            } else {
                this.invoiceSortModel?.filter!!.paymentStatus = 0
            }

            if (rv_less_one_week!!.isChecked) {
                this.invoiceSortModel?.filter!!.agingDays = EnumConstants.AgingDays.LessThanOneWeek.value
            } else if (rv_one_two_week!!.isChecked) {
                this.invoiceSortModel?.filter!!.agingDays = EnumConstants.AgingDays.OneToTwoWeeks.value
            } else if (rv_two_four_week!!.isChecked) {
                this.invoiceSortModel?.filter!!.agingDays = EnumConstants.AgingDays.TwoToFourWeeks.value
            } else if (rv_four_weeks_plus!!.isChecked) {
                this.invoiceSortModel?.filter!!.agingDays = EnumConstants.AgingDays.FourWeeksPlus.value
            } else {
                this.invoiceSortModel?.filter!!.agingDays = 0
            }


            if (rv_this_week!!.isChecked) {
                this.invoiceSortModel?.filter!!.collectionDueOn = EnumConstants.CollectionDueOnEnum.ThisWeek.value
            } else if (rv_next_week!!.isChecked) {
                this.invoiceSortModel?.filter!!.collectionDueOn = EnumConstants.CollectionDueOnEnum.NextWeek.value
            } else if (rv_this_month!!.isChecked) {
                this.invoiceSortModel?.filter!!.collectionDueOn = EnumConstants.CollectionDueOnEnum.ThisMonth.value
            } else if (rv_next_month!!.isChecked) {
                this.invoiceSortModel?.filter!!.collectionDueOn = EnumConstants.CollectionDueOnEnum.NextMonth.value
            } else if (rv_next_month!!.isChecked) {
                this.invoiceSortModel?.filter!!.collectionDueOn = EnumConstants.CollectionDueOnEnum.NextMonth.value
            } else if (rv_no_commitments!!.isChecked) {
                this.invoiceSortModel?.filter!!.collectionDueOn = EnumConstants.CollectionDueOnEnum.NoCommentment.value
            } else if (rv_overdue!!.isChecked) {
                this.invoiceSortModel?.filter!!.collectionDueOn = EnumConstants.CollectionDueOnEnum.OverDue.value
            } else {
                this.invoiceSortModel?.filter!!.collectionDueOn = 0
            }


            // An empty field clears both name and id. Otherwise the id is taken from customerId,
            // not from the typed text.
            if (actv!!.text.toString() == "") {
                this.invoiceSortModel?.filter!!.customerName = null
                this.invoiceSortModel?.filter!!.customerId = 0
            } else {
                this.invoiceSortModel?.filter!!.customerName = actv!!.text.toString()
                this.invoiceSortModel?.filter!!.customerId = this.customerId
            }


            if (etInvoiceNo!!.text.toString() == "") {
                this.invoiceSortModel?.filter!!.invoiceNo = null
            } else {
                this.invoiceSortModel?.filter!!.invoiceNo = etInvoiceNo!!.text.toString()
            }

            if (salesAtv!!.text.toString() == "") {
                this.invoiceSortModel?.filter!!.salesPersonName = null
            } else {
                this.invoiceSortModel?.filter!!.salesPersonName = salesAtv!!.text.toString()
            }

            if (branchAtv!!.text.toString() == "") {
                this.invoiceSortModel?.filter!!.branchGuid = null
                // An empty branch stores an empty name but a null guid; only the guid is sent
                // below.
                this.invoiceSortModel?.filter!!.branchName = ""
            } else {
                this.invoiceSortModel?.filter!!.branchGuid = branchGuid
                this.invoiceSortModel?.filter!!.branchName = branchAtv?.text.toString()
            }

            // Paid overrides the aging and due-on choices read above. This matches the blocking
            // view that covers those options while Paid is checked.
            if (rv_paid!!.isChecked) {
                this.invoiceSortModel?.filter!!.collectionDueOn = 0
                this.invoiceSortModel?.filter!!.agingDays = 0

            }


            // Dismissed before the request, so the list screen shows the main progress rather than
            // the dialog.
            alertDialog?.dismiss()

            // A fresh list on each apply, so filters from an earlier apply never carry over. For
            // example, invoice "A1" with Unpaid chosen yields two entries: InvoiceNo and
            // paymentStatus.
            commonSortFilterWrapperModel?.listOfFilter = ArrayList<CommonSortFilterModel>()

            val commonSortFilterModel = CommonSortFilterModel()
            commonSortFilterModel.key = "InvoiceNo"
            commonSortFilterModel.value = this.invoiceSortModel!!.filter!!.invoiceNo

            if (commonSortFilterModel.value != null && !commonSortFilterModel.value.equals("", ignoreCase = false))
                commonSortFilterWrapperModel?.listOfFilter?.add(commonSortFilterModel)

            val commonSortFilterModel1 = CommonSortFilterModel()
            commonSortFilterModel1.key = "customerName"
            commonSortFilterModel1.value = this.invoiceSortModel!!.filter!!.customerName

            if (commonSortFilterModel1.value != null && !commonSortFilterModel1.value.equals("", ignoreCase = false))
                commonSortFilterWrapperModel?.listOfFilter?.add(commonSortFilterModel1)

            val commonSortFilterModel2 = CommonSortFilterModel()
            commonSortFilterModel2.key = "salesPersonName"
            // Trimmed only for the request. The stored model keeps the text as typed, so "  abc "
            // is sent as "abc".
            commonSortFilterModel2.value = this.invoiceSortModel!!.filter!!.salesPersonName?.trim()
            if (commonSortFilterModel2.value != null && !commonSortFilterModel2.value.equals("", ignoreCase = false))
                commonSortFilterWrapperModel?.listOfFilter?.add(commonSortFilterModel2)

            val commonSortFilterModel8 = CommonSortFilterModel()
            commonSortFilterModel8.key = "branchGuid"
            commonSortFilterModel8.value = this.invoiceSortModel!!.filter!!.branchGuid
            if (commonSortFilterModel8.value != null && !commonSortFilterModel8.value.equals("", ignoreCase = false))
                commonSortFilterWrapperModel?.listOfFilter?.add(commonSortFilterModel8)

            val commonSortFilterModel3 = CommonSortFilterModel()
            commonSortFilterModel3.key = "paymentStatus"
            // The Int becomes text, so "no selection" arrives as "0", which is the value skipped.
            commonSortFilterModel3.value = "" + this.invoiceSortModel!!.filter!!.paymentStatus
            if (commonSortFilterModel3.value != null && !commonSortFilterModel3.value.equals("0", ignoreCase = false))
                commonSortFilterWrapperModel?.listOfFilter?.add(commonSortFilterModel3)


            val commonSortFilterModel4 = CommonSortFilterModel()
            commonSortFilterModel4.key = "agingDays"
            commonSortFilterModel4.value = "" + this.invoiceSortModel!!.filter!!.agingDays
            if (commonSortFilterModel4.value != null && !commonSortFilterModel4.value.equals("0", ignoreCase = false))
                commonSortFilterWrapperModel?.listOfFilter?.add(commonSortFilterModel4)


            val commonSortFilterModel5 = CommonSortFilterModel()
            commonSortFilterModel5.key = "collectionDueOn"
            commonSortFilterModel5.value = "" + this.invoiceSortModel!!.filter!!.collectionDueOn
            if (commonSortFilterModel5.value != null && !commonSortFilterModel5.value.equals("0", ignoreCase = false))
                commonSortFilterWrapperModel?.listOfFilter?.add(commonSortFilterModel5)


            // The due date is sent only while the select-date option is checked, even if a date
            // was stored earlier.
            if (rb_select_date?.isChecked!!) {
                val commonSortFilterModel6 = CommonSortFilterModel()
                commonSortFilterModel6.key = "dueOnDate"
                commonSortFilterModel6.value = "" + this.invoiceSortModel!!.filter!!.dueOnDate


                if (commonSortFilterModel6.value != null && !commonSortFilterModel6.value.equals("0", ignoreCase = false))
                    commonSortFilterWrapperModel?.listOfFilter?.add(commonSortFilterModel6)
            }

            // Paging restarts at 1 and the old list is dropped, so the first page of the new
            // filter is not merged with earlier results.
            pageIndex = 1
            this.invoiceList = null

            // swipe_layout_rcv must be set before Apply is pressed, or the !! throws. The listener
            // receives the result of this request.
            mRepositoryReceviable.getReceivableList(
                this.activity, this.commonSortFilterWrapperModel,
                Constants.SHOW_MAIN_PROGRESS, swipe_layout_rcv!!,
                pageIndex, listener)

        }

        // Swallows clicks so the options it covers stay inactive
        disable_view?.setOnClickListener { null }

        // Paid shows the blocking view; Unpaid and Partial hide it. Any other id, such as -1 when
        // the group is cleared, leaves it as it was.
        rg_payment_status!!.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rv_paid -> disable_view?.visibility = View.VISIBLE
                R.id.rv_unpaid -> disable_view?.visibility = View.GONE
                R.id.rv_partial -> disable_view?.visibility = View.GONE
                else -> {
                }
            }
        }


        // Runs after the group listener is attached, so any check it makes on the payment group
        // also updates the blocking view before the dialog shows.
        setFilterDataWithSelection()
        alertDialog?.show()



    }

}
