/*
 * Gathers app-wide static helpers in one companion object. They swap fragments in a single
 * container, show toasts and a few kinds of dialogs, and convert date strings between server and
 * display formats. They also persist values and Gson-encoded objects or lists in
 * SharedPreferences, format currency and percentages, and turn bitmaps or files into bytes or
 * Base64. The companion holds the current message alert, progress popup and progress dialog, so
 * each show call must be matched by its own hide or dismiss call, and mPrefs is reassigned by
 * every preference helper that touches it. Fragment switching and both amount formatters read
 * SalesSapSingleton, which must already hold its fragment manager or context. The single profile
 * object lives in the "MyPref" file, and every other stored value lives in "SapSalesApp".
 */
package com.ixsaria.utility

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.location.Geocoder
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.interfaces.DialogClickListener
import com.ixsaria.sapsalesapp.model.FinancialYearDto
import com.ixsaria.sapsalesapp.model.user.profile.UserProfileModel
import com.ixsaria.sapsalesapp.model.validate.CompanyModel
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardOutput
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.account.AccountModel
import com.ixsaria.sapsalesapp.ui.home.HomeBottomMenuActivity
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.text.DateFormat
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Random
import java.util.TimeZone
import kotlin.math.pow
import kotlin.math.roundToLong
import retrofit2.Call
import retrofit2.Response

/**
 * Holds no instance state; callers reach every helper through the companion, as
 * Utility.showToast(...).
 */
class Utility {
    companion object {
        /**
         * The most recent ProgressDialog created by getProgressDialog; dissMissDialog dismisses it
         * and clears the reference.
         */
        var progressDialog: ProgressDialog? = null
        private val TAG = Utility::class.java.simpleName
        /**
         * Set to whichever preferences file the last helper opened ("MyPref" or "SapSalesApp"), so
         * its value depends on call order and should not be read on its own.
         */
        var mPrefs: SharedPreferences? = null
        /**
         * Builder and built dialog behind showMessageAlert; while the builder is non-null, further
         * messages are not shown.
         */
        var alertDialog: AlertDialog.Builder? = null
        var alert: AlertDialog? = null
        /**
         * The single borderless progress popup; non-null means showProgressPopup has shown one
         * that hideProgressPopup has not yet cleared.
         */
        var dialogProgress: Dialog? = null
        var isAccountOpportunityOpen = false
        var isOpportunityOpen = false
        /**
         * Shows a fragment in R.id.fl_tutorial_container, reusing the back stack by tag. The !! on
         * the shared fragment manager sits outside the try, so calling this before
         * SalesSapSingleton.fragmentManager is set throws.
         */
        fun startFragment(fragment: Fragment, tag: String) {
            val fragmentManager: FragmentManager = SalesSapSingleton.fragmentManager!!
            fragmentManager.backStackEntryCount
            fragmentManager.findFragmentById(R.id.fl_tutorial_container)
            try {
                // popBackStackImmediate(tag, 0) pops every entry above the one named tag and keeps
                // that entry, returning true only if something was popped; when the tagged entry
                // is already on top nothing is popped, but findFragmentByTag still finds it. A new
                // transaction is built only when the tag is on neither the stack nor the manager,
                // so reopening a known tag returns to it and the passed fragment instance is
                // ignored.
                if (!fragmentManager.popBackStackImmediate(tag, 0) && fragmentManager.findFragmentByTag(tag) == null) {
                    val ft: FragmentTransaction = fragmentManager.beginTransaction()
                    ft.replace(R.id.fl_tutorial_container, fragment, tag)
                    ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                    // Naming the back-stack entry with the same tag is what lets the pop above
                    // find it on a later call.
                    ft.addToBackStack(tag)
                    ft.commit()
                }
            } catch (e: Exception) {
                Log.d(TAG, e.message)
            }
        }

        /**
         * Shows a long toast tinted with colorPrimary and white text, then cancels it after 2000
         * ms, so it stays for two seconds rather than the full long duration. Handler() binds to
         * the calling thread's Looper, so this must run on a thread that has one, normally the
         * main thread.
         */
        fun showToast(mContext: Context, string: String) {

            val toast: Toast = Toast.makeText(mContext, string, Toast.LENGTH_LONG)
            val mView = toast.view
            val mColor =
                ResourcesCompat.getColor(
                    toast.view!!.resources,
                    R.color.colorPrimary,
                    null
                )
            // SRC_IN keeps the shape of the toast's background drawable and replaces its color
            // with the primary color.
            toast.view!!.background.setColorFilter(mColor, PorterDuff.Mode.SRC_IN)
            val v = mView!!.findViewById<TextView>(android.R.id.message)
            v!!.setTextColor(mContext.resources.getColor(R.color.white_color))
            toast.show()

            Handler().postDelayed({ toast.cancel() }, 2000)
        }
        /**
         * Turns a day-month-year string split by "-" or "/" into a bundle with "year", "month" and
         * "day" ints, the month left 1-based as written. Null, empty, fewer than three parts, or a
         * part that toInt cannot parse all fall back to today's bundle, so callers always get all
         * three keys.
         */
        fun getCurretSelectedDateBundle(dateString: String?): Bundle {
            val bundle: Bundle
            bundle = try {
                if (dateString != null && dateString != "") {
                    val dateArray: List<String>
                    // A string containing "-" is split on "-" only, so a string mixing both
                    // separators yields fewer parts and falls back to today.
                    if (dateString.contains("-")) {
                        dateArray = dateString.split("-".toRegex()).dropLastWhile { it.isEmpty() }
                    } else {
                        dateArray = dateString.split("/".toRegex()).dropLastWhile { it.isEmpty() }
                    }
                    val size = dateArray.size
                    // Parts beyond the third are ignored; index 0 is the day and index 2 the year.
                    if (size > 2) {
                        val year: String = dateArray[2]
                        val month: String = dateArray[1]
                        val day: String = dateArray[0]
                        val b = Bundle()
                        b.putInt("year", year.toInt())
                        b.putInt("month", month.toInt())
                        b.putInt("day", day.toInt())
                        b
                    } else {
                        getCurretDateBundle()
                    }
                } else {
                    getCurretDateBundle()
                }
            } catch (e: Exception) {
                getCurretDateBundle()
            }
            return bundle
        }

        /**
         * Builds a Date at midnight in the default time zone from the 1-based month used by the
         * bundles above. SimpleDateFormat is lenient by default, so out-of-range fields roll over,
         * for example month 13 becomes the first month of the next year; a parse failure returns
         * null.
         */
        fun getDateObjectByYearMonthDay(year: Int, month: Int, day: Int): Date? {
            var date: Date? = null
            try {
                date = SimpleDateFormat("dd/MM/yyyy").parse("$day/$month/$year")
            } catch (e: Exception) {
            }
            return date
        }

        /**
         * Today's date under the same three bundle keys; Calendar.MONTH is 0-based, so 1 is added
         * to match getCurretSelectedDateBundle.
         */
        fun getCurretDateBundle(): Bundle {
            val c = Calendar.getInstance()
            val bundle = Bundle()
            bundle.putInt("year", c[Calendar.YEAR])
            bundle.putInt("month", c[Calendar.MONTH] + 1)
            bundle.putInt("day", c[Calendar.DAY_OF_MONTH])
            return bundle
        }

        /**
         * Shows one non-cancelable message dialog at a time through the shared alertDialog and
         * alert. While a dialog built earlier is still pending, later calls are dropped without
         * showing their message; only the OK button clears both references and reopens the slot.
         */
        fun showMessageAlert(context: Context?, message: String) {
            var owner: Context? = alert?.context
            // Unwraps ContextWrapper layers to find the Activity that owns the pending dialog.
            while (owner is ContextWrapper && owner !is Activity) owner = owner.baseContext
            // If that Activity is finishing or destroyed, its dialog is treated as gone, so both
            // references are cleared and a new dialog can be built on the caller's context.
            if (owner is Activity && (owner.isFinishing || owner.isDestroyed)) {
                alertDialog = null
                alert = null
            }
            if (alertDialog == null) {
                alertDialog = AlertDialog.Builder(context)
                alertDialog?.setCancelable(false)
                alertDialog?.setTitle("")
                alertDialog?.setMessage(message)
                // context!! means a null context throws here, after alertDialog has already been
                // assigned.
                alertDialog?.setPositiveButton(context!!.getString(R.string.ok)) { dialogInterface, _ ->
                    if (alertDialog != null) {
                        dialogInterface.dismiss()
                        alertDialog = null
                        alert = null
                    }
                }
                if (alert == null) {
                    alert = alertDialog?.create()
                    alert?.apply {
                        if (this.isShowing) {
                        } else {
                            alert?.show()
                        }
                    }
                }
            }
        }

        /**
         * Hide keyboard from current view
         */
        fun hideKeyboard(view: View) {
            // Hides the soft keyboard using the view's application window token; any exception is
            // swallowed and the call then does nothing.
            try {
                val imm: InputMethodManager =
                    view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view.applicationWindowToken, 0)
            } catch (e: Exception) {
            }
        }

