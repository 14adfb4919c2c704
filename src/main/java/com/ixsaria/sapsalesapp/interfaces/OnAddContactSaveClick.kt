/*
 * Single callback that hands the implementer the AccountContactPersonModel to save.
 */
package com.ixsaria.sapsalesapp.interfaces

import com.ixsaria.sapsalesapp.ui.dashboard_accounts.account.AccountContactPersonModel

interface OnAddContactSaveClick {
    fun onSave(model: AccountContactPersonModel)
}
