/*
 * RecyclerView adapter that shows a mixed list of account owners, generic field entries and
 * branches as labelled checkboxes, choosing how to bind each row by the item's runtime type. Check
 * changes are only reported to the CheckedListener by position. The adapter never writes them back
 * into the items, so the listener must update the selected flags before any rebind.
 */
package com.ixsaria.sapsalesapp.ui.check_in

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.ui.addOpportunity.BranchDto
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.account.AccountOwnerDto
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.account.GenericFieldListDto

class OwnerAdapter(val checkedListener: CheckedListener,val items:ArrayList<Any>,val context: Context): RecyclerView.Adapter<ViewHolder>()  {
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_spinner_checkbox,parent,false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (items[position] is AccountOwnerDto) {
            holder.tvItem.text = (items[position] as AccountOwnerDto).salesEmployeeName
            // The old listener is removed before isChecked is set, otherwise a recycled holder's
            // previous listener would fire for another position during binding.
            holder.checkBox.setOnCheckedChangeListener(null)
            holder.checkBox.isClickable = true
            // Both selected and defaultToCheck are force-unwrapped, so a null value in either
            // throws.
            holder.checkBox.isChecked = (items[position] as AccountOwnerDto).selected!!

            // A default owner is always shown checked and cannot be toggled by tapping, whatever
            // its selected value is.
            if ((items[position] as AccountOwnerDto).defaultToCheck!!) {
                holder.checkBox.isClickable =false
                holder.checkBox.isChecked = true
            }
            // The position is captured at bind time, so if items move without a rebind, the
            // callback reports a stale position.
            holder.checkBox.setOnCheckedChangeListener { _, isChecked ->  checkedListener.onItemChecked(isChecked, position) }
        }
         if (items[position] is GenericFieldListDto) {
             holder.tvItem.text = (items[position] as GenericFieldListDto).masterDescription
             holder.checkBox.setOnCheckedChangeListener(null)
             holder.checkBox.isClickable = true
             holder.checkBox.isChecked = (items[position] as GenericFieldListDto).selected
             holder.checkBox.setOnCheckedChangeListener { _, isChecked ->  checkedListener.onItemChecked(isChecked, position) }
         }
        if (items[position] is BranchDto) {
            holder.tvItem.text = (items[position] as BranchDto).branchName
            holder.checkBox.setOnCheckedChangeListener(null)
            holder.checkBox.isClickable = true
            holder.checkBox.isChecked = (items[position] as BranchDto).selected

            // A branch whose rowStatus is not 1 becomes non-clickable but keeps its stored
            // selected state, unlike a default owner, which is forced to checked.
            if ((items[position] as BranchDto).rowStatus!=1) {
                holder.checkBox.isClickable =false
                holder.checkBox.isChecked =  (items[position] as BranchDto).selected
            }
            holder.checkBox.setOnCheckedChangeListener { _, isChecked ->  checkedListener.onItemChecked(isChecked, position) }
        }

    }


}
