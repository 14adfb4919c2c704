/*
 * Callback that passes the row position for an add-items action.
 */
package com.ixsaria.sapsalesapp.interfaces

interface onAddItemClick {
    fun addItems(position: Int)
}
