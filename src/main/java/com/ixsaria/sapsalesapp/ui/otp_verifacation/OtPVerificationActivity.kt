/*
 * Runs the screen where the user enters a four-digit one-time code, either typed or filled in from
 * an SMS through the SMS User Consent API, and sends it through OtpVerificationViewModel. onCreate
 * calls init on the view model before observing its LiveData, then registers the SMS receiver; the
 * observer routes each result. On success it picks a next screen from the forgot-password flag,
 * the returned userGuid and whether a password is stored in preferences. In the branch with both a
 * userGuid and a stored password, linkUserToCompany writes one Firestore document per company
 * under the user, then addUserToCompany writes the mirror documents under each company and opens
 * the home screen.
 */
package com.ixsaria.sapsalesapp.ui.otp_verifacation

import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.alimuzaffar.lib.pin.PinEntryEditText
import com.fendevan.customer.firebaseModel.FirebaseLinkUserCompanyModel
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.firebase.firestore.FirebaseFirestore
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.model.user.profile.ContactModel
import com.ixsaria.sapsalesapp.model.user.profile.UserProfileModel
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardOutput
import com.ixsaria.utility.BaseActivity
import com.ixsaria.sapsalesapp.ui.home.HomeBottomMenuActivity
import com.ixsaria.sapsalesapp.ui.id_varification.CompanyIdVerificationViewModel
import com.ixsaria.sapsalesapp.ui.login.LoginActivity
import com.ixsaria.sapsalesapp.ui.password.PasswordActivity
import com.ixsaria.utility.ApiConstants
import com.ixsaria.utility.Constants
import com.ixsaria.utility.FirebaseDefines.FireBaseCollection
import com.ixsaria.utility.FirebaseDefines.FirebaseConstants
import com.ixsaria.utility.SalesSapSingleton
import com.ixsaria.utility.Utility
import com.ixsaria.utility.Utility.Companion.getDataFromsharedPrefences
import com.ixsaria.utility.Utility.Companion.hideProgressPopup
import com.ixsaria.utility.Utility.Companion.saveDataTosharedPrefences
import com.ixsaria.utility.Utility.Companion.saveObjTosharedPrefences
import com.ixsaria.utility.Utility.Companion.showToast
import java.util.regex.Matcher
import java.util.regex.Pattern

