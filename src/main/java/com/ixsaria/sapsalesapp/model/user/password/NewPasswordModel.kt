/*
 * Password-change request: the user code and the password entered twice.
 */
package com.ixsaria.sapsalesapp.model.user.password

import com.google.gson.annotations.SerializedName

// The JSON keys stay capitalised.
class NewPasswordModel {
    @SerializedName("UserCode")
    var userCode: String = ""
    @SerializedName("Password")
    var password: String = ""
    @SerializedName("ConfirmPassword")
    var confirmPassword: String = ""
    /**
     * Unannotated, so it is serialized under its own name by default.
     */
    var userContactsGuid = ""

}
