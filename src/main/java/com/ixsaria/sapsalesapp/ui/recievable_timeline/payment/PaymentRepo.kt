/*
 * Keeps one lazily created PaymentRepo, and the Application from the first getInstance call is
 * kept while later arguments are ignored.
 */
package com.ixsaria.sapsalesapp.ui.recievable_timeline.payment

import android.app.Application

class PaymentRepo(private var application: Application) {


    companion object {
        private var instance: PaymentRepo? = null

        fun getInstance(application: Application): PaymentRepo {
            if (instance == null) {
                instance = PaymentRepo(application)
            }
            return instance!!
        }

    }
}
