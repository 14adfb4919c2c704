/*
 * Generic RecyclerView adapter built on data binding. Subclasses supply the item count, a single
 * layout id and the bind step. This class does the inflation and creates the holders.
 */
package com.ixsaria.sapsalesapp.ui.uploadPurchaseOrder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.ixsaria.sapsalesapp.base.BaseViewHolder

abstract class BaseAdapter : RecyclerView.Adapter<BaseViewHolder>() {

    abstract fun getSize(): Int

    abstract fun onBindHolder(holder: BaseViewHolder, position: Int)

    /**
     * Used for every view type, because onCreateViewHolder ignores viewType.
     */
    abstract fun getLayout(): Int

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // attachToRoot is false because RecyclerView adds the item view itself. The parent is
        // still passed so the layout params come from it.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            getLayout(),
            parent,
            false
        )
        return BaseViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return getSize()
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder,
        position: Int
    ) {
        onBindHolder(holder, position)
        // Applies the values set in onBindHolder at once rather than on the next frame. This keeps
        // a recycled row from being measured or drawn with the previous item's data.
        holder.binding.executePendingBindings()
    }

}
