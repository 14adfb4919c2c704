package com.ixsaria.sapsalesapp.model

/**
 * A sales employee or manager as the search and dashboard lists return it.
 */
class CommonInfoModel {
    var guid: String? = null
    var name: String? = null
    var userContactsGuid: String? = null
    var userGuid: String? = null
    var customerGuid: String? = null
}
