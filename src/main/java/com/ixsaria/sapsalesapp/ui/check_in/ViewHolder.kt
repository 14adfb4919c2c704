/*
 * Holds one row's label and checkbox, looked up once when the holder is created rather than on
 * every bind.
 */
package com.ixsaria.sapsalesapp.ui.check_in

import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ixsaria.sapsalesapp.R

/**
 * The row layout must hold both views.
 */
class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val tvItem: TextView = view.findViewById(R.id.tv_item)
    val checkBox: CheckBox = view.findViewById(R.id.checkbox)
}
