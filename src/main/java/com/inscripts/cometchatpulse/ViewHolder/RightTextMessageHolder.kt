package com.inscripts.cometchatpulse.ViewHolder

import androidx.recyclerview.widget.RecyclerView
import com.ixsaria.sapsalesapp.databinding.RightTextBinding

/**
 * Chat row of a text message shown on the right.
 */
class RightTextMessageHolder(val binding: RightTextBinding) : RecyclerView.ViewHolder(binding.root)
