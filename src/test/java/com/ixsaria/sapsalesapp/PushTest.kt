/*
 * Drives the app's Firebase messaging service with data messages, checks the notification it
 * posts, then replays the notification's tap to see which activities start and which screen they
 * show. Each test logs in through the shared base first. push runs the service once under
 * Robolectric and returns only the notification that message added. tap sends the content
 * PendingIntent and drains the activity starts the shadow application recorded; those intents then
 * go to start, or to onNewIntent when the home screen is already running. Chat thread documents
 * are written to Firestore before a tap that has to load a thread's name.
 */
package com.ixsaria.sapsalesapp

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.test.platform.app.InstrumentationRegistry
import com.google.firebase.firestore.FirebaseFirestore
import com.ixsaria.sapsalesapp.model.firebaseModel.FirebaseChatThreadModel
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.DashboardAccountsFragment
import com.ixsaria.sapsalesapp.ui.firebaseChatChannels.ChatChannelActivity
import com.ixsaria.sapsalesapp.ui.home.HomeBottomMenuActivity
import com.ixsaria.sapsalesapp.ui.login.LoginActivity
import com.ixsaria.sapsalesapp.ui.orderJourney.OrderJourneyFragment
import com.ixsaria.sapsalesapp.ui.recievables.RecievablesFragment
import com.ixsaria.utility.FirebaseDefines
import com.ixsaria.utility.Utility
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate

/**
 * Push messages of each category show a notification whose tap opens the screen the app routes to.
 * The local broadcast com.local.receiver opens the order tab.
 */
class PushTest : AppTest() {

