/*
 * Binds opportunity rows for a paginated list, with the base adapter taking the list and layout
 * from getList and getLayout and calling onBindHolder per position. Each bind fills the row from
 * one OpportunityModel, picks a status drawable, shows or hides the follow-up date, and sets the
 * order label by whether an order exists. Row taps go to onItemClick with the position, while the
 * order label and call icon share one click listener that reads the item back from a view tag.
 */
package com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity

import android.graphics.Color
import android.view.View

import androidx.core.content.ContextCompat

import com.ixsaria.sapsalesapp.model.EnumConstants
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.base.BasePaginationAdapter
import com.ixsaria.sapsalesapp.base.BaseViewHolder
import com.ixsaria.sapsalesapp.databinding.ItemRowOpportunityBinding
import com.ixsaria.sapsalesapp.interfaces.OnItemClick
import com.ixsaria.utility.Utility

class OpportunityAdapter(
    private val onItemClick: OnItemClick,
    private val onClick: View.OnClickListener,
    private var itemList: ArrayList<OpportunityModel?>
) :
    BasePaginationAdapter<OpportunityModel?>() {

    /**
     * Get the list of items
     */
    override fun getList(): List<OpportunityModel?> {
        return itemList
    }

    override fun getLayout(): Int {
        return R.layout.item_row_opportunity
    }

    override fun onBindHolder(holder: BaseViewHolder, position: Int) {
        val item = itemList[position]
        // Null entries are left unbound.
        if (item != null) {
            val rowBinding = holder.binding as ItemRowOpportunityBinding
            rowBinding.model = item
            rowBinding.statusImage.background =
                ContextCompat.getDrawable(
                    holder.itemView.context,
                    when (item.opportunityIntStatus) {
                        EnumConstants.Companion.ClosureStatusEnum.Won.value -> {
                            R.drawable.status_won
                        }
                        EnumConstants.Companion.ClosureStatusEnum.Open.value -> {
                            R.drawable.status_open
                        }
                        else -> {
                            R.drawable.status_close
                        }
                    }
                )
            rowBinding.ratingBar.rating = item.opportunityRating
            val date = Utility.dateChangeOpportunity(item.checkInFollowupDate)

            rowBinding.followUpATV.text = date
            // An empty converted date hides both the value and its heading.
            rowBinding.followUpATV.visibility = if (date.isEmpty()) View.GONE else View.VISIBLE
            rowBinding.followUpHeadingATV.visibility =
                if (date.isEmpty()) View.GONE else View.VISIBLE
            holder.itemView.setOnClickListener {
                onItemClick.onItemClick(position)
            }
            // A non-empty orderGuid means an order already exists, so the label reads as done in
            // grey; otherwise it offers order creation in blue.
            if (item.orderGuid != null && item.orderGuid!!.isNotEmpty()) {
                rowBinding.tvOrder.text = holder.itemView.context.getString(R.string.order_created)
                rowBinding.tvOrder.setTextColor(Color.parseColor("#9b9b9b"))
            } else {
                rowBinding.tvOrder.text = holder.itemView.context.getString(R.string.create_order)
                rowBinding.tvOrder.setTextColor(Color.parseColor("#2567bd"))
            }
            // Tags are keyed by each view's id, so the shared listener can call getTag with that
            // id to recover the bound item.
            rowBinding.tvOrder.setTag(R.id.tv_order, item)
            rowBinding.tvOrder.setOnClickListener(onClick)
            rowBinding.callAIV.setTag(R.id.callAIV, item)
            rowBinding.callAIV.setOnClickListener(onClick)
        }
    }


}
