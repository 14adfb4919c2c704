/*
 * Supplies sales-employee rows to an auto-complete list, showing each owner's salesEmployeeName in
 * the autoCompleteItem text view of the given item layout. The count and items come from dataList
 * directly. A row view is inflated only when Android doesn't pass back one to reuse.
 */
package com.ixsaria.sapsalesapp.ui.dashboard_accounts.account

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.ixsaria.sapsalesapp.R

class OwnerSearchAdapter(
    private val mContext: Context,
    private val itemLayout: Int,
    private var dataList: ArrayList<AccountOwnerDto>? = ArrayList()
) : ArrayAdapter<AccountOwnerDto>(
    mContext, itemLayout, dataList!!
) {

    override fun getCount(): Int {
        return dataList?.size ?: 0
    }

    override fun getItem(position: Int): AccountOwnerDto? {
        return dataList!![position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        if (convertView == null) {
            val inflater = LayoutInflater.from(parent.context)
            convertView = inflater.inflate(itemLayout, parent, false)
        }

        val acTextView = convertView!!.findViewById<TextView>(R.id.autoCompleteItem)

        val model = getItem(position)
        // A null entry or a null salesEmployeeName leaves the row text empty.
        acTextView.text = model?.salesEmployeeName

        return convertView
    }

}
