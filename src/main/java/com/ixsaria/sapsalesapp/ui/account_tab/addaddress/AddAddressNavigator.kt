/*
 * Callback contract the add-address view model calls, handing over each repository LiveData so the
 * screen can observe the result, which pairs a Boolean with wrapped output.
 */
package com.ixsaria.sapsalesapp.ui.account_tab.addaddress

import androidx.lifecycle.LiveData

import com.ixsaria.sapsalesapp.model.validate.WrapperStandardOutput
import com.ixsaria.sapsalesapp.ui.account_tab.billingAddress.AddressDto

interface AddAddressNavigator {
    fun getCountries(response: LiveData<Pair<Boolean, WrapperStandardOutput<ArrayList<CountryDto>>>>)

    fun getStates(response: LiveData<Pair<Boolean, WrapperStandardOutput<ArrayList<StateDto>>>>)

    fun saveAddress(response: LiveData<Pair<Boolean, WrapperStandardOutput<AddressDto>>>)
}
