/*
 * Pairs a filter key with its selected string values, which stay null until set.
 */
package com.ixsaria.sapsalesapp.ui.dashboard_accounts.account

class CommonMultiSelectFilterDto {
    var key:String = ""
    var value:ArrayList<String>?=null
}
