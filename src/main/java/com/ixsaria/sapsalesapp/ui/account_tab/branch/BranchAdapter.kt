/*
 * Binds each BranchDto into an item_branch row and reports checkbox taps back to the given
 * OnItemClick as row positions. setItems keeps the caller's list itself rather than a copy and
 * does not refresh the view, so callers notify the adapter after changing it.
 */
package com.ixsaria.sapsalesapp.ui.account_tab.branch

import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.base.BaseAdapter
import com.ixsaria.sapsalesapp.base.BaseViewHolder
import com.ixsaria.sapsalesapp.databinding.ItemBranchBinding
import com.ixsaria.sapsalesapp.interfaces.OnItemClick
import com.ixsaria.sapsalesapp.ui.addOpportunity.BranchDto

class BranchAdapter(val onItemClick: OnItemClick): BaseAdapter() {

    private var list: ArrayList<BranchDto> = arrayListOf()

    override fun getLayout(): Int {
        return R.layout.item_branch
    }

    override fun getSize(): Int {
        return list.size
    }

    override fun onBindHolder(holder: BaseViewHolder, position: Int) {
        (holder.binding as ItemBranchBinding).model = list[position]

        (holder.binding as ItemBranchBinding).cbBranch.setOnClickListener {
            // The position is the one captured when the row was bound.
            onItemClick.onItemClick(position)
        }
    }

    fun setItems(itemList: ArrayList<BranchDto>){
        this.list = itemList
    }
}
