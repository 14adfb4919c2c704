/*
 * Shows a list of customers, one card per customer, with the aging in days, due amount, count of
 * due invoices and name. A status icon is picked from the aging value: a warning icon when aging
 * is above zero, otherwise a good icon. The list starts empty and is replaced as a whole through
 * setCustomer, which triggers a full refresh. Each card tap passes the row position to the
 * listener given at construction, and the caller maps that position back to its own data.
 */
package com.ixsaria.sapsalesapp.ui.customers

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.model.customer.CustomerModel
import com.ixsaria.utility.Utility

class CustomersAdapter(context: Context, clickListener: onClickListener) : RecyclerView.Adapter<CustomersAdapter.ReceivableViewHolder>() {

    private val clickListener: onClickListener
    private val mInflater: LayoutInflater
    /**
     * Holds the caller's list reference as passed to setCustomer rather than a copy, so the
     * caller's later changes to that list show up only after a new notify.
     */
    private var customersModelList: ArrayList<CustomerModel>? = ArrayList()

    init {
        mInflater = LayoutInflater.from(context)
        this.clickListener = clickListener
    }

    inner class ReceivableViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val tv_againg_value: TextView = itemView.findViewById<TextView>(R.id.tv_againg_value)
        val tv_invoices_value: TextView = itemView.findViewById<TextView>(R.id.tv_invoices_value)
        val tv_due_amount_value: TextView = itemView.findViewById<TextView>(R.id.tv_due_amount_value)
        val tv_cust_name: TextView = itemView.findViewById<TextView>(R.id.tv_cust_name)
        val cardView: CardView = itemView.findViewById(R.id.card_view)
        val ivCustomerAging: ImageView = itemView.findViewById<ImageView>(R.id.ivCustomerAging)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReceivableViewHolder {
        val view = mInflater.inflate(R.layout.customers_item_row, parent, false)
        return ReceivableViewHolder(view)
    }

    override fun onBindViewHolder(holder: ReceivableViewHolder, position: Int) {
        // This guard only skips filling the views; getItemCount already returns 0 for a null or
        // empty list, so no row is bound in that case.
        if (customersModelList != null && customersModelList!!.size > 0) {
            val currentReceivableModel: CustomerModel = customersModelList!![position]
            holder.tv_againg_value.text = currentReceivableModel.agingDays.toString() + " days"
            // invoiceDueAmount and agingDays must be non-null: the !! here and in the when below
            // throw for null.
            holder.tv_due_amount_value.text = Utility.setAmount(currentReceivableModel.invoiceDueAmount!!)
            holder.tv_invoices_value.text = ""+currentReceivableModel.invoiceDueCount
            holder.tv_cust_name.text = ""+currentReceivableModel.customerName

            when{
                // For example, agingDays 3 shows the warning icon, while 0 or a negative value
                // shows the good icon.
                currentReceivableModel.agingDays!! > 0 ->{
                    holder.ivCustomerAging.setImageDrawable(holder.itemView.context.getDrawable(R.drawable.warning_small_icon))
                }
                else ->{
                    holder.ivCustomerAging.setImageDrawable(holder.itemView.context.getDrawable(R.drawable.icon_good))
                }
            }
        }

        // This is set outside the guard, so every bound card reports its adapter position, e.g.
        // tapping the third card calls onClick(2).
        holder.cardView.setOnClickListener { clickListener.onClick(position) }
    }

    override fun getItemCount(): Int {
        // Returns the list size, and 0 when the list is null or empty.
        customersModelList?.let {
            if (customersModelList != null && customersModelList!!.size != 0) {
                return customersModelList!!.size
            } else {
                return 0
            }
        }
        return 0
    }

    /**
     * Replaces the whole list and redraws every row, since notifyDataSetChanged carries no
     * item-level change detail.
     */
    internal fun setCustomer(words: ArrayList<CustomerModel>) {
        customersModelList = words
        notifyDataSetChanged()
    }

    /**
     * Implemented by the screen that owns the list, to receive the tapped row position.
     */
    interface onClickListener {
        fun onClick(position: Int)
    }
}
