/*
 * Same as the receivable sort callback without the completion listener: any object plus the
 * checked index.
 */
package com.ixsaria.sapsalesapp.interfaces

interface SortActionCallback {
    fun onClick(anyObj: Any?, checkedItem: Int)
}