class OtPVerificationActivity : BaseActivity(), View.OnClickListener {
    private var otpViewModel: OtpVerificationViewModel? = null
    /**
     * Read from the launch extras; it decides which resend call is made, is passed to sendOtp, and
     * gives the password-reset route priority on success.
     */
    private var isCameFromForgotPassword = false
    private lateinit var smsVerificationReceiver: BroadcastReceiver
    /**
     * Request code for the consent screen, matched again in onActivityResult.
     */
    private val CONSENT_REQUEST = 2
    private var companyViewModel: CompanyIdVerificationViewModel? = null
    lateinit var fireStoreDatabaseInstance: FirebaseFirestore
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_otp_verificarion)
        // With no extras the flag keeps its default of false, so the screen behaves as the normal
        // sign-in flow.
        getIntent().getExtras()?.let {
            isCameFromForgotPassword =
                getIntent().getExtras()!!.getBoolean(Constants.KEY_IS_CAME_FROM_FORGOT)
        }

        otpViewModel = ViewModelProviders.of(this).get(OtpVerificationViewModel::class.java)
        // init must run before getOtpResponseData, because init swaps the view model's LiveData
        // for the repository's instance; observing first would watch the discarded object.
        otpViewModel!!.init(activity as OtPVerificationActivity)
        fireStoreDatabaseInstance = FirebaseFirestore.getInstance()

        (findViewById<TextView>(R.id.page_title)).setText(getString(R.string.enter_otp))
        (findViewById<TextView>(R.id.tv_resend_otp)).setText(getString(R.string.resend_otp))

        otpViewModel!!.getOtpResponseData()?.observe(this, object : Observer<
                WrapperStandardOutput<UserProfileModel>> {
            override fun onChanged(
                output: WrapperStandardOutput<UserProfileModel>
            ) {
                if (output.statusCode == ApiConstants.API_SUCCESS_CODE) {
                    // A stored password is what separates the home-screen branch from the login
                    // branch below.
                    val str = getDataFromsharedPrefences(
                        this@OtPVerificationActivity, getString(R.string.pref_key_password)
                    )
                    val userGuid = output.data.userGuid
                    // The profile is saved only when a userGuid came back, so the last branch
                    // never stores an empty profile.
                    if (userGuid.isNullOrEmpty().not()) {
                        output.data.let { saveObjTosharedPrefences(getActivity()!!, getString(R.string.pref_user_profile), it) }
                    }

                    // The typed code goes on to PasswordActivity, presumably so the reset step can
                    // reuse it.
                    if (isCameFromForgotPassword) {
                        var extras = Bundle()
                        extras.putBoolean(Constants.KEY_IS_CAME_FROM_FORGOT, true)
                        extras.putString(
                            Constants.OTP,
                            (findViewById<PinEntryEditText>(R.id.et_otp)).text.toString()
                        )
                        launchActivity(PasswordActivity::class.java, true, extras)
                    } else if (userGuid.isNullOrEmpty().not() && str.isNullOrEmpty().not()) {
                        SalesSapSingleton.setFragmentManagerNull()

                        linkUserToCompany(output.data)

                    } else if (userGuid.isNullOrEmpty().not()) {
                        SalesSapSingleton.setFragmentManagerNull()
                        if (SalesSapSingleton.mLoginActivity != null) {
                            SalesSapSingleton.mLoginActivity!!.finish()
                        }
                        launchActivity(LoginActivity::class.java, true)
                    } else {
                        // Reached only when userGuid is null or empty, so whatever value it holds
                        // is what gets stored under this key.
                        saveDataTosharedPrefences(
                            this@OtPVerificationActivity,
                            getString(R.string.pref_key_user_gui_id),
                            output.data.userGuid
                        )
                        launchActivity(PasswordActivity::class.java, true)
                    }
                } else {
                    (findViewById<PinEntryEditText>(R.id.et_otp)).setText("")
                    // On failure the pin field is cleared, so the next attempt starts from an
                    // empty field.
                    showToast(this@OtPVerificationActivity, output.statusMessage)
                }
            }
        })

        // Passing null as the sender means an SMS from any number can trigger the consent prompt.
        SmsRetriever.getClient(this).startSmsUserConsent(null)
        smsReceiver()
        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        // Registered with SmsRetriever.SEND_PERMISSION, so only senders holding that permission
        // can reach this receiver; onDestroy unregisters it.
        registerReceiver(smsVerificationReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null)
        addListners()
    }

    private fun addListners() {
        findViewById<TextView>(R.id.tv_resend_otp).setOnClickListener(this)
        findViewById<Button>(R.id.btn_next).setOnClickListener(this)
    }


    override fun onClick(view: View?) {
        val id = view?.id
        when (id) {
            R.id.btn_next -> {
                // Exactly four characters are required, matching the four digits that
                // parseOneTimeCode extracts from an SMS.
                if ((findViewById<PinEntryEditText>(R.id.et_otp))!!.text.toString().length == 4) {
                    otpViewModel!!.sendOtp(this, isCameFromForgotPassword)
                } else {
                    showToast(
                        getActivity(),
                        getString(R.string.valid_otp)
                    )
                }
            }
            R.id.tv_resend_otp -> {
                (findViewById<PinEntryEditText>(R.id.et_otp)).setText("")
                // The resend call used depends on whether the screen was opened from the
                // forgot-password flow.
                if (isCameFromForgotPassword) {
                    otpViewModel?.let {
                        (otpViewModel)!!.resendOtpFromFrogotPassword()
                    }
                } else {
                    otpViewModel!!.resendOtp()
                }
            }
        }
    }

    /**
     * Listen for SMS messages
     */
    private fun smsReceiver() {
        // When the status is SUCCESS, the broadcast carries an intent for the consent screen;
        // starting it asks the user to share the message, and the answer arrives in
        // onActivityResult under CONSENT_REQUEST.
        smsVerificationReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
                    val extras = intent.extras
                    val smsRetrieverStatus = extras?.get(SmsRetriever.EXTRA_STATUS) as Status
                    if (smsRetrieverStatus.statusCode == CommonStatusCodes.SUCCESS) {
                        val consentIntent = extras.getParcelable<Intent>(
                            SmsRetriever.EXTRA_CONSENT_INTENT
                        )
                        try {
                            // If no activity can handle the consent intent, the exception is
                            // caught and the code has to be typed by hand.
                            startActivityForResult(consentIntent, CONSENT_REQUEST)
                        } catch (e: ActivityNotFoundException) {
                        }
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            CONSENT_REQUEST -> {
                // The field is filled only when the user allowed access and the result carries
                // data.
                if (resultCode == RESULT_OK && data != null) {
                    val message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                    val oneTimeCode = parseOneTimeCode(message!!)
                    (findViewById<PinEntryEditText>(R.id.et_otp)).setText(oneTimeCode.toString())
                }
            }
        }
    }


    /**
     * Returns the first four consecutive digits in the message, or an empty string if there are
     * none. For example, "Code 482913" gives "4829", because the pattern stops after four digits
     * of a longer run.
     */
    private fun parseOneTimeCode(message: String): Any {
        val pattern = Pattern.compile("(\\d{4})")
        val matcher: Matcher = pattern.matcher(message)
        var result: String = ""
        if (matcher.find()) {
            result = matcher.group(1)
        }
        return result
    }

    override fun onDestroy() {
        super.onDestroy()
        // Balances the registerReceiver call in onCreate.
        unregisterReceiver(smsVerificationReceiver)
    }

    /**
     * Builds one link model per company, copying the manager fields and the contact name from the
     * company's first contact when it has one. Each model is written under the user's document,
     * then addUserToCompany runs once. The loop throws if listOfCompany is null.
     */
    fun linkUserToCompany(userProfileModel: UserProfileModel) {
        for (companyData in userProfileModel.listOfCompany!!) {
            val mCustomerObject = FirebaseLinkUserCompanyModel()
            mCustomerObject.companyName = companyData.companyName!!
            mCustomerObject.companyGuid = companyData.companyGuid!!
            mCustomerObject.userGuid = userProfileModel.userGuid
            mCustomerObject.userGuidWithType = Utility.getUserGuidByUseryType(userProfileModel.userGuid, FirebaseConstants.UserType.salesPerson)
            mCustomerObject.userType = FirebaseConstants.UserType.salesPerson
            // Only the first contact of a company is read; companies with no contacts get no
            // manager fields.
            if (companyData.listOfContact != null && companyData.listOfContact!!.size > 0) {
                val contactObj: ContactModel = companyData.listOfContact!!.get(0)
                mCustomerObject.mangerName = contactObj.managerName
                if (contactObj.managerUserGuid != null) {
                    mCustomerObject.mangerUserGuid = contactObj.managerUserGuid!!
                }
                if (contactObj.managerGuid != null) {
                    mCustomerObject.mangerGuid = contactObj.managerGuid
                }
                if (contactObj.name != null) {
                    mCustomerObject.userName = contactObj.name
                }
            }
            saveUserCompanyLinkData(mCustomerObject, userProfileModel)
        }
        addUserToCompany(userProfileModel)
    }


    /**
     * Writes to fUsers/{typed user guid}/fUserEngagedToCompanies/{companyGuid}. Firestore set
     * replaces the whole document, so signing in again overwrites it rather than adding a
     * duplicate. The write is started without waiting for it to finish.
     */
    fun saveUserCompanyLinkData(mCustomerObject: FirebaseLinkUserCompanyModel, userProfileModel: UserProfileModel) {
        fireStoreDatabaseInstance.collection(FireBaseCollection.fUsers)
            .document(Utility.getUserGuidByUseryType(userProfileModel.userGuid, FirebaseConstants.UserType.salesPerson))
            .collection(FireBaseCollection.fUserEngagedToCompanies)
            .document(mCustomerObject.companyGuid).set(mCustomerObject)
    }

    /**
     * Writes the mirror of each link to
     * fCompanyEngagedToUsers/{companyGuid}/fCompanyUserLink/{typed user guid}, with the stored
     * device token added. It then dismisses the progress popup and opens the home screen without
     * waiting for any write to complete.
     */
    fun addUserToCompany(userProfileModel: UserProfileModel) {
        for (companyData in userProfileModel.listOfCompany!!) {
            val mLinkCompanyObject = FirebaseLinkUserCompanyModel()
            mLinkCompanyObject.companyName = companyData.companyName!!
            mLinkCompanyObject.companyGuid = companyData.companyGuid!!
            mLinkCompanyObject.userGuid = userProfileModel.userGuid
            // The device token is read from preferences and is stored only in this company-side
            // copy, not in the user-side document.
            mLinkCompanyObject.deviceToken = getDataFromsharedPrefences(this, getString(R.string.pref_key_device_token))
            mLinkCompanyObject.userGuidWithType = Utility.getUserGuidByUseryType(userProfileModel.userGuid, FirebaseConstants.UserType.salesPerson)
            mLinkCompanyObject.userType = FirebaseConstants.UserType.salesPerson

            if (companyData.listOfContact != null && companyData.listOfContact!!.size > 0) {
                val contactObj: ContactModel = companyData.listOfContact!!.get(0)
                mLinkCompanyObject.mangerName = contactObj.managerName
                if (contactObj.managerUserGuid != null) {
                    mLinkCompanyObject.mangerUserGuid = contactObj.managerUserGuid!!
                }
                if (contactObj.managerGuid != null) {
                    mLinkCompanyObject.mangerGuid = contactObj.managerGuid
                }
                if (contactObj.name != null) {
                    mLinkCompanyObject.userName = contactObj.name
                }
            }
            fireStoreDatabaseInstance.collection(FireBaseCollection.fCompanyEngagedToUsers)
                .document(mLinkCompanyObject.companyGuid)
                .collection(FireBaseCollection.fCompanyUserLink)
                .document(mLinkCompanyObject.userGuidWithType).set(mLinkCompanyObject)
        }
        hideProgressPopup()
        launchActivity(HomeBottomMenuActivity::class.java, true)
    }
}
