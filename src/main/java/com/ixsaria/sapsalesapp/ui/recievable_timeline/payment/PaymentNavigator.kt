/*
 * Callback contract that delivers a payment list result, wrapped in LiveData together with a
 * Boolean.
 */
package com.ixsaria.sapsalesapp.ui.recievable_timeline.payment

import androidx.lifecycle.LiveData

import com.ixsaria.sapsalesapp.model.validate.WrapperStandardOutput

interface PaymentNavigator {

    fun getPaymentList(response: LiveData<Pair<Boolean, WrapperStandardOutput<java.util.ArrayList<PaymentModel>>>>)
}
