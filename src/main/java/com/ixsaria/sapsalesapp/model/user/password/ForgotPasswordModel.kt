package com.ixsaria.sapsalesapp.model.user.password

import com.ixsaria.sapsalesapp.model.validate.OtpActivationModel

/**
 * Both parts start null, and nothing here fills them in.
 */
class ForgotPasswordModel {
    var OtpActivation: OtpActivationModel? = null
    var NewPassword: NewPasswordModel? = null
}
