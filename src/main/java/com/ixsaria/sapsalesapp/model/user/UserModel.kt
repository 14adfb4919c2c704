/*
 * Carries a user GUID and a company GUID, both empty strings by default.
 */
package com.ixsaria.sapsalesapp.model.user

class UserModel {
    var UserGuid: String = ""
    var CompanyGuid: String = ""
}
