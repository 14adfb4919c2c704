/*
 * Callbacks a screen implements so the opportunity view model can hand it LiveData results: the
 * opportunity list paired with a Boolean, phone number lookups, phone data submission, and a
 * branch to open.
 */
package com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ixsaria.sapsalesapp.model.validate.WrapperStandardOutput
import com.ixsaria.sapsalesapp.ui.home.PhoneNoResponse

import kotlin.Pair

interface OpportunityTabNavigator {
fun opportunityListResponse(response: LiveData<Pair<Boolean, WrapperStandardOutput<ArrayList<OpportunityModel>>>>)
    fun openSelectItem(branchGuid: String?)
    fun phoneNoRequest( phoneNoRequest: MutableLiveData<WrapperStandardOutput<PhoneNoResponse>>)
    fun phoneDataSubmit(phoneDataSubmitRequest: MutableLiveData<WrapperStandardOutput<String>>)
}
