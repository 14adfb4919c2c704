/*
 * Shows a list of credit notes as rows, with one row layout per entry, by passing each model into
 * that row's data binding.
 */
package com.ixsaria.sapsalesapp.ui.recievable_timeline.credit_note

import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.base.BaseAdapter
import com.ixsaria.sapsalesapp.base.BaseViewHolder
import com.ixsaria.sapsalesapp.databinding.RowItemCreditNoteBinding
import java.util.ArrayList

class CreditNoteAdapter(timelineList: ArrayList<CreditNoteModel>) : BaseAdapter() {
    /**
     * This is the same list object the caller passed in, so entries the caller adds later appear
     * once the adapter is notified.
     */
    private val timelineList: ArrayList<CreditNoteModel> = timelineList
    override fun getSize(): Int {
        return timelineList.size
    }

    override fun onBindHolder(holder: BaseViewHolder, position: Int) {
        val timeline = timelineList[position]
        timeline?.apply {
            (holder.binding as RowItemCreditNoteBinding).model = timeline
        }
    }

    override fun getLayout(): Int {
        return R.layout.row_item_credit_note
    }


}
