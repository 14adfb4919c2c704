/*
 * Runs the app's log-in flows under Robolectric: the password log-in, the backend's refusal, the
 * input checks made before any call, the hidden super-user log-in and the face log-in. Each test
 * drives real screens by typing and tapping. It then checks the toast, the next started activity,
 * the stored preferences or the Firestore documents the app wrote. AuthTest wraps these steps as
 * one-line helpers, and its later tests reuse them. The face test needs a fixed order: log in,
 * configure the face in the profile, and log out, because the login screen can only recognise a
 * face that was stored first.
 */
package com.ixsaria.sapsalesapp

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.widget.EditText
import backend.BackendServer
import com.google.firebase.firestore.FirebaseFirestore
import com.ixsaria.sapsalesapp.ui.home.HomeBottomMenuActivity
import com.ixsaria.sapsalesapp.ui.login.LoginActivity
import com.ixsaria.sapsalesapp.ui.profile.ProfileActivity
import com.otaliastudios.cameraview.controls.Facing
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Log in with user id and password, super-user log-in, face log-in. */
class LoginTest : AuthTest() {

    @Test
    fun loginWithPasswordOpensHomeAndLinksTheUserInFirestore() {
        val home = login()
        assertEquals(HomeBottomMenuActivity::class.java, home.javaClass)
        assertEquals(app.getString(R.string.succ_logged_in), toast())
        // pref reads the shared preferences file "SapSalesApp", so these values are what the app
        // saved after the log-in.
        assertEquals("user-sales-1", pref(R.string.pref_key_user_gui_id))
        assertEquals("company-kaveri", pref(R.string.pref_key_company_gui_id))
        // The user–company link is checked from both sides: under the user's document, whose id
        // carries the "_salesPerson" suffix, and under the company's link collection, where the
        // user's name is stored as well.
        assertTrue(doc("users/user-sales-1_salesPerson/FUserEngagedToCompanies/company-kaveri").exists())
        assertEquals("Ravi Kumar", doc("FCompanyEngagedToUsers/company-kaveri/FCompanyUserLink/user-sales-1_salesPerson").getString("userName"))
    }

    @Test
    fun wrongPasswordShowsTheBackendsMessage() {
        val login = loginScreen()
        type(login, R.id.et_mobile, SALES_USER)
        type(login, R.id.et_password, "Wrong@123")
        tap(login, R.id.btn_login)
        // The expected text is a literal rather than a string resource, so this toast carries the
        // backend's own message.
        waitUntil("the refusal") { toast() == "Invalid user id or password" }
        assertNull(shadowOf(app).nextStartedActivity)
        // pref falls back to "" for a missing key, so this holds whether the password was never
        // saved or was saved empty.
        assertEquals("", pref(R.string.pref_key_password))
    }

    @Test
    fun emptyOrMalformedEntriesAreRefusedBeforeAnyCall() {
        val login = loginScreen()
        // Each alertMessage call presses OK, so the next tap starts with no alert on screen. The
        // three taps test, in order, both fields empty, a five-digit mobile, and an empty
        // password.
        tap(login, R.id.btn_login)
        assertEquals(app.getString(R.string.valid_mobile_password), alertMessage())
        type(login, R.id.et_mobile, "12345")
        type(login, R.id.et_password, SALES_PASSWORD)
        tap(login, R.id.btn_login)
        assertEquals(app.getString(R.string.valid_mobile_formate), alertMessage())
        type(login, R.id.et_mobile, SALES_USER)
        type(login, R.id.et_password, "")
        tap(login, R.id.btn_login)
        assertEquals(app.getString(R.string.valid_enter_passowrd), alertMessage())
        // The wait gives any stray call time to start a screen; none may have started.
        idleFor(1000)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun superUserDialogOpensOnTheTenthTapAndLogsInByMobile() {
        val login = loginScreen()
        // Nine taps must not open the dialog; only the tenth does.
        repeat(9) { tap(login, R.id.btnSuperUser) }
        assertNull(ShadowDialog.getLatestDialog())
        tap(login, R.id.btnSuperUser)
        val dialog = ShadowDialog.getLatestDialog()
        // The dialog is not an Activity, so its fields are set directly rather than through type.
        dialog.findViewById<EditText>(R.id.et_mobile).setText("9876500001")
        dialog.findViewById<View>(R.id.btn_super_login).performClick()
        val home = nextScreen("the home screen")
        assertEquals(HomeBottomMenuActivity::class.java, home.javaClass)
        // The user is chosen by mobile number alone, with no password, and is a different user
        // from the sales person.
        assertEquals("user-manager-1", pref(R.string.pref_key_user_gui_id))
    }

    @Test
    fun faceLoginRefusesAnotherFaceAndLogsInWithTheConfiguredOne() {
        // the sales person configures the face in the profile, then logs out
        val profile = openProfile(login())
        // The face is stored as a blue picture, so the red picture below is a different face.
        configureFace(profile, Color.BLUE)
        val login = logout(profile)
        showFace(login, Color.RED)
        waitUntil("the refusal") { toast() == "Face not recognised. Log in with your user id and password" }
        // peekNextStartedActivity leaves the queue untouched, so nextScreen can still find the
        // home screen started after the blue face.
        assertNull(shadowOf(app).peekNextStartedActivity())
        showFace(login, Color.BLUE)
        val home = nextScreen("the home screen")
        assertEquals(HomeBottomMenuActivity::class.java, home.javaClass)
        assertEquals("user-sales-1", pref(R.string.pref_key_user_gui_id))
    }

    /** Opens the face camera on the login screen and shows it a face when its countdown takes the picture. */
    private fun showFace(login: Activity, color: Int) {
        tap(login, R.id.lay_face)
        // Gives the face camera's countdown time to run before the picture is handed to it.
        idleFor(5000)
        takePicture(login, color)
    }
}

/** What the tests of start-up, log-in, company, password and profile share. */
abstract class AuthTest : AppTest() {

