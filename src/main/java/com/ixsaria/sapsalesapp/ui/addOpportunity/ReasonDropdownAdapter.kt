/*
 * Feeds reason entries to a Spinner, showing each ReasonMasterDto's description in one layout for
 * the closed spinner and in another for the open dropdown rows.
 */
package com.ixsaria.sapsalesapp.ui.addOpportunity

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.SpinnerAdapter
import android.widget.TextView

import com.ixsaria.sapsalesapp.R

class ReasonDropdownAdapter: BaseAdapter(), SpinnerAdapter {
    private var reasonList = ArrayList<ReasonMasterDto>()

    override fun getCount(): Int {
        return reasonList.size
    }

    override fun getItem(position: Int): Any {
        return reasonList[position]
    }

    override fun getItemId(position: Int): Long {
        // Ids are just positions, so an entry's id changes if the list is reordered.
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A new view is inflated on each call; convertView is not reused.
        val yourLayout: View = View.inflate(parent.context, R.layout.item_group_dropdown, null)
        val textView = yourLayout.findViewById<TextView>(R.id.tv_group)
        textView.text = reasonList[position].reasonDescription
        return yourLayout
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val yourLayout: View = View.inflate(parent.context, R.layout.item_item_dropdown, null)
        val textView = yourLayout.findViewById<TextView>(R.id.tv_item)
        textView.text = reasonList[position].reasonDescription
        return yourLayout
    }

    /**
     * Keeps the given list itself, not a copy, so later changes the caller makes show up here;
     * getCount reads its size.
     */
    fun setItems(arrayList: ArrayList<ReasonMasterDto>) {
        reasonList = arrayList
    }

}
