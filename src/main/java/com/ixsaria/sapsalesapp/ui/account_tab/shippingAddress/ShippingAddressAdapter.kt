/*
 * Binds a list of AddressDto entries into item_address rows and reports each row tap, by position,
 * to the OnItemClick given at construction. The whole list is swapped through setItems.
 */
package com.ixsaria.sapsalesapp.ui.account_tab.shippingAddress

import android.view.View
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.base.BaseAdapter
import com.ixsaria.sapsalesapp.base.BaseViewHolder
import com.ixsaria.sapsalesapp.databinding.ItemAddressBinding
import com.ixsaria.sapsalesapp.interfaces.OnItemClick
import com.ixsaria.sapsalesapp.ui.account_tab.billingAddress.AddressDto
import java.util.ArrayList

class ShippingAddressAdapter constructor(val onItemClick: OnItemClick) : BaseAdapter() {

    private var list: ArrayList<AddressDto> = arrayListOf()

    override fun getSize(): Int {
        return list.size
    }

    override fun onBindHolder(holder: BaseViewHolder, position: Int) {

        (holder.binding as ItemAddressBinding).also {
            it.model = list[position]
            // Visibility is set in both branches because rows are recycled. Only an exactly empty
            // gstnNo hides tvAddress4, while a null one leaves it visible.
            if (it.model?.gstnNo.equals("")) {
                it.tvAddress4.visibility = View.GONE
            } else {
                it.tvAddress4.visibility = View.VISIBLE
            }
        }
        // The position is captured when the row is bound and passed back unchanged.
        holder.itemView.setOnClickListener {
            onItemClick.onItemClick(position)
        }
    }


    fun setItems(itemList: ArrayList<AddressDto>) {
        // Keeps the caller's list object itself and does not notify, so callers must call
        // notifyDataSetChanged afterwards.
        list = itemList
    }

    override fun getLayout(): Int {
        return R.layout.item_address
    }
}
