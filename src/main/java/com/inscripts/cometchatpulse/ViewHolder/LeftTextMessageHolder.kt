package com.inscripts.cometchatpulse.ViewHolder

import androidx.recyclerview.widget.RecyclerView
import com.ixsaria.sapsalesapp.databinding.LeftTextBinding

/**
 * Chat row of a text message shown on the left.
 */
class LeftTextMessageHolder(val binding: LeftTextBinding) : RecyclerView.ViewHolder(binding.root)
