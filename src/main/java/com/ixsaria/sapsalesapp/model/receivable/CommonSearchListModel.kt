/*
 * Holds one search result entry with customer, account and label identifiers, and its text form is
 * just the label.
 */
package com.ixsaria.sapsalesapp.model.receivable

class CommonSearchListModel {
    var customerGuid: String? = null
    var customerName: String? = null
    var label: String = ""
    var labelGuid: String = ""
    var accountGuid: String? = null

    override fun toString(): String {
        return label.toString()
    }
}
