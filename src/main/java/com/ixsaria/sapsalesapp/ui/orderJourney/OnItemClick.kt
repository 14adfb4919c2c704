/*
 * Callback reporting which list position was clicked.
 */
package com.ixsaria.sapsalesapp.ui.orderJourney

interface OnItemClick {
    fun onClick(position: Int)
}
