/*
 * Drives the Order tab of the home screen under Robolectric, from its list of order threads
 * through to placing an order that opens the order's chat. OrderJourneyTest builds reusable steps
 * on the inherited helpers (idle, idleFor, waitUntil, next, choose, texts, toast). openOrderTab
 * yields the tab's fragment. startNewOrder walks the new-order and branch sheets into whatever
 * screen the app opens, and placeOrder continues through items, cart and addresses to awaitChat.
 * OrdersTest seeds chatChannels documents in Firestore before logging in, so the list's queries
 * find them. It then checks ordering, paging, filtering, signing in again and the sheet's
 * validation toasts.
 */
package com.ixsaria.sapsalesapp

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.ixsaria.sapsalesapp.model.firebaseModel.FirebaseChatThreadModel
import com.ixsaria.sapsalesapp.ui.firebaseChatChannels.ChatChannelActivity
import com.ixsaria.sapsalesapp.ui.orderJourney.FilterFirebaseOrderBottomSheet
import com.ixsaria.sapsalesapp.ui.orderJourney.NewOrderBottomSheet
import com.ixsaria.sapsalesapp.ui.orderJourney.OrderJourneyFragment
import com.ixsaria.sapsalesapp.ui.orderJourney.SelectBranchBottomSheet
import com.ixsaria.sapsalesapp.ui.selectItems.QuantityBottomSheet
import com.ixsaria.sapsalesapp.ui.selectItems.SelectItemActivity
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowToast

/** Steps of the order journey shared by the order, cart and chat tests. */
abstract class OrderJourneyTest : AppTest() {

