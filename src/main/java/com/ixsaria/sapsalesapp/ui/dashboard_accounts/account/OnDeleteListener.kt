/*
 * Reports the list position of an item the user asked to remove.
 */
package com.ixsaria.sapsalesapp.ui.dashboard_accounts.account

interface OnDeleteListener {
    fun onDeletedListener(position: Int)
}
