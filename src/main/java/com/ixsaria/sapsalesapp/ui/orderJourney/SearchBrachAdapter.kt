/*
 * Turns a list of BranchDto into rows that each show the branch name, inflated from a
 * caller-supplied layout.
 */
package com.ixsaria.sapsalesapp.ui.orderJourney

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.ui.addOpportunity.BranchDto

/**
 * The same list is handed to ArrayAdapter, but getCount and getItem read dataList directly.
 */
class SearchBrachAdapter  (private val mContext: Context,private val itemLayout: Int,
                           private var dataList: ArrayList<BranchDto>? = ArrayList()
) : ArrayAdapter<BranchDto>(mContext, itemLayout, dataList!!) {

    /**
     * Gives 0 rather than a size when dataList is null.
     */
    override fun getCount(): Int = if (dataList == null) 0 else dataList!!.size

    override fun getItem(position: Int): BranchDto? = dataList!!.get(position)


    /**
     * Reuses convertView when one is supplied, otherwise inflates itemLayout without attaching it,
     * since the parent view attaches returned rows itself.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView
        if (view == null) {
            view = LayoutInflater.from(parent.context)
                    .inflate(itemLayout, parent, false)
        }

        // itemLayout must contain a TextView with id autoCompleteItem.
        val tempItem = view!!.findViewById<View>(R.id.autoCompleteItem) as TextView
        val item = getItem(position)
        // A null branchName shows as empty text.
        tempItem.text = item?.branchName



        return view
    }
}
