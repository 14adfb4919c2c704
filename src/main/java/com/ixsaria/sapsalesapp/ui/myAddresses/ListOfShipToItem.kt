/*
 * Holds one ship-to address as parsed from JSON through Gson's SerializedName keys, with the
 * address parts, GST number and default flag, plus a combined display text that is not read from
 * JSON but filled in later.
 */
package com.ixsaria.sapsalesapp.ui.myAddresses

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable or has a default, so an item can be built with any subset of the values;
 * isDefault and completeAddress are var so they can be changed after parsing.
 */
data class ListOfShipToItem(
    @SerializedName("zipCode")
    val zipCode: String? = null,
    @SerializedName("addressC")
    val addressC: String? = null,
    @SerializedName("cityName")
    val cityName: String? = null,
    @SerializedName("addressB")
    val addressB: String? = null,
    @SerializedName("stateName")
    val stateName: String? = null,
    @SerializedName("addressGuid")
    val shipToAddressGuid: String? = null,
    @SerializedName("addressA")
    val addressA: String? = null,
    @SerializedName("poBoxNo")
    val poBoxNo: String? = null,
    @SerializedName("gstNo")
    val gstNo: String? = null,
    @SerializedName("addressD")
    val addressD: String? = null,
    @SerializedName("countryName")
    val countryName: String? = null,
    @SerializedName("isDefault")
    var isDefault: Boolean = false,
    var completeAddress: String = ""

)
