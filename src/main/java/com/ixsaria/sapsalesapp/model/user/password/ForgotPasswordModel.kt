package com.ixsaria.sapsalesapp.model.user.password

import com.google.gson.annotations.SerializedName
import com.ixsaria.sapsalesapp.model.validate.OtpActivationModel

/**
 * Both parts start null, and nothing here fills them in. The JSON keys stay capitalised.
 */
class ForgotPasswordModel {
    @SerializedName("OtpActivation")
    var otpActivation: OtpActivationModel? = null
    @SerializedName("NewPassword")
    var newPassword: NewPasswordModel? = null
}
