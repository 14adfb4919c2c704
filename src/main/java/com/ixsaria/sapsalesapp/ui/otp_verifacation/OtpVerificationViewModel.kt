/*
 * Forwards the OTP screen's actions to OtpVerificationRepository and exposes the LiveData that the
 * repository fills with results. init must be called before any other method, because every call
 * dereferences the repository it creates.
 */
package com.ixsaria.sapsalesapp.ui.otp_verifacation

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixsaria.sapsalesapp.databases.repositries.OtpVerificationRepository
import com.ixsaria.sapsalesapp.model.user.profile.UserProfileModel
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardOutput

class OtpVerificationViewModel : ViewModel() {
    /**
     * This first instance is handed to the repository in init, then replaced by the repository's
     * own instance, which is the one callers observe.
     */
    private var resposnseData: MutableLiveData<WrapperStandardOutput<UserProfileModel>>? = MutableLiveData<WrapperStandardOutput<UserProfileModel>>()
    private var newRepository: OtpVerificationRepository? = null

    fun init(activity: OtPVerificationActivity) {
        newRepository =
            OtpVerificationRepository.getInstance(activity, resposnseData!!)
        resposnseData = newRepository!!.getInstanceData()
    }

    fun getOtpResponseData(): MutableLiveData<WrapperStandardOutput<UserProfileModel>>? {
        return resposnseData
    }

    /**
     * The forgot-password flag is passed through so the repository can pick the matching
     * validation call.
     */
    fun sendOtp(mActivit: Activity, isCameFromForgotPassword: Boolean) {
        newRepository!!.validatOTP(mActivit, isCameFromForgotPassword)
    }

    fun resendOtp() {
        newRepository!!.resendOtp()
    }

    fun resendOtpFromFrogotPassword() {
        newRepository!!.resendOtpFromFrogotPassword()
    }
}