    /**
     * Setting selectedItemId goes through the navigation view's listener as a tap would. Idling
     * lets the navigation commit, so the host's fragment is the order fragment. If any other
     * fragment sits in nav_host_fragment, the cast throws ClassCastException.
     */
    fun openOrderTab(home: Activity): OrderJourneyFragment {
        home.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_order
        idle()
        return (home as FragmentActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as OrderJourneyFragment
    }

    /**
     * lastOrNull takes the most recently added instance when several fragments of type T are
     * attached, as when the filter sheet is opened a second time. If none is attached, it throws
     * an AssertionError that names the type.
     */
    inline fun <reified T : Fragment> shown(fm: FragmentManager): T {
        idle()
        return fm.fragments.filterIsInstance<T>().lastOrNull() ?: throw AssertionError("${T::class.simpleName} not shown")
    }

    /**
     * This overload looks in an activity's own fragment manager rather than a fragment's child
     * manager, as addToCart does for the quantity sheet.
     */
    inline fun <reified T : Fragment> shown(host: FragmentActivity): T = shown(host.supportFragmentManager)

    /** Lays a list out at its size on the screen (or a phone's, before the first frame). */
    fun layout(v: View) {
        // A view that has not been laid out reports a width and height of 0, so 1080 × 1920 is
        // used instead. The EXACTLY specs force that size whatever the layout params ask for.
        val w = if (v.width > 0) v.width else 1080
        val h = if (v.height > 0) v.height else 1920
        v.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY))
        v.layout(v.left, v.top, v.left + w, v.top + h)
    }

    /** Scrolls the list to a row, as a person does, and returns the row's view. */
    fun rowAt(list: RecyclerView, position: Int): View {
        // scrollToPosition only records the target position. The rows are created by the next
        // layout pass, which is why layout runs straight after.
        list.scrollToPosition(position)
        layout(list)
        idleFor(20) // the next frame, when the rows' bindings show their data
        // The !! throws if the position is outside the adapter or the row has still not been bound
        // after the wait.
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The texts of every row of a list. */
    fun rows(list: RecyclerView): List<List<String>> = (0 until (list.adapter?.itemCount ?: 0)).map { texts(rowAt(list, it)) }

    /** Does something that answers with a toast once the network has replied, and returns the toast. */
    fun awaitToast(action: () -> Unit): String {
        // Clearing earlier toasts means that only a toast raised by action can end the wait;
        // otherwise a stale one would satisfy it at once.
        ShadowToast.reset()
        action()
        waitUntil("a message") { toast() != null }
        return toast()!!
    }

    /** The views below root, depth first. */
    fun views(root: View): List<View> = listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    /** The first view of this type below root that shows this text or hint. */
    inline fun <reified T : TextView> find(root: View, text: String): T =
        views(root).filterIsInstance<T>().firstOrNull { it.text.toString() == text || it.hint?.toString() == text }
            ?: throw AssertionError("\"$text\" not on screen: ${texts(root)}")

    /** The row of a list that shows this text. */
    fun row(list: RecyclerView, text: String): View {
        // Waits until the list has at least one row, so reading the rows does not run against a
        // list that is still empty.
        waitUntil("a row with $text") { list.adapter?.itemCount ?: 0 > 0 }
        // A row matches when any of its texts has a whole line equal to text. A cell "Green\nPune"
        // matches "Pune", but "Pune East" does not, because there is no substring matching.
        val position = rows(list).indexOfFirst { row -> row.any { it.lines().contains(text) } }
        // The failure message carries every row's texts, so the assertion shows what was on
        // screen.
        if (position < 0) throw AssertionError("no row with $text: ${rows(list)}")
        return rowAt(list, position)
    }

    /** The documents of a Firestore collection, as another device would read them. */
    fun docs(path: String): List<DocumentSnapshot> = FirebaseFirestore.getInstance().collection(path).get().result!!.documents

    /**
     * single throws unless exactly one thread has that name, so two threads with the same PO fail
     * the lookup.
     */
    fun thread(po: String): DocumentSnapshot = docs("chatChannels").single { it.getString("chatThreadName") == po }

    /** The screen this activity asked for a result from; a device would start it. */
    fun forResult(activity: Activity): ShadowActivity.IntentForResult {
        // Takes the activity's next for-result start. If the application's queue holds an equal
        // intent at its head (filterEquals compares action, data, type, class and categories, but
        // not extras), that entry is consumed too. A later peek of the application's started
        // activities then does not see this screen a second time.
        val asked = shadowOf(activity).nextStartedActivityForResult
        if (shadowOf(app).peekNextStartedActivity()?.filterEquals(asked.intent) == true) shadowOf(app).nextStartedActivity
        return asked
    }

    /** Waits for the order's chat, which the app opens once the order is placed, and shows its messages. */
    fun awaitChat(): Activity {
        // Any started activity ends this wait; the next line checks that it is the chat.
        waitUntil("the order's chat") { shadowOf(app).peekNextStartedActivity() != null }
        val chat = next()
        assertEquals(ChatChannelActivity::class.java, chat.javaClass)
        // Waits for the chat's messages to load, then lays the list out so its rows have a size
        // before their texts are read.
        waitUntil("the messages") { chat.findViewById<RecyclerView>(R.id.recyclerChat).adapter?.itemCount ?: 0 > 0 }
        layout(chat.findViewById(R.id.recyclerChat))
        return chat
    }

    /**
     * Order tab → New order → customer, contact person, order type → branch → the screen the app opens
     * (items for Select / Generate PI, the purchase order form for Upload).
     */
    fun startNewOrder(home: Activity, customer: String = "Green", type: Int = R.id.rbSelect, branch: String = "Mumbai"): Activity {
        // customer is typed into the customer field and picked from the suggestions. type is the
        // id of one of the sheet's order-type radio buttons, and branch is matched as a whole line
        // of a branch row.
        val orders = openOrderTab(home)
        home.findViewById<View>(R.id.relNewOrder).performClick()
        val sheet = shown<NewOrderBottomSheet>(orders.childFragmentManager).requireView()
        choose(sheet.findViewById(R.id.atvCustomer_chat_list), customer)
        val contact = sheet.findViewById<Spinner>(R.id.spContactPerson)
        // Waits for at least two contact entries, then picks index 1, the first entry after the
        // one at 0.
        waitUntil("contact persons") { contact.adapter?.count ?: 0 > 1 }
        contact.setSelection(1)
        idle()
        sheet.findViewById<RadioButton>(type).performClick()
        sheet.findViewById<View>(R.id.btnApply).performClick()
        val branches = shown<SelectBranchBottomSheet>(orders.childFragmentManager).requireView()
        row(branches.findViewById(R.id.rv), branch).findViewById<View>(R.id.rb).performClick()
        idle()
        branches.findViewById<View>(R.id.btn_save).performClick()
        // The type decides which screen comes next. The cast is left to the caller:
        // SelectItemActivity for the default R.id.rbSelect.
        return next()
    }

    /**
     * Opens the quantity sheet from the item's row and presses button once before Apply. button is
     * the id of a control in QuantityBottomSheet.
     */
    fun addToCart(items: FragmentActivity, name: String, button: Int) {
        row(items.findViewById(R.id.rvItems), name).findViewById<View>(R.id.btnAdd).performClick()
        val sheet = shown<QuantityBottomSheet>(items).requireView()
        sheet.findViewById<View>(button).performClick()
        sheet.findViewById<View>(R.id.btnApply).performClick()
        idle()
    }

    /** Places an order of one drip kit through the new-order sheet, the items, the cart and the addresses. */
    fun placeOrder(home: Activity, po: String, remarks: String = ""): Activity {
        // Uses the defaults of startNewOrder (customer "Green", Select, branch "Mumbai"), so this
        // cast relies on that path opening the items activity.
        val items = startNewOrder(home) as FragmentActivity
        addToCart(items, "Drip Kit 1 Acre", R.id.btnAdd_1)
        items.findViewById<View>(R.id.frameCart).performClick()
        val cart = next() as FragmentActivity
        // The fields are found by their hints, because find also matches a view whose hint equals
        // the text.
        find<EditText>(cart.window.decorView, "Enter P.O Number").setText(po)
        find<EditText>(cart.window.decorView, "Enter Remarks").setText(remarks)
        pickDate(cart.findViewById(R.id.tvPODate))
        cart.findViewById<View>(R.id.btn_confirm).performClick()
        val addresses = next()
        // Confirming before the default addresses have loaded would send empty addresses, so the
        // test waits for the shipping company name first.
        waitUntil("the default addresses") { addresses.findViewById<TextView>(R.id.tv_ship_company_name).text.isNotEmpty() }
        addresses.findViewById<View>(R.id.btn_confirm).performClick()
        return awaitChat()
    }

    /** The texts of the chat's messages, oldest first. */
    fun messages(chat: Activity): List<String> = rows(chat.findViewById(R.id.recyclerChat)).flatten()
}

