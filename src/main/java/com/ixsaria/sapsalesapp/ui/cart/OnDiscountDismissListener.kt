/*
 * A single-method callback that hands back a SelectItemDto when a discount dialog is dismissed.
 */
package com.ixsaria.sapsalesapp.ui.cart

import com.ixsaria.sapsalesapp.ui.selectItems.SelectItemDto

interface OnDiscountDismissListener {
    fun onDialogDismiss(selectItemDto: SelectItemDto)
}
