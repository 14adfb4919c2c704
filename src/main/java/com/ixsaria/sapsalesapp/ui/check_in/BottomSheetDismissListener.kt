package com.ixsaria.sapsalesapp.ui.check_in

/**
 * Callback for when a bottom sheet closes, with an optional type string.
 */
interface BottomSheetDismissListener {
    fun onDismissListener(type:String?)
}
