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

    /** The text a picked entry shows: the profile's manager search puts the picked model's text in the field. */
    override fun toString(): String = name ?: ""
}
