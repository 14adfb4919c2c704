/*
 * Callback through which the filter sheet returns its key/value filters and the edited model.
 */
package com.ixsaria.sapsalesapp.ui.orderJourney

import com.ixsaria.sapsalesapp.model.receivable.CommonSortFilterModel

interface OnFilterListener {
    fun onFilterApplyClicked(
        filterModelList: ArrayList<CommonSortFilterModel>,
        filterModel: FilterModel
    )
}
