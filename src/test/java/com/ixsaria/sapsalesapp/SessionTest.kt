/*
 * Tests session handling: the stored access token is refreshed after a 401, the user is logged out
 * when that refresh fails, and an explicit logout clears the stored session. Each test opens the
 * profile screen and triggers a call by saving a designation through its edit dialog. Stored state
 * is read back through pref and the SapSalesApp shared preferences.
 */
package com.ixsaria.sapsalesapp

import android.app.Activity
import android.widget.EditText
import backend.BackendServer
import com.ixsaria.sapsalesapp.ui.login.LoginActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** Token refresh on HTTP 401, log out. */
class SessionTest : AuthTest() {

    @Test
    fun anUnknownTokenIsRefreshedWithTheStoredCredentialsAndTheCallGoesThrough() {
        val profile = openProfile(login())
        // commit writes synchronously, so the next request already sends the replaced token.
        app.getSharedPreferences("SapSalesApp", 0).edit().putString(app.getString(R.string.access_token), "expired").commit()
        saveDesignation(profile, "Senior Sales Executive")
        waitUntil("the profile to be saved") { toast() == app.getString(R.string.succ_profile) }
        // The token was replaced by the refresh rather than left as the bad value.
        assertNotEquals("expired", pref(R.string.access_token))
        assertTrue(texts(profile).contains("Senior Sales Executive"))
    }

    @Test
    fun whenTheRefreshFailsTheUserIsLoggedOut() {
        val home = login()
        val profile = openProfile(home)
        // the password is reset from another device, which ends this device's session
        val reset = """{"data":{"OtpActivation":{"userOtp":"1234","userCode":"$SALES_USER"},
            "NewPassword":{"Password":"Other@123","UserCode":"$SALES_USER"}}}"""
        // Calls the backend directly, outside the app, to change the password; execute blocks
        // until the response arrives, and close releases it.
        OkHttpClient().newCall(Request.Builder().url(BackendServer.baseUrl() + "ForSalesForceAppToResetPasswordInfo")
            .post(reset.toRequestBody("application/json".toMediaType())).build()).execute().close()
        // This save gets a 401, and the refresh with the old stored password fails.
        saveDesignation(profile, "Senior Sales Executive")
        val login = nextScreen("the login screen")
        assertEquals(LoginActivity::class.java, login.javaClass)
        assertTrue(home.isFinishing)
        // The stored password is cleared to an empty string.
        assertEquals("", pref(R.string.pref_key_password))
    }

    @Test
    fun logoutEndsTheSessionAndTheNextStartShowsLogin() {
        val profile = openProfile(login())
        logout(profile)
        assertTrue(profile.isFinishing)
        assertEquals("", pref(R.string.pref_key_password))
        // Defaults to true, so a missing key fails; the flag must be stored as false.
        assertEquals(false, app.getSharedPreferences("SapSalesApp", 0).getBoolean(app.getString(R.string.pref_is_logged_in), true))
        // the next start of the app goes to the login screen, not home
        loginScreen()
    }

    /**
     * Only fills and submits the dialog; callers wait for the result themselves.
     */
    private fun saveDesignation(profile: Activity, designation: String) {
        tap(profile, R.id.fl_edit)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.et_designation).setText(designation)
        dialog.findViewById<android.view.View>(R.id.btn_next).performClick()
    }
}
