/*
 * Drives each report sheet on the Reports tab through the UI and checks the backend's outbox. The
 * private extensions must run in order: report opens a sheet, parameter and dates fill it, and
 * mailed applies it and checks the outcome. mailed compares the outbox size before and after the
 * click, so it proves exactly one new mail per report. The other tests cover the entry checks, an
 * empty result that sends no mail, and the sales person field's delayed suggestion search.
 */
package com.ixsaria.sapsalesapp

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Spinner
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import backend.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.LocalDate

/** The six reports, e-mailed to the sales person from the Reports tab. */
class ReportsTest : OppsTestBase() {

    /**
     * Read once per test instance, so every range in a test is an offset from the same day, even
     * if the run crosses midnight.
     */
    private val today: LocalDate = LocalDate.now()

    /** Opens the report sheet behind [entry] on the Reports tab. */
    private fun Fragment.report(entry: Int): DialogFragment {
        // The click opens the sheet, and only then can sheet find it through this tab fragment.
        requireView().findViewById<View>(entry).performClick()
        return sheet(this)
    }

    /**
     * The from date is picked before the to date, which matches the order in which the sheet
     * checks them.
     */
    private fun DialogFragment.dates(from: LocalDate, to: LocalDate) {
        pickDate(requireView().findViewById(R.id.tv_from_date), from)
        pickDate(requireView().findViewById(R.id.tv_to_date), to)
    }

    private fun DialogFragment.parameter(name: String) {
        val spinner = requireView().findViewById<Spinner>(R.id.spParameter)
        // Picks the first position whose item equals name exactly; first throws if no item
        // matches, which fails the test.
        spinner.setSelection((0 until spinner.count).first { spinner.getItemAtPosition(it) == name })
        idle()
    }

    /** Applies the sheet and checks that the report's mail went out and the sheet closed. */
    private fun DialogFragment.mailed(subject: String, records: Int) {
        // Taken before the click, so the later assertion counts only the mail this apply sends.
        val sent = BackendServer.outbox().size
        requireView().findViewById<View>(R.id.btnApply).performClick()
        // The mail is sent after the click returns, so this polls until a toast starting with the
        // subject appears.
        waitUntil("the $subject") { toast()?.startsWith(subject) == true }
        assertEquals(sent + 1, BackendServer.outbox().size)
        val mail = BackendServer.outbox().last()
        assertTrue(mail.get("subject").asString.startsWith(subject))
        assertEquals("ravi.kumar@kaveri-agro.example", mail.getAsJsonArray("to")[0].asString)
        // The optional s accepts both forms, so records = 1 matches "(1 record)" and 4 matches "(4
        // records)".
        assertTrue(toast(), toast()!!.matches(Regex(Regex.escape(subject) + ".* \\($records records?\\) has been e-mailed to ravi.kumar@kaveri-agro.example")))
        // A sheet that is no longer added has closed after a successful send.
        assertFalse(isAdded)
    }

    @Test
    fun eachReportIsMailed() {
        // Tab index 2 is used here as the Reports tab.
        val reports = accountsTab(login(), 2)

        var sheet = reports.report(R.id.lin_account_report)
        sheet.parameter("Account Creation Date")
        sheet.dates(today.minusDays(130), today)
        // The count is the number of records the backend is expected to return for that parameter
        // and range.
        sheet.mailed("Account analysis report", 4)

        sheet = reports.report(R.id.lin_opp_report)
        sheet.parameter("Expected Closure Date")
        sheet.dates(today, today.plusDays(60))
        sheet.mailed("Opportunity analysis report", 2)

        // the check-in report of one sales person, chosen from the suggestions
        sheet = reports.report(R.id.lin_checkin_report)
        sheet.dates(today.minusDays(30), today)
        choose(sheet.requireView().findViewById(R.id.actvSalesPerson), "Ravi", "Ravi Kumar")
        // Gives the sales person field's pending suggestion search time to finish before apply.
        idleFor(500)
        sheet.mailed("Account activity report", 4)

        sheet = reports.report(R.id.target_report)
        // Picks the fourth quarter entry; this sheet is applied without dates.
        sheet.requireView().findViewById<Spinner>(R.id.spQuarterly).setSelection(3)
        sheet.mailed("Target vs achievement report", 1)

        sheet = reports.report(R.id.order_report)
        sheet.dates(today.minusDays(30), today)
        sheet.mailed("Customer orders status report", 3)

        sheet = reports.report(R.id.invoice_report)
        sheet.dates(today.minusDays(50), today)
        sheet.mailed("Sales invoice status report", 5)
    }

