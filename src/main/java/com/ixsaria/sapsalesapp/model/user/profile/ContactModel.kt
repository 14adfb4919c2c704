/*
 * One contact's details, with manager fields and an integer reference type.
 */
package com.ixsaria.sapsalesapp.model.user.profile

class ContactModel {
    var designation: String = ""
    var landline: String = ""
    var name: String = ""
    var fax: String = ""
    var email: String = ""
    var mobile: String = ""
    var referenceType: Int = 0

    /**
     * This and managerUserGuid are nullable, but managerName is not.
     */
    var managerGuid: String? = ""
    var managerName: String = ""
    var managerUserGuid: String? = ""
    var companyGuId: String = ""
}
