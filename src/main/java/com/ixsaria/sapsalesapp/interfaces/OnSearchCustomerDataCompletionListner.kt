/*
 * Three callbacks for customer, sales and manager search results, each handing over a
 * MutableLiveData of a wrapped result.
 */
package com.ixsaria.sapsalesapp.interfaces

import androidx.lifecycle.MutableLiveData

import com.ixsaria.sapsalesapp.model.CommonInfoModel
import com.ixsaria.sapsalesapp.model.CommonListDTO
import com.ixsaria.sapsalesapp.model.receivable.CommonSearchWrapperModel
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardOutput

interface OnSearchCustomerDataCompletionListner {
    /**
     * Each method has an empty default body, so an implementer overrides only the search kinds it
     * handles and ignores the rest silently.
     */
    fun onCustomerSearchDataUpdated(homeDashboardModel: MutableLiveData<WrapperStandardOutput<CommonSearchWrapperModel>>) {}
    fun onSalesSearchDataUpdated(homeDashboardModel: MutableLiveData<WrapperStandardOutput<CommonListDTO<CommonInfoModel>>>) {}
    fun onManagerSearchDataUpdated(searchManagerNameListModel: MutableLiveData<WrapperStandardOutput<CommonListDTO<CommonInfoModel>>>) {}
}
