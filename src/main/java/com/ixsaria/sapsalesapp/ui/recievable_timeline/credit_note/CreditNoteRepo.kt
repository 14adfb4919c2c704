/*
 * Keeps one shared repository, created on the first getInstance call; later calls return that
 * instance and ignore the application they pass.
 */
package com.ixsaria.sapsalesapp.ui.recievable_timeline.credit_note

import android.app.Application

class CreditNoteRepo(private var application: Application) {
    companion object {
        private var instance: CreditNoteRepo? = null

        fun getInstance(application: Application): CreditNoteRepo {
            if (null == instance) {
                val repository = CreditNoteRepo(application)
                instance = repository
            }
            return instance!!
        }
    }
}
