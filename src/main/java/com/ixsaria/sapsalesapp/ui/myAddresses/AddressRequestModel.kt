/*
 * Mutable request fields, all starting empty, naming a customer, an address and types.
 */
package com.ixsaria.sapsalesapp.ui.myAddresses

class AddressRequestModel {
    var customerGuid = ""
    var addressGuid = ""
    var addressType = ""
    var refType = ""
}
