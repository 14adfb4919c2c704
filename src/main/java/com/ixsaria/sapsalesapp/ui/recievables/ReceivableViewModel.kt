package com.ixsaria.sapsalesapp.ui.recievables

import android.app.Activity
import android.app.Application
import android.app.DatePickerDialog
import android.os.Handler
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.DatePicker
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ixsaria.sapsalesapp.base.BaseViewModel
import com.ixsaria.sapsalesapp.databases.repositries.ReceviableRepository
import com.ixsaria.sapsalesapp.interfaces.OnReceivableSortCallBack
import com.ixsaria.sapsalesapp.interfaces.OnSearchCustomerDataCompletionListner
import com.ixsaria.sapsalesapp.model.CommonInfoModel
import com.ixsaria.sapsalesapp.model.CommonListDTO
import com.ixsaria.sapsalesapp.model.receivable.CommonSearchListModel
import com.ixsaria.sapsalesapp.model.receivable.CommonSearchWrapperModel
import com.ixsaria.sapsalesapp.model.receivable.CommonSortFilterModel
import com.ixsaria.sapsalesapp.model.receivable.CommonSortFilterWrapperModel
import com.ixsaria.sapsalesapp.model.receivable.InvoiceCollectionDateModel
import com.ixsaria.sapsalesapp.model.receivable.InvoiceModel
import com.ixsaria.sapsalesapp.model.receivable.InvoiceSortModel
import com.ixsaria.sapsalesapp.model.receivable.ReceivableDashboardModel
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardOutput
import com.ixsaria.sapsalesapp.ui.addOpportunity.BranchDto
import com.ixsaria.sapsalesapp.ui.home.HomeBottomMenuActivity
import com.ixsaria.utility.LocationDetail
import com.ixsaria.utility.Utility
import java.util.Calendar
import java.util.Date

/**
 * Receivables screen state. It also serves as the listener for sort, customer search, branch
 * search, location, click and Handler callbacks.
 */
class ReceivableViewModel(application: Application) : BaseViewModel<ReceivableNavigator?>(application),
    OnReceivableSortCallBack, OnSearchCustomerDataCompletionListner, LocationDetail, View.OnClickListener,
    Handler.Callback, OnBranchSearchCompletionListener {
    var dialogView: View? = null
    var alertDialog: AlertDialog? = null
    var builder: AlertDialog.Builder? = null
    var branchList = ArrayList<BranchDto>()
    var swipe_layout_rcv: SwipeRefreshLayout? = null
    /**
     * Both lateinit references must be assigned before first use, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var activity: Activity
    lateinit var mCompactActivity: HomeBottomMenuActivity
    var commonSortFilterWrapperModel: CommonSortFilterWrapperModel? = null
    var commonSortFilterModel: CommonSortFilterModel? = null
    private var branchHandler: Handler? = null
    private var handler: Handler? = null
    private var salesHandler: Handler? = null

    /**
     * Backing stores start as null and are exposed read-only through the getters below.
     */
    private var mutableInvoiceList: MutableLiveData<WrapperStandardOutput<InvoiceModel>>? = null
    var invoiceList: ArrayList<InvoiceModel>? = null
    private var mutableLiveDataReceivableModel: MutableLiveData<WrapperStandardOutput<ReceivableDashboardModel>>? = null
    lateinit var mRepositoryReceviable: ReceviableRepository

    private var isAM = false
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

    private var followupDate: String = ""
    private var followupTime: String = ""

    var alertDialogChangeDate: AlertDialog? = null
    var isPopupClicked = false
    var sortCheckedItem: Int = 1
    var invoiceCollectionDateModel: InvoiceCollectionDateModel? = null
    var customerList = ArrayList<CommonSearchListModel>()
    var salesEmployeeList = ArrayList<CommonInfoModel>()
    var mutableLiveDataCustomerNameModel: MutableLiveData<WrapperStandardOutput<CommonSearchWrapperModel>>? = null
    var invoiceSortModel: InvoiceSortModel? = null
    private var TRIGGER_AUTO_COMPLETE = 100
    private var AUTO_COMPLETE_DELAY: Long = 400
    var customerId: Long = 0
    var salesAtv: AutoCompleteTextView? = null
    var branchAtv: AutoCompleteTextView? = null
    var actv: AutoCompleteTextView? = null
    var pageIndex: Int = 1
    internal var date: Date? = null
    /**
     * Null until mutableLiveDataReceivableModel is assigned, so observers must handle a null
     * LiveData.
     */
    val mRecivableLiveDataUpdatedList: LiveData<WrapperStandardOutput<ReceivableDashboardModel>>?
        get() = mutableLiveDataReceivableModel

    /**
     * Null until mutableInvoiceList is assigned.
     */
    val mRecivableInvoicesLiveDataUpdatedList: LiveData<WrapperStandardOutput<InvoiceModel>>?
        get() = mutableInvoiceList

    // Keeps the picked custom date and shows it on the custom-date option.
    private val endDt =
        DatePickerDialog.OnDateSetListener { view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int ->
            var monthOfYear = monthOfYear
            // DatePicker reports months from 0; the prefix increment here makes monthOfYear
            // 1-based for the text built next.
            Utility.getDateObjectByYearMonthDay(year, ++monthOfYear, dayOfMonth)
            // Day/month/year with no zero padding: day 5 with picker month 2 gives "5/3/" followed
            // by the year.
            val selectedDate = dayOfMonth.toString() + "/" + monthOfYear + "/" + year
            val cal = Calendar.getInstance()
            cal[Calendar.YEAR] = year
            // Decrement back to the 0-based month that Calendar.MONTH expects, so picker month 2
            // is stored as 2 again.
            cal[Calendar.MONTH] = --monthOfYear
            cal[Calendar.DAY_OF_MONTH] = dayOfMonth
            // Only year, month and day are set, so the stored date keeps the hour, minute and
            // second at which the date was picked.
            date = cal.time
            // Throws if rb_change_custom_date has not been bound before the picker reports a date.
            rb_change_custom_date!!.text = "$selectedDate    "
            rb_change_custom_date!!.isChecked = true
        }

    override fun onManagerSearchDataUpdated(searchManagerNameListModel: MutableLiveData<WrapperStandardOutput<CommonListDTO<CommonInfoModel>>>) {
        super.onManagerSearchDataUpdated(searchManagerNameListModel)
    }
}
