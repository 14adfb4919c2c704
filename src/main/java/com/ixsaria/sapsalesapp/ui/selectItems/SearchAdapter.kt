/*
 * Supplies ItemGroupDto rows to a dropdown list and shows each group's itemGroupName in the
 * R.id.autoCompleteItem TextView of the given row layout.
 */
package com.ixsaria.sapsalesapp.ui.selectItems

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.ixsaria.sapsalesapp.R

class SearchAdapter(
    private val mContext: Context,
    private val itemLayout: Int,
    dataList: ArrayList<ItemGroupDto>? = ArrayList()
) : ArrayAdapter<ItemGroupDto>(mContext, itemLayout, dataList!!) {
    /**
     * getCount and getItem read this field rather than the base adapter's storage, and a null list
     * gives a count of zero.
     */
    private var dataList: ArrayList<ItemGroupDto>? = null

    init {
        this.dataList = dataList
    }

    override fun getCount(): Int {
        if (dataList == null) {
            return 0
        }
        return dataList!!.size
    }

    override fun getItem(position: Int): ItemGroupDto {
        return dataList!![position]
    }
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view: View? = convertView
        if (view == null) {
            // A recycled row is reused, and a new one is inflated only when none is passed in.
            view = LayoutInflater.from(parent.context).inflate(itemLayout, parent, false)
        }

        val view_txt: TextView = view!!.findViewById(R.id.autoCompleteItem) as TextView
        val item: ItemGroupDto? = getItem(position)
        view_txt.text = item?.itemGroupName
        return view
    }
}
