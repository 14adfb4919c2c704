/*
 * Tests the own-profile screen: editing name fields and the manager in the edit dialog, the
 * photo's permission prompts and sources, switching company, the switch sheet surviving rotation,
 * and face login setup. Each test logs in and opens the profile through helpers inherited from
 * AuthTest. It then drives dialogs through the Robolectric shadows and checks the result in
 * toasts, views, SharedPreferences and the rows held by BackendServer.
 */
package com.ixsaria.sapsalesapp

import android.Manifest
import android.provider.MediaStore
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
import com.google.gson.JsonObject
import gun0912.tedimagepicker.builder.TedImagePicker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** View and edit the own profile, switch company, configure face login. */
class ProfileTest : AuthTest() {

    @Test
    fun theProfileIsEditedWithAManagerFoundBySearch() {
        val profile = openProfile(login())
        assertTrue(texts(profile).containsAll(listOf("Ravi Kumar", "Sales Executive", "ravi.kumar@kaveri-agro.example",
            "Kaveri Agro Supplies Pvt Ltd", "Accounts (2)")))
        tap(profile, R.id.fl_edit)
        val dialog = ShadowDialog.getLatestDialog()
        // The dialog opens with the current manager's name already in the field.
        assertEquals("Anita Desai", dialog.findViewById<TextView>(R.id.actv).text.toString())
        dialog.findViewById<EditText>(R.id.et_designation).setText("Senior Sales Executive")
        val manager = dialog.findViewById<AutoCompleteTextView>(R.id.actv)
        manager.requestFocus()
        // two letters are too few to search
        manager.setText("Su")
        // Gives any search time to answer before checking that no suggestions popup has opened.
        idleFor(1000)
        assertFalse(manager.isPopupShowing)
        // Three letters, "Sur", are enough to search; picking the suggestion fills in "Suresh
        // Patil".
        choose(manager, "Sur")
        assertEquals("Suresh Patil", manager.text.toString())
        // the camera is not granted yet: the app asks through Dexter's screen, then offers the photo's sources
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA)
        dialog.findViewById<View>(R.id.tv_change_photo).performClick()
        idle()
        // next() yields the activity that asks for the permissions. The zeros in IntArray equal
        // PackageManager.PERMISSION_GRANTED, so every requested permission reports as granted.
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
        // The saved manager is stored on the user's contact row as a contact guid, not as a name.
        val me = BackendServer.rows("contacts").first { it.get("userContactsGuid").asString == "contact-sales-1" }
        assertEquals("contact-agent-1", me.get("managerContactGuid").asString)
    }

    @Test
    fun theCameraWaitsForItsGrantAndAClosedPopupsPhotoIsNotSaved() {
        val profile = openProfile(login())
        tap(profile, R.id.fl_edit)
        val dialog = ShadowDialog.getLatestDialog()
        // storage granted, the camera refused: choosing the camera opens nothing
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        dialog.findViewById<View>(R.id.tv_change_photo).performClick()
        idle()
        val ask = next()
        val asked = shadowOf(ask).lastRequestedPermission
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        ask.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            asked.requestedPermissions.map { if (it == Manifest.permission.CAMERA) -1 else 0 }.toIntArray())
        idle()
        // Item 0 of the sources dialog is the camera; with the camera refused, no image-capture
        // intent is started.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        idle()
        assertNotEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(app).peekNextStartedActivity()?.action)
        // a photo from the gallery, then the popup closed: a later save keeps no photo
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // Sets the list of uris that TedImagePicker.hostUris holds to a single photo, ahead of
        // choosing the gallery at item 1.
        TedImagePicker.hostUris = listOf(photo("me.jpg"))
        dialog.findViewById<View>(R.id.tv_change_photo).performClick()
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1)
        idle()
        // The popup is closed after the pick, and a fresh edit dialog is then saved, so no
        // profile.jpg may exist in imageDir.
        dialog.findViewById<View>(R.id.iv_cancel).performClick()
        tap(profile, R.id.fl_edit)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_next).performClick()
        waitUntil("the saved profile") { toast() == app.getString(R.string.succ_profile) }
        assertFalse(File(app.getDir("imageDir", 0), "profile.jpg").exists())
    }

    @Test
    fun aRefusedSaveLeavesThePopupUsable() {
        val kiran = JsonObject().apply { addProperty("userContactsGuid", "contact-kiran-1"); addProperty("name", "Kiran Rao") }
        // Adds a contact named Kiran Rao to the backend so that typing "Kir" finds him.
        BackendServer.add("4821", "contacts", kiran)
        val profile = openProfile(login())
        tap(profile, R.id.fl_edit)
        val dialog = ShadowDialog.getLatestDialog()
        val manager = dialog.findViewById<AutoCompleteTextView>(R.id.actv)
        manager.requestFocus()
        choose(manager, "Kir")
        // meanwhile the server has put the chosen manager under this user
        BackendServer.add("4821", "contacts", kiran.apply { addProperty("managerContactGuid", "contact-sales-1") })
        dialog.findViewById<View>(R.id.btn_next).performClick()
        waitUntil("the refusal") { toast() == "You cannot report to yourself or to someone reporting to you" }
        // After the refusal the dialog stays open and its progress view is hidden again, so the
        // save can be retried.
        assertTrue(dialog.isShowing)
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.layout_popop_progress).visibility)
    }

    @Test
    fun switchingCompanyRendersHomeForThatCompany() {
        val home = login()
        val profile = openProfile(home)
        tap(profile, R.id.switch_account)
        idle()
        // The switch-company sheet is looked up under the tag "add_photo_dialog_fragment".
        val sheet = (profile as FragmentActivity).supportFragmentManager.findFragmentByTag("add_photo_dialog_fragment") as DialogFragment
        val companies = sheet.dialog!!.findViewById<RecyclerView>(R.id.switch_account_recycleview)
        // measure(0, 0) passes UNSPECIFIED specs, and the 1000 × 1000 layout then creates the rows
        // as children.
        companies.measure(0, 0)
        companies.layout(0, 0, 1000, 1000)
        val rows = (0 until companies.childCount).map { companies.getChildAt(it).findViewById<RadioButton>(R.id.radioSelect) }
        assertEquals(listOf("Kaveri Agro Supplies Pvt Ltd", "Godavari Seeds and Fertilisers LLP"), rows.map { it.text.toString() })
        // The current company is checked, and tapping the other one switches to it and closes the
        // profile.
        assertTrue(rows[0].isChecked)
        rows[1].performClick()
        waitUntil("the profile to close") { profile.isFinishing }
        assertEquals("company-godavari", pref(R.string.pref_key_company_gui_id))
        // a collection agent in that company: home shows the receivables tab only
        val menu = home.findViewById<BottomNavigationView>(R.id.nav_view).menu
        // As a collection agent in Godavari, the user sees the receivables tab but not the
        // dashboard, and the title shows menu_receivables.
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
        // rotate returns the recreated activity, which must not be finishing while the sheet is
        // shown.
        assertFalse(rotate(profile).isFinishing)
    }

    @Test
    fun aConfiguredFaceIsStoredForTheUser() {
        val profile = openProfile(login())
        // Configures face login using the colour GREEN.
        configureFace(profile, android.graphics.Color.GREEN)
        assertEquals("Success", toast())
        // A successful setup sets the face-login preference and stores a non-empty faceFileGuid on
        // the backend user.
        assertTrue(app.getSharedPreferences("SapSalesApp", 0).getBoolean(app.getString(R.string.pref_is_face_login), false))
        assertTrue(backendUser("user-sales-1").get("faceFileGuid").asString.isNotEmpty())
    }
}