        /**
         * Formats a seconds-since-epoch string as a 12-hour date-time with AM/PM, always in the
         * fixed GMT+05:30 zone whatever the device zone is.
         */
        fun getDateFromTimestamp(timeStampStr: String?): String {
            if (timeStampStr.isNullOrEmpty()) {
                return ""
            }
            // A non-numeric string throws NumberFormatException here, since nothing in this method
            // catches it.
            val timeStamp: Long = timeStampStr!!.toLong()
            // The input is in seconds since the epoch (as from getCurrentTimeStamp), so it is
            // scaled to milliseconds. Only a null or empty string returns "" early.
            val date = Date(timeStamp * 1000L)
            val sdf = SimpleDateFormat("EEE, dd/MM/yyyy hh:mm aa")
            sdf.timeZone = TimeZone.getTimeZone("GMT+05:30")
            return sdf.format(date)
        }

        /**
         * Shows the shared progress popup only if none is held; a second call before
         * hideProgressPopup does nothing, so calls should be paired one-to-one.
         */
        fun showProgressPopup(activity: Context) {
            if (dialogProgress == null) {
                dialogProgress = Dialog(activity)
                dialogProgress?.requestWindowFeature(Window.FEATURE_NO_TITLE)
                // A transparent window background lets only progress_layout show, without the
                // default dialog frame.
                dialogProgress?.window!!.setBackgroundDrawable(
                    ColorDrawable(Color.TRANSPARENT)
                )

                dialogProgress?.setContentView(R.layout.progress_layout)
                dialogProgress?.setCancelable(false)
                dialogProgress?.setCanceledOnTouchOutside(false)
                try {
                    // show() throws when the context cannot host a window; the error is logged and
                    // dialogProgress stays set, so a later popup still needs hideProgressPopup
                    // first.
                    dialogProgress?.show()
                } catch (e: Exception) {
                    Log.d("error", e.message!!)
                }
            }
        }

