/*
 * Profile fields as mutable strings with empty defaults, plus an optional company list.
 */
package com.ixsaria.sapsalesapp.model.user

import com.ixsaria.sapsalesapp.model.validate.CompanyModel

import java.util.ArrayList

class UserProfileModel {
    var userName: String = ""
    var userGuid: String = ""
    var userImagePath: String = ""
    var userImageObject: String = ""
    /**
     * Starts null, not empty, so check it before iterating.
     */
    var listOfCompany: ArrayList<CompanyModel>? = null
    var otp: String = ""
    var currency: String = ""
}
