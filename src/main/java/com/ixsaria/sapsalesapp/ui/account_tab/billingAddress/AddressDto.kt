/*
 * Holds one address record that Gson reads from and writes to JSON. Each SerializedName fixes the
 * JSON key, so countryGuid and stateGuid map to keys spelled countryGuId and stateGuId.
 */
package com.ixsaria.sapsalesapp.ui.account_tab.billingAddress

import com.google.gson.annotations.SerializedName

/**
 * Text fields default to empty strings, addressType and isDefault to the string "0", and gstnType
 * and the four GUID fields to null. Because every parameter has a default, Kotlin also emits a
 * no-argument constructor.
 */
data class AddressDto(
    @SerializedName("addressGuId") var addressGuId: String? = null,
    @SerializedName("addressId") var addressId: String = "",
    @SerializedName("block") var block: String = "",
    @SerializedName("buildingFloor") var buildingFloor: String = "",
    @SerializedName("cityName") var cityName: String = "",
    @SerializedName("countryName") var countryName: String = "",
    @SerializedName("countyName") var countyName: String = "",
    @SerializedName("gstnNo") var gstnNo: String = "",
    @SerializedName("gstnType") var gstnType: String? = null,
    @SerializedName("name2") var name2: String = "",
    @SerializedName("name3") var name3: String = "",
    @SerializedName("poBoxNo") var poBoxNo: String = "",
    @SerializedName("stateName") var stateName: String = "",
    @SerializedName("streetNo") var streetNo: String = "",
    @SerializedName("zipCode") var zipCode: String = "",
    @SerializedName("addressType") var addressType: String = "0",
    @SerializedName("countryGuId") var countryGuid: String? = null,
    @SerializedName("stateGuId") var stateGuid: String? = null,
    @SerializedName("accountGuid") var accountGuid: String? = null,
    @SerializedName("isDefault") var isDefault: String = "0"
)
