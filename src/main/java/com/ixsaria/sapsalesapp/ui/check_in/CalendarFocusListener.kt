/*
 * Opens a date picker whenever the watched EditText on the check-in activity's popup gains focus,
 * and writes the chosen date back into that field. The focus handler registers the date callback,
 * hides the soft keyboard using the popup binding's window token, and shows the picker through the
 * activity's fragment manager. It then clears focus so that the same field can trigger the picker
 * again on the next tap.
 */
package com.ixsaria.sapsalesapp.ui.check_in

import android.app.DatePickerDialog
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.DatePicker
import android.widget.EditText

import com.ixsaria.utility.DatePickerFragment
import com.ixsaria.utility.Utility

import java.util.Calendar

internal class CalendarFocusListener(activity: CheckInActivity, editText: EditText) : View.OnFocusChangeListener {
    private  val editText: EditText
    private val activity: CheckInActivity

    init {
        this.activity = activity
        this.editText = editText
    }


    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        val picker:DatePickerFragment = DatePickerFragment(false)
        if (hasFocus) {
            picker.setCallBack(object : DatePickerDialog.OnDateSetListener{
                override fun onDateSet(view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
                    // Builds a year-month-day string with no zero padding: month index 0 becomes
                    // 1, and day 5 stays 5. A midnight time suffix is added before the string goes
                    // to Utility.getDateByStting.
                    val d: String = java.lang.String.valueOf(year) + "-" + java.lang.String.valueOf(monthOfYear + 1) + "-" + java.lang.String.valueOf(dayOfMonth) + "T00:00:00"
                    val date = Utility.getDateByStting(d)
                    val cal: Calendar = Calendar.getInstance()
                    cal.set(Calendar.YEAR, year)
                    cal.set(Calendar.MONTH, monthOfYear)
                    cal.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                    cal.getTime()
                    editText.setText(Utility.getDateByStting(d))
                }

            })
            // hide the keyboard before the date picker is shown
            val imm: InputMethodManager = activity.bindingPopup?.getRoot()?.getContext()
                ?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(activity.bindingPopup?.getRoot()?.getWindowToken(), 0)
            picker.show(activity.getSupportFragmentManager(), "Date Picker")
            editText.clearFocus()
        }
    }

}
