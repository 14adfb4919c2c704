/*
 * Binds BranchDto rows to a radio-style list in which only one branch is checked. Each tap reports
 * the branch's guid and name through the shared LiveData, and the adapter keeps the selected flags
 * on the DTOs in step.
 */
package com.ixsaria.sapsalesapp.ui.orderJourney

import android.view.View

import androidx.lifecycle.MutableLiveData

import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.base.BaseAdapter
import com.ixsaria.sapsalesapp.base.BaseViewHolder
import com.ixsaria.sapsalesapp.databinding.BranchListBinding
import com.ixsaria.sapsalesapp.ui.addOpportunity.BranchDto

class BranchAdapter(
    private val list: ArrayList<BranchDto>,
    private val selectedBranchGuid: MutableLiveData<Pair<String, String>>
) : BaseAdapter() {
    /**
     * The index of the row currently flagged as selected, or -1 while none is known. Binding sets
     * it from the DTO flags, and taps move it.
     */
    private var lastSelectedItem = -1

    override fun getSize(): Int =
        list.size

    override fun getLayout(): Int =
        R.layout.branch_list

    override fun onBindHolder(holder: BaseViewHolder, position: Int) {
        (holder.binding as BranchListBinding).run {
            list[position].let { item ->
                dto = item
                // Binding picks up any branch already marked selected. For example, if item 1
                // arrives flagged, lastSelectedItem becomes 1 before any tap.
                if (item.selected) {
                    lastSelectedItem = position
                }
                // The click is set on the radio button itself, so taps elsewhere on the row do not
                // change the selection.
                rb.setOnClickListener { checkedChangeNotify(position) }
            }
        }
    }

    /**
     * Posts the guid and name on every tap, repeats included; flags are swapped and the list
     * redrawn whenever an item other than the recorded one is tapped.
     */
    private fun checkedChangeNotify(position: Int) {
        selectedBranchGuid.postValue(Pair(list[position].branchGuid, list[position].branchName))
        if (lastSelectedItem != position) {
            if (lastSelectedItem != -1) {
                list[lastSelectedItem].selected = false
            } else {
                // With no recorded selection, every flag is cleared so that at most one stays
                // true.
                list.forEach { it.selected = false }
            }
            list[position].selected = true
            // Redrawing the whole list refreshes both the old row and the new one. For example,
            // tapping row 2 while row 1 is recorded unflags 1, flags 2 and then records 2.
            notifyDataSetChanged()
            lastSelectedItem = position
        }
    }
}
