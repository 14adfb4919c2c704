/*
 * Keeps the shipping-address screen's adapter and starts address loads. It hands the repository's
 * LiveData to the navigator rather than observing it itself, so the fragment must call
 * setNavigator before getAddresses.
 */
package com.ixsaria.sapsalesapp.ui.account_tab.shippingAddress

import android.app.Application
import com.ixsaria.sapsalesapp.base.BaseViewModel
import com.ixsaria.sapsalesapp.interfaces.OnItemClick
import com.ixsaria.sapsalesapp.model.receivable.CommonSortFilterWrapperModel
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardInput
import com.ixsaria.sapsalesapp.ui.account_tab.billingAddress.AddressDto
import com.ixsaria.sapsalesapp.ui.account_tab.billingAddress.AddressNavigator
import com.ixsaria.sapsalesapp.ui.account_tab.billingAddress.AddressRepo

class ShippingAddressViewModel(application: Application) : BaseViewModel<AddressNavigator>(application) {

    private var adapter: ShippingAddressAdapter? = null
    var addressList: ArrayList<AddressDto> = arrayListOf()
    /**
     * Api Calling for Address
     */
    fun getAddresses(wrapperStandardInput: WrapperStandardInput<CommonSortFilterWrapperModel>) {
        // When offline, no request is made and noInternet() is called instead; the progress flag
        // is raised only for a real request.
        if (isOnline()) {
            isProgress().value = true
            getNavigator().getAddresses(AddressRepo.getInstance(getApp()).getAddresses(wrapperStandardInput))
        } else {
            noInternet()
        }
    }

    fun getAdapter(onItemClick: OnItemClick): ShippingAddressAdapter {
        // The adapter is created once per view model. The OnItemClick from the first call is kept,
        // and the arguments of later calls are ignored.
        if (adapter == null) {
            adapter = ShippingAddressAdapter(onItemClick)
        }
        return adapter!!
    }
}
