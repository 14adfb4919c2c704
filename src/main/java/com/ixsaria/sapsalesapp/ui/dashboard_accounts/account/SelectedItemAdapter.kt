/*
 * Shows chosen filter values as chips. Owners are labelled by salesEmployeeName and
 * CommonInfoModel entries by name. Tapping a chip's close icon reports its position to the delete
 * listener.
 */
package com.ixsaria.sapsalesapp.ui.dashboard_accounts.account

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.model.CommonInfoModel

class SelectedItemAdapter(
    val items: ArrayList<out Any>,
    val context:Context,
    val deleteListener: OnDeleteListener
) : RecyclerView.Adapter<ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(context)
        return ViewHolder(inflater.inflate(R.layout.item_chips,parent,false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Items of any other type set no text, so a reused holder keeps the label it last showed.
        if(items[position] is AccountOwnerDto){
            holder.tvChips.text = (items[position] as AccountOwnerDto).salesEmployeeName
        }else if(items[position] is CommonInfoModel){
            holder.tvChips.text = (items[position] as CommonInfoModel).name
        }
        // The listener reports the position captured at bind time, and each bind replaces the
        // previous listener.
        holder.ivClose.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                deleteListener.onDeletedListener(position)
            }
        })
    }

    override fun getItemCount(): Int {
        return items.size
    }

}
