/*
 * Implemented by the stock-status screen to receive a stock-list request's LiveData, whose Pair
 * holds a success flag and the wrapped page of items.
 */
package com.ixsaria.sapsalesapp.ui.stock_status

import androidx.lifecycle.LiveData
import com.ixsaria.sapsalesapp.model.CommonListDTO
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardOutput
import com.ixsaria.sapsalesapp.ui.selectItems.SelectItemDto
import kotlin.Pair

interface StockStatusNavigator {
    fun getStockStatus(response: LiveData<Pair<Boolean, WrapperStandardOutput<CommonListDTO<SelectItemDto>>>>)
}