/** The Order tab's thread list and starting a new order. */
class OrdersTest : OrderJourneyTest() {

    /** An order thread as another device of the company wrote it, n minutes old. */
    fun seedThread(po: String, minutesAgo: Int, customer: String = "Green Valley Farms", status: String = "active",
                   members: List<String> = listOf("user-sales-1_salesPerson"), company: String = "company-kaveri") {
        // Builds the thread as a model object; Firestore's set maps it into a document of the
        // chatChannels collection.
        val thread = FirebaseChatThreadModel()
        thread.chatThreadGuid = "thread-$po"
        thread.chatThreadName = po
        thread.chatThreadNameLowerCase = po.lowercase()
        thread.companyGuid = company
        thread.customerName = customer
        // Only the exact name "Green Valley Farms" gets customer-greenvalley; any other name, such
        // as "Sunrise Agro Traders", gets customer-sunrise.
        thread.customerGuid = if (customer == "Green Valley Farms") "customer-greenvalley" else "customer-sunrise"
        thread.status = status
        thread.salesPersonName = "Ravi Kumar"
        thread.branchName = "Pune"
        thread.threadJoinedUserList = members
        // The 60000L makes the product a Long. For minutesAgo = 70, the time is now minus
        // 4,200,000 ms.
        thread.lastMessageServerTime = Date(System.currentTimeMillis() - minutesAgo * 60000L)
        // The document id is "thread-" plus the PO, so seeding the same PO again overwrites the
        // earlier thread. The write is not awaited.
        FirebaseFirestore.getInstance().collection("chatChannels").document("thread-$po").set(thread)
    }

