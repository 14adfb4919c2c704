/*
 * Holds one account owner entry with nullable GUID and name fields, plus default, default-check
 * and selection flags that all start false, while rowStatus and totalCount start at 0.
 */
package com.ixsaria.sapsalesapp.ui.dashboard_accounts.account

import java.io.Serializable

class AccountOwnerDto : Serializable {
    var accountOwnerGuid: String? = null
    var employeeName: String? = null
    var salesEmployeeName: String? = null
    var employeeGuid: String? = null
    var accountGuid: String? = null
    var userGuid: String? = null
    var salesEmployeeGuid: String? = null
    var defaultOwner: Boolean? = false
    var rowStatus: Int? = 0

    var totalCount: Int? = 0

    var defaultToCheck: Boolean? = false

    var selected: Boolean? = false
}
