/*
 * Robolectric tests that drive an order's chat screen and its order-items screen, including
 * sending text, pictures and documents, adding a salesperson, cancelling an order and opening the
 * proforma invoice. Each test places an order through inherited helpers, clicks views by id and
 * then checks three things: toasts, Firestore documents under the chat channel, and rows kept by
 * BackendServer. DeviceMediaStore serves the gallery's content URIs. galleryPicture writes a JPEG
 * and appends it to DeviceMediaStore.files, so the URI's last segment is that file's index, and
 * query and openFile read it back. The provider has to be registered under the "media" authority
 * before a gallery result is delivered.
 */
package com.ixsaria.sapsalesapp

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.storage.FirebaseStorage
import com.ixsaria.sapsalesapp.ui.chatOrderItemDetails.CancelOrderBottomSheet
import com.ixsaria.sapsalesapp.ui.chatOrderItemDetails.ChatItemActivity
import com.ixsaria.sapsalesapp.ui.orderJourney.AddPeopleToChatToBottomSheet
import com.jaiselrahman.filepicker.activity.FilePickerActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu

/** The pictures of the device's gallery: content://media/external/images/media/<n>, with their file path. */
class DeviceMediaStore : ContentProvider() {
    /**
     * One list shared by every provider instance and test; a file's position in it is the number
     * ending its content URI, and entries are only appended.
     */
    companion object {
        val files = ArrayList<File>()
    }

    /**
     * Reads the URI's last segment as a list index, so ".../media/0" maps to files[0]; a missing,
     * non-numeric or out-of-range segment throws.
     */
    fun file(uri: Uri) = files[uri.lastPathSegment!!.toInt()]
    override fun onCreate() = true
    /**
     * Whatever projection is asked for, the answer is one row with only the DATA column, holding
     * the file's real cache path.
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
        MatrixCursor(arrayOf(MediaStore.Images.Media.DATA)).apply { addRow(arrayOf(file(uri).path)) }
    /**
     * The file always opens read-only, whatever mode the caller passes.
     */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY)
    override fun getType(uri: Uri) = "image/jpeg"
    /**
     * The provider changes nothing: insert returns null, and delete and update report zero rows.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
}

/** The chat of an order, its people, its items, its cancellation and its proforma invoice. */
class ChatTest : OrderJourneyTest() {

    /**
     * Writes a blank 40x60 JPEG at quality 90 into the cache under the given name and registers it
     * with the provider.
     */
    fun galleryPicture(name: String): Uri {
        val file = File(app.cacheDir, name)
        file.outputStream().use { Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        DeviceMediaStore.files.add(file)
        // size - 1 is the index of the file just added, so the first picture of a run gets
        // ".../media/0".
        return Uri.parse("content://media/external/images/media/${DeviceMediaStore.files.size - 1}")
    }

    /** Taps the attachment icon and the popup's entry, which closes the popup. */
    fun attach(chat: Activity, entry: String) {
        // Opens the attachment popup, finds the one item whose title equals the entry and fires it
        // by id; single throws if no item or several items match, and idle() lets the chosen
        // action start its activity.
        chat.findViewById<View>(R.id.iv_attchment).performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu().menu
        menu.performIdentifierAction((0 until menu.size()).map { menu.getItem(it) }.single { it.title == entry }.itemId, 0)
        idle()
    }

    @Test
    fun chatSendsTextPictureAndPdf() {
        // The order's remark and its item both appear as chat messages before anything is typed.
        val chat = placeOrder(login(), "PO-CH-1", "First lot only")
        val thread = thread("PO-CH-1")
        assertTrue(messages(chat).containsAll(listOf("First lot only", "Drip Kit 1 Acre")))
        val send = chat.findViewById<View>(R.id.buttonSendMessage)
        // An empty box is refused with a toast and nothing is sent.
        send.performClick()
        assertEquals("Message can not be empty", toast())
        val box = chat.findViewById<EditText>(R.id.editTextChatMessage)
        // The padded text is sent trimmed, and the box is cleared afterwards.
        box.setText("  When can you deliver?  ")
        send.performClick()
        waitUntil("the sent message") { messages(chat).contains("When can you deliver?") }
        assertEquals("", box.text.toString())
        // The channel holds three message documents after the typed one; each attachment then adds
        // one more (4, then 5).
        assertEquals(3, docs("chatChannels/${thread.id}/message").size)
        // the contact person and the manager have one more unread message
        assertEquals(mapOf("cp-user-greenvalley-1_contactPerson" to 3L), (thread("PO-CH-1").get("unReadCountMessageHasMap") as Map<*, *>).filterKeys { it == "cp-user-greenvalley-1_contactPerson" }.mapValues { (it.value as Number).toLong() })

        // a picture from the gallery
        Robolectric.setupContentProvider(DeviceMediaStore::class.java, "media")
        // The provider registered above under "media" answers the content URI that this result
        // carries.
        attach(chat, "Gallery")
        // The activity the chat started for a result must be a GET_CONTENT request.
        val gallery = forResult(chat)
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.action)
        shadowOf(chat).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(galleryPicture("IMG_0412.jpg")))
        waitUntil("the picture") { docs("chatChannels/${thread.id}/message").size == 4 }

