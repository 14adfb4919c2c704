/*
 * Feeds AddressDto rows into the item_address layout through BaseAdapter's getLayout, getSize and
 * onBindHolder hooks. setItems swaps in the whole list, and the caller must notify the adapter
 * itself; tapping a row's edit area reports the row position to the OnItemClick passed in.
 */
package com.ixsaria.sapsalesapp.ui.account_tab.billingAddress

import android.view.View
import androidx.databinding.ViewDataBinding
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.base.BaseAdapter
import com.ixsaria.sapsalesapp.base.BaseViewHolder
import com.ixsaria.sapsalesapp.databinding.ItemAddressBinding
import com.ixsaria.sapsalesapp.interfaces.OnItemClick

class BillingAddressAdapter(val onItemClick: OnItemClick) : BaseAdapter() {
    private var list: ArrayList<AddressDto> = ArrayList()

    override fun getLayout(): Int {
        return R.layout.item_address
    }

    override fun getSize(): Int {
        return list.size
    }

    /**
     * A gstnNo equal to the empty string hides tvAddress4; any other value, including null, shows
     * it.
     */
    override fun onBindHolder(holder: BaseViewHolder, position: Int) {
        (holder.getBinding<ViewDataBinding>() as ItemAddressBinding).model = list[position]
        // if gstn is empty hide it
        if ((holder.getBinding<ViewDataBinding>() as ItemAddressBinding).model?.gstnNo.equals("")) (holder.getBinding<ViewDataBinding>() as ItemAddressBinding).tvAddress4.visibility =
            View.GONE
        else (holder.getBinding<ViewDataBinding>() as ItemAddressBinding).tvAddress4.visibility = View.VISIBLE

        (holder.getBinding<ViewDataBinding>() as ItemAddressBinding).linEdit.setOnClickListener {
            onItemClick.onItemClick(position)
        }
    }

    /**
     * Keeps the caller's list by reference, so later changes to that list appear after a notify.
     */
    fun setItems(itemList: ArrayList<AddressDto>) {
        this.list = itemList
    }

}
