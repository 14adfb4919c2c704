package com.fendevan.customer.viewHolder

import androidx.recyclerview.widget.RecyclerView
import com.ixsaria.sapsalesapp.databinding.LeftImageLayoutBinding

/**
 * Chat row of an image message shown on the left.
 */
class LeftImageViewHolder(val binding: LeftImageLayoutBinding) : RecyclerView.ViewHolder(binding.root)
