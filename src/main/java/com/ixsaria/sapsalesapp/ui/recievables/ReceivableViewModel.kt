/*
 * Backs the receivables list screen: it loads invoices page by page through ReceviableRepository,
 * builds the sort and filter requests sent to the server, and drives three dialogs: the filter
 * popup, the sort bottom sheet and the change-due-date popup. Each list load ends in
 * mRepositoryReceviable.getReceivableList with a CommonSortFilterWrapperModel, whose listOfFilter
 * holds key/value pairs. The filter popup keeps its choices in invoiceSortModel, so the next
 * opening can restore them. Results reach the screen through the repository-owned LiveData exposed
 * by mRecivableLiveDataUpdatedList and mRecivableInvoicesLiveDataUpdatedList. initInstance must
 * run first, and activity and swipe_layout_rcv must be set before any filter, sort or due-date
 * call, because those paths dereference them unchecked.
 */
package com.ixsaria.sapsalesapp.ui.recievables

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.app.DatePickerDialog
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.application.MyApplication
import com.ixsaria.sapsalesapp.base.BaseViewModel
import com.ixsaria.sapsalesapp.databases.repositries.ReceviableRepository
import com.ixsaria.sapsalesapp.databinding.ChangeDueDatePopupBinding
import com.ixsaria.sapsalesapp.interfaces.OnReceivableCompleteListener
import com.ixsaria.sapsalesapp.interfaces.OnReceivableSortCallBack
import com.ixsaria.sapsalesapp.interfaces.OnSearchCustomerDataCompletionListner
import com.ixsaria.sapsalesapp.model.CommonInfoModel
import com.ixsaria.sapsalesapp.model.CommonListDTO
import com.ixsaria.sapsalesapp.model.EnumConstants
import com.ixsaria.sapsalesapp.model.EnumConstants.Companion.AgingDays
import com.ixsaria.sapsalesapp.model.EnumConstants.Companion.CollectionDueOnEnum
import com.ixsaria.sapsalesapp.model.EnumConstants.Companion.PaymentStatusEnum
import com.ixsaria.sapsalesapp.model.ReceivableModel
import com.ixsaria.sapsalesapp.model.firebaseModel.NotificationObjectModel
import com.ixsaria.sapsalesapp.model.receivable.CommonSearchListModel
import com.ixsaria.sapsalesapp.model.receivable.CommonSearchWrapperModel
import com.ixsaria.sapsalesapp.model.receivable.CommonSortFilterModel
import com.ixsaria.sapsalesapp.model.receivable.CommonSortFilterWrapperModel
import com.ixsaria.sapsalesapp.model.receivable.InvoiceCollectionDateModel
import com.ixsaria.sapsalesapp.model.receivable.InvoiceFilterModel
import com.ixsaria.sapsalesapp.model.receivable.InvoiceModel
import com.ixsaria.sapsalesapp.model.receivable.InvoiceSortModel
import com.ixsaria.sapsalesapp.model.receivable.ReceivableDashboardModel
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardInput
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardOutput
import com.ixsaria.sapsalesapp.ui.addOpportunity.BranchDto
import com.ixsaria.sapsalesapp.ui.home.HomeBottomMenuActivity
import com.ixsaria.utility.Constants
import com.ixsaria.utility.DatePickerFragment
import com.ixsaria.utility.LocationDetail
import com.ixsaria.utility.SalesSapSingleton
import com.ixsaria.utility.Utility
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Objects
import org.joda.time.DateTime
import org.joda.time.DateTimeConstants
import org.joda.time.format.DateTimeFormat

/**
 * The view model is also its own callback for several things: sort results through the
 * three-argument onClick, customer, sales and branch search results, the location lookup that
 * finishes a due-date change, and clicks on the filter and due-date radio buttons through
 * onClick(View). Most view fields are rebound each time a dialog is inflated, so they always point
 * at the dialog shown most recently.
 */
