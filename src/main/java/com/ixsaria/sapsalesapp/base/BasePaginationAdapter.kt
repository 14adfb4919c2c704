/*
 * Adds a loading row to a paged list: a null entry in getList becomes view type 1 and is inflated
 * from R.layout.progress, while every other entry uses the subclass's getLayout. The subclass
 * binds both kinds in onBindHolder. The count and the types both read getList through !!, so a
 * null list throws.
 */
package com.ixsaria.sapsalesapp.base

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.ixsaria.sapsalesapp.R

abstract class BasePaginationAdapter<N> : RecyclerView.Adapter<BaseViewHolder>() {
    abstract fun getLayout(): Int
    abstract fun getList(): List<N>?
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            if (viewType == 0) getLayout() else R.layout.progress, parent, false)
        return BaseViewHolder(binding)
    }

    abstract fun onBindHolder(holder: BaseViewHolder, position: Int)
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        onBindHolder(holder, position)
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int {
        return getList()!!.size
    }

    // null entries are shown as the loading row
    override fun getItemViewType(position: Int): Int {
        return if (getList()!![position] == null) {
            1
        } else 0
    }
}
