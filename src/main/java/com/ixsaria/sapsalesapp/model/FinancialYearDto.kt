/*
 * Holds one financial year's identifier, its date strings and a current-year flag; every field is
 * nullable, and formattedDate starts empty rather than null.
 */
package com.ixsaria.sapsalesapp.model

class FinancialYearDto {
    var fyGuId: String? = null
    var fyFromDate: String? = null
    var fyToDate: String? = null
    var fyToDisplayFromDate: String? = null
    var fyToDisplayToDate: String? = null
    var currentFY: Boolean? = null
    var formattedDate: String? = ""
}
