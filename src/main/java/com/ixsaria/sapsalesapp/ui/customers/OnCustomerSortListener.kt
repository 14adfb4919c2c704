/*
 * Reports a sort choice as an integer type together with a filter wrapper model.
 */
package com.ixsaria.sapsalesapp.ui.customers

import com.ixsaria.sapsalesapp.model.receivable.CommonSortFilterWrapperModel

interface OnCustomerSortListener {
    fun onSortFilterClick(
        sortType: Int,
        commonSortFilterWrapperModel: CommonSortFilterWrapperModel

    )
}
