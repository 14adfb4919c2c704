/*
 * Shows a list of PaymentModel rows by binding each row's RowItemPaymentBinding to the model at
 * the same position in the list passed in.
 */
package com.ixsaria.sapsalesapp.ui.recievable_timeline.payment

import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.base.BaseAdapter
import com.ixsaria.sapsalesapp.base.BaseViewHolder
import com.ixsaria.sapsalesapp.databinding.RowItemPaymentBinding

import java.util.ArrayList

class PaymentAdapter(private val timelineList: ArrayList<PaymentModel>) : BaseAdapter() {

    /**
     * The row count reads the list's current size, so items added to that same list later appear
     * once the adapter is notified.
     */
    override fun getSize() = timelineList.size

    override fun onBindHolder(holder: BaseViewHolder, position: Int) {
        val model = timelineList[position]
        if (model != null) {
            val binding = holder.binding as RowItemPaymentBinding
            binding.model = model
        }
    }

    override fun getLayout() = R.layout.row_item_payment
}
