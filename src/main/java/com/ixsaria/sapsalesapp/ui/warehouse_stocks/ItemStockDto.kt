/*
 * A mutable holder for one item's stock in one warehouse, used as the row type in stock API
 * responses.
 */
package com.ixsaria.sapsalesapp.ui.warehouse_stocks

class ItemStockDto {
    var itemCode: String? = null
    var itemName: String? = null
    var itemGroupName : String? = ""
    var wareHouseName: String? = null
    var wareHouseCode: String? = null
    var totalQuantity: Double? = null
    var itemGuid: String? = null
    var wareHouseGuid: String? = null
}
