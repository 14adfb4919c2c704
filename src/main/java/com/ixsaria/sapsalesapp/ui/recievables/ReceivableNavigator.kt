package com.ixsaria.sapsalesapp.ui.recievables

import androidx.lifecycle.MutableLiveData
import com.ixsaria.sapsalesapp.model.receivable.InvoiceCollectionDateModel
import com.ixsaria.sapsalesapp.model.receivable.InvoiceModel
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardOutput

/**
 * The view model hands over the repository's LiveData for a due-date change together with the
 * request it was made from.
 */
interface ReceivableNavigator {
    fun changeDueDate(
        response: MutableLiveData<WrapperStandardOutput<InvoiceModel?>>,
        invoiceCollectionDateModel: InvoiceCollectionDateModel
    )
}
