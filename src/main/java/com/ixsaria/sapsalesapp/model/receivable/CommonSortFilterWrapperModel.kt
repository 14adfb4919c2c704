/*
 * Bundles the paging, sorting, search text and filter settings for one list request into a single
 * mutable object.
 */
package com.ixsaria.sapsalesapp.model.receivable

import com.ixsaria.sapsalesapp.ui.dashboard_accounts.account.CommonMultiSelectFilterDto

class CommonSortFilterWrapperModel {
    var userContactGuid: String? = null
    var countryGuid: String? = null
    /**
     * Paging starts at 1 by default, not 0.
     */
    var pageIndex: Int = 1
    var sortBy: String = ""
    var sortOrder: String = ""
    var searchValue: String? = null
    var accountGuId: String? = null
    var customerGuid: String? = null
    /**
     * Both filter lists stay null until a caller assigns them.
     */
    var listOfFilter: ArrayList<CommonSortFilterModel>? = null
    var listOfMultiSelectFilters: ArrayList<CommonMultiSelectFilterDto>? = null
}