    /**
     * Waits only until the list has at least one thread; callers that need the full list wait on
     * their own count.
     */
    fun orderList(home: Activity): RecyclerView {
        val list = openOrderTab(home).requireView().findViewById<RecyclerView>(R.id.recycleview_customers_order)
        waitUntil("the order threads") { list.adapter?.itemCount ?: 0 > 0 }
        return list
    }

    @Test
    fun orderTabListsTheUsersThreadsNewestFirstPagesAndOpensOne() {
        // For i = 1 to 30, PO-001 is 99 minutes old and PO-030 is 70 minutes old. Newest first
        // therefore starts at PO-030, and %03d pads each number to three digits.
        for (i in 1..30) seedThread("PO-%03d".format(i), 100 - i)
        // Both threads are newer than all 30, so if they leaked into the list they would sit on
        // top. One belongs to another company, and the other lacks the logged-in user among its
        // members.
        seedThread("PO-OTHER-COMPANY", 0, company = "company-other")
        seedThread("PO-NOT-JOINED", 0, members = listOf("user-agent-1_salesPerson"))
        val home = login()
        val list = orderList(home)
        // The first page holds 25 threads: positions 0 to 24 run from PO-030 down to PO-006.
        assertEquals(25, list.adapter!!.itemCount)
        assertEquals(listOf("PO-030", "Green Valley Farms"), rows(list)[0].take(2))
        assertTrue(rows(list)[24].contains("PO-006"))
        idleFor(1000)
        // Showing the first row and then the last one mimics scrolling to the end, which asks for
        // the next page. The total of 30 proves that the two excluded threads never load.
        rowAt(list, 0)
        rowAt(list, 24)
        waitUntil("the next page") { list.adapter!!.itemCount == 30 }
        assertTrue(rows(list)[29].contains("PO-001"))

        // Position 3 is PO-027, after PO-030, PO-029 and PO-028.
        rowAt(list, 3).findViewById<View>(R.id.outer_cardview).performClick()
        val chat = next()
        assertEquals(ChatChannelActivity::class.java, chat.javaClass)
        assertTrue(texts(chat).contains("PO-027"))
    }

    @Test
    fun filterShowsTheCancelRequestedThreadsOfACustomer() {
        // With Cancel Requested and the customer Sunrise selected, only PO-103 passes. PO-102 is
        // cancel_request but belongs to Green Valley, and PO-104 belongs to Sunrise but is active.
        seedThread("PO-101", 5)
        seedThread("PO-102", 4, status = "cancel_request")
        seedThread("PO-103", 3, customer = "Sunrise Agro Traders", status = "cancel_request")
        seedThread("PO-104", 2, customer = "Sunrise Agro Traders")
        val home = login()
        val list = orderList(home)
        assertEquals(4, list.adapter!!.itemCount)
        val orders = openOrderTab(home)
        orders.requireView().findViewById<View>(R.id.linFilterOrdersChat).performClick()
        val filter = shown<FilterFirebaseOrderBottomSheet>(orders.childFragmentManager).requireView()
        find<CheckBox>(filter, "Cancel Requested").performClick()
        choose(filter.findViewById(R.id.ac_customer_name), "Sunrise")
        filter.findViewById<View>(R.id.btn_save).performClick()
        waitUntil("the filtered threads") { list.adapter!!.itemCount == 1 }
        assertEquals("PO-103", rows(list)[0][0])
        // Clear All, then a PO number in the cleared form; a customer search still pending when Apply closes the sheet is dropped
        orders.requireView().findViewById<View>(R.id.linFilterOrdersChat).performClick()
        val again = shown<FilterFirebaseOrderBottomSheet>(orders.childFragmentManager).requireView()
        again.findViewById<View>(R.id.tv_clear_all).performClick()
        // The spaces around the PO number must be ignored for PO-104 to match.
        again.findViewById<EditText>(R.id.etSearchPO).setText(" PO-104 ")
        again.findViewById<AutoCompleteTextView>(R.id.ac_customer_name).apply { requestFocus(); setText("Sun") }
        again.findViewById<View>(R.id.btn_save).performClick()
        // Leaves time for the customer search started by typing "Sun" to finish after the sheet
        // has closed.
        idleFor(500)
        waitUntil("the thread of that PO") { list.adapter!!.itemCount == 1 && rows(list)[0][0] == "PO-104" }
    }