class ReceivableViewModel(application: Application) : BaseViewModel<ReceivableNavigator?>(application),
    OnReceivableSortCallBack, OnSearchCustomerDataCompletionListner, LocationDetail, View.OnClickListener,
    Handler.Callback, OnBranchSearchCompletionListener {
    /**
     * The filter popup's root view, builder and dialog are reassigned on each showFilterByDialog
     * call; alertDialog is the one that Apply and the close icon dismiss.
     */
    var dialogView: View? = null
    var alertDialog: AlertDialog? = null
    var builder: AlertDialog.Builder? = null
    var branchList = ArrayList<BranchDto>()
    /**
     * Stored by getReceivableList or inItInstanceInCaseOfFilter. Filter Apply, sort and dashboard
     * filters pass it with !!, so they throw if neither of those ran first.
     */
    var swipe_layout_rcv: SwipeRefreshLayout? = null
    /**
     * Both lateinit references must be assigned before first use, or access throws
     * UninitializedPropertyAccessException.
     */
    // Must be assigned before showChangeDueDateDialog runs, or the first access throws
    // UninitializedPropertyAccessException.
    lateinit internal var activity: Activity
    // ChangeDueDateClickListener and ChangeDueTimeClickListener read it as getActivity().
    fun getActivity(): Activity = activity
    /**
     * Set in initInstance by casting the activity; showSortBottomSheet takes its
     * supportFragmentManager.
     */
    lateinit var mCompactActivity: HomeBottomMenuActivity
    /**
     * The request model used by filter, sort and refresh calls. Apply and callFilterFromDashboard
     * rebuild its listOfFilter, and onClear replaces it; the plain load in getReceivableList
     * builds its own model and leaves this one alone.
     */
    var commonSortFilterWrapperModel: CommonSortFilterWrapperModel? = null
    var commonSortFilterModel: CommonSortFilterModel? = null
    /**
     * There is one debounce handler per search field (branch, customer, sales), created in
     * showFilterByDialog. Each text change cancels the pending trigger and posts a new one.
     */
    private var branchHandler: Handler? = null
    private var handler: Handler? = null
    private var salesHandler: Handler? = null

    /**
     * Taken from the repository in initInstance, so the repository and the observers share one
     * instance; it is null before that.
     */
    private var mutableInvoiceList: MutableLiveData<WrapperStandardOutput<InvoiceModel>>? = null
    /**
     * Set to null whenever a query restarts at page 1: on Apply, on sort, on dashboard filters and
     * in onClear.
     */
    private var invoiceList: ArrayList<InvoiceModel>? = null
    // RecievablesFragment reads and resets the loaded invoices through these accessors.
    fun getInvoiceList(): ArrayList<InvoiceModel>? = invoiceList
    fun setInvoiceList(list: ArrayList<InvoiceModel>?) { invoiceList = list }
    private var mutableLiveDataReceivableModel: MutableLiveData<WrapperStandardOutput<ReceivableDashboardModel>>? = null
    /**
     * Created in initInstance; any search or list call made before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mRepositoryReceviable: ReceviableRepository

    /**
     * The meridiem chosen for the follow-up time, where false means PM. It is reset to false each
     * time the due-date popup opens, and location() reads it.
     */
    private var isAM = false
    /**
     * Set only when a branch is picked from the dropdown; Apply sends it only while the branch
     * field has text.
     */
    private var branchGuid: String? = null

    var etInvoiceNo: AppCompatEditText? = null
    var linBranch: LinearLayout? = null
    var rv_this_week: RadioButton? = null
    var rv_no_commitments: RadioButton? = null
    var rv_next_week: RadioButton? = null
    var rv_one_two_week: RadioButton? = null
    var rv_two_four_week: RadioButton? = null
    var rv_four_weeks_plus: RadioButton? = null
    var rv_less_one_week: RadioButton? = null
    var customer_search_progress: ProgressBar? = null
    var salesSearchProgress: ProgressBar? = null
    var branchProgress: ProgressBar? = null

    var rv_this_month: RadioButton? = null
    var rv_next_month: RadioButton? = null
    var rg_payment_status: RadioGroup? = null
    var rv_paid: RadioButton? = null
    var rv_unpaid: RadioButton? = null
    var rv_partial: RadioButton? = null
    var rv_overdue: RadioButton? = null
    var disable_view: LinearLayout? = null
    var rb_change_custom_date: RadioButton? = null
    var rb_change_this_week: RadioButton? = null
    var rb_change_next_week: RadioButton? = null
    var rb_change_this_month: RadioButton? = null
    var rb_change_next_month: RadioButton? = null
    var rb_change_no_commitments: RadioButton? = null
    var rb_select_date: RadioButton? = null
    var tvThisWeek: TextView? = null
    var tvNextWeek: TextView? = null
    var tvThisMonth: TextView? = null
    var tvNextMonth: TextView? = null

    var et_comments: EditText? = null

    /**
     * Both follow-up strings are cleared when the popup opens. location() adds checkInFollowupDate
     * only when both are non-blank.
     */
    internal var followupDate: String = ""
    var followupTime: String = ""

    var alertDialogChangeDate: AlertDialog? = null
    /**
     * True while the change-due-date popup is open; the close icon and location() set it back to
     * false.
     */
    var isPopupClicked = false
    /**
     * Index of the selected sort option handed to the sort sheet. It defaults to 1, and onClear
     * restores 1.
     */
    var sortCheckedItem: Int = 1
    /**
     * Collects one due-date change: collectionDueOn comes from the radio buttons, date, remarks,
     * guid and amount from the submit button, and coordinates and follow-up time from location().
     */
    var invoiceCollectionDateModel: InvoiceCollectionDateModel? = null
    private var customerList: ArrayList<CommonSearchListModel>? = ArrayList()
    private var salesEmployeeList: ArrayList<CommonInfoModel>? = ArrayList()
    var mutableLiveDataCustomerNameModel: MutableLiveData<WrapperStandardOutput<CommonSearchWrapperModel>>? = null
    var invoiceSortModel: InvoiceSortModel? = null
    /**
     * Message code and delay in milliseconds for the search debounce. With 400, a search starts
     * only after typing pauses for 400 ms.
     */
    private var TRIGGER_AUTO_COMPLETE = 100
    private var AUTO_COMPLETE_DELAY: Long = 400
    /**
     * Copied into the filter whenever the customer field has text; clearAllFilterFormData resets
     * it to 0.
     */
    var customerId: Long = 0
    var salesAtv: AutoCompleteTextView? = null
    var branchAtv: AutoCompleteTextView? = null
    var actv: AutoCompleteTextView? = null
    /**
     * The page requested from the repository. Apply, sort, dashboard filters and onClear reset it
     * to 1; getReceivableList stores the page it is given.
     */
    var pageIndex: Int = 1
    /**
     * Written both by endDt and by the showDatePicker callback. The due-date submit button copies
     * whatever value it holds at that moment.
     */
    internal var date: Date? = null
    fun setDate(d: Date?) { date = d }
    /**
     * Null until initInstance links it to the repository's LiveData.
     */
    val mRecivableLiveDataUpdatedList: LiveData<WrapperStandardOutput<ReceivableDashboardModel>>?
        get() = mutableLiveDataReceivableModel

    val mRecivableInvoicesLiveDataUpdatedList: LiveData<WrapperStandardOutput<InvoiceModel>>?
        get() = mutableInvoiceList

    // Keeps the picked custom date and shows it on the custom-date option.
    private val endDt =
        DatePickerDialog.OnDateSetListener { view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int ->
            var monthOfYear = monthOfYear
            // DatePicker months are zero-based. A picked month index of 2 is bumped to 3 for the
            // day/month/year label, then decremented back to 2 before it goes into the Calendar.
            Utility.getDateObjectByYearMonthDay(year, ++monthOfYear, dayOfMonth)
            val selectedDate = dayOfMonth.toString() + "/" + monthOfYear + "/" + year
            val cal = Calendar.getInstance()
            cal[Calendar.YEAR] = year
            cal[Calendar.MONTH] = --monthOfYear
            cal[Calendar.DAY_OF_MONTH] = dayOfMonth
            // The Calendar starts from now and only year, month and day are set, so date carries
            // the picked day with the current time of day.
            date = cal.time
            // The trailing spaces pad the label. showToDatePicker reads this text back to
            // preselect the date the next time the picker opens.
            rb_change_custom_date!!.text = "$selectedDate    "
            rb_change_custom_date!!.isChecked = true
        }

    override fun onManagerSearchDataUpdated(searchManagerNameListModel: MutableLiveData<WrapperStandardOutput<CommonListDTO<CommonInfoModel>>>) {
        super.onManagerSearchDataUpdated(searchManagerNameListModel)
    }

    /**
     * Must run before any call that uses the repository. It creates the repository with the
     * completion listener and adopts the repository's LiveData objects as this view model's, so
     * observers of the exposed getters see what the repository posts. The cast throws
     * ClassCastException unless activity is a HomeBottomMenuActivity. A null progress bar skips
     * the repository's inItInstance.
     */
    fun initInstance(
        activity: Activity,
        progressBar_bottom_rcv: ProgressBar?,
        listener: OnReceivableCompleteListener,
    ) {
        mRepositoryReceviable = ReceviableRepository(listener)
        progressBar_bottom_rcv?.run { mRepositoryReceviable.inItInstance(activity, progressBar_bottom_rcv) }

        mCompactActivity = activity as HomeBottomMenuActivity
        mutableLiveDataReceivableModel = mRepositoryReceviable.instanceRepositoryDataInstance
        mutableLiveDataCustomerNameModel = mRepositoryReceviable.customerNameListInstance
        mutableInvoiceList = mRepositoryReceviable.invoiceListInstance

    }

    /**
     * Delegates to the repository. callApitoGetCustomerList passes this view model as the
     * listener, so results come back in onCustomerSearchDataUpdated.
     */
    fun getCustomerDataFromServer(
        activity: Activity, toSearch: String,
        customer_search_progress: ProgressBar,
        onSearchCustomerDataCompletionListner: OnSearchCustomerDataCompletionListner,
    ) {
        mRepositoryReceviable.searchCustomerByName(
            toSearch,
            activity,
            customer_search_progress,
            onSearchCustomerDataCompletionListner
        )
    }

    // The sales person search always reports progress on this view model's own progress bar.
    fun getSalesEmpDataFromServer(
        activity: Activity, toSearch: String,
        customer_search_progress: ProgressBar,
        onSearchCustomerDataCompletionListner: OnSearchCustomerDataCompletionListner,
    ) {
        // salesSearchProgress is bound only in showFilterByDialog, so this throws if the filter
        // popup has never been shown.
        mRepositoryReceviable.searchSalesPersonByName(
            toSearch, activity, salesSearchProgress!!,
            onSearchCustomerDataCompletionListner
        )
    }

    /**
     * branchProgress is likewise bound in showFilterByDialog. When this view model is the
     * listener, results arrive in onBranchSearch.
     */
    fun getBranchList(
        activity: Activity, toSearch: String,
        onBranchSearchCompletionListener: OnBranchSearchCompletionListener,
    ) {
        mRepositoryReceviable.searchBranch(
            toSearch, activity, branchProgress!!,
            onBranchSearchCompletionListener
        )
    }

    /**
     * Loads a page with no filters. The wrapper built here has an empty listOfFilter and is not
     * stored, so commonSortFilterWrapperModel stays as it was. It also records the activity, swipe
     * layout and page index, which the filter and sort paths reuse.
     */
    fun getReceivableList(
        activity: Activity, showProgressType: Int,
        swipe_layout_rcv: SwipeRefreshLayout,
        pageIndex: Int,
        salesPersonGuid: String,
        listener: OnReceivableCompleteListener,
    ) {
        this.activity = activity
        this.swipe_layout_rcv = swipe_layout_rcv
        this.pageIndex = pageIndex
        val model = CommonSortFilterWrapperModel()

        model.listOfFilter = ArrayList<CommonSortFilterModel>()

        // An empty guid is sent as null rather than as an empty string.
        if (salesPersonGuid.equals("")){
            model.userContactGuid = null
        }else{
            model.userContactGuid = salesPersonGuid
        }

        mRepositoryReceviable.getReceivableList(
            activity,
            model,
            showProgressType,
            swipe_layout_rcv,
            pageIndex,
            listener
        )
    }

    /**
     * Records the activity and swipe layout without loading anything, for callers that go straight
     * to a filter, sort or due-date call. Those calls read these fields unchecked.
     */
    fun inItInstanceInCaseOfFilter(activity: Activity, swipe_layout_rcv: SwipeRefreshLayout) {
        this.activity = activity
        this.swipe_layout_rcv = swipe_layout_rcv
    }

    /**
     * Reloads using the stored filter model. On first use it builds one with no filters and the
     * given sales person. After that the stored model is reused as it is, so its filters and sort
     * survive a refresh and salesPersonGuid is not applied again.
     */
    fun getRefereshList(
        activity: Activity, swipe_layout_rcv: SwipeRefreshLayout,
         showProgressType: Int, pageIndex: Int,
         salesPersonGuid: String,
         listener: OnReceivableCompleteListener
    ) {
        this.activity = activity
        if(commonSortFilterWrapperModel == null){
            commonSortFilterWrapperModel = CommonSortFilterWrapperModel()
            commonSortFilterWrapperModel!!.listOfFilter = ArrayList<CommonSortFilterModel>()
            if (salesPersonGuid.equals("")){
                commonSortFilterWrapperModel!!.userContactGuid = null
            }else{
                commonSortFilterWrapperModel!!.userContactGuid = salesPersonGuid
            }
        }else{
            // Drop any invoice filter before refreshing the list.
            if (commonSortFilterWrapperModel!!.listOfFilter != null && commonSortFilterWrapperModel!!.listOfFilter!!
                    .size > 0
            ) {
                // ignoreCase also matches the lower-case invoiceGuid key that
                // callFilterFromDashboard adds for a notification, so that entry is not sent again
                // on refresh.
                commonSortFilterWrapperModel!!.listOfFilter!!
                    .removeAll { filterItem -> filterItem.key.equals("InvoiceGuid", ignoreCase = true) }
            }

        }
        mRepositoryReceviable.getReceivableList(activity, commonSortFilterWrapperModel,
            showProgressType, swipe_layout_rcv, pageIndex, listener)
    }

    /**
     * Opens the sort sheet on the stored wrapper, creating an empty one first if needed. This view
     * model is passed as the OnReceivableSortCallBack, the interface implemented by its
     * three-argument onClick.
     */
    fun showSortBottomSheet(
        sortCheckedItem: Int, onReceivableCompleteListener: OnReceivableCompleteListener
    ) {
        if (commonSortFilterWrapperModel == null) {
            commonSortFilterWrapperModel = CommonSortFilterWrapperModel()
            commonSortFilterWrapperModel!!.listOfFilter = ArrayList()
        }
        val portionSortDialogFragment =
            SortBottomDialogFragment(sortCheckedItem, commonSortFilterWrapperModel!!, this, onReceivableCompleteListener)
        val fm = mCompactActivity.supportFragmentManager
        portionSortDialogFragment.show(fm, "add_photo_dialog_fragment")
    }

    // Sets up the change-due-date popup: builds the dialog, binds its views, fills in the week and
    // month date shortcuts, and toggles the AM/PM labels.
    fun showChangeDueDateDialog(invoiceGuid: String,inoviceAmount: Double) {
        // Marks the popup open and clears state left over from an earlier change: the follow-up
        // strings, the meridiem and the collected model.
        isPopupClicked =true
        followupDate = ""
        followupTime = ""
        isAM = false
        invoiceCollectionDateModel =  InvoiceCollectionDateModel()
        // Inflated with no parent because the dialog builder supplies the window. This reads
        // activity, so that field must already be set.
        val changeDueDatePopupBinding: ChangeDueDatePopupBinding = ChangeDueDatePopupBinding.inflate(
            LayoutInflater.from(activity),
            null,
            false
        )
        val dialogBuilder: AlertDialog.Builder = AlertDialog.Builder(activity)
        dialogBuilder.setView(changeDueDatePopupBinding.root)
        // Create the dialog
        alertDialogChangeDate = dialogBuilder.create()
        invoiceCollectionDateModel =  InvoiceCollectionDateModel()
        val v: View = changeDueDatePopupBinding.root
        val imgCross: ImageView = v.findViewById(R.id.imgCross)
        val btn_cancel: Button = v.findViewById(R.id.btn_cancel)

        // These fields are rebound to the new popup each time, so onClick(View) always updates the
        // popup that is on screen.
        rb_change_custom_date = v.findViewById(R.id.rb_change_custom_date)
        rb_change_this_week = v.findViewById(R.id.rb_change_this_week)
        rb_change_next_week = v.findViewById(R.id.rb_change_next_week)
        rb_change_this_month = v.findViewById(R.id.rb_change_this_month)
        rb_change_next_month = v.findViewById(R.id.rb_change_next_month)
        rb_change_no_commitments = v.findViewById(R.id.rb_change_no_commitments)
        et_comments = v.findViewById(R.id.et_comments)
        tvThisWeek = v.findViewById(R.id.tvThisWeek)
        tvNextWeek = v.findViewById(R.id.tvNextWeek)
        tvThisMonth = v.findViewById(R.id.tvThisMonth)
        tvNextMonth = v.findViewById(R.id.tvNextMonth)

        // Must follow the findViewById calls above, because addListnersForChangeDueDate uses ?.
        // and silently skips any field that is still null.
        addListnersForChangeDueDate()

        // This button submits rather than cancels. It copies the chosen date, the remarks, the
        // invoice guid and the amount into the model, then asks the activity for a location. The
        // request itself is sent from location() when that answer arrives, and the popup closes
        // there.
        btn_cancel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                invoiceCollectionDateModel?.collectionDueOnDate = date
                invoiceCollectionDateModel?.remarks = et_comments!!.text.toString()
                invoiceCollectionDateModel?.invoiceGuid = invoiceGuid
                invoiceCollectionDateModel?.dueAmount = inoviceAmount
                (activity as HomeBottomMenuActivity).location(this@ReceivableViewModel)
            }
        })

        // The only way to dismiss without submitting, because the dialog is made non-cancelable
        // below.
        imgCross.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                isPopupClicked =false
                this@ReceivableViewModel.alertDialogChangeDate?.dismiss()
            }
        })
        // Neither an outside tap nor Back closes the dialog.
        alertDialogChangeDate?.setCanceledOnTouchOutside(false)
        alertDialogChangeDate?.setCancelable(false)
        alertDialogChangeDate?.show()

        // Fills the shortcut labels in dd/MM/yy form. Joda weeks run Monday to Sunday, so
        // withDayOfWeek(SUNDAY) gives the Sunday that ends the current week, and next week's label
        // is the Sunday one week later. withMaximumValue on dayOfMonth gives the last day of this
        // month or next month, for example the 30th in a 30-day month.
        val fmt = DateTimeFormat.forPattern("dd/MM/yy")
        val now = DateTime.now()
        val todayDate = now.withDayOfWeek(DateTimeConstants.SUNDAY)
        tvThisWeek?.text = fmt.print(todayDate)
        val nextWeekDate = now.plusWeeks(1);
        tvNextWeek?.text = fmt.print(nextWeekDate.withDayOfWeek(DateTimeConstants.SUNDAY))
        val todayMonthDate = now.dayOfMonth().withMaximumValue()
        tvThisMonth?.text = fmt.print(todayMonthDate)
        val nextMonth = now.plusMonths(1)
        tvNextMonth?.text = fmt.print(nextMonth.dayOfMonth().withMaximumValue())

        // The date and time fields get their own listeners, which receive this view model and the
        // binding.
        changeDueDatePopupBinding.dateTV.setOnClickListener(
            ChangeDueDateClickListener(
                this,
                changeDueDatePopupBinding
            )
        )
        changeDueDatePopupBinding.timeTV.setOnClickListener(
            ChangeDueTimeClickListener(
                this,
                changeDueDatePopupBinding
            )
        )

        // AM/PM taps go through setAMPM, which ignores them until a time is shown.
        changeDueDatePopupBinding.amATV.setOnClickListener {
            setAMPM(true,changeDueDatePopupBinding,activity)
        }
        changeDueDatePopupBinding.pmATV.setOnClickListener {
            setAMPM(false,changeDueDatePopupBinding,activity)
        }
    }

    /**
     * Records the meridiem and colours the chosen label mid_blue and the other black, but only
     * once timeTV has text. With an empty time, taps change nothing and isAM keeps its value,
     * which is false (PM) right after the popup opens.
     */
    fun setAMPM(isAM: Boolean, binding: ChangeDueDatePopupBinding, activity: Activity) {
        val time = binding.timeTV.text.toString()
        if(time.isNotEmpty()){
            this.isAM = isAM
            binding.amATV.setTextColor(ContextCompat.getColor(activity,  if(isAM)R.color.mid_blue else R.color.black))
            binding.pmATV.setTextColor(ContextCompat.getColor(activity,if(isAM)R.color.black else R.color.mid_blue))
        }
    }

    /**
     * Builds a fresh filter popup on each call. invoiceSortModel is created only when absent;
     * onClear and dashboard filters replace it. setFilterDataWithSelection at the end copies its
     * saved choices into the new controls, so the popup reopens with the last applied filter.
     * Apply turns the controls into key/value filters and reloads page 1.
     */
    @SuppressLint("InflateParams", "ServiceCast")
    fun showFilterByDialog(listener: OnReceivableCompleteListener,isBranchEnabled:Boolean) {
        dialogView = LayoutInflater.from(activity).inflate(R.layout.filter_by_popup, null, false)
        builder = AlertDialog.Builder(activity)
        builder?.setView(dialogView)
        alertDialog = builder?.create()
        // On the first opening this creates the filter holder; an existing wrapper, and with it
        // the current sortBy, is kept.
        if (invoiceSortModel == null) {
            invoiceSortModel = InvoiceSortModel()
            invoiceSortModel?.filter = InvoiceFilterModel()
            if (commonSortFilterWrapperModel == null) commonSortFilterWrapperModel = CommonSortFilterWrapperModel()
            commonSortFilterModel = CommonSortFilterModel()
        }

        // Hides the screen's keyboard before the popup appears. currentFocus may be null, which
        // passes a null token.
        val imn = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        imn.hideSoftInputFromWindow(activity.currentFocus?.windowToken, 0)
        // requireNonNull throws NullPointerException with the given message when the layout lacks
        // the id, and the cast throws ClassCastException when the widget has another type.
        val tvSales = Objects.requireNonNull<View>(dialogView?.findViewById(R.id.tv_sales), "null cannot be cast to non-null type android.widget.TextView") as TextView
        // The sales label depends on the stored reference type: 30 shows the collection_agent
        // string, and any other value shows the plain sales string.
        val referenceType=Utility.getIntDataFromsharedPrefences(activity,activity.getString(R.string.pref_key_reference_type))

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
        // Looked up without requireNonNull, so a layout without this row leaves the visibility
        // calls below doing nothing.
        linBranch = dialogView?.findViewById(R.id.lin_branch)
        // The branch row is shown only when the caller enables it. The branch watcher and handler
        // are set up either way.
        if (isBranchEnabled) linBranch?.visibility = View.VISIBLE else linBranch?.visibility = View.GONE

        // Results cached from a previous popup are dropped.
        customerList = null
        salesEmployeeList = null

        // Wires the aging and due-on radio buttons to onClick(View), which keeps one choice per
        // section.
        addListnersForFilter()

        // A picked suggestion writes its toString text into the field. The following clearFocus
        // makes the debounced search that this setText schedules stop at the handler's hasFocus
        // check.
        actv?.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
            Utility.hideKeyboard(view)
            val name = actv?.adapter?.getItem(position).toString()
            actv?.setText(name)
            actv?.clearFocus()
        }
        actv!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // Reads the handler field at call time, so messages go to the handler created just
            // below. Only the last change in a 400 ms burst reaches it.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                handler?.let { it.removeMessages(this@ReceivableViewModel.TRIGGER_AUTO_COMPLETE) }
                handler?.let { it.sendEmptyMessageDelayed(this@ReceivableViewModel.TRIGGER_AUTO_COMPLETE, this@ReceivableViewModel.AUTO_COMPLETE_DELAY) }
            }

            override fun afterTextChanged(s: Editable) {

            }
        })
        // Runs on the thread that opens the popup. A search starts only if the customer field
        // still has focus and holds at least three characters; shorter text clears the suggestions
        // and hides the spinner. Returning false lets the Handler's own handleMessage run as well.
        handler = Handler(Handler.Callback {
            if (it.what == this@ReceivableViewModel.TRIGGER_AUTO_COMPLETE) {
                if (actv!!.hasFocus()) {
                    if (actv?.text != null && actv?.text!!.length > 2) {
                        customer_search_progress?.visibility = View.VISIBLE
                        this@ReceivableViewModel.callApitoGetCustomerList()
                    } else {
                        actv?.setAdapter(null)
                        customer_search_progress?.visibility = View.INVISIBLE
                    }
                }
            }
            false
        })

        // Branch suggestions are BranchDto items, so the picked row sets both the shown name and
        // branchGuid, which Apply sends.
        branchAtv?.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
            Utility.hideKeyboard(view)
            val name = (branchAtv?.adapter?.getItem(position) as BranchDto).branchName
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
        // Branch search needs at least two characters, one fewer than customer or sales search,
        // and it reports back to this view model through getBranchList.
        branchHandler = Handler(Handler.Callback {
            if (it.what == this@ReceivableViewModel.TRIGGER_AUTO_COMPLETE) {
                if (branchAtv!!.hasFocus()) {
                    if (branchAtv?.text != null && branchAtv?.text!!.length > 1) {
                        branchProgress?.visibility = View.VISIBLE
                        this@ReceivableViewModel.getBranchList(this@ReceivableViewModel.activity,branchAtv?.text.toString(),this@ReceivableViewModel)
                    } else {
                        branchAtv?.setAdapter(null)
                        branchProgress?.visibility = View.INVISIBLE
                    }
                }
            }
            false
        })

        // A sales pick sets only the text. No id is kept, so Apply filters by the name string.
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
        // Enter only hides the keyboard. Only Enter is marked handled; other keys reach the field.
        salesAtv?.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    val `in` = this@ReceivableViewModel.activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                    `in`.hideSoftInputFromWindow(salesAtv!!.applicationWindowToken, 0)
                }
                return keyCode == KeyEvent.KEYCODE_ENTER
            }
        })
        actv?.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    val `in` = this@ReceivableViewModel.activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                    `in`.hideSoftInputFromWindow(actv!!.applicationWindowToken, 0)
                }
                return keyCode == KeyEvent.KEYCODE_ENTER
            }
        })
        branchAtv?.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    val `in` = this@ReceivableViewModel.activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                    `in`.hideSoftInputFromWindow(actv!!.applicationWindowToken, 0)
                }
                return keyCode == KeyEvent.KEYCODE_ENTER
            }
        })

        // Sales search needs focus and at least three characters, like customer search.
        salesHandler = Handler(Handler.Callback { message ->
            if (message.what == this@ReceivableViewModel.TRIGGER_AUTO_COMPLETE) {
                if (salesAtv!!.hasFocus()) {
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

        // Closing discards choices that were not applied; invoiceSortModel keeps the last applied
        // ones.
        val closeBottomPannel = dialogView?.findViewById<ImageView>(R.id.img_close_bottom_pannel)

        closeBottomPannel?.setOnClickListener {
            alertDialog?.dismiss()
        }
        invoiceSortModel?.invoiceDueAmount = true

        // Clear all resets only the controls. Nothing is sent until Apply reads them.
        tvClearAll.setOnClickListener {
            clearAllFilterFormData()
        }

        tvClear.setOnClickListener {
            clearCollectionDueOnFormData()
        }
        // Translates the controls into invoiceSortModel.filter: a section with nothing selected
        // becomes 0, and an empty text field becomes null.
        btnApply.setOnClickListener {
            if (rv_paid!!.isChecked) {
                this.invoiceSortModel?.filter!!.paymentStatus = EnumConstants.Companion.PaymentStatusEnum.Paid.value
            } else if (rv_unpaid!!.isChecked) {
                this.invoiceSortModel?.filter!!.paymentStatus = EnumConstants.Companion.PaymentStatusEnum.UnPaid.value
            } else if (rv_partial!!.isChecked) {
                this.invoiceSortModel?.filter!!.paymentStatus = EnumConstants.Companion.PaymentStatusEnum.Partial.value
            } else {
                this.invoiceSortModel?.filter!!.paymentStatus = 0
            }

            if (rv_less_one_week!!.isChecked) {
                this.invoiceSortModel?.filter!!.agingDays = EnumConstants.Companion.AgingDays.LessThanOneWeek.value
            } else if (rv_one_two_week!!.isChecked) {
                this.invoiceSortModel?.filter!!.agingDays = EnumConstants.Companion.AgingDays.OneToTwoWeeks.value
            } else if (rv_two_four_week!!.isChecked) {
                this.invoiceSortModel?.filter!!.agingDays = EnumConstants.Companion.AgingDays.TwoToFourWeeks.value
            } else if (rv_four_weeks_plus!!.isChecked) {
                this.invoiceSortModel?.filter!!.agingDays = EnumConstants.Companion.AgingDays.FourWeeksPlus.value
            } else {
                this.invoiceSortModel?.filter!!.agingDays = 0
            }


            if (rv_this_week!!.isChecked) {
                this.invoiceSortModel?.filter!!.collectionDueOn = EnumConstants.Companion.CollectionDueOnEnum.ThisWeek.value
            } else if (rv_next_week!!.isChecked) {
                this.invoiceSortModel?.filter!!.collectionDueOn = EnumConstants.Companion.CollectionDueOnEnum.NextWeek.value
            } else if (rv_this_month!!.isChecked) {
                this.invoiceSortModel?.filter!!.collectionDueOn = EnumConstants.Companion.CollectionDueOnEnum.ThisMonth.value
            } else if (rv_next_month!!.isChecked) {
                this.invoiceSortModel?.filter!!.collectionDueOn = EnumConstants.Companion.CollectionDueOnEnum.NextMonth.value
            } else if (rv_next_month!!.isChecked) {
                this.invoiceSortModel?.filter!!.collectionDueOn = EnumConstants.Companion.CollectionDueOnEnum.NextMonth.value
            } else if (rv_no_commitments!!.isChecked) {
                this.invoiceSortModel?.filter!!.collectionDueOn = EnumConstants.Companion.CollectionDueOnEnum.NoCommentment.value
            } else if (rv_overdue!!.isChecked) {
                this.invoiceSortModel?.filter!!.collectionDueOn = EnumConstants.Companion.CollectionDueOnEnum.OverDue.value
            } else {
                this.invoiceSortModel?.filter!!.collectionDueOn = 0
            }


            // An empty customer field sends no customer filter and resets customerId in the filter
            // to 0.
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

            // While the branch field has text, the filter takes branchGuid as last set by a
            // dropdown pick; the typed text itself is kept only as branchName.
            if (branchAtv!!.text.toString() == "") {
                this.invoiceSortModel?.filter!!.branchGuid = null
                this.invoiceSortModel?.filter!!.branchName = ""
            } else {
                this.invoiceSortModel?.filter!!.branchGuid = branchGuid
                this.invoiceSortModel?.filter!!.branchName = branchAtv?.text.toString()
            }

            // Paid overrides the aging and due-on choices, matching the disable_view overlay that
            // Paid shows, so neither is sent with a Paid filter.
            if (rv_paid!!.isChecked) {
                this.invoiceSortModel?.filter!!.collectionDueOn = 0
                this.invoiceSortModel?.filter!!.agingDays = 0

            }


            alertDialog?.dismiss()

            // The filter list is rebuilt from scratch on every Apply, and each entry below is
            // added only when it has a value. For example, with Unpaid checked, A1 typed as the
            // invoice number and nothing else chosen, the list holds exactly two entries:
            // InvoiceNo=A1 and paymentStatus set to the UnPaid value as a string.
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
            // Only the sales name is trimmed before it is sent.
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
            // Numeric choices are sent as strings. The string 0 means no choice, so such an entry
            // is skipped.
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


            // A specific date is sent only while its radio is checked, using the dueOnDate stored
            // by the showDatePicker callback.
            if (rb_select_date?.isChecked!!) {
                val commonSortFilterModel6 = CommonSortFilterModel()
                commonSortFilterModel6.key = "dueOnDate"
                commonSortFilterModel6.value = "" + this.invoiceSortModel!!.filter!!.dueOnDate


                if (commonSortFilterModel6.value != null && !commonSortFilterModel6.value.equals("0", ignoreCase = false))
                    commonSortFilterWrapperModel?.listOfFilter?.add(commonSortFilterModel6)
            }

            // A new filter restarts paging and drops the loaded rows before requesting page 1 with
            // the main progress indicator.
            pageIndex = 1
            this.invoiceList = null

            mRepositoryReceviable.getReceivableList(
                this.activity, this.commonSortFilterWrapperModel,
                Constants.SHOW_MAIN_PROGRESS, swipe_layout_rcv!!,
                pageIndex, listener)

        }

        // Swallows clicks so the options it covers stay inactive
        disable_view?.setOnClickListener { null }

        // Paid shows disable_view, and Unpaid or Partial hide it. clearCheck fires this listener
        // with no selected id, which reaches else and leaves the overlay as it is;
        // clearAllFilterFormData hides the overlay separately.
        rg_payment_status!!.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rv_paid -> disable_view?.visibility = View.VISIBLE
                R.id.rv_unpaid -> disable_view?.visibility = View.GONE
                R.id.rv_partial -> disable_view?.visibility = View.GONE
                else -> {
                }
            }
        }


        // Must come after every control and listener is bound, because it both restores the saved
        // choices and reads the fields back.
        setFilterDataWithSelection()
        alertDialog?.show()



    }

    /**
     * Receives the sort sheet's result. It resets paging and the row list, keeps the chosen sortBy
     * on the stored wrapper so later filters and refreshes use it, and loads page 1 with the model
     * it received. anyObj must be a CommonSortFilterWrapperModel, or the cast throws
     * ClassCastException.
     */
    override fun onClick(
        anyObj: Any?,
        checkedItem: Int,
        listener: OnReceivableCompleteListener
    ) {
        sortCheckedItem = checkedItem
        invoiceList = null
        pageIndex = 1

        commonSortFilterWrapperModel?.sortBy =
            (anyObj as CommonSortFilterWrapperModel).sortBy

        mRepositoryReceviable.getReceivableList(
            activity,
            anyObj as CommonSortFilterWrapperModel,
            Constants.SHOW_MAIN_PROGRESS, swipe_layout_rcv!!, pageIndex, listener
        )
    }

    // Restores the filter controls from invoiceSortModel, then writes the entered values back into its filter.
    private fun setFilterDataWithSelection() {
        // Restoring text fires the search watchers. The clearFocus calls make those debounced
        // triggers stop at their hasFocus checks, so a restore starts no search.
        actv?.setText(invoiceSortModel?.filter?.customerName)
        etInvoiceNo?.setText(invoiceSortModel?.filter?.invoiceNo)
        actv?.clearFocus()
        salesAtv?.setText(invoiceSortModel?.filter?.salesPersonName)
        salesAtv?.clearFocus()
        branchAtv?.setText(invoiceSortModel?.filter?.branchName)
        branchAtv?.clearFocus()
        // The popup is freshly inflated, so every radio starts unchecked and only the saved choice
        // is turned on. paymentStatus!! needs filter to be non-null; showFilterByDialog, onClear
        // and callFilterFromDashboard each create it together with invoiceSortModel.
        if (invoiceSortModel?.filter?.paymentStatus!! ==
            PaymentStatusEnum.Paid.value
        ) {
            rv_paid?.isChecked = true
        } else if (invoiceSortModel?.filter?.paymentStatus!! ==
            PaymentStatusEnum.UnPaid.value
        ) {
            rv_unpaid?.isChecked = true
        } else if (invoiceSortModel?.filter?.paymentStatus!! ==
            PaymentStatusEnum.Partial.value
        ) {
            rv_partial?.isChecked = true
        }
        if (invoiceSortModel?.filter!!.agingDays ==
            AgingDays.LessThanOneWeek.value
        ) {
            rv_less_one_week?.isChecked = true
        } else if (invoiceSortModel?.filter!!.agingDays ==
            AgingDays.OneToTwoWeeks.value
        ) {
            rv_one_two_week?.isChecked = true
        } else if (invoiceSortModel?.filter!!.agingDays ==
            AgingDays.TwoToFourWeeks.value
        ) {
            rv_two_four_week?.isChecked = true
        } else if (invoiceSortModel?.filter!!.agingDays ==
            AgingDays.FourWeeksPlus.value
        ) {
            rv_four_weeks_plus?.isChecked = true
        }
        // A custom date is restored only when no due-on shortcut matches; its display text goes
        // onto the select-date option.
        if (invoiceSortModel?.filter!!.collectionDueOn ==
            CollectionDueOnEnum.ThisWeek.value
        ) {
            rv_this_week?.isChecked = true
        } else if (invoiceSortModel?.filter!!.collectionDueOn ==
            CollectionDueOnEnum.NextWeek.value
        ) {
            rv_next_week?.isChecked = true
        } else if (invoiceSortModel?.filter!!.collectionDueOn ==
            CollectionDueOnEnum.ThisMonth.value
        ) {
            rv_this_month?.isChecked = true
        } else if (invoiceSortModel?.filter!!.collectionDueOn ==
            CollectionDueOnEnum.NextMonth.value
        ) {
            rv_next_month?.isChecked = true
        } else if (invoiceSortModel?.filter!!.collectionDueOn ==
            CollectionDueOnEnum.NoCommentment.value
        ) {
            rv_no_commitments?.isChecked = true
        } else if (invoiceSortModel?.filter!!.collectionDueOn ==
            CollectionDueOnEnum.OverDue.value
        ) {
            rv_overdue?.isChecked = true
        } else if (invoiceSortModel?.filter!!.dueDateForDisplay != null) {
            rb_select_date?.text = invoiceSortModel?.filter!!.dueDateForDisplay
            rb_select_date?.isChecked = true
        }
        // Writes the restored text back. Empty fields are stored as an empty string here, while
        // Apply stores null, and the filter builder skips both.
        if (actv!!.text.toString() == "") {
            invoiceSortModel?.filter!!.customerName = ""
            invoiceSortModel?.filter!!.customerId = 0
        } else {
            invoiceSortModel?.filter!!.customerName = actv!!.text.toString()
            invoiceSortModel?.filter!!.customerId = customerId
        }
        if (salesAtv!!.text.toString() == "") {
            invoiceSortModel?.filter!!.salesPersonName = ""
            invoiceSortModel?.filter!!.customerId = 0
        } else {
            invoiceSortModel?.filter!!.salesPersonName =
                salesAtv!!.text.toString()
            invoiceSortModel?.filter!!.customerId = customerId
        }
        if (branchAtv!!.text.toString() == "") {
            invoiceSortModel?.filter!!.branchName = ""
            invoiceSortModel?.filter!!.branchGuid = null
        } else {
            invoiceSortModel?.filter!!.branchName =
                branchAtv!!.text.toString()
            invoiceSortModel?.filter!!.branchGuid = branchGuid
        }
        // Applies the same Paid rule as Apply.
        if (rv_paid!!.isChecked) {
            invoiceSortModel?.filter!!.collectionDueOn = 0
            invoiceSortModel?.filter!!.agingDays = 0
        }
    }

    override fun handleMessage(p0: Message): Boolean {
        TODO("not implemented")
    }

    /**
     * Opens the picker for the change-due-date custom option, and the selection arrives in endDt.
     * DatePickerFragment gets true here and false in showDatePicker. Nothing opens when
     * SalesSapSingleton has no fragment manager.
     */
    private fun showToDatePicker() {

        val datePicker: DatePickerFragment

        datePicker = DatePickerFragment(true)
        // Preselect the date currently shown on the custom date button, if any
        val from: String? = rb_change_custom_date?.text.toString().trim()
        if (from != null && rb_change_custom_date?.text.toString() != ""){
            datePicker.arguments = Utility.getCurretSelectedDateBundle(rb_change_custom_date?.text.toString())
        }else{
            datePicker.arguments = Utility.getCurretDateBundle()
        }
        datePicker.setCallBack(endDt)

        val fragmentManager: FragmentManager? = SalesSapSingleton.fragmentManager
            fragmentManager?.let { datePicker.show(it, "Date Picker") }
    }

    /**
     * Only the aging and due-on options go through onClick(View). The payment-status buttons
     * belong to rg_payment_status and use its change listener instead.
     */
    fun addListnersForFilter() {
        rv_less_one_week?.setOnClickListener(this)
        rv_one_two_week?.setOnClickListener(this)
        rv_two_four_week?.setOnClickListener(this)
        rv_four_weeks_plus?.setOnClickListener(this)
        rv_this_week?.setOnClickListener(this)
        rv_next_week?.setOnClickListener(this)
        rv_this_month?.setOnClickListener(this)
        rv_next_month?.setOnClickListener(this)
        rv_no_commitments?.setOnClickListener(this)
        rb_select_date?.setOnClickListener(this)
        rv_overdue?.setOnClickListener(this)
    }

    /**
     * Registers the popup's options with onClick(View). Call it after the fields are bound,
     * because unbound fields are skipped.
     */
    fun addListnersForChangeDueDate() {
        rb_change_this_week?.setOnClickListener(this)
        rb_change_next_week?.setOnClickListener(this)
        rb_change_this_month?.setOnClickListener(this)
        rb_change_next_month?.setOnClickListener(this)
        rb_change_no_commitments?.setOnClickListener(this)
        rb_change_custom_date?.setOnClickListener(this)
    }

    // Keeps the collection-date and receivable-period radio buttons in step with the chosen option.
    override fun onClick(view: View?) {
        // view!! throws for a null view. The aging section and the due-on section are handled
        // apart: clicking one option checks it and unchecks only its own siblings.
        when (view!!.id) {
            R.id.rv_less_one_week -> {
                rv_less_one_week?.isChecked = true
                rv_one_two_week?.isChecked = false
                rv_two_four_week?.isChecked = false
                rv_four_weeks_plus?.isChecked = false
            }
            R.id.rv_one_two_week -> {
                rv_less_one_week?.isChecked = false
                rv_one_two_week?.isChecked = true
                rv_two_four_week?.isChecked = false
                rv_four_weeks_plus?.isChecked = false
            }
            R.id.rv_two_four_week -> {
                rv_less_one_week?.isChecked = false
                rv_one_two_week?.isChecked = false
                rv_two_four_week?.isChecked = true
                rv_four_weeks_plus?.isChecked = false
            }
            R.id.rv_four_weeks_plus -> {
                rv_less_one_week?.isChecked = false
                rv_one_two_week?.isChecked = false
                rv_two_four_week?.isChecked = false
                rv_four_weeks_plus?.isChecked = true
            }

            R.id.rv_this_week -> {
                rv_this_week?.isChecked = true
                rv_next_week?.isChecked = false
                rv_this_month?.isChecked = false
                rv_next_month?.isChecked = false
                rv_no_commitments?.isChecked = false
                rv_overdue?.isChecked = false
                rb_select_date?.isChecked = false
            }
            R.id.rv_next_week -> {
                rv_this_week?.isChecked = false
                rv_next_week?.isChecked = true
                rv_this_month?.isChecked = false
                rv_next_month?.isChecked = false
                rv_no_commitments?.isChecked = false
                rv_overdue?.isChecked = false
                rb_select_date?.isChecked = false
            }
            R.id.rv_this_month -> {
                rv_this_week?.isChecked = false
                rv_next_week?.isChecked = false
                rv_this_month?.isChecked = true
                rv_next_month?.isChecked = false
                rv_no_commitments?.isChecked = false
                rv_overdue?.isChecked = false
                rb_select_date?.isChecked = false
            }
            R.id.rv_next_month -> {
                rv_this_week?.isChecked = false
                rv_next_week?.isChecked = false
                rv_this_month?.isChecked = false
                rv_next_month?.isChecked = true
                rv_no_commitments?.isChecked = false
                rv_overdue?.isChecked = false
                rb_select_date?.isChecked = false
            }
            R.id.rv_no_commitments -> {
                rv_this_week?.isChecked = false
                rv_next_week?.isChecked = false
                rv_this_month?.isChecked = false
                rv_next_month?.isChecked = false
                rv_no_commitments?.isChecked = true
                rv_overdue?.isChecked = false
                rb_select_date?.isChecked = false
            }
            R.id.rv_overdue -> {
                rv_this_week?.isChecked = false
                rv_next_week?.isChecked = false
                rv_this_month?.isChecked = false
                rv_next_month?.isChecked = false
                rv_no_commitments?.isChecked = false
                rv_overdue?.isChecked = true
                rb_select_date?.isChecked = false
            }
            // Besides selecting the specific-date option, this opens the picker; its callback
            // stores the picked date in the filter.
            R.id.rb_select_date -> {
                rv_this_week?.isChecked = false
                rv_next_week?.isChecked = false
                rv_this_month?.isChecked = false
                rv_next_month?.isChecked = false
                rv_no_commitments?.isChecked = false
                rv_overdue?.isChecked = false
                rb_select_date?.isChecked = true

                showDatePicker()
            }

            // Each shortcut resets the custom option's label to the popu_custom_date text,
            // dropping a date shown from an earlier pick, and records its own enum value in
            // collectionDueOn.
            R.id.rb_change_this_week -> {
                rb_change_custom_date!!.text = activity.getString(R.string.popu_custom_date)
                invoiceCollectionDateModel?.collectionDueOn =
                    EnumConstants.Companion.CollectionDueOnEnum.ThisWeek.value
                rb_change_this_week?.isChecked = true
                rb_change_next_week?.isChecked = false
                rb_change_this_month?.isChecked = false
                rb_change_next_month?.isChecked = false
                rb_change_no_commitments?.isChecked = false
                rb_change_custom_date?.isChecked = false
            }
            R.id.rb_change_next_week -> {
                rb_change_custom_date!!.text = activity.getString(R.string.popu_custom_date)
                invoiceCollectionDateModel?.collectionDueOn =
                    EnumConstants.Companion.CollectionDueOnEnum.NextWeek.value
                rb_change_this_week?.isChecked = false

                rb_change_next_week?.isChecked = true
                rb_change_this_month?.isChecked = false
                rb_change_next_month?.isChecked = false
                rb_change_no_commitments?.isChecked = false
                rb_change_custom_date?.isChecked = false
            }
            R.id.rb_change_this_month -> {
                rb_change_custom_date!!.text = activity.getString(R.string.popu_custom_date)
                invoiceCollectionDateModel?.collectionDueOn =
                    EnumConstants.Companion.CollectionDueOnEnum.ThisMonth.value
                rb_change_this_week?.isChecked = false
                rb_change_next_week?.isChecked = false

                rb_change_this_month?.isChecked = true
                rb_change_next_month?.isChecked = false
                rb_change_no_commitments?.isChecked = false
                rb_change_custom_date?.isChecked = false
            }
            R.id.rb_change_next_month -> {
                rb_change_custom_date!!.text = activity.getString(R.string.popu_custom_date)
                invoiceCollectionDateModel?.collectionDueOn =
                    EnumConstants.Companion.CollectionDueOnEnum.NextMonth.value
                rb_change_this_week?.isChecked = false
                rb_change_next_week?.isChecked = false
                rb_change_this_month?.isChecked = false

                rb_change_next_month?.isChecked = true
                rb_change_no_commitments?.isChecked = false
                rb_change_custom_date?.isChecked = false
            }
            R.id.rb_change_no_commitments -> {

                rb_change_custom_date!!.text = activity.getString(R.string.popu_custom_date)
                invoiceCollectionDateModel?.collectionDueOn =
                    EnumConstants.Companion.CollectionDueOnEnum.NoCommentment.value
                rb_change_this_week?.isChecked = false
                rb_change_next_week?.isChecked = false
                rb_change_this_month?.isChecked = false
                rb_change_next_month?.isChecked = false

                rb_change_no_commitments?.isChecked = true
                rb_change_custom_date?.isChecked = false
            }
            // Custom is recorded before the picker opens. The picked date lands in date via endDt,
            // and the submit button copies it into collectionDueOnDate.
            R.id.rb_change_custom_date -> {
                invoiceCollectionDateModel?.collectionDueOn =
                    EnumConstants.Companion.CollectionDueOnEnum.Custom.value
                showToDatePicker()
                rb_change_this_week?.isChecked = false
                rb_change_next_week?.isChecked = false
                rb_change_this_month?.isChecked = false
                rb_change_next_month?.isChecked = false
                rb_change_no_commitments?.isChecked = false

                rb_change_custom_date?.isChecked = true
            }
        }
    }

    /**
     * Clear only the "Collection Due On" dates section.
     */
    fun clearCollectionDueOnFormData() {
        // Only the controls change; the stored filter keeps its due-on value until Apply reads
        // these buttons. The select-date label keeps its text.
        rv_this_week?.isChecked = false
        rv_next_week?.isChecked = false
        rv_this_month?.isChecked = false
        rv_next_month?.isChecked = false
        rv_no_commitments?.isChecked = false
        rv_overdue?.isChecked = false
        rb_select_date?.isChecked = false
    }

    /**
     * Shows the returned customers as suggestions. A null searchList leaves the current adapter
     * and dropdown unchanged, and the spinner is not touched here.
     */
    override fun onCustomerSearchDataUpdated(customerNameList: MutableLiveData<WrapperStandardOutput<CommonSearchWrapperModel>>) {
        if (customerNameList.value?.data?.searchList != null) {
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
        // Posted 500 ms later on the current thread's Looper. clearCheck below cannot hide the
        // overlay itself, because its callback reaches the else branch.
        Handler().postDelayed({
            disable_view?.visibility = View.GONE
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
        rg_payment_status!!.clearCheck()
        rb_select_date?.isChecked = false
        rb_select_date?.text = "Select Date"
        actv!!.setText("")
        salesAtv!!.setText("")
        branchAtv?.setText("")
        etInvoiceNo!!.setText("")
        customerId = 0

        // Clears the saved display date so the next opening does not restore it. Other saved
        // values are overwritten on Apply from the now-empty controls.
        invoiceSortModel?.filter?.dueDateForDisplay = null
    }

    /**
     * value!! and data!! throw if the response carries no data; only a null dataList is skipped.
     */
    override fun onSalesSearchDataUpdated(customerNameList: MutableLiveData<WrapperStandardOutput<CommonListDTO<CommonInfoModel>>>) {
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

    /**
     * An empty result keeps the previous suggestions. The parameter shadows the branchList field,
     * which stays unchanged.
     */
    override fun onBranchSearch(branchList: ArrayList<BranchDto>) {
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
        getCustomerDataFromServer(activity, toSearch, customer_search_progress!!, this)
    }

    /** Trigger sales employee search API call using the current text in the sales search field (salesAtv). */
    fun callApitoGetSalesEmpList() {
        val toSearch = salesAtv?.text.toString()
        // getSalesEmpDataFromServer does not use the progress bar passed here; it shows
        // salesSearchProgress.
        getSalesEmpDataFromServer(activity, toSearch, customer_search_progress!!, this)
    }

    /**
     * Resets the stored filter and sort choices, the page index and the row list, and sets the
     * repository's receivable LiveData to null, which observers receive as a null value. It does
     * not request a new list.
     */
    fun onClear() {
        pageIndex = 1
        invoiceSortModel = InvoiceSortModel()
        invoiceSortModel!!.filter = InvoiceFilterModel()
        commonSortFilterWrapperModel = CommonSortFilterWrapperModel()
        commonSortFilterWrapperModel!!.listOfFilter = ArrayList<CommonSortFilterModel>()
        commonSortFilterModel = CommonSortFilterModel()
        invoiceList = null
        sortCheckedItem = 1
        mRepositoryReceviable.mutableLiveDataReceivableModel.value = null

    }

    /**
     * Starts a fresh query from the dashboard or a notification, replacing the stored filter and
     * sort models. whichFilter selects what is sent: a collectionDueOn value for the next-month,
     * original and collection filters, a customer name for the customer-name and notification
     * filters, and the invoice guid for the notification-list filter; the notification filter also
     * sends dueOnDate. It needs activity and swipe_layout_rcv from an earlier call.
     */
    fun callFilterFromDashboard(
        whichFilter: String,
        listener: OnReceivableCompleteListener,
        mInvoiceNotificationObject: NotificationObjectModel? = null
    ) {

        this.pageIndex = 1
        invoiceSortModel = InvoiceSortModel()
        invoiceSortModel!!.filter = InvoiceFilterModel()

        commonSortFilterWrapperModel = CommonSortFilterWrapperModel()
        // This local shadows the commonSortFilterModel field, which stays unchanged.
        var commonSortFilterModel = CommonSortFilterModel()
        commonSortFilterWrapperModel?.listOfFilter = ArrayList<CommonSortFilterModel>()

        if (whichFilter.equals(Constants.NEXT_MONTH_FILTER)) {
            invoiceSortModel!!.filter!!.collectionDueOn =
                EnumConstants.Companion.CollectionDueOnEnum.NextMonth.value
        } else if (whichFilter.equals(Constants.ORIGINAL_FILTER)) {
            invoiceSortModel!!.filter!!.collectionDueOn =
                EnumConstants.Companion.CollectionDueOnEnum.Original.value
        } else if (whichFilter.equals(Constants.COLLECTION_FILTER)) {
            invoiceSortModel!!.filter!!.collectionDueOn =
                EnumConstants.Companion.CollectionDueOnEnum.Collection.value
        } else if (whichFilter.equals(Constants.CUSTOMER_NAME_FILTER)) {
            // The customer name comes from shared preferences.
            invoiceSortModel!!.filter!!.customerName = Utility.getDataFromsharedPrefences(
                MyApplication.appContext,
                MyApplication.appContext.getString(R.string.pref_customer_name)
            )
        } else if(whichFilter.equals(Constants.NO_FILTER)){
            // The no-filter case only resets some widgets of a popup, if one was bound. It adds no
            // entry, because the else branch below finds no customer name.
            rv_next_month?.isChecked = false
            rv_overdue?.isChecked = false
            actv?.setText("")
            salesAtv?.setText("")
        } else if (whichFilter.equals(Constants.NOTIFICATION_LIST_FILTER)) {
            // The key uses a lower-case i; getRefereshList removes it with a case-insensitive
            // match.
            commonSortFilterModel = CommonSortFilterModel()
            commonSortFilterModel.key = "invoiceGuid"
            commonSortFilterModel.value = mInvoiceNotificationObject?.invoiceGuid
            invoiceSortModel!!.filter!!.invoiceGuid = mInvoiceNotificationObject?.invoiceGuid
            commonSortFilterWrapperModel?.listOfFilter?.add(commonSortFilterModel)
        }

        if (whichFilter.equals(Constants.NEXT_MONTH_FILTER)
            || whichFilter.equals(Constants.ORIGINAL_FILTER)
            || whichFilter.equals(Constants.COLLECTION_FILTER)
        ) {

            // Reuses the model created above. For example, NEXT_MONTH_FILTER sends one entry,
            // collectionDueOn with the NextMonth value as a string, and skips it only when that
            // value is 0.
            commonSortFilterModel.key = "collectionDueOn"
            commonSortFilterModel.value = "" + invoiceSortModel!!.filter!!.collectionDueOn

            if (commonSortFilterModel.value != null && commonSortFilterModel.value != "0") {
                commonSortFilterWrapperModel?.listOfFilter?.add(commonSortFilterModel)
            }
        } else if (whichFilter.equals(Constants.NOTIFICATION_FILTER)) {

            // Sends the customer name and date carried by the notification, each only when
            // present. Both are also kept in invoiceSortModel, so the filter popup shows them when
            // it next opens.
            commonSortFilterModel = CommonSortFilterModel()
            commonSortFilterModel.key = "customerName"
            invoiceSortModel!!.filter!!.customerName = mInvoiceNotificationObject?.customerName
            commonSortFilterModel.value = invoiceSortModel!!.filter!!.customerName

            if (commonSortFilterModel.value != null && commonSortFilterModel.value != "") {
                commonSortFilterWrapperModel?.listOfFilter?.add(commonSortFilterModel)
            }

            commonSortFilterModel = CommonSortFilterModel()
            commonSortFilterModel.key = "dueOnDate"
            commonSortFilterModel.value = mInvoiceNotificationObject?.dateForFilter

            invoiceSortModel?.filter?.dueOnDate = mInvoiceNotificationObject?.dateForFilter
            invoiceSortModel?.filter?.dueDateForDisplay =
                mInvoiceNotificationObject?.dateForFilter?.let { Utility.getDateByStting(it) }
            if (commonSortFilterModel.value != null && commonSortFilterModel.value != "0") {
                commonSortFilterWrapperModel?.listOfFilter?.add(commonSortFilterModel)
            }

        } else {

            // Every remaining case (customer name, no filter, notification list) lands here and
            // adds a customerName entry only if one was set above. The notification-list request
            // therefore carries just the invoice guid.
            commonSortFilterModel = CommonSortFilterModel()
            commonSortFilterModel.key = "customerName"
            commonSortFilterModel.value = invoiceSortModel!!.filter!!.customerName

            if (commonSortFilterModel.value != null && commonSortFilterModel.value != "") {
                commonSortFilterWrapperModel?.listOfFilter?.add(commonSortFilterModel)
            }
        }

        // Rows are dropped before page 1 is requested.
        invoiceList = null

        mRepositoryReceviable.getReceivableList(
            activity,
            commonSortFilterWrapperModel,
            Constants.SHOW_MAIN_PROGRESS,
            swipe_layout_rcv!!,
            pageIndex,
            listener
        )
    }

    /**
     * Opens the picker for the filter's specific date and preselects the date shown on the radio's
     * label when it has text.
     */
    fun showDatePicker() {
        val date = DatePickerFragment(false)
        if (rb_select_date?.text.toString() != "")
            date.arguments =
                Utility.getCurretSelectedDateBundle(rb_select_date?.text.toString())
        date.setCallBack(DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->

            val dueOnDateForServerSide = year.toString() + "-"
                .plus(monthOfYear + 1).toString() + "-"
                .plus(dayOfMonth).toString() + "T00:00:00"

            Utility.getDateByStting(dueOnDateForServerSide)
            // date also gets the picked day, with the current time of day, since the Calendar
            // starts from now.
            val cal = Calendar.getInstance()
            cal.set(Calendar.YEAR, year)
            cal.set(Calendar.MONTH, monthOfYear)
            cal[Calendar.DAY_OF_MONTH] = dayOfMonth
            setDate(cal.time)
            rb_select_date!!.text = Utility.getDateByStting(dueOnDateForServerSide)
            rb_select_date!!.isChecked = true

            invoiceSortModel?.filter?.dueOnDate = dueOnDateForServerSide
            invoiceSortModel?.filter?.dueDateForDisplay = Utility.getDateByStting(dueOnDateForServerSide)


        })
        // A failure to show the picker is only logged.
        try {
            SalesSapSingleton.fragmentManager?.let { date.show(it, "Date Picker") }
        } catch (e: Exception) {
            Log.i("Receiviable", e.message)
        }
    }

    /**
     * Completes a due-date change once the activity reports coordinates. It closes the popup,
     * stores the coordinates, converts any follow-up date and time, adds the company and user
     * guids from shared preferences, and passes the repository's changeDueDate result with the
     * model to the navigator. The repository call is an argument of a safe call, so it is made
     * only when navigator is non-null.
     */
    override fun location(latitude: Double, longitude: Double) {
        isPopupClicked = false
        alertDialogChangeDate?.dismiss()
        invoiceCollectionDateModel?.latitude = latitude
        invoiceCollectionDateModel?.longitude = longitude
        // For example, followupDate in dd MMM yyyy form plus a time of 02:30 with isAM false
        // parses as 2:30 PM and is stored in yyyy-MM-dd HH:mm form as 14:30. Text that does not
        // fit the input pattern throws ParseException, which nothing here catches.
        if (!followupDate.isBlank() && !followupTime.isBlank()) {
            invoiceCollectionDateModel?.checkInFollowupDate = SimpleDateFormat("yyyy-MM-dd HH:mm").format(
                SimpleDateFormat("dd MMM yyyy hh:mm a").parse("$followupDate $followupTime ${(if(isAM) "AM" else "PM")}")
            )
        }
        invoiceCollectionDateModel?.let {
            val wrapperInvoiceModel = WrapperStandardInput(it)
            wrapperInvoiceModel.companyGuid = Utility.getDataFromsharedPrefences(
                app,
                getString(R.string.pref_key_company_gui_id)
            )
            wrapperInvoiceModel.userGuid = Utility.getDataFromsharedPrefences(
                app,
                getString(R.string.pref_key_user_gui_id)
            )
            navigator?.changeDueDate(
                mRepositoryReceviable.changeDueDate(
                    app,
                    wrapperInvoiceModel
                ), it
            )
        }
    }

    internal fun insert(receivableModel: ReceivableModel) {
    }
}
