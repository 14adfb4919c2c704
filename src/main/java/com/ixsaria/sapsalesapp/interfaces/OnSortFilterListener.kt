/*
 * Callback for a sort or filter tap, told apart only by an integer callbackType code.
 */
package com.ixsaria.sapsalesapp.interfaces

interface OnSortFilterListener {
    fun onSortFilterClick(callbackType: Int)
}
