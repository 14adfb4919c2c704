/*
 * Opens single invoices from the signed-in user's receivables list and checks what each row and
 * the invoice screen do. The invoice screen holds four pager pages, timeline, details, payment and
 * credit note, which the tests read through the FragmentPagerAdapter's fragments once the adapter
 * is set and the looper is idle. Row actions are checked through the intents they start or the
 * toasts they show: a map for a timeline location, a view of the attachment URL, a share of a
 * rendered PNG, and the mail screen, whose sent message lands in the backend outbox. Expected
 * dates are formatted from the stored invoice, so they follow the screen's format without
 * hard-coding a date.
 */
package com.ixsaria.sapsalesapp

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import backend.BackendServer
import com.ixsaria.sapsalesapp.ui.mail.MailActivity
import com.ixsaria.sapsalesapp.ui.recievable_timeline.ReceivableTimelineTabActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import java.io.File
import java.sql.Timestamp
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.util.Locale

/** One invoice of the receivables list: its timeline tabs, the overdue mail, attachment, share, credit. */
class InvoiceTest : AppTest() {

    @Test
    fun timelineTabsShowTheInvoiceHistoryDetailsAndPayments() {
        val home = login()
        invoiceRow(openReceivables(home), "INV-2402").findViewById<View>(R.id.card_view).performClick()
        val invoice = next()
        assertEquals(ReceivableTimelineTabActivity::class.java, invoice.javaClass)
        // The adapter appears once the invoice has loaded, and the idle that follows lets the
        // fragments build their views before page reads them.
        waitUntil("the tabs") { invoice.findViewById<ViewPager>(R.id.viewPager).adapter != null }
        idle()
        assertTrue(texts(invoice).containsAll(listOf("Green Valley Farms", "INV-2402", "TIMELINE", "DETAILS", "PAYMENT", "CREDIT NOTE")))
        val timeline = page(invoice, 0)
        // The due date is derived from the stored invoice, so the test does not depend on a fixed
        // date string.
        assertTrue(texts(timeline).containsAll(listOf(shown("inv-2402", "collectionDueOnDate"),
            "18.15140, 74.58150", "Customer will pay after the harvest sale")))
        timeline.findViewById<View>(R.id.tv_details).performClick()
        // The timeline shows the coordinates to five decimals, while the map intent carries six,
        // as geo:18.151400,74.581500.
        assertEquals(Uri.parse("geo:18.151400,74.581500"), shadowOf(app).nextStartedActivity.data)
        assertTrue(texts(page(invoice, 1)).containsAll(listOf("Partial", "Green Valley Farms", "Ravi Kumar", "Mumbai",
            "₹59,000.00", "₹20,000.00", "₹39,000.00", "15")))
        assertTrue(texts(page(invoice, 2)).containsAll(listOf("PAY-9002", "₹20,000.00")))
        assertTrue(texts(page(invoice, 3)).contains("No records found"))
    }

    @Test
    fun timelineEntryWithoutLocationAndCreditNotes() {
        val home = login()
        val rv = openReceivables(home)
        invoiceRow(rv, "INV-2407").findViewById<View>(R.id.card_view).performClick()
        var invoice = next()
        waitUntil("the tabs") { invoice.findViewById<ViewPager>(R.id.viewPager).adapter != null }
        idle()
        page(invoice, 0).findViewById<View>(R.id.tv_details).performClick()
        // A timeline entry without coordinates shows a toast instead of starting a map.
        assertEquals("Details not found", toast())
        assertNull(shadowOf(app).nextStartedActivity)
        // Back finishes the invoice screen, and the receivables list is then reused to open
        // INV-2404.
        invoice.findViewById<View>(R.id.iv_back).performClick()
        assertTrue(invoice.isFinishing)
        invoiceRow(rv, "INV-2404").findViewById<View>(R.id.card_view).performClick()
        invoice = next()
        waitUntil("the tabs") { invoice.findViewById<ViewPager>(R.id.viewPager).adapter != null }
        idle()
        // INV-2404 has no timeline entries but does have a credit note.
        assertTrue(texts(page(invoice, 0)).contains("No records found"))
        assertTrue(texts(page(invoice, 3)).containsAll(listOf("CN-3001", "₹2,000.00")))
    }

