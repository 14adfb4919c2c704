/*
 * Exercises the receivables tab against the in-process BackendServer: the list with its totals and
 * paging, sorting from a sheet, filtering from a dialog, and changing an invoice's collection date
 * with an optional calendar follow-up. Tests log in, open the tab and drive the views by clicks,
 * reading the rows back as invoice numbers. Helpers wrap the sort sheet, the filter dialog,
 * suggestion search, a pull-to-refresh gesture and a device location fix. The class runs with
 * DeviceFusedLocationShadow in place of the fused location client, so fixes fed through the
 * LocationManager shadow reach the app when a date change is applied.
 */
package com.ixsaria.sapsalesapp

import android.app.Activity
import android.app.Dialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.provider.CalendarContract
import android.view.MotionEvent
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import backend.BackendServer
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.ixsaria.sapsalesapp.model.CommonInfoModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Locale

/** The receivables tab: list, sort, filter, change of an invoice's collection date. */
@Config(shadows = [DeviceFusedLocationShadow::class], instrumentedPackages = ["com.google.android.gms.location"])
class ReceivablesTest : AppTest() {

    @Test
    fun listShowsTotalsAndRowsRefreshesOnPullAndPagesOnScroll() {
        val home = login()
        val rv = openReceivables(home)
        assertEquals(listOf("INV-2406", "INV-2404", "INV-2407", "INV-2403", "INV-2402", "INV-2401"), invoiceNos(rv))
        // The paid label names the fiscal year of the date three months back, as fy followed by
        // (fy + 1) % 100 padded to two digits; a year ending in 99 gives the suffix 00.
        val fy = LocalDate.now().minusMonths(3).year
        assertTrue(texts(home).containsAll(listOf("Paid (FY $fy-%02d)".format((fy + 1) % 100), "₹133,000", "Unpaid", "₹44,250", "Partial", "₹60,600")))
        val row = texts(invoiceRow(rv, "INV-2402"))
        assertTrue(row.containsAll(listOf("Partial", "Green Valley Farms", "Ravi Kumar", "Mumbai", "₹59,000", "₹20,000", "₹39,000", "15 Days ")))
        // ten more unpaid invoices reach the store; a pull shows the first page of the new list
        val copy = BackendServer.rows("invoices").first { it.get("invoiceNo").asString == "INV-2403" }
        // Each copy gets a new guid and number, so ten distinct unpaid invoices are added under
        // the same key as the seeded rows.
        for (n in 2501..2510) BackendServer.add("4821", "invoices", copy.deepCopy().apply {
            addProperty("invoiceGuid", "inv-$n")
            addProperty("invoiceNo", "INV-$n")
        })
        val swipe = home.findViewById<SwipeRefreshLayout>(R.id.swipe_layout_rcv)
        pull(swipe)
        // With sixteen invoices stored, the refresh replaces the rows with a first page of ten
        // instead of appending to the old list.
        waitUntil("the refreshed list") { invoiceNos(rv).size == 10 }
        assertFalse(swipe.isRefreshing)
        assertEquals(listOf("INV-2406", "INV-2404", "INV-2407", "INV-2403", "INV-2501", "INV-2502"), invoiceNos(rv).take(6))
        assertTrue(texts(home).containsAll(listOf("12 invoices", "₹398,250")))
        // scrolling to the end asks for page 2, which is added below the rows
        val scroll = home.findViewById<NestedScrollView>(R.id.nested_scrol_bar_receviable)
        // Scrolling to the child's height minus the viewport's height puts the view at its bottom,
        // which is what requests the next page.
        scroll.scrollTo(0, scroll.getChildAt(0).height - scroll.height)
        // Page 2 adds the remaining six rows, making sixteen.
        waitUntil("page 2") { invoiceNos(rv).size == 16 }
        assertEquals(listOf("INV-2507", "INV-2508", "INV-2509", "INV-2510", "INV-2402", "INV-2401"), invoiceNos(rv).takeLast(6))
    }

    @Test
    fun collectionAgentLandsOnReceivablesWithTheInvoicesHeCollects() {
        val home = login("9876500002", "Agent@123")
        // This login lands directly on receivables without opening the tab; the wait ends once the
        // list shows seven rows.
        waitUntil("the receivables rows") { home.findViewById<RecyclerView>(R.id.recyclerView_receivable)?.childCount == 7 }
        val menu = (home.findViewById<View>(R.id.nav_view) as com.google.android.material.bottomnavigation.BottomNavigationView).menu
        // Only the receivables item is visible, checked in the order dashboard, receivables,
        // accounts, order.
        assertEquals(listOf(false, true, false, false), listOf(R.id.navigation_dashboard, R.id.navigation_receivables,
            R.id.navigation_accounts, R.id.navigation_order).map { menu.findItem(it).isVisible })
        val rv = home.findViewById<RecyclerView>(R.id.recyclerView_receivable)
        assertTrue(invoiceNos(rv).contains("INV-2405"))
        assertTrue(texts(invoiceRow(rv, "INV-2405")).containsAll(listOf("Deccan Fertilizers", "Collection Agent:", "Suresh Patil")))
    }

