/*
 * Shows a list of contact person models in a RecyclerView, binding each row through a generated
 * data-binding class. setItem replaces the whole list and triggers a full refresh. Each bind shows
 * or hides the designation section and wires the edit icon to send that row's position to the
 * OnItemClick callback.
 */
package com.ixsaria.sapsalesapp.ui.account_tab.info

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.databinding.ItemRowListContactBinding
import com.ixsaria.sapsalesapp.interfaces.OnItemClick
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.account.AccountContactPersonModel

class AccountInfoAdapter(private val onItemClick: OnItemClick) :
    RecyclerView.Adapter<AccountInfoAdapter.MyViewHolder>() {

    /**
     * Starts empty, so getItemCount returns 0 until setItem is called.
     */
    private var itemList = arrayListOf<AccountContactPersonModel>()

    inner class MyViewHolder(private val itemBinding: ItemRowListContactBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bindView(model: AccountContactPersonModel) {
            itemBinding.model = model
            // Applies the new model at once, so the row shows the right data before it is laid out
            // rather than on a later frame.
            itemBinding.executePendingBindings()

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemRowListContactBinding.inflate(inflater!!, parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bindView(itemList[position])

        // Only an exactly empty designation hides the section, while any other value, even
        // whitespace, shows it.
        if (itemList[position].designation != ""){
            holder.itemView.findViewById<LinearLayout>(R.id.lin_designation).visibility= View.VISIBLE
        }else{
            holder.itemView.findViewById<LinearLayout>(R.id.lin_designation).visibility= View.GONE
        }
        // The listener captures the position given to this bind, so the callback gets that index.
        holder.itemView.findViewById<AppCompatImageView>(R.id.iv_edit).setOnClickListener {
            onItemClick.onItemClick(position)
        }
    }

    fun setItem(itemList: ArrayList<AccountContactPersonModel>) {
        this.itemList = itemList
        notifyDataSetChanged()
    }


    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * Ids equal positions, so a row's id changes whenever rows shift.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

}
