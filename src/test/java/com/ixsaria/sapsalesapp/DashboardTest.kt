/*
 * Checks the home dashboard with the backend's day held fixed: the invoice cards, the KPI and
 * yearly summary texts, the employee and year spinners, the history chart and its full-screen
 * copy, and the store-version check. Each test signs in and waits for the swipe container to
 * become visible, which marks the dashboard's data as loaded, before it reads any view. Spinner
 * choices reload data, so the reads that follow them wait for a text to change. The store version
 * is pinned through a system property that the After method clears, so one test's value cannot
 * reach the next.
 */
package com.ixsaria.sapsalesapp

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixsaria.sapsalesapp.model.CommonInfoModel
import com.ixsaria.sapsalesapp.ui.chartView.ChartViewActivity
import com.ixsaria.sapsalesapp.ui.home.HomeBottomMenuActivity
import com.ixsaria.utility.Utility
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The home dashboard, its history chart, its cards into receivables, the daily version check. */
class DashboardTest : AppTest() {

    /**
     * A manager account, whose employee spinner offers the team, the manager and each member,
     * while the other tests use the default sales account.
     */
    companion object {
        const val MANAGER_USER = "9876500001"
        const val MANAGER_PASSWORD = "Manager@123"
    }

    /** The cards count by calendar month, so the backend's "today" is held on one day. */
    override val backendToday = "2026-11-10"

    @After
    fun unpin() {
        // Clears the pinned store version so that a test which set it cannot cause later tests to
        // be offered an update.
        System.clearProperty("sapsalesapp.store_version_name")
    }

    private fun dashboard(user: String = SALES_USER, password: String = SALES_PASSWORD): Activity {
        val home = login(user, password)
        // The swipe container turns visible only once the dashboard's data is in, so views read
        // before this wait could still be empty.
        waitUntil("the dashboard's data") { home.findViewById<View>(R.id.swipeContainer).visibility == View.VISIBLE }
        return home
    }

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /** Opens the toolbar's employee spinner and picks the entry with this name. */
    private fun chooseEmployee(home: Activity, name: String) {
        val spinner = home.findViewById<Spinner>(R.id.spEmployee)
        home.findViewById<View>(R.id.cardSpinner).performClick()
        // Clicks the card first, as a user would, then selects the position whose CommonInfoModel
        // has this name, and first throws if no entry has that name.
        spinner.setSelection((0 until spinner.count).first { (spinner.getItemAtPosition(it) as CommonInfoModel).name == name })
    }

    /**
     * Reduces a chart to each data set's label and its list of (x, y) pairs, so two charts can be
     * compared by value rather than by identity.
     */
    private fun series(chart: LineChart) = chart.data.dataSets.map { set ->
        set.label to (0 until set.entryCount).map { set.getEntryForIndex(it).let { e -> e.x to e.y } }
    }

    /** The update offer, if one is on the screen. */
    private fun updateDialog() =
        ShadowDialog.getShownDialogs().firstOrNull { it.isShowing && texts(it.window!!.decorView).contains("Update available") }

    /**
     * Reads the x-axis month labels, and the cast fails if the chart uses a formatter other than
     * IndexAxisValueFormatter.
     */
    private fun months(chart: LineChart) = (chart.xAxis.valueFormatter as IndexAxisValueFormatter).values.toList()

    @Test
    fun dashboardShowsCardsKpisAndFiltersByEmployee() {
        val home = dashboard(MANAGER_USER, MANAGER_PASSWORD)
        // the manager's team: the overdue card, the KPI page and the year's summary (amounts in the company's rupees)
        assertEquals("4 invoices", text(home, R.id.txt_overdue_invoices_count))
        assertEquals("₹130,450", text(home, R.id.txt_overdue_invoices_amount))
        val shown = texts(home)
        assertTrue(shown.toString(), shown.containsAll(listOf("Sales", "Q1", "₹ 250,000", "FY 2026-27", "₹ 1,120,000")))
        // No shown text may contain the word null, which guards against a missing field being
        // rendered as text.
        assertFalse(shown.toString(), shown.any { it.contains("null") })
        val spinner = home.findViewById<Spinner>(R.id.spEmployee)
        // Team and Me come first, followed by the team members.
        assertEquals(listOf("Team", "Me", "Ravi Kumar", "Suresh Patil", "Meera Iyer"),
            (0 until spinner.count).map { (spinner.getItemAtPosition(it) as CommonInfoModel).name })

        // an employee without a deviation from the projection shows none; the next one's shows again
        chooseEmployee(home, "Meera Iyer")
        waitUntil("Meera's cards") { text(home, R.id.txt_overdue_invoices_count) == "0 invoices" }
        assertFalse(home.findViewById<View>(R.id.tv_sign).isShown)
        chooseEmployee(home, "Ravi Kumar")
        waitUntil("Ravi's cards") { text(home, R.id.txt_overdue_invoices_count) == "3 invoices" }
        assertEquals("₹83,250", text(home, R.id.txt_overdue_invoices_amount))
        assertTrue(home.findViewById<View>(R.id.tv_sign).isShown && home.findViewById<View>(R.id.tv_change_amount).isShown)
        // Choosing another team member leaves pref_my_guid empty.
        assertEquals("", Utility.getDataFromsharedPrefences(app, app.getString(R.string.pref_my_guid)))

        // only the entry named "Me" records the user's own guid
        chooseEmployee(home, "Me")
        waitUntil("the manager's own cards") { text(home, R.id.txt_overdue_invoices_count) == "1 invoices" }
        assertEquals("contact-manager-1", Utility.getDataFromsharedPrefences(app, app.getString(R.string.pref_my_guid)))
        assertEquals("contact-manager-1", Utility.getDataFromsharedPrefences(app, app.getString(R.string.pref_sales_person_guid)))
    }

