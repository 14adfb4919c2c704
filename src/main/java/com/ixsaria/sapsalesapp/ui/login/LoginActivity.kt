/*
 * Runs the login screen. It offers three ways in: a typed mobile and password sent through
 * LoginViewModel, a hidden super-user dialog, and a face login that photographs the user after a
 * countdown and sends the image to an API. Both the password and face results are written into
 * shared preferences and stored in userProfileModel. Then the financial year list is fetched.
 * After that comes a Firebase chain: create or sign in an auth account, write a Firestore user
 * document, and link the user to each company. The chain finishes by opening the home screen, even
 * when a Firebase step fails. Camera, listener and countdown timer are rebuilt in onResume and
 * torn down in onPause and onStop.
 */
package com.ixsaria.sapsalesapp.ui.login

import android.Manifest
import android.app.Dialog
import android.graphics.Bitmap
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Base64
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.fendevan.customer.firebaseModel.FirebaseLinkUserCompanyModel
import com.fendevan.customer.firebaseModel.FirebaseUserModel
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.iid.FirebaseInstanceId
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.otaliastudios.cameraview.BitmapCallback
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.CameraOptions
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.PictureResult
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.model.FinancialYearDto
import com.ixsaria.sapsalesapp.model.user.profile.UserProfileModel
import com.ixsaria.sapsalesapp.model.validate.LoginModel
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardInput
import com.ixsaria.utility.BaseActivity
import com.ixsaria.sapsalesapp.ui.home.HomeBottomMenuActivity
import com.ixsaria.sapsalesapp.ui.id_varification.CompanyIdVerificationActivity
import com.ixsaria.sapsalesapp.ui.id_varification.ForgotPasswordActivity
import com.ixsaria.utility.ApiConstants
import com.ixsaria.utility.FirebaseDefines.FireBaseCollection
import com.ixsaria.utility.FirebaseDefines.FirebaseConstants
import com.ixsaria.utility.SalesSapSingleton
import com.ixsaria.utility.Utility

import java.io.ByteArrayOutputStream
import java.util.ArrayList

/**
 * Acts as the view model's navigator and as the click listener for every button on the screen. All
 * login paths converge on getFinancialYearDropdownList.
 */
class LoginActivity : BaseActivity(), View.OnClickListener, LoginNavigator {
    /**
     * Counts taps on btnSuperUser. It is reset only when the super-user dialog opens, and taps
     * have no time limit.
     */
    var clickCount = 0
    private lateinit var viewModel: LoginViewModel
    /**
     * Assigned in inItClassess during onCreate, before any Firebase step can run.
     */
    lateinit var mFireBaseAuth: FirebaseAuth
    lateinit var fireStoreDatabaseInstance: FirebaseFirestore

    // Handle để khởi tạo cũng như gọi đến camera
    private lateinit var cameraListener: CameraListener

    /**
     * Recreated in every onResume and set to null in onPause and onStop, so it is null while the
     * activity is not resumed.
     */
    private var timer: CountDownTimer? = null
    /**
     * Set by both login observers just before getFinancialYearDropdownList. The Firebase chain
     * reads this field, directly in createNewUserAtFirebase and saveUserCompanyLinkData.
     */
    lateinit var userProfileModel: UserProfileModel
    /**
     * These lazy lookups resolve on first use, which must come after setContentView in onCreate.
     */
    private val tv_version by lazy { findViewById<TextView>(R.id.tv_version) }
    private val et_mobile by lazy { findViewById<EditText>(R.id.et_mobile) }
    private val et_password by lazy { findViewById<EditText>(R.id.et_password) }
    private val camera by lazy { findViewById<CameraView>(R.id.camera) }
    private val btn_login by lazy { findViewById<View>(R.id.btn_login) }
    private val tv_forgot_password by lazy { findViewById<View>(R.id.tv_forgot_password) }
    private val btn_add_company by lazy { findViewById<View>(R.id.btn_add_company) }
    private val btnSuperUser by lazy { findViewById<View>(R.id.btnSuperUser) }
    private val lay_face by lazy { findViewById<View>(R.id.lay_face) }
    private val relFace by lazy { findViewById<View>(R.id.relFace) }
    private val tvTimer by lazy { findViewById<TextView>(R.id.tvTimer) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)

