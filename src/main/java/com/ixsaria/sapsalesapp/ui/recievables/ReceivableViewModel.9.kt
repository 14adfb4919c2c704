package com.ixsaria.sapsalesapp.ui.recievables

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.RadioButton
import androidx.appcompat.app.AlertDialog
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.application.MyApplication
import com.ixsaria.sapsalesapp.base.BaseViewModel
import com.ixsaria.sapsalesapp.databases.repositries.ReceviableRepository
import com.ixsaria.sapsalesapp.interfaces.OnReceivableCompleteListener
import com.ixsaria.sapsalesapp.interfaces.OnReceivableSortCallBack
import com.ixsaria.sapsalesapp.interfaces.OnSearchCustomerDataCompletionListner
import com.ixsaria.sapsalesapp.model.EnumConstants
import com.ixsaria.sapsalesapp.model.ReceivableModel
import com.ixsaria.sapsalesapp.model.firebaseModel.NotificationObjectModel
import com.ixsaria.sapsalesapp.model.receivable.CommonSortFilterModel
import com.ixsaria.sapsalesapp.model.receivable.CommonSortFilterWrapperModel
import com.ixsaria.sapsalesapp.model.receivable.InvoiceCollectionDateModel
import com.ixsaria.sapsalesapp.model.receivable.InvoiceFilterModel
import com.ixsaria.sapsalesapp.model.receivable.InvoiceModel
import com.ixsaria.sapsalesapp.model.receivable.InvoiceSortModel
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardInput
import com.ixsaria.utility.Constants
import com.ixsaria.utility.DatePickerFragment
import com.ixsaria.utility.LocationDetail
import com.ixsaria.utility.SalesSapSingleton
import com.ixsaria.utility.Utility
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar

