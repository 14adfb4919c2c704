package com.ixsaria.utility

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import java.util.Calendar
import java.util.Date

/**
 * Date picker dialog that opens on the date in its arguments ("year", "month" 1-based, "day", as
 * Utility.getCurretSelectedDateBundle builds them) or on today. With isFutureOnly, dates before
 * today cannot be picked. The chosen date goes to callBack.
 */
class DatePickerFragment(private val isFutureOnly: Boolean = false) : DialogFragment() {

    // Set both as a property and through setCallBack.
    @set:JvmName("callBackProperty")
    var callBack: DatePickerDialog.OnDateSetListener? = null

    fun setCallBack(callBack: DatePickerDialog.OnDateSetListener) {
        this.callBack = callBack
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val c: Calendar = Calendar.getInstance()
        val args = arguments
        val year = args?.getInt("year", c.get(Calendar.YEAR)) ?: c.get(Calendar.YEAR)
        val month = args?.getInt("month", c.get(Calendar.MONTH) + 1) ?: (c.get(Calendar.MONTH) + 1)
        val day = args?.getInt("day", c.get(Calendar.DAY_OF_MONTH)) ?: c.get(Calendar.DAY_OF_MONTH)
        // DatePickerDialog takes a zero-based month.
        val picker = DatePickerDialog(requireActivity(), callBack, year, month - 1, day)
        if (isFutureOnly) {
            picker.datePicker.minDate = Date().time
        }
        return picker
    }
}
