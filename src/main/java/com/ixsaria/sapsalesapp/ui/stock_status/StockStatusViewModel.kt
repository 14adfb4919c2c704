/*
 * Starts loading the stock list and builds the list adapter for the stock status screen.
 * getStockList passes the repo's LiveData to the navigator for observing. The adapter shares the
 * stockList object, so in-place changes to that list reach the adapter.
 */
package com.ixsaria.sapsalesapp.ui.stock_status

import android.app.Application
import android.view.View

import com.ixsaria.sapsalesapp.base.BaseViewModel
import com.ixsaria.sapsalesapp.model.receivable.CommonSortFilterWrapperModel
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardInput
import com.ixsaria.sapsalesapp.ui.selectItems.SelectItemDto

class StockStatusViewModel(application: Application) :
    BaseViewModel<StockStatusNavigator>(application) {

    var stockList: ArrayList<SelectItemDto> = ArrayList()
    private var adapter: StockStatusAdapter? = null

    /**
     * When offline, noInternet is called and no request is made. When online, progress is switched
     * on before the request, and nothing here switches it off again.
     */
    fun getStockList(wrapperStandardInput: WrapperStandardInput<CommonSortFilterWrapperModel>) {
        if (isOnline()) {
            isProgress().value = true
            getNavigator().getStockStatus(
                StockStatusRepo.getInstance(this.getApp()).getStocksList(wrapperStandardInput)
            )
        } else noInternet()
    }

    /**
     * The adapter is made anew on each call with the given listener. It gets the list object
     * stockList holds at that moment.
     */
    fun getAdapter(onClickListener: View.OnClickListener): StockStatusAdapter {
        adapter = StockStatusAdapter(onClickListener = onClickListener, itemsList = stockList)
        return adapter!!
    }
}
