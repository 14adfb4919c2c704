/*
 * Drives the opportunities part of the home screen's Accounts tab: the list with its quick
 * filters, sort and filter sheets, dialing a contact, winning a deal and starting its order, the
 * edit form across a rotation, the details and check-ins, the form's validation, and a lost
 * opportunity. OppsTestBase supplies the navigation to an Accounts sub-tab and lays recyclers out
 * so their rows can be read. It also finds views by their text or hint and finds bottom sheets in
 * a fragment's child fragment manager. Each test waits on the tab's view model list, and on the
 * shimmer being gone, before reading rows. Saves are confirmed by the details screen finishing,
 * and the tab is then refreshed by hand to load the changed data.
 */
package com.ixsaria.sapsalesapp

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ixsaria.sapsalesapp.ui.addOpportunity.ReasonMasterDto
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.account.AccountContactPersonModel
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.account.AccountOwnerDto
import android.widget.CompoundButton
import com.ixsaria.sapsalesapp.ui.orderJourney.SelectBranchBottomSheet
import com.ixsaria.sapsalesapp.ui.selectItems.SelectItemActivity
import android.widget.Spinner
import java.time.LocalDate
import com.ixsaria.sapsalesapp.ui.addOpportunity.AddOpportunityFragment
import com.ixsaria.sapsalesapp.ui.opportunityDetails.OpportunityCheckInFragment
import com.ixsaria.sapsalesapp.ui.opportunityDetails.OpportunityDetailsFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.DashboardAccountsFragment
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.OpportunityTabFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Helpers of the opportunity, check-in and report tests. */
abstract class OppsTestBase : AppTest() {

    /** Opens the Accounts tab of the home screen and then its tab at [index] (0 accounts, 1 opportunities, 2 reports). */
    fun accountsTab(home: Activity, index: Int): Fragment {
        // Selecting the bottom navigation item switches to the Accounts screen; the idle lets its
        // fragment transaction run before the lookup below.
        home.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_accounts
        idle()
        val dashboard = (home as FragmentActivity).supportFragmentManager.fragments.first { it is DashboardAccountsFragment }
        dashboard.requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(index)!!.select()
        idle()
        // Other sub-tab fragments can sit in the child manager, so the one returned must be both
        // resumed and marked visible.
        return dashboard.childFragmentManager.fragments.first { it.isResumed && it.userVisibleHint }
    }

