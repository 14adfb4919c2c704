/*
 * Like UserActivationModel, but with lower-camel names and an added contact GUID.
 */
package com.ixsaria.sapsalesapp.model.validate

class OtpActivationModel {
    var userCode: String = ""
    var otp: String = ""
    var userOtp: String = ""
    var company: CompanyModel? = null
    var userContactsGuid: String = ""
}
