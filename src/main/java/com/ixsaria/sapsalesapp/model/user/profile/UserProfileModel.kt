/*
 * Profile holder like the user package's, but with manager fields and a face-recognition flag
 * instead of currency.
 */
package com.ixsaria.sapsalesapp.model.user.profile

import com.ixsaria.sapsalesapp.model.validate.CompanyModel

import java.util.ArrayList

class UserProfileModel {
    var userName: String = ""
    var userGuid: String = ""
    var managerGuid: String = ""
    var managerName: String = ""
    var userImagePath: String = ""
    var userImageObject: String = ""
    var listOfCompany: ArrayList<CompanyModel>? = null
    var otp: String = ""
    /**
     * Defaults to false until set.
     */
    var faceRecognitionConfigured: Boolean = false
}
