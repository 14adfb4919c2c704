/*
 * Spinner adapter that shows contact person names from a list of AccountContactPersonModel. The
 * closed spinner uses one layout and each open dropdown row uses another. setItems replaces the
 * backing list without calling notifyDataSetChanged, so the caller must refresh or reattach the
 * spinner afterwards.
 */
package com.ixsaria.sapsalesapp.ui.addOpportunity

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.SpinnerAdapter
import android.widget.TextView

import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.account.AccountContactPersonModel

import java.util.ArrayList

class ContactPersonDropdownAdapter : BaseAdapter(), SpinnerAdapter {
    private var list : ArrayList<AccountContactPersonModel> = ArrayList()

    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): Any {
        return list[position]
    }

    override fun getItemId(position: Int): Long {
        // The id is just the position, so ids change whenever the list is replaced or reordered.
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A new view is inflated on every call and convertView is never reused.
        val view = View.inflate(parent.context, R.layout.item_group_dropdown, null)
        view.findViewById<TextView>(R.id.tv_group).text = list[position].contactPersonName
        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = View.inflate(parent.context, R.layout.item_item_dropdown, null)
        view.findViewById<TextView>(R.id.tv_item).text = list[position].contactPersonName
        return view
    }

    fun setItems(arrayList: ArrayList<AccountContactPersonModel>) {
        // Keeps the caller's list reference rather than copying it.
        this.list = arrayList
    }
}
