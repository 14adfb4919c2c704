/*
 * Shows one list with two row layouts: getItemViewType gives type 0 to a non-null entry and type 1
 * to a null one, and onCreateViewHolder inflates getLayout or getLayout1 to match. The count
 * always follows the current size of getList, and the subclass binds both kinds in onBindHolder.
 */
package com.ixsaria.sapsalesapp.base

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseMultiViewAdapter<N> : RecyclerView.Adapter<BaseViewHolder>() {
    abstract fun getLayout(): Int
    abstract fun getLayout1(): Int
    abstract fun getList(): ArrayList<N>
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            if (viewType == 0) getLayout() else getLayout1(), parent, false)
        return BaseViewHolder(binding)
    }

    abstract fun onBindHolder(holder: BaseViewHolder, position: Int)
    override fun getItemCount(): Int {
        return getList().size
    }

    // null entries are shown with the second layout
    override fun getItemViewType(position: Int): Int {
        return if (getList()[position] == null) {
            1
        } else 0
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        onBindHolder(holder, position)
        holder.binding.executePendingBindings()
    }
}
