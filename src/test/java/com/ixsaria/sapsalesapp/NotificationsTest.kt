package com.ixsaria.sapsalesapp

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.firestore.FirebaseFirestore
import com.ixsaria.sapsalesapp.ui.firebaseChatChannels.ChatChannelActivity
import com.ixsaria.utility.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.util.Date

/** The toolbar bell lists the user's Firestore notifications, a tap marks one read and opens what it is about. */
class NotificationsTest : AppTest() {

    /** Where the server puts the sales person's notifications. */
    private val inbox = "notification/company-kaveri/notificatonMessage/user-sales-1_salesPerson/FUserNotification"
    private var sent = 0

    override val backendToday = "2026-11-10"

    /** A notification as the server writes it for the sales person, unread; it reaches the app before the next one. */
    private fun notify(category: String, text: String, vararg fields: Pair<String, Any?>) {
        FirebaseFirestore.getInstance().collection(inbox).add(hashMapOf(
            "receiverUserGuidWithType" to "user-sales-1_salesPerson", "companyGuid" to "company-kaveri",
            "messageCategory" to category, "messageText" to text, "status" to "sent",
            "serverTimestamp" to Date(1_800_000_000_000L + 1000L * sent++), *fields))
        idle()
    }

    private fun dashboard(): Activity {
        val home = login()
        waitUntil("the dashboard's data") { home.findViewById<View>(R.id.swipeContainer).visibility == View.VISIBLE }
        return home
    }

    private fun unreadDot(home: Activity) = home.findViewById<View>(R.id.iv_unread).visibility == View.VISIBLE

    /** The notification list on the screen, laid out. */
    private fun list(home: Activity) =
        home.findViewById<RecyclerView>(R.id.rv_notifications).also { it.measure(0, 0); it.layout(0, 0, 1080, 1920) }

    /** Taps the bell and gives the list it opens. */
    private fun openBell(home: Activity): RecyclerView {
        home.findViewById<View>(R.id.rel_notifications).performClick()
        idle()
        return list(home)
    }

    /** Goes back from the screen a notification opened to the list, once that screen's calls are answered. */
    private fun back(home: Activity): RecyclerView {
        settle()
        home.onBackPressed()
        idle()
        return list(home)
    }

    private fun invoices(home: Activity) = texts(home).filter { it.startsWith("INV-") }

    @Test
    fun bellListsNotificationsAndATapMarksItReadAndOpensTheInvoice() {
        val home = dashboard()
        home.findViewById<View>(R.id.rel_notifications).performClick()
        idle()
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.txtNoRecords).visibility)
        home.onBackPressed()
        idle()

        assertFalse(unreadDot(home))
        notify(
            "Notification_Invoice_due_amount", "is due for collection on 15 Nov 2026",
            "messageHeading" to "INV-2402", "invoiceGuid" to "inv-2402", "invoiceNo" to "INV-2402",
            "customerName" to "Green Valley Farms", "dateForFilter" to "2026-11-15T00:00:00"
        )
        waitUntil("the unread dot") { unreadDot(home) }

        val list = openBell(home)
        assertEquals(View.GONE, home.findViewById<View>(R.id.nav_view).visibility)
        val row = list.getChildAt(0)
        assertEquals(listOf("'INV-2402' is due for collection on 15 Nov 2026"), texts(row))
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.iv_icon).visibility)

        row.performClick()
        waitUntil("the invoice's receivables") { invoices(home).isNotEmpty() }
        assertEquals(listOf("INV-2402"), invoices(home))
        waitUntil("the dot to go") { !unreadDot(home) }
        val stored = FirebaseFirestore.getInstance().collection(inbox).get().result!!.documents
        assertEquals(listOf("R"), stored.map { it.getString("status") })

        assertEquals(View.GONE, back(home).getChildAt(0).findViewById<View>(R.id.iv_icon).visibility)
    }

    @Test
    fun notificationsRouteByCategory() {
        val home = dashboard()
        notify("PaymentStatusUpdate", "Payment received", "filterString" to """[{"key":"InvoiceGuid","value":"inv-2403"}]""")
        notify("Notification_new_account_created", "New account Sunrise Agro Traders",
            "accountGuid" to "account-sunrise", "accountName" to "Sunrise Agro Traders")
        notify("OrderStatusUpdate", "Order PO-77 approved", "filterString" to """[{"key":"OrderGuid","value":"order-77"}]""")
        waitUntil("the unread dot") { unreadDot(home) }

        // a payment update opens the receivables of its invoice
        openBell(home).getChildAt(0).performClick()
        waitUntil("the paid invoice") { invoices(home).isNotEmpty() }
        assertEquals(listOf("INV-2403"), invoices(home))

        // a new account opens the Accounts tab on that account
        back(home).getChildAt(1).performClick()
        waitUntil("the new account") { texts(home).contains("Sunrise Agro Traders") }
        assertEquals(R.id.navigation_accounts, home.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId)
        assertTrue(texts(home).none { it == "Green Valley Farms" || it == "C1001" })

        // an order update opens the order's chat, named by the order guid in its filter
        back(home).getChildAt(2).performClick()
        val chat = shadowOf(app).nextStartedActivity
        assertEquals(ChatChannelActivity::class.java.name, chat.component!!.className)
        assertEquals("order-77", chat.getStringExtra(Constants.INTENT_KEY_CHAT_THREAD_ID))
        waitUntil("all three read") { !unreadDot(home) }
        assertEquals(View.GONE, list(home).getChildAt(2).findViewById<View>(R.id.iv_icon).visibility)
    }
}
