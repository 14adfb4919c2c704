/*
 * Drives the company, OTP and password screens through Robolectric by typing into real activities,
 * tapping their buttons and checking which activity starts next, which toast or alert appears and
 * what the test backend recorded. The paths covered are login to company code to OTP to password
 * and back to login, profile to company code to OTP to home, and forgot password to OTP to
 * password reset. The tests read the backend outbox to check that an OTP message went out, and one
 * test feeds that message's body back through the SMS consent flow. Steps must run in screen
 * order, because each helper acts on the activity that the previous tap started.
 */
package com.ixsaria.sapsalesapp

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import backend.BackendServer
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.ixsaria.sapsalesapp.ui.home.HomeBottomMenuActivity
import com.ixsaria.sapsalesapp.ui.id_varification.CompanyIdVerificationActivity
import com.ixsaria.sapsalesapp.ui.id_varification.ForgotPasswordActivity
import com.ixsaria.sapsalesapp.ui.login.LoginActivity
import com.ixsaria.sapsalesapp.ui.otp_verifacation.OtPVerificationActivity
import com.ixsaria.sapsalesapp.ui.password.PasswordActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Add/verify a company, verify and resend the OTP, set the first password, forgot password. */
class CompanyAndPasswordTest : AuthTest() {

    /**
     * The mobile number that the first test expects the OTP message to be addressed to, and that
     * it signs in with once its password is set.
     */
    private val newUser = "9876500003"

    /** Login → Add company → company code 4821 → the OTP screen. */
    private fun otpScreen(): Activity {
        // Taps the login screen's add-company button and takes the activity that this tap started,
        // which is the company code screen.
        val company = loginScreen().let { tap(it, R.id.btn_add_company); next() }
        type(company, R.id.txt_pin_entry, "4821")
        tap(company, R.id.btn_next)
        // The tests use next right after taps that open a screen directly, and use nextScreen,
        // which takes a label for the awaited screen, where the company code is first checked.
        return nextScreen("the OTP screen")
    }

    @Test
    fun aNewUserVerifiesTheCompanyAndOtpSetsAPasswordAndLogsIn() {
        val login = loginScreen()
        tap(login, R.id.btn_add_company)
        val company = next()
        assertEquals(CompanyIdVerificationActivity::class.java, company.javaClass)
        type(company, R.id.txt_pin_entry, "4821")
        tap(company, R.id.btn_next)
        val otp = nextScreen("the OTP screen")
        assertEquals(OtPVerificationActivity::class.java, otp.javaClass)
        // The success toast, together with an outbox entry whose recipient contains newUser, shows
        // that accepting the company code sent an OTP to this number.
        assertEquals(app.getString(R.string.succ_otp), toast())
        assertTrue(BackendServer.outbox().last().get("to").toString().contains(newUser))
        type(otp, R.id.et_otp, "1234")
        tap(otp, R.id.btn_next)
        val password = nextScreen("the password screen")
        assertEquals(PasswordActivity::class.java, password.javaClass)
        // The same PasswordActivity serves both flows, and its title tells them apart:
        // set_password here, reset_password in the forgot-password test.
        assertEquals(app.getString(R.string.set_password), password.findViewById<TextView>(R.id.tvTitle).text.toString())
        type(password, R.id.et_password, "Meera@123")
        type(password, R.id.et_confirm_password, "Meera@123")
        tap(password, R.id.btn_next)
        // After the password is saved the app returns to login rather than going home, so the user
        // then signs in with the new password to reach home.
        val again = nextScreen("the login screen")
        assertEquals(LoginActivity::class.java, again.javaClass)
        assertEquals(app.getString(R.string.succ_created_password), toast())
        assertEquals(HomeBottomMenuActivity::class.java, signIn(again, newUser, "Meera@123").javaClass)
    }