    @Test
    fun orderTabSignsIntoFirebaseWhenTheLoginCouldNot() {
        seedThread("PO-201", 1)
        val home = login()
        // the sign-in to Firebase failed at login: the app keeps that and the user's documents are missing
        app.getSharedPreferences("SapSalesApp", Context.MODE_PRIVATE).edit()
            .putBoolean(app.getString(R.string.IS_SUCCESS_LOGIN_IN_FIRE_BASE), false).commit()
        // Deleting the user's document and signing out of Firebase recreates the state of a login
        // whose Firebase step failed.
        FirebaseFirestore.getInstance().collection("users").document("user-sales-1_salesPerson").delete()
        FirebaseAuth.getInstance().signOut()
        val orders = openOrderTab(home)
        waitUntil("the user's documents") { docs("users").any { it.id == "user-sales-1_salesPerson" } }
        // The Firebase account's email has the user's document id as its local part, before the
        // "@".
        assertEquals("user-sales-1_salesPerson", FirebaseAuth.getInstance().currentUser!!.email!!.substringBefore("@"))
        assertTrue(docs("FCompanyEngagedToUsers/company-kaveri/FCompanyUserLink").any { it.id == "user-sales-1_salesPerson" })
        // and lists the user's threads without a pull
        val list = orders.requireView().findViewById<RecyclerView>(R.id.recycleview_customers_order)
        waitUntil("the order threads") { list.adapter?.itemCount == 1 }
        assertEquals("PO-201", rows(list)[0][0])
    }

    @Test
    fun newOrderPicksCustomerContactAndBranchThenOpensItems() {
        // Runs the new-order flow with its defaults: customer "Green", order type Select and
        // branch "Mumbai".
        val items = startNewOrder(login())
        assertEquals(SelectItemActivity::class.java, items.javaClass)
        // The row for the item name also shows its code, IRR-001.
        assertTrue(texts(row(items.findViewById(R.id.rvItems), "Drip Kit 1 Acre")).contains("IRR-001"))
    }

    @Test
    fun newOrderSheetAsksForCustomerOrderTypeAndBranch() {
        val home = login()
        val orders = openOrderTab(home)
        home.findViewById<View>(R.id.relNewOrder).performClick()
        val sheet = shown<NewOrderBottomSheet>(orders.childFragmentManager).requireView()
        sheet.findViewById<View>(R.id.btnApply).performClick()
        assertEquals(app.getString(R.string.msg_select_customer), toast())
        choose(sheet.findViewById(R.id.atvCustomer_chat_list), "Sunrise")
        sheet.findViewById<View>(R.id.btnApply).performClick()
        assertEquals("Select Order Type", toast())
        // The Upload type still leads to the branch sheet.
        sheet.findViewById<RadioButton>(R.id.rbUpload).performClick()
        sheet.findViewById<View>(R.id.btnApply).performClick()
        val branches = shown<SelectBranchBottomSheet>(orders.childFragmentManager).requireView()
        // Waits for the branch list to load; the next line checks that Pune is the only branch
        // offered for Sunrise.
        row(branches.findViewById(R.id.rv), "Pune")
        assertEquals(listOf(listOf("Pune")), rows(branches.findViewById(R.id.rv)))
        // Saving without picking a branch row keeps the sheet open and shows the
        // please_select_branch toast.
        branches.findViewById<View>(R.id.btn_save).performClick()
        assertEquals(app.getString(R.string.please_select_branch), toast())
    }
}
