/*
 * Holds account name, GUID, rating and contact list for one account's info.
 */
package com.ixsaria.sapsalesapp.ui.account_tab.info

import com.ixsaria.sapsalesapp.ui.dashboard_accounts.account.AccountContactPersonModel

class AccountInfoModel {
    var accountName: String = ""
    var accountGuid: String? = null
    var listOfAccountContact: ArrayList<AccountContactPersonModel>? = null
    var rating: Double = 0.0
}
