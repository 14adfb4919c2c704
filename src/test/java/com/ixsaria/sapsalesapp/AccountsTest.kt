/*
 * Drives the Accounts tab through its views, as a person would, under Robolectric. AccountAppTest
 * supplies the helpers: logging in and opening the tab, laying out a RecyclerView so its rows
 * exist, and searching a view tree for a fragment, a hinted field or a list. Each AccountsTest
 * test starts from openAccounts, taps views or fills fields, and calls waitUntil until the list
 * has changed before it reads card texts through names and row. The filter helpers find the sheet
 * by its fragment class, and apply treats the tab's shimmer view turning GONE as the sign that the
 * new answer is shown.
 */
package com.ixsaria.sapsalesapp

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.ixsaria.sapsalesapp.ui.account_tab.AccountTabActivity
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.account.AccountSortBottomSheet
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.account.AccountsTabFragment
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.account.AddContactBottomSheet
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.account.FilterAccountBottomSheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate

/** Ways of reaching the Accounts tab, an account and their sheets as a person would. */
abstract class AccountAppTest : AppTest() {

    /** Lays a list out as the screen would, so its rows exist as views. */
    fun rows(recycler: RecyclerView): List<View> {
        // An exact 1080-pixel width and up to 20000 pixels of height let a short list bind every
        // row; rows below that height would not be laid out and so would not be returned.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        // Layout is what attaches the bound rows as children; measuring alone leaves childCount at
        // its previous value.
        recycler.layout(0, 0, 1080, recycler.measuredHeight)
        // Only rows that layout created are counted, so this gives the laid-out rows in adapter
        // order, not necessarily every adapter item.
        return (0 until recycler.childCount).map { recycler.getChildAt(it) }
    }

    /**
     * Depth-first search: in each fragment manager, the first fragment of class cls is returned,
     * otherwise that fragment's childFragmentManager is searched, so sheets shown from a child
     * fragment are found too; null when nothing matches. The activity must be a FragmentActivity,
     * or the cast below throws.
     */
    fun <T : Fragment> fragment(activity: Activity, cls: Class<T>): T? {
        fun search(fm: FragmentManager): T? = fm.fragments.firstNotNullOfOrNull {
            if (cls.isInstance(it)) cls.cast(it) else search(it.childFragmentManager)
        }
        return search((activity as FragmentActivity).supportFragmentManager)
    }

    /** Waits for a sheet (or other fragment) of that class to be showing and returns its view. */
    fun <T : Fragment> sheet(activity: Activity, cls: Class<T>): View {
        // The fragment manager adds a sheet asynchronously, so the main looper is run until the
        // fragment exists and has created its view; on timeout the error names the class.
        waitUntil(cls.simpleName) { fragment(activity, cls)?.view != null }
        return fragment(activity, cls)!!.requireView()
    }

    /**
     * A missing field fails here with its hint in the message, rather than as a null reference
     * later in the test.
     */
    fun byHint(view: View, hint: String): EditText = findHint(view, hint) ?: throw AssertionError("no field $hint")

    /**
     * Depth-first in layout order; the hint must equal the string exactly, case included, and the
     * first match wins.
     */
    private fun findHint(view: View, hint: String): EditText? = when {
        view is EditText && view.hint?.toString() == hint -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findHint(view.getChildAt(it), hint) }
        else -> null
    }

    /**
     * Throws rather than returning null, so callers can use the list directly.
     */
    fun recyclerIn(view: View): RecyclerView = findRecycler(view) ?: throw AssertionError("no list")

    /**
     * A view is checked before its children, so the outermost RecyclerView is returned even when a
     * list is nested inside another.
     */
    private fun findRecycler(view: View): RecyclerView? = when (view) {
        is RecyclerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findRecycler(view.getChildAt(it)) }
        else -> null
    }

    /**
     * findViewById searches the view and all its descendants; the Boolean from performClick is
     * returned to the caller.
     */
    fun click(view: View, id: Int) = view.findViewById<View>(id).performClick()

    /** Logs in, taps the Accounts tab and waits for the first page of accounts. */
    fun openAccounts(): Pair<Activity, RecyclerView> {
        // The screen that login returns is taken as the home screen that holds the bottom tab bar.
        val home = login()
        home.findViewById<View>(R.id.navigation_accounts).performClick()
        // Runs the work the tab click posted, so the tab's fragment and its list exist before the
        // lookup below.
        idle()
        val list = home.findViewById<RecyclerView>(R.id.rcv_accounts)
        // Loading is asynchronous; one item means the first answer has arrived, not that all rows
        // are there.
        waitUntil("the accounts") { list.adapter!!.itemCount > 0 }
        return home to list
    }

    /** The account names of the cards (after the customer code and the ACCOUNT/CUSTOMER badge). */
    fun names(list: RecyclerView) = rows(list).map { texts(it).first { t -> t != "ACCOUNT" && t != "CUSTOMER" && !t.matches(Regex("C\\d+")) } }

    /**
     * Matches a whole text of the row, not a substring; throws NoSuchElementException when no
     * laid-out row shows the name.
     */
    fun row(list: RecyclerView, name: String) = rows(list).first { texts(it).contains(name) }

    /** Opens the account of that name from the Accounts tab and returns its screen. */
    fun openAccount(name: String): Activity {
        // Only the list is needed; the home screen stays open underneath.
        val (_, list) = openAccounts()
        row(list, name).performClick()
        // next starts the activity the row's click asked for; idleFor then advances the looper
        // clock by 500 ms so the screen's delayed work runs.
        val screen = next()
        idleFor(500)
        return screen
    }
}

