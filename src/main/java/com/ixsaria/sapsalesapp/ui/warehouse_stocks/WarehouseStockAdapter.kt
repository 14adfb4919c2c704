/*
 * Binds each ItemStockDto in the given list to an item_stock_warehouse row through BaseAdapter's
 * layout, size and bind hooks. The list is kept by reference, so when the owner changes it and
 * then notifies, the rows change too.
 */
package com.ixsaria.sapsalesapp.ui.warehouse_stocks

import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.base.BaseAdapter
import com.ixsaria.sapsalesapp.base.BaseViewHolder
import com.ixsaria.sapsalesapp.databinding.ItemStockWarehouseBinding

class WarehouseStockAdapter(private val warehouseList: ArrayList<ItemStockDto>): BaseAdapter() {
    override fun getLayout(): Int {
        return R.layout.item_stock_warehouse
    }

    override fun getSize(): Int {
        return warehouseList.size
    }

    override fun onBindHolder(holder: BaseViewHolder, position: Int) {
        val dto = warehouseList[position]
        if (dto != null) {
            (holder.getBinding() as ItemStockWarehouseBinding).model = dto
        }
    }
}
