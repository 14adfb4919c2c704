/*
 * Creates and caches the address adapter and starts the address load when online, passing the
 * repository's LiveData to the navigator.
 */
package com.ixsaria.sapsalesapp.ui.account_tab.billingAddress

import android.app.Application
import com.ixsaria.sapsalesapp.base.BaseViewModel
import com.ixsaria.sapsalesapp.interfaces.OnItemClick
import com.ixsaria.sapsalesapp.model.receivable.CommonSortFilterWrapperModel
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardInput

class BillingAddressViewModel(application: Application) : BaseViewModel<AddressNavigator>(application) {

    var addressList: ArrayList<AddressDto> = ArrayList()
    private var adapter: BillingAddressAdapter? = null

    /**
     * Returns the cached adapter if one exists, so the OnItemClick of a later caller is ignored.
     */
    fun getAdapter(onItemClick: OnItemClick): BillingAddressAdapter {
        if (adapter == null)
            adapter = BillingAddressAdapter(onItemClick)
        return adapter as BillingAddressAdapter
    }

    fun getAddresses(
        wrapperStandardInput: WrapperStandardInput<CommonSortFilterWrapperModel>
    ) {
        // Offline requests call noInternet and never set the progress flag; online, progress turns
        // on and the fragment's observer later calls hide().
        if (isOnline()) {
            isProgress().value = true
            getNavigator()!!.getAddresses(
                AddressRepo.getInstance(getApp()).getAddresses(
                    wrapperStandardInput
                )
            )
        } else noInternet()
    }
}
