/*
 * Lets a sales user upload a customer's purchase order: a PO number and date, a bill-to and
 * ship-to address, and attachments that are either camera or gallery photos (a limit of five is
 * checked before each pick) or one PDF whose pages are rendered to images. On create it reads the
 * customer, contact person and optional branch from the intent and loads the customer's addresses
 * through UploadOrderViewModel, which also holds the form model. Submitting validates the form,
 * sends viewModel.model through confirmPurchaseOrder and, on success, writes a Firestore chat
 * thread keyed by the returned order guid, writes its messages, then links the sales person,
 * contact person and manager to it, strictly in that order. Once the thread write has been
 * attempted, every path ends in callAfterExecution, which hides the progress dialog, opens the
 * chat if the thread was written and finishes the activity.
 */
package com.ixsaria.sapsalesapp.ui.uploadPurchaseOrder

import android.app.Activity
import android.app.DatePickerDialog
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.documentfile.provider.DocumentFile
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.fendevan.customer.firebaseModel.FirebaseLinkUserChatThreadModel
import com.google.firebase.firestore.FirebaseFirestore
import com.jaiselrahman.filepicker.activity.FilePickerActivity
import com.jaiselrahman.filepicker.config.Configurations
import com.jaiselrahman.filepicker.model.MediaFile
import com.shockwave.pdfium.PdfDocument
import com.shockwave.pdfium.PdfiumCore
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.application.MyApplication
import com.ixsaria.sapsalesapp.databinding.ActivityUploadPurchaseOrderBinding
import com.ixsaria.sapsalesapp.interfaces.OnAddressClick
import com.ixsaria.sapsalesapp.interfaces.OnDeleteListener
import com.ixsaria.sapsalesapp.model.EnumConstants
import com.ixsaria.sapsalesapp.model.firebaseModel.FirebaseChatThreadModel
import com.ixsaria.sapsalesapp.model.firebaseModel.FirebaseMessageModel
import com.ixsaria.sapsalesapp.model.receivable.CommonSortFilterWrapperModel
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardInput
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardOutput
import com.ixsaria.sapsalesapp.ui.addImages.AddImagesActivity
import com.ixsaria.utility.ApiConstants
import com.ixsaria.utility.BaseActivity
import com.ixsaria.sapsalesapp.ui.cart.CartRequestModel
import com.ixsaria.sapsalesapp.ui.firebaseChatChannels.ChatChannelActivity
import com.ixsaria.sapsalesapp.ui.myAddresses.ListOfBillToItem
import com.ixsaria.sapsalesapp.ui.myAddresses.ListOfShipToItem
import com.ixsaria.sapsalesapp.ui.orderJourney.OnItemClick
import com.ixsaria.sapsalesapp.ui.orderJourney.SelectImageBottomSheet
import com.ixsaria.sapsalesapp.ui.selectItems.AttachmentListItem
import com.ixsaria.utility.Constants
import com.ixsaria.utility.DatePickerWithAllDate
import com.ixsaria.utility.DateUtil
import com.ixsaria.utility.DialogUtility
import com.ixsaria.utility.FirebaseDefines
import com.ixsaria.utility.NoAnimationItemAnimator
import com.ixsaria.utility.NotificationSendHelper
import com.ixsaria.utility.Utility

import gun0912.tedimagepicker.builder.TedImagePicker

import java.io.ByteArrayOutputStream
import java.io.File
import java.util.Locale

import unnamed.AttachmentAdapter

/**
 * Implements the click, date-set, address, delete and bottom-sheet item callbacks itself, so it
 * can pass `this` to the date picker fragment, the address sheets, the image sheet and the
 * attachment adapter it creates, and all their results come back into this class.
 */
class UploadPurchaseOrderActivity : BaseActivity(), View.OnClickListener, DatePickerDialog.OnDateSetListener, OnAddressClick, OnDeleteListener, OnItemClick {
    /**
     * contactPersonGuid is copied onto the order model and the chat thread; contactPersonUserGuid,
     * when non-null, adds the contact person to the thread's members and to the link chain, and
     * when non-empty, to the unread counts.
     */
    var contactPersonGuid:String?=null
    var contactPersonUserGuid:String?=null
    /**
     * FILE_REQUEST_CODE (2) and CAMERA_REQUEST_CODE (1) tell the PDF picker's result apart from
     * the camera screen's in onActivityResult, so the two values must stay different.
     */
    private val FILE_REQUEST_CODE: Int = 2
    private lateinit var viewModel: UploadOrderViewModel
    private lateinit var binding: ActivityUploadPurchaseOrderBinding
    private lateinit var dialogUtility: DialogUtility
    var uri: Uri? = null
    var imagePath: String = ""
    /**
     * Local path of the picked PDF, rebuilt on each PDF result; only index 0 is read.
     */
    private var docPaths: ArrayList<String> = arrayListOf()
    private var listOfBillAddress: ArrayList<ListOfBillToItem> = arrayListOf()
    private var listOfShipAddress: ArrayList<ListOfShipToItem> = arrayListOf()
    var billToItem:ListOfBillToItem= ListOfBillToItem()
    var shipToItem:ListOfShipToItem= ListOfShipToItem()
    /**
     * Index of the selected entry in listOfBillAddress (and shipAddressPosition in
     * listOfShipAddress); null until a default arrives or the user picks one, and passed to the
     * change-address sheet as the current choice.
     */
    var billAddressPosition: Int? = null
    var shipAddressPosition: Int? = null
    val CAMERA_REQUEST_CODE: Int = 1
    /**
     * Photo attachments from camera and gallery: the list the adapter shows, the list onDelete
     * removes from by position and the count the five-item checks use.
     */
    private var imageList: ArrayList<AttachmentListItem> = arrayListOf()
    /**
     * File paths of the picked photos, kept beside imageList; onDelete removes the same index from
     * both, and the gallery limit is computed from this list's size.
     */
    private var selectedImages: ArrayList<String> = arrayListOf()
    private var customerGuid: String = ""
    private var customerName: String = ""
    val TAG = UploadPurchaseOrderActivity::class.java.getSimpleName()
    lateinit var fireStoreDatabaseInstance: FirebaseFirestore
    internal lateinit var values: ContentValues
    internal lateinit var imageUri: Uri
    /**
     * Branch chosen by the caller, if any; when non-blank it is put on the order model at submit.
     */
    var branchGuid:String?=null

