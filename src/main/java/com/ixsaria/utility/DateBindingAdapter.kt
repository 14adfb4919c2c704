/*
 * Binding adapters that turn date strings into display text, leaving the view empty for an empty
 * string or a known placeholder value.
 */
package com.ixsaria.utility

import android.widget.TextView
import androidx.databinding.BindingAdapter
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.jvm.JvmStatic

object DateBindingAdapter {
    //dd-MM-yyyy
    //yyyy-MM-dd
    @BindingAdapter("date")
    @JvmStatic
    fun setDate(textView: TextView, date: String) {
        if (date != "") {
            // Keeps only the part before "T", so a yyyy-MM-ddTHH:mm:ss value is parsed as
            // yyyy-MM-dd and shown as dd-MM-yyyy.
            val newDate = date.substring(0, date.indexOf("T"))
            val spf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            val newDate1 = spf.parse(newDate)
            textView.text = SimpleDateFormat("dd-MM-yyyy").format(newDate1)
        } else {
            textView.text = ""
        }
    }

    @BindingAdapter("monthNameDateFormat")
    @JvmStatic
    fun setMonthNameDateFormat(textView: TextView, date: String) {
        // These placeholder values display as empty; anything else goes through
        // Utility.setDateByMonthName.
        if (date != "" && date != "1900-01-01" && date != "01 Jan'00")
            textView.text = Utility.setDateByMonthName(date)
        else
            textView.text = ""

    }
}
