/*
 * Backs the warehouse stock screen. When online, getWarehouseStocks passes the repository's result
 * for the given input to the navigator, and otherwise it calls noInternet. The adapter is built
 * once, over stockList.
 */
package com.ixsaria.sapsalesapp.ui.warehouse_stocks

import android.app.Application

import com.ixsaria.sapsalesapp.base.BaseViewModel
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardInput

import java.util.ArrayList

class WarehouseStockViewModel(
    application: Application
) : BaseViewModel<WarehouseStockNavigator?>(application) {

    var stockList: ArrayList<ItemStockDto> = ArrayList()

    private lateinit var stockAdapter: WarehouseStockAdapter



    fun getWarehouseStocks(wrapperStandardInput: WrapperStandardInput<String>) {
        // The navigator must already be attached, because the !! throws when it is null.
        if (isOnline) navigator!!.getWarehouseStocks(WarehouseStockRepo.getInstance(app).getWarehouseStocks(wrapperStandardInput))
        else noInternet()
    }



    // Created lazily on first access, backed by stockList
    val adapter: WarehouseStockAdapter
        get() = if (this::stockAdapter.isInitialized) stockAdapter
        else {
            // The first read builds the adapter and keeps it, so every later read returns that
            // same instance.
            stockAdapter = WarehouseStockAdapter(stockList)
            stockAdapter
        }
}
