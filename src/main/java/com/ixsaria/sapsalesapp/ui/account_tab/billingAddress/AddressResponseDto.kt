/*
 * Gson model holding the nullable billing (listOfBillTo) and shipping (listOfShipTo) address lists
 * of an address response.
 */
package com.ixsaria.sapsalesapp.ui.account_tab.billingAddress

import com.google.gson.annotations.SerializedName

data class AddressResponseDto(
    @SerializedName("listOfBillTo")
    val billingAddress: List<AddressDto>? = null,
    @SerializedName("listOfShipTo")
    val shippingAddress: List<AddressDto>? = null
    )
