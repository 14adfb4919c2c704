/*
 * Mutable holder for a customer list with counts; the list starts null.
 */
package com.ixsaria.sapsalesapp.model.customer

class CustomerInvoiceModel {
    var customer: ArrayList<CustomerModel>? = null
    var customerCount: Int? = 0
    var invoiceDueCount: Int? = 0
    var invoiceNonDueCount: Int? = 0
    /**
     * Unlike the other counts, this one can never be null.
     */
    var totalCount: Int = 0
}
