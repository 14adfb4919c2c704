/*
 * ArrayAdapter that shows CommonInfoModel entries by name, for example in an autocomplete
 * dropdown. getItem and getCount read the adapter's own dataList, and getView puts each item's
 * name into the layout's autoCompleteItem TextView.
 */
package com.ixsaria.sapsalesapp.ui.profile

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.model.CommonInfoModel

class SearcManagerNameAdapter(
    private val mContext: Context,
    private val itemLayout: Int,
    private var dataList: ArrayList<CommonInfoModel>? = ArrayList()
) : ArrayAdapter<CommonInfoModel>(mContext, itemLayout, dataList!!) {

    override fun getItem(position: Int): CommonInfoModel? {
        return dataList!![position]
    }

    override fun getCount(): Int {
        if (dataList == null) {
            return 0
        }
        return dataList!!.size
    }

    /**
     * Reuses convertView when one is given. Otherwise it inflates itemLayout without attaching it,
     * since the list view adds rows itself. itemLayout must contain an autoCompleteItem TextView,
     * or the cast fails.
     */
    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        val mView = convertView ?: LayoutInflater.from(parent.context)
            .inflate(itemLayout, parent, false)
        val textView = mView.findViewById(R.id.autoCompleteItem) as TextView
        val item = getItem(position)
        textView.text = item?.name
        return mView
    }
}
