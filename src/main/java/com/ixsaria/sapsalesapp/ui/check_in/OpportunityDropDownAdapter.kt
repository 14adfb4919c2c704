/*
 * Spinner adapter that shows opportunity names. getView fills the collapsed layout and
 * getDropDownView fills the expanded row, and both read from the list last passed to setItems.
 * Callers must call notifyDataSetChanged after setItems.
 */
package com.ixsaria.sapsalesapp.ui.check_in

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.SpinnerAdapter
import android.widget.TextView

import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.OpportunityModel

class OpportunityDropDownAdapter : BaseAdapter(), SpinnerAdapter {

	private var list: ArrayList<OpportunityModel> = ArrayList()

	override fun getCount(): Int {
		return list.size
	}

	override fun getItem(position: Int): Any {
		return list[position]
	}

	/**
	 * The id is just the position, so it changes whenever the list is replaced or reordered.
	 */
	override fun getItemId(position: Int): Long {
		return position.toLong()
	}

	override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
		// convertView is ignored, so a new view is inflated on every call.
		val view: View = View.inflate(parent.context, R.layout.item_group_dropdown, null)
		view.findViewById<TextView>(R.id.tv_group).text = list[position].opportunityName
		return view
	}

	override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
		val view: View = View.inflate(parent.context, R.layout.item_item_dropdown, null)
		view.findViewById<TextView>(R.id.tv_item).text = list[position].opportunityName
		return view
	}

	fun setItems(arrayList: java.util.ArrayList<OpportunityModel>) {
		list = arrayList
	}
}
