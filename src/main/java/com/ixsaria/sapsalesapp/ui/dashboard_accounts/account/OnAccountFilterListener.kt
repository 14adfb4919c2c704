/*
 * Callback for applying an account filter. It delivers the sort and filter entries, the chosen
 * account owners and a FilterModel in one call.
 */
package com.ixsaria.sapsalesapp.ui.dashboard_accounts.account

import com.ixsaria.sapsalesapp.model.receivable.CommonSortFilterModel
import com.ixsaria.sapsalesapp.ui.orderJourney.FilterModel

interface OnAccountFilterListener {
    fun onFilterApplyClicked(
        filterModelList: ArrayList<CommonSortFilterModel>,
        multiSelectList: ArrayList<AccountOwnerDto>,
        filterModel: FilterModel
    )
}
