/*
 * Shows the shared cart list kept in MyApplication.cartList, lets the user change quantities,
 * apply discounts and delete lines, and recomputes the order totals after each change. It also
 * collects a purchase order date and one purchase order attachment. The attachment can be a camera
 * photo, a gallery image, or a PDF whose pages are rendered to PNG images. On confirm it copies
 * the cart into a CartRequestModel and checks the required fields, then stores the model in
 * MyApplication.cartRequestModel and opens CartAddressActivity. Item and discount sheets report
 * back through listener callbacks, which find their cart line through the shared clickedPosition
 * field.
 */
package com.ixsaria.sapsalesapp.ui.cart

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Base64
import android.util.Log
import android.view.View
import android.widget.DatePicker
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.documentfile.provider.DocumentFile
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jaiselrahman.filepicker.activity.FilePickerActivity
import com.jaiselrahman.filepicker.config.Configurations
import com.jaiselrahman.filepicker.model.MediaFile
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.shockwave.pdfium.PdfiumCore
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.application.MyApplication
import com.ixsaria.sapsalesapp.application.MyApplication.Companion.cartActivity
import com.ixsaria.sapsalesapp.application.MyApplication.Companion.cartList
import com.ixsaria.sapsalesapp.application.MyApplication.Companion.cartRequestModel
import com.ixsaria.sapsalesapp.databinding.ActivityCartBinding
import com.ixsaria.sapsalesapp.interfaces.OnDeleteListener
import com.ixsaria.sapsalesapp.interfaces.OnItemClick
import com.ixsaria.sapsalesapp.interfaces.OnQuantityDialogDismissListener
import com.ixsaria.sapsalesapp.model.EnumConstants
import com.ixsaria.sapsalesapp.ui.cartAddresses.CartAddressActivity
import com.ixsaria.sapsalesapp.ui.orderJourney.SelectImageBottomSheet
import com.ixsaria.sapsalesapp.ui.selectItems.AttachmentListItem
import com.ixsaria.sapsalesapp.ui.selectItems.QuantityBottomSheet
import com.ixsaria.sapsalesapp.ui.selectItems.SelectItemDto
import com.ixsaria.utility.CurrencyBindingAdapter
import com.ixsaria.utility.DatePickerWithAllDate
import com.ixsaria.utility.DialogUtility
import com.ixsaria.utility.Utility

import gun0912.tedimagepicker.builder.TedImagePicker

import java.io.ByteArrayOutputStream
import java.io.File

import kotlin.io.extension
import kotlin.text.indexOf

import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.EasyImage
import pl.aprilapps.easyphotopicker.MediaSource

/**
 * The activity is the listener for its own views, bottom sheets and date picker, so each sheet
 * result comes back through one of the overridden callbacks below.
 */
