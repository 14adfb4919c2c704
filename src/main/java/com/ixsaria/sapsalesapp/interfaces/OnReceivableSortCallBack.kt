/*
 * Sort callback that takes any object, the checked index, and an OnReceivableCompleteListener
 * handed through to the implementer.
 */
package com.ixsaria.sapsalesapp.interfaces

interface OnReceivableSortCallBack {
    fun onClick(anyObj: Any?, checkedItem: Int, listener: OnReceivableCompleteListener)
}
