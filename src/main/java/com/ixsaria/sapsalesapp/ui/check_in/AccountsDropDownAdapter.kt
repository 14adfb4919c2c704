/*
 * Backs a spinner of AccountModel entries and shows each account's name both in the closed spinner
 * and in its drop-down list. The adapter keeps the list it is given by reference, and each item's
 * ID is simply its position.
 */
package com.ixsaria.sapsalesapp.ui.check_in

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.SpinnerAdapter
import android.widget.TextView

import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.account.AccountModel

import java.util.ArrayList

class AccountsDropDownAdapter : BaseAdapter(), SpinnerAdapter {
    private var contactPersonList = ArrayList<AccountModel>()
    override fun getCount(): Int {
      return contactPersonList.size
    }

    override fun getItem(position: Int): Any {
        return contactPersonList[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Closed-spinner view: a fresh item_group_dropdown row is inflated on every call, and its
     * tv_group text is set to the account name at that index.
     */
    override fun getView(index: Int, convertView: View?, parent: ViewGroup): View {
        val view =  View.inflate(parent.context, R.layout.item_group_dropdown, null)
        val textItem = view.findViewById<TextView>(R.id.tv_group)
        textItem.text = contactPersonList[index].accountName
        return view
    }

    override fun getDropDownView(index: Int, convertView: View?, parent: ViewGroup): View {
        val view = View.inflate(parent.context, R.layout.item_item_dropdown, null)
        val textItem = view.findViewById<TextView>(R.id.tv_item)
        textItem.text = contactPersonList[index].accountName
        return view
    }

  /**
   * The list is stored by reference, so later changes to the caller's list show up through
   * getCount and getItem.
   */
  public fun setItems(arrayList: ArrayList<AccountModel>){
      contactPersonList = arrayList
  }
}
