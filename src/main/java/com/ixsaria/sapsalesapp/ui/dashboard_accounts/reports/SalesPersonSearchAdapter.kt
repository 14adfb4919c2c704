/*
 * Feeds CommonInfoModel rows to an ArrayAdapter, showing each item's name in the autoCompleteItem
 * TextView of the given row layout.
 */
package com.ixsaria.sapsalesapp.ui.dashboard_accounts.reports

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.model.CommonInfoModel

/**
 * Passing null for dataList throws at construction because of the non-null assertion.
 */
class SalesPersonSearchAdapter(
	private val mContext: Context,
	private val itemLayout: Int,
	dataList: ArrayList<CommonInfoModel>? = ArrayList()
) : ArrayAdapter<CommonInfoModel>(mContext, itemLayout, dataList!!) {
	/**
	 * getCount and getItem read only this field.
	 */
	private var dataList: ArrayList<CommonInfoModel>? = dataList
	/**
	 * A null list counts as zero rows.
	 */
	override fun getCount(): Int = dataList?.size ?: 0
	
	override fun getItem(position: Int): CommonInfoModel? {
		// A position past the end throws IndexOutOfBoundsException.
		return dataList!![position]
	}
	
	override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
		var convertViewTemp = convertView
		// A row is inflated only when no recycled view is supplied; otherwise the old view is
		// reused and only its text is replaced.
		if (convertView == null) {
			convertViewTemp =
				LayoutInflater.from(parent.context).inflate(itemLayout, parent, false)
		}
		(convertViewTemp!!.findViewById<View>(R.id.autoCompleteItem) as TextView).text =
			getItem(position)?.name
		return convertViewTemp
	}
}
