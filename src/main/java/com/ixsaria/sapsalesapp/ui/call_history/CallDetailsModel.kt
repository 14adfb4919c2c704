/*
 * Holds one call's number, formatted duration and formatted date as text.
 */
package com.ixsaria.sapsalesapp.ui.call_history

class CallDetailsModel (
    var number: String,
    var duration:String,
    var date:String
)
