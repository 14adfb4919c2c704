package com.ixsaria.sapsalesapp.ui.recievables

import android.app.Activity
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.RadioButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ixsaria.sapsalesapp.base.BaseViewModel
import com.ixsaria.sapsalesapp.databases.repositries.ReceviableRepository
import com.ixsaria.sapsalesapp.interfaces.OnReceivableCompleteListener
import com.ixsaria.sapsalesapp.interfaces.OnReceivableSortCallBack
import com.ixsaria.sapsalesapp.interfaces.OnSearchCustomerDataCompletionListner
import com.ixsaria.sapsalesapp.model.EnumConstants.Companion.AgingDays
import com.ixsaria.sapsalesapp.model.EnumConstants.Companion.CollectionDueOnEnum
import com.ixsaria.sapsalesapp.model.EnumConstants.Companion.PaymentStatusEnum
import com.ixsaria.sapsalesapp.model.receivable.CommonSortFilterWrapperModel
import com.ixsaria.sapsalesapp.model.receivable.InvoiceModel
import com.ixsaria.sapsalesapp.model.receivable.InvoiceSortModel
import com.ixsaria.utility.Constants
import com.ixsaria.utility.LocationDetail

class ReceivableViewModel :
    BaseViewModel<ReceivableNavigator>(),
    OnReceivableSortCallBack,
    LocationDetail,
    View.OnClickListener,
    OnSearchCustomerDataCompletionListner,
    Handler.Callback,
    OnBranchSearchCompletionListener {
    lateinit var activity: Activity
    private var actv: AutoCompleteTextView? = null
    private var branchAtv: AutoCompleteTextView? = null
    private var branchGuid: String? = null
    private var customerId: Long = 0
    private var etInvoiceNo: AppCompatEditText? = null
    private var invoiceSortModel: InvoiceSortModel? = null
    lateinit var mRepositoryReceviable: ReceviableRepository
    private var rb_select_date: RadioButton? = null
    private var rv_four_weeks_plus: RadioButton? = null
    private var rv_less_one_week: RadioButton? = null
    private var rv_next_month: RadioButton? = null
    private var rv_next_week: RadioButton? = null
    private var rv_no_commitments: RadioButton? = null
    private var rv_one_two_week: RadioButton? = null
    private var rv_overdue: RadioButton? = null
    private var rv_paid: RadioButton? = null
    private var rv_partial: RadioButton? = null
    private var rv_this_month: RadioButton? = null
    private var rv_this_week: RadioButton? = null
    private var rv_two_four_week: RadioButton? = null
    private var rv_unpaid: RadioButton? = null
    private var salesAtv: AutoCompleteTextView? = null
    private var commonSortFilterWrapperModel: CommonSortFilterWrapperModel? = null
    private var swipe_layout_rcv: SwipeRefreshLayout? = null
    private var invoiceList: ArrayList<InvoiceModel>? = null
    private var sortCheckedItem = 1
    private var pageIndex = 1


    override fun onClick(
        anyObj: Any,
        checkedItem: Int,
        listener: OnReceivableCompleteListener
    ) {
        // A new sort discards the loaded list and restarts paging at page 1, so the results are
        // not appended to those of the previous sort.
        sortCheckedItem = checkedItem
        invoiceList = null
        pageIndex = 1

        // Only sortBy is copied into the kept wrapper. If that wrapper is null, the new sort is
        // not remembered. anyObj must be a CommonSortFilterWrapperModel, or the cast throws
        // ClassCastException.
        commonSortFilterWrapperModel?.sortBy =
            (anyObj as CommonSortFilterWrapperModel).sortBy

        // swipe_layout_rcv must already be set, or the non-null assertion throws.
        mRepositoryReceviable.getReceivableList(
            activity,
            anyObj as CommonSortFilterWrapperModel,
            Constants.SHOW_MAIN_PROGRESS, swipe_layout_rcv!!, pageIndex, listener
        )
    }

    // Restores the filter controls from invoiceSortModel, then writes the entered values back into its filter.
    private fun setFilterDataWithSelection() {
        actv?.setText(invoiceSortModel?.filter?.customerName)
        etInvoiceNo?.setText(invoiceSortModel?.filter?.invoiceNo)
        actv?.clearFocus()
        salesAtv?.setText(invoiceSortModel?.filter?.salesPersonName)
        salesAtv?.clearFocus()
        branchAtv?.setText(invoiceSortModel?.filter?.branchName)
        branchAtv?.clearFocus()
        // The filter and its paymentStatus must be non-null here. If the value matches no enum, no
        // payment radio button is changed.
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
        // At most one aging button is checked. An unmatched agingDays leaves the aging buttons as
        // they were.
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
        // This runs after the text restore above, so it reads back what the filter just supplied.
        // When the customer text is empty, the id is reset to 0 so no stale id stays with a blank
        // name. Otherwise the id comes from the customerId field, not from the filter.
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
        // An empty branch text clears branchGuid to null, and a non-empty one takes the branchGuid
        // field.
        if (branchAtv!!.text.toString() == "") {
            invoiceSortModel?.filter!!.branchName = ""
            invoiceSortModel?.filter!!.branchGuid = null
        } else {
            invoiceSortModel?.filter!!.branchName =
                branchAtv!!.text.toString()
            invoiceSortModel?.filter!!.branchGuid = branchGuid
        }
        // When Paid is selected, collectionDueOn and agingDays are reset to 0, so a paid filter
        // never carries due-on or aging criteria even if those buttons were restored above.
        if (rv_paid!!.isChecked) {
            invoiceSortModel?.filter!!.collectionDueOn = 0
            invoiceSortModel?.filter!!.agingDays = 0
        }
    }

    override fun handleMessage(p0: Message): Boolean {
        TODO("not implemented")
    }
}
