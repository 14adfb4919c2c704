/*
 * Callback that passes the list position of the item to delete.
 */
package com.ixsaria.sapsalesapp.interfaces

interface OnDeleteListener {
    fun onDelete(position: Int)
}
