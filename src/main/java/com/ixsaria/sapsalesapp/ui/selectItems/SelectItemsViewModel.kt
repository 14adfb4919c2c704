/*
 * Connects the item-selection screen to SelectItemRepo and keeps one SelectItemAdapter for as long
 * as the ViewModel lives. callItemListApi passes the request straight to the shared repository and
 * returns its LiveData. getAdapter must run before setItem, because setItem dereferences the
 * stored adapter with !!.
 */
package com.ixsaria.sapsalesapp.ui.selectItems

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.ixsaria.sapsalesapp.interfaces.OnItemClick
import com.ixsaria.sapsalesapp.interfaces.onAddItemClick
import com.ixsaria.sapsalesapp.model.receivable.CommonSortFilterWrapperModel
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardInput
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardOutput
import com.ixsaria.utility.CommonListModel

class SelectItemsViewModel(application: Application) : AndroidViewModel(application) {
    var app: Application = application
    private var selectItemAdapter: SelectItemAdapter? = null
    fun callItemListApi(
        baseRequestModel: WrapperStandardInput<CommonSortFilterWrapperModel>
    ): LiveData<Pair<Boolean, WrapperStandardOutput<CommonListModel<SelectItemDto>>?>> {
        return SelectItemRepo.getInstance(app).getItems(baseRequestModel)
    }


    fun getAdapter(
        onItemClick: OnItemClick,
        click: onAddItemClick,
        showStock: Boolean
    ): SelectItemAdapter {
        // Only the first call builds the adapter. For example, if the first call passes
        // showStock=true and a later one passes false, the later call still gets the first
        // adapter, so its listeners and showStock are ignored.
        return selectItemAdapter ?: SelectItemAdapter(onItemClick, click, showStock)
            .let {
                selectItemAdapter = it
                it
            }
    }

    fun setItem(itemGroupList: ArrayList<SelectItemDto>) {
        // Throws if getAdapter has not been called yet.
        selectItemAdapter!!.setItem(itemGroupList)
    }
}
