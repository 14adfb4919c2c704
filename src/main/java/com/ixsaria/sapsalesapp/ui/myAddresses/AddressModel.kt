/*
 * Gson-parsed holder for bill-to and ship-to address lists; either list may be null.
 */
package com.ixsaria.sapsalesapp.ui.myAddresses

import com.google.gson.annotations.SerializedName

data class AddressModel(

	@SerializedName("listOfBillTo")
	val listOfBillTo: List<ListOfBillToItem>? = null,

	@SerializedName("listOfShipTo")
	val listOfShipTo: List<ListOfShipToItem>? = null
)
