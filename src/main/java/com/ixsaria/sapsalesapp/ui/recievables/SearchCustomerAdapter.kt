/*
 * Backs a customer search dropdown by showing each CommonSearchListModel as one text row. Count,
 * item lookup and row text all read the same dataList that is handed to ArrayAdapter, and a row is
 * reused whenever Android passes back a convertView.
 */
package com.ixsaria.sapsalesapp.ui.recievables

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.model.receivable.CommonSearchListModel

/**
 * Customized Adapter to search Customers
 */
class SearchCustomerAdapter(
    private val mContext: Context,
    private val itemLayout: Int,
    private var dataList: ArrayList<CommonSearchListModel>? = ArrayList()
) :
    ArrayAdapter<CommonSearchListModel?>(mContext, itemLayout, dataList!! as List<CommonSearchListModel?>) {
    override fun getCount(): Int {
        return dataList?.size ?: 0
    }

    override fun getItem(position: Int): CommonSearchListModel {
        return dataList!![position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view: View? = convertView
        if (view == null) {
            val inflater = LayoutInflater.from(parent.context)
            view = inflater.inflate(itemLayout, parent, false)
        }
        // The item layout must contain a TextView with id autoCompleteItem, or this cast fails.
        val tvCustomer = view!!.findViewById<View>(R.id.autoCompleteItem) as TextView
        val item = getItem(position)
        // Shows customerName, and falls back to label when the name is null.
        tvCustomer.text = item?.customerName ?: item?.label
        return view
    }
}
