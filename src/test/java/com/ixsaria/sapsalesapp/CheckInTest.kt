package com.ixsaria.sapsalesapp

import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.provider.CalendarContract
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.RatingBar
import android.widget.Spinner
import backend.BackendServer
import com.ixsaria.sapsalesapp.ui.check_in.CheckInActivity
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.OpportunityModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate

/** J34–J36: check-ins, and the opportunities and accounts added or changed from the check-in screen. */
class CheckInTest : OppsTestBase() {

    private val today: LocalDate = LocalDate.now()

    /** The check-in screen opened from the Accounts tab. */
    private fun checkIn(): CheckInActivity {
        val accounts = accountsTab(login(), 0)
        accounts.requireParentFragment().requireView().findViewById<View>(R.id.btnCheckIn).performClick()
        return next() as CheckInActivity
    }

    /** Types [text] into the account search and picks the suggestion [name]. */
    private fun CheckInActivity.account(text: String, name: String) {
        val field = findViewById<AutoCompleteTextView>(R.id.actv_account)
        field.requestFocus()
        field.setText(text)
        idleFor(500)
        choose(field, name)
    }

    private fun Spinner.pick(name: String) {
        waitUntil("$name in the list") { (0 until count).any { (getItemAtPosition(it) as OpportunityModel).opportunityName == name } }
        setSelection((0 until count).first { (getItemAtPosition(it) as OpportunityModel).opportunityName == name })
        idle()
    }

    @Test
    fun addACheckInWithAFollowUp() {
        val screen = checkIn()
        screen.findViewById<View>(R.id.rb_meeting).performClick()
        screen.account("Green", "Green Valley Farms")
        screen.findViewById<Spinner>(R.id.sp_opportunity).pick("Drip irrigation kits")
        screen.findViewById<RatingBar>(R.id.rating_bar).rating = 4f
        viewLabelled<EditText>(screen.window.decorView, "Enter Remarks").setText("Quoted 3 acres of drip kits")
        pickDate(screen.findViewById(R.id.dateTV), today.plusDays(3))
        screen.findViewById<View>(R.id.timeTV).performClick()
        val clock = ShadowDialog.getLatestDialog() as TimePickerDialog
        clock.updateTime(15, 30)
        clock.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        println("SCREEN " + texts(screen))
        screen.findViewById<View>(R.id.btn_save).performClick()
        waitUntil("the saved check-in") { screen.isFinishing }
        println("TOAST " + toast())
        val calendar = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_INSERT, calendar.action)
        println("CAL " + calendar.extras)
        println("ROWS " + BackendServer.rows("checkIns").last())
    }
}
