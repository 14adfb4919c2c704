/*
 * Binds each PurchaseOrderListDto to an item_purchase row through BaseAdapter's size and layout
 * hooks, and reports taps to OnItemClick by adapter position; setItem replaces the whole list and
 * redraws.
 */
package com.ixsaria.sapsalesapp.ui.orderJourney

import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.base.BaseAdapter
import com.ixsaria.sapsalesapp.base.BaseViewHolder
import com.ixsaria.sapsalesapp.databinding.ItemPurchaseBinding
import com.ixsaria.sapsalesapp.interfaces.OnItemClick

class OrderJourneyAdapter(
    private val onItemClick: OnItemClick
): BaseAdapter() {

    private var itemList = ArrayList<PurchaseOrderListDto>()

    override fun onBindHolder(holder: BaseViewHolder, position: Int) {
        val binding = holder.binding as ItemPurchaseBinding
        binding.model = itemList[position]
        holder.itemView.setOnClickListener { onItemClick.onItemClick(position) }
    }

    override fun getSize(): Int {
        return itemList.size
    }

    override fun getLayout(): Int {
        return R.layout.item_purchase
    }

    /**
     * Keeps the caller's list itself, not a copy, and refreshes every row, so click positions
     * index into that list.
     */
    fun setItem(itemList: ArrayList<PurchaseOrderListDto>) {
        this.itemList = itemList
        notifyDataSetChanged()
    }
}
