/*
 * Holds one purchase order entry parsed from JSON by Gson, with each key mapped onto a property
 * that stays null when the key is missing.
 */
package com.ixsaria.sapsalesapp.ui.orderJourney

import com.fendevan.customer.orderJourney.OrderItemDto
import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor; the key
 * orderRefNo fills orderReferenceNo, and only orderDate and groupName are var, so just those two
 * can be reassigned after parsing.
 */
data class PurchaseOrderListDto(


        @SerializedName("salesEmployeeName")
        val salesEmployeeName:String? = null,

        @SerializedName("orderGuid")
        val orderGuid:String? = null,

        @SerializedName("orderRefNo")
        val orderReferenceNo:String? = null,

        @SerializedName("orderDate")
        var orderDate:String? = null,

        @SerializedName("lastMessage")
        val lastMessage:String? = null,

        @SerializedName("salesEmploGuid")
        val salesEmploGuid:String? = null,

        @SerializedName("groupName")
        var groupName:String? = null,

        @SerializedName("updatedOn")
        val updatedOn:Long? = null,

        @SerializedName("documentNo")
        val documentNo:String? = null,

        @SerializedName("listOfItems")
        val listOfItems: ArrayList<OrderItemDto>? = null,

        @SerializedName("deliveryDate")
        val deliveryDate:String? = null

)
