/*
 * Dialog fragment that opens a date picker on today's date and passes the picked date to the given
 * listener.
 */
package com.ixsaria.utility

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import java.util.Calendar
import java.util.Date

@Suppress("DEPRECATION")
class DatePicker(var onDateSetListener: DatePickerDialog.OnDateSetListener? = null) : DialogFragment() {
    var date: Date? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val c: Calendar = Calendar.getInstance()
        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)
        // Needs the fragment to be attached, or the !! throws; a null listener leaves the picked
        // date unreported.
        val picker = DatePickerDialog(activity!!, onDateSetListener, year, month, day)
        val datePicker: android.widget.DatePicker = picker.datePicker
        // Past dates cannot be picked
        datePicker.minDate = Date().time
        return picker
    }
}
