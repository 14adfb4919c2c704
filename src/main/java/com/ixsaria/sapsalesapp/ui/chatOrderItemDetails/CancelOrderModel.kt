/*
 * A request body holding an order guid and the cancel remarks.
 */
package com.ixsaria.sapsalesapp.ui.chatOrderItemDetails

class CancelOrderModel {
    var orderGuid:String?=null
    var orderCancelRemarks:String?=null
}
