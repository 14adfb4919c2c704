/*
 * Holds a customer GUID and a sales-employee filter string, both mutable and empty by default.
 */
package com.ixsaria.sapsalesapp.ui.orderJourney

class SalesEmpSearchDto {
    var customerGuid:String = ""
    var salesEmployeeLike:String = ""
}
