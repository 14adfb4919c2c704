/*
 * Walks the order journey from picking items to the chat opened for a placed order, moving from
 * screen to screen through the activities the app asks for. Each test logs in and starts an order
 * with startNewOrder, taps views, reaches bottom sheets through shown, and starts the next screen
 * with next or start. Once an order is placed, the tests check the chat screen, the Firestore
 * documents under chatChannels, users and notification, and the order row held by BackendServer.
 * parcelled copies an intent through a Parcel, as a device would deliver it, and rotate rebuilds
 * screens while a sheet is showing.
 */
package com.ixsaria.sapsalesapp

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Parcel
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.ixsaria.sapsalesapp.ui.cart.DiscountBottomSheet
import com.ixsaria.sapsalesapp.ui.itemDetails.ItemDetailsActivity
import com.ixsaria.sapsalesapp.ui.orderJourney.SelectImageBottomSheet
import com.ixsaria.sapsalesapp.ui.selectItems.FilterByNameBottomSheet
import com.ixsaria.sapsalesapp.ui.selectItems.QuantityBottomSheet
import com.ixsaria.sapsalesapp.ui.uploadPurchaseOrder.ChangeShipAddressBottomSheet
import com.ixsaria.sapsalesapp.ui.uploadPurchaseOrder.UploadPurchaseOrderActivity
import gun0912.tedimagepicker.builder.TedImagePicker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** Picking items, placing the order from the cart, uploading a purchase order. */
class CartTest : OrderJourneyTest() {

    @Test
    fun pickItemsByTaxCategoryNameQuantityAndPrice() {
        val items = startNewOrder(login(), branch = "Pune") as FragmentActivity
        val list = items.findViewById<RecyclerView>(R.id.rvItems)
        // With a branch chosen, only that branch's items of the selected tax category are listed.
        waitUntil("the branch's GST items") { names(list) == listOf("Drip Kit 1 Acre", "Installation Service") }
        row(list, "Drip Kit 1 Acre").findViewById<View>(R.id.btnAdd).performClick()
        val sheet = shown<QuantityBottomSheet>(items).requireView()
        sheet.findViewById<View>(R.id.btnApply).performClick()
        // An empty quantity is refused before anything else is checked.
        assertEquals("Please enter quantity", toast())
        // a lone decimal point is no quantity either
        sheet.findViewById<EditText>(R.id.etQty).setText(".")
        sheet.findViewById<View>(R.id.btnApply).performClick()
        assertEquals("Please enter quantity", toast())
        sheet.findViewById<View>(R.id.btnAdd_1).performClick()
        sheet.findViewById<View>(R.id.btnAdd_5).performClick()
        sheet.findViewById<EditText>(R.id.etPrice).setText("12000")
        sheet.findViewById<View>(R.id.btnApply).performClick()
        // A price lower than the item's own price is refused; the higher one below is accepted.
        assertEquals("Price can not be decreased from actual price", toast())
        sheet.findViewById<EditText>(R.id.etPrice).setText("13000")
        sheet.findViewById<View>(R.id.btnApply).performClick()
        idle()
        // The cart counter counts items added, not units.
        assertEquals("1", items.findViewById<TextView>(R.id.tvCardCount).text.toString())
        // The chosen price is shown on the row in rupees, with thousands grouping and two
        // decimals.
        assertTrue(texts(row(list, "Drip Kit 1 Acre")).contains("₹13,000.00"))

        // the other tax category empties the cart once confirmed
        items.findViewById<View>(R.id.radioButtonNonGst).performClick()
        // A non-empty cart makes the category switch ask first.
        val confirm = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("Your cart will be cleared. Are you sure want to switch ?", shadowOf(confirm).message)
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil("non-GST items") { names(list) == listOf("Organic Compost 50 kg") }
        // Confirming the switch empties the cart, so the counter drops back to 0.
        assertEquals("0", items.findViewById<TextView>(R.id.tvCardCount).text.toString())
        items.findViewById<View>(R.id.radioButtonGst).performClick()
        // The cart is empty now, so switching back only needs the list to reload.
        waitUntil("GST items") { names(list) == listOf("Drip Kit 1 Acre", "Installation Service") }

        items.findViewById<View>(R.id.linFilter).performClick()
        val filter = shown<FilterByNameBottomSheet>(items).requireView()
        // The item-name field is found by its hint, and the lower-case text still matches the
        // capitalised item.
        find<EditText>(filter, "Item Name").setText("drip")
        filter.findViewById<View>(R.id.btn_save).performClick()
        waitUntil("the filtered list") { names(list) == listOf("Drip Kit 1 Acre") }

        row(list, "Drip Kit 1 Acre").findViewById<View>(R.id.relProduct).performClick()
        val details = next()
        // Tapping the product area opens ItemDetailsActivity.
        assertEquals(ItemDetailsActivity::class.java, details.javaClass)
        assertTrue(texts(details).contains("Drip Kit 1 Acre"))
        // Pune holds 5 of them
        details.findViewById<EditText>(R.id.etQty).setText("6")
        details.findViewById<View>(R.id.btnAdd).performClick()
        // Six units are more than the five in stock, so the item is refused and the details screen
        // stays open.
        assertEquals("Added Quantity is more than available stock", toast())
        assertFalse(details.isFinishing)
        details.findViewById<EditText>(R.id.etQty).setText("3")
        details.findViewById<View>(R.id.btnAdd).performClick()
        assertEquals("Item added successfully", toast())
        // An accepted quantity closes the details screen.
        assertTrue(details.isFinishing)
    }

