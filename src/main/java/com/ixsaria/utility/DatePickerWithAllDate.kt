package com.ixsaria.utility

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import java.util.Calendar

/**
 * Date picker dialog that opens on today and allows any date, past ones included (DatePicker
 * allows only today and later).
 */
class DatePickerWithAllDate(var onDateSetListener: DatePickerDialog.OnDateSetListener? = null) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val c: Calendar = Calendar.getInstance()
        return DatePickerDialog(
            requireActivity(), onDateSetListener,
            c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)
        )
    }
}