class CartActivity : AppCompatActivity(), View.OnClickListener, OnDeleteListener,
    DatePickerDialog.OnDateSetListener, OnItemClick, OnQuantityDialogDismissListener,
    com.ixsaria.sapsalesapp.ui.orderJourney.OnItemClick,
    OnDiscountClick, OnDiscountDismissListener {
    lateinit var binding: ActivityCartBinding
    lateinit var viewModel: CartViewModel
    private lateinit var cartAdapter: CartAdapter
    lateinit var dialogUtils: DialogUtility
    private var contactPersonGuid: String? = null
    var contactPersonUserGuid: String? = null
    private var customerGuid: String? = null
    private var customerName: String? = null
    var opportunityGuid: String? = null
    var branchGuid: String? = null
    /**
     * Rebuilt from cartList on every confirm, so repeated confirms do not duplicate items.
     */
    private val apiCartList = ArrayList<ItemDto>()
    /**
     * Set by onItemClick and onDiscountClick and read by onDismiss and onDialogDismiss; it must
     * not change while a sheet is open, or the result lands on the wrong line.
     */
    var clickedPosition = 0

    // Use to store image paths
    var imagePath = ""

    // Image Picker Classes
    private lateinit var easyImage: EasyImage
    internal lateinit var imageUri: Uri
    internal lateinit var values: ContentValues

    /**
     * Marks results from the PDF file picker; onActivityResult hands every other request code to
     * easyImage.
     */
    private val FILE_REQUEST_CODE = 2

    /**
     * Replaced on each pick and holds the single path of the chosen document.
     */
    private var docPaths = ArrayList<String>()

    private var imageList = ArrayList<AttachmentListItem>()

    /**
     * Recomputed from zero by calculateTotal; they mirror what the three total views show.
     */
    private var totalAmount:Double?=0.0
    private  var totalDiscount:Double?=0.0
    private var grandTotal:Double?=0.0



    /**
     * Reads customer, contact, opportunity and branch identifiers from the launching intent; they
     * stay in fields until submitCartDetails copies them into the model.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this@CartActivity, R.layout.activity_cart)
        customerGuid = intent.getStringExtra(getString(R.string.pref_key_customer_guid))
        customerName = intent.getStringExtra(getString(R.string.pref_key_customer_name))
        contactPersonGuid =
            intent.getStringExtra(getString(R.string.pref_key_contact_person_guid))
        contactPersonUserGuid =
            intent.getStringExtra(getString(R.string.pref_key_contact_person_user_guid))
        opportunityGuid = intent.getStringExtra(getString(R.string.pref_key_opportunity_guid))
        // The launching intent must carry extras; branchGuid is read only when its key is present
        // and otherwise stays null.
        if (intent?.extras!!.containsKey(getString(R.string.pref_key_branch_guid))) {
            branchGuid = intent!!.getStringExtra(getString(R.string.pref_key_branch_guid))
        }
        // Publishes this instance through the MyApplication companion so that code holding the
        // companion can reach the running cart screen.
        cartActivity = this
        binding.view = this@CartActivity
        findViewById<TextView>(R.id.page_title).text = getString(R.string.cart_title)
        findViewById<ImageView>(R.id.iv_back).visibility = View.VISIBLE
        findViewById<FrameLayout>(R.id.frameCart).visibility = View.VISIBLE
        initClasses()
        initListeners()
    }

    /**
     * Order matters: calculateTotal writes into viewModel.model, so a fresh CartRequestModel must
     * exist before the totals are computed, and the adapter must be built before setAdapter
     * attaches it.
     */
    private fun initClasses() {
        viewModel = ViewModelProvider(this).get(CartViewModel::class.java)
        viewModel.model = CartRequestModel()
        binding.viewModel = viewModel
        binding.lifecycleOwner = this@CartActivity
        dialogUtils = DialogUtility.getInstance()
        easyImage = EasyImage.Builder(this)
            .allowMultiple(false)
            .build()
        cartAdapter = viewModel.getAdapter(this, this, this)
        viewModel.setItem(cartList)
        setAdapter()
        calculateTotal()
    }

    /**
     * Sums price times quantity and the per-line discounts, then subtracts. Example: lines (price
     * 100, qty 2, discount 20) and (price 50, qty 1, discount 0) give total 250, discount 20 and
     * grand total 230. Every line needs a non-null price and discountAmount.
     */
    private fun calculateTotal() {
        totalAmount = 0.0
        totalDiscount =0.0
        grandTotal =0.0
        for(item in cartList){

            // Each line's totalPrice is overwritten here, so it always follows the current
            // quantity and price.
            item.totalPrice =   item.addedQuantity * item.price!!
            totalAmount = totalAmount?.plus(item.totalPrice!!)
            totalDiscount = totalDiscount?.plus(item.discountAmount!!)
        }
        grandTotal = totalAmount?.minus(totalDiscount!!)

        CurrencyBindingAdapter.setCurrency(binding.tvOrderTotal, totalAmount.toString())
        CurrencyBindingAdapter.setCurrency(binding.tvDiscountTotal, totalDiscount.toString())
        CurrencyBindingAdapter.setCurrency(binding.tvGrandTotal, grandTotal.toString())
        // Both totalAfterDiscount and totalAmount receive the grand total; totalBeforeDiscount
        // keeps the undiscounted sum.
        viewModel.model.totalAfterDiscount = grandTotal
        viewModel.model.totalBeforeDiscount = totalAmount
        viewModel.model.totalAmount = grandTotal
    }

    private fun setAdapter() {
        findViewById<RecyclerView>(R.id.rvCarts).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rvCarts).adapter = cartAdapter
        // Hides the frameCart view that onCreate made visible.
        findViewById<FrameLayout>(R.id.frameCart).visibility = View.GONE
    }

    /**
     * All these views share onClick(View), which dispatches on the view id.
     */
    private fun initListeners() {

        findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
        binding.tvPODate.setOnClickListener(this)
        binding.btnConfirm.setOnClickListener(this)
        binding.frameUpload.setOnClickListener(this)
        binding.ivRemove.setOnClickListener(this)

    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.btn_confirm -> prepareCartData()
            R.id.iv_back -> finish()
            R.id.tvPODate -> {
                val datePickerType = DatePickerWithAllDate(this)
                datePickerType.show(supportFragmentManager, "DatePicker")
            }
            R.id.frameUpload -> {
                // Asks for both storage permissions at once. The selection sheet opens only when
                // every permission is granted; otherwise a toast appears after a one second delay.
                Dexter.withActivity(this)
                    .withPermissions(
                        listOf(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        )
                    )
                    .withListener(object : MultiplePermissionsListener {
                        override fun onPermissionsChecked(permissions: MultiplePermissionsReport?) {
                            if (permissions?.areAllPermissionsGranted()!!) {
                                showSelectionPopup()
                            } else {
                                Handler().postDelayed({
                                    Utility.showToast(
                                        this@CartActivity,
                                        "Please grant permissions to continue"
                                    )
                                }, 1000)
                            }

                        }

                        override fun onPermissionRationaleShouldBeShown(
                            permissions: List<PermissionRequest>?,
                            token: PermissionToken?
                        ) {

                        }
                    }).check()
            }
            // Dropping the attachment list and showing the upload frame again returns the screen
            // to its no-attachment state.
            R.id.ivRemove -> {
                viewModel.model.listOfAttachments = null
                findViewById<FrameLayout>(R.id.frameUpload).visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.relSelectedImage).visibility = View.GONE
            }

        }
    }

    /**
     * The sheet reports the user's choice back through onClick(position).
     */
    fun showSelectionPopup() {
        val photoBottomSheet = SelectImageBottomSheet(this)
        photoBottomSheet.show(supportFragmentManager, photoBottomSheet.tag)
    }

    private fun openGalleryChooser() {
        // A completed pick replaces any earlier attachment, so only the latest gallery image is
        // kept.
        TedImagePicker.with(this)
            .showCameraTile(false)
            .start { uri ->

                run {
                    // The picked file is read to bytes from the URI path. Unlike the camera flow,
                    // sysFilePath here gets the generated name rather than the file path.
                    val path = uri.path!!
                    val fileByte = Utility.getFileToByte(path)
                    findViewById<FrameLayout>(R.id.frameUpload).visibility = View.GONE
                    findViewById<RelativeLayout>(R.id.relSelectedImage).visibility = View.VISIBLE
                    val attach = AttachmentListItem()
                    attach.sysFileName = "PO_" + System.currentTimeMillis().toString() + ".jpg"
                    attach.sysFileExt = "jpg"
                    attach.orgFileName = "PO_" + System.currentTimeMillis().toString() + ".jpg"
                    attach.orgFileExt = "jpg"
                    attach.sysFilePath = "PO_" + System.currentTimeMillis().toString() + ".jpg"
                    attach.fileBytes = fileByte
                    viewModel.model.listOfAttachments = ArrayList()
                    viewModel.model.listOfAttachments?.add(attach)
                    // Re-evaluates every binding expression right away, so the layout shows the
                    // changed model without waiting for the next frame.
                    binding.invalidateAll()
                    binding.executePendingBindings()
                }
            }
    }

    /**
     * Opens the file picker limited to one non-empty PDF, with its own permission check; the
     * selection comes back in onActivityResult under FILE_REQUEST_CODE as the "MEDIA_FILES" extra.
     */
    private fun onPickDoc() {

        val intent = Intent(
            this,
            FilePickerActivity::class.java
        )
        intent.putExtra(
            "CONFIGS", Configurations.Builder()
                .setCheckPermission(true)
                .setShowImages(false)
                .setShowVideos(false)
                .setShowFiles(true)
                .setShowAudios(false)
                .enableImageCapture(false)
                .setMaxSelection(1)
                .setSuffixes("pdf")
                .setSkipZeroSizeFiles(true)
                .build()
        )
        startActivityForResult(intent, FILE_REQUEST_CODE)

    }


    /**
     * Maps each cart line to an ItemDto, using addedQuantity as the order quantity, and then runs
     * validation. An empty cart yields an empty list, which submitCartDetails rejects.
     */
    private fun prepareCartData() {
        apiCartList.clear()
        for (every in cartList) {
            val item = ItemDto()
            item.itemGuid = every.itemGuid
            item.price = every.price
            item.quantity = every.addedQuantity
            item.discountAmount = every.discountAmount
            item.discountPercent = every.discountPercent
            apiCartList.add(item)

        }
        viewModel.model.listOfItems = apiCartList
        submitCartDetails()
    }

    /**
     * Discount fields are zeroed on the item object before it leaves the list, so the removed
     * object no longer holds a discount. The totals are then recomputed without it.
     */
    override fun onDelete(position: Int) {
        cartList[position].discountAmount = 0.0
        cartList[position].discountedTotal = 0.0
        cartList[position].discountPercent = 0.0
        cartList.removeAt(position)
        cartAdapter.notifyItemRemoved(position)
        cartAdapter.notifyDataSetChanged()
        calculateTotal()
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // DatePicker months are zero-based, hence month + 1. Parts are not zero-padded, so year Y,
        // month index 0, day 5 becomes "Y-1-5".
        viewModel.model.dateForServer = "${year}-${month + 1}-${dayOfMonth}"
        // The formatted display date is the field that submitCartDetails checks, while
        // dateForServer keeps the raw form.
        binding.viewModel?.model?.date =
            Utility.setDateByMonthName("${year}-${month + 1}-${dayOfMonth}")
        binding.invalidateAll()
        binding.executePendingBindings()
    }

    /**
     * Only successful results are handled; cancelled picks leave the current attachment unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == FILE_REQUEST_CODE) {
                // The picker can return a list, but only its first entry is used.
                val mediaFiles =
                    data?.getParcelableArrayListExtra<MediaFile>("MEDIA_FILES")
                // The attachments are reset before the document is processed, so any earlier image
                // or PDF is replaced.
                viewModel.model.listOfAttachments = ArrayList()
                docPaths = ArrayList()
                // From API 29 the picked document is copied into the cache directory and the path
                // of that copy is used.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val file: DocumentFile?
                    file = DocumentFile.fromSingleUri(
                        this,
                        mediaFiles?.get(0)?.uri!!
                    )
                    // Copy the document so it can be read as a plain file
                    file?.let { doc ->
                        val cached = File(File(cacheDir, "picked").apply { mkdirs() }, doc.name ?: mediaFiles?.get(0)?.name ?: "document.pdf")
                        contentResolver.openInputStream(doc.uri)?.use { input ->
                            cached.outputStream().use { input.copyTo(it) }
                            // A path is added only when the content stream could be opened.
                            docPaths.add(cached.path)
                        }
                    }

                } else {
                    // Below API 29 the picker's own file path is used directly.
                    docPaths.add(mediaFiles?.get(0)?.path!!)

                }

                if (docPaths != null) {
                    // docPaths is empty when the document could not be opened, and indexing it
                    // then throws.
                    val fileN = File(docPaths[0])
                    if (fileN.exists()) {
                        // One attachment is made per PDF page. Each carries the PDF's name and
                        // extension while its bytes are a PNG of that page. If rendering fails, the
                        // upload frame is shown again with a toast.
                        val listOfImages = generateImageFromPdf(fileN)
                        if (listOfImages == null) {
                            findViewById<FrameLayout>(R.id.frameUpload).visibility = View.VISIBLE
                            findViewById<RelativeLayout>(R.id.relSelectedImage).visibility = View.GONE
                            Utility.showToast(this, "Unable to read the selected PDF")
                            return
                        }
                        // Only after rendering succeeds is the selected-attachment view shown in
                        // place of the upload frame.
                        findViewById<FrameLayout>(R.id.frameUpload).visibility = View.GONE
                        findViewById<RelativeLayout>(R.id.relSelectedImage).visibility = View.VISIBLE
                        val imageList: MutableList<AttachmentListItem> = ArrayList()
                        if (listOfImages != null)
                            for (image in listOfImages) {
                                val assetFileInBase64 = AttachmentListItem()
                                assetFileInBase64.orgFileName = fileN.name
                                assetFileInBase64.sysFileName = fileN.name
                                assetFileInBase64.orgFileExt = fileN.extension
                                assetFileInBase64.sysFileExt = fileN.extension
                                val baos = ByteArrayOutputStream()
                                // PNG is lossless, so the quality value has no effect.
                                // Base64.DEFAULT also inserts line breaks into the encoded text.
                                image.compress(Bitmap.CompressFormat.PNG, 100, baos)
                                val imageBytes = baos.toByteArray()
                                assetFileInBase64.fileBytes =
                                    Base64.encodeToString(imageBytes, Base64.DEFAULT)
                                imageList.add(assetFileInBase64)
                            }
                        // A PDF with zero pages leaves the attachment list empty while still
                        // showing the selected view.
                        viewModel.model.listOfAttachments?.addAll(imageList)
                        binding.tvPdfName.text = fileN.name
                        binding.invalidateAll()
                        binding.executePendingBindings()
                    }
                }
            } else {
                // Every request code other than FILE_REQUEST_CODE is handed to easyImage.
                // easyImage is also assigned in initClasses, so it is ready after recreation.
                easyImage.handleActivityResult(
                    requestCode,
                    resultCode,
                    data,
                    this,
                    object : DefaultCallback() {
                        // Only the first picked file is used. The class-level imageList is cleared
                        // first, so the new photo replaces any earlier one, and sysFilePath keeps
                        // the real file path.
                        override fun onMediaFilesPicked(
                            imageFiles: Array<pl.aprilapps.easyphotopicker.MediaFile>,
                            source: MediaSource
                        ) {
                            imageList.clear()
                            viewModel.model.listOfAttachments = ArrayList()
                            val path = imageFiles[0].file.path
                            val fileByte = Utility.getFileToByte(path)
                            imagePath = imageFiles[0].file.path
                            findViewById<FrameLayout>(R.id.frameUpload).visibility = View.GONE
                            findViewById<RelativeLayout>(R.id.relSelectedImage).visibility =
                                View.VISIBLE
                            val attach = AttachmentListItem()
                            attach.sysFileName =
                                "PO_" + System.currentTimeMillis().toString() + ".jpg"
                            attach.sysFileExt = "jpg"
                            attach.orgFileName =
                                "PO_" + System.currentTimeMillis().toString() + ".jpg"
                            attach.orgFileExt = "jpg"
                            attach.sysFilePath = imagePath
                            attach.fileBytes = fileByte
                            imageList.add(attach)
                            viewModel.model.listOfAttachments?.addAll(imageList)
                            binding.invalidateAll()
                            binding.executePendingBindings()
                        }

                        // Cancellation and picker errors are only logged; the attachment state is
                        // left as it was.
                        override fun onCanceled(source: MediaSource) {
                            super.onCanceled(source)
                            Log.d("image", "error")
                        }

                        override fun onImagePickerError(error: Throwable, source: MediaSource) {
                            super.onImagePickerError(error, source)
                            Log.d("image", "error")
                        }
                    })
            }
        }
    }

    /**
     * Records the path as the only document and as imagePath, then switches to the
     * selected-attachment view without building any attachment entries.
     */
    private fun handleDocumentData(path: String) {
        docPaths = ArrayList()
        docPaths.add(path)
        imagePath = docPaths[0]
        val fileN = File(docPaths[0])
        findViewById<FrameLayout>(R.id.frameUpload).visibility = View.GONE
        findViewById<RelativeLayout>(R.id.relSelectedImage).visibility = View.VISIBLE
        binding.invalidateAll()
        binding.executePendingBindings()

    }

    /**
     * The checks run in order (items, P.O number, P.O date), and the first one that fails shows a
     * toast and stops. Only a fully valid model is completed and passed on.
     */
    private fun submitCartDetails() {
        if (viewModel.model.listOfItems!!.isEmpty()) {
            Utility.showToast(this, "Please select items")
        } else if (viewModel.model.orderRefNo == null) {
            Utility.showToast(this, "Please enter P.O Number")
        } else if (viewModel.model.date == null) {
            Utility.showToast(this, "Please select P.O Date")
        } else {
            viewModel.model.customerGuid = customerGuid
            viewModel.model.customerName = customerName
            viewModel.model.contactPersonGuid = contactPersonGuid
            viewModel.model.opportunityGuid = opportunityGuid
            viewModel.model.salesEmployeeGuid = Utility.getDataFromsharedPrefences(
                this,
                getString(R.string.pref_key_user_gui_id)
            )
            // A stored preference flag decides whether the order is tagged as coming from the
            // proforma flow or from item selection.
            if (Utility.getBooleanDataFromsharedPrefences(
                    this,
                    getString(R.string.pref_is_genrate_pi)
                )
            ) {
                viewModel.model.orderFrom = EnumConstants.Companion.AppOrderFrom.PERFORMINFORMA.value
            } else {
                viewModel.model.orderFrom = EnumConstants.Companion.AppOrderFrom.SELECTITEMS.value
            }
            // An empty branch GUID is stored as null, and a null one stays null.
            if (branchGuid != "") {
                viewModel.model.branchGuid = branchGuid
            } else {
                viewModel.model.branchGuid = null
            }
            // The model travels to the next screen through the MyApplication companion; the intent
            // carries only the contact person user GUID.
            cartRequestModel = viewModel.model

            val i = Intent(this, CartAddressActivity::class.java)
            i.putExtra(
                getString(R.string.pref_key_contact_person_user_guid),
                contactPersonUserGuid
            )
            startActivity(i)
        }
    }

    /**
     * Remembers the line and opens the quantity sheet with its current quantity; the result comes
     * back through onDismiss.
     */
    override fun onItemClick(position: Int) {
        clickedPosition = position
        QuantityBottomSheet(
            this@CartActivity,
            addedQuantity = cartList[position].addedQuantity,
            cartList[position]
        ).show(supportFragmentManager, "Quantity")
    }

    /**
     * Applies the sheet's quantity and price to the remembered line and clears its discount, so a
     * discount must be set again after such a change. Quantity must be non-null. Example: quantity
     * 3 at price 40 leaves that line at 120 in calculateTotal.
     */
    override fun onDismiss(quantity: Double?, price: Double?) {
        cartList[clickedPosition].addedQuantity = quantity!!
        cartList[clickedPosition].discountAmount = 0.0
        cartList[clickedPosition].discountPercent = 0.0
        cartList[clickedPosition].discountedTotal = 0.0
        cartList[clickedPosition].price = price
        cartAdapter.notifyItemChanged(clickedPosition)
        calculateTotal()

    }

    /**
     * Hides the progress dialog and empties the shared cart, then stores the chat flag in
     * MyApplication. It finishes this screen and also the selected-items activity when one is
     * registered.
     */
    fun callAfterExecution(context: Context, isChatGroupCreated: Boolean) {
        dialogUtils.hideProgressDialog()
        cartList.clear()
        MyApplication.isToOpenChat = isChatGroupCreated
        finish()
        MyApplication.selectedItemActivity?.finish()

    }


    /**
     * Position 0 opens the camera, 1 the gallery and 2 the PDF picker; any other position is
     * ignored.
     */
    override fun onClick(position: Int) {
        when (position) {
            0 -> {
                openCameraChooser()
            }
            1 -> {
                openGalleryChooser()
            }
            2 -> onPickDoc()
        }
    }


    /**
     * A new EasyImage instance is built before each camera launch; the photo arrives through the
     * easyImage branch of onActivityResult.
     */
    private fun openCameraChooser() {
        easyImage = EasyImage.Builder(this)
            .allowMultiple(false)
            .build()
        easyImage.openCameraForImage(this)
    }

    /**
     * Loads the whole file into memory and renders each page at its size in points, one point per
     * pixel, as ARGB_8888. For example, a 600 by 800 point page takes 1,920,000 bytes. The
     * document is closed in finally, and any exception discards the pages already rendered and
     * returns null.
     */
    private fun generateImageFromPdf(asset: File): ArrayList<Bitmap>? {
        val pdfiumCore = PdfiumCore(this)
        val pageBitmaps = java.util.ArrayList<Bitmap>()
        try {
            val pdfDocument = pdfiumCore.newDocument(Utility.fullyReadFileToBytes(asset))
            try {
            val pageNum = pdfiumCore.getPageCount(pdfDocument)
            for (pageIndex in 0 until pageNum) {
                pdfiumCore.openPage(pdfDocument, pageIndex)
                val width = pdfiumCore.getPageWidthPoint(pdfDocument, pageIndex)
                val height = pdfiumCore.getPageHeightPoint(pdfDocument, pageIndex)
                val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

                pdfiumCore.renderPageBitmap(pdfDocument, bitmap, pageIndex, 0, 0, width, height)
                pageBitmaps.add(bitmap)
            }
            } finally {
                pdfiumCore.closeDocument(pdfDocument)
            }
            return pageBitmaps
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * Remembers the line and opens the discount sheet for that item; the edited item returns
     * through onDialogDismiss.
     */
    override fun onDiscountClick(position: Int) {
        clickedPosition = position
        val discountSheet = DiscountBottomSheet(cartList[clickedPosition],this)
        discountSheet.show(supportFragmentManager,discountSheet.tag)
    }

    /**
     * Replaces the whole cart entry with the object returned by the sheet, then redraws that row
     * and recomputes the totals.
     */
    override fun onDialogDismiss(selectItemDto: SelectItemDto) {
        cartList[clickedPosition] = selectItemDto
        cartAdapter.notifyItemChanged(clickedPosition)
        calculateTotal()
    }
}
