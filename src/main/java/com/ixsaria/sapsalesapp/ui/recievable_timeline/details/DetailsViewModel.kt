/*
 * Holds the invoice that DetailsFragment displays; the fragment sets it before reading it.
 */
package com.ixsaria.sapsalesapp.ui.recievable_timeline.details

import androidx.lifecycle.ViewModel
import com.ixsaria.sapsalesapp.model.receivable.InvoiceModel

class DetailsViewModel: ViewModel() {

    var detailsModel: InvoiceModel? = null
}