        /**
         * Clearing dialogProgress here is what lets the next showProgressPopup build a new popup.
         */
        fun hideProgressPopup() {
            if (dialogProgress != null) {
                // The reference is cleared whether or not the dialog was still showing.
                if (dialogProgress?.isShowing!!) {
                    dialogProgress?.dismiss()
                }
                dialogProgress = null
            }
        }

        /**
         * Whole seconds since the epoch; integer division drops the milliseconds, so 5,999 ms
         * gives 5. getDateFromTimestamp multiplies back by 1000.
         */
        fun getCurrentTimeStamp(): Long {
            return System.currentTimeMillis() / 1000
        }

        /**
         * Returns a string of 0 to 14 characters, each with a character code from 32 to 127, since
         * nextInt(15) and nextInt(96) exclude their bounds; a zero length gives an empty string.
         */
        fun random(): String {
            val rand = Random()
            val sb = StringBuilder()
            val n: Int = rand.nextInt(15)
            for (i in 0 until n) sb.append((rand.nextInt(96) + 32).toChar())
            return sb.toString()
        }

        /**
         * Setting DAY_OF_WEEK to 7 (Calendar.SATURDAY) moves the calendar within its current week,
         * whose first day follows the default locale; the year, month and day read afterwards stay
         * local to this method.
         */
        fun getLastDateOfThisWeek() {
            val calendar: Calendar = Calendar.getInstance()
            calendar.set(Calendar.DAY_OF_WEEK, 7)
            val year: Int = calendar.get(Calendar.YEAR)
            val month: Int = calendar.get(Calendar.MONTH)/*From 0 - 11*/
            val day: Int = calendar.get(Calendar.DAY_OF_MONTH)
        }

        /**
         * Computes the last day of the current month and prints it with today's date to standard
         * output; nothing is returned.
         */
        fun getLastDateOfThisMonth() {
            val today = Date()
            val calendar: Calendar = Calendar.getInstance()
            calendar.time = today

// move to the first day of the next month
            calendar.add(Calendar.MONTH, 1)
            calendar.set(Calendar.DAY_OF_MONTH, 1)

// roll back one day to get the last day of the current month
            calendar.add(Calendar.DAY_OF_MONTH, -1)
            val lastDayOfMonth = calendar.time

// using SimpleDateFromat to format the dates as strings.
            val ft = SimpleDateFormat("yyyy-MM-dd")
            println("Today            : " + ft.format(today))
            println("Last Day of Month: " + ft.format(lastDayOfMonth))
        }

        /**
         * Prints the last day of next month; getActualMaximum is read after the move, so it gives
         * 28 to 31 for that month, not the current one.
         */
        fun getLastDateOfNextMonth() {
            val startCalendar = Calendar.getInstance()

// add one month to the calendar to get the next month
            startCalendar.add(Calendar.MONTH, 1)

// set the calendar to the start of the month
            startCalendar.set(Calendar.DAY_OF_MONTH, startCalendar.getActualMinimum(Calendar.DAY_OF_MONTH))

// get start of the month
            startCalendar.time

// set the calendar to end of month
            startCalendar.set(Calendar.DAY_OF_MONTH, startCalendar.getActualMaximum(Calendar.DAY_OF_MONTH))

// get end of the month
            val lastDayOfMonth = startCalendar.time
            val ft = SimpleDateFormat("yyyy-MM-dd")
            println("Last Da of Month: " + ft.format(lastDayOfMonth))
        }

        /**
         * Stores any object as Gson JSON under objKey in the "MyPref" file (mode 0 is
         * MODE_PRIVATE); commit writes synchronously, so the value is on disk when this returns.
         */
        fun saveObjTosharedPrefences(context: Context, objKey: String, objectData: Any) {
            mPrefs = context.getSharedPreferences("MyPref", 0)
            val prefsEditor: SharedPreferences.Editor = mPrefs!!.edit()
            val gson = Gson()
            val json = gson.toJson(objectData)
            prefsEditor.putString(objKey, json)
            prefsEditor.commit()
        }

        /**
         * Reads back the object saved by saveObjTosharedPrefences, always as UserProfileModel. A
         * missing key yields "", for which Gson returns null; the !! then throws and the catch
         * returns a newly built UserProfileModel, as it also does for JSON that does not fit the
         * model.
         */
        fun getObjDataFromsharedPrefences(context: Context, objKey: String): UserProfileModel {
            mPrefs = context.getSharedPreferences("MyPref", 0)
            val gson = Gson()
            val template = UserProfileModel()
            return try {
                val json = mPrefs!!.getString(objKey, "")
                gson.fromJson(json, UserProfileModel::class.java)!!
            } catch (Ex: Exception) {
                template
            }
        }

        /**
         * The int, string and boolean savers share the "SapSalesApp" file, not "MyPref"; apply
         * updates memory at once and writes to disk later. A null data throws on the !! here.
         */
        fun saveIntDataTosharedPrefences(mContext: Context, key: String, data: Int?) {
            val sharedPreferences = mContext.getSharedPreferences("SapSalesApp", Context.MODE_PRIVATE)
            val editor = sharedPreferences.edit()
            editor.putInt(key, data!!)
            editor.apply()
        }

