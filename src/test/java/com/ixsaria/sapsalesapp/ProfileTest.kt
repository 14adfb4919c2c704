package com.ixsaria.sapsalesapp

import android.Manifest
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

/** View and edit the own profile, switch company, configure face login. */
class ProfileTest : AuthTest() {

    @Test
    fun theProfileIsEditedWithAManagerFoundBySearch() {
        val profile = openProfile(login())
        assertTrue(texts(profile).containsAll(listOf("Ravi Kumar", "Sales Executive", "ravi.kumar@kaveri-agro.example",
            "Kaveri Agro Supplies Pvt Ltd", "Accounts (2)")))
        tap(profile, R.id.fl_edit)
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Anita Desai", dialog.findViewById<TextView>(R.id.actv).text.toString())
        dialog.findViewById<EditText>(R.id.et_designation).setText("Senior Sales Executive")
        val manager = dialog.findViewById<AutoCompleteTextView>(R.id.actv)
        manager.requestFocus()
        // two letters are too few to search
        manager.setText("Su")
        idleFor(1000)
        assertFalse(manager.isPopupShowing)
        choose(manager, "Sur")
        assertEquals("Suresh Patil", manager.text.toString())
        // the camera is not granted yet: the app asks through Dexter's screen, then offers the photo's sources
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA)
        dialog.findViewById<View>(R.id.tv_change_photo).performClick()
        idle()
        val ask = next()
        val asked = shadowOf(ask).lastRequestedPermission
        shadowOf(app).grantPermissions(*asked.requestedPermissions)
        ask.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size))
        idle()
        assertEquals("Change Photo!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title)
        dialog.findViewById<TextView>(R.id.btn_next).performClick()
        waitUntil("the saved profile") { toast() == app.getString(R.string.succ_profile) }
        assertFalse(dialog.isShowing)
        assertEquals("Senior Sales Executive", profile.findViewById<TextView>(R.id.txt_user_department).text.toString())
        val me = BackendServer.rows("contacts").first { it.get("userContactsGuid").asString == "contact-sales-1" }
        assertEquals("contact-agent-1", me.get("managerContactGuid").asString)
    }

    @Test
    fun switchingCompanyRendersHomeForThatCompany() {
        val home = login()
        val profile = openProfile(home)
        tap(profile, R.id.switch_account)
        idle()
        val sheet = (profile as FragmentActivity).supportFragmentManager.findFragmentByTag("add_photo_dialog_fragment") as DialogFragment
        val companies = sheet.dialog!!.findViewById<RecyclerView>(R.id.switch_account_recycleview)
        companies.measure(0, 0)
        companies.layout(0, 0, 1000, 1000)
        val rows = (0 until companies.childCount).map { companies.getChildAt(it).findViewById<RadioButton>(R.id.radioSelect) }
        assertEquals(listOf("Kaveri Agro Supplies Pvt Ltd", "Godavari Seeds and Fertilisers LLP"), rows.map { it.text.toString() })
        assertTrue(rows[0].isChecked)
        rows[1].performClick()
        waitUntil("the profile to close") { profile.isFinishing }
        assertEquals("company-godavari", pref(R.string.pref_key_company_gui_id))
        // a collection agent in that company: home shows the receivables tab only
        val menu = home.findViewById<BottomNavigationView>(R.id.nav_view).menu
        assertFalse(menu.findItem(R.id.navigation_dashboard).isVisible)
        assertTrue(menu.findItem(R.id.navigation_receivables).isVisible)
        assertEquals(app.getString(R.string.menu_receivables), home.findViewById<TextView>(R.id.page_title).text.toString())
        assertEquals("Godavari Seeds and Fertilisers LLP", openProfile(home).findViewById<TextView>(R.id.text_current_company).text.toString())
    }

    @Test
    fun theSwitchSheetOutlivesTheDeviceTurning() {
        val profile = openProfile(login())
        tap(profile, R.id.switch_account)
        idle()
        assertFalse(rotate(profile).isFinishing)
    }

    @Test
    fun aConfiguredFaceIsStoredForTheUser() {
        val profile = openProfile(login())
        configureFace(profile, android.graphics.Color.GREEN)
        assertEquals("Success", toast())
        assertTrue(app.getSharedPreferences("SapSalesApp", 0).getBoolean(app.getString(R.string.pref_is_face_login), false))
        assertTrue(backendUser("user-sales-1").get("faceFileGuid").asString.isNotEmpty())
    }
}
