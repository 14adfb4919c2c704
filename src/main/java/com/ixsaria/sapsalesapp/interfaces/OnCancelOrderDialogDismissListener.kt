/*
 * Dismiss callback with a nullable Boolean, so implementers must treat null as a third outcome.
 */
package com.ixsaria.sapsalesapp.interfaces

interface OnCancelOrderDialogDismissListener {
    fun onDismiss(value: Boolean?)
}
