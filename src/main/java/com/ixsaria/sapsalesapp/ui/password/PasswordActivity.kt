/*
 * Shows a screen for setting or resetting a password, choosing the title and the API call from a
 * flag passed in the launching intent. Validation and the network request are handed to
 * PasswordViewModel, and the screen observes that model's response LiveData. A success status
 * closes the login screen held in SalesSapSingleton and opens a new LoginActivity, while any other
 * status shows the server's message as a toast.
 */
package com.ixsaria.sapsalesapp.ui.password

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.model.user.profile.UserProfileModel
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardOutput
import com.ixsaria.utility.BaseActivity
import com.ixsaria.sapsalesapp.ui.login.LoginActivity
import com.ixsaria.utility.ApiConstants
import com.ixsaria.utility.Constants
import com.ixsaria.utility.SalesSapSingleton
import com.ixsaria.utility.Utility

class PasswordActivity : BaseActivity(), View.OnClickListener {
    private var passwordViewModel: PasswordViewModel? = null

    /**
     * Both keep their defaults, false and empty, when the intent carries no extras, which selects
     * the set-password title and API call.
     */
    private var isCameFromForgotPassword: Boolean = false
    private var otp: String = ""
    private val tvTitle by lazy { findViewById<TextView>(R.id.tvTitle) }
    private val btn_next by lazy { findViewById<View>(R.id.btn_next) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_password)

        val intent = getIntent()

        val extras = intent!!.extras

        passwordViewModel = ViewModelProviders.of(this).get(PasswordViewModel::class.java)

        if (extras != null) {
            isCameFromForgotPassword = extras.getBoolean(Constants.KEY_IS_CAME_FROM_FORGOT)
            otp = extras.getString(Constants.OTP)!!
        }

        if (isCameFromForgotPassword) {
            tvTitle.text = getString(R.string.reset_password)

        } else {
            tvTitle.text = getString(R.string.set_password)
        }

        // init must run before the LiveData is read on the next line, because init replaces the
        // model's LiveData with the one the repository returns.
        passwordViewModel!!.init(getActivity() as PasswordActivity)

        val passwordResponseData = passwordViewModel!!.passwordResponseData!!

        passwordResponseData.observe(this, Observer<WrapperStandardOutput<UserProfileModel>> { modelOb ->
            if (modelOb.statusCode == ApiConstants.API_SUCCESS_CODE) {

                if (isCameFromForgotPassword) {
                    Utility.showToast(this, getString(R.string.succ_chnage_password))

                } else {
                    Utility.showToast(this, getString(R.string.succ_created_password))

                }

                // Finishes any login screen still held in the singleton before launching a new
                // one, so the old one is not left behind the new screen.
                SalesSapSingleton.mLoginActivity?.finish()

                launchActivity(LoginActivity::class.java, true)

            } else {
                Utility.showToast(this, modelOb.statusMessage)
            }

        })

        addListenrs()
    }

    private fun addListenrs() {
        btn_next.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.btn_next -> {

                // The API call happens only after every field check passes; the OTP is passed
                // along, and validatePassword uses it only on the forgot-password path.
                if (passwordViewModel!!.isValidPasswordData(getActivity() as PasswordActivity)) {
                    passwordViewModel!!.validatePassword(getActivity(),isCameFromForgotPassword, otp)
                }

            }
        }

    }
}