    /** The row views a recycler shows once laid out. */
    fun rowsOf(list: RecyclerView): List<View> {
        // A recycler creates child views only for rows that fit its height. An exact 1080 × 20000
        // size lets every row of these lists become a child, while rows past 20000 px would be
        // left out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    fun rowTexts(list: RecyclerView): List<List<String>> = rowsOf(list).map { texts(it) }

    /** The first text of each row: the names a list shows. */
    fun names(list: RecyclerView): List<String> = rowTexts(list).map { it.first() }

    /** The view under [root] whose text or hint is [label]. */
    inline fun <reified T : View> viewLabelled(root: View, label: String): T =
        allViews(root).first { it is T && it is TextView && (it.text.toString() == label || it.hint?.toString() == label) } as T

    /**
     * Walks the tree depth-first, parent before children, so the root itself is always the first
     * item.
     */
    fun allViews(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { allViews(v.getChildAt(it)) } else emptyList()

    /** The bottom sheet or dialog fragment shown by [host] under [tag] (or the last one shown). */
    fun sheet(host: Fragment, tag: String? = null): DialogFragment {
        // The idle commits any pending show transaction first. With no tag, the last dialog
        // fragment added is taken. A missing tag makes the cast throw.
        idle()
        val fm = host.childFragmentManager
        return (if (tag != null) fm.findFragmentByTag(tag) else fm.fragments.last { it is DialogFragment }) as DialogFragment
    }

}

/** The opportunities tab, an order from an opportunity, an opportunity's details and edit. */
class OpportunitiesTest : OppsTestBase() {

    private fun opportunities(): OpportunityTabFragment {
        val tab = accountsTab(login(), 1) as OpportunityTabFragment
        // Waits for the first load so the tests can read rows straight away.
        waitUntil("the opportunity list") { tab.viewModel.opportunityList.isNotEmpty() }
        return tab
    }

    private fun OpportunityTabFragment.shows(vararg names: String) {
        // Both the size and the hidden shimmer are needed: the count alone can match while the
        // loading placeholder still covers the list.
        waitUntil("the list of ${names.toList()}") { viewModel.opportunityList.size == names.size && !binding.shimmerViewOpportunity.isShown }
        assertEquals(names.toList(), names(binding.rcvOpportunities))
    }

    @Test
    fun listQuickFiltersSortAndDial() {
        val tab = opportunities()
        // The first row holds the opportunity's name, status, account, contact and owner.
        val first = rowTexts(tab.binding.rcvOpportunities).first()
        assertTrue(first.containsAll(listOf("Greenhouse setup", "Open", "Blue Hills Nursery", "Neha Kulkarni", "Ravi Kumar")))
        tab.shows("Greenhouse setup", "Drip irrigation kits", "Sprinkler upgrade", "Organic compost annual contract", "Seed supply for kharif")

        // sort by recent activity
        tab.requireView().findViewById<View>(R.id.layout_sort).performClick()
        // The sort options sit in the sheet tagged "Account Filter".
        sheet(tab, "Account Filter").requireView().findViewById<RadioButton>(R.id.rb_activity).performClick()
        tab.shows("Drip irrigation kits", "Greenhouse setup", "Organic compost annual contract", "Sprinkler upgrade", "Seed supply for kharif")

        // The quick filters are found by their labels and narrow the list to a single row each.
        viewLabelled<View>(tab.requireView(), "Won").performClick()
        tab.shows("Organic compost annual contract")
        viewLabelled<View>(tab.requireView(), "Out Dated").performClick()
        tab.shows("Sprinkler upgrade")

        // filter: a part of the account name and an owner found by the owner search
        tab.requireView().findViewById<View>(R.id.layout_filter).performClick()
        var filter = sheet(tab, "Opportunity Filter").requireView()
        filter.findViewById<View>(R.id.rv_this_month).performClick()
        // A this-month range is refused until a date type is chosen.
        assertEquals("Select Date Type First", toast())
        viewLabelled<EditText>(filter, "Account Name").setText("green")
        // choose, from AppTest, is given the search text "Anit" for the owner field; the 500 ms
        // idle lets the search finish before Apply.
        choose(filter.findViewById(R.id.tv_owner), "Anit")
        idleFor(500)
        filter.findViewById<View>(R.id.btn_apply).performClick()
        // The account text "green" together with the chosen owner leaves only one opportunity.
        tab.shows("Sprinkler upgrade")
        tab.requireView().findViewById<View>(R.id.layout_filter).performClick()
        filter = sheet(tab, "Opportunity Filter").requireView()
        filter.findViewById<View>(R.id.tv_clear_all).performClick()
        filter.findViewById<View>(R.id.cb_5).performClick()
        // an owner search still pending when Apply closes the sheet is dropped
        filter.findViewById<AutoCompleteTextView>(R.id.tv_owner).apply { requestFocus(); setText("Sur") }
        filter.findViewById<View>(R.id.btn_apply).performClick()
        idleFor(500)
        // The 500 ms wait gives the dropped search time to have answered; the list shows the
        // result with no owner filter applied.
        tab.shows("Drip irrigation kits", "Organic compost annual contract")

        // dial the row's contact
        rowsOf(tab.binding.rcvOpportunities).first().findViewById<View>(R.id.callAIV).performClick()
        // nextStartedActivity takes the dial intent off the queue. It is a dial, not a call, and
        // carries the first row's contact number.
        val dial = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:9890011001", dial.dataString)
    }

    /** Opens the opportunity named [name] from the list: its details screen. */
    private fun OpportunityTabFragment.open(name: String): FragmentActivity {
        // Matches on the row's first text, the opportunity name; next() is the details screen this
        // opens.
        rowsOf(binding.rcvOpportunities).first { texts(it).first() == name }.performClick()
        return next() as FragmentActivity
    }

    /** The edit form of an opportunity's details screen, loaded. */
    private fun editForm(details: FragmentActivity): AddOpportunityFragment {
        val info = details.supportFragmentManager.fragments.first { it is OpportunityDetailsFragment }
        info.requireView().findViewById<View>(R.id.btn_update).performClick()
        val edit = sheet(info, "Opportunity") as AddOpportunityFragment
        // The contact spinner receiving its adapter marks the form's data as loaded, so callers
        // can read and set its fields.
        waitUntil("the opportunity form") { edit.requireView().findViewById<Spinner>(R.id.sp_contact_person).adapter != null }
        return edit
    }

    /** Ticks the check box of the row showing [text]. */
    private fun tick(list: RecyclerView, text: String) {
        val box = rowsOf(list).first { texts(it).contains(text) }.findViewById<CompoundButton>(R.id.checkbox)
        // The message names the row, so an unclickable box fails the test clearly.
        assertTrue("$text can be ticked", box.isClickable)
        box.performClick()
    }

    @Test
    fun winThenStartAnOrder() {
        val tab = opportunities()
        // an order exists already for the won compost contract
        rowsOf(tab.binding.rcvOpportunities).first { texts(it).first() == "Organic compost annual contract" }.findViewById<View>(R.id.tv_order).performClick()
        // The compost contract already has an order, so its order button only shows a toast.
        assertEquals(app.getString(R.string.msg_order_created_already), toast())

        // win the drip kits deal, which asks for the branches to serve it
        val details = tab.open("Drip irrigation kits")
        val edit = editForm(details)
        edit.requireView().findViewById<View>(R.id.rb_won).performClick()
        // Choosing won opens the branch sheet, tagged "Branch".
        val branches = sheet(edit, "Branch")
        val branchList = branches.requireView().findViewById<RecyclerView>(R.id.rv_branch)
        waitUntil("the branches") { branchList.adapter != null }
        // The branches are sorted before comparing, so the order they are listed in does not
        // matter.
        assertEquals(listOf("Mumbai", "Nashik", "Pune"), rowTexts(branchList).map { it.first() }.sorted())
        tick(branchList, "Nashik")
        branches.requireView().findViewById<View>(R.id.btnApply).performClick()
        edit.requireView().findViewById<View>(R.id.btn_add).performClick()
        // The details screen finishing is the sign the save succeeded.
        waitUntil("the saved opportunity") { details.isFinishing }

        tab.onRefresh()
        // The tab is refreshed by hand; the wait takes status 1 as the won state.
        waitUntil("the won opportunity") { tab.viewModel.opportunityList.any { it?.opportunityName == "Drip irrigation kits" && it.opportunityIntStatus == 1 } }
        val row = rowsOf(tab.binding.rcvOpportunities).first { texts(it).first() == "Drip irrigation kits" }
        assertTrue(texts(row).containsAll(listOf("Won", app.getString(R.string.create_order))))
        row.findViewById<View>(R.id.tv_order).performClick()
        // With no tag, the last dialog fragment on the tab is the branch picker the order button
        // opened.
        val picker = sheet(tab) as SelectBranchBottomSheet
        val pickList = picker.requireView().findViewById<RecyclerView>(R.id.rv)
        waitUntil("the customer's branches") { pickList.adapter != null }
        assertEquals(listOf("Mumbai", "Nashik", "Pune"), rowTexts(pickList).map { it.first() }.sorted())
        rowsOf(pickList).first { texts(it).contains("Nashik") }.findViewById<View>(R.id.rb).performClick()
        idle()
        picker.requireView().findViewById<View>(R.id.btn_save).performClick()
        // The order screen receives its branch, customer, opportunity and contact person as extras
        // keyed by the preference key strings.
        val order = shadowOf(app).nextStartedActivity
        assertEquals(SelectItemActivity::class.java.name, order.component!!.className)
        assertEquals("branch-nashik", order.getStringExtra(app.getString(R.string.pref_key_branch_guid)))
        assertEquals("customer-greenvalley", order.getStringExtra(app.getString(R.string.pref_key_customer_guid)))
        assertEquals("opp-drip", order.getStringExtra(app.getString(R.string.pref_key_opportunity_guid)))
        assertEquals("cp-greenvalley-1", order.getStringExtra(app.getString(R.string.pref_key_contact_person_guid)))
    }

    @Test
    fun theEditFormAndItsPickersOutliveTheDeviceTurning() {
        val tab = opportunities()
        // Each picker gets its own, freshly opened details screen.
        for (picker in listOf(R.id.tv_date, R.id.tv_contact)) {
            val details = tab.open("Sprinkler upgrade")
            idle()
            editForm(details).requireView().findViewById<View>(picker).performClick()
            idle()
            // The recreated details screen still has its two tabs, so the form and its open picker
            // survived the rotation.
            assertEquals(2, rotate(details).findViewById<TabLayout>(R.id.tabLayout).tabCount)
        }
    }

    @Test
    fun detailsCheckInsAndEdit() {
        val tab = opportunities()
        var details = tab.open("Sprinkler upgrade")
        idle()
        assertTrue(texts(details).containsAll(listOf("Sprinkler upgrade", "Green Valley Farms", "Ravi Kumar", "Pooja Shinde",
            LocalDate.now().minusDays(3).format(java.time.format.DateTimeFormatter.ofPattern("dd MMM yyyy", java.util.Locale.ENGLISH)))))
        details.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        val checkIns = details.supportFragmentManager.fragments.first { it is OpportunityCheckInFragment }
        waitUntil("the check-ins") { texts(checkIns.requireView()).contains("Asked for a revised quote") }
        assertTrue(texts(checkIns.requireView()).contains("Call"))
        // Switches back to the information tab, which holds the update button that editForm taps.
        details.findViewById<TabLayout>(R.id.tabLayout).getTabAt(0)!!.select()

        val edit = editForm(details)
        val form = edit.requireView()
        // The name field is found by its current text, since it holds the opportunity's name.
        viewLabelled<EditText>(form, "Sprinkler upgrade").setText("Sprinkler upgrade, phase 2")
        // a new contact person, added from the form and then chosen in it
        form.findViewById<View>(R.id.tv_contact).performClick()
        val contact = sheet(edit, "contact").requireView()
        viewLabelled<EditText>(contact, "Contact Person Name").setText("Sunil Pawar")
        viewLabelled<EditText>(contact, "Mobile Number").setText("9890011003")
        viewLabelled<EditText>(contact, "Email").setText("sunil@greenvalley.example")
        contact.findViewById<View>(R.id.btnSave).performClick()
        val people = form.findViewById<Spinner>(R.id.sp_contact_person)
        // Saving the new contact reloads the spinner and selects that contact.
        waitUntil("the new contact chosen") { (people.selectedItem as AccountContactPersonModel).contactPersonName == "Sunil Pawar" }
        // the reloaded owner list asks for the owner again
        val owners = form.findViewById<Spinner>(R.id.sp_owner)
        assertEquals("Select opportunity owner from the list", (owners.selectedItem as AccountOwnerDto).salesEmployeeName)
        // Picks the position whose owner is Ravi Kumar; first throws if he is not in the list.
        owners.setSelection((0 until owners.count).first { (owners.getItemAtPosition(it) as AccountOwnerDto).salesEmployeeName == "Ravi Kumar" })
        // two crops in the multiple-choice field
        form.findViewById<View>(R.id.tv_select_2).performClick()
        val crops = sheet(edit, "Multi Select Dropdown")
        // The crop sheet's list is tick-able row by row; two ticks give a summary of the first
        // crop plus a count of the rest.
        tick(crops.requireView().findViewById(R.id.rv_owner), "Grapes")
        tick(crops.requireView().findViewById(R.id.rv_owner), "Onion")
        crops.requireView().findViewById<View>(R.id.btn_apply).performClick()
        assertEquals("Grapes +1 more", form.findViewById<TextView>(R.id.tv_select_2).text.toString())
        form.findViewById<View>(R.id.btn_add).performClick()
        waitUntil("the saved opportunity") { details.isFinishing }
        assertEquals("Opportunity added successfully", toast())

        tab.onRefresh()
        waitUntil("the changed opportunity") { tab.viewModel.opportunityList.any { it?.opportunityName == "Sprinkler upgrade, phase 2" } }
        details = tab.open("Sprinkler upgrade, phase 2")
        idle()
        details.findViewById<View>(R.id.btn_show_more).performClick()
        // Show more reveals the contact and the crops, which are joined by a comma with no space.
        assertTrue(texts(details).containsAll(listOf("Sunil Pawar", "Grapes,Onion")))
    }

    @Test
    fun editRulesAndLostOpportunity() {
        val tab = opportunities()
        val details = tab.open("Greenhouse setup")
        val edit = editForm(details)
        val form = edit.requireView()
        val save = form.findViewById<View>(R.id.btn_add)
        // Emptying the name makes the save stop at the first check.
        viewLabelled<EditText>(form, "Greenhouse setup").setText("")
        save.performClick()
        assertEquals("Enter Opportunity Name", toast())
        // With its text gone, the name field is now found by its hint.
        viewLabelled<EditText>(form, "Opportunity Name").setText("Greenhouse setup")

        // a contact person needs a name, a mobile number of ten digits and a valid e-mail address
        form.findViewById<View>(R.id.tv_contact).performClick()
        val contact = sheet(edit, "contact").requireView()
        contact.findViewById<View>(R.id.btnSave).performClick()
        // The contact checks run in order: name, then a ten-digit mobile (a five-digit one is
        // refused), then an e-mail address ("rahul@bluehills" is refused).
        assertEquals("Enter person name", toast())
        viewLabelled<EditText>(contact, "Contact Person Name").setText("Rahul More")
        viewLabelled<EditText>(contact, "Mobile Number").setText("98900")
        contact.findViewById<View>(R.id.btnSave).performClick()
        assertEquals("Please enter a valid mobile number", toast())
        viewLabelled<EditText>(contact, "Mobile Number").setText("9890014002")
        viewLabelled<EditText>(contact, "Email").setText("rahul@bluehills")
        contact.findViewById<View>(R.id.btnSave).performClick()
        assertEquals("Please enter a valid e-mail address", toast())
        contact.findViewById<View>(R.id.imgCloseBottomPannel).performClick()

        // won needs a branch: this account has none yet and none is ticked
        form.findViewById<View>(R.id.rb_won).performClick()
        val branches = sheet(edit, "Branch")
        waitUntil("the branches") { branches.requireView().findViewById<RecyclerView>(R.id.rv_branch).adapter != null }
        branches.requireView().findViewById<View>(R.id.btnApply).performClick()
        save.performClick()
        // Applying the branch sheet with nothing ticked leaves won without a branch, so the save
        // is refused.
        assertEquals("Select Branch", toast())

        // lost needs its reason
        form.findViewById<View>(R.id.rb_lost).performClick()
        save.performClick()
        assertEquals("Select Status Reason", toast())
        val reasons = form.findViewById<Spinner>(R.id.sp_status_reasons)
        // A reason is chosen by its description; first throws if no such reason is listed.
        reasons.setSelection((0 until reasons.count).first { (reasons.getItemAtPosition(it) as ReasonMasterDto).reasonDescription == "Budget not available" })
        save.performClick()
        waitUntil("the saved opportunity") { details.isFinishing }

        // a lost opportunity is shown as lost and can no longer be edited
        tab.onRefresh()
        // The wait takes status 3 as the lost state.
        waitUntil("the lost opportunity") { tab.viewModel.opportunityList.any { it?.opportunityName == "Greenhouse setup" && it.opportunityIntStatus == 3 } }
        assertTrue(rowTexts(tab.binding.rcvOpportunities).first { it.first() == "Greenhouse setup" }.contains("Lost"))
        val again = tab.open("Greenhouse setup")
        idle()
        assertTrue(texts(again).contains("Budget not available"))
        again.supportFragmentManager.fragments.first { it is OpportunityDetailsFragment }.requireView().findViewById<View>(R.id.btn_update).performClick()
        // Reopening shows the stored reason, and the update button now gives only a toast.
        assertEquals("A lost opportunity can't be edited", toast())
    }
}