    @Test
    fun sortReloadsTheListInTheChosenOrder() {
        val home = login()
        val rv = openReceivables(home)
        var sheet = sortSheet(home)
        // The sheet opens with due amount already chosen, the default order.
        assertTrue(sheet.findViewById<RadioButton>(R.id.rv_due_amount).isChecked)
        sheet.findViewById<View>(R.id.linear_img_close_button_outer).performClick()
        idle()
        // The close control hides the sheet without changing the order.
        assertFalse(sheet.isShowing)
        // Choosing a radio button reloads the list at once; the sheet has no apply step.
        sortSheet(home).findViewById<View>(R.id.rv_total_amount).performClick()
        waitUntil("the list by total") { invoiceNos(rv).first() == "INV-2401" }
        assertEquals(listOf("INV-2401", "INV-2402", "INV-2403", "INV-2404", "INV-2406", "INV-2407"), invoiceNos(rv))
        // only INV-2402 has a collection date, whichever invoice each row showed before
        assertEquals(listOf(""), invoiceNos(rv).minus("INV-2402").map { invoiceRow(rv, it).findViewById<TextView>(R.id.tv_invoice_due_on).text.toString() }.distinct())
        sheet = sortSheet(home)
        // The sheet remembers the last chosen order when it is opened again.
        assertTrue(sheet.findViewById<RadioButton>(R.id.rv_total_amount).isChecked)
        sheet.findViewById<View>(R.id.rv_aging).performClick()
        waitUntil("the list by aging") { invoiceNos(rv).first() == "INV-2402" }
        assertEquals(listOf("INV-2402", "INV-2407", "INV-2403", "INV-2401", "INV-2404", "INV-2406"), invoiceNos(rv))
        // the first filter keeps that order
        val f = filter(home)
        f.findViewById<View>(R.id.rv_paid).performClick()
        apply(f, rv, listOf("INV-2401", "INV-2406"))
    }

    @Test
    fun filterByStatusAgingCollectionDueAndInvoiceNumber() {
        val home = login()
        val rv = openReceivables(home)
        var f = filter(home)
        f.findViewById<View>(R.id.rv_unpaid).performClick()
        // Each apply must leave exactly these rows in this order.
        apply(f, rv, listOf("INV-2407", "INV-2403"))
        f = filter(home)
        assertTrue(f.findViewById<RadioButton>(R.id.rv_unpaid).isChecked)
        // The aging choice is added to the unpaid status the dialog still holds, narrowing two
        // invoices to one.
        f.findViewById<View>(R.id.rv_one_two_week).performClick()
        apply(f, rv, listOf("INV-2407"))
        // Paid covers aging and collection due: they are not sent
        f = filter(home)
        f.findViewById<View>(R.id.rv_paid).performClick()
        // A visible disable_view shows that the aging and collection due options are blocked while
        // Paid is chosen.
        assertEquals(View.VISIBLE, f.findViewById<View>(R.id.disable_view).visibility)
        apply(f, rv, listOf("INV-2406", "INV-2401"))
        f = filter(home)
        // Clear all drops the status chosen earlier before no commitments is picked.
        f.findViewById<View>(R.id.tv_clear_all).performClick()
        f.findViewById<View>(R.id.rv_no_commitments).performClick()
        apply(f, rv, listOf("INV-2407"))
        f = filter(home)
        f.findViewById<View>(R.id.tv_clear).performClick()
        // Part of a number is enough: 2402 finds INV-2402.
        f.findViewById<EditText>(R.id.etInvoiceNo).setText("2402")
        apply(f, rv, listOf("INV-2402"))
        f = filter(home)
        f.findViewById<EditText>(R.id.etInvoiceNo).setText("INV-9999")
        f.findViewById<View>(R.id.btn_apply).performClick()
        // A number that matches nothing hides the list and shows the no-records view rather than
        // an empty list.
        waitUntil("no records") { home.findViewById<View>(R.id.txt_no_records).visibility == View.VISIBLE }
        assertEquals(View.GONE, rv.visibility)
    }