/** The Accounts tab's list, its filter and sort sheets, adding a contact, opening an account. */
class AccountsTest : AccountAppTest() {

    /**
     * Tapping the filter area shows FilterAccountBottomSheet; the sheet's view is returned once it
     * exists.
     */
    fun filterSheet(home: Activity): View {
        home.findViewById<View>(R.id.layoutFilter).performClick()
        return sheet(home, FilterAccountBottomSheet::class.java)
    }

    /** Applies the filter sheet and waits for the list that answers it. */
    fun apply(home: Activity, sheet: View) {
        // btnSave is the sheet's Apply button, and tapping it sends the new query.
        click(sheet, R.id.btnSave)
        // The tab's view is looked up afresh, because the sheet has been dismissed by now.
        val tab = fragment(home, AccountsTabFragment::class.java)!!.requireView()
        waitUntil("the filtered list") { tab.findViewById<View>(R.id.shimmer_view_account).visibility == View.GONE }
    }

    /**
     * Each chip of the selected-items list becomes the list of its texts, so one chosen owner
     * reads as a single one-element list.
     */
    fun chips(sheet: View) = rows(sheet.findViewById(R.id.rvSelectedItems)).map { texts(it) }

    @Test
    fun accountsTabListsAccountsAndSearchesThemByNameAndCode() {
        val (home, list) = openAccounts()
        assertEquals(listOf("Blue Hills Nursery", "Coastal Seeds Co", "Sunrise Agro Traders", "Green Valley Farms", "Deccan Fertilizers"), names(list))
        // a card: status, contact, owners (the default one, the others behind "+ n more"), branches, qualification
        val coastal = row(list, "Coastal Seeds Co")
        // A card shows its badge, contact number, two qualification answers, the default owner and
        // "+ 1 more" for the one owner it hides.
        assertTrue(texts(coastal).containsAll(listOf("ACCOUNT", "9822001005", "No", "No requirement", "Ravi Kumar", "+ 1 more")))
        click(coastal, R.id.btnShowMore)
        // After show-more, the owner field lists every owner joined by a comma without a space.
        assertEquals("Ravi Kumar,Anita Desai", coastal.findViewById<TextView>(R.id.tv_owner).text.toString())
        assertTrue(texts(row(list, "Green Valley Farms")).containsAll(listOf("C1001", "CUSTOMER", "Vikram Shinde", "Mumbai,Pune")))

        var sheet = filterSheet(home)
        // A lower-case query is expected to match a name that starts with a capital, so the search
        // must ignore case.
        byHint(sheet, "Account Name").setText("sun")
        apply(home, sheet)
        assertEquals(listOf("Sunrise Agro Traders"), names(list))

        // the sheet opens again with the search kept; a customer code replaces it
        sheet = filterSheet(home)
        assertEquals("sun", byHint(sheet, "Account Name").text.toString())
        // The kept name search is cleared first, so only the code narrows the list.
        byHint(sheet, "Account Name").setText("")
        byHint(sheet, "Customer Code").setText("C1003")
        apply(home, sheet)
        assertEquals(listOf("Deccan Fertilizers"), names(list))

        sheet = filterSheet(home)
        byHint(sheet, "Customer Code").setText("X9")
        apply(home, sheet)
        // An unknown code leaves the adapter empty and shows the tab's empty-state text instead of
        // cards.
        assertEquals(0, list.adapter!!.itemCount)
        assertTrue(texts(fragment(home, AccountsTabFragment::class.java)!!.requireView()).contains("No records found"))
    }

