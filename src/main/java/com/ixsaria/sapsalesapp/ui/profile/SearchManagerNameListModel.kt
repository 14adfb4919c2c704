/*
 * Mutable holder for a manager search result: the item list plus count fields that default to
 * zero.
 */
package com.ixsaria.sapsalesapp.ui.profile

import com.ixsaria.sapsalesapp.model.CommonInfoModel

class SearchManagerNameListModel {

    var dataList: ArrayList<CommonInfoModel>? = null
    var totalCount: Int? = 0
    var disabledCount: Int? = 0
    var enabledCount: Int? = 0
    var activatedCount: Int? = 0
}
