package com.ixsaria.sapsalesapp.model

/**
 * One option of a dropdown, such as a report quarter.
 */
class MultiCheckDropDownModel {
    var id: Int = 0
    var title: String? = null
    var selected: Boolean = false
}
