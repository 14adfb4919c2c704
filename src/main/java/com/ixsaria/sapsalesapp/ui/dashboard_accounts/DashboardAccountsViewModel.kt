/*
 * An empty view model that DashboardAccountsFragment obtains but that holds no state or behaviour.
 */
package com.ixsaria.sapsalesapp.ui.dashboard_accounts

import androidx.lifecycle.ViewModel

class DashboardAccountsViewModel : ViewModel() {

}
