/*
 * Fills rows with the label of each CommonSearchListModel, using a caller-supplied layout.
 */
package com.ixsaria.sapsalesapp.ui.orderJourney

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.model.receivable.CommonSearchListModel

/**
 * The list passed to ArrayAdapter is the same one that getCount and getItem below read directly.
 */
class SearchSalesEmpAdapter (private val mContext: Context,private val itemLayout: Int,
                             private var dataList: ArrayList<CommonSearchListModel>? = ArrayList()
) : ArrayAdapter<CommonSearchListModel>(mContext, itemLayout, dataList!!) {

    /**
     * Counts 0 entries when dataList is null.
     */
    override fun getCount(): Int = if (dataList == null) 0 else dataList!!.size

    override fun getItem(position: Int): CommonSearchListModel? = dataList!!.get(position)

    /**
     * Inflates a new row only when no recycled view comes in, and inflation passes false so the
     * parent stays in charge of attaching it.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView
        if (view == null) {
            view = LayoutInflater.from(parent.context)
                    .inflate(itemLayout, parent, false)
        }

        // The inflated layout has to provide a TextView with id autoCompleteItem.
        val tempItem = view!!.findViewById<View>(R.id.autoCompleteItem) as TextView
        val data = getItem(position)
        // The row shows empty text when the label is null.
        tempItem.text = data?.label


        return view
    }
}
