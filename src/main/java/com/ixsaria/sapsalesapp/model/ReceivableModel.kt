/*
 * Holds an invoice number that is nullable but starts as an empty string.
 */
package com.ixsaria.sapsalesapp.model

class ReceivableModel {
    var invoiceNumber: String? = ""
}
