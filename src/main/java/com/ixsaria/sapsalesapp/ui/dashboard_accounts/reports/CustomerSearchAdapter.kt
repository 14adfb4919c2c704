/*
 * Supplies CommonSearchListModel rows to an ArrayAdapter. Each row is drawn by inflating
 * itemLayout, or reusing a recycled view, and writing the item's label into its autoCompleteItem
 * TextView. Count and item lookups read dataList, the same list handed to the superclass.
 */
package com.ixsaria.sapsalesapp.ui.dashboard_accounts.reports

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.model.receivable.CommonSearchListModel

class CustomerSearchAdapter(
    private val mContext: Context,
    private val itemLayout: Int,
    private var dataList: ArrayList<CommonSearchListModel> = ArrayList()
) :
    ArrayAdapter<CommonSearchListModel>(
        mContext, itemLayout,
        dataList
    ) {

    /**
     * Reads dataList directly, so the count matches whatever that list holds at the moment of the
     * call.
     */
    override fun getCount(): Int {
        return dataList.size
    }

    override fun getItem(position: Int): CommonSearchListModel {
        return dataList[position]
    }

    /**
     * convertView is reused when present. itemLayout must contain a TextView with id
     * autoCompleteItem, or the cast throws.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var listItem = convertView
        if (listItem == null) {
            listItem = LayoutInflater.from(parent.context).inflate(itemLayout, parent, false)
        }
        val customerNames = listItem!!.findViewById(R.id.autoCompleteItem) as TextView
        val item = getItem(position)
        customerNames.text = item.label
        return listItem
    }
}
