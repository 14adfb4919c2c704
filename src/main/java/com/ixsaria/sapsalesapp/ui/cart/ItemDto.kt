/*
 * Holds one cart item's quantity, GUID and price, read and written by Gson under those names, plus
 * discount amount and percent that default to 0.0 instead of null.
 */
package com.ixsaria.sapsalesapp.ui.cart

import com.google.gson.annotations.SerializedName

data class ItemDto(
        @SerializedName("quantity")
        var quantity: Double? = null,
        @SerializedName("itemGuid")
        var itemGuid: String? = null,
        @SerializedName("price")
        var price: Double? = null,
        var discountAmount: Double? = 0.0,
        var discountPercent: Double? = 0.0
)
