/*
 * Shows cart rows from the list given to setItem. Binding a row also writes derived values back
 * into its model: the image path from the first attachment, the total price as price times
 * quantity, and the discounted total. Taps on delete, the quantity card and the discount label
 * pass the row position to the three listeners supplied by the caller. The discount section is
 * visible only when a nonzero discount leaves a total that is not negative.
 */
package com.ixsaria.sapsalesapp.ui.cart

import android.view.View
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.base.BaseAdapter
import com.ixsaria.sapsalesapp.base.BaseViewHolder
import com.ixsaria.sapsalesapp.databinding.ItemCartBinding
import com.ixsaria.sapsalesapp.interfaces.OnDeleteListener
import com.ixsaria.sapsalesapp.interfaces.OnItemClick
import com.ixsaria.sapsalesapp.ui.selectItems.SelectItemDto
import com.ixsaria.utility.Utility
import java.text.NumberFormat
import java.util.Locale

class CartAdapter(
    var onDeleteListener: OnDeleteListener, var onItemClick: OnItemClick,
    var onDiscountClick: OnDiscountClick
) : BaseAdapter() {
    private var itemList: ArrayList<SelectItemDto> = arrayListOf()

    override fun getSize(): Int {
        return itemList.size
    }

    override fun onBindHolder(holder: BaseViewHolder, position: Int) {
        val model = itemList[position]
        // The first attachment's path replaces the item image. An empty or null attachment list
        // leaves the image unchanged.
        if (!model.attachmentList.isNullOrEmpty()) {
            model.itemImage = model.attachmentList?.get(0)?.sysFilePath ?: ""
        }

        (holder.binding as ItemCartBinding).apply {
            // Each listener captures the position at bind time, and it is refreshed whenever the
            // row is bound again.
            frameDelete.setOnClickListener {
                onDeleteListener.onDelete(position)
            }

            cardSpinner.setOnClickListener {
                onItemClick.onItemClick(position)
            }

            tvAddDiscount.setOnClickListener {
                onDiscountClick.onDiscountClick(position)
            }

            tvCount.text = itemList[position].addedQuantity.toString()
            // A null price makes the total null. For example, price 250.0 and quantity 3 give
            // 750.0.
            model.totalPrice = model.price?.times(model.addedQuantity)

            if (model.discountAmount != 0.0) {
                // For example, a 750.0 total with a 100.0 discount gives a discounted total of
                // 650.0.
                model.discountedTotal = model.totalPrice!!-model.discountAmount!!
            } else {
                model.discountedTotal = model.totalPrice
            }



            // A discount larger than the total falls to the else branch and hides the discount
            // rows, but the negative discountedTotal stays on the model.
            if (model.discountAmount != 0.0 && model.discountedTotal!! >= 0) {
                tvAddDiscount.text = "Edit Discount"
                tvDiscountedTotal.visibility = View.VISIBLE
                relDiscount.visibility = View.VISIBLE
                linTotalBeforeDiscount.visibility = View.VISIBLE
                // The amount is shown in Indian rupee format, such as "₹100.00", followed by the
                // percent passed through Utility.round with 2.
                tvDiscount.text = "${
                    NumberFormat.getCurrencyInstance(Locale("en", "IN"))
                        .format(model.discountAmount!!)
                } (${model.discountPercent?.let { Utility.round(it.toDouble(), 2) }}%)"
            } else {
                tvAddDiscount.text = "Add Discount"
                tvDiscountedTotal.visibility = View.VISIBLE
                relDiscount.visibility = View.GONE
                linTotalBeforeDiscount.visibility = View.GONE
            }
            // The model is bound last, so the layout reads the totals computed just above.
            setModel(model)
        }
    }

    fun setItem(itemList: ArrayList<SelectItemDto>) {
        // The caller's list is kept by reference, not copied, and every row is redrawn.
        this.itemList = itemList
        notifyDataSetChanged()
    }

    override fun getLayout(): Int {
        return R.layout.item_cart
    }

}
