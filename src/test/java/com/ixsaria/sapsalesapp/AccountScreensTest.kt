/*
 * Robolectric tests that open an account's screen, switch its tabs and drive each fragment, bottom
 * sheet and list the way a user would, using helpers such as openAccount, sheet, click and
 * waitUntil. Each test checks what is shown against fixed account data, such as the Green Valley
 * Farms contacts, check-ins and addresses. It then saves changes and waits for the lists to
 * reload. Loading is asynchronous, so list sizes and toasts are polled before rows are read.
 */
package com.ixsaria.sapsalesapp

import android.app.Activity
import android.view.View
import android.widget.CompoundButton
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.ixsaria.sapsalesapp.ui.account_tab.addaddress.AddAddressBottomSheet
import com.ixsaria.sapsalesapp.ui.account_tab.addaddress.CountryDto
import com.ixsaria.sapsalesapp.ui.account_tab.addaddress.StateDto
import com.ixsaria.sapsalesapp.ui.account_tab.billingAddress.BillingAddressFragment
import com.ixsaria.sapsalesapp.ui.account_tab.branch.BranchFragment
import com.ixsaria.sapsalesapp.ui.account_tab.check_in.AccountCheckInFragment
import com.ixsaria.sapsalesapp.ui.account_tab.check_in.FilterCheckInBottomSheet
import com.ixsaria.sapsalesapp.ui.account_tab.info.AccountInfoFragment
import com.ixsaria.sapsalesapp.ui.account_tab.opportunity.AccountOpportunityFragment
import com.ixsaria.sapsalesapp.ui.account_tab.shippingAddress.ShippingAddressFragment
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.account.AddContactBottomSheet
import com.ixsaria.sapsalesapp.ui.opportunityDetails.OpportunityDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The tabs of one account's screen. */
class AccountScreensTest : AccountAppTest() {

    /**
     * Tabs are picked by position. In the tests below, 1 is opportunities, 2 check-ins, 3 billing,
     * 4 shipping and 5 branches. The 500 ms idle comes before callers look up the tab's fragment.
     */
    fun tab(screen: Activity, index: Int) {
        screen.findViewById<TabLayout>(R.id.tabLayout).getTabAt(index)!!.view.performClick()
        idleFor(500)
    }

    /** Picks an item of a drop-down as a tap on it would. */
    fun choose(spinner: Spinner, position: Int) {
        // No animation. The short idle lets the selection take effect, which the state spinner
        // relies on to fill after choose(country, 1).
        spinner.setSelection(position, false)
        idleFor(100)
    }

    /**
     * Country and state rows are given by name so they compare as plain strings. Index 0 is the
     * Select prompt row.
     */
    fun items(spinner: Spinner) = (0 until spinner.adapter.count).map {
        when (val item = spinner.adapter.getItem(it)) {
            is CountryDto -> item.countryName
            is StateDto -> item.stateName
            else -> item.toString()
        }
    }

    /** Waits until a list holds count rows and returns their texts. */
    fun listed(list: RecyclerView, count: Int): List<List<String>> {
        // Rows load asynchronously, so reading them before the count matches could see an old or
        // empty list.
        waitUntil("$count rows") { list.adapter!!.itemCount == count }
        return rows(list).map { texts(it) }
    }

    @Test
    fun infoTabListsContactsAndAddsAndEditsThem() {
        val screen = openAccount("Green Valley Farms")
        val info = sheet(screen, AccountInfoFragment::class.java)
        val contacts = info.findViewById<RecyclerView>(R.id.rcv_list_contact)
        // it[0] is each row's first text, here the contact name.
        assertEquals(listOf("Vikram Shinde", "Pooja Shinde"), listed(contacts, 2).map { it[0] })
        assertEquals("2.8", info.findViewById<TextView>(R.id.tv_rating).text.toString())

        click(info, R.id.btn_add_more)
        var sheet = sheet(screen, AddContactBottomSheet::class.java)
        byHint(sheet, "Contact Person Name").setText("Rahul Pawar")
        byHint(sheet, "Mobile Number").setText("98900110")
        click(sheet, R.id.btnSave)
        // Eight digits fail the screen's own check.
        assertEquals("Please enter a valid mobile number", toast())
        // eleven digits pass this screen's check; the backend refuses them and the sheet stays open
        byHint(sheet, "Mobile Number").setText("98900110033")
        byHint(sheet, "Email").setText("rahul@greenvalley.example")
        click(sheet, R.id.btnSave)
        // The backend's refusal arrives later, hence waitUntil rather than a direct assert.
        waitUntil("the refusal") { toast() == "The mobile number must have 10 digits" }
        byHint(sheet, "Mobile Number").setText("9890011003")
        click(sheet, R.id.btnSave)
        // Once the save succeeds, the new contact is appended as the third row.
        assertEquals("Rahul Pawar", listed(contacts, 3)[2][0])
        assertEquals(null, fragment(screen, AddContactBottomSheet::class.java))

        // editing a contact opens the sheet filled in and saves the change in place
        rows(contacts)[1].findViewById<View>(R.id.iv_edit).performClick()
        sheet = sheet(screen, AddContactBottomSheet::class.java)
        assertEquals("Pooja Shinde", byHint(sheet, "Contact Person Name").text.toString())
        byHint(sheet, "Mobile Number").setText("9890011999")
        click(sheet, R.id.btnSave)
        // Waits for both the closed sheet and the new number in row 1. The count staying at 3 then
        // shows that the edit replaced the contact rather than adding one.
        waitUntil("the edited contact") { fragment(screen, AddContactBottomSheet::class.java) == null && texts(rows(contacts)[1]).contains("9890011999") }
        assertEquals(3, contacts.adapter!!.itemCount)
    }

