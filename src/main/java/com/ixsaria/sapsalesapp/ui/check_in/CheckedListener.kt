/*
 * Callback that reports a checkbox's new state together with its list position.
 */
package com.ixsaria.sapsalesapp.ui.check_in

interface  CheckedListener{
     fun onItemChecked(isChecked:Boolean, position:Int)
}
