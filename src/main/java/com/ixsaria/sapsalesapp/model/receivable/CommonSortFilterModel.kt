package com.ixsaria.sapsalesapp.model.receivable

/**
 * One key/value filter or sort entry of CommonSortFilterWrapperModel.listOfFilter.
 */
class CommonSortFilterModel {
    var key: String? = null
    var value: String? = null
}
