/*
 * Binds each PurchaseOrderListDto to an item_performa_informa row and reports taps by position to
 * OnItemClick; the view model caches one instance and pushes new lists through setItem.
 */
package com.ixsaria.sapsalesapp.ui.orderJourney

import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.base.BaseAdapter
import com.ixsaria.sapsalesapp.base.BaseViewHolder
import com.ixsaria.sapsalesapp.databinding.ItemPerformaInformaBinding
import com.ixsaria.sapsalesapp.interfaces.OnItemClick

class PerformaInformaAdapter(
    private val onItemClick: OnItemClick
): BaseAdapter() {

    private var itemList = ArrayList<PurchaseOrderListDto>()

    override fun onBindHolder(holder: BaseViewHolder, position: Int) {
        val binding = holder.binding as ItemPerformaInformaBinding
        binding.model = itemList[position]
        // The listener captures the position at bind time, so the callback receives the index into
        // itemList as it was when the row was bound.
        holder.itemView.setOnClickListener {
            onItemClick.onItemClick(position)
        }
    }

    override fun getSize(): Int {
        return itemList.size
    }

    override fun getLayout(): Int {
        return R.layout.item_performa_informa
    }

    fun setItem(itemList: ArrayList<PurchaseOrderListDto>) {
        this.itemList = itemList
        notifyDataSetChanged()
    }
}