    @Test
    fun checkInTabFiltersAndShowsThePlaceOnAMap() {
        // Opens the screen from the account list because the test goes back to that list to open a
        // second account.
        val (_, list) = openAccounts()
        row(list, "Green Valley Farms").performClick()
        var screen = next()
        tab(screen, 2)
        var view = sheet(screen, AccountCheckInFragment::class.java)
        val checkIns = recyclerIn(view)
        assertEquals(listOf("Drip irrigation kits", "Sprinkler upgrade"), listed(checkIns, 2).map { it[0] })
        // containsAll checks the remark and the check-in type wherever they sit in the row.
        assertTrue(texts(rows(checkIns)[1]).containsAll(listOf("Asked for a revised quote", "Call")))

        click(view, R.id.layout_filter_check_in)
        var filter = sheet(screen, FilterCheckInBottomSheet::class.java)
        // The meeting filter leaves one of the two check-ins.
        click(filter, R.id.rb_meeting)
        click(filter, R.id.btn_save)
        assertEquals(listOf("Drip irrigation kits"), listed(checkIns, 1).map { it[0] })
        // the sheet opens again with the choice kept; clearing it lists everything again
        click(view, R.id.layout_filter_check_in)
        filter = sheet(screen, FilterCheckInBottomSheet::class.java)
        assertTrue(filter.findViewById<CompoundButton>(R.id.rb_meeting).isChecked)
        click(filter, R.id.tv_clear_all)
        click(filter, R.id.btn_save)
        listed(checkIns, 2)

        click(rows(checkIns)[0], R.id.tv_details)
        // The details link starts a geo: intent with the stored coordinates at six decimals.
        assertEquals("geo:18.151400,74.581500", shadowOf(app).nextStartedActivity.dataString)

        // a check-in with no recorded place has no map to show
        click(screen.window.decorView, R.id.iv_back)
        row(list, "Coastal Seeds Co").performClick()
        screen = next()
        tab(screen, 2)
        view = sheet(screen, AccountCheckInFragment::class.java)
        listed(recyclerIn(view), 1)
        click(rows(recyclerIn(view))[0], R.id.tv_details)
        assertEquals("Details not found", toast())
        // null means no activity was started.
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }

