package com.ixsaria.sapsalesapp.ui.viewHolder

import androidx.recyclerview.widget.RecyclerView
import com.ixsaria.sapsalesapp.databinding.ItemUserAddedBinding

/**
 * Chat row showing a "user added" message.
 */
class UserAddedMessageHolder(val binding: ItemUserAddedBinding) : RecyclerView.ViewHolder(binding.root)
