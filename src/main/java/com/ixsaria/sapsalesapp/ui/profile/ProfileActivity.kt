/*
 * Shows the signed-in user's cached profile and lets them edit contact details and photo, switch
 * company, or log out. onCreate loads the stored UserProfileModel, fills the screen through
 * setUserProfileData and watches the view model's logout message. The edit dialog debounces typing
 * in the manager field through a Handler. The search results come back to
 * onManagerSearchDataUpdated, which fills managerList, and the item click reads that list to set
 * managerGuid. Saving posts a ContactModel, and setProfileDataObserver stores the reply and the
 * picked bitmap bm. A company picked in the bottom sheet is written to shared preferences, then
 * the financial year list is fetched before the activity finishes.
 */
package com.ixsaria.sapsalesapp.ui.profile

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.drawable.ColorDrawable
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.bumptech.glide.Glide
import com.joooonho.SelectableRoundedImageView
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.interfaces.OnSearchCustomerDataCompletionListner
import com.ixsaria.sapsalesapp.interfaces.RunTimePermissionListners
import com.ixsaria.sapsalesapp.interfaces.SortActionCallback
import com.ixsaria.sapsalesapp.model.CommonInfoModel
import com.ixsaria.sapsalesapp.model.CommonListDTO
import com.ixsaria.sapsalesapp.model.user.profile.ContactModel
import com.ixsaria.sapsalesapp.model.user.profile.UserProfileModel
import com.ixsaria.sapsalesapp.model.validate.CompanyModel
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardInput
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardOutput
import com.ixsaria.sapsalesapp.ui.configureFaceLogin.ConfigureFaceLoginActivity
import com.ixsaria.sapsalesapp.ui.id_varification.CompanyIdVerificationActivity
import com.ixsaria.sapsalesapp.ui.login.LoginActivity
import com.ixsaria.utility.ApiConstants
import com.ixsaria.utility.Constants
import com.ixsaria.utility.SalesSapSingleton
import com.ixsaria.utility.UploadFileUtility
import com.ixsaria.utility.Utility
import gun0912.tedimagepicker.builder.TedImagePicker
import java.io.IOException

/**
 * Implements the listener interfaces so that permission results arrive in onPermissionRecieved,
 * manager search results in onManagerSearchDataUpdated, and bottom sheet picks in onClick(Any?,
 * Int).
 */
