/*
 * Holds the optional customer name and sales employee name used as filter values.
 */
package com.ixsaria.sapsalesapp.ui.customers

class CustomerFilterModel {

    var customerName:String?=null
    var salesEmployeeName:String?=null
}