    @Test
    fun filterByOwnerBranchAndStatus() {
        val (home, list) = openAccounts()
        var sheet = filterSheet(home)
        // choose types part of an owner's name and taps the first suggestion, which turns into a
        // chip.
        choose(sheet.findViewById(R.id.tv_owner), "Anit")
        idleFor(500)
        assertEquals(listOf(listOf("Anita Desai")), chips(sheet))
        apply(home, sheet)
        assertEquals(listOf("Coastal Seeds Co", "Deccan Fertilizers"), names(list))

        // the chosen owner is kept; removing its chip and choosing a branch instead
        sheet = filterSheet(home)
        // The close icon on the only chip removes that owner from the selection.
        rows(sheet.findViewById(R.id.rvSelectedItems))[0].findViewById<View>(R.id.ivClose).performClick()
        assertEquals(0, sheet.findViewById<RecyclerView>(R.id.rvSelectedItems).adapter!!.itemCount)
        val branch = sheet.findViewById<AutoCompleteTextView>(R.id.tv_branch)
        choose(branch, "Pu")
        idleFor(500)
        // A chosen branch is written into its field as the full name rather than added as a chip.
        assertEquals("Pune", branch.text.toString())
        apply(home, sheet)
        assertEquals(listOf("Sunrise Agro Traders", "Green Valley Farms"), names(list))

        sheet = filterSheet(home)
        click(sheet, R.id.tv_clear_all)
        idleFor(500)
        // After clear-all, all four status boxes are ticked, which the sheet refuses on save.
        for (box in listOf(R.id.activeOppACB, R.id.withoutOppACB, R.id.oppNotAvailableACB, R.id.cb_active_customers))
            click(sheet, box)
        click(sheet, R.id.btnSave)
        assertEquals("Please select two items", toast())
        // Unticking three of the four leaves only the without-opportunity box ticked.
        click(sheet, R.id.activeOppACB)
        click(sheet, R.id.oppNotAvailableACB)
        click(sheet, R.id.cb_active_customers)
        // owner and branch searches still pending when Apply closes the sheet are dropped
        sheet.findViewById<AutoCompleteTextView>(R.id.tv_owner).apply { requestFocus(); setText("Sur") }
        sheet.findViewById<AutoCompleteTextView>(R.id.tv_branch).apply { requestFocus(); setText("Na") }
        apply(home, sheet)
        // Advances the clock past the search delay; if the pending owner or branch search still
        // applied, the list would change.
        idleFor(500)
        assertEquals(listOf("Coastal Seeds Co"), names(list))

        sheet = filterSheet(home)
        // The sheet reopens with the earlier box still ticked, so this click unticks it, and the
        // next one ticks active opportunities.
        click(sheet, R.id.withoutOppACB)
        click(sheet, R.id.activeOppACB)
        apply(home, sheet)
        assertEquals(listOf("Blue Hills Nursery", "Green Valley Farms"), names(list))
    }

    @Test
    fun dateFilterWantsADateTypeFirst() {
        val (home, list) = openAccounts()
        val sheet = filterSheet(home)
        val thisMonth = sheet.findViewById<CompoundButton>(R.id.rv_this_month)
        // Before a date type is chosen, the click is refused with a toast and the button is left
        // unchecked.
        thisMonth.performClick()
        assertEquals("Select Date Type First", toast())
        assertFalse(thisMonth.isChecked)
        click(sheet, R.id.rb_creation_date)
        thisMonth.performClick()
        apply(home, sheet)
        val today = LocalDate.now()
        // Days before today on which each account was created in the backend's rows; the map keeps
        // this order, which is also the list order.
        val created = mapOf("Blue Hills Nursery" to 2L, "Coastal Seeds Co" to 40L, "Sunrise Agro Traders" to 90L,
            "Green Valley Farms" to 120L, "Deccan Fertilizers" to 200L)
        // An account is expected when its creation day falls in the current month. For example, on
        // day 15 of a month, 2 days back is kept and 40 is dropped; on day 1, even 2 days back
        // falls in the previous month.
        assertEquals(created.filter { today.minusDays(it.value).withDayOfMonth(1) == today.withDayOfMonth(1) }.keys.toList(), names(list))
    }