class ReceivableViewModel : BaseViewModel<ReceivableNavigator>()
    , OnReceivableSortCallBack, LocationDetail
    , View.OnClickListener, OnSearchCustomerDataCompletionListner, Handler.Callback
    , OnBranchSearchCompletionListener {


    var followupTime: String = ""
    internal var followupDate: String = ""
    private var invoiceList: ArrayList<InvoiceModel>? = null
    lateinit internal var activity: Activity
    private var sortCheckedItem = 1
    private var commonSortFilterWrapperModel: CommonSortFilterWrapperModel? = null
    private var commonSortFilterModel: CommonSortFilterModel? = null
    lateinit var mRepositoryReceviable: ReceviableRepository

    private var swipe_layout_rcv: SwipeRefreshLayout? = null
    private var pageIndex = 1

    // This resets to the same defaults a dashboard filter starts from. Clearing the LiveData value
    // pushes null to its observers.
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

    fun callFilterFromDashboard(
        whichFilter: String,
        listener: OnReceivableCompleteListener,
        mInvoiceNotificationObject: NotificationObjectModel?
    ) {

        // A new filter always restarts at the first page. invoiceList is dropped below so old
        // pages are not merged with the new result.
        this.pageIndex = 1
        invoiceSortModel = InvoiceSortModel()
        invoiceSortModel!!.filter = InvoiceFilterModel()

        commonSortFilterWrapperModel = CommonSortFilterWrapperModel()
        // This local shadows the commonSortFilterModel field, so the stored field is left
        // untouched by this method.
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
            invoiceSortModel!!.filter!!.customerName = Utility.getDataFromsharedPrefences(
                MyApplication.appContext,
                MyApplication.appContext.getString(R.string.pref_customer_name)
            )
        } else if(whichFilter.equals(Constants.NO_FILTER)){
            // The bound views may not exist yet; the safe calls then skip the reset, and no filter
            // entry but a possible customer name is sent.
            rv_next_month?.isChecked = false
            rv_overdue?.isChecked = false
            actv?.setText("")
            salesAtv?.setText("")
        } else if (whichFilter.equals(Constants.NOTIFICATION_LIST_FILTER)) {
            commonSortFilterModel = CommonSortFilterModel()
            commonSortFilterModel.key = "invoiceGuid"
            commonSortFilterModel.value = mInvoiceNotificationObject?.invoiceGuid
            invoiceSortModel!!.filter!!.invoiceGuid = mInvoiceNotificationObject?.invoiceGuid
            commonSortFilterWrapperModel?.listOfFilter?.add(commonSortFilterModel)
        }

        // The customer-name and notification-list filters fall through to the last branch. It adds
        // a customerName entry only when the name is non-empty, after any invoiceGuid entry added
        // above.
        if (whichFilter.equals(Constants.NEXT_MONTH_FILTER)
            || whichFilter.equals(Constants.ORIGINAL_FILTER)
            || whichFilter.equals(Constants.COLLECTION_FILTER)
        ) {

            commonSortFilterModel.key = "collectionDueOn"
            commonSortFilterModel.value = "" + invoiceSortModel!!.filter!!.collectionDueOn

            // The value is built by string concatenation, so it is never null here. Only a
            // collectionDueOn that renders as "0" is kept out of the request.
            if (commonSortFilterModel.value != null && commonSortFilterModel.value != "0") {
                commonSortFilterWrapperModel?.listOfFilter?.add(commonSortFilterModel)
            }
        } else if (whichFilter.equals(Constants.NOTIFICATION_FILTER)) {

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

            commonSortFilterModel = CommonSortFilterModel()
            commonSortFilterModel.key = "customerName"
            commonSortFilterModel.value = invoiceSortModel!!.filter!!.customerName

            if (commonSortFilterModel.value != null && commonSortFilterModel.value != "") {
                commonSortFilterWrapperModel?.listOfFilter?.add(commonSortFilterModel)
            }
        }

        invoiceList = null

        // swipe_layout_rcv must be set before this call, or the !! throws.
        mRepositoryReceviable.getReceivableList(
            activity,
            commonSortFilterWrapperModel,
            Constants.SHOW_MAIN_PROGRESS,
            swipe_layout_rcv!!,
            pageIndex,
            listener
        )
    }

    private var actv: AutoCompleteTextView? = null
    private var rv_next_month: RadioButton? = null
    private var rv_overdue: RadioButton? = null
    private var salesAtv: AutoCompleteTextView? = null
    private var invoiceCollectionDateModel: InvoiceCollectionDateModel? = null
    private var alertDialogChangeDate: AlertDialog? = null
    private var isPopupClicked = false


    fun showDatePicker() {
        val date = DatePickerFragment(false)
        // The picker opens on the currently chosen date only when the button already shows one.
        if (rb_select_date?.text.toString() != "")
            date.arguments =
                Utility.getCurretSelectedDateBundle(rb_select_date?.text.toString())
        // DatePickerDialog reports a zero-based month, so it is shifted by one. Parts are not
        // zero-padded: month index 2 and day 5 give "<year>-3-5T00:00:00".
        date.setCallBack(DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->

            val dueOnDateForServerSide = year.toString() + "-"
                .plus(monthOfYear + 1).toString() + "-"
                .plus(dayOfMonth).toString() + "T00:00:00"

            Utility.getDateByStting(dueOnDateForServerSide)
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
        // If no fragment manager is held, the picker is simply not shown. Errors from show are
        // logged, not rethrown.
        try {
            SalesSapSingleton.fragmentManager?.let { date.show(it, "Date Picker") }
        } catch (e: Exception) {
            Log.i("Receiviable", e.message)
        }
    }


    override fun location(latitude: Double, longitude: Double) {
        // The location result ends the pending popup flow, so the dialog is dismissed before the
        // request is built.
        isPopupClicked = false
        alertDialogChangeDate?.dismiss()
        invoiceCollectionDateModel?.latitude = latitude
        invoiceCollectionDateModel?.longitude = longitude
        // The follow-up timestamp is rebuilt only when both date and time are non-blank. Otherwise
        // checkInFollowupDate keeps whatever value the model already held.
        if (!followupDate.isBlank() && !followupTime.isBlank()) {
            // Both strings come from the follow-up picker and are joined with an AM/PM marker from
            // isAM, then re-emitted in 24-hour form. For example, time "02:30" with isAM false
            // parses as 2:30 PM and is written as "14:30". A string that does not match "dd MMM
            // yyyy hh:mm a" makes parse throw ParseException.
            invoiceCollectionDateModel?.checkInFollowupDate = SimpleDateFormat("yyyy-MM-dd HH:mm").format(
                SimpleDateFormat("dd MMM yyyy hh:mm a").parse("$followupDate $followupTime ${(if(isAM) "AM" else "PM")}")
            )
        }
        invoiceCollectionDateModel?.let {
            val wrapperInvoiceModel = WrapperStandardInput(it)
            // Company and user GUIDs are read from shared preferences on every call and sent with
            // the changed due date.
            wrapperInvoiceModel.companyGuid = Utility.getDataFromsharedPrefences(
                app as Context,
                getString(R.string.pref_key_company_gui_id)
            )
            wrapperInvoiceModel.userGuid = Utility.getDataFromsharedPrefences(
                app as Context,
                getString(R.string.pref_key_user_gui_id)
            )
            navigator?.changeDueDate(
                mRepositoryReceviable.changeDueDate(
                    app as Context,
                    wrapperInvoiceModel
                ), it
            )
        }
    }

    internal fun insert(receivableModel: ReceivableModel) {
    }
}
