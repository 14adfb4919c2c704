/*
 * Validates the two password fields of PasswordActivity and forwards the request to a
 * PasswordRepository instance. A flag chooses between the forgot-password call, which takes an
 * OTP, and the create-password call. The repository receives the model's LiveData in init, and the
 * getter then exposes whatever LiveData the repository hands back, so init has to come before any
 * read of passwordResponseData.
 */
package com.ixsaria.sapsalesapp.ui.password

import android.app.Activity
import android.widget.EditText
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.databases.repositries.PasswordRepository
import com.ixsaria.sapsalesapp.model.user.profile.UserProfileModel
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardOutput
import com.ixsaria.utility.Utility
import com.ixsaria.utility.Validation

class PasswordViewModel : ViewModel() {

    private var newRepository: PasswordRepository? = null
    private var responseData: MutableLiveData<WrapperStandardOutput<UserProfileModel>>? = MutableLiveData()


    val passwordResponseData: MutableLiveData<WrapperStandardOutput<UserProfileModel>>?
        get() = responseData

    fun init(activity: PasswordActivity) {

        newRepository = PasswordRepository.getInstance(activity, responseData!!)

        // From here on the getter returns the repository's LiveData; a read before init would give
        // the one created in the field initializer instead.
        responseData = newRepository!!.getInstanceData()

    }


    fun validatePassword(mActivit: Activity, cameFromForgot: Boolean, otp: String) {

        if (cameFromForgot) {
            newRepository!!.callApiForForgetPassword(mActivit, otp)

        } else {
            newRepository!!.callApiCreateForPassword(mActivit)
        }

    }


    fun isValidPasswordData(activity: PasswordActivity): Boolean {

        // Only the confirmation is trimmed, so a trailing space typed in the first field alone
        // makes the two values differ at the final match check.
        val password = activity.findViewById<EditText>(R.id.et_password).text.toString()


        val cPassword = activity.findViewById<EditText>(R.id.et_confirm_password).text.toString().trim()

        // Checks run in a fixed order: empty, format, confirmation empty, confirmation format,
        // then match. The first failure shows a single alert and returns false.
        if (password.isEmpty()) {
            Utility.showMessageAlert(activity, activity.getString(R.string.valid_enter_passowrd))
            return false
        }

        if (!Validation.isValidPassword(password)) {
            Utility.showMessageAlert(activity, activity.getString(R.string.valid_password_format))
            return false
        }



        if (password.isNotEmpty() && cPassword.isEmpty()) {
            Utility.showMessageAlert(activity, activity.getString(R.string.valid_confirm_passowrd))
            return false
        }


        if (!Validation.isValidPassword(cPassword)) {
            Utility.showMessageAlert(activity, activity.getString(R.string.valid_password_format))
            return false
        }

        // The match is case-sensitive, so "Abc1" and "abc1" count as different.
        if (password.isNotEmpty() && cPassword.isNotEmpty() && password != cPassword) {
            Utility.showMessageAlert(activity, activity.getString(R.string.valid_same_password))
            return false
        }



        return true
    }

}
