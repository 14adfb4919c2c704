/*
 * Mutable customer filter values; every field is nullable but starts at zero.
 */
package com.ixsaria.sapsalesapp.model.customer

class CustomerFilterModel {
    var invoiceDueCount: Int? = 0
    var invoiceDueAmount: Double? = 0.0
    var agingDays: Int? = 0
}
