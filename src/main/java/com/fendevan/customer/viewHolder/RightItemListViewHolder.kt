package com.fendevan.customer.viewHolder

import androidx.recyclerview.widget.RecyclerView
import com.ixsaria.sapsalesapp.databinding.RightItemListBinding

/**
 * Chat row of an item-list message shown on the right.
 */
class RightItemListViewHolder(val binding: RightItemListBinding) : RecyclerView.ViewHolder(binding.root)
