/*
 * Callback that reports a chosen address by its list position and a free-form type string.
 */
package com.ixsaria.sapsalesapp.interfaces

interface OnAddressClick {
    fun onAddressClick(position: Int, type: String)
}
