/*
 * Spinner adapter over a list of CommonInfoModel that shows each entry's name. Closed rows use
 * item_fy_group and open rows use item_fy_dropdown. setItems swaps in the caller's list by
 * reference.
 */
package com.ixsaria.sapsalesapp.ui.dashboard

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.SpinnerAdapter
import android.widget.TextView
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.model.CommonInfoModel

/**
 * Toolbar spinner of sales employees ("Team" first), showing each name in the same rows as the
 * financial-year spinner beside it.
 */
class SalesPersonSpinnerAdapter : BaseAdapter(), SpinnerAdapter {
    private var salesPersonList: ArrayList<CommonInfoModel> = arrayListOf()

    override fun getCount(): Int {
        return salesPersonList.size
    }

    override fun getItem(position: Int): Any {
        return salesPersonList[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A new row is inflated on each call; convertView is not reused.
        val v = View.inflate(parent.context, R.layout.item_fy_group, null)
        v.findViewById<TextView>(R.id.tvFyName).text = salesPersonList[position].name
        return v
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val v = View.inflate(parent.context, R.layout.item_fy_dropdown, null)
        v.findViewById<TextView>(R.id.tvYear).text = salesPersonList[position].name
        return v
    }

    /**
     * Does not call notifyDataSetChanged, so the spinner shows the new list only after the caller
     * notifies it or sets the adapter again.
     */
    fun setItems(arrayList: ArrayList<CommonInfoModel>) {
        salesPersonList = arrayList
    }
}
