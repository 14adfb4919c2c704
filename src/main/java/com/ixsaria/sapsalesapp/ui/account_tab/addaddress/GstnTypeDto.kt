/*
 * Pairs a nullable GSTN type value with a nullable name.
 */
package com.ixsaria.sapsalesapp.ui.account_tab.addaddress

data class GstnTypeDto(
    var type: String?, var name: String?
)
