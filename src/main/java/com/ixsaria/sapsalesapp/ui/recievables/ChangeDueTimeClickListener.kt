/*
 * Shows a time picker that starts at the current time. The picked 24-hour values are turned into
 * hh:mm text plus an AM/PM flag, and both are stored in the popup's timeTV and the view model.
 */
package com.ixsaria.sapsalesapp.ui.recievables

import android.app.TimePickerDialog
import android.view.View
import android.widget.TimePicker
import com.ixsaria.sapsalesapp.databinding.ChangeDueDatePopupBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class ChangeDueTimeClickListener(
    private val model: ReceivableViewModel,
    private val binding: ChangeDueDatePopupBinding
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val mcurrentTime: Calendar = Calendar.getInstance()
        val hour: Int = mcurrentTime.get(Calendar.HOUR_OF_DAY)
        val minute: Int = mcurrentTime.get(Calendar.MINUTE)
        val mTimePicker: TimePickerDialog
        // The final false argument puts the dialog in 12-hour mode, and hour and minute set where
        // it starts.
        mTimePicker = TimePickerDialog(model.getActivity(),
            object : TimePickerDialog.OnTimeSetListener {
                override fun onTimeSet(
                    timePicker: TimePicker?,
                    hourOfDay: Int,
                    minuteOfHour: Int
                ) {
                    // Worked example: hourOfDay 14 and minuteOfHour 5 give "14:5", which HH:mm
                    // parses as a time. That formats to "02:05 PM" and "02:05", so timeTV shows
                    // 02:05 and the AM flag passed below is false.
                    val _24HourTime = "$hourOfDay:$minuteOfHour"
                    val _24HourSDF = SimpleDateFormat("HH:mm")
                    val _12HourSDF = SimpleDateFormat("hh:mm a", Locale.US)
                    val _24HourDt = _24HourSDF.parse(_24HourTime)
                    val AmPmHour = _12HourSDF.format(_24HourDt)
                    val time12Hour = SimpleDateFormat("hh:mm").format(_24HourDt)
                    binding.timeTV.setText(time12Hour)
                    model.followupTime = time12Hour
                    // The marker comes from Locale.US AM/PM text, so the "AM" check
                    // does not depend on the device locale.
                    model.setAMPM(AmPmHour.contains("AM"), binding, model.getActivity())
                }
            },
            hour,
            minute,
            false
        )
        mTimePicker.setTitle("Select Time")
        mTimePicker.show()
    }
}