        /**
         * Unlike the int and boolean savers, a null value is handed to putString as it is instead
         * of throwing.
         */
        fun saveDataTosharedPrefences(mContext: Context, key: String, data: String?) {
            val sharedPreferences = mContext.getSharedPreferences("SapSalesApp", Context.MODE_PRIVATE)
            val editor = sharedPreferences.edit()
            editor.putString(key, data)
            editor.apply()
        }

        fun saveBooleanDataTosharedPrefences(mContext: Context, key: String, data: Boolean?) {
            val sharedPreferences = mContext.getSharedPreferences("SapSalesApp", Context.MODE_PRIVATE)
            val editor = sharedPreferences.edit()
            editor.putBoolean(key, data!!)
            editor.apply()
        }

        /**
         * A missing key reads as 0, so a stored 0 and an absent key look the same.
         */
        fun getIntDataFromsharedPrefences(mContext: Context, key: String): Int {
            val sharedPreferences = mContext.getSharedPreferences("SapSalesApp", Context.MODE_PRIVATE)
            return sharedPreferences.getInt(key, 0)
        }

        /**
         * A missing key reads as "". Leading and trailing characters with codes up to a space are
         * trimmed, so stored values are not returned byte for byte.
         */
        fun getDataFromsharedPrefences(mContext: Context, key: String): String {
            val sharedPreferences = mContext.getSharedPreferences("SapSalesApp", Context.MODE_PRIVATE)
            val result: String = sharedPreferences.getString(key, "")!!
            return result.trim { it <= ' ' }
        }

        /**
         * A missing key reads as false.
         */
        fun getBooleanDataFromsharedPrefences(mContext: Context, key: String): Boolean {
            val sharedPreferences = mContext.getSharedPreferences("SapSalesApp", Context.MODE_PRIVATE)
            return sharedPreferences.getBoolean(key, false)
        }

        /**
         * Formats an amount as whole currency for the country code stored under
         * R.string.pref_country_code, with locale language "en". The amount is rounded to a Long,
         * then everything from the first "." is cut off. With a stored code of US, 1234.6 becomes
         * 1235, formats as "$1,235.00" and returns "$1,235". Without a context in
         * SalesSapSingleton, or if formatting throws, it returns "".
         */
        fun setAmount(amount: Double): String {
            var result = ""

            try {
                // The elvis return leaves early with "" when SalesSapSingleton.mContext is null.
                val context: Context? = SalesSapSingleton.mContext?.applicationContext ?: return result

                val key: String = context!!.getString(R.string.pref_country_code)
                val str = Utility.getDataFromsharedPrefences(context, key)
                result = NumberFormat.getCurrencyInstance(Locale("en", str))
                    .format(amount.roundToLong())
                    .toString()
            } catch (e: Exception) {
                return result
            }

            try {
                // When the formatted text has no ".", indexOf gives -1, substring throws, and the
                // empty catch keeps the full formatted text.
                val index = result.indexOf(".")
                result = result.substring(0, index)
            } catch (e: Exception) {
            }

            return result

        }

        /**
         * Converts "yyyy-MM-dd" to "dd MMM yyyy" with English month names, so month 03 becomes
         * "Mar". Empty input, the literal "1900-01-01" and unparseable text all give "".
         * DateFormat.parse(String) reads from the start and ignores trailing text, so a value with
         * a time after the date also converts.
         */
        fun setDateByMonthName(serverDate: String): String {
            if (serverDate.isNotEmpty() && serverDate != "1900-01-01") {
                val inputFormat: DateFormat
                val outputFormat: DateFormat
                var inputDateStr = serverDate
                var date: Date? = null
                var str: String = "";

                inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)

                outputFormat = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)