class ProfileActivity : AppCompatActivity(), View.OnClickListener, RunTimePermissionListners, OnSearchCustomerDataCompletionListner, SortActionCallback {
    /**
     * Read from preferences in onCreate and replaced by the server reply after a successful save;
     * the edit and switch handlers dereference it with !!, so it must have loaded.
     */
    private var profileModel: UserProfileModel? = null
    private var profileViewModel: ProfileViewModel? = null
    /**
     * Set to true when the edit dialog opens, and cleared on cancel or after a successful save.
     */
    private var isEditPopupClicked = false
    private var values: ContentValues? = null
    /**
     * MediaStore entry created just before the camera starts; the camera writes the full image
     * there and onCaptureImageResult reads it back.
     */
    private var fileUri: Uri? = null
    /**
     * Request code matched in onActivityResult for camera results; SELECT_FILE (1) marks gallery
     * results.
     */
    private var REQUEST_CAMERA = 0
    var dialog: Dialog? = null
    /**
     * Photo picked in the dialog and held until a successful save writes it to internal storage;
     * cancelling the dialog drops it.
     */
    var bm: Bitmap? = null
    /**
     * Latest manager search results, in the same order as the dropdown adapter, so a dropdown
     * position indexes straight into this list.
     */
    var managerList: ArrayList<CommonInfoModel>? = ArrayList<CommonInfoModel>()
    /**
     * Point at the edit dialog's image views once showEditProfilePopup runs and are null before
     * that, which is why the photo callbacks check them.
     */
    var iv_user: SelectableRoundedImageView? = null
    var layout_progress_popup: RelativeLayout? = null
    var iv_default_user: ImageView? = null
    private var handler: Handler? = null
    /**
     * Message code for the debounced search; AUTO_COMPLETE_DELAY is the pause in milliseconds that
     * must pass after the last keystroke.
     */
    private var TRIGGER_AUTO_COMPLETE = 100
    private var AUTO_COMPLETE_DELAY: Long = 400
    private val SELECT_FILE = 1
    internal var userChoosenTask = ""
    /**
     * Guid of the chosen manager; an empty string means none and is sent as null when saving.
     */
    internal var managerGuid: String = ""
    var storagePath: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_profile)
        // The view model must exist and be initialised before getMessageFromServer is observed
        // below.
        profileViewModel = ViewModelProviders.of(this).get(ProfileViewModel::class.java)
        profileViewModel!!.init()
        // Any exception while loading or binding the cached profile is swallowed, for example a
        // missing profile failing at profileModel!!, and the screen keeps its layout defaults.
        try {
            profileModel = Utility.getObjDataFromsharedPrefences(this, getString(R.string.pref_user_profile))
            setUserProfileData(profileModel!!)

            // Comparing with true treats a null flag the same as false.
            if (profileModel!!.faceRecognitionConfigured == true) {
                findViewById<Button>(R.id.btn_configure_face).text = getResources().getString(R.string.re_configure_face_login)
            }else{
                findViewById<Button>(R.id.btn_configure_face).text = getResources().getString(R.string.configure_face_login)
            }

        }catch (e:Exception){}
        findViewById<TextView>(R.id.page_title).text = "Profile"
        findViewById<RelativeLayout>(R.id.rel_notifications).visibility = View.GONE

        addListenrs()
        // Once the server answers the logout, clear the stored session and go back to login
        if (profileViewModel?.getMessageFromServer != null) {
            profileViewModel?.getMessageFromServer?.observe(this, Observer { message: String? ->
                if (message != null) {
                    Utility.saveDataTosharedPrefences(this, this.getString(R.string.pref_key_password), "")
                    Utility.saveIntDataTosharedPrefences(this, this.getString(R.string.pref_key_reference_type), 0)
                    Utility.saveDataTosharedPrefences(this, this.getString(R.string.pref_key_user_code), "")
                    Utility.saveDataTosharedPrefences(this, this.getString(R.string.pref_user_profile), "")
                    Utility.saveDataTosharedPrefences(this, this.getString(R.string.pref_key_user_contact_guid), "")
                    Utility.saveIntDataTosharedPrefences(this, this.getString(R.string.pref_key_reference_type), 0)
                    Utility.saveBooleanDataTosharedPrefences(this, this.getString(R.string.pref_is_logged_in), false)
                    val intent = Intent(this@ProfileActivity, LoginActivity::class.java)
                    this@ProfileActivity.startActivity(intent)
                    // finishAffinity closes every activity in this task, so Back cannot return to
                    // a signed-in screen.
                    SalesSapSingleton.setFragmentManagerNull()
                    this@ProfileActivity.finishAffinity()
                    // Resets the view model's message to null after handling it; the null check
                    // above skips that value.
                    profileViewModel!!.message.value = null
                }
            })
        }

        findViewById<Button>(R.id.btn_configure_face).setOnClickListener{
            var intent = Intent(this, ConfigureFaceLoginActivity::class.java)
            startActivity(intent)
        }
        findViewById<RelativeLayout>(R.id.cardSpinner).visibility  = View.GONE
    }

    /**
     * Shows the current company and the number of companies, the other companies one per line, the
     * first contact of the current company and the stored photo.
     */
    private fun setUserProfileData(profileModel: UserProfileModel) {
        var companyList: List<CompanyModel> = ArrayList()
        if (profileModel.listOfCompany!! != null) {
            companyList = profileModel.listOfCompany!!
            // getCurrentCompanyIndex falls back to 0, so when the saved guid matches no company
            // the first one is shown as current.
            val lastselectCompanyGuid = getCurrentCompanyIndex(companyList)
            findViewById<TextView>(R.id.text_current_company).text = companyList[lastselectCompanyGuid].companyName
            findViewById<TextView>(R.id.txt_account_count).text = "Accounts (${companyList.size})"
        }
        var allOtherCompanyName = ""
        val lastselectCompanyGuid= Utility.getDataFromsharedPrefences(this,getString(R.string.pref_key_company_gui_id))
        // Skips the company whose guid equals the saved one. With companies A, B and C and saved
        // guid B, the text becomes "A\nC\n"; with one company that is also current, the text view
        // is left untouched.
        for (model in companyList) {
                if (model != null && lastselectCompanyGuid != null) {
                    if (lastselectCompanyGuid == model.companyGuid) {
                        continue
                    }
                }
            allOtherCompanyName = allOtherCompanyName + model.companyName+"\n"
            findViewById<TextView>(R.id.text_others_company).text = allOtherCompanyName
        }

        var contactList = ArrayList<ContactModel>()
        val lastselectCompanyIndex: Int = getCurrentCompanyIndex(companyList)
        val contactModel = profileModel.listOfCompany?.get(lastselectCompanyIndex)
        // Only the current company's contacts are used, and only the first of them is displayed.
        contactList = contactModel?.listOfContact!!
        if (contactList != null && contactList.size > 0) {
            val userContactModel = contactList[0]
            findViewById<TextView>(R.id.txt_landline).text = userContactModel.landline
            findViewById<TextView>(R.id.txt_mobile).text = userContactModel.mobile
            findViewById<TextView>(R.id.txt_fax).text = userContactModel.fax
            findViewById<TextView>(R.id.txt_email).text = userContactModel.email
            findViewById<TextView>(R.id.txt_user_department).text = userContactModel.designation
            findViewById<TextView>(R.id.txt_user_name).text = userContactModel.name
        }
        var iv_default_user = findViewById<ImageView>(R.id.profile_default_image)
        var iv_user = findViewById<SelectableRoundedImageView>(R.id.profile_image)

        // Loads the stored profile picture into the main screen's default and user image views.
        UploadFileUtility.getUserProfilePicFromInternal(this, iv_default_user, iv_user)
    }

    /**
     * Routes the view clicks to onClick and registers this activity with SalesSapSingleton so that
     * permission results reach onPermissionRecieved.
     */
    private fun addListenrs() {
        findViewById<FrameLayout>(R.id.fl_edit).setOnClickListener(this)
        findViewById<FrameLayout>(R.id.layout_logout).setOnClickListener(this)
        findViewById<Button>(R.id.switch_account).setOnClickListener(this)
        findViewById<Button>(R.id.add_new_account).setOnClickListener(this)
        SalesSapSingleton.setRunTimePermissionListners(this)
        findViewById<ImageView>(R.id.iv_back).visibility = View.VISIBLE
        findViewById<RelativeLayout>(R.id.rel_back).setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.fl_edit -> {
                showEditProfilePopup()
            }
            R.id.switch_account -> {
                if (profileModel!!.listOfCompany != null) {
                    // The index of the last company picked, passed on so the sheet can mark it.
                    val sortCheckedItem =  profileViewModel!!.sortCheckedItem
                    val listOFCompanyModel = profileModel!!.listOfCompany!!
                    showSortBottomSheet(sortCheckedItem!!,listOFCompanyModel)
                }

            }
            R.id.rel_back ->{
                finish()
            } R.id.layout_logout -> {
                logoutAlertPopup()
            }
            R.id.add_new_account ->{
                startActivity(Intent(this,CompanyIdVerificationActivity::class.java))
            }

        }
    }



    /**
     * Builds a full-screen dialog that can only be closed by its cancel button or by a successful
     * save; each call creates a new Dialog and a new search Handler.
     */
    private fun showEditProfilePopup() {
        isEditPopupClicked = true
        dialog = Dialog(this)
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog!!.setContentView(R.layout.edit_profile)
        val iv_cancel = dialog!!.findViewById<View>(R.id.iv_cancel) as ImageView
        val saveButton = dialog!!.findViewById<View>(R.id.btn_next) as Button
        val tv_change_photo = dialog!!.findViewById<View>(R.id.tv_change_photo) as TextView
        // Stored in fields so that the photo callbacks and the save observer update this dialog's
        // views.
        layout_progress_popup = dialog!!.findViewById<View>(R.id.layout_popop_progress) as RelativeLayout
        iv_user = dialog!!.findViewById<View>(R.id.iv_user) as SelectableRoundedImageView
        iv_default_user = dialog!!.findViewById<View>(R.id.iv_default_user) as ImageView
        UploadFileUtility.getUserProfilePicFromInternal(this, iv_default_user!!, iv_user!!)
        // The contact's name replaces this further down whenever the current company has a
        // contact.
        dialog!!.findViewById<EditText>(R.id.et_name).setText(profileModel!!.userName)
        var contactModelList = ArrayList<ContactModel>()
        val auto_TextView = dialog!!.findViewById<AutoCompleteTextView>(R.id.actv)
        // Takes the display text from the adapter and the guid from managerList at the same
        // position; this relies on the adapter having been built from managerList in
        // onManagerSearchDataUpdated.
        auto_TextView.onItemClickListener = AdapterView.OnItemClickListener { adapterView, view, position, id ->
            Utility.hideKeyboard(view)
            val selectedPickUp = dialog?.findViewById<AutoCompleteTextView>(R.id.actv)
            val adapter = selectedPickUp?.adapter
            var obj: Any? = null
            if (dialog != null && selectedPickUp != null && adapter != null) {
                obj = adapter?.getItem(position)
            }
            val name = obj.toString()
            managerGuid = managerList!![position].guid!!
            dialog?.findViewById<AutoCompleteTextView>(R.id.actv)?.setText(name)
            dialog?.findViewById<AutoCompleteTextView>(R.id.actv)?.clearFocus()
        }

        auto_TextView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            // Debounce: each change cancels the pending search message and posts it again 400 ms
            // later, so only a pause in typing starts a search. Changes made before the Handler
            // exists are ignored by the null checks.
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                if (handler != null) {
                    handler!!.removeMessages(TRIGGER_AUTO_COMPLETE)
                }
                if (handler != null) {
                    handler!!.sendEmptyMessageDelayed(TRIGGER_AUTO_COMPLETE, AUTO_COMPLETE_DELAY)
                }
            }

            override fun afterTextChanged(editable: Editable) {

            }
        })

        // The callback searches only while the field has focus and holds more than two characters,
        // so "Ra" clears the suggestions and "Raj" searches. Shorter focused text also clears
        // managerGuid, while programmatic text set without focus changes nothing.
        handler = Handler(Handler.Callback { msg ->
            if (msg.what === TRIGGER_AUTO_COMPLETE) {
                if (dialog?.findViewById<AutoCompleteTextView>(R.id.actv)!!.hasFocus()) {
                    if (dialog?.findViewById<AutoCompleteTextView>(R.id.actv)?.text!! != null
                        && dialog?.findViewById<AutoCompleteTextView>(R.id.actv)?.text!!.length > 2) {

                        if (dialog != null) {
                            dialog?.findViewById<ProgressBar>(R.id.search_progress)?.visibility = View.VISIBLE
                        }
                        callApitoGetCustomerList(dialog?.findViewById<ProgressBar>(R.id.search_progress)!!)
                    } else {
                        managerGuid = ""
                        dialog?.findViewById<AutoCompleteTextView>(R.id.actv)?.setAdapter(null)
                        dialog?.findViewById<ProgressBar>(R.id.search_progress)?.visibility = View.INVISIBLE
                    }
                }
            }
            // Returning false lets the Handler also run its own handleMessage.
            false
        })

        // Pre-fills the fields from the first contact of the current company.
        val companyModelList: List<CompanyModel> = profileModel!!.listOfCompany!!
        val currentCompanyIndex = getCurrentCompanyIndex(companyModelList)
        contactModelList = profileModel!!.listOfCompany?.get(currentCompanyIndex)?.listOfContact!!
        if (contactModelList != null && contactModelList.size > 0) {
            val userContactModel = contactModelList[0]
            dialog!!.findViewById<EditText>(R.id.et_landline).setText(userContactModel.landline)
            dialog!!.findViewById<EditText>(R.id.et_designation).setText(userContactModel.designation)
            dialog!!.findViewById<EditText>(R.id.et_landline).setText(userContactModel.landline)
            dialog!!.findViewById<EditText>(R.id.et_mobile).setText(userContactModel.mobile)
            dialog!!.findViewById<EditText>(R.id.et_fax).setText(userContactModel.fax)
            dialog!!.findViewById<EditText>(R.id.et_email).setText(userContactModel.email)
            dialog!!.findViewById<EditText>(R.id.et_name).setText(userContactModel.name)
            // Keeps the existing manager's guid, so saving without touching the field keeps the
            // same manager.
            if (userContactModel.managerGuid != null) {
                dialog!!.findViewById<AutoCompleteTextView>(R.id.actv).setText(userContactModel.managerName)
                managerGuid = userContactModel.managerGuid!!
            }
        }
        dialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        iv_cancel!!.setOnClickListener {
            // Clears the flag set when the popup opened and the unsaved photo, since closing here
            // saves nothing.
            isEditPopupClicked = false
            bm = null
            dialog?.dismiss()
        }
        saveButton!!.setOnClickListener {
            val reqContactModel = ContactModel()
            reqContactModel.landline = dialog!!.findViewById<EditText>(R.id.et_landline).text.toString()
            reqContactModel.mobile = dialog!!.findViewById<EditText>(R.id.et_mobile).text.toString()
            reqContactModel.fax = dialog!!.findViewById<EditText>(R.id.et_fax).text.toString()
            reqContactModel.email = dialog!!.findViewById<EditText>(R.id.et_email).text.toString()
            reqContactModel.designation = dialog!!.findViewById<EditText>(R.id.et_designation).text.toString()
            // The progress overlay is shown only when a manager is set; without one the request
            // carries a null managerGuid.
            if (managerGuid.isNotEmpty() && managerGuid != "") {
                reqContactModel.managerGuid = managerGuid
                dialog?.findViewById<RelativeLayout>(R.id.layout_popop_progress)?.visibility = View.VISIBLE
                Utility.hideKeyboard(it)
            }else {
                reqContactModel.managerGuid = null
            }
            // The reply is delivered to the observer registered by setProfileDataObserver.
            profileViewModel!!.saveProfileData(reqContactModel)
        }
        tv_change_photo.setOnClickListener { uploadFile() }
        dialog!!.setCanceledOnTouchOutside(false)
        dialog!!.setCancelable(false)
        // The observer is registered again each time the dialog opens.
        setProfileDataObserver()
        if (dialog != null && !dialog!!.isShowing) {
            dialog!!.show()
        }
    }

    /**
     * Asks for storage and camera access before offering the photo choices. On Android M and
     * later, missing permissions are requested with PERMISSION_FILE and the answer returns through
     * onPermissionRecieved; below M, permissions are granted at install.
     */
    private fun uploadFile() {
        val PERMISSIONS = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        val permissionsNeeded = UploadFileUtility.checkPermissions(this, PERMISSIONS)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (permissionsNeeded != null && permissionsNeeded!!.size > 0) {
                UploadFileUtility.handleRunTimePermission(this, permissionsNeeded!!, Constants.PERMISSION_FILE)
            } else {
                uploadPhoto()
            }
        } else {
            uploadPhoto()
        }
    }

    private fun uploadPhoto() {
        val items = arrayOf<CharSequence>("Camera", "Choose from Gallery", "Cancel")

        val builder = AlertDialog.Builder(this)
        builder.setTitle("Change Photo!")
        builder.setCancelable(false)
        builder.setItems(items) { dialog, item ->
            // The camera needs its own grant: the permission result checks only the first one.
            if (items[item] == "Camera" && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                userChoosenTask = "From your Camera"
                values = ContentValues()
                values!!.put(MediaStore.Images.Media.TITLE, "New Picture")
                values!!.put(MediaStore.Images.Media.DESCRIPTION, "Open Camera")
                // An empty MediaStore entry whose uri goes to the camera as EXTRA_OUTPUT, so the
                // full-size image is saved there instead of a small thumbnail in the result.
                fileUri = contentResolver!!.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                cameraIntent()
            } else if (items[item] == "Choose from Gallery") {
                userChoosenTask = "Choose from Library"
                galleryIntent()
            } else if (items[item] == "Cancel") {
                dialog.dismiss()
            }
        }
        builder.show()
    }

    /**
     * The picker returns the chosen uri through this callback, not through onActivityResult. Glide
     * shows the preview, while bm keeps the full bitmap for saving later.
     */
    private fun galleryIntent() {
        TedImagePicker.with(this)
            .start { uri ->
                if(iv_default_user!=null){
                    iv_default_user!!.visibility=View.GONE
                }
                if(iv_user!=null){
                    iv_user!!.visibility=View.VISIBLE
                }

                Glide.with(this@ProfileActivity).asBitmap().load(uri).centerCrop().into(iv_user!!)
                bm = MediaStore.Images.Media.getBitmap(contentResolver, uri) //Getting the Bitmap from Gallery

            }
    }

    private fun cameraIntent() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri)
        startActivityForResult(takePictureIntent, REQUEST_CAMERA)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only successful results are handled; a cancelled capture leaves bm unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CAMERA) {
                if (resultCode == Activity.RESULT_OK) {
                    onCaptureImageResult()
                }
            }
            if (requestCode == SELECT_FILE)
                onSelectFromGalleryResult(data)
        }

    }

    /**
     * With null data, bm keeps any earlier pick, so the alert appears only when no bitmap exists
     * at all.
     */
    private fun onSelectFromGalleryResult(data: Intent?) {
        if (data != null) {
            try {
                bm = MediaStore.Images.Media.getBitmap(this.contentResolver, data.data)
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
        if (bm == null) {
            Utility.showMessageAlert(this, "Selected file is not supported for upload!")
        } else {
            if(iv_default_user!=null){
                iv_default_user!!.visibility=View.GONE
            }
            if(iv_user!=null){
                iv_user!!.visibility=View.VISIBLE
            }

            // The bitmap goes to Glide as bytes to get the same centre crop as the other previews.
            Glide.with(this).asBitmap().load(Utility.bitmapToByte(bm!!)).centerCrop().into(iv_user!!)
        }
    }

    /**
     * Reads the captured image back from fileUri and resolves its file path, which is passed to
     * UploadFileUtility.rotateImage; when that returns null, the unrotated bitmap is kept.
     */
    private fun onCaptureImageResult() {
        bm = MediaStore.Images.Media.getBitmap(contentResolver, fileUri)
        val compressedImagePath = UploadFileUtility.getRealPathFromURI(fileUri!!, this)
        if (bm != null) {
            val rotatedImage = UploadFileUtility.rotateImage(bm!!, compressedImagePath!!)
            if (rotatedImage != null) {
                bm = rotatedImage
            }

            if (bm != null) {
                if(iv_user!=null){
                    iv_user!!.setImageBitmap(bm)
                }
                if(iv_default_user!=null){
                    iv_default_user!!.visibility=View.GONE
                }
                if(iv_user!=null){
                    iv_user!!.visibility=View.VISIBLE
                }
            }
            // Reloads the final bitmap through Glide so the preview is centre-cropped, replacing
            // the plain setImageBitmap above.
            Glide.with(this).asBitmap().load(Utility.bitmapToByte(bm!!)).centerCrop().into(iv_user!!)
        }
    }


    /*
    Called with the result of the runtime permission request   */
    override fun onPermissionRecieved(requestCode: Int, permissions: Array<String>?, grantResults: IntArray?) {
        // Only the first grant result is examined; any other request code is ignored.
        if (requestCode == Constants.PERMISSION_FILE) {
            if (grantResults!!.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                uploadPhoto()
            } else {
                Log.e("value", "Permission Denied, You cannot use local drive .")
            }
        }
    }

    /**
     *to getting current company gui id and index value for using contact details.
     * @param companyModelList company details
     * @return last selected company index
     */
    fun getCurrentCompanyIndex(companyModelList: List<CompanyModel>): Int {
        val currentCompanyGuidId = Utility.getDataFromsharedPrefences(this, this.getString(R.string.pref_key_company_gui_id))
        val count = companyModelList.size
        for (index in 0 until count) {
            if (currentCompanyGuidId == companyModelList[index].companyGuid) {
                return index
            }
        }
        // 0 is also returned for an empty list. For example, a saved guid matching the third
        // company returns 2.
        return 0
    }


    /**
     * get updated contact object and Setting updated profile values to text view.
     */
    fun setProfileDataObserver() {
        // initProfileData has to run before getGetUpdatedUserData is observed.
        if (profileViewModel != null) {
            profileViewModel!!.initProfileData()
        }
        profileViewModel!!.getGetUpdatedUserData()?.observe(this, Observer { UserProfileModelOutPutWrapper ->
            if (UserProfileModelOutPutWrapper.statusCode == ApiConstants.API_SUCCESS_CODE) {
                // On success the reply replaces the cached profile in memory and in preferences,
                // and the picked photo is saved only now, so a cancelled or failed edit never
                // overwrites the stored picture.
                profileModel = UserProfileModelOutPutWrapper.data
                Utility.saveObjTosharedPrefences(this, getString(R.string.pref_user_profile), profileModel!!)
                if (bm != null) {
                    UploadFileUtility.saveUserProfilePicToInternal(this, bm!!)
                }
                setUserProfileData(profileModel!!)
                if (dialog != null) {
                    isEditPopupClicked = false
                    dialog!!.dismiss()
                }
                // Asks the activity held by SalesSapSingleton to refresh its profile picture.
                SalesSapSingleton.mContext?.setUserProfilePic()
                val resetProgress = dialog?.findViewById<RelativeLayout>(R.id.layout_popop_progress)
                if(resetProgress!=null){
                    resetProgress.setVisibility(View.GONE)
                }
                Utility.showToast(this, this.getString(R.string.succ_profile))
                // Clears the view model's userProfileData once the reply is handled.
                profileViewModel!!.userProfileData = null
            } else {
                // On failure the dialog stays open with its entered values, and the server's
                // message is shown.
                dialog?.findViewById<RelativeLayout>(R.id.layout_popop_progress)?.visibility = View.GONE
                Utility.showToast(this, UserProfileModelOutPutWrapper.statusMessage)
            }

        })
    }

    /**
     * A confirmation that cannot be dismissed by tapping outside; only Yes goes on to logout.
     */
    private fun logoutAlertPopup() {
        val no: String
        val Yes: String
        Yes = this.getString(R.string.yes)
        no = this.getString(R.string.no)

        val builder = AlertDialog.Builder(this)
        builder.setCancelable(false)
        builder.setTitle("")
        builder.setMessage(this.getString(R.string.logout_msg))

        builder.setPositiveButton(Yes) { dialogInterface, i ->
            logout()
        }.setNegativeButton(no) { dialogInterface, which ->
            dialogInterface.dismiss()
        }

        //Creating dialog box
        val alert = builder.create()
        alert.show() //Showing the alert dialog box
    }

    /**
     * Sends the field's current text and this activity as the listener; the results arrive in
     * onManagerSearchDataUpdated, and the progress bar is handed over along with them.
     */
    fun callApitoGetCustomerList(search_progress: ProgressBar) {
        if (profileViewModel != null) {
            profileViewModel!!.getManagerDataFromServer(dialog?.findViewById<AutoCompleteTextView>(R.id.actv)?.text.toString(), search_progress, this)
        }
    }

    override fun onManagerSearchDataUpdated(nameList: MutableLiveData<WrapperStandardOutput<CommonListDTO<CommonInfoModel>>>) {
        // A list replaces managerList and gets a new adapter with the dropdown shown. A null list
        // empties managerList and resets managerGuid, so an earlier pick is not saved with a
        // cleared search.
        if (nameList.value?.data?.dataList != null) {
            managerList = nameList.value?.data?.dataList!!
            if (managerList != null) {
                val adapter = SearcManagerNameAdapter(this, R.layout.search_customer_item_row, managerList!!)
                if (dialog != null) {
                    dialog?.findViewById<AutoCompleteTextView>(R.id.actv)?.setAdapter(adapter)
                }
                if (dialog != null) {
                    dialog?.findViewById<AutoCompleteTextView>(R.id.actv)?.showDropDown()
                }
            }
        } else {
            managerList?.clear()
            managerGuid=""
        }
    }

     /**
      * Starts logout through the repository when both the view model and its repository exist;
      * otherwise nothing happens.
      */
     private fun logout() {
        if (profileViewModel != null) {
            if (profileViewModel!!.profileRespository != null) {
                profileViewModel!!.profileRespository!!.logout(this)
            }
        }
    }

    /**
     * Handles a pick from the switch-account sheet by copying the company's settings and its first
     * contact's name, manager guid and reference type into preferences.
     */
    override fun onClick(anyObj: Any?, checkedItem: Int) {
       val companyModel = anyObj as CompanyModel
        val commpanyGuid = companyModel.companyGuid
        if (commpanyGuid != null) {
            Utility.saveDataTosharedPrefences(this, getString(R.string.pref_key_company_gui_id), commpanyGuid)
            Utility.saveDataTosharedPrefences(this, getString(R.string.pref_key_company_company_name), companyModel.companyName)
            Utility.saveDataTosharedPrefences(this, getString(R.string.pref_country_code), companyModel.countryCode)
            // The chosen company must have at least one contact, or the !! here and on the
            // reference type throws.
            Utility.saveDataTosharedPrefences(this, getString(R.string.pref_key_loged_user_name), companyModel.listOfContact?.get(0)?.name!!)
            Utility.saveDataTosharedPrefences(this, getString(R.string.pref_key_loged_manger_user_guid), companyModel.listOfContact?.get(0)?.managerUserGuid)
            Utility.saveBooleanDataTosharedPrefences(this, getString(R.string.pref_key_show_stock), companyModel.showStock)
            Utility.saveIntDataTosharedPrefences(this, getString(R.string.pref_key_reference_type), companyModel.listOfContact?.get(0)?.referenceType!!)
            Utility.saveBooleanDataTosharedPrefences(this, getString(R.string.pref_branch_enabled), companyModel.branchEnabled)
            // A documentDraft of 0 stores pi-active as true, and any other value stores false.
            if (companyModel.documentDraft == 0) {
                Utility.saveBooleanDataTosharedPrefences(this, getString(R.string.pref_is_pi_active), true)
            } else {
                Utility.saveBooleanDataTosharedPrefences(this, getString(R.string.pref_is_pi_active), false)
            }

            getFinancialYearDropdownList()
        }
        // Saved even when the company has no guid, so the sheet marks this pick next time.
        profileViewModel!!.sortCheckedItem = checkedItem
    }


    /**
     * Sends the company and user guids just saved. On success it stores the year list, or an empty
     * list when none comes back, then finishes and asks the home activity to show its first
     * fragment; on failure it only hides the progress popup.
     */
    private fun getFinancialYearDropdownList() {
        Utility.showProgressPopup(this)
        val wrapperStandardInput = WrapperStandardInput("")
        wrapperStandardInput.companyGuid = Utility.getDataFromsharedPrefences(this, this.getString(R.string.pref_key_company_gui_id))
        wrapperStandardInput.userGuid = Utility.getDataFromsharedPrefences(this, this.getString(R.string.pref_key_user_gui_id))
        if (profileViewModel != null) {
            val listListMutableLiveData = profileViewModel!!.callToGetFinancilYearList(wrapperStandardInput)
            if (listListMutableLiveData != null) {
                listListMutableLiveData.observe(this, androidx.lifecycle.Observer {
                    Utility.hideProgressPopup()
                    if (it.first && it.second.data != null) {
                        if (it.second.data!!.dataList != null) {
                            Utility.putObjectList(this@ProfileActivity, getString(R.string.pref_financial_year_list), (it.second.data!!.dataList!!))
                        } else {
                            Utility.putObjectList(this@ProfileActivity, this.getString(R.string.pref_financial_year_list), ArrayList<Any>())
                        }
                        finish()
                        SalesSapSingleton.mContext?.setHomeFirstFragmentCommitAllowLoses()
                    }
                })
            }
        }
    }

    /**
     * The sheet calls back through onClick(Any?, Int) with the chosen company and its index.
     */
    private fun showSortBottomSheet(sortCheckedItem: Int, companyModel: ArrayList<CompanyModel>) {
        val addPhotoBottomDialogFragment = SwitchAccountBottomDialogFragment(sortCheckedItem, this,companyModel)
        addPhotoBottomDialogFragment.show(supportFragmentManager, "add_photo_dialog_fragment")
    }

    /**
     * Maps the EXIF orientation of the file to a rotation or mirror. Any other value, including
     * ORIENTATION_NORMAL, returns the bitmap unchanged, and an unreadable file throws IOException.
     */
    @Throws(IOException::class)
    fun modifyOrientation(bitmap: Bitmap, image_absolute_path: String): Bitmap {
        val ei = ExifInterface(image_absolute_path)
        val orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
        return when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> rotateImage(bitmap, 90f)
            ExifInterface.ORIENTATION_ROTATE_180 -> rotateImage(bitmap, 180f)
            ExifInterface.ORIENTATION_ROTATE_270 -> rotateImage(bitmap, 270f)
            ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> flipImage(bitmap, true, false)
            ExifInterface.ORIENTATION_FLIP_VERTICAL -> flipImage(bitmap, false, true)
            else -> bitmap
        }
    }

    /**
     * Creates a new bitmap sized to the rotated bounds, so turning a 4000x3000 image by 90 degrees
     * gives 3000x4000; filtering smooths the resampled pixels.
     */
    private fun rotateImage(source: Bitmap, angle: Float): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(angle)
        return Bitmap.createBitmap(source, 0, 0, source.width, source.height,
            matrix, true)
    }

    /**
     * A scale of -1 on an axis mirrors along it, so (-1, 1) flips left to right and (1, -1) flips
     * top to bottom.
     */
    private fun flipImage(src: Bitmap, horizontal: Boolean, vertical: Boolean): Bitmap {
        val matrix = Matrix()
        matrix.preScale(if (horizontal) -1f else 1f, if (vertical) -1f else 1f)
        return Bitmap.createBitmap(src, 0, 0, src.width, src.height, matrix, true)
    }
}
