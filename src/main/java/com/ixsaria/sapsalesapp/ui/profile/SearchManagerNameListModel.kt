package com.ixsaria.sapsalesapp.ui.profile

/**
 * Counts start at 0 and the list at null until filled.
 */
class SearchManagerNameListModel {

    var dataList: ArrayList<MangerInfoModel>? = null
    var totalCount: Int? = 0
    var disabledCount: Int? = 0
    var enabledCount: Int? = 0
    var activatedCount: Int? = 0
}