    @Test
    fun reportEntriesAreCheckedAndAnEmptyReportIsNotMailed() {
        val reports = accountsTab(login(), 2)
        // Each apply below fixes one more field, so each toast shows the next check in order:
        // parameter, from date, to date, then date order.
        var sheet = reports.report(R.id.lin_account_report)
        val apply = sheet.requireView().findViewById<View>(R.id.btnApply)
        apply.performClick()
        assertEquals("Select Parameter", toast())
        sheet.parameter("Check In Date")
        apply.performClick()
        assertEquals("Select From Date", toast())
        pickDate(sheet.requireView().findViewById(R.id.tv_from_date), today)
        apply.performClick()
        assertEquals("Select To Date", toast())
        // A to date one day before the from date triggers the order check.
        pickDate(sheet.requireView().findViewById(R.id.tv_to_date), today.minusDays(1))
        apply.performClick()
        assertEquals("To Date should be greater than From Date", toast())
        sheet.dismiss()

        // a typed sales person must be one of the suggestions; a quarter is needed
        sheet = reports.report(R.id.target_report)
        // Text typed without picking a suggestion is rejected.
        sheet.requireView().findViewById<AutoCompleteTextView>(R.id.actvSalesPerson).setText("Ravi")
        sheet.requireView().findViewById<View>(R.id.btnApply).performClick()
        assertEquals(app.getString(R.string.invalid_sales_person), toast())
        // An empty sales person passes that check, so the quarter check comes next.
        sheet.requireView().findViewById<AutoCompleteTextView>(R.id.actvSalesPerson).setText("")
        sheet.requireView().findViewById<View>(R.id.btnApply).performClick()
        assertEquals(app.getString(R.string.select_quarterly), toast())
        sheet.dismiss()

        // nothing closes in that period: the server's answer is shown and the sheet stays open
        sheet = reports.report(R.id.lin_opp_report)
        sheet.parameter("Expected Closure Date")
        // No opportunity closes 300 to 330 days from now.
        sheet.dates(today.plusDays(300), today.plusDays(330))
        sheet.requireView().findViewById<View>(R.id.btnApply).performClick()
        waitUntil("the answer") { toast() == "No records found for the chosen filters" }
        assertTrue(sheet.isAdded)
        // The whole outbox can be checked because this test sends no report before this point.
        assertTrue(BackendServer.outbox().none { it.get("kind").asString == "report" })
    }

    @Test
    fun aSheetClosedWhileItsSearchWaitsLeavesTheAppRunning() {
        val sheet = accountsTab(login(), 2).report(R.id.lin_account_report)
        val person = sheet.requireView().findViewById<AutoCompleteTextView>(R.id.actvSalesPerson)
        person.requestFocus()
        // Typing starts a delayed suggestion search, and the sheet is dismissed before it runs.
        person.setText("Rav")
        sheet.dismiss()
        // The delayed search runs against the closed sheet; reaching the assertion means it did
        // not crash the app.
        idleFor(500)
        assertFalse(sheet.isAdded)
    }

    @Test
    fun aPickedSalesPersonEditedByHandGivesTheTypedOnesReport() {
        val sheet = accountsTab(login(), 2).report(R.id.lin_checkin_report)
        sheet.dates(today.minusDays(45), today)
        val person = sheet.requireView().findViewById<AutoCompleteTextView>(R.id.actvSalesPerson)
        choose(person, "Ravi", "Ravi Kumar")
        person.requestFocus()
        // The hand edit replaces the picked person, so the report covers only the typed name.
        person.setText("Anita")
        idleFor(500)
        sheet.mailed("Account activity report", 1)
    }
}
