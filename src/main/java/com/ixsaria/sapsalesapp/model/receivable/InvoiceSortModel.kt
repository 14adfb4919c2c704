/*
 * Flags which invoice columns to sort by and carries an optional filter to apply with that sort.
 */
package com.ixsaria.sapsalesapp.model.receivable

class InvoiceSortModel {
    var invoiceTotalAmount: Boolean = false
    var invoiceDueAmount: Boolean = false
    var collectionDueOnDate: Boolean = false
    var agingDays: Boolean = false
    var filter: InvoiceFilterModel? = null
}