    /**
     * The customer guid and name extras are required: they are assigned to non-null String
     * properties, so a missing one fails here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_upload_purchase_order)
        customerGuid = intent.getStringExtra(getString(R.string.pref_key_customer_guid))
        customerName = intent.getStringExtra(getString(R.string.pref_key_customer_name))
        contactPersonGuid = intent.getStringExtra(getString(R.string.pref_key_contact_person_guid))
        contactPersonUserGuid = intent.getStringExtra(getString(R.string.pref_key_contact_person_user_guid))
        // The !! requires the intent to carry extras; the branch key is read only when present, so
        // branchGuid otherwise stays null.
        if (intent?.extras?.containsKey(getString(R.string.pref_key_branch_guid))!!)
        { branchGuid = intent.getStringExtra(getString(R.string.pref_key_branch_guid))}
        // Order matters: initClasses creates dialogUtility and viewModel, and initListeners needs
        // both because it ends by starting the address request.
        this.initClasses()
        this.initListeners()
    }

    /**
     * Binds the activity and the view model into the layout, sets the toolbar title, shows the
     * back icon, hides the spinner card and gets the Firestore instance used by the chat-thread
     * writes.
     */
    private fun initClasses() {
        dialogUtility = DialogUtility.getInstance()
        binding.setView(this)
        viewModel = ViewModelProvider(this).get(UploadOrderViewModel::class.java)
        binding.viewModel = viewModel
        var ivLeft = findViewById<TextView>(R.id.page_title)
        ivLeft.text = getString(R.string.title_upload_purchase_order)
        var ivRight = findViewById<ImageView>(R.id.iv_back)
        ivRight.visibility= View.VISIBLE
        binding.toolbar.cardSpinner.visibility= View.GONE
        fireStoreDatabaseInstance = FirebaseFirestore.getInstance()
    }

