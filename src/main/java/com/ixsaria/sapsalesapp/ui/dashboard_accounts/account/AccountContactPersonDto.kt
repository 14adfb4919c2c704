/*
 * Holds one account contact person as mutable properties, where every field may be null except
 * email, which starts as an empty string.
 */
package com.ixsaria.sapsalesapp.ui.dashboard_accounts.account

class AccountContactPersonDto {
    var referenceType: String? = null
    var referenceId: String? = null
    var contactPersonNameGuid: String? = null
    var accountType: String? = null
    var accountGuid: String? = null
    var mobileNumber: String? = null
    var contactPersonName: String? = null
    var email: String = ""
    var totalCount: Int? = 0
}
