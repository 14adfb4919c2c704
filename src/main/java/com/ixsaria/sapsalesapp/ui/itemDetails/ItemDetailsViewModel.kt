package com.ixsaria.sapsalesapp.ui.itemDetails

import androidx.lifecycle.ViewModel
import com.ixsaria.sapsalesapp.ui.selectItems.SelectItemDto

/**
 * Holds the item shown on ItemDetailsActivity; the layout binds its fields.
 */
class ItemDetailsViewModel : ViewModel() {
    var itemDetailsModel = SelectItemDto()
}
