/*
 * Callback that names, by list position, the cart row whose price changed.
 */
package com.ixsaria.sapsalesapp.interfaces

interface OnCartItemPriceItemUpdateListner {
    fun onPriceUpdate(position: Int)
}
