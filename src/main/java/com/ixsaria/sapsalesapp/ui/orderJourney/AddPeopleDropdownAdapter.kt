/*
 * Adapts a list of FirebaseLinkUserCompanyModel entries to a spinner, showing each entry's
 * userName in both the closed and the open state. Callers hand in the list through setItems, and
 * position is the only key used.
 */
package com.ixsaria.sapsalesapp.ui.orderJourney

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.SpinnerAdapter
import android.widget.TextView

import com.fendevan.customer.firebaseModel.FirebaseLinkUserCompanyModel
import com.ixsaria.sapsalesapp.R

class AddPeopleDropdownAdapter : BaseAdapter(), SpinnerAdapter {
    /**
     * This reference is replaced wholesale by setItems, and every getter reads it. An empty list
     * gives a count of zero, so the spinner shows nothing.
     */
    private var salesEmpList = ArrayList<FirebaseLinkUserCompanyModel>()
    override fun getCount(): Int {
        return salesEmpList.size
    }

    override fun getItem(position: Int): Any {
        return salesEmpList[position]
    }

    override fun getItemId(position: Int): Long {
        // The position doubles as the row id, so ids follow list order rather than the entries
        // themselves.
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val v = View.inflate(parent.context, R.layout.item_spinner, null)

        val tvLabel: TextView = v.findViewById(R.id.tvLabel)
        tvLabel.text = salesEmpList[position].userName

        return v
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val v = View.inflate(parent.context, R.layout.item_add_people_dropdown, null)
        val tv: TextView = v.findViewById(R.id.tvName)
        tv.text = salesEmpList[position].userName

        return v
    }

    fun setItems(arrayList: ArrayList<FirebaseLinkUserCompanyModel>) {
        this.salesEmpList = arrayList
    }
}
