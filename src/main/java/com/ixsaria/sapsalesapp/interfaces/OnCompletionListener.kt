/*
 * Callback that receives a single Int count through getUpdatedData and returns nothing.
 */
package com.ixsaria.sapsalesapp.interfaces

interface OnCompletionListener {
    fun getUpdatedData(count: Int)
}
