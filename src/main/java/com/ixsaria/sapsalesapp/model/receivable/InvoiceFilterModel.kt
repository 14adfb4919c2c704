/*
 * Holds the filter choices for an invoice list, covering payment status, aging, salesperson,
 * customer, branch, due date and invoice fields.
 */
package com.ixsaria.sapsalesapp.model.receivable

import com.google.gson.annotations.SerializedName

class InvoiceFilterModel {

    var paymentStatus: Int = 0

    var agingDays: Int = 0

    var salesPersonName: String? = null

    var customerName: String? = null

    var customerId: Long = 0

    var collectionDueOn: Int = 0

    var dueDateForDisplay: String? = null

    var dueOnDate: String? = null

    var branchGuid: String? = null

    var branchName: String? = null

    /**
     * Gson maps this field to the key InvoiceNo instead of its property name.
     */
    @SerializedName("InvoiceNo")
    var invoiceNo: String? = null


    var invoiceGuid: String? = null

}
