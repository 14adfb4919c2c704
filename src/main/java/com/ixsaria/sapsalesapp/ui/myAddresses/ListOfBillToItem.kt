/*
 * Gson model of one bill-to address; the JSON key addressGuid is read into billToAddressGuid.
 */
package com.ixsaria.sapsalesapp.ui.myAddresses

import com.google.gson.annotations.SerializedName

/**
 * completeAddress has no SerializedName and is overwritten by BillToAddressAdapter on every bind,
 * so any parsed value is replaced.
 */
data class ListOfBillToItem(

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

	@SerializedName("addressGuid")
	val billToAddressGuid: String? = "",

	@SerializedName("isDefault")
	var isDefault: Boolean? = false,

	var completeAddress: String = "",

	var isSelected : Boolean = false

)
