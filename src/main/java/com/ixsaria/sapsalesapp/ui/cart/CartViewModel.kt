/*
 * Holds the cart adapter and the last item list, so a recreated screen can get both back.
 * getAdapter builds a new adapter around the caller's listeners. setItem sends items to the
 * current adapter and remembers them for the next adapter that is built.
 */
package com.ixsaria.sapsalesapp.ui.cart

import androidx.lifecycle.ViewModel
import com.ixsaria.sapsalesapp.interfaces.OnDeleteListener
import com.ixsaria.sapsalesapp.interfaces.OnItemClick
import com.ixsaria.sapsalesapp.ui.selectItems.SelectItemDto

class CartViewModel : ViewModel() {
    private var cartAdapter: CartAdapter? = null
    private var items: ArrayList<SelectItemDto>? = null


    var model = CartRequestModel()

    /**
     * Made anew on each call with the given listeners; the last set items are carried over.
     */
    fun getAdapter(onDeleteListener: OnDeleteListener, onItemClick: OnItemClick, onDiscountClick: OnDiscountClick): CartAdapter {
        cartAdapter = CartAdapter(
            onDeleteListener,
            onItemClick
        ,onDiscountClick)
        // Items set before this call are loaded into the new adapter, so a rebuilt screen shows
        // the cart right away.
        items?.let { cartAdapter!!.setItem(it) }
        return cartAdapter as CartAdapter

    }

    fun setItem(itemList: ArrayList<SelectItemDto>) {
        // getAdapter must have been called first, or the null adapter throws here.
        cartAdapter!!.setItem(itemList)
        // The list is stored after the adapter receives it, ready for the next getAdapter call.
        items = itemList
    }

}
