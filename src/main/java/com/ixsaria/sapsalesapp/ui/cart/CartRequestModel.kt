/*
 * Holds one cart order as a mutable Gson request model, combining order identifiers, customer and
 * address references, line items, attachments, single-file metadata and running totals. Properties
 * with a SerializedName annotation use that JSON key, so dateForServer is written as "orderDate"
 * while the separate date property keeps its own name. Unannotated properties fall back to Gson's
 * default naming.
 */
package com.ixsaria.sapsalesapp.ui.cart

import com.google.gson.annotations.SerializedName
import com.ixsaria.sapsalesapp.ui.selectItems.AttachmentListItem

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor.
 * Gson can use that constructor, which keeps the defaults (zero totals, empty dateForServer) on
 * deserialized objects. Because all properties are var, callers can fill them one at a time. The
 * generated equals and copy cover every property, including the list contents.
 */
data class CartRequestModel(@SerializedName("orderGuid")
                            var orderGuid: String?=null,
                            @SerializedName("customerGuid")
                            var customerGuid: String?=null,
                            var date: String?=null,
                            @SerializedName("listOfItems")
                            var listOfItems: MutableList<ItemDto>?=null,
                            @SerializedName("listOfAttachments")
                            var listOfAttachments: ArrayList<AttachmentListItem>?=null,
                            @SerializedName("orderRefNo")
                            var orderRefNo: String?=null,
                            @SerializedName("remarks")
                            var remarks: String?=null,
                            @SerializedName("orderFrom")
                            var orderFrom: Int?=null,
                            @SerializedName("billToAddressGuid")
                            var billToAddressGuid: String?=null,
                            @SerializedName("shipToAddressGuid")
                            var shipToAddressGuid: String?=null,
                            @SerializedName("orderDate")
                            var dateForServer:String = "",
                            @SerializedName("contactPersonGuid")
                            var contactPersonGuid: String?=null,
                            @SerializedName("salesEmployeeGuid")
                            var salesEmployeeGuid: String?=null,
                            var orgFileName: String?=null,
                            var orgFileExt: String?=null,
                            var sysFileName: String?=null,
                            var sysFileExt: String?=null,
                            var sysFilePath: String?=null,
                            var fileBytes: String?=null,
                            var fileGuid: String?=null,
                            var uploadedOnCloud: Int=0,
                            var refId: Int = 0,
                            var refType: Int = 0,
                            var customerName: String?=null,var totalBeforeDiscount:Double?=0.0,
                            var totalBeforeTax:Double?=0.0,
                            var totalAfterDiscount:Double?=0.0,
                            var totalAfterTax:Double?=0.0,
                            var totalAmount:Double?=0.0,
                            var opportunityGuid:String?=null,
                            var branchGuid:String?=null
)
