/*
 * Gson model of one state entry, holding its parent country's code and name alongside its own
 * code, guid and name; every field is nullable and defaults to an empty string.
 */
package com.ixsaria.sapsalesapp.ui.account_tab.addaddress

import com.google.gson.annotations.SerializedName

data class StateDto(@SerializedName("countryCode") val countryCode: String? = "",
                    @SerializedName("countryName") val countryName: String? = "",
                    @SerializedName("stateCode") val stateCode: String? = "",
                    @SerializedName("stateGuid") val stateGuid: String? = "",
                    @SerializedName("stateName") val stateName: String? = ""
)
