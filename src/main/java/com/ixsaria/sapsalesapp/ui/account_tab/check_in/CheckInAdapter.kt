/*
 * Binds each check-in row to its layout, setting the model on the binding and writing a formatted
 * date and time. Taps on the details view report the row position to onItemClick.
 */
package com.ixsaria.sapsalesapp.ui.account_tab.check_in

import android.annotation.SuppressLint
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.base.BasePaginationAdapter
import com.ixsaria.sapsalesapp.base.BaseViewHolder
import com.ixsaria.sapsalesapp.databinding.ItemRowListCheckInBinding
import com.ixsaria.sapsalesapp.interfaces.OnItemButtonClick
import com.ixsaria.sapsalesapp.interfaces.OnItemClick
import com.ixsaria.utility.Utility

class CheckInAdapter(
    private val onItemClick: OnItemClick,
    private val onItemButtonClick: OnItemButtonClick,
    private var itemList: ArrayList<CheckInModel?>
) : BasePaginationAdapter<CheckInModel?>() {

    override fun getLayout(): Int =
        R.layout.item_row_list_check_in
    override fun getList(): List<CheckInModel?> =
        itemList

    @SuppressLint("SetTextI18n")
    override fun onBindHolder(holder: BaseViewHolder, position: Int) {
        // Null entries in the list are left unbound.
        itemList[position]?.let {
            val binding = holder.binding as ItemRowListCheckInBinding
            binding.model = it
            // Takes the date from Utility and the time from the raw string. The time runs from
            // just after "T" to the last colon, so "T09:45:00" gives "09:45", with three spaces in
            // between. A null checkInDate throws here.
            binding.tvDate.text = Utility.setDateByMonthName(it.checkInDate!!) + "   " +
                    it.checkInDate?.substring(
                        it.checkInDate!!.indexOf("T") + 1,
                        it.checkInDate!!.lastIndexOf(":")
                    )
            binding.tvLocation.isSelected = true
            // The position captured at bind time is the one passed to the callback.
            binding.tvDetails.setOnClickListener { onItemClick.onItemClick(position) }
        }
    }
}
