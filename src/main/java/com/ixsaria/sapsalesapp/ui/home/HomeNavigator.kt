/*
 * Callbacks the home view model uses to hand pending request LiveData to the screen for observing.
 */
package com.ixsaria.sapsalesapp.ui.home

import androidx.lifecycle.MutableLiveData

import com.ixsaria.sapsalesapp.model.validate.WrapperStandardOutput

interface HomeNavigator {
    fun phoneNoRequest(response: MutableLiveData<WrapperStandardOutput<PhoneNoResponse>>)
    fun phoneDataSubmit(response: MutableLiveData<WrapperStandardOutput<String>>)
}