    @Test
    fun aCompanyIdMustHaveFourCharactersAndBeKnown() {
        val company = loginScreen().let { tap(it, R.id.btn_add_company); next() }
        // Three characters are refused at once with valid_company_id, with no wait, while an
        // unknown four-character code gets the backend's text and needs waitUntil.
        type(company, R.id.txt_pin_entry, "482")
        tap(company, R.id.btn_next)
        assertEquals(app.getString(R.string.valid_company_id), toast())
        type(company, R.id.txt_pin_entry, "9999")
        tap(company, R.id.btn_next)
        waitUntil("the refusal") { toast() == "Invalid company id" }
        // A refused code also empties the field, and the null nextStartedActivity confirms that
        // neither refusal opened the OTP screen.
        assertEquals("", company.findViewById<TextView>(R.id.txt_pin_entry).text.toString())
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun aWrongOrShortOtpIsRefusedAndAResentOtpFillsInFromTheSms() {
        val otp = otpScreen()
        // Two digits fail the length check with valid_otp straight away, while 4321 is refused by
        // the backend's message, which is awaited and clears the field.
        type(otp, R.id.et_otp, "12")
        tap(otp, R.id.btn_next)
        assertEquals(app.getString(R.string.valid_otp), toast())
        type(otp, R.id.et_otp, "4321")
        tap(otp, R.id.btn_next)
        waitUntil("the refusal") { toast() == "Invalid OTP" }
        assertEquals("", otp.findViewById<TextView>(R.id.et_otp).text.toString())
        // The outbox size is kept so the test can show that the resend adds exactly one message.
        val sent = BackendServer.outbox().size
        // Earlier toasts are cleared so the wait below can match only the toast that the resend
        // produces.
        ShadowToast.reset()
        tap(otp, R.id.tv_resend_otp)
        waitUntil("the resent OTP") { toast() == app.getString(R.string.succ_otp) }
        assertEquals(sent + 1, BackendServer.outbox().size)
        // the SMS arrives from Play services (which holds the permission the receiver asks of its
        // sender) and, with the user's consent, fills the field
        shadowOf(app).grantPermissions(SmsRetriever.SEND_PERMISSION)
        // The broadcast carries a success status and a consent intent with the action consent, and
        // the receiver starting that intent is what the test reads as the next started activity.
        app.sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION).putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
            .putExtra(SmsRetriever.EXTRA_CONSENT_INTENT, Intent("consent")))
        idle()
        val consent = shadowOf(app).nextStartedActivity
        assertEquals("consent", consent.action)
        // receiveResult hands the OTP screen the consent result as if the user allowed it, using
        // the last outbox body as the SMS text, and the screen puts the code 1234 from that body
        // into the field.
        shadowOf(otp).receiveResult(consent, Activity.RESULT_OK,
            Intent().putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, BackendServer.outbox().last().get("body").asString))
        assertEquals("1234", otp.findViewById<TextView>(R.id.et_otp).text.toString())
        tap(otp, R.id.btn_next)
        assertEquals(PasswordActivity::class.java, nextScreen("the password screen").javaClass)
    }

    @Test
    fun aLoggedInUserAddsAnotherCompanyFromTheProfile() {
        // Starting from a signed-in user, the same company and OTP screens lead straight to home,
        // with no password screen in between.
        val profile = openProfile(login())
        tap(profile, R.id.add_new_account)
        val company = next()
        assertEquals(CompanyIdVerificationActivity::class.java, company.javaClass)
        type(company, R.id.txt_pin_entry, "5930")
        tap(company, R.id.btn_next)
        val otp = nextScreen("the OTP screen")
        type(otp, R.id.et_otp, "1234")
        tap(otp, R.id.btn_next)
        assertEquals(HomeBottomMenuActivity::class.java, nextScreen("the home screen").javaClass)
        // The added company becomes the current one in preferences, and the link is stored both
        // ways: under the user's companies and under the company's users.
        assertEquals("company-godavari", pref(R.string.pref_key_company_gui_id))
        assertTrue(doc("users/user-sales-1_salesPerson/FUserEngagedToCompanies/company-godavari").exists())
        assertTrue(doc("FCompanyEngagedToUsers/company-godavari/FCompanyUserLink/user-sales-1_salesPerson").exists())
    }

    @Test
    fun passwordsMustHaveTheFormatAndMatch() {
        val otp = otpScreen()
        type(otp, R.id.et_otp, "1234")
        tap(otp, R.id.btn_next)
        val password = nextScreen("the password screen")
        // With both fields empty the refusal comes as an alert, valid_enter_passowrd, not as a
        // toast.
        tap(password, R.id.btn_next)
        assertEquals(app.getString(R.string.valid_enter_passowrd), alertMessage())
        // The value short fails the format check that Meera@123 passes, so the format message
        // appears before any match check.
        type(password, R.id.et_password, "short")
        tap(password, R.id.btn_next)
        assertEquals(app.getString(R.string.valid_password_format), alertMessage())
        type(password, R.id.et_password, "Meera@123")
        type(password, R.id.et_confirm_password, "Other@123")
        tap(password, R.id.btn_next)
        assertEquals(app.getString(R.string.valid_same_password), alertMessage())
        // the case counts too
        type(password, R.id.et_confirm_password, "meera@123")
        tap(password, R.id.btn_next)
        assertEquals(app.getString(R.string.valid_same_password), alertMessage())
        // A second of idling after the last refusal lets any delayed navigation happen before the
        // assertion that no screen started.
        idleFor(1000)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun forgotPasswordSendsAnOtpAndResetsThePassword() {
        val login = loginScreen()
        tap(login, R.id.tv_forgot_password)
        val forgot = next()
        assertEquals(ForgotPasswordActivity::class.java, forgot.javaClass)
        // SALES_USER is a known account, so an OTP is sent and the password screen that follows is
        // titled reset_password.
        type(forgot, R.id.et_mobile, SALES_USER)
        tap(forgot, R.id.btn_next)
        val otp = nextScreen("the OTP screen")
        assertEquals(OtPVerificationActivity::class.java, otp.javaClass)
        assertEquals(app.getString(R.string.succ_otp), toast())
        type(otp, R.id.et_otp, "1234")
        tap(otp, R.id.btn_next)
        val password = nextScreen("the password screen")
        assertEquals(app.getString(R.string.reset_password), password.findViewById<TextView>(R.id.tvTitle).text.toString())
        type(password, R.id.et_password, "Renew@123")
        type(password, R.id.et_confirm_password, "Renew@123")
        tap(password, R.id.btn_next)
        val again = nextScreen("the login screen")
        assertEquals(LoginActivity::class.java, again.javaClass)
        assertEquals(app.getString(R.string.succ_chnage_password), toast())
        // the old password no longer works, the new one does
        type(again, R.id.et_mobile, SALES_USER)
        type(again, R.id.et_password, SALES_PASSWORD)
        tap(again, R.id.btn_login)
        // The old password's refusal comes from the backend, hence the wait, and only then does
        // the new password lead to home.
        waitUntil("the refusal") { toast() == "Invalid user id or password" }
        assertEquals(HomeBottomMenuActivity::class.java, signIn(again, SALES_USER, "Renew@123").javaClass)
    }

    @Test
    fun forgotPasswordRefusesAnUnknownNumber() {
        val forgot = loginScreen().let { tap(it, R.id.tv_forgot_password); next() }
        // An empty number is refused with an alert, while a well-formed but unknown number is
        // refused by the backend's toast, which the test waits for.
        tap(forgot, R.id.btn_next)
        assertEquals(app.getString(R.string.valid_mobile), alertMessage())
        type(forgot, R.id.et_mobile, "9000000000")
        tap(forgot, R.id.btn_next)
        waitUntil("the refusal") { toast() == "No user with this user id" }
        assertNull(shadowOf(app).nextStartedActivity)
    }

    /**
     * Types the credentials, taps login and returns whichever screen follows, so that callers can
     * check it is home.
     */
    private fun signIn(login: Activity, user: String, password: String): Activity {
        type(login, R.id.et_mobile, user)
        type(login, R.id.et_password, password)
        tap(login, R.id.btn_login)
        return nextScreen("the screen after login")
    }
}