    /**
     * Mode 0 is private mode. The "" default makes the !! unable to fail, and an absent key reads
     * as "".
     */
    fun pref(key: Int): String = app.getSharedPreferences("SapSalesApp", 0).getString(app.getString(key), "")!!

    fun type(activity: Activity, id: Int, text: String) = activity.findViewById<EditText>(id).setText(text)

    fun tap(activity: Activity, id: Int) = activity.findViewById<View>(id).performClick()

    /** The login screen as the app shows it after the splash. */
    fun loginScreen(): Activity {
        launchApp()
        idleFor(3000)
        // next() is expected to be the LoginActivity the splash started once the 3000 ms idle has
        // passed.
        return next().also { assertEquals(LoginActivity::class.java, it.javaClass) }
    }

    fun nextScreen(what: String): Activity {
        // Waits with a peek so the activity stays queued for next() to take.
        waitUntil(what) { shadowOf(app).peekNextStartedActivity() != null }
        return next()
    }

    /** The message of the alert on the screen; presses its OK as a person would. */
    fun alertMessage(): String {
        val dialog = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        assertTrue(dialog.isShowing)
        // The message is the first text in the dialog's views that is not the OK label. A title
        // shown before the message would be returned instead.
        val message = texts(dialog.window!!.decorView).first { it != app.getString(R.string.ok) }
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        // Lets the dismissal run before the caller's next step.
        idle()
        return message
    }

    fun openProfile(home: Activity): Activity {
        tap(home, R.id.iv_profile)
        return next().also { assertEquals(ProfileActivity::class.java, it.javaClass) }
    }

    /** Configures the face login from the profile with a picture of this colour, and waits until it is stored. */
    fun configureFace(profile: Activity, color: Int) {
        tap(profile, R.id.btn_configure_face)
        val configure = next()
        tap(configure, R.id.btnConfirm)
        takePicture(configure, color)
        // The configure screen finishing is taken as the sign that the face was saved.
        waitUntil("the face to be stored") { configure.isFinishing }
    }

    /** Logs out from the profile screen and gives the login screen the app opens. */
    fun logout(profile: Activity): Activity {
        tap(profile, R.id.layout_logout)
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        return nextScreen("the login screen").also { assertEquals(LoginActivity::class.java, it.javaClass) }
    }

    /** A Firestore document as the app left it. */
    fun doc(path: String): com.google.firebase.firestore.DocumentSnapshot {
        val parts = path.split("/")
        var ref = FirebaseFirestore.getInstance().collection(parts[0]).document(parts[1])
        // Segments pair up as collection/document. For
        // "users/user-sales-1_salesPerson/FUserEngagedToCompanies/company-kaveri", the loop runs
        // once with i = 2. The path needs an even count of at least two segments; with an odd
        // count the last parts[i + 1] is out of range.
        for (i in 2 until parts.size step 2) ref = ref.collection(parts[i]).document(parts[i + 1])
        val task = ref.get()
        waitUntil("Firestore") { task.isComplete }
        // The get is asynchronous, so the result is read only after the wait sees the task
        // complete.
        return task.result!!
    }

    /** The screen's front camera takes a face of one colour. */
    fun takePicture(screen: Activity, color: Int) = takePicture(screen.findViewById(R.id.camera),
        Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }, Facing.FRONT)

    /**
     * Throws NoSuchElementException when no backend user row has this userGuid.
     */
    fun backendUser(guid: String) = BackendServer.rows("users").first { it.get("userGuid").asString == guid }
}
