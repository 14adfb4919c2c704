package com.inscripts.cometchatpulse.ViewHolder

import androidx.recyclerview.widget.RecyclerView
import com.ixsaria.sapsalesapp.databinding.ListHeaderBinding

/**
 * Date header above the chat rows of one day.
 */
class TextHeaderHolder(val binding: ListHeaderBinding) : RecyclerView.ViewHolder(binding.root)
