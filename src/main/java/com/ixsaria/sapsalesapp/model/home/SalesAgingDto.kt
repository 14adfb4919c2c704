/*
 * Holds one aging bucket label and its amount, both as strings.
 */
package com.ixsaria.sapsalesapp.model.home

class SalesAgingDto {
    var agingBucket: String =""
    var agingAmount : String = ""
}
