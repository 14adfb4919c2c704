/*
 * Shows a list of call records, one row each; the row count is the list size, and each row's
 * binding gets the record at its position.
 */
package com.ixsaria.sapsalesapp.ui.call_history

import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.base.BaseAdapter
import com.ixsaria.sapsalesapp.base.BaseViewHolder
import com.ixsaria.sapsalesapp.databinding.ItemCallHistoryBinding

class CallAdapter(private val list: ArrayList<CallDetailsModel>) : BaseAdapter() {
    override fun getSize(): Int {
        return list.size
    }

    override fun onBindHolder(holder: BaseViewHolder, position: Int) {
        (holder.binding as ItemCallHistoryBinding).apply {
            setModel(list[position])
            // Applies the new model at once, so a reused row does not briefly show the record it
            // held before.
            executePendingBindings()
        }
    }

    override fun getLayout(): Int {
        return R.layout.item_call_history
    }

}
