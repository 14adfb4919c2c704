/*
 * Binds SelectItemDto rows into the items_stocks layout and sends taps on each row's card to one
 * click listener shared by the whole list.
 */
package com.ixsaria.sapsalesapp.ui.stock_status

import android.view.View
import androidx.cardview.widget.CardView
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.base.BaseAdapter
import com.ixsaria.sapsalesapp.base.BaseViewHolder
import com.ixsaria.sapsalesapp.databinding.ItemsStocksBinding
import com.ixsaria.sapsalesapp.ui.selectItems.SelectItemDto

class StockStatusAdapter(
    private val onClickListener: View.OnClickListener,
    itemsList: ArrayList<SelectItemDto>
) :
    BaseAdapter() {

    private val itemsList: ArrayList<SelectItemDto>

    override fun getSize(): Int {
        return itemsList.size
    }

    override fun onBindHolder(holder: BaseViewHolder, position: Int) {
        val dto = itemsList[position]
        if (dto != null) {
            (holder.binding as ItemsStocksBinding).setModel(dto)
        }
        // The bound position is stored in the card's tag so the shared listener can find the
        // tapped item. The handler is set again on every bind, so a recycled card always carries
        // its current position.
        holder.itemView.findViewById<CardView>(R.id.cv_items).setOnClickListener {
            it.tag = position
            onClickListener.onClick(it)
        }
    }

    override fun getLayout(): Int {
        return R.layout.items_stocks
    }

    init {
        this.itemsList = itemsList
    }
}
