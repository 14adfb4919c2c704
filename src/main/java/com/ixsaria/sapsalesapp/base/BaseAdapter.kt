/*
 * Makes a RecyclerView adapter work with data binding: every row is inflated from the single
 * layout the subclass gives in getLayout and wrapped in a BaseViewHolder, and the row count comes
 * from getSize.
 */
package com.ixsaria.sapsalesapp.base

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseAdapter : RecyclerView.Adapter<BaseViewHolder>() {
    abstract fun getLayout(): Int
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            getLayout(), parent, false)
        return BaseViewHolder(binding)
    }

    abstract fun onBindHolder(holder: BaseViewHolder, position: Int)
    abstract fun getSize(): Int
    override fun getItemCount(): Int {
        return getSize()
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        onBindHolder(holder, position)
        // Runs the bindings right after the subclass fills the holder in onBindHolder, so the row
        // shows its new values at once rather than on a later frame.
        holder.binding.executePendingBindings()
    }
}
