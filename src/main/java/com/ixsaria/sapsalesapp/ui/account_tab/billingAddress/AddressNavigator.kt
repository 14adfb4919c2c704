/*
 * Callback contract that hands a caller the address-fetch LiveData with its success flag.
 */
package com.ixsaria.sapsalesapp.ui.account_tab.billingAddress

import androidx.lifecycle.LiveData

import com.ixsaria.sapsalesapp.model.validate.WrapperStandardOutput

import kotlin.Pair

interface AddressNavigator {
    fun getAddresses(response: LiveData<Pair<Boolean, WrapperStandardOutput<AddressResponseDto>>>)
}