    @Test
    fun filterBySearchedCustomerAndBranch() {
        val home = login()
        val rv = openReceivables(home)
        var f = filter(home)
        // Two letters ask for no suggestions; the customer is then picked from the suggestions.
        search(f, R.id.autoCompleteTextView, "Su", "Sunrise Agro Traders")
        apply(f, rv, listOf("INV-2404", "INV-2407", "INV-2403"))
        f = filter(home)
        // The chosen customer stays in the field when the filter is opened again.
        assertEquals("Sunrise Agro Traders", f.findViewById<TextView>(R.id.autoCompleteTextView).text.toString())
        f.findViewById<View>(R.id.tv_clear_all).performClick()
        search(f, R.id.atv_branch, "M", "Mumbai")
        apply(f, rv, listOf("INV-2402", "INV-2401"))
    }

    @Test
    fun filterBySearchedSalesPersonAndCollectionDate() {
        // A manager login, whose employee choice on the dashboard decides whose invoices are
        // listed.
        val home = login("9876500001", "Manager@123")
        val rv = openReceivables(home)
        var f = filter(home)
        search(f, R.id.atv_sales, "An", "Anita Desai")
        apply(f, rv, listOf("INV-2405"))
        f = filter(home)
        f.findViewById<View>(R.id.tv_clear_all).performClick()
        // the manager's own invoice: the list is the manager's or the team's, as the dashboard's employee is chosen
        val due = LocalDateTime.parse(BackendServer.rows("invoices").first { it.get("invoiceNo").asString == "INV-2405" }.get("collectionDueOnDate").asString)
        pickDate(f.findViewById(R.id.rb_select_date), due.toLocalDate())
        // Picking a date also selects the select-date option.
        assertTrue(f.findViewById<RadioButton>(R.id.rb_select_date).isChecked)
        apply(f, rv, listOf("INV-2405"))
    }

