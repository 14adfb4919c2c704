package com.fendevan.customer.viewHolder

import androidx.recyclerview.widget.RecyclerView
import com.ixsaria.sapsalesapp.databinding.LeftItemListBinding

/**
 * Chat row of an item-list message shown on the left.
 */
class LeftItemListViewHolder(val binding: LeftItemListBinding) : RecyclerView.ViewHolder(binding.root)
