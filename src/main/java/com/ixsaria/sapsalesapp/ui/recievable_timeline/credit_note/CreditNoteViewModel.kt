/*
 * Holds the credit note list and one adapter built lazily over that same list, so adding to the
 * list feeds the adapter, while assigning a new list would not.
 */
package com.ixsaria.sapsalesapp.ui.recievable_timeline.credit_note

import android.app.Application
import com.ixsaria.sapsalesapp.base.BaseViewModel
import java.util.ArrayList

class CreditNoteViewModel(application: Application) : BaseViewModel<CreditNoteNavigator>(application) {
    var creditNoteList: ArrayList<CreditNoteModel> = ArrayList()
    private var adapter: CreditNoteAdapter? = null
    fun getAdapter(): CreditNoteAdapter {
        if (adapter == null) adapter = CreditNoteAdapter(creditNoteList)
        return adapter!!
    }
}