                try {
                    date = inputFormat.parse(inputDateStr)
                } catch (e: ParseException) {
                }
                if (date != null) {
                    str = outputFormat.format(date)
                    str = str.replace("/", "'")

                }
                return str
            }
            return ""
        }

        /**
         * Takes the "dd MMM yyyy" form with an English month abbreviation and writes "dd-MM-yyyy";
         * unparseable input gives "".
         */
        fun changeMonthFormatToDate(serverDate: String): String {
            if (serverDate.isNotEmpty() && serverDate != "1900-01-01") {
                val inputFormat: DateFormat
                val outputFormat: DateFormat
                var inputDateStr = serverDate
                var date: Date? = null
                var str: String = "";

                inputFormat = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)

                outputFormat = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)


                try {
                    date = inputFormat.parse(inputDateStr)
                } catch (e: ParseException) {
                }
                if (date != null) {
                    str = outputFormat.format(date)

                }
                return str
            }
            return ""
        }

        /**
         * Turns "dd-MM-yyyy" into "dd MMM yyyy". Unlike the converters above, a parse failure
         * returns the input unchanged, so text already in another format passes straight through.
         */
        fun changeDateToMonthFormat(serverDate: String): String {
            if (serverDate.isNotEmpty() && serverDate != "1900-01-01") {
                val inputFormat: DateFormat
                val outputFormat: DateFormat
                var inputDateStr = serverDate
                var date: Date? = null
                var str: String = "";

                inputFormat = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)

                outputFormat = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)


                try {
                    date = inputFormat.parse(inputDateStr)
                } catch (ex: ParseException) {
                    return serverDate
                }
                if (date != null) {
                    str = outputFormat.format(date)

                }
                return str
            }
            return ""
        }

        /**
         * Parses and reformats with the same "dd-MM-yyyy" pattern, which normalizes rather than
         * converts. Single-digit days or months gain a leading zero, and lenient parsing rolls an
         * out-of-range day such as 32 into the next month. Unparseable input is returned
         * unchanged.
         */
        fun changeDateFormatForFilter(serverDate: String): String {
            if (serverDate.isNotEmpty() && serverDate != "1900-01-01") {
                val inputFormat: DateFormat
                val outputFormat: DateFormat
                var inputDateStr = serverDate
                var date: Date? = null
                var str: String = "";

                inputFormat = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)

                outputFormat = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)

                try {
                    date = inputFormat.parse(inputDateStr)
                } catch (ex: ParseException) {
                    return serverDate
                }
                if (date != null) {
                    str = outputFormat.format(date)

                }
                return str
            }
            return ""
        }

        /**
         * Produces "dd MMM yyyy" from either an ISO "yyyy-MM-dd'T'HH:mm:ss" string or a
         * Date.toString() string. The ISO parse runs first; if the Date.toString() parse then
         * succeeds, its result replaces the first, otherwise the ISO result (or null) stays. If
         * neither pattern matches, the result is "".
         */
        fun getDateByStting(serverDate: String): String {

            if (serverDate.isNotEmpty()) {

                val inputFormat: DateFormat
                val outputFormat: DateFormat
               var date: Date? = getDateObjectByStting(serverDate)
              var str: String = "";

                // format of Date.toString()
                inputFormat = SimpleDateFormat("EEE MMM dd HH:mm:ss zzzz yyyy", Locale.ENGLISH)

                outputFormat = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)


                try {
                    date = inputFormat.parse(serverDate)
                } catch (ex: ParseException) {

                }

                if (date != null) {
                    str = outputFormat.format(date)
                    str = str.replace("/", "'")

                }
                return str
            }
            return ""
        }


        /**
         * Inverse of setDateByMonthName: "dd MMM yyyy" becomes "yyyy-MM-dd"; a parse failure is
         * logged and gives "".
         */
        fun getDateForServer(serverDate: String): String {
            if (serverDate.isNotEmpty()) {
                val inputFormat: DateFormat
                val outputFormat: DateFormat
                var inputDateStr = serverDate
                var date: Date? = null
                var str: String = "";

                inputFormat = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)

                outputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)


                try {
                    date = inputFormat.parse(inputDateStr)
                } catch (e: ParseException) {
                    Log.d("Exception", e.message)
                }
                if (date != null) {
                    str = outputFormat.format(date)

                }
                return str
            }
            return ""
        }


        /**
         * Despite the variable names, the input is parsed with the "yyyy-MM-dd" pattern held in
         * outputFormat and written with the "dd MMM yyyy" pattern held in inputFormat. It
         * therefore converts in the same direction as setDateByMonthName, but without its
         * "1900-01-01" check.
         */
        fun formatServerDate(serverDate: String): String {

            if (serverDate.isNotEmpty()) {
                val inputFormat: DateFormat
                val outputFormat: DateFormat
                var inputDateStr = serverDate
                var date: Date? = null
                var str: String = "";

                inputFormat = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)

                //yyyy-MM-dd
                outputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)


                try {
                    date = outputFormat.parse(inputDateStr)
                } catch (e: ParseException) {
                    Log.d("Exception", e.message)
                }
                if (date != null) {
                    str = inputFormat.format(date)

                }
                return str
            }
            return ""
        }

        /**
         * Gives a short chart label: the English month abbreviation, an apostrophe in place of the
         * space, and a two-digit year. It accepts the same two input forms as getDateByStting,
         * with the Date.toString() parse taking precedence; input matching neither gives "".
         */
        fun getMonthListForChart(serverDate: String): String {
            val inputFormat: DateFormat
            val outputFormat: DateFormat
            var date: Date? = getDateObjectByStting(serverDate)
            var str: String = "";

            // format of Date.toString()
            inputFormat = SimpleDateFormat("EEE MMM dd HH:mm:ss zzzz yyyy", Locale.ENGLISH)

            outputFormat = SimpleDateFormat("MMM yy", Locale.ENGLISH)

            try {
                date = inputFormat.parse(serverDate)
            } catch (ex: ParseException) {

            }

            if (date != null) {
                str = outputFormat.format(date)
                str = str.replace(" ", "'")

            }
            return str
        }

        /**
         * Parses "yyyy-MM-dd'T'HH:mm:ss" in the default locale and time zone; trailing text such
         * as fractional seconds is ignored because parsing stops at the end of the pattern. A
         * failure prints the stack trace and returns null.
         */
        fun getDateObjectByStting(date: String): Date? {
            var dateObject: Date? = null
            val inputFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            try {
                dateObject = inputFormat.parse(date)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            return dateObject
        }

        /**
         * Turns a server date-time into "dd MMM yyyy hh:mm a" (12-hour with AM/PM) in the default
         * locale. Null, empty and the literal "1900-01-01T00:00:00" give "". The "T" is replaced
         * by a space before parsing, and a parse failure also gives "".
         */
        fun dateChangeOpportunity(date: String?): String {
            val outputFormat: DateFormat
            val inputFormat: DateFormat
            var inputDateStr = date
            var outputDateStr: String = ""
            if (date.isNullOrEmpty()) {
                return outputDateStr
            } else if (date == "1900-01-01T00:00:00") {
                return ""

            } else {
                inputDateStr = date.replace("T", " ")

                inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                outputFormat = SimpleDateFormat("dd MMM yyyy hh:mm a")
                try {
                    val date = inputFormat.parse(inputDateStr)
                    outputDateStr = outputFormat.format(date)
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
                return outputDateStr

            }

        }
        /**
         * Asks the system to open the URL with any app that handles ACTION_VIEW; null or empty
         * URLs are ignored. Any exception from startActivity, including no matching activity,
         * shows the message alert instead.
         */
        fun openFileFromUrl(context: Context, fileUrl: String?) {
            if (fileUrl != null && fileUrl.isNotEmpty()) {
                try {
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(fileUrl)))
                } catch (e:Exception){
                    showMessageAlert(context,"No File Viewer Found!")
                }
            }
        }

        /**
         * Shows the generic error message whatever the response contains. If the first attempt
         * throws, the catch runs the same call again, and an exception from that second attempt
         * reaches the caller.
         */
        fun handleUnSuccessfulResponse(
            context: Context,
            jsonResponse: Response<WrapperStandardOutput<Any>>,
            apicallId: Int
        ) {
            try {
                val msg = context.getString(R.string.msg_some_thing_went_wrong)
                showMessageAlert(context, msg)
            } catch (e: Exception) {
                val msg = context.getString(R.string.msg_some_thing_went_wrong)
                showMessageAlert(context, msg)
            }
        }

        /**
         * Shows the throwable's localized message when it is non-empty, otherwise the generic
         * error message; if showing it throws, the generic message is tried once more from the
         * catch.
         */
        fun handleOnFailResponse(
            context: Context,
            call: Call<WrapperStandardOutput<Any>>,
            t: Throwable,
            apicallId: Int
        ) {

            try {
                val msg = t.localizedMessage
                if (msg != null && msg.isNotEmpty()) {
                    showMessageAlert(context, msg)
                } else {
                    val msg = context.getString(R.string.msg_some_thing_went_wrong)
                    showMessageAlert(context, msg)
                }
            } catch (e: Exception) {
                val msg = context.getString(R.string.msg_some_thing_went_wrong)
                showMessageAlert(context, msg)
            }
        }

        /**
         * Shows the no-connection message through the shared alert; the catch repeats the same
         * call once.
         */
        fun handleNoInternetConnection(context: Context, apicallId: Int) {
            try {
                val msg = context.getString(R.string.msg_internet_connection_not_found)
                showMessageAlert(context, msg)
            } catch (e: Exception) {
                val msg = context.getString(R.string.msg_internet_connection_not_found)
                showMessageAlert(context, msg)
            }
        }
        /**
         * Returns true as soon as any network reported by allNetworkInfo is in the CONNECTED
         * state, and false when none is or the array is null. Being connected does not by itself
         * show that the internet is reachable.
         */
        fun isInternetAvailable(context: Context): Boolean {
            val info =
                    (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).allNetworkInfo
            if (info != null) {
                for (anInfo in info) {
                    if (anInfo.state == NetworkInfo.State.CONNECTED) {
                        return true
                    }
                }
            }
            return false
        }

        /**
         * Formats with at most two decimals and no trailing zeros, then appends "%", so 12.5 gives
         * "12.5%" and 3.0 gives "3%". DecimalFormat(String) uses the default locale's symbols, so
         * the decimal separator can be a comma.
         */
        fun showPercFormateValue(percValue: Double): String {
            val df = DecimalFormat("#.##")
            val roundOff = df.format(percValue)
            if (roundOff.isNotEmpty()) {
                return "$roundOff%"
            }
            return roundOff
        }

        /**
         * Colors the refresh spinner with the app's primary color.
         */
        fun setSwipeRefereshThemeColor(
            context: Context,
            swipe_layout: SwipeRefreshLayout
        ) {
            swipe_layout.setColorSchemeColors(ContextCompat.getColor(context, R.color.colorPrimary))
        }

        /**
         * Creates, shows and returns a new indeterminate ProgressDialog on each call, replacing
         * the shared reference, so dissMissDialog only reaches the latest one. If show throws, the
         * error is printed and the unshown dialog is still returned.
         */
        fun getProgressDialog(context: Context): ProgressDialog? {
            try {
                progressDialog = ProgressDialog(context)
                progressDialog?.isIndeterminate = true
                progressDialog?.setCanceledOnTouchOutside(false)
                progressDialog?.setCancelable(false)
                progressDialog?.setOnCancelListener { dialog -> dialog.dismiss() }
                progressDialog?.show()

            } catch (e: Exception) {
                e.printStackTrace()
            }
            return progressDialog
        }

        /**
         * Dismisses the dialog from getProgressDialog, if any, and clears the reference so a
         * repeated call does nothing.
         */
        fun dissMissDialog() {
            if (progressDialog != null) {
                progressDialog?.dismiss()
                progressDialog = null

            }
        }

        /**
         * Encodes the bitmap as JPEG at quality 100 into a byte array; JPEG has no alpha channel,
         * so transparency is not kept. bitmapToByte below does the same with a non-null return
         * type.
         */
        fun bitMapToByte(bitMap: Bitmap): ByteArray? {

            val stream = ByteArrayOutputStream()
            bitMap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
            return stream.toByteArray()
        }

        fun bitmapToByte(bitmap: Bitmap): ByteArray {
            val baos = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
            return baos.toByteArray()
        }

        /**
         * Builds a new non-cancelable server-error dialog on every call; it is not held in the
         * companion. Cancel only dismisses, while Try Again calls onRetryClick first and then
         * dismisses. The !! lookups require dialog_server_error to contain btnCancel and
         * btnTryAgain.
         */
        fun showErrorDialog(context: Context, dialogClickListener: DialogClickListener) {
            val dialog = Dialog(context)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.dialog_server_error)
            val btnCancel = dialog.findViewById<AppCompatButton>(R.id.btnCancel)!!
            val btnTryAgain = dialog.findViewById<AppCompatButton>(R.id.btnTryAgain)!!;

            btnCancel.setOnClickListener { dialog.dismiss() }
            btnTryAgain.setOnClickListener { dialogClickListener.onRetryClick(); dialog.dismiss() }
            try {
                dialog.show()
            } catch (e: Exception) {
                Log.d("error", e.message!!)
            }
        }

        /**
         * Reads a JSON list written by putObjectList from "SapSalesApp". The TypeToken keeps the
         * element type that erasure would drop, so Gson builds FinancialYearDto objects. A missing
         * key gives a new empty list; malformed JSON is not caught, so Gson's exception reaches
         * the caller.
         */
        fun getFinancialYearList(context: Context, key: String): ArrayList<FinancialYearDto> {

            // used for store arrayList in json format
            mPrefs = context.getSharedPreferences("SapSalesApp", 0)
            val gson = GsonBuilder().create()
            val leadsList = ArrayList<FinancialYearDto>()
            val json: String? = mPrefs?.getString(key, null)
            val type = object : TypeToken<ArrayList<FinancialYearDto?>?>() {}.type
            return if (json != null) {
                gson.fromJson(json, type)
            } else {
                leadsList
            }

        }

        /**
         * Works like getFinancialYearList but for CompanyModel lists, with the same empty-list
         * default.
         */
        fun getCompanyList(context: Context, key: String): ArrayList<CompanyModel> {

            // used for store arrayList in json format
            mPrefs = context.getSharedPreferences("SapSalesApp", 0)
            val gson = GsonBuilder().create()
            val leadsList = ArrayList<CompanyModel>()
            val json: String? = mPrefs?.getString(key, null)
            val type = object : TypeToken<ArrayList<CompanyModel?>?>() {}.type
            return if (json != null) {
                gson.fromJson(json, type)
            } else {
                leadsList
            }

        }
        /**
         * Serializes the list to JSON and stores it under key in "SapSalesApp"; apply updates the
         * in-memory preferences at once, so an immediate read through the list getters sees the
         * new value.
         */
        fun <T> putObjectList(context: Context, key: String, objectList: ArrayList<T>) {
            mPrefs = context.getSharedPreferences("SapSalesApp", 0)
            val prefsEditor: SharedPreferences.Editor = mPrefs!!.edit()
            val gson = GsonBuilder().create()
            val json = gson.toJson(objectList)
            prefsEditor.putString(key, json)
            prefsEditor.apply()
        }

        /**
         * Formats like setAmount but puts a space after the currency symbol. With a stored code of
         * US, 1234.6 rounds to 1235, formats as "$1,235.00" and is cut to "$1,235"; the symbol "$"
         * has length 1, so a space goes in at index 1, giving "$ 1,235". With no context or any
         * exception it returns "".
         */
        fun setFormattedAmount(amount1: Double): String {
            val amountDouble: Long = Math.round(amount1)
            var context: Context? = null
            var canAmt: StringBuilder? = null
            try {
                val contextWrapper: HomeBottomMenuActivity? = SalesSapSingleton.mContext
                if (contextWrapper != null) {
                    context = contextWrapper.applicationContext
                }
                if (context != null) {
                    val key: String = context.getString(R.string.pref_country_code)

                    val str = getDataFromsharedPrefences(context, key)
                    val currencyInstance = NumberFormat.getCurrencyInstance(Locale("en", str))
                    // The symbol as the locale prints it ("₹", or "LKR" where the code itself is
                    // printed); the space below is inserted after it: "₹ 500", "LKR 500".
                    val symbol =
                            if (currencyInstance.currency != null) {
                                currencyInstance.currency.getSymbol(Locale("en", str))
                            } else {
                                ""
                            }
                    // -1 marks an empty symbol, which skips the insert below.
                    var symbolLength = -1
                    if (symbol.isNotEmpty()) {
                        symbolLength = symbol.length
                    }
                    val _amount = currencyInstance.format(amountDouble).toString()
                    // If the formatted amount has no ".", it is kept whole.
                    val index = _amount.indexOf(".")
                    val amt = if (index >= 0) _amount.substring(0, index) else _amount
                    canAmt = StringBuilder(amt)
                    if (symbolLength > 0) {
                        canAmt.insert(symbolLength, " ")
                    }
                }
            } catch (ex: java.lang.Exception) {
                ex.printStackTrace()
            }
            // yields "" when no amount could be built
            return canAmt?.toString() ?: ""

        }

        /**
         * Builds an email-like string from the guid and a fixed domain suffix; no lookup is made.
         */
        fun getUserEmailByUserGuid(userGuid: String): String {
            return "$userGuid@gmail.com"
        }

        /**
         * Decodes the image file, re-encodes it as JPEG at quality 100 and returns single-line
         * Base64 (NO_WRAP). createNewFile makes an empty file when none exists. Decoding that
         * file, or any non-image, gives null, the !! throws, and the catch leaves the result as
         * "".
         */
        fun getFileToByte(filePath: String): String {
            var encodedImage: String = ""
            try {
                var bm: Bitmap? = null
                val imageFile = File(filePath)
                imageFile.createNewFile()
                bm = BitmapFactory.decodeFile(imageFile.path)
                val baos = ByteArrayOutputStream()
                bm!!.compress(Bitmap.CompressFormat.JPEG, 100, baos) //bm is the bitmap object
                val byteArrayImage = baos.toByteArray()
                encodedImage = Base64.encodeToString(byteArrayImage, Base64.NO_WRAP)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            return encodedImage
        }

        /**
         * reads bytes from a File and returns them Base64-encoded
         * <br></br>
         * Note : This is assuming that the entire file can be read into memory
         * and not suitable for large files
         *
         * @param filePath path of the file to read
         * @return the file content encoded with Base64.DEFAULT
         * @throws IOException if anything goes wrong
         */
        @Throws(IOException::class)
        fun fullyReadFileToBytes(filePath: String): String {
            // As in getFileToByte, a missing path becomes an empty file, which yields empty bytes
            // and empty Base64. Here the raw file bytes are encoded without re-compression, and
            // Base64.DEFAULT breaks lines every 76 characters.
            val f = File(filePath)
            f.createNewFile()

            val size = f.length()
            val bytes = ByteArray(size.toInt())
            val tmpBuff = ByteArray(size.toInt())
            val fis = FileInputStream(f)
            try {
                // A single read may return fewer bytes than asked; the rest are read into tmpBuff
                // and copied to offset size - remain. With size 10 and a first read of 6, remain
                // is 4, and the next read of 4 lands at offset 6.
                var read = fis.read(bytes, 0, size.toInt())
                if (read < size) {
                    var remain = size - read
                    while (remain > 0) {
                        read = fis.read(tmpBuff, 0, remain.toInt())
                        System.arraycopy(tmpBuff, 0, bytes, (size - remain).toInt(), read)
                        remain -= read.toLong()
                    }
                }
            } catch (e: IOException) {
                throw e
            } finally {
                fis.close()
            }
            return Base64.encodeToString(bytes, Base64.DEFAULT)
        }

        /**
         * reads bytes from a File
         * <br></br>
         * Note : This is assuming that the entire file can be read into memory
         * and not suitable for large files
         *
         * @param f the file to read
         * @return a byte[] with file content
         * @throws IOException if anything goes wrong
         */
        @Throws(IOException::class)
        fun fullyReadFileToBytes(f: File): ByteArray {
            val size = f.length()
            val bytes = ByteArray(size.toInt())
            val tmpBuff = ByteArray(size.toInt())
            val fis = FileInputStream(f)
            try {
                // Same partial-read loop as the path overload; the result holds exactly the
                // f.length() bytes measured before reading.
                var read = fis.read(bytes, 0, size.toInt())
                if (read < size) {
                    var remain = size - read
                    while (remain > 0) {
                        read = fis.read(tmpBuff, 0, remain.toInt())
                        System.arraycopy(tmpBuff, 0, bytes, (size - remain).toInt(), read)
                        remain -= read.toLong()
                    }
                }
            } catch (e: IOException) {
                throw e
            } finally {
                fis.close()
            }
            return bytes
        }

        /**
         * Like getCompanyList but for AccountModel lists, except that a missing key returns null
         * rather than an empty list, so callers must handle null.
         */
        fun getAccountList(context: Context, key: String): ArrayList<AccountModel>? {
            val gson = GsonBuilder().create()
            mPrefs = context.getSharedPreferences("SapSalesApp", 0)
            var leadsList: ArrayList<AccountModel>? = null
            val json: String? = mPrefs?.getString(key, null)
            val type = object : TypeToken<ArrayList<AccountModel?>?>() {}.type
            if (json != null) {
                leadsList = gson.fromJson(json, type)
            }
            return leadsList

        }

        /**
         * Joins guid and type with an underscore, so "abc" and "sales" give "abc_sales".
         */
        fun getUserGuidByUseryType(userGuid: String, userType: String): String {
            return "$userGuid" + "_" + userType
        }

        /**
         * Reverse-geocodes the point to the first address line of the first result, in the default
         * locale. A null coordinate, no results, a null line, or an IOException from the lookup
         * all give "". getFromLocation blocks until the lookup returns.
         */
        fun getAddressFromLatLong(context: Context?, latitude: Double?, longitude: Double?): String {
            var address = ""
            if (latitude != null) {
                val geocoder = Geocoder(context, Locale.getDefault())
                try {
                    if (longitude != null) {
                        val addresses = geocoder.getFromLocation(latitude, longitude, 1)
                        if (addresses != null && addresses.isNotEmpty()) {
                            val add = addresses[0].getAddressLine(0)
                            if (add != null) {
                                address = add
                            }
                        }
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            return address

        }
        /**
         * Rounds half up to the given number of decimal places by scaling: 3.14159 with places 2
         * becomes 314.159, rounds to 314 and divides back to 3.14. A negative places fails require
         * with IllegalArgumentException.
         */
        fun round(value: Double, places: Int): Double {
            require(places >= 0)
            val factor = 10.0.pow(places.toDouble()).toLong().toDouble()
            val doubleValue =
                Math.round(value * factor).toDouble() / factor
            return doubleValue
        }
        /**
         * Today's date as "dd/MM/yyyy" in the default zone, a form getCurretSelectedDateBundle can
         * split back into its parts.
         */
        fun getCurrentDate(): String {
            val formatter = SimpleDateFormat("dd/MM/yyyy")
            val date = Date()
            return formatter.format(date)
        }
    }


}
