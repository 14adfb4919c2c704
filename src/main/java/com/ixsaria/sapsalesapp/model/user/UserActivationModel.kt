/*
 * Mutable holder for a user code, two OTP strings and an optional company.
 */
package com.ixsaria.sapsalesapp.model.user

import com.ixsaria.sapsalesapp.model.validate.CompanyModel

class UserActivationModel {
    var userCode: String = ""
    var Otp: String = ""
    var userOtp: String = ""
    var Company: CompanyModel? = null
}
