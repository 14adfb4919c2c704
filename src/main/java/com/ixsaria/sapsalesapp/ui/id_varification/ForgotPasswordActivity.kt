package com.ixsaria.sapsalesapp.ui.id_varification

import android.os.Bundle
import android.view.View

import android.widget.EditText
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.ixsaria.sapsalesapp.R
import com.ixsaria.utility.BaseActivity
import com.ixsaria.sapsalesapp.ui.forgot_password.ForgotPasswordViewModel
import com.ixsaria.sapsalesapp.ui.otp_verifacation.OtPVerificationActivity
import com.ixsaria.utility.ApiConstants
import com.ixsaria.utility.Constants
import com.ixsaria.utility.Utility

/**
 * Collects a mobile number to start password recovery and opens OTP verification on success. Next
 * asks ForgotPasswordViewModel to validate the input and, only if it passes, to call the API; the
 * observer on responseData handles the result. A successful response stores the entered number,
 * clears the view model's resposnseData and opens the OTP screen with the forgot-password flag
 * set. Any other status shows the server message. The back icon finishes the screen.
 */
class ForgotPasswordActivity : BaseActivity(), View.OnClickListener {
    private var viewModel: ForgotPasswordViewModel? = null
    private val cardSpinner by lazy { findViewById<View>(R.id.cardSpinner) }
    private val et_mobile by lazy { findViewById<EditText>(R.id.et_mobile) }
    private val iv_back by lazy { findViewById<View>(R.id.iv_back) }
    private val btn_next by lazy { findViewById<View>(R.id.btn_next) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_forgot_password)
        // The spinner card in this layout is not used on this screen.
        cardSpinner.visibility = View.GONE
        addListenrs()
        viewModel = ViewModelProviders.of(this).get(ForgotPasswordViewModel::class.java)
        // init must run before responseData is observed, so the observer attaches to the holder
        // the view model sets up.
        viewModel!!.init(activity as ForgotPasswordActivity)
        viewModel!!.responseData!!.observe(this, Observer {
            if (it.statusCode == ApiConstants.API_SUCCESS_CODE) {

                // The field is read when the response arrives, so the stored user code is whatever
                // the field holds then, not necessarily what was sent.
                Utility.saveDataTosharedPrefences(this@ForgotPasswordActivity,getString(R.string.pref_key_user_code),et_mobile.text.toString())
                viewModel!!.resposnseData = null
                val bundle = Bundle()
                // Marks for the OTP screen that this flow started from forgot password.
                bundle.putBoolean(Constants.KEY_IS_CAME_FROM_FORGOT, true)
                Utility.showToast(this@ForgotPasswordActivity, getString(R.string.succ_otp))
                launchActivity(OtPVerificationActivity::class.java, true, bundle)// successfully send otp
            } else {
                Utility.showToast(this@ForgotPasswordActivity, it.statusMessage)
            }
        })
        iv_back.visibility = View.VISIBLE
    }

    private fun addListenrs() {
        btn_next.setOnClickListener(this)
        iv_back.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_next -> {
                // Nothing is sent when validation fails; any message for the user comes from the
                // view model's check.
                if (viewModel!!.isValidForgotPasswordData(activity as ForgotPasswordActivity)) {
                    viewModel!!.callForgotPasswordApi()
                }
            }
            // The back icon closes this screen, returning to whatever screen lies beneath it.
            R.id.iv_back ->{
                finish()
            }

        }
    }

}
