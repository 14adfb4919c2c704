/*
 * Data-binding adapters that show amounts: two format a value as currency in an English locale for
 * the country code stored in preferences, while the two-way "currency" pair and the Double
 * conversion show whole numbers and leave zero empty. The setter and inverse adapter on "currency"
 * work as a pair, where the setter skips text already equal to the bound value.
 */
package com.ixsaria.utility

import android.widget.EditText
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.databinding.BindingConversion
import androidx.databinding.InverseBindingAdapter
import com.ixsaria.sapsalesapp.R
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.pow
import kotlin.math.roundToLong

@Suppress("unused")
object CurrencyBindingAdapter {

    @BindingAdapter("amount")
    @JvmStatic
    fun setCurrency(textView: TextView, amount: String) {
        textView.context?.run {
            val countryCode = Utility.getDataFromsharedPrefences(this, textView.context.getString(R.string.pref_country_code))
            val formatter = NumberFormat.getCurrencyInstance(Locale("en", countryCode))
            if (amount != "") {
                // The value is rounded to cents first: "12.345" gives round(1234.5) = 1235, shown
                // as 12.35; text that is not a number throws here.
                val finalVal: Long = Math.round(amount.toDouble() * 10.0.pow(2))
                textView.text = formatter.format(finalVal / 10.0.pow(2))
            } else {
                // An empty string shows zero in the same currency format.
                textView.text = formatter.format(BigDecimal(0))
            }
        }
    }

    @BindingAdapter("currency")
    @JvmStatic
    fun setAmount(editText: EditText, currency: Double?) {
        // Null and zero both leave the field empty; other values show as whole numbers, so 12.6
        // becomes "13". Text that already holds the same value is kept as typed.
        val current = editText.text.toString().toDoubleOrNull() ?: 0.0
        if (current == (currency ?: 0.0)) return
        if (currency != null && currency != 0.0) {
            val finalVal: String = String.format("%.0f", currency)
            editText.setText(finalVal)
        } else {
            editText.setText("")
        }
    }

    /**
     * Applies wherever a Double is bound to a String; 2.5 rounds to "3" and 0.0 becomes "".
     */
    @BindingConversion
    @JvmStatic
    fun doubleToStr(value: Double): String {
        return if (value != 0.0) {
            value.roundToLong().toString()
        } else
            ""
    }

    @InverseBindingAdapter(attribute = "currency", event = "android:textAttrChanged")
    @JvmStatic
    fun captureDoubleValue(view: EditText): Double? {
        // Empty or non-numeric text gives 0.0, and the setter then keeps that text as typed, since
        // its value already counts as zero.
        return try {
            view.text.toString().toDouble()
        } catch (e: NumberFormatException) {
            e.printStackTrace()
            0.0
        }
    }

    @BindingAdapter("money")
    @JvmStatic
    fun setAmount(textView: TextView, currency: Double?) {
        val amountStr = try {
            // A null currency throws at !!, the catch turns it into "", and so does any formatting
            // failure.
            val finalVal: Long = Math.round(currency!! * 10.0.pow(2))
            textView.context?.run {
                val countryCode = Utility.getDataFromsharedPrefences(this, textView.context.getString(R.string.pref_country_code))
                val formatter = NumberFormat.getCurrencyInstance(Locale("en", countryCode))
                formatter.format(finalVal / 10.0.pow(2))
            } ?: ""
        } catch (e: Exception) {
            ""
        }
        textView.text = amountStr
    }
}
