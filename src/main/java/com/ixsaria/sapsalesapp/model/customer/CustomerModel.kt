/*
 * Mutable customer record whose fields are nullable but start at zero or empty.
 */
package com.ixsaria.sapsalesapp.model.customer

class CustomerModel {
    var customerId : Long? = 0L
    var customerName : String? = ""
    var invoiceDueCount : Int? = 0
    var invoiceDueAmount : Double? = 0.0
    var agingDays : Int? = 0

     /**
      * Gives only the name, so a null customerName shows as "null".
      */
     override fun toString(): String {
        return customerName.toString()
     }
}
