/*
 * Declares a view model with no state or behaviour of its own.
 */
package com.ixsaria.sapsalesapp.ui.account_tab.others

import androidx.lifecycle.ViewModel

class AccountOtherViewModel : ViewModel()
