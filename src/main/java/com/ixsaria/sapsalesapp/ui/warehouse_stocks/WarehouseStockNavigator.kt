/*
 * The contract the stock screen implements so it can receive the LiveData for a stock request.
 */
package com.ixsaria.sapsalesapp.ui.warehouse_stocks

import androidx.lifecycle.LiveData

import com.ixsaria.sapsalesapp.model.validate.WrapperStandardOutput

interface WarehouseStockNavigator {
    fun getWarehouseStocks(response: LiveData<Pair<Boolean, WrapperStandardOutput<ArrayList<ItemStockDto>>>>)
}