    @Test
    fun choosingTheFinancialYearReloadsItsHistoryAndSummary() {
        val home = dashboard()
        val chart = home.findViewById<LineChart>(R.id.lineChart)
        // With today held at 2026-11-10, the current financial year so far covers April to
        // November, so the chart has eight month labels.
        assertEquals(listOf("Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov"), months(chart).map { it.take(3) })
        // Position 1 is the previous year, whose complete financial year gives twelve labels,
        // running from April to March.
        home.findViewById<Spinner>(R.id.spYear).setSelection(1)
        waitUntil("last year's summary") { texts(home).contains("FY 2025-26") }
        assertEquals(12, months(chart).size)
        assertEquals("Apr", months(chart).first().take(3))
        assertEquals("Mar", months(chart).last().take(3))
    }

    @Test
    fun tappingTheChartOpensItFullScreenWithTheSameSeries() {
        val home = dashboard()
        val chart = home.findViewById<LineChart>(R.id.lineChart)
        home.findViewById<View>(R.id.lineChart).performClick()
        val full = next()
        assertEquals(ChartViewActivity::class.java, full.javaClass)
        val fullChart = full.findViewById<LineChart>(R.id.lineChart)
        // The full-screen chart must carry the same series and month labels as the dashboard
        // chart, compared by value.
        assertEquals(series(chart), series(fullChart))
        assertEquals(months(chart), months(fullChart))
        assertEquals(listOf("Collection Amount", "Projection Amount"), series(fullChart).map { it.first })
        // At least one collection point is positive, so the equality above is not between two
        // empty charts.
        assertTrue(series(fullChart)[0].second.any { it.second > 0f })
    }

    @Test
    fun aCardOpensTheReceivablesOfItsBucketAndAnEmptyOneSaysSo() {
        val home = dashboard()
        // no invoice of Ravi's falls due next month
        assertEquals("0 invoices", text(home, R.id.txt_month_invoices_count))
        home.findViewById<View>(R.id.card_view_next_month).performClick()
        // An empty bucket only shows a toast and leaves the dashboard tab selected.
        assertEquals("No Data Available", toast())
        assertEquals(R.id.navigation_dashboard, home.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId)

        assertEquals("3 invoices", text(home, R.id.txt_overdue_invoices_count))
        // The overdue card switches the bottom navigation to receivables, which then lists exactly
        // the three overdue invoices counted on the card.
        home.findViewById<View>(R.id.lin_original).performClick()
        waitUntil("the overdue invoices") { texts(home).any { it.startsWith("INV-") } }
        assertEquals(R.id.navigation_receivables, home.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId)
        assertEquals(listOf("INV-2402", "INV-2403", "INV-2407"), texts(home).filter { it.startsWith("INV-") }.sorted())
    }

    @Test
    fun aNewerStoreVersionOffersTheUpdate() {
        // With the store version pinned at 9.0.0, the installed version compares as older, so the
        // dashboard shows the update offer.
        System.setProperty("sapsalesapp.store_version_name", "9.0.0")
        val home = dashboard()
        val dialog = updateDialog()!!
        dialog.findViewById<View>(R.id.btnOk).performClick()
        val store = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        // OK opens this package's store page through the market scheme, closes the dialog and
        // leaves the dashboard showing.
        assertEquals("market://details?id=" + app.packageName, store.dataString)
        assertFalse(dialog.isShowing)
        assertTrue(home.findViewById<View>(R.id.swipeContainer).isShown)
    }

    @Test
    fun theSameVersionShowsNothingAndTheCheckRunsOncePerDay() {
        dashboard()
        assertNull(updateDialog())
        // a newer version published later the same day is not looked for until tomorrow
        System.setProperty("sapsalesapp.store_version_name", "9.0.0")
        // The relaunch reaches home after the three seconds of idling, with no new login, and
        // although the pinned version is now newer, no dialog appears because the check already
        // ran today.
        launchApp()
        idleFor(3000)
        assertEquals(HomeBottomMenuActivity::class.java, next().javaClass)
        idleFor(1000)
        assertNull(updateDialog())
    }
}
