/*
 * Declares one callback that delivers the account list response as LiveData pairing a flag with
 * wrapped list output.
 */
package com.ixsaria.sapsalesapp.ui.dashboard_accounts.account

import androidx.lifecycle.LiveData
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardOutput

interface AccountsTabNavigator {
    fun accountListResponse(response: LiveData<Pair<Boolean, WrapperStandardOutput<ArrayList<AccountModel>>>>)

}
