/*
 * Represents one invoice row with its amounts, dates, status and customer details. It extends
 * BaseObservable so data binding can observe it, and it is Serializable so it can be passed whole
 * through Java serialization.
 */
package com.ixsaria.sapsalesapp.model.receivable

import androidx.databinding.BaseObservable
import java.io.Serializable

class InvoiceModel : BaseObservable(), Serializable {

    var invoiceGuid: String = ""

    var invoiceNo: String = ""

    var customerName: String = ""

    var salesPersonName: String = ""

    var invoiceDueDate: String = ""

    /**
     * Most string fields here default to empty text, but this one and invoiceDate may be null.
     */
    var collectionDueOnDate: String? = null

    var agingDays: Int = 0

    var invoiceTotalAmount: Double = 0.0

    var creditAmount: Double = 0.0

    var invoicePaidAmount: Double = 0.0

    var invoiceDueAmount: Double = 0.0

    var paymentStatus: String = ""

    var customerId: Long = 0

    var branchName: String = ""

    var invoiceDate: String? = null

    var attachmentUrl: String = ""

}
