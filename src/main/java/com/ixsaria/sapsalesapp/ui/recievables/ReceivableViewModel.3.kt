package com.ixsaria.sapsalesapp.ui.recievables

import android.app.Activity
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.base.BaseViewModel
import com.ixsaria.sapsalesapp.databinding.ChangeDueDatePopupBinding
import com.ixsaria.sapsalesapp.interfaces.OnReceivableSortCallBack
import com.ixsaria.sapsalesapp.interfaces.OnSearchCustomerDataCompletionListner
import com.ixsaria.sapsalesapp.model.receivable.InvoiceCollectionDateModel
import com.ixsaria.sapsalesapp.ui.home.HomeBottomMenuActivity
import com.ixsaria.utility.LocationDetail
import org.joda.time.DateTime
import org.joda.time.DateTimeConstants
import org.joda.time.format.DateTimeFormat

// Sets up the change-due-date popup: builds the dialog, binds its views, fills in the week and
// month date shortcuts, and toggles the AM/PM labels.
class ReceivableViewModel : BaseViewModel<ReceivableNavigator>()
    , OnReceivableSortCallBack, LocationDetail, View.OnClickListener, OnSearchCustomerDataCompletionListner
    , Handler.Callback, OnBranchSearchCompletionListener {

    var isPopupClicked: Boolean = false

    // Must be assigned before showChangeDueDateDialog runs, or the first access throws
    // UninitializedPropertyAccessException.
    lateinit var activity: Activity

    var invoiceCollectionDateModel: InvoiceCollectionDateModel? = null

    // These are rebound every time the dialog is shown, so they always point at the views of the
    // most recent popup.
    private var rb_change_custom_date : RadioButton? = null
    private var rb_change_this_week : RadioButton? = null
    private var rb_change_next_week : RadioButton? = null
    private var rb_change_this_month : RadioButton? = null
    private var rb_change_next_month : RadioButton? = null
    private var rb_change_no_commitments : RadioButton? = null
    var et_comments: EditText? = null

    var alertDialogChangeDate: AlertDialog? = null

    private var tvThisWeek: TextView? = null
    private var tvNextWeek: TextView? = null
    private var tvThisMonth: TextView? = null
    private var tvNextMonth: TextView? = null

    private var isAM: Boolean = false

    fun showChangeDueDateDialog(invoiceGuid: String,inoviceAmount: Double) {
        // Stays true while the popup is open; only the cross icon sets it back to false.
        isPopupClicked =true
        invoiceCollectionDateModel =  InvoiceCollectionDateModel()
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

        addListnersForChangeDueDate()

        // The cast throws ClassCastException unless the host activity is a HomeBottomMenuActivity;
        // it is also passed this view model as the location callback.
        btn_cancel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                invoiceCollectionDateModel?.setCollectionDueOnDate(date)
                // Throws if the popup layout has no et_comments view.
                invoiceCollectionDateModel?.setRemarks(et_comments!!.text.toString())
                invoiceCollectionDateModel?.setInvoiceGuid(invoiceGuid)
                invoiceCollectionDateModel?.setDueAmount(inoviceAmount)
                (activity as HomeBottomMenuActivity).location(this@ReceivableViewModel)
            }
        })

        imgCross.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                isPopupClicked =false
                this@ReceivableViewModel.alertDialogChangeDate?.dismiss()
            }
        })
        // With both cancel paths off, back presses and outside taps are ignored; the cross icon is
        // the only dismissal shown here.
        alertDialogChangeDate?.setCanceledOnTouchOutside(false)
        alertDialogChangeDate?.setCancelable(false)
        alertDialogChangeDate?.show()

        val fmt = DateTimeFormat.forPattern("dd/MM/yy")
        val now = DateTime.now()
        // Joda weeks run Monday to Sunday, so this picks the Sunday ending the current week; on a
        // Wednesday that is four days ahead, and on a Sunday it is today.
        val todayDate = now.withDayOfWeek(DateTimeConstants.SUNDAY)
        tvThisWeek?.text = fmt.print(todayDate)
        val nextWeekDate = now.plusWeeks(1);
        tvNextWeek?.text = fmt.print(nextWeekDate.withDayOfWeek(DateTimeConstants.SUNDAY))
        // Last day of the current month, so 28, 29, 30 or 31 depending on the month.
        val todayMonthDate = now.dayOfMonth().withMaximumValue()
        tvThisMonth?.text = fmt.print(todayMonthDate)
        // plusMonths clamps the day to fit a shorter month; this is harmless because only the
        // month's last day is printed below.
        val nextMonth = now.plusMonths(1)
        tvNextMonth?.text = fmt.print(nextMonth.dayOfMonth().withMaximumValue())

        changeDueDatePopupBinding.dateTV.setOnClickListener(
            DueDateClickListener(
                this,
                changeDueDatePopupBinding
            )
        )
        changeDueDatePopupBinding.timeTV.setOnClickListener(
            DueTimeClickListener(
                this,
                changeDueDatePopupBinding
            )
        )

        changeDueDatePopupBinding.amATV.setOnClickListener {
            setAMPM(true,changeDueDatePopupBinding,activity)
        }
        changeDueDatePopupBinding.pmATV.setOnClickListener {
            setAMPM(false,changeDueDatePopupBinding,activity)
        }
    }

    fun setAMPM(isAM: Boolean, binding: ChangeDueDatePopupBinding, activity: Activity) {
        val time = binding.timeTV.text.toString()
        // Taps on AM or PM do nothing until a time has been entered, so isAM keeps its previous
        // value.
        if(time.isNotEmpty()){
            // The parameter shadows the field, so the field is reached through this.
            this.isAM = isAM
            binding.amATV.setTextColor(ContextCompat.getColor(activity,  if(isAM)R.color.mid_blue else R.color.black))
            binding.pmATV.setTextColor(ContextCompat.getColor(activity,if(isAM)R.color.black else R.color.mid_blue))
        }
    }

}
