/*
 * ArrayAdapter for branch suggestions that shows each BranchDto's branchName in a TextView from
 * itemLayout, taking its count and items straight from dataList.
 */
package com.ixsaria.sapsalesapp.ui.recievables

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.ui.addOpportunity.BranchDto

class SearchBranchAdapter(private val mContext: Context, private val itemLayout: Int, private var dataList: ArrayList<BranchDto> = ArrayList()): ArrayAdapter<BranchDto>(mContext, itemLayout, dataList) {

    /**
     * The count comes from dataList, the same list handed to the ArrayAdapter constructor.
     */
    override fun getCount(): Int {
        return dataList.size
    }

    override fun getItem(position: Int): BranchDto? {
        return dataList[position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView
        // A recycled convertView is reused, and itemLayout is inflated only when none is given;
        // that layout must contain a TextView with id autoCompleteItem.
        if (view == null) {
            view = LayoutInflater.from(parent.context).inflate(itemLayout, parent, false)
        }
        val autoCompleteTextView = view!!.findViewById<TextView>(R.id.autoCompleteItem)
        val obj = getItem(position)
        autoCompleteTextView.text = obj?.branchName

        return view
    }

}
