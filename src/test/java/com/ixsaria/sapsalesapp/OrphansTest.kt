/*
 * Exercises screens that the app's own navigation never reaches. A @Before points the
 * word_service_url system property at the backend server's root. The conversation screen is
 * started directly by intent, while the other screens are put into the logged-in home screen's
 * fragment host through replaceFragment. A ContentProvider registered under the call log's
 * authority feeds three fixed calls to the call history screen. The local rows helper reads a list
 * by laying it out very tall, so that every row exists as a child without scrolling.
 */
package com.ixsaria.sapsalesapp

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.CallLog
import com.ixsaria.sapsalesapp.ui.call_history.CallHistoryFragment
import org.robolectric.Robolectric
import android.content.Intent
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.ixsaria.sapsalesapp.ui.customers.CustomersFragment
import com.ixsaria.sapsalesapp.ui.home.HomeBottomMenuActivity
import com.ixsaria.sapsalesapp.ui.orderJourney.PerformaInformaFragment
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.ixsaria.sapsalesapp.ui.conversation.ConversationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/**
 * Screens that nothing in the app opens. The conversation screen, declared in the manifest only, started
 * by its intent; its messages are stored in Room and the word service answers through the loopback stand-in.
 * The call history, the customer dashboard and the app-order list, written to live in
 * the home screen's fragment host; the tests put them there (as the home screen does its tabs) after logging in.
 */
class OrphansTest : AppTest() {

    @Before
    fun wordService() {
        // BackendServer.start() returns a URL ending in "api/V2/". removeSuffix strips that ending
        // so the property holds the server's root; a URL without that suffix would pass through
        // unchanged. The property is set before each test, ahead of any screen starting.
        System.setProperty("sapsalesapp.word_service_url", BackendServer.start().removeSuffix("api/V2/"))
    }

    private fun rows(rv: RecyclerView): List<List<String>> {
        // At 20000 px tall, the RecyclerView binds all its rows in one pass, unlike the scrolling
        // rowAt of OrderJourneyTest. Rows that lie beyond that height would be left out.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 20000)
        return (0 until rv.childCount).map { texts(rv.getChildAt(it)) }
    }

    @Test
    fun conversationStoresTheMessageMarksItSentAndListsTheReply() {
        val chat = start(Intent(app, ConversationActivity::class.java))
        chat.findViewById<EditText>(R.id.edittext_chatbox).setText("Is the drip kit in stock?")
        chat.findViewById<View>(R.id.button_chatbox_send).performClick()
        // The input box is cleared as soon as the message is sent, before any reply arrives.
        assertEquals("", chat.findViewById<EditText>(R.id.edittext_chatbox).text.toString())
        val rv = chat.findViewById<RecyclerView>(R.id.recyclerView)
        // Two rows are needed, the user's message and the reply, and the first row must already
        // show "Sent".
        waitUntil("the message sent and a reply") { rows(rv).size == 2 && "Sent" in rows(rv)[0] }
        val (mine, reply) = rows(rv)
        assertTrue(mine.containsAll(listOf("Is the drip kit in stock?", "Sent", "Self")))
        assertTrue("Dilivered" in reply)
        assertTrue("Received" in reply && "Self" !in reply)

        // the messages are stored: a new screen lists them again
        val again = start(Intent(app, ConversationActivity::class.java))
        val rv2 = again.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil("the stored messages") { rows(rv2).size == 2 }
        assertTrue("Is the drip kit in stock?" in rows(rv2)[0])
    }

    /**
     * The cast fails unless the activity is the home screen. The fragment itself is returned so
     * the test can reach its view and child fragment manager.
     */
    private fun host(home: Activity, fragment: Fragment): Fragment {
        (home as HomeBottomMenuActivity).replaceFragment(fragment, true)
        idle()
        return fragment
    }

    /**
     * Keeps only the two customer names, in screen order, so the comparisons check sorting as well
     * as presence.
     */
    private fun names(home: Activity) = texts(home).filter { it == "Sunrise Agro Traders" || it == "Green Valley Farms" }

