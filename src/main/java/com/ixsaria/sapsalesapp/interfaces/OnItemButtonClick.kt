/*
 * Callback for a button inside a list row, identified by a string key and the row position.
 */
package com.ixsaria.sapsalesapp.interfaces

interface OnItemButtonClick {
    fun onItemButtonClick(key: String, position: Int)
}