    @Test
    fun placeOrderFromCartWithDiscountAndOtherShipAddress() {
        val items = startNewOrder(login()) as FragmentActivity
        items.findViewById<View>(R.id.frameCart).performClick()
        // With nothing in the cart, an alert is shown instead of the cart screen.
        assertEquals("Your cart is empty", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        addToCart(items, "Drip Kit 1 Acre", R.id.btnAdd_5)
        addToCart(items, "Installation Service", R.id.btnAdd_1)
        items.findViewById<View>(R.id.frameCart).performClick()
        val cart = next() as FragmentActivity
        // Line totals 62,500 and 2,000 sum to 64,500.
        assertTrue(texts(cart).containsAll(listOf("₹62,500.00", "₹2,000.00", "₹64,500.00")))
        row(cart.findViewById(R.id.rvCarts), "Drip Kit 1 Acre").findViewById<View>(R.id.tv_add_discount).performClick()
        val discount = shown<DiscountBottomSheet>(cart).requireView()
        // a lone decimal point applies nothing
        discount.findViewById<EditText>(R.id.et_precentage).setText(".")
        discount.findViewById<View>(R.id.btnApply).performClick()
        discount.findViewById<EditText>(R.id.et_precentage).setText("10")
        discount.findViewById<View>(R.id.btnApply).performClick()
        idle()
        // 10 percent of the 62,500 line is 6,250.
        assertEquals("₹6,250.00", cart.findViewById<TextView>(R.id.tvDiscountTotal).text.toString())
        // 64,500 minus the 6,250 discount gives 58,250.
        assertEquals("₹58,250.00", cart.findViewById<TextView>(R.id.tvGrandTotal).text.toString())

        cart.findViewById<View>(R.id.btn_confirm).performClick()
        // Confirm checks the P.O. number first, then its date.
        assertEquals("Please enter P.O Number", toast())
        find<EditText>(cart.window.decorView, "Enter P.O Number").setText("PO-9001")
        cart.findViewById<View>(R.id.btn_confirm).performClick()
        assertEquals("Please select P.O Date", toast())
        // Takes the day the picker proposes.
        pickDate(cart.findViewById(R.id.tvPODate))
        find<EditText>(cart.window.decorView, "Enter Remarks").setText("Deliver to the farm gate")
        // the customer's purchase order, photographed earlier, from the gallery
        TedImagePicker.hostUris = listOf(photo("po-9001.jpg"))
        cart.findViewById<View>(R.id.frameUpload).performClick()
        shown<SelectImageBottomSheet>(cart).requireView().findViewById<View>(R.id.tv_gallery).performClick()
        idle()
        // The chosen gallery photo shows in the selected-image area.
        assertEquals(View.VISIBLE, cart.findViewById<View>(R.id.relSelectedImage).visibility)
        cart.findViewById<View>(R.id.btn_confirm).performClick()

        val addresses = next() as FragmentActivity
        // The default addresses load asynchronously, so the ship-to name is awaited.
        waitUntil("the default addresses") { addresses.findViewById<TextView>(R.id.tv_ship_company_name).text.isNotEmpty() }
        assertEquals("Green Valley Farms - Unit 1", addresses.findViewById<TextView>(R.id.tv_ship_company_name).text.toString())
        addresses.findViewById<View>(R.id.btnChangeShipAddress).performClick()
        val ship = shown<ChangeShipAddressBottomSheet>(addresses).requireView()
        row(ship.findViewById(R.id.rv_ship_to_address), "Green Valley Farms - Unit 2").findViewById<View>(R.id.rb_ship_address).performClick()
        idle()
        // The radio button in the sheet's row replaces the shown ship-to address.
        assertEquals("Green Valley Farms - Unit 2", addresses.findViewById<TextView>(R.id.tv_ship_company_name).text.toString())
        addresses.findViewById<View>(R.id.btn_confirm).performClick()

        val chat = awaitChat()
        assertEquals("Order Placed Successfully", toast())
        // Placing the order finishes the item, cart and address screens together.
        assertTrue(items.isFinishing && cart.isFinishing && addresses.isFinishing)
        assertEquals("PO-9001", chat.findViewById<TextView>(R.id.page_title).text.toString())
        // 56,250 is the discounted line: 62,500 minus 6,250.
        assertTrue(messages(chat).containsAll(listOf("Deliver to the farm gate", "Drip Kit 1 Acre", "Installation Service", "₹56,250.00")))

        // the thread, its messages, the members' links and the notifications are in Firestore
        val thread = thread("PO-9001")
        assertEquals("active", thread.getString("status"))
        assertEquals("Green Valley Farms", thread.getString("customerName"))
        assertEquals("Mumbai", thread.getString("branchName"))
        // The members are listed as sales person, the customer's contact, then the manager.
        assertEquals(listOf("user-sales-1_salesPerson", "cp-user-greenvalley-1_contactPerson", "user-manager-1_salesPerson"), thread.get("threadJoinedUserList"))
        // Sorted, so the order in which the three messages were written does not matter.
        assertEquals(listOf("ItemListObject", "MediaMessage", "TextMessge"), docs("chatChannels/${thread.id}/message").map { it.getString("messageType") }.sorted())
        assertTrue(docs("users/user-sales-1_salesPerson/UserEngagedChatChannels").any { it.id == thread.id })
        assertTrue(docs("users/cp-user-greenvalley-1_contactPerson/UserEngagedChatChannels").any { it.id == thread.id })
        // Exactly one notification is written for the customer's contact, headed with the P.O.
        // number.
        val note = docs("notification/company-kaveri/notificatonMessage/cp-user-greenvalley-1_contactPerson/FUserNotification").single()
        assertEquals("PO-9001", note.getString("messageHeading"))
        // and the backend holds the order with the chosen address and the discount
        val order = BackendServer.rows("orders").single { it["orderRefNo"].asString == "PO-9001" }
        // The order's guid equals the chat thread's id.
        assertEquals(thread.id, order["orderGuid"].asString)
        assertEquals("address-gv-ship-2", order["shipToAddressGuid"].asString)
        // 58,250 × 1.18 = 68,735, within 0.01.
        assertEquals(58250.0 * 1.18, order["totalAmount"].asDouble, 0.01)
        // The single attachment is the gallery photo.
        assertEquals(1, order.getAsJsonArray("attachments").size())
    }

    @Test
    fun theQuantityDiscountAndPhotoSheetsOutliveTheDeviceTurning() {
        val items = startNewOrder(login()) as FragmentActivity
        addToCart(items, "Drip Kit 1 Acre", R.id.btnAdd_1)
        // Opening the quantity sheet again for an item already in the cart.
        row(items.findViewById(R.id.rvItems), "Drip Kit 1 Acre").findViewById<View>(R.id.btnAdd).performClick()
        shown<QuantityBottomSheet>(items)
        // rotate returns the recreated activity; the old one must not be used after it.
        rotate(items).findViewById<View>(R.id.frameCart).performClick()
        val cart = next() as FragmentActivity
        row(cart.findViewById(R.id.rvCarts), "Drip Kit 1 Acre").findViewById<View>(R.id.tv_add_discount).performClick()
        shown<DiscountBottomSheet>(cart)
        val turned = rotate(cart) as FragmentActivity
        assertTrue(texts(turned).contains("Drip Kit 1 Acre"))
        turned.findViewById<View>(R.id.frameUpload).performClick()
        shown<SelectImageBottomSheet>(turned)
        // Recreating the screen with the photo sheet showing leaves it running.
        assertFalse(rotate(turned).isFinishing)
    }

    @Test
    fun orderRefusedByTheBackendStaysOnAddresses() {
        val items = startNewOrder(login()) as FragmentActivity
        addToCart(items, "Drip Kit 1 Acre", R.id.btnAdd_1)
        items.findViewById<View>(R.id.frameCart).performClick()
        val cart = next() as FragmentActivity
        // Only a number and a date are given, with no remarks or photo, and confirm still moves
        // on.
        find<EditText>(cart.window.decorView, "Enter P.O Number").setText("PO-7782")
        pickDate(cart.findViewById(R.id.tvPODate))
        cart.findViewById<View>(R.id.btn_confirm).performClick()
        val addresses = next()
        waitUntil("the default addresses") { addresses.findViewById<TextView>(R.id.tv_ship_company_name).text.isNotEmpty() }
        // The backend refuses a P.O. number already placed for this customer, and that refusal
        // arrives as a toast.
        assertEquals("Purchase order PO-7782 is already placed for Green Valley Farms", awaitToast { addresses.findViewById<View>(R.id.btn_confirm).performClick() })
        assertFalse(addresses.isFinishing)
        assertNull(shadowOf(app).nextStartedActivity)
        // No chat channel is written for a refused order.
        assertTrue(docs("chatChannels").isEmpty())
    }

    @Test
    fun uploadPurchaseOrderWithPhotosOpensItsChat() {
        // the manager, who has no manager of her own, uploads it
        val upload = startNewOrder(login("9876500001", "Manager@123"), type = R.id.rbUpload) as FragmentActivity
        assertEquals(UploadPurchaseOrderActivity::class.java, upload.javaClass)
        // The upload screen loads its default addresses asynchronously.
        waitUntil("the default addresses") { upload.findViewById<TextView>(R.id.tv_bill_company_name).text.isNotEmpty() }
        val submit = upload.findViewById<View>(R.id.btn_create_group)
        submit.performClick()
        assertEquals("Please enter PO Number", toast())
        find<EditText>(upload.window.decorView, "Enter P.O Number").setText("PO-UP-1")
        submit.performClick()
        assertEquals("Please select date", toast())
        pickDate(upload.findViewById(R.id.edit_text_po_date))
        submit.performClick()
        // Submit checks the number, then the date, then that an attachment is present.
        assertEquals("Please select attachment", toast())

        // a photo taken with the camera
        upload.findViewById<View>(R.id.frameUpload).performClick()
        shown<SelectImageBottomSheet>(upload).requireView().findViewById<View>(R.id.tv_camera).performClick()
        val camera = forResult(upload)
        // The screen is started from a parcelled copy of the intent, as another activity would
        // receive it.
        val addImages = start(parcelled(camera.intent)) as FragmentActivity
        // The first cell of the grid is the camera tile.
        rowAt(addImages.findViewById(R.id.rv), 0).findViewById<View>(R.id.rel_camera).performClick()
        val shot = forResult(addImages)
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.action)
        // The capture result is delivered as RESULT_OK, with the new photo's uri as data.
        shadowOf(addImages).receiveResult(shot.intent, Activity.RESULT_OK, Intent().setData(photo("po-page-1.jpg")))
        addImages.findViewById<View>(R.id.btn_save).performClick()
        // The collected result goes back to the upload screen as a parcelled copy, with the result
        // code it set.
        shadowOf(upload).receiveResult(camera.intent, shadowOf(addImages).resultCode, parcelled(shadowOf(addImages).resultIntent))
        // and one from the gallery
        TedImagePicker.hostUris = listOf(photo("po-page-2.jpg"))
        upload.findViewById<View>(R.id.frameUpload).performClick()
        shown<SelectImageBottomSheet>(upload).requireView().findViewById<View>(R.id.tv_gallery).performClick()
        idle()
        // One camera photo plus one gallery photo gives two images.
        assertEquals(2, upload.findViewById<RecyclerView>(R.id.rv_images).adapter!!.itemCount)
        submit.performClick()

        val chat = awaitChat()
        assertEquals("Order Placed Successfully", toast())
        assertTrue(upload.isFinishing)
        assertTrue(texts(chat).contains("PO-UP-1"))
        val thread = thread("PO-UP-1")
        // Firestore may give back a Long here, so the value is read as a Number before comparing.
        assertEquals(1, (thread.get("orderFrom") as Number).toInt())
        // Only two members: the manager uploading and the customer's contact.
        assertEquals(listOf("user-manager-1_salesPerson", "cp-user-greenvalley-1_contactPerson"), thread.get("threadJoinedUserList"))
        val messages = docs("chatChannels/${thread.id}/message")
        // One media message per photo, plus one text message.
        assertEquals(listOf("MediaMessage", "MediaMessage", "TextMessge"), messages.map { it.getString("messageType") }.sorted())
        val order = BackendServer.rows("orders").single { it["orderRefNo"].asString == "PO-UP-1" }
        assertEquals(2, order.getAsJsonArray("attachments").size())
    }

    /** The item names the list shows. */
    fun names(list: RecyclerView): List<String> = rows(list).map { it.first() }

    /** The intent as another screen receives it on a device: a copy, not the same objects. */
    fun parcelled(intent: Intent): Intent {
        val parcel = Parcel.obtain()
        // Writing flattens the intent's extras and data into the parcel, so nothing shared with
        // the original is reused.
        intent.writeToParcel(parcel, 0)
        // Rewinds to the start; reading begins at the current position, which is at the end after
        // writing.
        parcel.setDataPosition(0)
        // The parcel is recycled only after the copy has been built from it.
        return Intent.CREATOR.createFromParcel(parcel).also { parcel.recycle() }
    }
}