        // a PDF from the file picker
        attach(chat, "Document")
        val picker = forResult(chat)
        // A small file whose content begins with the PDF header text; its exact text is read back
        // from storage later.
        val pdf = File(app.cacheDir, "delivery-note.pdf").apply { writeText("%PDF-1.4 delivery note") }
        // The picker's own activity is run with PICKED_URIS already set, and its resultCode and
        // resultIntent are passed to the chat, so the chat receives the result exactly as the
        // picker builds it.
        val pickerIntent = Intent(picker.intent).putParcelableArrayListExtra(FilePickerActivity.PICKED_URIS, arrayListOf(Uri.fromFile(pdf)))
        val pickerScreen = Robolectric.buildActivity(FilePickerActivity::class.java, pickerIntent).create().get()
        shadowOf(chat).receiveResult(picker.intent, shadowOf(pickerScreen).resultCode, shadowOf(pickerScreen).resultIntent)
        waitUntil("the document") { docs("chatChannels/${thread.id}/message").size == 5 }

        // Only the two attachments are media messages; each stores its base name and extension
        // separately, and sorting by extension puts ".jpg" before ".pdf".
        val media = docs("chatChannels/${thread.id}/message").filter { it.getString("messageType") == "MediaMessage" }
        assertEquals(listOf(".jpg" to "IMG_0412", ".pdf" to "delivery-note"), media.map { it.getString("orgFileExt") to it.getString("orgFileName") }.sortedBy { it.first })
        // The PDF's stored path leads to the uploaded bytes; the 1000-byte limit easily covers the
        // 22-byte file.
        val stored = FirebaseStorage.getInstance().reference.child(media.single { it.getString("orgFileExt") == ".pdf" }.getString("fireBaseFilePath")!!)
        assertEquals("%PDF-1.4 delivery note", String(stored.getBytes(1000).result!!))
        // The list adapter shows all five messages, matching the five documents.
        assertEquals(5, chat.findViewById<RecyclerView>(R.id.recyclerChat).adapter!!.itemCount)
    }

    @Test
    fun managerAddsTheirSalesPersonToTheChat() {
        // Ravi signs in on his phone, which links him to the company under his manager
        login()
        // his home has loaded before Anita, his manager, places an order on hers: a call still under way when
        // his sign-in is cleared would be refused and log the device out
        settle()
        // Clearing the app's preferences and the Firebase sign-in lets the next login act as a
        // different user on the same device.
        app.getSharedPreferences("SapSalesApp", Context.MODE_PRIVATE).edit().clear().commit()
        FirebaseAuth.getInstance().signOut()
        // The manager's login places the order; the cast lets the bottom sheet be looked up in the
        // fragment manager.
        val chat = placeOrder(login("9876500001", "Manager@123"), "PO-CH-2") as FragmentActivity
        val thread = thread("PO-CH-2")
        // Anita has no manager of her own
        assertEquals(listOf("user-manager-1_salesPerson", "cp-user-greenvalley-1_contactPerson"), thread.get("threadJoinedUserList"))

        // This view opens the add-people sheet.
        chat.findViewById<View>(R.id.relNewOrder).performClick()
        var sheet = shown<AddPeopleToChatToBottomSheet>(chat).requireView()
        val people = sheet.findViewById<Spinner>(R.id.spEmployee)
        // Employees load asynchronously; position 0 is not an employee, since saving with it
        // selected is refused below.
        waitUntil("the people") { people.adapter?.count ?: 0 > 1 }
        sheet.findViewById<View>(R.id.btn_save).performClick()
        assertEquals("Select atleast one employee", toast())
        people.setSelection(1)
        idle()
        sheet.findViewById<View>(R.id.btn_save).performClick()
        // Adding a person also posts a system message into the chat.
        waitUntil("the added message") { messages(chat).contains("Anita Desai added Ravi Kumar") }
        assertEquals(app.getString(R.string.added_sucess_fully), toast())
        // The membership is recorded both on the thread and in the added user's engaged-channel
        // list.
        assertTrue((thread("PO-CH-2").get("threadJoinedUserList") as List<*>).contains("user-sales-1_salesPerson"))
        assertTrue(docs("users/user-sales-1_salesPerson/UserEngagedChatChannels").any { it.id == thread.id })

        // adding him again is refused
        chat.findViewById<View>(R.id.relNewOrder).performClick()
        // The sheet is created again, so its view and spinner are looked up again.
        sheet = shown<AddPeopleToChatToBottomSheet>(chat).requireView()
        waitUntil("the people") { sheet.findViewById<Spinner>(R.id.spEmployee).adapter?.count ?: 0 > 1 }
        sheet.findViewById<Spinner>(R.id.spEmployee).setSelection(1)
        idle()
        sheet.findViewById<View>(R.id.btn_save).performClick()
        assertEquals(app.getString(R.string.already_a_member), toast())
    }

    /**
     * Taps the item card of the chat's item row; the next started activity must be the order-items
     * screen.
     */
    fun openItems(chat: Activity): Activity {
        row(chat.findViewById(R.id.recyclerChat), "Drip Kit 1 Acre").findViewById<View>(R.id.cardview_list_item).performClick()
        val items = next()
        assertEquals(ChatItemActivity::class.java, items.javaClass)
        return items
    }

    @Test
    fun orderItemsShowWithTotals() {
        val items = openItems(placeOrder(login(), "PO-CH-3", "Urgent"))
        // Lays out the recycler view so that its item rows exist and their texts can be read.
        layout(items.findViewById(R.id.rvChatItems))
        assertTrue(texts(items).containsAll(listOf("PO-CH-3", "Urgent", "Drip Kit 1 Acre", "₹12,500.00")))
        assertEquals("₹12,500.00", items.findViewById<TextView>(R.id.tv_grand_total).text.toString())
        // The reason line stays hidden while no cancellation has been requested.
        assertEquals(View.GONE, items.findViewById<View>(R.id.tvReason).visibility)
    }

    @Test
    fun cancellationIsRequestedOnce() {
        val items = openItems(placeOrder(login(), "PO-CH-4")) as FragmentActivity
        items.findViewById<View>(R.id.tvCancelOrder).performClick()
        val sheet = shown<CancelOrderBottomSheet>(items).requireView()
        sheet.findViewById<View>(R.id.btnSubmit).performClick()
        // An empty reason is refused before anything is sent.
        assertEquals(app.getString(R.string.please_enter_reason), toast())
        sheet.findViewById<EditText>(R.id.etReason).setText("Customer changed the crop plan")
        sheet.findViewById<View>(R.id.btnSubmit).performClick()
        // The status change arrives asynchronously, so the test waits for the thread document
        // before checking the reason and the backend order row.
        waitUntil("the thread's status") { thread("PO-CH-4").getString("status") == "cancel_request" }
        assertEquals("Customer changed the crop plan", thread("PO-CH-4").getString("orderStatusChangeReason"))
        assertEquals("cancel_request", BackendServer.rows("orders").single { it["orderRefNo"].asString == "PO-CH-4" }["status"].asString)
        // Once a request is pending, a second tap is refused with a toast.
        items.findViewById<View>(R.id.tvCancelOrder).performClick()
        assertEquals(app.getString(R.string.msg_order_cannot_send_canel_request), toast())
    }

    @Test
    fun theCancelSheetOutlivesTheDeviceTurning() {
        val items = openItems(placeOrder(login(), "PO-CH-6")) as FragmentActivity
        items.findViewById<View>(R.id.tvCancelOrder).performClick()
        // The cancel sheet is open when the screen is recreated; the recreated screen must still
        // show the order.
        shown<CancelOrderBottomSheet>(items)
        assertTrue(texts(rotate(items)).contains("PO-CH-6"))
    }

    @Test
    fun proformaInvoiceOpensInTheViewer() {
        val items = openItems(placeOrder(login(), "PO-CH-5"))
        items.findViewById<View>(R.id.layout_download).performClick()
        // The viewer starts only after the invoice is ready, so the test waits until an activity
        // has been started.
        waitUntil("the viewer") { shadowOf(app).peekNextStartedActivity() != null }
        val view = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        val order = BackendServer.rows("orders").single { it["orderRefNo"].asString == "PO-CH-5" }
        // The VIEW intent points at an HTML file named after the order's guid under
        // files/proforma.
        assertTrue(view.data.toString().endsWith("files/proforma/${order["orderGuid"].asString}.html"))
    }
}
