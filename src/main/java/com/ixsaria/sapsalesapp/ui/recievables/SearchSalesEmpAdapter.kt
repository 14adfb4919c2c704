/*
 * Backs a sales employee search dropdown by showing each CommonInfoModel as one text row taken
 * from its name. Count and item lookup read the same dataList that is given to ArrayAdapter. That
 * list must be non-null at construction, or the !! in the superclass call throws.
 */
package com.ixsaria.sapsalesapp.ui.recievables

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.model.CommonInfoModel

/**
 * Customized Adapter to search Sales employees
 */
class SearchSalesEmpAdapter(
    private val mContext: Context,
    private val itemLayout: Int,
    private var dataList: ArrayList<CommonInfoModel>? = ArrayList()
) : ArrayAdapter<CommonInfoModel?>(mContext, itemLayout, dataList!! as List<CommonInfoModel?>) {
    override fun getCount(): Int {
        return dataList?.size ?: 0
    }

    override fun getItem(position: Int): CommonInfoModel {
        return dataList!![position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView
        // A new row is inflated only when no recycled view is supplied; otherwise the old row is
        // reused and just given new text.
        if (view == null) {
            val inflater = LayoutInflater.from(parent.context)
            view = inflater.inflate(itemLayout, parent, false)
        }
        val tvSalesEmp = view!!.findViewById<View>(R.id.autoCompleteItem) as TextView
        val item = getItem(position)
        tvSalesEmp.text = item?.name
        return view
    }
}
