package com.ixsaria.sapsalesapp.ui.recievables

import android.os.Handler
import android.view.View
import android.widget.RadioButton
import androidx.fragment.app.FragmentManager
import com.ixsaria.sapsalesapp.base.BaseViewModel
import com.ixsaria.sapsalesapp.interfaces.OnReceivableSortCallBack
import com.ixsaria.sapsalesapp.interfaces.OnSearchCustomerDataCompletionListner
import com.ixsaria.utility.DatePickerFragment
import com.ixsaria.utility.LocationDetail
import com.ixsaria.utility.SalesSapSingleton
import com.ixsaria.utility.Utility

class ReceivableViewModel : BaseViewModel<ReceivableNavigator>(), OnReceivableSortCallBack,
        LocationDetail,
        View.OnClickListener, OnSearchCustomerDataCompletionListner, Handler.Callback,
        OnBranchSearchCompletionListener {

    /**
     * These stay null until assigned, and every use goes through ?. so unassigned buttons are
     * skipped.
     */
    private var rv_less_one_week: RadioButton? = null
    private var rv_one_two_week: RadioButton? = null
    private var rv_two_four_week: RadioButton? = null
    private var rv_four_weeks_plus: RadioButton? = null
    private var rv_this_week: RadioButton? = null
    private var rv_next_week: RadioButton? = null
    private var rv_this_month: RadioButton? = null
    private var rv_next_month: RadioButton? = null
    private var rv_no_commitments: RadioButton? = null
    private var rb_select_date: RadioButton? = null
    private var rv_overdue: RadioButton? = null


    /**
     * Due-date change options are kept apart from the filter options. rb_change_custom_date's
     * label also seeds the date picker.
     */
    private var rb_change_this_week: RadioButton? = null
    private var rb_change_next_week: RadioButton? = null
    private var rb_change_this_month: RadioButton? = null
    private var rb_change_next_month: RadioButton? = null
    private var rb_change_no_commitments: RadioButton? = null
    private var rb_change_custom_date: RadioButton? = null

    private fun showToDatePicker() {

        val datePicker: DatePickerFragment

        datePicker = DatePickerFragment(true)
        // Preselect the date currently shown on the custom date button, if any
        val from: String? = rb_change_custom_date?.text.toString().trim()
        // A blank label on the custom date button falls back to Utility.curretDateBundle instead
        // of parsing the label.
        if (from != null && rb_change_custom_date?.text.toString() != ""){
            datePicker.arguments = Utility.getCurretSelectedDateBundle(rb_change_custom_date?.text.toString())
        }else{
            datePicker.arguments = Utility.curretDateBundle
        }
        datePicker.setCallBack(endDt)

        val fragmentManager: FragmentManager? = SalesSapSingleton.fragmentManager
            // When SalesSapSingleton holds no fragment manager, the picker is silently not shown,
            // so no date ever reaches the callback.
            fragmentManager?.let { datePicker.show(it, "Date Picker") }
    }

    /**
     * Buttons still null at this point get no listener. Every wired filter button reports to this
     * object's onClick, which has to tell them apart by view.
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
     * These share the same onClick as the filter buttons, so both groups arrive through one
     * handler.
     */
    fun addListnersForChangeDueDate() {
        rb_change_this_week?.setOnClickListener(this)
        rb_change_next_week?.setOnClickListener(this)
        rb_change_this_month?.setOnClickListener(this)
        rb_change_next_month?.setOnClickListener(this)
        rb_change_no_commitments?.setOnClickListener(this)
        rb_change_custom_date?.setOnClickListener(this)
    }

}