    @Test
    fun customerDashboardListsSortsFiltersAndOpensACustomersReceivables() {
        val home = login()
        idle()
        val customers = host(home, CustomersFragment())
        waitUntil("the customers") { "Green Valley Farms" in texts(home) }
        // by due amount first; customers with open invoices only
        assertEquals(listOf("Sunrise Agro Traders", "Green Valley Farms"), names(home))
        assertTrue(texts(home).containsAll(listOf("₹65,850", "12 days", "₹39,000", "15 days")))

        customers.requireView().findViewById<View>(R.id.layout_sort).performClick()
        idle()
        // The sort dialog is looked up by its tag "Customer" in the fragment's child manager.
        val sort = customers.childFragmentManager.findFragmentByTag("Customer") as DialogFragment
        sort.dialog!!.findViewById<View>(R.id.rb_aging_days).performClick()
        waitUntil("the customers by aging") { names(home) == listOf("Green Valley Farms", "Sunrise Agro Traders") }

        customers.requireView().findViewById<View>(R.id.layout_filter).performClick()
        idle()
        val filter = customers.childFragmentManager.findFragmentByTag("Filter") as DialogFragment
        choose(filter.dialog!!.findViewById(R.id.atvCustomer), "Sunrise")
        // a sales person picked from the suggestions fills in that person's name
        choose(filter.dialog!!.findViewById(R.id.atvSalesPerson), "Ravi")
        assertEquals("Ravi Kumar", filter.dialog!!.findViewById<EditText>(R.id.atvSalesPerson).text.toString())
        // The sales person is cleared again before saving, so only the customer filter applies.
        filter.dialog!!.findViewById<EditText>(R.id.atvSalesPerson).setText("")
        filter.dialog!!.findViewById<View>(R.id.btn_save).performClick()
        waitUntil("the filtered customers") { names(home) == listOf("Sunrise Agro Traders") }

        val rv = customers.requireView().findViewById<RecyclerView>(R.id.recycleview_customers)
        // Lays the list out so that child 0 exists and can be clicked.
        rows(rv)
        rv.getChildAt(0).findViewById<View>(R.id.card_view).performClick()
        waitUntil("the customer's receivables") { "INV-2403" in texts(home) }
        // Only the chosen customer's invoices are shown: INV-2403 appears and INV-2401 does not.
        assertFalse("INV-2401" in texts(home))
    }

    @Test
    fun appOrderListShowsTheOrders() {
        val home = login()
        idle()
        host(home, PerformaInformaFragment())
        waitUntil("the app orders") { "PO-7781" in texts(home) }
        assertTrue(texts(home).containsAll(listOf("PO-7781", "SO-5001", "Ravi Kumar")))
    }

    /** The device's call log: one outgoing, one incoming and one missed call. */
    class CallLogProvider : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor {
            val c = MatrixCursor(arrayOf(CallLog.Calls.NUMBER, CallLog.Calls.TYPE, CallLog.Calls.DATE, CallLog.Calls.DURATION))
            // A duration of 3725 s is 1 h, 2 min and 5 s, which the test expects to see shown as
            // "1:02:05".
            c.addRow(arrayOf("9822011111", CallLog.Calls.OUTGOING_TYPE, 1700000000000L, 3725))
            c.addRow(arrayOf("9822022222", CallLog.Calls.INCOMING_TYPE, 1700000100000L, 60))
            c.addRow(arrayOf("9822033333", CallLog.Calls.MISSED_TYPE, 1700000200000L, 0))
            return c
        }
        /**
         * Only query answers with data; every write returns null or 0.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    @Test
    fun callHistoryListsOutgoingCallsOnly() {
        // Registering under CallLog.AUTHORITY makes queries of the call log's content URI reach
        // this provider.
        Robolectric.setupContentProvider(CallLogProvider::class.java, CallLog.AUTHORITY)
        val home = login()
        idle()
        host(home, CallHistoryFragment())
        idle()
        val shown = texts(home)
        // Formats the first call's timestamp with the default time zone, as the test expects the
        // list to show it.
        val day = java.text.SimpleDateFormat("dd/MM/yyyy").format(java.util.Date(1700000000000L))
        assertTrue(shown.containsAll(listOf("9822011111", day, "1:02:05")))
        // The incoming and missed calls must not appear.
        assertFalse("9822022222" in shown || "9822033333" in shown)
    }
}
