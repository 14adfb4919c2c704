/*
 * Single callback with no arguments and no result, fired for a retry action.
 */
package com.ixsaria.sapsalesapp.interfaces

interface DialogClickListener {
    fun onRetryClick()
}