    @Test
    fun changeCollectionDateWithFollowUpAddsCalendarEventAndShowsTheNewDate() {
        val home = login()
        // A date may be changed only on the user's own invoices, so Me has to be chosen on the
        // dashboard before the tab opens.
        chooseMe(home)
        val rv = openReceivables(home)
        invoiceRow(rv, "INV-2403").findViewById<View>(R.id.btmn_change_date).performClick()
        idle()
        val popup = ShadowDialog.getLatestDialog()
        assertTrue(texts(popup.window!!.decorView).containsAll(listOf("Change Due Date", "This Week", "Custom Date", "Apply")))
        popup.findViewById<View>(R.id.rb_change_this_week).performClick()
        popup.findViewById<EditText>(R.id.et_comments).setText("Will pay on Friday")
        val followUp = LocalDate.now().plusDays(2)
        pickDate(popup.findViewById(R.id.dateTV), followUp)
        // The time field starts at 10:10.
        assertEquals("10:10", popup.findViewById<TextView>(R.id.timeTV).text.toString())
        popup.findViewById<View>(R.id.timeTV).performClick()
        idle()
        val time = ShadowDialog.getLatestDialog() as TimePickerDialog
        time.updateTime(15, 30)
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // 15:30 is shown as 03:30, in twelve-hour form without AM or PM.
        assertEquals("03:30", popup.findViewById<TextView>(R.id.timeTV).text.toString())
        // the device is in Pune when Apply is tapped
        deviceAt(18.5204, 73.8567)
        popup.findViewById<View>(R.id.btn_cancel).performClick()
        // The view with id btn_cancel is the Apply button; tapping it leads to a calendar insert,
        // so the test waits until a start is recorded.
        waitUntil("the calendar event") { shadowOf(app).peekNextStartedActivity() != null }
        assertFalse(popup.isShowing)
        val event = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_INSERT, event.action)
        assertEquals("vnd.android.cursor.item/event", event.type)
        // The title joins customer, invoice number and the due amount with grouping separators,
        // followed by For (Collection).
        assertEquals("Sunrise Agro Traders - Inv No. # INV-2403, DueAmount - ₹35,400 For (Collection)", event.getStringExtra(CalendarContract.Events.TITLE))
        assertEquals("Will pay on Friday", event.getStringExtra(CalendarContract.Events.DESCRIPTION))
        // The event begins on the follow-up day at 15:30 in the device's time zone, as epoch
        // milliseconds.
        assertEquals(followUp.atTime(15, 30).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(),
            event.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0))
        val stored = invoice("inv-2403")
        val entry = stored.getAsJsonArray("timeline").last().asJsonObject
        assertEquals("Will pay on Friday", entry.get("remarks").asString)
        // The stored location is the fix's latitude and longitude, each to five decimals, joined
        // by a comma and a space.
        assertEquals("18.52040, 73.85670", entry.get("locationAddress").asString)
        assertEquals(followUp.toString() + "T15:30:00", entry.get("nextFollowupDate").asString)
        val newDate = LocalDateTime.parse(stored.get("collectionDueOnDate").asString)
        // Timestamp.valueOf turns the stored LocalDateTime into a Date for the formatter; the row
        // shows it as dd MMM yyyy in English.
        val shown = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(java.sql.Timestamp.valueOf(newDate))
        waitUntil("the new collection date") { texts(invoiceRow(rv, "INV-2403")).contains(shown) }
        // a second change without a follow-up adds no calendar event and stores none
        invoiceRow(rv, "INV-2403").findViewById<View>(R.id.btmn_change_date).performClick()
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.rb_change_next_week).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_cancel).performClick()
        // A second timeline entry shows that this change reached the store.
        waitUntil("the second change") { invoice("inv-2403").getAsJsonArray("timeline").size() == 2 }
        idle()
        // Without a follow-up date no calendar intent is started.
        assertNull(shadowOf(app).nextStartedActivity)
        // The follow-up field is stored as an empty string rather than left out.
        assertEquals("", invoice("inv-2403").getAsJsonArray("timeline").last().asJsonObject.get("nextFollowupDate").asString)
    }

    @Test
    fun changeCollectionDateIsRefusedForOthersAndPaidInvoicesAndWithoutAChoice() {
        val home = login()
        waitUntil("the dashboard") { home.findViewById<View>(R.id.swipeContainer)?.visibility == View.VISIBLE }
        var rv = openReceivables(home)
        // The last dialog shown before the click; assertSame later proves that the click opened no
        // popup.
        val before = ShadowDialog.getLatestDialog()
        invoiceRow(rv, "INV-2403").findViewById<View>(R.id.btmn_change_date).performClick()
        idle()
        // Before Me is chosen, INV-2403 counts as another employee's invoice, so the click only
        // shows a toast.
        assertEquals("Cannot change collection date for other employees", toast())
        assertSame(before, ShadowDialog.getLatestDialog())
        home.findViewById<View>(R.id.navigation_dashboard).performClick()
        idle()
        waitUntil("the dashboard") { home.findViewById<View>(R.id.swipeContainer)?.visibility == View.VISIBLE }
        chooseMe(home)
        rv = openReceivables(home)
        val shown = ShadowDialog.getLatestDialog()
        invoiceRow(rv, "INV-2406").findViewById<View>(R.id.btmn_change_date).performClick()
        idle()
        // INV-2406 is paid, so the popup is refused even in the user's own list.
        assertEquals("This invoice is already paid", toast())
        assertSame(shown, ShadowDialog.getLatestDialog())
        // the cross closes the popup; it opens again
        invoiceRow(rv, "INV-2403").findViewById<View>(R.id.btmn_change_date).performClick()
        idle()
        val closed = ShadowDialog.getLatestDialog()
        closed.findViewById<View>(R.id.imgCross).performClick()
        idle()
        assertFalse(closed.isShowing)
        // no option chosen: the backend refuses and nothing is stored
        invoiceRow(rv, "INV-2403").findViewById<View>(R.id.btmn_change_date).performClick()
        idle()
        // A fresh popup opens after the earlier one was closed with the cross.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        deviceAt(18.5204, 73.8567)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_cancel).performClick()
        // Nothing visible changes when the backend refuses, so the test runs a second of looper
        // time and then checks the store.
        idleFor(1000)
        // An empty timeline means the refused change was not stored.
        assertEquals(0, invoice("inv-2403").getAsJsonArray("timeline").size())
        assertNull(shadowOf(app).nextStartedActivity)
    }

    // ---- helpers ----

    /** Chooses "Me" in the dashboard's employee spinner, as the user does by tapping it. */
    private fun chooseMe(home: Activity) {
        // The spinner's items arrive after login, so the test waits for a non-empty adapter before
        // reading them.
        waitUntil("the employee spinner") { home.findViewById<Spinner>(R.id.spEmployee)?.adapter?.isEmpty == false }
        val spinner = home.findViewById<Spinner>(R.id.spEmployee)
        // The card is clicked first, as the user's tap would do, before the selection is set.
        home.findViewById<View>(R.id.cardSpinner).performClick()
        // Me is found by name among the CommonInfoModel items; first throws if there is no such
        // item.
        spinner.setSelection((0 until spinner.adapter.count).first { (spinner.adapter.getItem(it) as CommonInfoModel).name == "Me" })
        // Half a second of looper time lets the work started by the selection run.
        idleFor(500)
    }

    /** Drags the list down past the refresh threshold. */
    private fun pull(swipe: SwipeRefreshLayout) {
        // All events share one down time, as the events of a single gesture do.
        val down = SystemClock.uptimeMillis()
        fun touch(action: Int, y: Float) =
            swipe.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, swipe.width / 2f, y, 0))
        touch(MotionEvent.ACTION_DOWN, 10f)
        // Twenty moves of 40 pixels take the finger from y 10 to 810, well past the distance that
        // triggers a refresh.
        for (i in 1..20) touch(MotionEvent.ACTION_MOVE, 10f + 40 * i)
        touch(MotionEvent.ACTION_UP, 810f)
        assertTrue(swipe.isRefreshing)
        // The widget calls its listener when the spinner's view animation ends, at a frame the display draws;
        // Robolectric's display draws none, so the listener gets the finished pull here, as the widget hands it.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    private fun sortSheet(home: Activity): Dialog {
        home.findViewById<View>(R.id.lin_sort).performClick()
        idle()
        // The sort sheet is a DialogFragment found by its tag; the !! assumes it has created its
        // dialog by the time the looper is idle.
        return ((home as FragmentActivity).supportFragmentManager.findFragmentByTag("add_photo_dialog_fragment") as DialogFragment).dialog!!
    }

    private fun filter(home: Activity): Dialog {
        home.findViewById<View>(R.id.lin_filter).performClick()
        idle()
        // The filter is whichever dialog was shown last after the click.
        return ShadowDialog.getLatestDialog()
    }

    private fun apply(filter: Dialog, rv: RecyclerView, expected: List<String>) {
        filter.findViewById<View>(R.id.btn_apply).performClick()
        // Both conditions are needed, because a no-records result hides the list even when the
        // rows match.
        waitUntil("the rows $expected") { invoiceNos(rv) == expected && rv.visibility == View.VISIBLE }
        // Applying also closes the filter dialog.
        assertFalse(filter.isShowing)
    }

    /** Types into a search field of the filter; too short a text asks for nothing, then picks a suggestion. */
    private fun search(filter: Dialog, field: Int, short: String, pick: String) {
        val atv = filter.findViewById<AutoCompleteTextView>(field)
        atv.requestFocus()
        atv.setText(short)
        idleFor(500)
        // A null adapter shows that the short text asked for no suggestions.
        assertNull(atv.adapter)
        // The pick's first three letters are typed so that suggestions are requested, and the pick
        // is chosen among them.
        choose(atv, pick.substring(0, 3), pick)
        assertEquals(pick, atv.text.toString())
    }

    /** The device's location providers report a fix here. */
    private fun deviceAt(latitude: Double, longitude: Double) {
        val manager = app.getSystemService(LocationManager::class.java)
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude
            this.longitude = longitude
            // Stamping the fix with the current time makes it the newest last-known fix, which
            // getLastLocation below returns.
            time = System.currentTimeMillis()
        })
    }
}

