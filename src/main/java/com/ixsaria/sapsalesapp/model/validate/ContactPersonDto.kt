/*
 * Pairs a user GUID with a contact person's GUID and name.
 */
package com.ixsaria.sapsalesapp.model.validate

class ContactPersonDto {
    var userGuid: String? = null
    var contactPersonUserContactsGuid: String? = null
    var contactPersonUserContactsName: String? = null
}
