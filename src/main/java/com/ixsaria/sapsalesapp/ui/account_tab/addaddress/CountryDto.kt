/*
 * Gson model of one country entry; every parameter has an empty-string default, so it can be built
 * with no arguments.
 */
package com.ixsaria.sapsalesapp.ui.account_tab.addaddress

import com.google.gson.annotations.SerializedName

data class CountryDto(@SerializedName("countryCode") val countryCode: String? = "",
                      @SerializedName("countryGuId") val countryGuId: String? = "",
                      @SerializedName("countryName") val countryName: String = "")
