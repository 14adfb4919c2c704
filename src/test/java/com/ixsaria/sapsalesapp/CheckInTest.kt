/*
 * Robolectric tests of the check-in screen opened from the Accounts tab or from an opportunity,
 * and of the opportunity and account forms it opens. The save button checks its entries in a fixed
 * order: account type, account name, a valid account, opportunity, reason when not qualified,
 * rating and then remarks. Each failed check shows its own toast. Location comes from a GPS fix
 * simulated through LocationManager and from PlaceNamesShadow's geocoder, whose static place is
 * set by deviceAtBaramati and cleared after each test; the @Config also instruments the Play
 * services location package so it can be shadowed. The tests check their outcomes through toasts,
 * the started calendar intent, BackendServer rows and the manager's Firestore notifications.
 */
package com.ixsaria.sapsalesapp

import android.app.Activity
import android.app.TimePickerDialog
import androidx.fragment.app.FragmentActivity
import com.google.android.material.tabs.TabLayout
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.OpportunityTabFragment
import com.ixsaria.sapsalesapp.ui.opportunityDetails.OpportunityCheckInFragment
import java.time.ZoneId
import android.content.DialogInterface
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.Locale
import android.provider.CalendarContract
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.RatingBar
import android.widget.Spinner
import android.graphics.Bitmap
import com.otaliastudios.cameraview.CameraView
import android.widget.TextView
import com.ixsaria.sapsalesapp.ui.addOpportunity.AddOpportunityFragment
import androidx.fragment.app.DialogFragment
import backend.BackendServer
import com.google.firebase.firestore.FirebaseFirestore
import com.ixsaria.sapsalesapp.ui.check_in.CheckInActivity
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.OpportunityModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate

/** Check-ins, and the opportunities and accounts added or changed from the check-in screen. */
@Config(shadows = [DeviceFusedLocationShadow::class, PlaceNamesShadow::class], instrumentedPackages = ["com.google.android.gms.location"])
class CheckInTest : OppsTestBase() {

