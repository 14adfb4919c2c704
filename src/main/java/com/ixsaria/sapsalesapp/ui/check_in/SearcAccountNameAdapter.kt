/*
 * Feeds AccountModel rows to a list or dropdown view, showing each account name in the
 * autoCompleteItem TextView of the given row layout. getCount and getItem read this class's own
 * dataList rather than the base adapter's storage, and getView uses them to bind each row.
 */
package com.ixsaria.sapsalesapp.ui.check_in

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.account.AccountModel

class SearcAccountNameAdapter(
        private val mContext: Context,
        private val itemLayout: Int,
        private var dataList: ArrayList<AccountModel>? = arrayListOf()
) :
        ArrayAdapter<AccountModel>(mContext, itemLayout, dataList!!) {
    /**
     * A null list counts as zero rows.
     */
    override fun getCount(): Int {
        if (dataList == null) {
            return 0
        }
        return dataList!!.size
    }

    override fun getItem(position: Int): AccountModel? {
        return dataList!![position]
    }

    /**
     * Reuses a recycled row when one is passed in and inflates itemLayout only when convertView is
     * null.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        if (convertView == null) {
            val layoutInflater = LayoutInflater.from(parent.context)
            convertView = layoutInflater.inflate(itemLayout, parent, false)
        }
        val strName = convertView!!.findViewById<TextView>(R.id.autoCompleteItem)
        val customerModel: AccountModel? = getItem(position)
        strName.text = customerModel?.accountName
        return convertView
    }
}
