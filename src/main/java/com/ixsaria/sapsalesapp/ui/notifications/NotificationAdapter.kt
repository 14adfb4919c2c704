/*
 * Binds notification models into item_notification rows for a BaseAdapter-based list. The base
 * class asks getSize, getLayout and onBindHolder, setItems swaps the backing list, and a tap on a
 * row hands its position to the OnItemClick callback.
 */
package com.ixsaria.sapsalesapp.ui.notifications

import android.view.View
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.base.BaseAdapter
import com.ixsaria.sapsalesapp.base.BaseViewHolder
import com.ixsaria.sapsalesapp.databinding.ItemNotificationBinding
import com.ixsaria.sapsalesapp.interfaces.OnItemClick
import com.ixsaria.sapsalesapp.model.firebaseModel.NotificationObjectModel
import com.ixsaria.utility.FirebaseDefines

class NotificationAdapter(
    val onItemClick: OnItemClick
) : BaseAdapter() {

    /**
     * Holds the very list passed to setItems, so later changes the caller makes to it show up at
     * the next bind.
     */
    private var list = arrayListOf<NotificationObjectModel>()
    override fun getSize(): Int {
        return list.size
    }

    override fun getLayout(): Int {
        return R.layout.item_notification
    }

    override fun onBindHolder(holder: BaseViewHolder, position: Int) {
        val model = list[position]
        (holder.binding as ItemNotificationBinding).apply {

            // Invoice-due notifications show the heading in quotes before the text, e.g. heading
            // INV-7 and text "is due" give "'INV-7' is due".
            if(model.messageCategory.equals(FirebaseDefines.FirebaseConstants.NotificatioinCategory.NOTIFICATION_INVOICE_DUE_AMOUNT)){
                val text = "'"+model.messageHeading+"' "+model.messageText
                tvDescription.text = text
            }else {
                tvDescription.text = model.messageText
            }

            // "R" marks a notification as already read
            if(model.status.equals("R")){
                ivIcon.visibility = View.GONE
            }else{
                ivIcon.visibility = View.VISIBLE
            }

            // The position is the one captured when this row was bound.
            holder.itemView.setOnClickListener{
                onItemClick.onItemClick(position)
            }
        }
    }

    /**
     * Only replaces the reference and does not notify the adapter, so redrawing the rows is left
     * to the caller.
     */
    fun setItems(itemList: ArrayList<NotificationObjectModel>) {
        this.list = itemList;
    }

}
