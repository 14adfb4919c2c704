/*
 * Same shape as the customer filter callback, but it pairs the CommonSortFilterModel list with the
 * order-journey FilterModel.
 */
package com.ixsaria.sapsalesapp.interfaces

import com.ixsaria.sapsalesapp.model.receivable.CommonSortFilterModel
import com.ixsaria.sapsalesapp.ui.orderJourney.FilterModel

import java.util.ArrayList

interface OnItemFilterListener {
    fun onFilterApplyClicked(
        filterModelList: ArrayList<CommonSortFilterModel>,
        filterModel: FilterModel
    )
}
