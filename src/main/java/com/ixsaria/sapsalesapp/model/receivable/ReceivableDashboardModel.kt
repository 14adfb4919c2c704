/*
 * Holds receivable dashboard totals, with an invoice count and amount for each of paid, partly
 * paid and unpaid, plus one page of invoices.
 */
package com.ixsaria.sapsalesapp.model.receivable

class ReceivableDashboardModel {

    var paidInvoiceCount: Int = 0

    var paidInvoiceAmount: Double = 0.0

    var partialPaidInvoiceCount: Int = 0

    var partialPaidInvoiceAmount: Double = 0.0

    var unPaidInvoiceCount: Int = 0

    var unPaidInvoiceAmount: Double = 0.0

    var listOfInvoices: ArrayList<InvoiceModel>? = null

    /**
     * Kept apart from the list, so it can differ from the list's size.
     */
    var totalCount: Int = 0

    var financialYear: String = ""
}
