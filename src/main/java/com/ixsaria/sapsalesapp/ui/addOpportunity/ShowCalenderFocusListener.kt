/*
 * Focus listener that opens a date picker when the attached EditText gains focus and writes the
 * chosen date back into it. The picker is shown through the owning fragment's
 * childFragmentManager. Its callback formats the date with Utility.getDateByStting, then hides the
 * keyboard using the owner's binding root view.
 */
package com.ixsaria.sapsalesapp.ui.addOpportunity

import android.app.DatePickerDialog
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.DatePicker
import android.widget.EditText

import com.ixsaria.utility.DatePickerFragment
import com.ixsaria.utility.Utility

import java.util.Calendar

class ShowCalenderFocusListener : View.OnFocusChangeListener {
    private val owner : AddOpportunityFragment
    private val editText:EditText

    constructor(owner : AddOpportunityFragment, editText: EditText) {
        this.owner = owner
        this.editText = editText
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // A picker object is built on every focus change, but it is shown only when focus is
        // gained.
        val datePickerFragment = DatePickerFragment(
            false
        )

        if(hasFocus) {
            datePickerFragment.setCallBack(object : DatePickerDialog.OnDateSetListener {
                override fun onDateSet(view: DatePicker?, year: Int, month: Int, day: Int) {
                    // DatePicker months are zero-based, hence month+1. A callback with month 2 and
                    // day 5 yields "-3-5T00:00:00" after the year, with no zero padding.
                    val date = "$year-${month+1}-${day}T00:00:00"

                    Utility.getDateByStting(date)

                    val calendar = Calendar.getInstance()
                    calendar.set(Calendar.YEAR, year)
                    calendar.set(Calendar.MONTH, month)
                    calendar.set(Calendar.DAY_OF_MONTH, day)
                    calendar.time

                    // The field receives whatever getDateByStting returns for the built string.
                    editText.setText(Utility.getDateByStting(date))

                    // Hide the keyboard once a date has been picked
                    val imm: InputMethodManager =
                        owner.binding.root.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(owner.binding.root.windowToken,0)
                }

            })
            datePickerFragment.show(owner.childFragmentManager, "Date Picker")
        }
    }
}