    @Test
    fun sortByRecentActivityOrCreation() {
        val (home, list) = openAccounts()
        home.findViewById<View>(R.id.layoutSort).performClick()
        // Choosing a sort applies it at once and closes the sheet, as the null check below
        // confirms.
        click(sheet(home, AccountSortBottomSheet::class.java), R.id.rb_activity)
        waitUntil("the sorted list") { list.adapter!!.itemCount == 5 && names(list)[0] != "Coastal Seeds Co" }
        assertEquals(listOf("Blue Hills Nursery", "Green Valley Farms", "Sunrise Agro Traders", "Coastal Seeds Co", "Deccan Fertilizers"), names(list))
        assertEquals(null, fragment(home, AccountSortBottomSheet::class.java))

        home.findViewById<View>(R.id.layoutSort).performClick()
        val sheet = sheet(home, AccountSortBottomSheet::class.java)
        // The reopened sheet shows the sort chosen before.
        assertTrue(sheet.findViewById<CompoundButton>(R.id.rb_activity).isChecked)
        click(sheet, R.id.rb_creation_date)
        // Waits for all five rows, with creation order putting the earlier second-place account
        // back in second place.
        waitUntil("the sorted list") { list.adapter!!.itemCount == 5 && names(list)[1] == "Coastal Seeds Co" }
        assertEquals(listOf("Blue Hills Nursery", "Coastal Seeds Co", "Sunrise Agro Traders", "Green Valley Farms", "Deccan Fertilizers"), names(list))
    }

    @Test
    fun addContactPersonFromAnAccountCard() {
        val (home, list) = openAccounts()
        // The contact field on a card opens the add-contact sheet for that account.
        click(row(list, "Coastal Seeds Co"), R.id.tv_contact)
        val sheet = sheet(home, AddContactBottomSheet::class.java)
        // Taps save and reads the latest toast; the checks come in a fixed order: name, mobile,
        // then email.
        fun save(): String? { click(sheet, R.id.btnSave); return toast() }
        assertEquals("Enter person name", save())
        byHint(sheet, "Contact Person Name").setText("Asha Rao")
        assertEquals("Enter mobile number", save())
        byHint(sheet, "Mobile Number").setText("98765")
        // Five digits are refused before the email is checked.
        assertEquals("Please enter a valid mobile number", save())
        byHint(sheet, "Mobile Number").setText("9876501234")
        assertEquals("Enter email address", save())
        byHint(sheet, "Email").setText("asha@")
        assertEquals("Please enter a valid e-mail address", save())
        // ten characters that are not all digits pass the screen; the backend refuses them and the sheet stays open
        byHint(sheet, "Mobile Number").setText("98765-0123")
        byHint(sheet, "Email").setText("asha@coastalseeds.example")
        save()
        // The backend's refusal comes back asynchronously, so the toast is awaited rather than
        // read at once.
        waitUntil("the refusal") { toast() == "The mobile number must have 10 digits" }
        assertTrue(fragment(home, AddContactBottomSheet::class.java)!!.isAdded)

        byHint(sheet, "Mobile Number").setText("9876501234")
        byHint(sheet, "Position").setText("Buyer")
        save()
        // On success the sheet dismisses itself, so its fragment disappears.
        waitUntil("the saved contact") { fragment(home, AddContactBottomSheet::class.java) == null }
        assertEquals("Success", toast())
        // the account's own screen lists the new contact person
        row(list, "Coastal Seeds Co").performClick()
        val screen = next()
        val contacts = screen.findViewById<RecyclerView>(R.id.rcv_list_contact)
        waitUntil("the contacts") { contacts.adapter!!.itemCount > 0 }
        // The new contact's row shows name, position, mobile and email, in that order.
        assertEquals(listOf("Asha Rao", "Buyer", "9876501234", "asha@coastalseeds.example"), texts(rows(contacts)[0]))
    }

    @Test
    fun tappingAnAccountOpensItsScreenWithItsTabs() {
        val (home, list) = openAccounts()
        row(list, "Coastal Seeds Co").performClick()
        // peekNextStartedActivity reads the intent without removing it, so next() below can still
        // start it.
        val intent = shadowOf(app).peekNextStartedActivity()
        assertEquals(AccountTabActivity::class.java.name, intent.component!!.className)
        // Every extra is read as a String, the qualified flag included.
        assertEquals(listOf("account-coastal", "Coastal Seeds Co", "A", "true"),
            listOf("accountGuid", "accountName", "accountType", "qualified").map { intent.getStringExtra(it) })
        val screen = next()
        idleFor(500)
        assertEquals("Coastal Seeds Co", screen.findViewById<TextView>(R.id.page_title).text.toString())
        val tabs = screen.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout)
        assertEquals(listOf("INFO", "OPPORTUNITIES", "CHECK-INS", "BILLING ADDRESS", "SHIPPING ADDRESS", "BRANCHES", "OTHERS"),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // the last tab holds nothing of the account yet
        tabs.getTabAt(6)!!.view.performClick()
        idleFor(500)
        assertTrue(texts(screen).contains("Others"))
        // The back icon is found from the window's decor view, and tapping it finishes the screen.
        click(screen.window.decorView, R.id.iv_back)
        assertTrue(screen.isFinishing)
    }
}