    /**
     * A getter, so each read wraps the NotificationManager of the current application;
     * allNotifications lists everything the app has posted so far.
     */
    private val notifications get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    /** Hands a data message to the service the manifest registers for Firebase messaging events. */
    private fun push(vararg data: Pair<String, String>): Notification? {
        // A snapshot taken before this message runs, so that the notification it adds can be told
        // apart from those of earlier pushes in the same test.
        val before = notifications.allNotifications.toSet()
        // Resolving by action and package finds whichever service the manifest declares for this
        // action, so the test does not name the service class.
        val intent = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName)
        // The !! fails the test at once if the manifest declares no service for the action.
        val info = app.packageManager.resolveService(intent, 0)!!.serviceInfo
        // The explicit component lets Robolectric build exactly that service with this intent.
        intent.setClassName(app, info.name)
        // Each pair becomes a string extra of the intent the service receives.
        data.forEach { intent.putExtra(it.first, it.second) }
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(info.name) as Class<Service>
        // create followed by startCommand runs the service's lifecycle once with start id 1, as
        // for one delivered message.
        Robolectric.buildService(cls, intent).create().startCommand(0, 1)
        // singleOrNull gives null both when no notification was added and when more than one was,
        // so a test expecting one fails on its !! in either case.
        return notifications.allNotifications.singleOrNull { it !in before }
    }

    /**
     * Every message carries a category, a heading and a text, and the last two embed the category:
     * category LogOut gives the title Heading LogOut. Any extra pairs are spread after these
     * three.
     */
    private fun message(category: String, vararg data: Pair<String, String>) =
        arrayOf("messageCategory" to category, "messageHeading" to "Heading $category", "messageText" to "Text $category", *data)

    /** Taps the notification: the system starts the activities of its PendingIntent. */
    private fun tap(n: Notification): List<Intent> {
        // Sending the PendingIntent only records the activity starts in the shadow application;
        // nothing is launched until the test starts an intent itself.
        n.contentIntent.send()
        // nextStartedActivity returns null once the queue is empty, which ends the sequence, and
        // draining leaves no stale start behind for later checks.
        return generateSequence { shadowOf(app).nextStartedActivity }.toList()
    }

    /**
     * The fragment in the navigation host stands for the selected bottom tab; the cast assumes the
     * home screen is a FragmentActivity.
     */
    private fun current(home: Activity) = (home as FragmentActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment)

    private fun thread(guid: String, name: String) {
        val t = FirebaseChatThreadModel()
        t.chatThreadGuid = guid
        t.chatThreadName = name
        // The thread belongs to the same company guid that the accepted messages in these tests
        // carry.
        t.companyGuid = "company-kaveri"
        // The document id is the thread guid, the same value that messages pass as chatChannelId
        // or as the order guid.
        FirebaseFirestore.getInstance().collection(FirebaseDefines.FireBaseCollection.fChatChannels).document(guid).set(t)
    }

    @Test
    fun invoiceDueTapReachingTheRunningHomeOpensThatCustomersReceivables() {
        val home = login()
        idle()
        // The due date is sent as an ISO date followed by T00:00:00, ten days from now.
        val due = LocalDate.now().plusDays(10).toString() + "T00:00:00"
        val n = push(*message("Notification_Invoice_due_amount", "customerName" to "Sunrise Agro Traders",
            "dateForFilter" to due, "companyGuid" to "company-kaveri"))!!
        assertEquals("Heading Notification_Invoice_due_amount", n.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Text Notification_Invoice_due_amount", n.extras.getString(Notification.EXTRA_TEXT))
        val intent = tap(n).single()
        assertEquals(HomeBottomMenuActivity::class.java.name, intent.component!!.className)
        // SINGLE_TOP lets a running home screen on top receive the intent instead of a new
        // instance starting; the next line does that delivery by hand.
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0)
        // the home screen is running and on top: the system hands it the tap's intent
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(home, intent)
        // The receivables narrow to this customer and due date, so INV-2404 appears while the
        // customer's other invoices stay out.
        waitUntil("the customer's receivables") { "INV-2404" in texts(home) }
        assertTrue(current(home) is RecievablesFragment)
        assertFalse("INV-2403" in texts(home))
        assertFalse("INV-2401" in texts(home))

        // a due notice of another company is not opened
        val other = push(*message("Notification_Invoice_due_amount", "customerName" to "Sunrise Agro Traders",
            "dateForFilter" to due, "companyGuid" to "company-other"))!!
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(home, tap(other).single())
        idle()
        // A message of another company opens nothing; the toast is shown only after the delivered
        // intent has run on the main looper.
        assertEquals("You are in different company", toast())
    }

    @Test
    fun paymentStatusTapOpensThatInvoice() {
        login()
        // The filter string is a JSON array of key/value pairs that names the invoice to open.
        val n = push(*message("PaymentStatusUpdate", "filterString" to """[{"key":"InvoiceGuid","value":"inv-2402"}]"""))!!
        // Here no home screen is on top, so the tap's single intent starts a fresh activity.
        val home = start(tap(n).single())
        waitUntil("the invoice") { "INV-2402" in texts(home) }
        assertTrue(current(home) is RecievablesFragment)
        assertFalse("INV-2401" in texts(home))
    }

    @Test
    fun newAccountTapOpensTheAccountsTabOrTellsOfTheOtherCompany() {
        login()
        val n = push(*message("Notification_new_account_created", "accountGuid" to "account-coastal",
            "accountName" to "Coastal Seeds Co", "companyGuid" to "company-kaveri", "senderCompanyName" to "Kaveri"))!!
        val home = start(tap(n).single())
        idle()
        assertTrue(current(home) is DashboardAccountsFragment)
        // The message's account guid reaches the accounts fragment as its keyAccountGuId argument.
        assertEquals("account-coastal", current(home)!!.arguments!!.getString("keyAccountGuId"))

        val other = push(*message("Notification_new_account_created", "accountGuid" to "account-x",
            "accountName" to "X", "companyGuid" to "company-other", "senderCompanyName" to "Other Co"))!!
        val home2 = start(tap(other).single())
        idle()
        // For another company the screen shows a dialog naming the sender's company and does not
        // switch to the accounts tab.
        assertTrue(ShadowDialog.getShownDialogs().any { texts(it.window!!.decorView)
            .contains("You are in a different company. Switch to Other Co and go to Accounts Tab.") })
        assertFalse(current(home2) is DashboardAccountsFragment)
    }

    @Test
    fun orderStatusAndChatTapsOpenTheOrderTabThenTheThread() {
        login()
        thread("order-compost", "PO-7781 Sunrise Agro Traders")
        val n = push(*message("OrderStatusUpdate", "filterString" to """[{"key":"OrderGuid","value":"order-compost"}]"""))!!
        // An order update starts two activities, the home screen and the chat thread above it.
        val started = tap(n)
        // the chat with its parent under it: the home screen on its order tab
        val (homeIntent, chatIntent) = started.partition { it.component!!.className == HomeBottomMenuActivity::class.java.name }
        assertEquals(ChatChannelActivity::class.java.name, chatIntent.single().component!!.className)
        // The parent is started first, then the chat, in the order the stack shows them.
        val home = start(homeIntent.single())
        idle()
        assertTrue(current(home) is OrderJourneyFragment)
        val chat = start(chatIntent.single())
        waitUntil("the thread's name") { "PO-7781 Sunrise Agro Traders" in texts(chat) }

        thread("thread-9", "Team chat")
        val c = push(*message("Notification_Chat_Message", "chatChannelId" to "thread-9"))!!
        // first picks the chat among the started intents, whatever parent intents come with it.
        val chat2 = start(tap(c).first { it.component!!.className == ChatChannelActivity::class.java.name })
        waitUntil("the chat thread") { "Team chat" in texts(chat2) }
    }

    @Test
    fun logoutMessageSignsOutAndUnknownCategoriesShowNothing() {
        val home = login()
        // An unknown category posts nothing, so push returns null.
        assertNull(push(*message("SomethingElse")))
        val chat = push(*message("Notification_Chat_Message", "chatChannelId" to "thread-9"))!!
        // LogOut posts a notification and also clears the stored password and user code, finishes
        // the home screen and starts the login screen straight away.
        val n = push(*message("LogOut"))!!
        assertEquals("Heading LogOut", n.extras.getString(Notification.EXTRA_TITLE))
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(home.isFinishing)
        assertEquals("", Utility.getDataFromsharedPrefences(app, app.getString(R.string.pref_key_password)))
        assertEquals("", Utility.getDataFromsharedPrefences(app, app.getString(R.string.pref_key_user_code)))
        assertEquals(LoginActivity::class.java.name, tap(n).single().component!!.className)
        // the older chat notification now opens the login screen in place of the chat
        val old = Robolectric.buildActivity(ChatChannelActivity::class.java, tap(chat).first { it.component!!.className == ChatChannelActivity::class.java.name }).create().get()
        // The chat screen finishes itself at once when nobody is signed in.
        assertTrue(old.isFinishing)
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun localBroadcastOpensTheOrderTab() {
        val home = login()
        idle()
        assertFalse(current(home) is OrderJourneyFragment)
        // nothing in the app sends it: a sender within the app would broadcast this action
        app.sendBroadcast(Intent("com.local.receiver"))
        idle()
        assertTrue(current(home) is OrderJourneyFragment)
        // Besides the tab, the order screen sets the page title to the new purchase string.
        assertEquals(app.getString(R.string.order_journey_new_purchase), home.findViewById<android.widget.TextView>(R.id.page_title).text.toString())
    }
}