/**
 * Google Play services' fused location provider as a device runs it: it answers from the fixes of the device's
 * location providers (fed with ShadowLocationManager.simulateLocation), the latest last-known fix first, else the
 * next fix that arrives. Robolectric's device has no Play services app for the client to bind to.
 */
@Implements(FusedLocationProviderClient::class)
class DeviceFusedLocationShadow {
    /**
     * Looked up on each access, so it is always the manager of the current test application.
     */
    private val manager: LocationManager
        get() = RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)

    @Implementation
    protected fun getLastLocation(): Task<Location?> =
        Tasks.forResult(manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time })

    @Implementation
    protected fun requestLocationUpdates(request: LocationRequest?, callback: LocationCallback, looper: Looper?): Task<Void?> {
        // Each fix is wrapped into a LocationResult holding just that one location.
        val listener = LocationListener { callback.onLocationResult(LocationResult.create(listOf(it))) }
        // Kept per callback so that removeLocationUpdates can unregister the same listener later.
        listeners[callback] = listener
        for (provider in manager.getProviders(true))
            // No minimum time or distance, so every simulated fix is delivered, on the given
            // looper or else on the main looper.
            manager.requestLocationUpdates(provider, 0L, 0f, listener, looper ?: Looper.getMainLooper())
        return Tasks.forResult(null)
    }

    @Implementation
    protected fun removeLocationUpdates(callback: LocationCallback): Task<Void?> {
        // A callback that was never registered is ignored.
        listeners.remove(callback)?.let { manager.removeUpdates(it) }
        return Tasks.forResult(null)
    }

    companion object {
        /**
         * Kept in the companion so that every shadow instance finds a listener registered through
         * another one.
         */
        private val listeners = HashMap<LocationCallback, LocationListener>()
    }
}
