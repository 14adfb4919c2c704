/*
 * Opens a date picker when the due-date control is clicked. The picked date is formatted and
 * written to the popup's dateTV and to the view model's followupDate. If timeTV is still empty, it
 * also fills in a default time and AM flag, so one pick leaves both date and time set.
 */
package com.ixsaria.sapsalesapp.ui.recievables

import android.app.DatePickerDialog
import android.view.View
import android.widget.DatePicker
import com.ixsaria.sapsalesapp.databinding.ChangeDueDatePopupBinding
import com.ixsaria.sapsalesapp.ui.home.HomeBottomMenuActivity
import com.ixsaria.utility.DatePickerFragment
import com.ixsaria.utility.Utility
import java.util.Calendar

class ChangeDueDateClickListener(
    private val model: ReceivableViewModel,
    private val binding: ChangeDueDatePopupBinding
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val dialog: DatePickerFragment = DatePickerFragment(
            true
        )
        dialog.setCallBack(object : DatePickerDialog.OnDateSetListener {
            override fun onDateSet(
                view: DatePicker?,
                year: Int,
                month: Int,
                dayOfMonth: Int
            ) {
                // DatePickerDialog counts months from 0, so a picked month of 2 becomes 3 here,
                // giving year-3-day followed by a midnight time part.
                val dateStr = year.toString() + "-" + (month + 1) + "-" + dayOfMonth + "T00:00:00"
                Utility.getDateByStting(dateStr)

                /* Take the date into calender instance */
                val controlDate = Calendar.getInstance()
                controlDate.set(Calendar.YEAR, year)
                controlDate.set(Calendar.MONTH, month)
                controlDate.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                controlDate.getTime()
                binding.dateTV.setText(Utility.Companion.getDateByStting(dateStr))
                // Only a non-null formatted result reaches the view model; a null leaves
                // followupDate as it was.
                val followupDate: String? = Utility.Companion.getDateByStting(dateStr)
                followupDate?.let { model.followupDate = it }
                if (binding.timeTV.getText().toString().isEmpty()) {
                    binding.timeTV.setText("10:10")
                    model.followupTime = "10:10"
                    model.setAMPM(true, binding, model.getActivity())
                }
            }
        })
        // The view model's activity must be a HomeBottomMenuActivity, because its fragment manager
        // hosts the dialog; any other activity type throws at this cast.
        dialog.show(
            (model.getActivity() as HomeBottomMenuActivity).getSupportFragmentManager(),
            "Date Picker"
        )
    }
}
