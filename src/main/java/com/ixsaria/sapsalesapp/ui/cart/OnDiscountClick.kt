/*
 * A single-method callback that reports an Int position for a discount click.
 */
package com.ixsaria.sapsalesapp.ui.cart

interface OnDiscountClick {
    fun onDiscountClick(position: Int)
}
