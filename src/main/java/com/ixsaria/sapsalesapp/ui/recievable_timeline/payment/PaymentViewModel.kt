/*
 * Owns the payment list and a single adapter built over that same list instance, so items the
 * fragment adds to paymentList show in the adapter without passing it a new list.
 */
package com.ixsaria.sapsalesapp.ui.recievable_timeline.payment

import android.app.Application

import com.ixsaria.sapsalesapp.base.BaseViewModel

import java.util.ArrayList

class PaymentViewModel(application: Application) : BaseViewModel<PaymentNavigator>(application) {
    private var cachedAdapter: PaymentAdapter? = null
    var paymentList: java.util.ArrayList<PaymentModel> = ArrayList()

    val adapter: PaymentAdapter
        get() {
            cachedAdapter = if (cachedAdapter == null) {
                PaymentAdapter(paymentList)
            } else {
                cachedAdapter
            }
            return cachedAdapter!!
        }
}
