package com.ixsaria.sapsalesapp.model.user.password

class NewPasswordModel {
    var UserCode: String = ""
    var Password: String = ""
    var ConfirmPassword: String = ""
    /**
     * userContactsGuid has no declared type; it is inferred as String from its empty default.
     */
    var userContactsGuid = ""

}
