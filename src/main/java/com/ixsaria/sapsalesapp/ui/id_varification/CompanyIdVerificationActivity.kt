package com.ixsaria.sapsalesapp.ui.id_varification

import android.os.Bundle
import android.view.View

import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.ixsaria.sapsalesapp.R
import com.ixsaria.utility.BaseActivity
import com.ixsaria.sapsalesapp.ui.otp_verifacation.OtPVerificationActivity
import com.ixsaria.utility.ApiConstants
import com.ixsaria.utility.Utility

/**
 * Lets the user enter a four-digit company id and, on a successful response, prepares the saved
 * login data and opens OTP verification. Next sends the id through CompanyIdVerificationViewModel,
 * and the observer on companyModel handles the result. A saved user code is honoured only if a
 * password is also saved, and a response for a different user code is rejected. Otherwise the
 * contact guid, the returned otp, the company guid and the user code are stored before the next
 * screen opens. A failed status clears the entry and shows the server message.
 */
class CompanyIdVerificationActivity : BaseActivity(), View.OnClickListener {
    private var companyViewModel: CompanyIdVerificationViewModel? = null;
    private val page_title by lazy { findViewById<TextView>(R.id.page_title) }
    private val txt_pin_entry by lazy { findViewById<EditText>(R.id.txt_pin_entry) }
    private val iv_back by lazy { findViewById<View>(R.id.iv_back) }
    private val btn_next by lazy { findViewById<View>(R.id.btn_next) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_company_id_verificarion)
        // The lazy view lookups resolve on first use, so listeners can be attached only after
        // setContentView.
        addListenrs()
        page_title.text = getString(R.string.verify_account)
        companyViewModel = ViewModelProviders.of(this).get(CompanyIdVerificationViewModel::class.java)
        // init must run before companyModel is read, because it replaces the view model's LiveData
        // with the repository's instance; observing earlier would watch the discarded one.
        companyViewModel!!.init()
        companyViewModel!!.companyModel!!.observe(this, Observer {//company id varification Response
            if (it.statusCode == ApiConstants.API_SUCCESS_CODE) {
                if (it.data != null) {
                    val savedCompanyId = Utility.getDataFromsharedPrefences(this@CompanyIdVerificationActivity, getString(R.string.pref_key_user_code))// company id saved earlier
                    val savedPassword = Utility.getDataFromsharedPrefences(this@CompanyIdVerificationActivity, getString(R.string.pref_key_password))// password saved by user
                    // the saved company id only counts when a password is saved too
                    var savedUserCode: String? = ""
                    if (savedPassword == null || savedPassword.isEmpty()) {
                        Utility.saveDataTosharedPrefences(this@CompanyIdVerificationActivity, getString(R.string.pref_key_user_code), "")// if password is not saved then clear the user id or company id
                    } else {
                        savedUserCode = savedCompanyId
                    }
                    // The contact guid is stored before the user code check, so it is kept even
                    // when the response is rejected below.
                    Utility.saveDataTosharedPrefences(this@CompanyIdVerificationActivity,getString(R.string.pref_key_user_contact_guid),it.data.userContactsGuid)
                    // Example: saved code "1234" and response userCode "5678" gives the
                    // different-company toast and stops; a null userCode in the response skips the
                    // comparison.
                    if (!savedUserCode.isNullOrEmpty()) {
                        if (it.data.userCode != null) {
                            if (it.data.userCode != savedUserCode) {
                                Utility.showToast(this, getString(R.string.msg_diffrent_company_code));
                                return@Observer
                            }

                        }
                    }



                    // The returned otp is stored under the company_code key whether or not a
                    // company object is present.
                    Utility.saveDataTosharedPrefences(this@CompanyIdVerificationActivity, getString(R.string.company_code), it.data.otp)
                    // When company is null nothing further happens: no success toast and no
                    // navigation.
                    if (it.data.company != null) {
                        val company = it.data.company!!;
                        if (company.companyGuid != null)
                            Utility.saveDataTosharedPrefences(this, this.getString(R.string.pref_key_company_gui_id), company.companyGuid);
                       // The user code from the response is saved only when the company code is
                       // non-empty.
                       if (company.companyCode != null && !company.companyCode.isEmpty()) {
                            Utility.saveDataTosharedPrefences(this@CompanyIdVerificationActivity, getString(R.string.pref_key_user_code), it.data.userCode);
                        }

                        // Drops the view model's reference to the result holder, so companyModel
                        // returns null from now on.
                        companyViewModel!!.resposnseData = null

                        Utility.showToast(this, getString(R.string.succ_otp))

                        launchActivity(OtPVerificationActivity::class.java,true);// successfully send otp
                    }
                }
            } else {
                // On a non-success status the entered id is cleared so the user types it again.
                txt_pin_entry.setText("")
                Utility.showToast(this, it.statusMessage)
            }
        })

        iv_back.visibility = View.VISIBLE
        iv_back.setOnClickListener {
            finish()
        }
    }

    fun addListenrs() {
        btn_next.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_next -> {// on next click of company id
                // Exactly four characters are required; "123" or "12345" only shows the
                // valid_company_id toast and sends nothing.
                if (txt_pin_entry.text.toString().length == 4) {
                    companyViewModel!!.validateCompanyCode(getActivity(),txt_pin_entry.text.toString());
                } else {
                    Utility.showToast(getActivity(), getString(R.string.valid_company_id))
                }
            }
        }
    }
}