        // The view model calls back into this activity as its navigator. A reference to the
        // activity is also kept in SalesSapSingleton.
        viewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        viewModel.navigator = this
        SalesSapSingleton.mLoginActivity = this

        // Shows the installed versionName prefixed with "V ".
        tv_version.text = "V ${packageManager.getPackageInfo(packageName, 0).versionName}"

        addListenrs()
        inItClassess()


        viewModel.init(activity as LoginActivity)
        // The observer has three outcomes. A success code with data stores the profile and
        // continues. A success code without data shows went_wrong. Any other code shows the
        // server's statusMessage.
        viewModel.getLoginResponseData().observe(this, Observer {
            it?.let {
                if (it.statusCode == ApiConstants.API_SUCCESS_CODE) {
                    if (it.data != null) {
                        // These three flags come from the first company only. A null company list
                        // passes null through the safe calls.
                        Utility.saveBooleanDataTosharedPrefences(this,getString(R.string.pref_key_show_stock),it.data?.listOfCompany?.get(0)?.showStock)
                        Utility.saveBooleanDataTosharedPrefences(this,getString(R.string.pref_branch_enabled),it.data?.listOfCompany?.get(0)?.branchEnabled)
                        Utility.saveDataTosharedPrefences(this,getString(R.string.pref_country_code),it.data?.listOfCompany?.get(0)?.countryCode)
                        val mUserProfile =getString(R.string.pref_user_profile)
                        Utility.saveObjTosharedPrefences(activity, mUserProfile, it.data)//lưu lại thông tin vào Sharedprefences
                        // From here on, the code requires the first company to exist. Missing
                        // values behind the !! operators throw instead of being skipped.
                        Utility.saveDataTosharedPrefences(this, getString(R.string.pref_key_user_gui_id), it.data!!.userGuid)
                        Utility.saveDataTosharedPrefences(activity, getString(R.string.access_token),it.accessToken)
                        if (et_password.text.toString() != null)
                            Utility.saveDataTosharedPrefences(this, getString(R.string.pref_key_password), et_password.text.toString())
                        Utility.saveDataTosharedPrefences(this, getString(R.string.pref_key_user_code), et_mobile.text.toString())

                        //lữu companyGuid và compnay Name
                        if (it.data!!.listOfCompany!![0].companyGuid != null) {
                            val companyGuid: String? = it.data!!.listOfCompany!![0].companyGuid//lấy từ danh sách classdata companygui
                            val companyName: String? = it.data!!.listOfCompany!![0].companyName//lấy từ danh sách classdata companygui
                            companyGuid?.let {
                                Utility.saveDataTosharedPrefences(this, getString(R.string.pref_key_company_gui_id), companyGuid)}
                            companyName?.let {
                                Utility.saveDataTosharedPrefences(this, getString(R.string.pref_key_company_company_name), companyName)}
                        }

                        // lưu giá trị bool pi
                        val isActive:Boolean = it.data!!.listOfCompany!![0].documentDraft != null && it.data!!.listOfCompany!![0].documentDraft == 0
                        Utility.saveBooleanDataTosharedPrefences(this, getString(R.string.pref_is_pi_active), isActive)


                        //lưu tên người đăng nhập
                        Utility.saveDataTosharedPrefences(this, getString(R.string.pref_key_loged_user_name), it.data!!.listOfCompany!![0].listOfContact!![0].name!!)
                        if (it.data!!.listOfCompany!![0].listOfContact!![0].managerUserGuid != null) {
                            Utility.saveDataTosharedPrefences(this, getString(R.string.pref_key_loged_manger_user_guid), it.data!!.listOfCompany!![0].listOfContact!![0].managerUserGuid!!)
                        }

                        //lưu giá trị type vào sharesPrefences
                        Utility.saveIntDataTosharedPrefences(this, getString(R.string.pref_key_reference_type),it.data!!.listOfCompany!![0].listOfContact!![0].referenceType!!)
                        // The whole company list is stored, not just the first entry, so
                        // linkUserToCompany and addUserToCompany later iterate all of them.
                        Utility.putObjectList(this@LoginActivity, getString(R.string.pref_key_company_list),
                                it.data!!.listOfCompany!!)
                        // userProfileModel must be assigned before the next call, because the
                        // Firebase chain it starts reads this field.
                        userProfileModel = it.data!!
                        // LiveData redelivers its last value to new observers. Clearing it means a
                        // later delivery is null, which the it?.let guard ignores.
                        viewModel.resposnseData.value = null
                        Utility.saveBooleanDataTosharedPrefences(this, getString(R.string.pref_is_logged_in), true)
                        getFinancialYearDropdownList()
                    } else {
                        // Failure paths clear the view model's progress flag and show a toast. No
                        // Firebase work starts.
                        viewModel.isProgress().value = false
                        Utility.showToast(this, getString(R.string.went_wrong))
                    }
                } else {
                    viewModel.isProgress().value = false
                    Utility.showToast(this, it.statusMessage)
                }
            }
        })
        // Hands the activity lifecycle to the CameraView so the library can tie opening and
        // closing to it.
        camera.setLifecycleOwner(this);
    }

    /**
     * Routes all five clickable views to onClick, which picks the action by view id.
     */
    private fun addListenrs() {
        btn_login.setOnClickListener(this)
        tv_forgot_password.setOnClickListener(this)
        btn_add_company.setOnClickListener(this)
        btnSuperUser.setOnClickListener(this)
        lay_face.setOnClickListener(this)
    }

    /**
     * Both instances must exist before createNewUserAtFirebase or createUserAtFirestore run.
     */
    private fun inItClassess() {
        fireStoreDatabaseInstance = FirebaseFirestore.getInstance()
        mFireBaseAuth = FirebaseAuth.getInstance()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnSuperUser -> {
                // the super user dialog opens only after ten clicks
                clickCount++
                if (clickCount > 9) {
                    showDialog()
                    clickCount = 0
                }
            }

            R.id.lay_face->{
                // Toggles the face panel using relFace visibility as the state. When the panel is
                // hidden, tapping shows it, attaches the listener, opens the camera and starts the
                // five-second countdown. When it is shown, tapping hides it and detaches and
                // closes the camera.
                if (relFace.visibility == View.GONE){
                    relFace.visibility = View.VISIBLE
                    tvTimer.visibility = View.VISIBLE
                    camera.addCameraListener(cameraListener)
                    camera.setLifecycleOwner(this);
                    camera.open()
                    // Calling start on a CountDownTimer restarts it from the full 5000 ms.
                    timer?.let { it.start() }
                }else{
                    relFace.visibility = View.GONE
                    tvTimer.visibility = View.GONE
                    camera.removeCameraListener(cameraListener)
                    camera.close()
                }
            }

            R.id.btn_login -> {//khi ng dùng đăng nhập
                // The login result does not come back here. It arrives through the observer
                // registered in onCreate.
                if (viewModel.isValidLoginData(activity as LoginActivity)) {
                    viewModel.login()
                }
            }

            R.id.tv_forgot_password -> {//khi ng dùng quên mật khẩu
                launchActivity(ForgotPasswordActivity::class.java)
            }

            R.id.btn_add_company -> {//khi ng dùng thêm cty
                launchActivity(CompanyIdVerificationActivity::class.java)
            }
        }
    }

    /**
     * Fetches the financial year list for the company and user guids stored moments earlier by
     * either login observer. The result is a pair of a success flag and a response. On success,
     * the list is stored and the Firebase chain begins. Every failure branch hides the progress
     * popup and shows went_wrong.
     */
    private fun getFinancialYearDropdownList() {
        Utility.showProgressPopup(this)
        // The request body is an empty string, and the guids are read back from preferences rather
        // than from the profile.
        val mWrapperStandardInput = WrapperStandardInput("")
        mWrapperStandardInput.companyGuid = Utility.getDataFromsharedPrefences(this,getString(R.string.pref_key_company_gui_id))
        mWrapperStandardInput.userGuid = Utility.getDataFromsharedPrefences(this,getString(R.string.pref_key_user_gui_id))
        val httpCallMyAttendanceState = viewModel.callToGetFinancilYearList(mWrapperStandardInput, application)
        httpCallMyAttendanceState?.observe(this, Observer {
            it?.let {
                if (it.first) {//khi thành công
                    if (it.second.data != null) {
                        // A missing dataList is stored as an empty list, so a list is stored under
                        // pref_financial_year_list on every success.
                        if (it.second.data!!.dataList != null) {
                            Utility.putObjectList(this, getString(R.string.pref_financial_year_list),
                                    it.second.data!!.dataList!!)
                        } else {
                            Utility.putObjectList(this, getString(R.string.pref_financial_year_list),
                                    ArrayList<FinancialYearDto>())
                        }
                        viewModel.resposnseData.value = null
                        // Starts the Firebase chain, which ends in startMainActivity and hides the
                        // progress popup.
                        createNewUserAtFirebase()

                    } else {
                        viewModel.isProgress().value = false// Khi api bị fail
                        Utility.hideProgressPopup()
                        Utility.showToast(this, getString(R.string.went_wrong))
                    }
                } else {
                    viewModel.isProgress().value = false
                    Utility.hideProgressPopup()
                    Utility.showToast(this, getString(R.string.went_wrong))
                }
            }
        })
    }

    /**
     * Builds an untitled, cancelable dialog from super_user_login. Only the text of the dialog's
     * own et_mobile field is passed to superLogin. It is a different view from the activity's
     * et_mobile.
     */
    private fun showDialog() {
        val dialog = Dialog(activity, R.style.Theme_Dialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        dialog.setCancelable(true)
        dialog.setContentView(R.layout.super_user_login)
        dialog.show()
        dialog.findViewById<Button>(R.id.btn_super_login).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                Utility.showProgressPopup(this@LoginActivity)
                viewModel.superLogin((dialog.findViewById<View>(R.id.et_mobile) as EditText).text.toString())
            }
        })
    }

    /**
     * Each resume builds a fresh countdown timer and camera listener. The old listener is removed
     * first so the camera never holds two instances. The camera permission is checked again on
     * every resume.
     */
    override fun onResume() {
        super.onResume()
        createCountDownTimer()

        camera.close();
        // The isInitialized check is needed because cameraListener is lateinit and has no value on
        // the first resume.
        if (::cameraListener.isInitialized) camera.removeCameraListener(cameraListener)
        cameraListener = object : CameraListener() {
            /**
             * Called when a full picture has been taken.
             * @param result picture result
             */
            override fun onPictureTaken(result: PictureResult) {
                super.onPictureTaken(result)
                // toBitmap decodes asynchronously, and the upload starts from the bitmap callback.
                result.toBitmap(object : BitmapCallback {
                    override fun onBitmapReady(bitmap: Bitmap?) {
                        Utility.showProgressPopup(this@LoginActivity)
                        // Hiding the panel and removing the listener stop further pictures from
                        // this panel session from being handled.
                        relFace.visibility = View.GONE
                        camera.removeCameraListener(cameraListener)

                        val loginModel:LoginModel= LoginModel()
                        val bos = ByteArrayOutputStream()
                        // PNG is lossless, so Bitmap.compress ignores the quality argument of 50
                        // for this format.
                        bitmap!!.compress(Bitmap.CompressFormat.PNG, 50, bos)
                        val bytes = bos.toByteArray()
                        // NO_WRAP makes the Base64 text a single line with no line breaks.
                        val base64 = Base64.encodeToString(bytes, Base64.NO_WRAP)
                        loginModel.fileBytes = base64
                        // The stored user guid is sent as userCode. An empty stored value is sent
                        // as null instead.
                        if (Utility.getDataFromsharedPrefences(this@LoginActivity,getString(R.string.pref_key_user_gui_id)).equals("")){
                            loginModel.userCode = null
                        }else{
                            loginModel.userCode = Utility.getDataFromsharedPrefences(this@LoginActivity,getString(R.string.pref_key_user_gui_id))
                        }

                        val wrapperStandardInput: WrapperStandardInput<LoginModel> = WrapperStandardInput<LoginModel>(loginModel)
                        // Both guids on the wrapper are set to null, so the face request carries
                        // only the image and the userCode.
                        wrapperStandardInput.companyGuid = null
                        wrapperStandardInput.userGuid = null

                        callFaceLoginApi(wrapperStandardInput)

                    }
                })
            }

            /**
             * Called when a camera has been set up and its options shared.
             * At this point it's safe to check camera.getPreviewStreamSize() and
             * some other features that can be changed at runtime.
             * @param options camera options
             */
            override fun onCameraOpened(options: CameraOptions) {
                // If the panel is still visible when the camera opens, for example after a resume,
                // the countdown starts again.
                super.onCameraOpened(options)
                if (relFace.visibility == View.VISIBLE){
                    timer?.let { it.start() }
                }
            }
        }
        // The listener is attached only while the face panel is shown. Otherwise the lay_face tap
        // attaches it.
        if (relFace.visibility == View.VISIBLE) camera.addCameraListener(cameraListener)

        // Granting and showing a rationale do nothing here. A denial closes the camera.
        Dexter.withActivity(this@LoginActivity)
                    .withPermission(Manifest.permission.CAMERA)
                    .withListener(object : PermissionListener {
                        override fun onPermissionGranted(response: PermissionGrantedResponse) {

                        }

                        override fun onPermissionDenied(response: PermissionDeniedResponse) {
                            camera.close()
                        }

                        override fun onPermissionRationaleShouldBeShown(permission: PermissionRequest, token: PermissionToken) {

                        }

                    }).check()

    }

    /**
     * Derives a typed user guid and an email from the profile, and uses the raw userGuid as the
     * password. A successful create counts as success. A collision means the account exists, so it
     * signs in instead. Any other error is reported as a failure.
     */
    private fun createNewUserAtFirebase() {
        if(userProfileModel!= null) {
            val mUserGuid = Utility.getUserGuidByUseryType(userProfileModel.userGuid, FirebaseConstants.UserType.salesPerson)
            val mEmail = Utility.getUserEmailByUserGuid(mUserGuid)
            val mPassword = userProfileModel.userGuid
            mFireBaseAuth!!.createUserWithEmailAndPassword(mEmail, mPassword).addOnCompleteListener(object : OnCompleteListener<AuthResult> {
                override fun onComplete(task: Task<AuthResult>) {
                    if (task.isSuccessful) {
                        handleFireBaseCallBack(userProfileModel, true)
                    } else if (task.exception is FirebaseAuthUserCollisionException) {
                        //existing
                        loginUserToFirebase(userProfileModel)
                    } else {
                        handleFireBaseCallBack(userProfileModel, false)
                    }
                }
            })
        }
    }

    /**
     * Signs in with the same derived email and password as createNewUserAtFirebase. The result
     * goes to handleFireBaseCallBack.
     */
    private fun loginUserToFirebase(userProfileModel: UserProfileModel) {
        val mUserGuid = Utility.getUserGuidByUseryType(userProfileModel.userGuid, FirebaseConstants.UserType.salesPerson)
        val mEmail = Utility.getUserEmailByUserGuid(mUserGuid)
        val mPassword = userProfileModel.userGuid

        mFireBaseAuth!!.signInWithEmailAndPassword(mEmail, mPassword).addOnCompleteListener(object : OnCompleteListener<AuthResult> {
            override fun onComplete(task: Task<AuthResult>) {
                if (task.isSuccessful) {
                    handleFireBaseCallBack(userProfileModel,true)
                } else { // onFailure

                    handleFireBaseCallBack(userProfileModel, false)
                }
            }
        })



    }

    /**
     * Saves the device token to preferences before anything else, because addUserToCompany reads
     * it back from there. It then writes the user document keyed by the typed guid. Success
     * continues to linkUserToCompany. Failure skips the company links and goes straight home.
     */
    private fun createUserAtFirestore(userProfileModel: UserProfileModel) {
        val token = FirebaseInstanceId.getInstance().token
        Utility.saveDataTosharedPrefences(this, getString(R.string.pref_key_device_token), token)
        val mobjFirebaseSalesPoResp = FirebaseUserModel()
        mobjFirebaseSalesPoResp.userEmail = Utility.getUserEmailByUserGuid(userProfileModel.userGuid)

        mobjFirebaseSalesPoResp.password = userProfileModel.userGuid
        mobjFirebaseSalesPoResp.status = FirebaseConstants.UserStatus.online
        // A null token is written to Firestore as an empty string.
        mobjFirebaseSalesPoResp.deviceToken = token ?: ""
        mobjFirebaseSalesPoResp.userGuid = userProfileModel.userGuid
        mobjFirebaseSalesPoResp.userGuidWithType = Utility.getUserGuidByUseryType(userProfileModel.userGuid, FirebaseConstants.UserType.salesPerson)

        fireStoreDatabaseInstance
                .collection(FireBaseCollection.fUsers)
                .document(mobjFirebaseSalesPoResp.userGuidWithType)
                .set(mobjFirebaseSalesPoResp)
                .addOnSuccessListener(object : OnSuccessListener<Void> {
                    override fun onSuccess(unused: Void?) {
                        linkUserToCompany(userProfileModel)
                    }
                })
                .addOnFailureListener(object : OnFailureListener {
                    override fun onFailure(e: Exception) {
                        viewModel.isProgress().value = false
                        Utility.hideProgressPopup()
                        startMainActivity()
                    }
                })
    }

    /**
     * For each company, writes a link document under the user's document. Manager and user name
     * fields are copied from the first contact when present. The companyName and companyGuid are
     * required here. The writes have no listeners, so addUserToCompany runs without waiting for
     * them.
     */
    private fun linkUserToCompany(userProfileModel: UserProfileModel) {
        //handle when user has been logged to one or more companies.
        for (i in userProfileModel.listOfCompany!!) {
            val mFirebaseLinkUserCompanyModel = FirebaseLinkUserCompanyModel()
            mFirebaseLinkUserCompanyModel.companyName = i.companyName!!
            mFirebaseLinkUserCompanyModel.companyGuid = i.companyGuid!!
            mFirebaseLinkUserCompanyModel.userGuid = userProfileModel.userGuid
            mFirebaseLinkUserCompanyModel.userGuidWithType = Utility.getUserGuidByUseryType(userProfileModel.userGuid, FirebaseConstants.UserType.salesPerson)
            mFirebaseLinkUserCompanyModel.userType = FirebaseConstants.UserType.salesPerson
            if (i.listOfContact != null) {
                if (i.listOfContact!!.size > 0) {
                    val mContactModel = i.listOfContact!![0]
                    mFirebaseLinkUserCompanyModel.mangerName = mContactModel.managerName
                    mContactModel.managerUserGuid?.let { mFirebaseLinkUserCompanyModel.mangerUserGuid = it }
                    mContactModel.managerGuid?.let { mFirebaseLinkUserCompanyModel.mangerGuid = it }
                    mContactModel.name?.let { mFirebaseLinkUserCompanyModel.userName = it }
                }
            }
            saveUserCompanyLinkData(mFirebaseLinkUserCompanyModel)
        }
        addUserToCompany(userProfileModel)
    }

    /**
     * The parent path comes from the userProfileModel field, not from an argument. The document id
     * is the company guid, so writing the same company again overwrites its link.
     */
    private fun saveUserCompanyLinkData(mCustomerObject: FirebaseLinkUserCompanyModel) {
        val childParent: CollectionReference = fireStoreDatabaseInstance.collection(FireBaseCollection.fUsers)
        childParent.document(Utility.getUserGuidByUseryType(userProfileModel.userGuid, FirebaseConstants.UserType.salesPerson))
                .collection(FireBaseCollection.fUserEngagedToCompanies).document(mCustomerObject.companyGuid).set(mCustomerObject)
    }

    /**
     * Mirrors linkUserToCompany from the company side. For each company, it writes the user under
     * that company's link collection, keyed by typed guid, including the device token saved
     * earlier. It then hides progress and opens home without waiting for the writes.
     */
    private fun addUserToCompany(userProfileModel: UserProfileModel) {
        //handle when user has been logged to one or more companies.
        for (companyModel in userProfileModel.listOfCompany!!) {
            val mFirebaseLinkUserCompanyModel = FirebaseLinkUserCompanyModel()
            mFirebaseLinkUserCompanyModel.companyName = companyModel.companyName
            mFirebaseLinkUserCompanyModel.companyGuid = companyModel.companyGuid
            mFirebaseLinkUserCompanyModel.userGuid = userProfileModel.userGuid
            mFirebaseLinkUserCompanyModel.deviceToken = Utility.getDataFromsharedPrefences(this, getString(R.string.pref_key_device_token))
            mFirebaseLinkUserCompanyModel.userGuidWithType = Utility.getUserGuidByUseryType(userProfileModel.userGuid, FirebaseConstants.UserType.salesPerson)
            mFirebaseLinkUserCompanyModel.userType = FirebaseConstants.UserType.salesPerson
            if (companyModel.listOfContact != null) {
                if (companyModel.listOfContact!!.size > 0) {
                    val mContactModel = companyModel.listOfContact!![0]
                    mFirebaseLinkUserCompanyModel.mangerName = mContactModel.managerName
                    mContactModel.managerUserGuid?.let {mFirebaseLinkUserCompanyModel.mangerUserGuid = it}
                    mContactModel.managerGuid?.let {mFirebaseLinkUserCompanyModel.mangerGuid = it}

                    mContactModel.name?.let { mFirebaseLinkUserCompanyModel.userName = it }
                }
            }
            fireStoreDatabaseInstance.collection(FireBaseCollection.fCompanyEngagedToUsers).document(mFirebaseLinkUserCompanyModel.companyGuid).collection(FireBaseCollection.fCompanyUserLink).document(mFirebaseLinkUserCompanyModel.userGuidWithType).set(mFirebaseLinkUserCompanyModel)
        }
        viewModel.isProgress().value= false
        Utility.hideProgressPopup()
        startMainActivity()
    }

    /**
     * Every branch of the Firebase chain ends here. The success toast is shown even when Firebase
     * failed.
     */
    private fun startMainActivity() {
        Utility.showToast(this,getString(R.string.succ_logged_in))
        launchActivity(HomeBottomMenuActivity::class.java,true)
    }

    /**
     * Records the Firebase auth outcome in preferences. Only a success continues to Firestore; a
     * failure still leads to the home screen.
     */
    private fun handleFireBaseCallBack(userProfileModel: UserProfileModel, isFireBaseLoginSuccess: Boolean) {
        Utility.saveBooleanDataTosharedPrefences(this, getString(R.string.IS_SUCCESS_LOGIN_IN_FIRE_BASE),isFireBaseLoginSuccess)
        if(isFireBaseLoginSuccess) {
            createUserAtFirestore(userProfileModel)
        }else
        {
            viewModel.isProgress().value= false
            Utility.hideProgressPopup()
            startMainActivity()
        }


    }

    /**
     * Handles the face login response, which is wrapped in a success-flag pair. It stores a
     * smaller set of preferences than the password observer: no country code, company name, pi
     * flag or manager guid. Typed credentials are saved only when non-empty. It then joins the
     * same financial year and Firebase chain.
     */
    internal fun callFaceLoginApi(wrapperStandardInput: WrapperStandardInput<LoginModel>) {
        val httpCallMyAttendanceState = viewModel.faceLoginApi(wrapperStandardInput, application)
        // Each picture creates a new LiveData, and this activity observes each one.
        httpCallMyAttendanceState?.observe(this, Observer {
            it?.let {
                if (it.first){
                    if (it.second.data != null) {
                        val mUserProfile: String = getString(R.string.pref_user_profile)
                        Utility.saveObjTosharedPrefences(activity, mUserProfile, it.second.data)//lưu lại thông tin vào Sharedprefences
                        Utility.saveDataTosharedPrefences(this, getString(R.string.pref_key_user_gui_id), it.second.data!!.userGuid)
                        Utility.saveDataTosharedPrefences(activity, getString(R.string.access_token),it.second.accessToken)
                        if (et_password.text.toString().isNotEmpty())
                            Utility.saveDataTosharedPrefences(this, getString(R.string.pref_key_password), et_password.text.toString())
                        if (et_mobile.text.toString().isNotEmpty())
                            Utility.saveDataTosharedPrefences(this, getString(R.string.pref_key_user_code), et_mobile.text.toString())

                        //lữu companyGuid
                        if (it.second.data!!.listOfCompany!![0].companyGuid != null) {
                            val companyGuid: String? = it.second.data!!.listOfCompany!![0].companyGuid//lấy từ danh sách classdata companygui
                            companyGuid?.let {
                                Utility.saveDataTosharedPrefences(this, getString(R.string.pref_key_company_gui_id), companyGuid)}
                        }

                        //lưu tên người đăng nhập
                        Utility.saveDataTosharedPrefences(this, getString(R.string.pref_key_loged_user_name), it.second.data!!.listOfCompany!![0].listOfContact!![0].name!!)

                        //lưu giá trị type vào sharesPrefences
                        Utility.saveIntDataTosharedPrefences(this, getString(R.string.pref_key_reference_type),it.second.data!!.listOfCompany!![0].listOfContact!![0].referenceType!!)
                        Utility.putObjectList(this@LoginActivity, getString(R.string.pref_key_company_list),
                                it.second.data!!.listOfCompany!!)
                        Utility.saveBooleanDataTosharedPrefences(this, getString(R.string.pref_key_show_stock),it.second.data!!.listOfCompany!![0].showStock)
                        Utility.saveBooleanDataTosharedPrefences(this, getString(R.string.pref_is_logged_in), true)
                        Utility.saveBooleanDataTosharedPrefences(this, getString(R.string.pref_branch_enabled), it.second.data!!.listOfCompany!![0].branchEnabled)

                        // Assigned before getFinancialYearDropdownList so the Firebase chain can
                        // read it.
                        userProfileModel = it.second.data!!
                        viewModel.resposnseData.value = null
                        getFinancialYearDropdownList()
                    } else {
                        viewModel.isProgress().value= false
                        Utility.hideProgressPopup()
                        Utility.showToast(this,it.second.statusMessage)
                    }

                }else{
                    viewModel.isProgress().value= false
                    Utility.hideProgressPopup()
                    // A failed call shows a fixed message instead of the server's statusMessage.
                    Utility.showToast(this,"Something went wrong")
                }
            }
        })
    }

    private fun createCountDownTimer() {
        // Counts down 5000 ms in one-second ticks. The label shows whole seconds by integer
        // division, so 3990 ms left shows 3.
        timer = object : CountDownTimer(5000, 1000) {

            override fun onTick(millisUntilFinished: Long) {
                tvTimer.setText("" + millisUntilFinished / 1000)
            }

            override fun onFinish() {
                // Taking the picture fires onPictureTaken on the attached listener, which starts
                // the face login upload.
                camera.takePicture()
                tvTimer.visibility = View.GONE
                timer?.let { it.cancel() }
            }
        }
    }

    /**
     * Cancelling and dropping the timer stops a pending countdown from calling takePicture while
     * the screen is not visible.
     */
    override fun onPause() {
        super.onPause()
        camera.close()
        timer?.let { it.cancel() }
        timer=null

    }

    /**
     * Repeats the onPause teardown, so the camera is closed and no timer remains when the activity
     * stops.
     */
    override fun onStop() {
        super.onStop()
        camera.close()
        timer?.let { it.cancel() }
        timer=null
    }

}
