/*
 * Links the add-address screen to AddAddressRepo. Each request checks connectivity, raises the
 * shared progress flag, then passes the repository's LiveData straight to the navigator. The
 * navigator must be attached before any of these calls, because each one dereferences it.
 */
package com.ixsaria.sapsalesapp.ui.account_tab.addaddress

import android.app.Application

import com.ixsaria.sapsalesapp.base.BaseViewModel
import com.ixsaria.sapsalesapp.model.receivable.CommonSortFilterWrapperModel
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardInput
import com.ixsaria.sapsalesapp.ui.account_tab.billingAddress.AddressDto

class AddAddressViewModel(application: Application) : BaseViewModel<AddAddressNavigator>(application) {

    fun getCountries(wrapperStandardInput: WrapperStandardInput<CommonSortFilterWrapperModel>) {
        if (isOnline) {
            // Progress is raised before the request starts, and nothing in this class clears it,
            // so the observer of the returned LiveData has to reset it.
            isProgress.value = true
            navigator.getCountries(AddAddressRepo.getInstance(app).getCountries(wrapperStandardInput))
        } else {
            noInternet()
        }
    }

    fun getStates(wrapperStandardInput: WrapperStandardInput<CommonSortFilterWrapperModel>) {
        // When offline, this returns without calling noInternet(), unlike getCountries, so the
        // caller gets no callback at all.
        if (isOnline) {
            isProgress.value = true
            navigator.getStates(AddAddressRepo.getInstance(app).getStates(wrapperStandardInput))
        }
    }

    fun saveAddress(wrapperStandardInput: WrapperStandardInput<AddressDto>) {
        if (isOnline) {
            isProgress.value = true
            navigator.saveAddress(AddAddressRepo.getInstance(app).saveAddress(wrapperStandardInput))
        }
    }
}