    /**
     * Registers this activity on every clickable view, then fetches the customer's addresses so
     * the default bill-to and ship-to appear without user action.
     */
    private fun initListeners() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
        findViewById<Button>(R.id.btn_create_group).setOnClickListener(this)
        binding.frameUpload.setOnClickListener(this)
        binding.editTextPoDate.setOnClickListener(this)
        binding.ivRemove.setOnClickListener(this)
        binding.btnChangeBillAddress.setOnClickListener(this)
        binding.btnChangeShipAddress.setOnClickListener(this)
        getAddresses()
    }

    /**
     * Submit checks run in the order PO number, date, attachments, and only the first failing one
     * is reported; the order goes out only when orderRefNo and date are non-null and at least one
     * attachment is held.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_create_group -> {
                if (viewModel.model.orderRefNo!=null) {
                    if (viewModel.model.date!=null){
                        if (viewModel.model.listOfAttachments != null && viewModel.model.listOfAttachments!!.count() > 0) {
                            uploadPurchaseOrder()
                        } else {
                            Utility.showToast(this,"Please select attachment")
                        }

                    }else{
                        Utility.showToast(this,"Please select date")
                    }}else {
                    Utility.showToast(this,"Please enter PO Number")
                }

            }
            // The date picker gets this activity as its callback, so the chosen date arrives in
            // onDateSet.
            R.id.edit_text_po_date -> {
                var fragment = DatePickerWithAllDate(this)
                fragment.show(supportFragmentManager, "DatePicker")
            }

            R.id.iv_back -> {
                finish()
            }
            R.id.frameUpload -> {
                showSelectionPopup()
            }
            // Setting listOfAttachments to null makes the submit check fail until a new attachment
            // is picked; the upload frame comes back so the user can pick again.
            R.id.ivRemove -> {
                binding.frameUpload.visibility = View.VISIBLE
                binding.relSelectedImage.visibility = View.GONE
                viewModel.model.listOfAttachments = null
            }
            // The sheet receives the full address list, this activity as its callback and the
            // current index; the choice is applied in onAddressClick with type "Bill" (or "Ship"
            // below).
            R.id.btnChangeBillAddress -> {
                val filterBottomSheet = ChangeBillAddressBottomSheet(
                    listOfBillAddress,
                    this,
                    billAddressPosition
                )
                filterBottomSheet.show(supportFragmentManager, "Filter")
            }
            R.id.btnChangeShipAddress -> {
                val filterBottomSheet = ChangeShipAddressBottomSheet(
                    listOfShipAddress,
                    this,
                    shipAddressPosition
                )
                filterBottomSheet.show(supportFragmentManager, "Filter")
            }
        }
    }

    /**
     * The sheet's options come back through onClick(position): 0 camera, 1 gallery, 2 PDF.
     */
    private fun showSelectionPopup() {
        val selectImageBottomSheet = SelectImageBottomSheet(this)
        selectImageBottomSheet.show(
            supportFragmentManager,
            selectImageBottomSheet.tag
        ) //show the bottomsheet
    }

    /**
     * AddImagesActivity receives the current photo paths under "images"; its result arrives under
     * CAMERA_REQUEST_CODE with the new paths under the same key.
     */
    private fun openCameraChooser() {
        val intent = Intent(this, AddImagesActivity::class.java)
        intent.putExtra("images", selectedImages)
        startActivityForResult(intent, CAMERA_REQUEST_CODE)
    }

    private fun openGalleryChooser() {
        // Remaining room out of five; for example, with 2 photos already selected the picker
        // allows at most 3 more.
        val maxSize = 5 - selectedImages.size

        TedImagePicker.with(this)
            .showCameraTile(false)
            .max(
                maxSize,
                "Maximum of 5 attachments are allowed"
            )
            .startMultiImage { uris ->
                //here is selected uri list
                val pictureList: ArrayList<String> = ArrayList()
                // Each URI's path is used as a file path; URIs whose path is null are skipped.
                for (uri in uris) {
                    uri.path?.let { pictureList.add(it) }
                }
                selectedImages.addAll(pictureList)
                // Once five photos are held, the upload frame is hidden so no further pick can
                // start from it.
                if (selectedImages.size < 5) {
                    binding.frameUpload.visibility = View.VISIBLE
                } else {
                    binding.frameUpload.visibility = View.GONE
                }
                for (imageItem in pictureList) {
                    val imageListItem = AttachmentListItem()
                    // Name and extension come from the first dot in the path onward; for
                    // "/x/photo.jpg" the name is "PO_" plus the current milliseconds plus ".jpg",
                    // and the extension is "jpg".
                    val actName = "PO_" + "${System.currentTimeMillis()}" + imageItem.substring(imageItem.indexOf("."))
                    imageListItem.orgFileName = actName
                    val sysName = "PO_" + "${System.currentTimeMillis()}" + imageItem.substring(imageItem.indexOf("."))
                    imageListItem.sysFileName = sysName
                    val extAct = imageItem.substring(imageItem.indexOf(".") + 1)
                    imageListItem.orgFileExt = extAct
                    val extSys = imageItem.substring(imageItem.indexOf(".") + 1)
                    imageListItem.sysFileExt = extSys
                    // The file's content, as returned by Utility.getFileToByte, travels with the
                    // order in fileBytes.
                    val fileByte = Utility.getFileToByte(imageItem)
                    imageListItem.fileBytes = fileByte
                    imageListItem.sysFilePath = imageItem
                    imageList.add(imageListItem)
                }
                // The model is pointed at imageList and the adapter is rebuilt over it, so the
                // list shows every photo held, not just this batch.
                viewModel.model.listOfAttachments = imageList
                setAttachmentAdapter(imageList)
            }
    }

    /**
     * Starts the PDF picker; the chosen file is handled in onActivityResult under
     * FILE_REQUEST_CODE.
     */
    private fun onPickDoc() {

        // Empties the current attachment list in place before picking; if the list is null the
        // call does nothing.
        viewModel.model.listOfAttachments?.clear()

        val intent= Intent(this, FilePickerActivity::class.java)
        // Shows only files ending in "pdf", allows one selection, skips zero-size files and lets
        // the picker check its own permissions.
        intent.putExtra(
            "CONFIGS", Configurations.Builder()
                .setCheckPermission(true)
                .setShowImages(false)
                .setShowAudios(false)
                .setShowFiles(true)
                .setShowVideos(false)
                .enableImageCapture(false)
                .setMaxSelection(1)
                .setSkipZeroSizeFiles(true)
                .setSuffixes("pdf").build()
        )
        startActivityForResult(intent, FILE_REQUEST_CODE)

    }


    /**
     * Dismisses a progress dialog that may still be showing for a pending request when the
     * activity goes away.
     */
    override fun onDestroy() {
        super.onDestroy()
        dialogUtility.hideProgressDialog()
    }

    /**
     * Fills the rest of viewModel.model from the activity's fields and shared preferences, sends
     * it, and on success hands the returned order to createGroupByOrderNumber.
     */
    private fun uploadPurchaseOrder() {
        // The dialog stays up on success until callAfterExecution hides it; the failure branch
        // below hides it itself.
        dialogUtility.showProgressDialog(this)
        viewModel.model.customerGuid = customerGuid
        viewModel.model.customerName = customerName
        // This order carries attachments only: it is sent with listOfItems null and orderFrom set
        // to UPLOADORDER.
        viewModel.model.listOfItems = null

        if (!viewModel.model.date!!.contains(":")) {
            viewModel.model.date = viewModel.model.date
        }
        // The branch is set only when non-blank; otherwise the model's branchGuid is left
        // unchanged.
        if (branchGuid!=null && branchGuid?.isNotBlank()!!)
        {viewModel.model.branchGuid=branchGuid}
        viewModel.model.orderFrom= EnumConstants.Companion.AppOrderFrom.UPLOADORDER.value
        // The wrapper carries companyGuid and userGuid from shared preferences; the same user guid
        // also becomes the model's salesEmployeeGuid.
        val requestCart = WrapperStandardInput(viewModel.model)
        requestCart.companyGuid = Utility.getDataFromsharedPrefences(
            activity!!,
            activity!!.getString(R.string.pref_key_company_gui_id)
        )
        requestCart.userGuid = Utility.getDataFromsharedPrefences(
            activity!!,
            activity!!.getString(R.string.pref_key_user_gui_id)
        )
        viewModel.model.contactPersonGuid = contactPersonGuid
        viewModel.model.salesEmployeeGuid = Utility.getDataFromsharedPrefences(
            this, getString(R.string.pref_key_user_gui_id))
        // Success means statusCode equals API_SUCCESS_CODE; otherwise the server's statusMessage
        // is shown, or a generic message when it is null.
        viewModel.confirmPurchaseOrder(requestCart)
            .observe(this, Observer<Pair<Boolean, WrapperStandardOutput<CartRequestModel>>> { booleanWrapperStandardOutputPair ->
                if (booleanWrapperStandardOutputPair.second.statusCode == ApiConstants.API_SUCCESS_CODE) {
                    Utility.showToast(
                        this@UploadPurchaseOrderActivity,
                        "Order Placed Successfully"
                    )
                    // On success data must be non-null, and its orderGuid becomes the chat
                    // thread's document id.
                    createGroupByOrderNumber(booleanWrapperStandardOutputPair.second.data!!)
                } else {
                    dialogUtility.hideProgressDialog()
                    if (booleanWrapperStandardOutputPair.second.statusMessage == null) {
                        Utility.showToast(
                            this@UploadPurchaseOrderActivity,
                            getString(R.string.msg_some_thing_went_wrong)
                        )
                    } else {
                        Utility.showToast(
                            this@UploadPurchaseOrderActivity,
                            booleanWrapperStandardOutputPair.second.statusMessage
                        )
                    }
                }
            })
    }

    /**
     * DatePickerDialog months start at 0, so one is added, with no zero padding; year Y, month 2,
     * day 7 gives "Y-3-7" for dateForServer.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        viewModel.model.dateForServer = "$year-${month+1}-$dayOfMonth"
        // model.date holds the display form built by Utility.setDateByMonthName; the submit check
        // and the thread's poDate read this form, while dateForServer keeps the numeric one.
        binding.viewModel?.model?.date = Utility.setDateByMonthName("$year-${month+1}-$dayOfMonth")
        // Forces the bound views to re-read the model now, so the chosen date shows at once.
        binding.invalidateAll()
        binding.executePendingBindings()
    }

    /**
     * Only RESULT_OK results are handled; a cancelled picker or camera screen leaves every list
     * unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                FILE_REQUEST_CODE -> {
                    // Attachments come from the first entry of "MEDIA_FILES" only, matching the
                    // picker's single selection.
                    val mediaFiles =
                        data?.getParcelableArrayListExtra<MediaFile>(
                            "MEDIA_FILES"
                        )
                    if(mediaFiles!=null && mediaFiles.size>0){
                        // A fresh empty list replaces any held attachments, so a PDF supplies the
                        // whole attachment set sent with the order.
                        viewModel.model.listOfAttachments = arrayListOf()
                        docPaths = arrayListOf()
                        // From Android Q on, the picked document is copied into the cache directory
                        // and the path of that copy is used. Before Q the picker's own path is used.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            // The copy is written to cacheDir/picked under the document's display
                            // name, else the picker's name, else "document.pdf", so picking a file
                            // of the same name again overwrites the earlier copy.
                            DocumentFile.fromSingleUri(this, mediaFiles[0].uri)?.let { doc ->
                                val cached = File(File(cacheDir, "picked").apply { mkdirs() }, doc.name ?: mediaFiles[0].name ?: "document.pdf")
                                contentResolver.openInputStream(doc.uri)?.use { input ->
                                    cached.outputStream().use { input.copyTo(it) }
                                    docPaths.add(cached.path)
                                }
                            }
                        } else {
                            docPaths.add(mediaFiles[0].path!!)
                        }
                        if (docPaths != null) {
                            val f = File(docPaths[0])
                            // If the file does not exist nothing is shown and the attachment list
                            // stays empty.
                            if (f.exists()) {
                                // Each PDF page becomes one attachment. If rendering throws, the
                                // list is null, a toast says so and the upload frame stays.
                                val pdfFile = generateImageFromPdf(f)
                                if (pdfFile == null) {
                                    Utility.showToast(this, "Unable to read the selected PDF")
                                    return
                                }
                                binding.frameUpload.visibility = View.GONE
                                binding.relSelectedImage.visibility = View.VISIBLE
                                // This local list is separate from the imageList field, so PDF
                                // pages never count toward the five-photo limit and onDelete never
                                // touches them.
                                val imageList = ArrayList<AttachmentListItem>()
                                if (pdfFile != null) {
                                    for (bitmap: Bitmap in pdfFile) {
                                        var imageListItem = AttachmentListItem()
                                        // For "order.pdf" each page is named "PO_order.pdf" plus
                                        // the current milliseconds plus ".jpg".
                                        imageListItem.orgFileName =
                                            "PO_" + "${f.name}" + "${System.currentTimeMillis()}" + ".jpg"
                                        imageListItem.sysFileName =
                                            "PO_" + "${f.name}" + "${System.currentTimeMillis()}" + ".jpg"
                                        imageListItem.orgFileExt = "jpg"
                                        imageListItem.sysFileExt = "jpg"
                                        val stream = ByteArrayOutputStream()
                                        // Each page bitmap is compressed at quality 100 into
                                        // memory and Base64-encoded with flags 0 (DEFAULT, which
                                        // wraps lines) for fileBytes.
                                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                                        val byteArray = stream.toByteArray()
                                        val fileByte = Base64.encodeToString(byteArray, 0)
                                        imageListItem.fileBytes = fileByte
                                        imageList.add(imageListItem)
                                    }
                                }
                                viewModel.model.listOfAttachments?.addAll(imageList)
                                // Shows the PDF's file name in the selected-file view, which
                                // replaced the upload frame above.
                                binding.tvPdfName.text = f.name
                                binding.invalidateAll()
                                binding.executePendingBindings()
                            }
                        }
                    }
                }
                CAMERA_REQUEST_CODE -> {
                    if (imageList.size < 5) {
                        binding.frameUpload.visibility = View.VISIBLE
                    } else {
                        binding.frameUpload.visibility = View.GONE

                    }
                    // Paths come back under "images"; null entries are skipped, every path becomes
                    // a ".jpg" attachment in imageList, and selectedImages takes a path only while
                    // it holds fewer than five.
                    val image_paths = data?.getStringArrayListExtra("images")
                    image_paths?.let {
                        for (p in it) {
                            p?.let {
                                if (selectedImages.size < 5) {
                                    selectedImages.add(it)
                                }
                                val imageListItem = AttachmentListItem()
                                imageListItem.orgFileName =
                                    "PO_" + "${System.currentTimeMillis()}" + ".jpg"
                                imageListItem.sysFileName =
                                    "PO_" + "${System.currentTimeMillis()}" + ".jpg"
                                imageListItem.orgFileExt = "jpg"
                                imageListItem.sysFileExt = "jpg"
                                imageListItem.sysFilePath = it
                                val fileByte = Utility.getFileToByte(it)
                                imageListItem.fileBytes = fileByte
                                imageList.add(imageListItem)
                            }
                        }
                    }

                    // Model and adapter are both set to imageList, so the attachments sent are
                    // exactly the photos shown.
                    viewModel.model.listOfAttachments = imageList
                    setAttachmentAdapter(imageList)
                    binding.invalidateAll()
                    binding.executePendingBindings()
                }
            }
        }
    }

    /**
     * Builds a new layout manager and adapter over the given list on every call, with animations
     * turned off; the adapter gets this activity as its second argument, and onDelete notifies it
     * after removing from the same list.
     */
    private fun setAttachmentAdapter(imageList: ArrayList<AttachmentListItem>) {
        binding.rvImages.visibility = View.VISIBLE
        val layoutManager = LinearLayoutManager(this)
        binding.rvImages.layoutManager = layoutManager
        binding.rvImages.itemAnimator = NoAnimationItemAnimator()
        val adapter = AttachmentAdapter(imageList, this)
        binding.rvImages.adapter = adapter
    }
    /**
     * Requests the customer's bill-to and ship-to addresses with accountGuId null, applies every
     * entry marked default and stores its guid on the order model.
     */
    private fun getAddresses() {
        dialogUtility.showProgressDialog(this)
        val model= CommonSortFilterWrapperModel()
        model.customerGuid=customerGuid
        model.accountGuId=null
        val input = WrapperStandardInput(model)
        input.companyGuid =
            Utility.getDataFromsharedPrefences(
                activity!!, activity!!.getString(R.string.pref_key_company_gui_id)
            )
        input.userGuid =
            Utility.getDataFromsharedPrefences(
                activity!!, activity!!.getString(R.string.pref_key_user_gui_id))
        viewModel.callToGetAddressesApi(input)
            .observe(this, Observer { booleanWrapperStandardOutputPair->
                dialogUtility.hideProgressDialog()
                // Nothing is filled unless the first flag is true and data is non-null; the
                // address lists then stay empty.
                if (booleanWrapperStandardOutputPair.first) {
                    if(booleanWrapperStandardOutputPair?.second?.data!=null){
                        booleanWrapperStandardOutputPair.second.data?.listOfBillTo?.let {
                            listOfBillAddress.addAll(it)
                            // Every bill entry flagged default is applied in turn, so with several
                            // defaults the last one wins; isDefault!! requires each bill entry to
                            // carry the flag.
                            listOfBillAddress.forEachIndexed { index, listOfBillToItem ->
                                if (listOfBillToItem.isDefault!!) {
                                    billAddressPosition = index
                                    billToItem = listOfBillToItem
                                    // The display address is three lines (addressB; addressC,
                                    // addressD, cityName; stateName, zipCode) followed by a "GST
                                    // No." line, while addressA is shown apart as the company
                                    // name.
                                    billToItem.completeAddress = billToItem.addressB + "\n" +
                                            billToItem.addressC + "," +
                                            billToItem.addressD + "," +
                                            billToItem.cityName + "\n" +
                                            billToItem.stateName + "," +
                                            billToItem.zipCode + "\n" + "GST No. " + billToItem.gstNo
                                    var address = findViewById<TextView>(R.id.tv_bill_address)
                                    address.text = billToItem.completeAddress
                                    var companyName = findViewById<TextView>(R.id.tv_bill_company_name)
                                    companyName.text = billToItem.addressA
                                    viewModel.model.billToAddressGuid =
                                        listOfBillAddress[billAddressPosition!!].billToAddressGuid
                                }

                            }
                        }

                        // Ship-to entries follow the same rules as bill-to, with the last default
                        // winning and its guid stored as shipToAddressGuid.
                        booleanWrapperStandardOutputPair.second.data?.listOfShipTo?.let {
                            listOfShipAddress.addAll(it)
                            listOfShipAddress.forEachIndexed { index, listOfShipToItem ->
                                if (listOfShipToItem.isDefault) {
                                    shipAddressPosition = index
                                    shipToItem = listOfShipToItem
                                    shipToItem.completeAddress = shipToItem.addressB + "\n" +
                                            shipToItem.addressC + "," +
                                            shipToItem.addressD + "," +
                                            shipToItem.cityName + "\n" +
                                            shipToItem.stateName + "," +
                                            shipToItem.zipCode + "\n" + "GST No. " + shipToItem.gstNo
                                    var address = findViewById<TextView>(R.id.tv_ship_address)
                                    address.text = shipToItem.completeAddress
                                    var companyName = findViewById<TextView>(R.id.tv_ship_company_name)
                                    companyName.text = shipToItem.addressA
                                    viewModel.model.shipToAddressGuid =
                                        listOfShipAddress[shipAddressPosition!!].shipToAddressGuid
                                }

                            }
                        }

                    }
                }
            })
    }

    /**
     * Applies the address at position from the list chosen by type, "Bill" or "Ship"; any other
     * type does nothing, and position must be a valid index in that list.
     */
    override fun onAddressClick(position: Int, type: String) {
        when (type) {
            "Bill" -> {
                // The display string is rebuilt in the same format getAddresses uses, so both
                // paths show addresses the same way.
                listOfBillAddress[position].completeAddress = listOfBillAddress[position].addressB + "\n" +
                        listOfBillAddress[position].addressC + "," +
                        listOfBillAddress[position].addressD + "," +
                        listOfBillAddress[position].cityName + "\n" +
                        listOfBillAddress[position].stateName + "," +
                        listOfBillAddress[position].zipCode + "\n" + "GST No. " + listOfBillAddress[position].gstNo
                var address = findViewById<TextView>(R.id.tv_bill_address)
                address.text = listOfBillAddress[position].completeAddress
                var companyName = findViewById<TextView>(R.id.tv_bill_company_name)
                companyName.text = listOfBillAddress[position].addressA

                // The stored index is passed to the sheet the next time it opens, and the selected
                // entry's guid goes on the order model.
                billAddressPosition = position
                viewModel.model.billToAddressGuid =
                    listOfBillAddress[billAddressPosition!!].billToAddressGuid
            }
            "Ship" -> {
                listOfShipAddress[position].completeAddress =
                    listOfShipAddress[position].addressB + "\n" +
                            listOfShipAddress[position].addressC + "," +
                            listOfShipAddress[position].addressD + "," +
                            listOfShipAddress[position].cityName + "\n" +
                            listOfShipAddress[position].stateName + "," +
                            listOfShipAddress[position].zipCode + "\n" + "GST No. " + listOfShipAddress[position].gstNo
                var address = findViewById<TextView>(R.id.tv_ship_address)
                address.text = listOfShipAddress[position].completeAddress
                var companyName = findViewById<TextView>(R.id.tv_ship_company_name)
                companyName.text = listOfShipAddress[position].addressA
                shipAddressPosition = position
                viewModel.model.shipToAddressGuid =
                    listOfShipAddress[shipAddressPosition!!].shipToAddressGuid
            }
        }
    }

    /**
     * Renders each page of the PDF to a bitmap at its size in points and returns them in page
     * order, or null if any step throws an Exception.
     */
    private fun generateImageFromPdf(assetFile: File): ArrayList<Bitmap>? {
        val pdfiumCore = PdfiumCore(this)
        var pdfDocument: PdfDocument
        try {

            // The whole file is read into memory before pdfium opens it.
            pdfDocument =
                pdfiumCore.newDocument(Utility.fullyReadFileToBytes(assetFile))
            var images = ArrayList<Bitmap>()

            try {
            val pageNum = pdfiumCore.getPageCount(pdfDocument)
            for (i in 0 until pageNum) {
                // A page is opened before its size is read or it is rendered.
                pdfiumCore.openPage(pdfDocument, i)
                val width: Int = pdfiumCore.getPageWidthPoint(pdfDocument, i)
                val height: Int = pdfiumCore.getPageHeightPoint(pdfDocument, i)

                // ARGB_8888 - best quality, high memory usage, higher possibility of OutOfMemoryError
                // RGB_565 - little worse quality, twice less memory usage
                val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

                // Renders the whole page into the bitmap from the top-left corner at full size.
                pdfiumCore.renderPageBitmap(pdfDocument, bitmap, i, 0, 0, width, height)
                images.add(bitmap)
            }
            } finally {
                // Runs even when a page fails, so the native document is always closed once it was
                // opened.
                pdfiumCore.closeDocument(pdfDocument) // important!
            }
            return images
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * Removes the same index from selectedImages and imageList to keep them aligned, then updates
     * the list and the upload frame.
     */
    override fun onDelete(position: Int) {
        selectedImages.removeAt(position)
        imageList.removeAt(position)
        binding.rvImages.adapter?.notifyItemRemoved(position)
        // Rebinds the rows after the removed one so their positions match their new indexes.
        binding.rvImages.adapter?.notifyItemRangeChanged(position, imageList.size)
        if (imageList.size < 5) {
            binding.frameUpload.visibility = View.VISIBLE
        } else {
            binding.frameUpload.visibility = View.GONE
        }
    }

    /**
     * Builds a group chat thread for the confirmed order, with the order guid as its id, its
     * messages and its members, then writes it to Firestore and starts the message writes and link
     * chain.
     */
    private fun createGroupByOrderNumber(cartRequestModelLocal: CartRequestModel) {
        var firebaseChatThreadModel = FirebaseChatThreadModel()
        firebaseChatThreadModel.chatThreadGuid = cartRequestModelLocal.orderGuid!!
        firebaseChatThreadModel.remarks = viewModel.model.remarks?.trim()
        firebaseChatThreadModel.contactPersonGuid = contactPersonGuid
        // poDate is converted back from the display form held in model.date.
        firebaseChatThreadModel.poDate = Utility.changeMonthFormatToDate(viewModel.model.date!!)
        firebaseChatThreadModel.chatThreadName = viewModel.model?.orderRefNo?.trim()
        // Keeps a copy of the PO number lower-cased with the default locale beside the trimmed
        // one.
        firebaseChatThreadModel.chatThreadNameLowerCase = viewModel.model?.orderRefNo?.trim()?.lowercase(Locale.getDefault())
        firebaseChatThreadModel.customerName = viewModel.model.customerName
        firebaseChatThreadModel.salesPersonName = Utility.getDataFromsharedPrefences(
            this,
            getString(R.string.pref_key_loged_user_name)
        )
        firebaseChatThreadModel.companyGuid = Utility.getDataFromsharedPrefences(
            this,
            getString(R.string.pref_key_company_gui_id)
        )
        firebaseChatThreadModel.customerGuid = customerGuid
        firebaseChatThreadModel.chatThreadType = FirebaseDefines.FirebaseConstants.ChatThreadType.group
        firebaseChatThreadModel.chatThreadPrivacy= FirebaseDefines.FirebaseConstants.ChatThreadTypePrivacy.`public`
        firebaseChatThreadModel.createrGuid = Utility.getDataFromsharedPrefences(
            this,
            getString(R.string.pref_key_user_gui_id)
        )
        // The sales person's id is the user guid combined with its user type by
        // Utility.getUserGuidByUseryType; the same form is used for every member and link
        // document.
        firebaseChatThreadModel.userGuidWithType = Utility.getUserGuidByUseryType(Utility.getDataFromsharedPrefences(
            this,
            getString(R.string.pref_key_user_gui_id)
        ),FirebaseDefines.FirebaseConstants.UserType.salesPerson)
        firebaseChatThreadModel.status = FirebaseDefines.FirebaseConstants.ChatThreadStatus.active
        firebaseChatThreadModel.createrName = Utility.getDataFromsharedPrefences(
            this,
            getString(R.string.pref_key_loged_user_name)
        )
        firebaseChatThreadModel.billToAddressGuid = viewModel.model.billToAddressGuid
        firebaseChatThreadModel.shipToAddressGuid = viewModel.model.shipToAddressGuid
        firebaseChatThreadModel.salesPersonUserGuid = Utility.getDataFromsharedPrefences(
            this,
            getString(R.string.pref_key_user_gui_id)
        )
        firebaseChatThreadModel.orderFrom = EnumConstants.Companion.AppOrderFrom.UPLOADORDER.value
        // Joined users: the sales person always, the contact person when non-null, and the manager
        // when the pref is non-empty. The manager is typed as a sales person, matching
        // linkMangerPersonUserGuidChatThread.
        val userID: ArrayList<String> = ArrayList()
        userID.add(firebaseChatThreadModel.userGuidWithType!!)
        if (contactPersonUserGuid!=null) {userID.add(Utility.getUserGuidByUseryType(contactPersonUserGuid!!,FirebaseDefines.FirebaseConstants.UserType.contactPerson)) }
        var managerGuid=Utility.getDataFromsharedPrefences(this,getString(R.string.pref_key_loged_manger_user_guid))
        if (managerGuid.isNotEmpty()){userID.add(Utility.getUserGuidByUseryType(managerGuid,FirebaseDefines.FirebaseConstants.UserType.salesPerson))}
        firebaseChatThreadModel.threadJoinedUserList = userID
        var listOfMessage: ArrayList<FirebaseMessageModel> = arrayListOf()
        // The first message is a text message built from the thread; it is the one sent as a
        // notification.
        var firstMessage = NotificationSendHelper.getMessageThreadObject(
            this,
            FirebaseDefines.FirebaseConstants.MessageThreadType.textMessage,
            firebaseChatThreadModel, null
        )
        listOfMessage.add(firstMessage)
        var listOfMessageSecond: FirebaseMessageModel? = null
        // One media message follows for each attachment the server returned; listOfMessageSecond
        // ends up holding the last of them.
        cartRequestModelLocal.listOfAttachments?.let {
            it.forEach {
                listOfMessageSecond = NotificationSendHelper.getMessageThreadObject(
                    this,
                    FirebaseDefines.FirebaseConstants.MessageThreadType.mediaMessage,
                    firebaseChatThreadModel, it
                )
                listOfMessage.add(listOfMessageSecond!!)
            }
        }
        // The contact person starts with every message unread; with two attachments that is 1 + 2
        // = 3.
        if (contactPersonUserGuid?.isNotEmpty() == true) {
            var unReadMessageHashMap: HashMap<String, Int> = HashMap()
            unReadMessageHashMap[Utility.getUserGuidByUseryType(contactPersonUserGuid!!,FirebaseDefines.FirebaseConstants.UserType.contactPerson)] =
                listOfMessage.size
            firebaseChatThreadModel.unReadCountMessageHasMap = unReadMessageHashMap
        }
        // The last message is the last media message, or the text message when the order returned
        // no attachments.
        if (listOfMessageSecond == null) {
            firebaseChatThreadModel.lastMsgObject = firstMessage
        } else {
            firebaseChatThreadModel.lastMsgObject = listOfMessageSecond
        }
        firebaseChatThreadModel.lastMessageServerTime = DateUtil.getCurrentDateTime()
        firebaseChatThreadModel.creatorUserType =
            FirebaseDefines.FirebaseConstants.UserType.salesPerson
        // Branch guid and name come from shared preferences, not from the branchGuid extra, and
        // those preferences are cleared once the thread write succeeds.
        firebaseChatThreadModel.branchGuid= Utility.getDataFromsharedPrefences(this, Constants.PREF_KEY_BRANCH_GUID)
        firebaseChatThreadModel.branchName= Utility.getDataFromsharedPrefences(this, Constants.PREF_KEY_BRANCH_NAME)

        // The document id is the order guid, so set replaces any document already stored under
        // that id.
        fireStoreDatabaseInstance.collection(FirebaseDefines.FireBaseCollection.fChatChannels)
            .document(cartRequestModelLocal.orderGuid!!)
            .set(firebaseChatThreadModel)
            .addOnSuccessListener {
                Log.d(TAG, "Chat thread created successfully !");
                Utility.saveDataTosharedPrefences(this@UploadPurchaseOrderActivity, Constants.PREF_KEY_BRANCH_NAME,"")
                Utility.saveDataTosharedPrefences(this@UploadPurchaseOrderActivity, Constants.PREF_KEY_BRANCH_GUID,"")

                // Only the first message is sent as a notification.
                NotificationSendHelper.sendNotification(
                    listOfMessage[0],
                    firebaseChatThreadModel
                )
                insertMessageObjectAtMessageThread(firebaseChatThreadModel, listOfMessage)
            }
            .addOnFailureListener { e ->
                Log.w(TAG, "Error while creating chat thread", e)
                // On failure nothing else is written: the dialog is hidden and the activity
                // finishes without opening a chat.
                callAfterExecution(false, firebaseChatThreadModel)
            }


    }

    /**
     * Writes each message into an auto-id document of the thread's message subcollection, then
     * starts the link chain.
     */
    private fun insertMessageObjectAtMessageThread(
        firebaseChatThreadModel: FirebaseChatThreadModel,
        listOfMessage: ArrayList<FirebaseMessageModel>
    ) {
        // The writes are not awaited, so linking begins while messages may still be pending, and a
        // failed message write is not reported.
        listOfMessage.forEachIndexed { index, firebaseMessageModel ->
            fireStoreDatabaseInstance.collection(FirebaseDefines.FireBaseCollection.fChatChannels)
                .document(firebaseChatThreadModel.chatThreadGuid!!)
                .collection(FirebaseDefines.FireBaseCollection.fmessage)
                .document()
                .set(firebaseMessageModel);
        }
        linkUserToChatThread(firebaseChatThreadModel)
    }
    /**
     * First link of the chain: records the thread under the sales person's user document.
     */
    fun linkUserToChatThread(firebaseChatThreadModel: FirebaseChatThreadModel) {
        var firebaseLinkUserChatThreadModel = FirebaseLinkUserChatThreadModel()
        firebaseLinkUserChatThreadModel.chatThreadId =
            firebaseChatThreadModel!!.chatThreadGuid!!
        firebaseLinkUserChatThreadModel.companyGuid =
            firebaseChatThreadModel.companyGuid!!
        firebaseLinkUserChatThreadModel.customerGuid =
            firebaseChatThreadModel.customerGuid!!

        // The link lives at fUsers/<user id>/fUserEngagedChatChannels/<thread id>; failure ends
        // the chain with true, so later links are skipped but the chat still opens.
        fireStoreDatabaseInstance.collection(FirebaseDefines.FireBaseCollection.fUsers)
            .document(
                firebaseChatThreadModel.userGuidWithType!!
            ).collection(FirebaseDefines.FireBaseCollection.fUserEngagedChatChannels)
            .document(firebaseChatThreadModel!!.chatThreadGuid!!)
            .set(firebaseLinkUserChatThreadModel)
            .addOnSuccessListener {
                // The contact person is linked only when contactPersonUserGuid is non-null;
                // otherwise the chain ends here.
                if (contactPersonUserGuid!=null) {
                    linkContactPersonUserGuidChatThread(firebaseChatThreadModel)
                } else {
                    callAfterExecution(true, firebaseChatThreadModel)
                }
            }
            .addOnFailureListener { e ->
                callAfterExecution(true, firebaseChatThreadModel)

            }

    }
    /**
     * Second link: records the thread under the contact person's user document, then moves to the
     * manager if one is stored.
     */
    fun linkContactPersonUserGuidChatThread(firebaseChatThreadModel: FirebaseChatThreadModel) {
        var firebaseLinkUserChatThreadModel = FirebaseLinkUserChatThreadModel()
        firebaseLinkUserChatThreadModel.chatThreadId =
            firebaseChatThreadModel!!.chatThreadGuid!!
        firebaseLinkUserChatThreadModel.companyGuid =
            firebaseChatThreadModel.companyGuid!!
        firebaseLinkUserChatThreadModel.customerGuid =
            firebaseChatThreadModel.customerGuid!!
        // This local id (the contact person's guid combined with the contactPerson type) shadows
        // the field of the same name for the rest of the method.
        var contactPersonUserGuid=Utility.getUserGuidByUseryType(this.contactPersonUserGuid!!,FirebaseDefines.FirebaseConstants.UserType.contactPerson)

        fireStoreDatabaseInstance.collection(FirebaseDefines.FireBaseCollection.fUsers)
            .document(
                contactPersonUserGuid!!
            ).collection(FirebaseDefines.FireBaseCollection.fUserEngagedChatChannels)
            .document(firebaseChatThreadModel!!.chatThreadGuid!!)
            .set(firebaseLinkUserChatThreadModel)
            .addOnSuccessListener {
                var managerGuid=Utility.getDataFromsharedPrefences(this@UploadPurchaseOrderActivity,getString(R.string.pref_key_loged_manger_user_guid))
                // An empty manager preference ends the chain here; failure of this write also ends
                // it with the chat opened.
                if (managerGuid==null || managerGuid.isNullOrEmpty()){
                    callAfterExecution(true, firebaseChatThreadModel)
                }else{
                    linkMangerPersonUserGuidChatThread(firebaseChatThreadModel)
                }

            }
            .addOnFailureListener { e ->
                callAfterExecution(true, firebaseChatThreadModel)

            }
    }
    /**
     * Last link: records the thread under the manager's user document, typed as a sales person as
     * in the joined-user list; success or failure both end the chain.
     */
    fun linkMangerPersonUserGuidChatThread(firebaseChatThreadModel: FirebaseChatThreadModel) {
        var firebaseLinkUserChatThreadModel = FirebaseLinkUserChatThreadModel()
        firebaseLinkUserChatThreadModel.chatThreadId =
            firebaseChatThreadModel!!.chatThreadGuid!!
        firebaseLinkUserChatThreadModel.companyGuid =
            firebaseChatThreadModel.companyGuid!!
        firebaseLinkUserChatThreadModel.customerGuid =
            firebaseChatThreadModel.customerGuid!!
        var managerUserGuid=Utility.getUserGuidByUseryType(Utility.getDataFromsharedPrefences(this,getString(R.string.pref_key_loged_manger_user_guid)),FirebaseDefines.FirebaseConstants.UserType.salesPerson)

    fireStoreDatabaseInstance.collection(FirebaseDefines.FireBaseCollection.fUsers)
.document(
        managerUserGuid
).collection(FirebaseDefines.FireBaseCollection.fUserEngagedChatChannels)
.document(firebaseChatThreadModel!!.chatThreadGuid!!)
.set(firebaseLinkUserChatThreadModel)
.addOnSuccessListener {
    callAfterExecution(true, firebaseChatThreadModel)


}
.addOnFailureListener { e ->
    callAfterExecution(true, firebaseChatThreadModel)

}
}
    /**
     * Single exit point of the thread chain: hides the progress dialog, opens the chat only when
     * asked and the model is non-null, and always finishes this activity.
     */
    private fun callAfterExecution(
        isChatGroupCreated: Boolean,
        fireBaseChatThreadModel: FirebaseChatThreadModel?
    ) {
        dialogUtility.hideProgressDialog()
        if (isChatGroupCreated && fireBaseChatThreadModel != null) {
            openChatChannelActivity(fireBaseChatThreadModel)
        }
        finish()
    }

    /**
     * The thread is handed over through MyApplication.selectedFirebaseChatThread, set before the
     * start; the intent carries no extras.
     */
    fun openChatChannelActivity(fireBaseChatThreadModel: FirebaseChatThreadModel) {
        var intent = Intent(applicationContext, ChatChannelActivity::class.java)
        MyApplication.selectedFirebaseChatThread = fireBaseChatThreadModel
        startActivity(intent)
    }

    /**
     * Item positions from SelectImageBottomSheet: 0 opens the camera screen and 1 the gallery,
     * both only while fewer than five photos are held.
     */
    override fun onClick(position: Int) {
        when(position){
            0->{
                if (imageList.size < 5) {
                    openCameraChooser()
                } else {
                    Utility.showToast(this, "Maximum of 5 images are allowed")
                }
            }
            1->{
                if (imageList.size < 5) {
                    openGalleryChooser()
                } else {
                    Utility.showToast(this, "Maximum of 5 images are allowed")
                }
            }
            // The PDF option is not limited by the photo count, because a PDF replaces the
            // attachment set.
            2->{
                onPickDoc()
            }
        }
    }
}