    @Test
    fun opportunitiesTabListsTheAccountsOpportunities() {
        val screen = openAccount("Green Valley Farms")
        tab(screen, 1)
        val opportunities = recyclerIn(sheet(screen, AccountOpportunityFragment::class.java))
        val shown = listed(opportunities, 2)
        assertEquals(listOf("Drip irrigation kits", "Sprinkler upgrade"), shown.map { it[0] })
        // The second row shows the status, account, contact and one more name together.
        assertTrue(shown[1].containsAll(listOf("Open", "Green Valley Farms", "Pooja Shinde", "Ravi Kumar")))
        rows(opportunities)[0].performClick()
        // Only the started component is checked, not its extras.
        assertEquals(OpportunityDetailsActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun addressTabsAddEditAndCopyAnAddress() {
        val screen = openAccount("Green Valley Farms")
        tab(screen, 4)
        val shipping = recyclerIn(sheet(screen, ShippingAddressFragment::class.java))
        assertEquals(listOf("GV-FARM1", "GV-FARM2"), listed(shipping, 2).map { it[0] })
        tab(screen, 3)
        val billingView = sheet(screen, BillingAddressFragment::class.java)
        val billing = recyclerIn(billingView)
        assertTrue(listed(billing, 1)[0].containsAll(listOf("GV-HO", "GSTN: 27AABCG1234F1Z5")))

        click(billingView, R.id.btn_add_more)
        var sheet = sheet(screen, AddAddressBottomSheet::class.java)
        assertEquals("Add Address", sheet.findViewById<TextView>(R.id.title).text.toString())
        // Each save() clicks save and returns the latest toast. The asserts below therefore trace
        // the sheet's validation order: address id, country, state, GSTIN format, GSTN type.
        fun save(): String? { click(sheet, R.id.btn_save); return toast() }
        assertEquals("Enter Address Id", save())
        byHint(sheet, "Address Name").setText("GV-WH")
        byHint(sheet, "Address Line 1").setText("Green Valley Warehouse")
        byHint(sheet, "City").setText("Daund")
        assertEquals("Select Country", save())
        val country = sheet.findViewById<Spinner>(R.id.sp_country)
        // The countries load after the sheet opens, so the spinner's adapter is awaited before its
        // items are read.
        waitUntil("the countries") { country.adapter != null }
        assertEquals(listOf("Select Country", "India", "Sri Lanka"), items(country))
        choose(country, 1)
        val state = sheet.findViewById<Spinner>(R.id.sp_state)
        waitUntil("the states") { state.adapter != null }
        assertEquals(listOf("Select State", "Gujarat", "Karnataka", "Maharashtra"), items(state))
        assertEquals("Select State", save())
        choose(state, 3)
        // GST type 1 makes the GSTIN checked, and 14 characters fail the 15-character rule.
        choose(sheet.findViewById(R.id.sp_gstn), 1)
        byHint(sheet, "GSTIN").setText("27AABCG1234F1Z")
        assertEquals("Please Enter Valid 15 Digit GSTN No", save())
        // Type 0 with a GSTIN still entered asks for a type. Clearing the GSTIN next lets the
        // address save without GST details.
        choose(sheet.findViewById(R.id.sp_gstn), 0)
        assertEquals("Select GSTN Type", save())
        byHint(sheet, "GSTIN").setText("")
        // saved as a bill-to address and, with the box ticked, offered again as a ship-to address
        click(sheet, R.id.cb_copy)
        save()
        waitUntil("the saved address") { toast() == "Address added successfully" }
        // The ship-to sheet is a new fragment, so it is matched by its title before sheet() picks
        // it up.
        waitUntil("the ship-to sheet") { fragment(screen, AddAddressBottomSheet::class.java)?.view?.findViewById<TextView>(R.id.title)?.text == "Edit ship address" }
        sheet = sheet(screen, AddAddressBottomSheet::class.java)
        assertEquals("GV-WH", byHint(sheet, "Address Name").text.toString())
        byHint(sheet, "Address Name").setText("GV-WH-SHIP")
        // The copied address keeps the state chosen earlier, index 3, Maharashtra.
        waitUntil("the state kept") { sheet.findViewById<Spinner>(R.id.sp_state).selectedItemPosition == 3 }
        save()
        waitUntil("the saved ship-to address") { fragment(screen, AddAddressBottomSheet::class.java) == null }
        // The bill-to list gains GV-WH, and the ship-to list gains GV-WH-SHIP as its third row.
        assertEquals(listOf("GV-HO", "GV-WH"), listed(billing, 2).map { it[0] })
        tab(screen, 4)
        assertEquals("GV-WH-SHIP", listed(shipping, 3)[2][0])

        // editing opens the address with its country, state and GST type chosen
        tab(screen, 3)
        click(rows(billing)[0], R.id.lin_edit)
        sheet = sheet(screen, AddAddressBottomSheet::class.java)
        assertEquals("Edit bill address", sheet.findViewById<TextView>(R.id.title).text.toString())
        // The state spinner fills asynchronously. selectedItem is cast to StateDto to compare by
        // name.
        waitUntil("the chosen state") { sheet.findViewById<Spinner>(R.id.sp_state).selectedItem?.let { (it as StateDto).stateName } == "Maharashtra" }
        // The spinner's first text is its selected GST type.
        assertEquals("Regular/TDS/ISD", texts(sheet.findViewById<Spinner>(R.id.sp_gstn))[0])
        byHint(sheet, "City").setText("Pune")
        save()
        waitUntil("the updated address") { toast() == "Address updated successfully" }
        waitUntil("the list") { texts(rows(billing)[0]).any { it.contains("Pune") } }
        // The edited row shows Pune and does not show Baramati.
        assertFalse(texts(rows(billing)[0]).any { it.contains("Baramati") })
    }

    @Test
    fun branchesTabAddsBranchesToTheAccount() {
        val screen = openAccount("Green Valley Farms")
        tab(screen, 5)
        val view = sheet(screen, BranchFragment::class.java)
        val branches = recyclerIn(view)
        // Each row as its name paired with whether its box is ticked.
        fun checked() = rows(branches).map { texts(it)[0] to it.findViewById<CompoundButton>(R.id.cb_branch).isChecked }
        listed(branches, 3)
        assertEquals(listOf("Mumbai" to true, "Pune" to true, "Nashik" to false), checked())
        // nothing chosen: nothing is sent
        val before = toast()
        click(view, R.id.btn_save)
        idleFor(500)
        // An unchanged toast shows that no save was reported.
        assertEquals(before, toast())

        // Ticks Nashik, the one branch not yet held.
        click(rows(branches)[2], R.id.cb_branch)
        click(view, R.id.btn_save)
        waitUntil("the saved branches") { toast() == "Success" }
        // the tab loads again when shown again, the added branch now held by the account
        tab(screen, 6)
        tab(screen, 5)
        // The wait needs three rows and Nashik ticked, so the reload has finished before the full
        // check below.
        waitUntil("the reloaded branches") { rows(branches).size == 3 && checked()[2].second }
        assertEquals(listOf("Mumbai" to true, "Pune" to true, "Nashik" to true), checked())
    }
}
