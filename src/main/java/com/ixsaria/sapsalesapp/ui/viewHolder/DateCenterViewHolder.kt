package com.ixsaria.sapsalesapp.ui.viewHolder

import androidx.recyclerview.widget.RecyclerView
import com.ixsaria.sapsalesapp.databinding.DateCenterLayoutBinding

/**
 * Chat row showing the date bubble between messages of different days.
 */
class DateCenterViewHolder(val binding: DateCenterLayoutBinding) : RecyclerView.ViewHolder(binding.root)
