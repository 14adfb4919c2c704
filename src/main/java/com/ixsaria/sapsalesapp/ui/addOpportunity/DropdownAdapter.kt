/*
 * Generic spinner adapter over a list of mixed objects. Each row's label comes from a chain of
 * type checks on the element, which reads the name or description field of one of seven known
 * types. getView builds the collapsed spinner view from item_group_dropdown. getDropDownView
 * builds each open row from item_item_dropdown using the same type chain. setItems swaps the list
 * without notifying observers, so the spinner shows the new items only after it is refreshed.
 */
package com.ixsaria.sapsalesapp.ui.addOpportunity

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.SpinnerAdapter
import android.widget.TextView

import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.model.MultiCheckDropDownModel
import com.ixsaria.sapsalesapp.ui.account_tab.addaddress.CountryDto
import com.ixsaria.sapsalesapp.ui.account_tab.addaddress.GstnTypeDto
import com.ixsaria.sapsalesapp.ui.account_tab.addaddress.StateDto
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.account.AccountOwnerDto
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.account.GenericFieldListDto

import java.util.ArrayList

class DropdownAdapter : BaseAdapter(), SpinnerAdapter {
    /**
     * Accepts elements of any type, but only the seven types checked in getView and
     * getDropDownView get a label.
     */
    private var itemList = ArrayList<Any>()

    override fun getCount(): Int {
        return itemList.size
    }

    override fun getItem(position: Int): Any {
        return itemList[position]
    }

    override fun getItemId(position: Int): Long {
        // The position doubles as the id, so ids are not stable when the list is replaced.
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A fresh view is inflated on every call and convertView is ignored.
        val view = View.inflate(parent.context, R.layout.item_group_dropdown, null)

        // The checks run in order and the first match wins. An element of any other type leaves
        // tv_group with the layout's default text. For example, a CountryDto at any position fails
        // the first three checks and shows countryName.
        if(itemList[position] is SourceMasterDto) {
            view.findViewById<TextView>(R.id.tv_group).text = (itemList[position] as SourceMasterDto).sourceDescription
        }
        else if(itemList[position] is GenericFieldListDto) {
            view.findViewById<TextView>(R.id.tv_group).text = (itemList[position] as GenericFieldListDto).masterDescription
        }
        else if(itemList[position] is AccountOwnerDto) {
            view.findViewById<TextView>(R.id.tv_group).text = (itemList[position] as AccountOwnerDto).salesEmployeeName
        }
        else if(itemList[position] is CountryDto) {
            view.findViewById<TextView>(R.id.tv_group).text = (itemList[position] as CountryDto).countryName
        }
        else if(itemList[position] is StateDto) {
            view.findViewById<TextView>(R.id.tv_group).text = (itemList[position] as StateDto).stateName
        }
        else if(itemList[position] is GstnTypeDto) {
            view.findViewById<TextView>(R.id.tv_group).text = (itemList[position] as GstnTypeDto).name
        }
        else if(itemList[position] is MultiCheckDropDownModel) {
            view.findViewById<TextView>(R.id.tv_group).text = (itemList[position] as MultiCheckDropDownModel).title
        }

        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // This mirrors getView's type chain but writes into tv_item. A newly supported type must
        // be added to both chains, or the collapsed and open views will disagree.
        val dropdownView = View.inflate(parent.context, R.layout.item_item_dropdown, null)

        if(itemList[position] is SourceMasterDto) {
            dropdownView.findViewById<TextView>(R.id.tv_item).text = (itemList[position] as SourceMasterDto).sourceDescription
        }
        else if(itemList[position] is GenericFieldListDto) {
            dropdownView.findViewById<TextView>(R.id.tv_item).text = (itemList[position] as GenericFieldListDto).masterDescription
        }
        else if(itemList[position] is AccountOwnerDto) {
            dropdownView.findViewById<TextView>(R.id.tv_item).text = (itemList[position] as AccountOwnerDto).salesEmployeeName
        }
        else if(itemList[position] is CountryDto) {
            dropdownView.findViewById<TextView>(R.id.tv_item).text = (itemList[position] as CountryDto).countryName
        }
        else if(itemList[position] is StateDto) {
            dropdownView.findViewById<TextView>(R.id.tv_item).text = (itemList[position] as StateDto).stateName
        }
        else if(itemList[position] is GstnTypeDto) {
            dropdownView.findViewById<TextView>(R.id.tv_item).text = (itemList[position] as GstnTypeDto).name
        }
        else if(itemList[position] is MultiCheckDropDownModel) {
            dropdownView.findViewById<TextView>(R.id.tv_item).text = (itemList[position] as MultiCheckDropDownModel).title
        }

        return dropdownView
    }

    fun setItems(arrayList: ArrayList<Any>) {
        // Stores the caller's reference, so later edits to that list show up on the next redraw.
        this.itemList = arrayList
    }
}
