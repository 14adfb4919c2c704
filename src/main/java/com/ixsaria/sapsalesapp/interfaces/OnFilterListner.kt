/*
 * Callback that delivers the chosen CommonSortFilterModel entries together with the
 * CustomerFilterModel when filters are applied.
 */
package com.ixsaria.sapsalesapp.interfaces

import com.ixsaria.sapsalesapp.model.receivable.CommonSortFilterModel
import com.ixsaria.sapsalesapp.ui.customers.CustomerFilterModel

import java.util.ArrayList

interface OnFilterListner {
    fun onFilterApplyClicked(
        arrayList: ArrayList<CommonSortFilterModel>,
        customerFilterModel: CustomerFilterModel
    )
}
