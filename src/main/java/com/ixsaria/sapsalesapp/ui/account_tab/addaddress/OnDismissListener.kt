/*
 * Callback a dialog's owner implements to learn when it closes.
 */
package com.ixsaria.sapsalesapp.ui.account_tab.addaddress

interface OnDismissListener {
    fun onDialogDismiss()
}
