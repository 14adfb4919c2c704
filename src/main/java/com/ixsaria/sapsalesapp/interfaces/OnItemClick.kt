/*
 * Callback that reports a tapped list row by its position.
 */
package com.ixsaria.sapsalesapp.interfaces

interface OnItemClick {
    fun onItemClick(position: Int)
}
