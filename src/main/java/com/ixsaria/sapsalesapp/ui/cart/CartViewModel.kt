package com.ixsaria.sapsalesapp.ui.cart

import androidx.lifecycle.ViewModel
import com.ixsaria.sapsalesapp.interfaces.OnDeleteListener
import com.ixsaria.sapsalesapp.interfaces.OnItemClick
import com.ixsaria.sapsalesapp.ui.selectItems.SelectItemDto

class CartViewModel : ViewModel() {
    private var cartAdapter: CartAdapter? = null


    var model = CartRequestModel()

    /**
     * Made once and reused; listeners passed on later calls are ignored.
     */
    fun getAdapter(onDeleteListener: OnDeleteListener, onItemClick: OnItemClick, onDiscountClick: OnDiscountClick): CartAdapter {
        cartAdapter?.let { return it }
        cartAdapter = CartAdapter(
            onDeleteListener,
            onItemClick
        ,onDiscountClick)
        return cartAdapter as CartAdapter

    }

    fun setItem(itemList: ArrayList<SelectItemDto>) {
        // getAdapter must run first, or this throws.
        cartAdapter!!.setItem(itemList)
    }

}