    /** The device is at Baramati: its GPS reports the fix and its geocoder names the place. */
    private fun deviceAtBaramati() {
        // The fix carries the current time and the coordinates below; the place name comes from
        // the geocoder shadow, not from these numbers.
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 18.1514
            longitude = 74.5815
            time = System.currentTimeMillis()
        })
        // PlaceNamesShadow returns this address for any coordinates until leaveThePlace clears it.
        PlaceNamesShadow.place = Address(Locale.getDefault()).apply { setAddressLine(0, "Farm Road, Baramati, Maharashtra") }
    }

    /**
     * JUnit makes a new instance for each test, so each test's dates are relative to the day it
     * runs.
     */
    private val today: LocalDate = LocalDate.now()

    @After
    fun leaveThePlace() {
        // The place is static, so it is reset here to keep it from leaking into the next test's
        // geocoder lookups.
        PlaceNamesShadow.place = null
    }

    /** The check-in screen opened from the Accounts tab. */
    private fun checkIn(home: Activity = login()): CheckInActivity {
        // Tab 0 is the accounts list; the check-in button belongs to the parent fragment's view,
        // not to the tab's own view.
        val accounts = accountsTab(home, 0)
        accounts.requireParentFragment().requireView().findViewById<View>(R.id.btnCheckIn).performClick()
        return next() as CheckInActivity
    }

    /** Types [text] into the account search and picks the suggestion [name]. */
    private fun CheckInActivity.account(text: String, name: String) = choose(findViewById(R.id.actv_account), text, name)

    /**
     * Opportunities load asynchronously, so the spinner waits for the name before selecting its
     * first match; the items must be OpportunityModel, or the cast throws.
     */
    private fun Spinner.pick(name: String) {
        waitUntil("$name in the list") { (0 until count).any { (getItemAtPosition(it) as OpportunityModel).opportunityName == name } }
        setSelection((0 until count).first { (getItemAtPosition(it) as OpportunityModel).opportunityName == name })
        idle()
    }

    @Test
    fun addACheckInWithAFollowUp() {
        val home = login()
        val screen = checkIn(home)
        // The meeting type is chosen first because the save checks the account type before
        // anything else.
        screen.findViewById<View>(R.id.rb_meeting).performClick()
        screen.account("Green", "Green Valley Farms")
        screen.findViewById<Spinner>(R.id.sp_opportunity).pick("Drip irrigation kits")
        screen.findViewById<RatingBar>(R.id.rating_bar).rating = 4f
        viewLabelled<EditText>(screen.window.decorView, "Enter Remarks").setText("Quoted 3 acres of drip kits")
        pickDate(screen.findViewById(R.id.dateTV), today.plusDays(3))
        screen.findViewById<View>(R.id.timeTV).performClick()
        // The time picker is the latest dialog shown; setting 15:30 and pressing OK fills the time
        // field.
        val clock = ShadowDialog.getLatestDialog() as TimePickerDialog
        clock.updateTime(15, 30)
        clock.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The location is set just before saving, which is when the place is read.
        deviceAtBaramati()
        screen.findViewById<View>(R.id.btn_save).performClick()
        waitUntil("the saved check-in") { screen.isFinishing }
        // A successful save finishes the screen and shows a toast.
        assertEquals("Success", toast())
        // the follow-up goes to the calendar app
        val event = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_INSERT, event.action)
        // The title joins the account, the opportunity and "for Follow-up for" with the check-in
        // type.
        assertEquals("Green Valley Farms, Drip irrigation kits, for Follow-up for Meeting", event.getStringExtra(CalendarContract.Events.TITLE))
        // The start is the chosen date and 15:30 in the device's time zone, in epoch milliseconds,
        // so it follows the local zone.
        assertEquals(today.plusDays(3).atTime(15, 30).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(),
            event.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0))

        // the opportunity's check-ins list it, with the place
        val tab = accountsTab(home, 1) as OpportunityTabFragment
        waitUntil("the opportunities") { tab.viewModel.opportunityList.isNotEmpty() }
        // A row is chosen by its first text, which is the opportunity's name.
        rowsOf(tab.binding.rcvOpportunities).first { texts(it).first() == "Drip irrigation kits" }.performClick()
        val details = next() as FragmentActivity
        // The second tab holds the check-ins list of the opportunity.
        details.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        val checkIns = details.supportFragmentManager.fragments.first { it is OpportunityCheckInFragment }.requireView()
        waitUntil("the new check-in") { texts(checkIns).contains("Quoted 3 acres of drip kits") }
        // The saved check-in shows the geocoded address line and its type.
        assertTrue(texts(checkIns).containsAll(listOf("Farm Road, Baramati, Maharashtra", "Meeting")))
    }

    @Test
    fun checkInEntriesAreCheckedAndAnAccountMarkedNotQualified() {
        val screen = checkIn()
        val save = screen.findViewById<View>(R.id.btn_save)
        // With nothing entered, the first check to fail is the account type.
        save.performClick()
        assertEquals(app.getString(R.string.select_account_type), toast())
        screen.findViewById<View>(R.id.rv_call).performClick()
        save.performClick()
        assertEquals(app.getString(R.string.enter_account_name), toast())
        val field = screen.findViewById<AutoCompleteTextView>(R.id.actv_account)
        field.requestFocus()
        field.setText("Zzzz")
        // Lets the search for the typed text run and waits for its progress bar to hide; text that
        // matches no suggestion is then rejected as an account.
        idleFor(500)
        waitUntil("the empty search") { !screen.findViewById<View>(R.id.pg_bar_status).isShown }
        save.performClick()
        assertEquals(app.getString(R.string.enter_valid_account), toast())

        // an account without opportunities can be marked not qualified, with a reason
        screen.account("Coast", "Coastal Seeds Co")
        deviceAtBaramati()
        val notQualified = screen.findViewById<View>(R.id.cb_not_qualified)
        // The not-qualified box appears only after the chosen account has loaded.
        waitUntil("the not-qualified choice") { notQualified.isShown }
        save.performClick()
        assertEquals(app.getString(R.string.select_opportunity), toast())
        notQualified.performClick()
        val reasons = screen.findViewById<Spinner>(R.id.sp_reasons)
        // Reasons load asynchronously; the first entry is not a reason, so saving with it selected
        // is refused.
        waitUntil("the reasons") { reasons.adapter != null && reasons.adapter.count > 1 }
        save.performClick()
        assertEquals("Please select reason", toast())
        reasons.choose("No requirement")
        save.performClick()
        assertEquals(app.getString(R.string.add_rating), toast())
        screen.findViewById<RatingBar>(R.id.rating_bar).rating = 1f
        save.performClick()
        assertEquals(app.getString(R.string.enter_remarks), toast())
        viewLabelled<EditText>(screen.window.decorView, "Enter Remarks").setText("No orchard this year")
        save.performClick()
        waitUntil("the saved check-in") { screen.isFinishing }
        // No follow-up date was set, so no calendar activity starts.
        assertEquals(null, shadowOf(app).nextStartedActivity)
        // The newest check-in is the last row.
        val stored = BackendServer.rows("checkIns").last()
        assertEquals("No orchard this year", stored.get("remarks").asString)
        assertTrue(stored.get("notAccountQualified").asBoolean)
        assertEquals("reason-no-need", stored.get("notQualifiedReasonGuid").asString)
        assertEquals(2, stored.get("checkInInternalType").asInt)
    }

    @Test
    fun checkInFromAnOpportunity() {
        val tab = accountsTab(login(), 1) as OpportunityTabFragment
        waitUntil("the opportunities") { tab.viewModel.opportunityList.isNotEmpty() }
        rowsOf(tab.binding.rcvOpportunities).first { texts(it).first() == "Sprinkler upgrade" }.performClick()
        val details = next() as FragmentActivity
        // Lets the details screen finish loading before its "Add Check In" entry is looked up.
        idle()
        viewLabelled<View>(details.window.decorView, "Add Check In").performClick()
        val screen = next() as CheckInActivity
        // Opening from an opportunity fills in its account.
        assertEquals("Green Valley Farms", screen.findViewById<EditText>(R.id.actv_account).text.toString())
        val opportunities = screen.findViewById<Spinner>(R.id.sp_opportunity)
        // The opportunities load after the screen opens, so the test waits until the list has
        // entries and the originating one is selected.
        waitUntil("the opportunity chosen") { opportunities.adapter.count > 1 && opportunities.chosen() == "Sprinkler upgrade" }
        screen.findViewById<View>(R.id.rv_call).performClick()
        screen.findViewById<RatingBar>(R.id.rating_bar).rating = 3f
        deviceAtBaramati()
        viewLabelled<EditText>(screen.window.decorView, "Enter Remarks").setText("Revised quote accepted")
        screen.findViewById<View>(R.id.btn_save).performClick()
        waitUntil("the saved check-in") { screen.isFinishing }
        val stored = BackendServer.rows("checkIns").last()
        // The check-in is stored against the opportunity it was opened from.
        assertEquals("opp-sprinkler", stored.get("opportunityGuid").asString)
        assertEquals("Revised quote accepted", stored.get("remarks").asString)
    }

    /** The opportunity form opened from the check-in screen, loaded. */
    private fun CheckInActivity.opportunityForm(link: Int): AddOpportunityFragment {
        // The same form serves adding and editing; which one depends on the view clicked.
        findViewById<View>(link).performClick()
        idle()
        // The cast throws if no fragment has the "Opportunity" tag.
        val form = supportFragmentManager.findFragmentByTag("Opportunity") as AddOpportunityFragment
        // The contact-person spinner gets its adapter only once the form's data has loaded.
        waitUntil("the opportunity form") { form.requireView().findViewById<Spinner>(R.id.sp_contact_person).adapter != null }
        return form
    }

    /**
     * Gives the first text in the selected row's view, that is, the name shown.
     */
    private fun Spinner.chosen(): String = texts(selectedView).first()

    @Test
    fun addAndEditAnOpportunityFromTheCheckIn() {
        val screen = checkIn()
        // Adding an opportunity before an account is chosen is refused.
        screen.findViewById<View>(R.id.tv_add_opportunity).performClick()
        assertEquals(app.getString(R.string.enter_account_name), toast())
        screen.account("Blue", "Blue Hills Nursery")
        val opportunities = screen.findViewById<Spinner>(R.id.sp_opportunity)
        opportunities.pick("Greenhouse setup")

        var form = screen.opportunityForm(R.id.tv_add_opportunity).requireView()
        // The form opens with the chosen account filled in.
        assertEquals("Blue Hills Nursery", form.findViewById<TextView>(R.id.tv_account_name).text.toString())
        viewLabelled<EditText>(form, "Opportunity Name").setText("Drip lines for the nursery")
        form.findViewById<Spinner>(R.id.sp_owner).choose("Ravi Kumar")
        form.findViewById<Spinner>(R.id.sp_contact_person).choose("Neha Kulkarni")
        viewLabelled<EditText>(form, "Amount").setText("150000")
        pickDate(form.findViewById(R.id.tv_date), today.plusDays(20))
        form.findViewById<View>(R.id.btn_add).performClick()
        // The saved opportunity joins the spinner, making three entries, and becomes the
        // selection.
        waitUntil("the new opportunity chosen") { opportunities.adapter.count == 3 && opportunities.chosen() == "Drip lines for the nursery" }
        assertEquals("Opportunity added successfully", toast())

        form = screen.opportunityForm(R.id.tv_edit_opportunity).requireView()
        // The edit form's name field is found by the name it was saved with.
        viewLabelled<EditText>(form, "Drip lines for the nursery").setText("Drip lines and timers")
        form.findViewById<View>(R.id.btn_add).performClick()
        waitUntil("the changed opportunity chosen") { opportunities.chosen() == "Drip lines and timers" }
        val stored = BackendServer.rows("opportunities").single { it.get("opportunityName").asString == "Drip lines and timers" }
        // The amount typed as "150000" is stored as a number, and the closing date is stored as
        // the ISO text of the LocalDate.
        assertEquals(150000.0, stored.get("potentialAmount").asDouble, 0.0)
        assertEquals(today.plusDays(20).toString(), stored.get("expDateOfClosure").asString)
    }

    @Test
    fun aTypedAmountWithDecimalsStaysAsTyped() {
        val screen = checkIn()
        screen.account("Blue", "Blue Hills Nursery")
        screen.findViewById<Spinner>(R.id.sp_opportunity).pick("Greenhouse setup")
        val form = screen.opportunityForm(R.id.tv_add_opportunity).requireView()
        val amount = viewLabelled<EditText>(form, "Amount")
        amount.setText("1500.5")
        // picking the date redraws the form
        pickDate(form.findViewById(R.id.tv_date), today.plusDays(20))
        // The typed decimal must not be reformatted when the form redraws.
        assertEquals("1500.5", amount.text.toString())
    }

    /** The add/edit account popup of the check-in screen, once it shows. */
    private fun CheckInActivity.accountForm(): View {
        // The popup binding exists only after the form is opened, so the test waits for its root
        // to show.
        waitUntil("the account form") { bindingPopup?.root?.isShown == true }
        return bindingPopup!!.root
    }

    private fun Spinner.choose(text: String) {
        // Renders each adapter row and selects the first one whose texts contain the text; it
        // throws if no row does.
        setSelection((0 until count).first { texts(adapter.getView(it, null, this)).contains(text) })
        idle()
    }

    /** The notifications the manager's device is sent through Firestore. */
    private fun managerNotifications(): List<Map<String, Any?>> {
        // The Firestore path is the company's notification document, then the manager's key, then
        // that user's notification list.
        val read = FirebaseFirestore.getInstance().collection("notification").document("company-kaveri")
            .collection("notificatonMessage").document("user-manager-1_salesPerson").collection("FUserNotification").get()
        // get() completes asynchronously; result!! throws if the read failed.
        waitUntil("the manager's notifications") { read.isComplete }
        return read.result!!.documents.map { it.data!! }
    }

    /**
     * The first shown EditText with this hint; hidden fields with the same hint are skipped.
     */
    private fun View.field(hint: String): EditText = allViews(this).filterIsInstance<EditText>().first { it.hint == hint && it.isShown }

    @Test
    fun addAnAccountByHandAndTellTheManager() {
        val screen = checkIn()
        screen.findViewById<View>(R.id.tv_add_new_account).performClick()
        val form = screen.accountForm()
        form.field("Account name").setText("Hill Top Orchards")
        form.field("Contact person").setText("Meera Joshi")
        form.field("Designation").setText("Owner")
        form.field("Mobile").setText("9822001006")
        form.field("Email").setText("meera@hilltop.example")
        form.findViewById<Spinner>(R.id.sp_source).choose("Referral")
        // The owner sheet is applied with its default choice, which fills in the owner's name.
        screen.bindingPopup!!.tvOwner.performClick()
        idle()
        (screen.supportFragmentManager.findFragmentByTag("Owner") as DialogFragment).requireView().findViewById<View>(R.id.btn_apply).performClick()
        assertEquals("Ravi Kumar", screen.bindingPopup!!.tvOwner.text.toString())
        // This field's text is stored under generic.A[0].masterDescription in the saved account.
        form.findViewById<EditText>(R.id.et_field_a).setText("hilltop.example")
        screen.bindingPopup!!.btnAdd.performClick()
        // Once saved, the new account fills the check-in's account field.
        waitUntil("the saved account") { screen.findViewById<EditText>(R.id.actv_account).text.toString() == "Hill Top Orchards" }
        // A newly added account is shown as not qualified.
        assertTrue(texts(screen).contains("Not Qualified"))
        val account = BackendServer.rows("accounts").first { it.get("accountName").asString == "Hill Top Orchards" }
        assertEquals("9822001006", account.get("mobileNumber").asString)
        assertEquals("source-referral", account.get("accountSource").asString)
        assertEquals("hilltop.example", account.getAsJsonObject("generic").getAsJsonArray("A")[0].asJsonObject.get("masterDescription").asString)
        // The contact person is saved as a separate contact row.
        assertTrue(BackendServer.rows("accountContacts").any { it.get("contactPersonName").asString == "Meera Joshi" })
        // Exactly one notification reaches the manager for this account.
        val note = managerNotifications().single()
        assertEquals("New Account", note["messageHeading"])
        assertEquals("Hill Top Orchards", note["accountName"])
    }
    /** Opens the owner sheet of the account form and applies it. */
    private fun CheckInActivity.applyOwners() {
        // Opening and applying the owner sheet sets the owner field from the sheet's default
        // selection.
        bindingPopup!!.tvOwner.performClick()
        idle()
        (supportFragmentManager.findFragmentByTag("Owner") as DialogFragment).requireView().findViewById<View>(R.id.btn_apply).performClick()
    }

    @Test
    fun editAnAccountAndAddOneFromAScannedCard() {
        val screen = checkIn()
        // a customer is kept by the ERP: it offers no edit
        screen.account("Sunr", "Sunrise Agro Traders")
        // The edit link is hidden for this customer, while it is shown for the next account.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.tv_edit_account).visibility)
        screen.account("Blue", "Blue Hills Nursery")
        screen.findViewById<View>(R.id.tv_edit_account).performClick()
        var form = screen.accountForm()
        assertEquals("Blue Hills Nursery", form.field("Account name").text.toString())
        form.field("Mobile").setText("9822001044")
        form.field("Contact person").setText("Neha Kulkarni")
        form.field("Designation").setText("Owner")
        screen.applyOwners()
        screen.bindingPopup!!.btnAdd.performClick()
        // The saved edit closes the popup without changing the account's name.
        waitUntil("the changed account") { screen.bindingPopup!!.root.isShown == false }
        assertEquals("Blue Hills Nursery", BackendServer.rows("accounts").single { it.get("mobileNumber").asString == "9822001044" }.get("accountName").asString)

        // a new account from a visiting card: the camera's picture goes to the server with the form
        screen.findViewById<View>(R.id.tv_add_new_account).performClick()
        form = screen.accountForm()
        // Scanning shows the camera in place of the form.
        screen.bindingPopup!!.btnScan.performClick()
        val camera = form.findViewById<CameraView>(R.id.camera)
        assertTrue(screen.bindingPopup!!.layCameraView.isShown)
        // The picture is a blank 600x350 bitmap passed to the camera view.
        takePicture(camera, Bitmap.createBitmap(600, 350, Bitmap.Config.ARGB_8888))
        // After the picture the popup's binding is replaced by a new root, so the test waits for a
        // different root with its form shown and then looks the form up again.
        waitUntil("the form after the scan") { screen.bindingPopup!!.root !== form && screen.bindingPopup!!.layForm.isShown }
        form = screen.accountForm()
        form.field("Account name").setText("Riverbend Farms")
        form.field("Contact person").setText("Anil Kadam")
        form.field("Designation").setText("Manager")
        form.field("Mobile").setText("9822001077")
        form.field("Email").setText("anil@riverbend.example")
        screen.applyOwners()
        screen.bindingPopup!!.btnAdd.performClick()
        waitUntil("the new account") { screen.findViewById<EditText>(R.id.actv_account).text.toString() == "Riverbend Farms" }
        // The scanned card is stored as a file guid on the saved account; it must be present and
        // non-empty.
        val card = BackendServer.rows("accounts").single { it.get("accountName").asString == "Riverbend Farms" }.get("cardFileGuid")
        assertTrue(card != null && card.asString.isNotEmpty())
        // the manager hears of each saved account (the app sends its "new account" note after a change too)
        assertEquals(setOf("Blue Hills Nursery", "Riverbend Farms"), managerNotifications().map { it["accountName"] }.toSet())
    }
}

/** The device's geocoder: it names the place the device is at (none until a test puts the device somewhere). */
@Implements(Geocoder::class)
class PlaceNamesShadow {
    @Implementation
    protected fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> = listOfNotNull(place)

    companion object {
        // A static value shared by every geocoder; deviceAtBaramati sets it and leaveThePlace
        // clears it.
        var place: Address? = null
    }
}