    @Test
    fun overdueMailIsCheckedEditedAndSent() {
        val home = login()
        val rv = openReceivables(home)
        invoiceRow(rv, "INV-2403").findViewById<View>(R.id.lin_mail).performClick()
        val mail = next()
        assertEquals(MailActivity::class.java, mail.javaClass)
        // The first three EditTexts, in view order, are taken as the recipients, the subject and
        // the body.
        val (to, subject, body) = editTexts(mail)
        waitUntil("the reminder") { subject.text.isNotEmpty() }
        assertEquals("accounts@sunrise-agro.example,imran@sunrise-agro.example", to.text.toString())
        assertEquals("Payment reminder: invoice INV-2403 (INR 35,400.00 due)", subject.text.toString())
        assertTrue(body.text.startsWith("Dear Sunrise Agro Traders,"))
        to.setText("accounts@sunrise-agro.example,imran")
        mail.findViewById<View>(R.id.btn_save).performClick()
        // Each comma-separated address is checked and the first invalid one is named, so an empty
        // field is named as the empty string.
        assertEquals("imran is not a valid Email Address", toast())
        to.setText("")
        mail.findViewById<View>(R.id.btn_save).performClick()
        assertEquals(" is not a valid Email Address", toast())
        // Half a second of idling after the refusals confirms that neither attempt reached the
        // outbox.
        idleFor(500)
        assertTrue(BackendServer.outbox().isEmpty())
        to.setText("accounts@sunrise-agro.example,imran@sunrise-agro.example")
        body.setText(body.text.toString() + "\nPlease call me when the cheque is ready.")
        mail.findViewById<View>(R.id.btn_save).performClick()
        waitUntil("the sent mail") { mail.isFinishing }
        assertEquals("Email sent successfully", toast())
        val sent = BackendServer.outbox().single()
        // The comma-separated recipients are sent as a JSON array, kept in the order they were
        // typed.
        assertEquals(listOf("accounts@sunrise-agro.example", "imran@sunrise-agro.example"), sent.getAsJsonArray("to").map { it.asString })
        assertEquals("Payment reminder: invoice INV-2403 (INR 35,400.00 due)", sent.get("subject").asString)
        assertTrue(sent.get("body").asString.endsWith("\nPlease call me when the cheque is ready."))
        // a paid invoice's row offers the mail too
        invoiceRow(rv, "INV-2406").findViewById<View>(R.id.lin_mail).performClick()
        val paid = editTexts(next())[1]
        waitUntil("the paid invoice's reminder") { paid.text.toString() == "Payment reminder: invoice INV-2406 (INR 0.00 due)" }
    }

    @Test
    fun rowOpensAttachmentSharesItselfAndShowsCredit() {
        val home = login()
        val rv = openReceivables(home)
        invoiceRow(rv, "INV-2403").findViewById<View>(R.id.layout_download).performClick()
        val view = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        // The attachment URL is the backend base with its api/V2/ suffix removed, followed by the
        // invoice's file path.
        assertEquals(BackendServer.baseUrl().removeSuffix("api/V2/") + "files/invoice/inv-2403.html", view.dataString)
        invoiceRow(rv, "INV-2407").findViewById<View>(R.id.layout_download).performClick()
        assertEquals("No attachment", toast())
        assertNull(shadowOf(app).nextStartedActivity)
        // The credit icon is hidden for INV-2403 and shown for INV-2404, whose tooltip shows the
        // amount unformatted, as 2000.0.
        assertEquals(View.GONE, invoiceRow(rv, "INV-2403").findViewById<View>(R.id.iv_credit_amount).visibility)
        invoiceRow(rv, "INV-2404").findViewById<View>(R.id.iv_credit_amount).performClick()
        val tooltip = shadowOf(app).latestPopupWindow
        assertTrue(tooltip.isShowing)
        assertEquals(listOf("Credit amount: 2000.0"), texts(tooltip.contentView))
        // as on a device, the app's external files lie under the external storage (FileProvider's external-path)
        ShadowEnvironment.setExternalStorageDirectory(
            generateSequence(app.getExternalFilesDir(null)) { it.parentFile }.first { it.name == "Android" }.parentFile!!.toPath())
        // Sharing writes invoice.png under the app's external pictures directory and sends it as a
        // content URI of this package's provider, so it depends on the storage setup above.
        invoiceRow(rv, "INV-2404").findViewById<View>(R.id.lay_share).performClick()
        val share = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("image/png", share.type)
        val image = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.ixsaria.sapsalesapp.provider", image.authority)
        assertTrue(image.path!!.endsWith("/invoice.png"))
        assertTrue(File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "invoice.png").length() > 0)
    }

    /** The view of the pager's page at this position. */
    private fun page(activity: Activity, position: Int): View =
        (activity.findViewById<ViewPager>(R.id.viewPager).adapter as FragmentPagerAdapter).getItem(position).requireView()

    /** A date of the stored invoice as the screens show it. */
    private fun shown(guid: String, field: String): String {
        // LocalDateTime.parse needs the stored value in ISO form, and noon on 5 March 2026 would
        // be shown as 05 Mar 2026.
        val stored = invoice(guid).get(field).asString
        return SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(Timestamp.valueOf(LocalDateTime.parse(stored)))
    }

    /**
     * Walks the tree depth-first in child order, which fixes the positions that the destructuring
     * and the [1] index rely on.
     */
    private fun editTexts(view: View): List<EditText> = when (view) {
        is EditText -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { editTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Starts from the window's decor view, so every EditText in the activity's layout is found.
     */
    private fun editTexts(activity: Activity) = editTexts(activity.window.decorView)
}
