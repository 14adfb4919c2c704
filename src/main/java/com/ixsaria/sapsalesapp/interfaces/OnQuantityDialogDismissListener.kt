/*
 * Dismiss callback that returns a quantity and a price, and either one may be null.
 */
package com.ixsaria.sapsalesapp.interfaces

interface OnQuantityDialogDismissListener {
    fun onDismiss(quantity: Double?, price: Double?)
}
