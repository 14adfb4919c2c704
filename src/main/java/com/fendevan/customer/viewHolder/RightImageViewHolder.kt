package com.fendevan.customer.viewHolder

import androidx.recyclerview.widget.RecyclerView
import com.ixsaria.sapsalesapp.databinding.RightImageLayoutBinding

/**
 * Chat row of an image message shown on the right.
 */
class RightImageViewHolder(val binding: RightImageLayoutBinding) : RecyclerView.ViewHolder(binding.root)
