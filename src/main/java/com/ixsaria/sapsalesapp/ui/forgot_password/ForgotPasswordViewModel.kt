/*
 * Holds the forgot-password screen's state. init gets a ForgotPasswordRepository from getInstance,
 * passing the activity and this model's current LiveData, then replaces that field with the
 * repository's instanceData, so observers should read responseData only after init has run.
 * callForgotPasswordApi asks the repository to send the request, and isValidForgotPasswordData
 * checks the mobile field, which the screen can do before calling it.
 */
package com.ixsaria.sapsalesapp.ui.forgot_password

import android.widget.EditText

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.databases.repositries.ForgotPasswordRepository
import com.ixsaria.sapsalesapp.model.user.profile.UserProfileModel
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardOutput
import com.ixsaria.sapsalesapp.ui.id_varification.ForgotPasswordActivity
import com.ixsaria.utility.Utility
import com.ixsaria.utility.Validation

class ForgotPasswordViewModel : ViewModel() {

    private var newRepository: ForgotPasswordRepository? = null
    var resposnseData: MutableLiveData<WrapperStandardOutput<UserProfileModel>>? = MutableLiveData()

    val responseData: MutableLiveData<WrapperStandardOutput<UserProfileModel>>?
        get() {
            return resposnseData
        }

    /**
     * Must run before callForgotPasswordApi, because that method dereferences newRepository with
     * !! and the field stays null until this point.
     */
    fun init(activity: ForgotPasswordActivity) {
        newRepository = ForgotPasswordRepository.getInstance(
            activity,
            this.resposnseData!!
        )
        this.resposnseData = newRepository!!.instanceData
    }

    fun callForgotPasswordApi() {
        newRepository!!.sendForgotPasswordDataToServer()
    }

    fun isValidForgotPasswordData(activity: ForgotPasswordActivity): Boolean {
        var validRequest = true
        val editTextIds = intArrayOf(R.id.et_mobile)

        val strValue = activity.findViewById<EditText>(editTextIds[0])
        // A blank field gets its own message before the format check runs, and the first failing
        // check shows an alert and returns false at once.
        if (strValue.text.toString().length == 0) {
            Utility.showMessageAlert(activity, activity.getString(R.string.valid_mobile))
            return false
        }
        if (!Validation.isValidMobileNumber(strValue.text.toString())) {
            Utility.showMessageAlert(activity, activity.getString(R.string.valid_mobile_formate))
            return false
        }
        return validRequest
    }
}
