/*
 * Shows a list of BranchDto rows from branch_list and keeps single choice among them. Tapping a
 * row's radio button publishes that branch's guid to the shared selectedBranchGuid LiveData and
 * moves the selected flag to the tapped item. lastSelectedItem is learned while binding rows that
 * are already flagged, so a later tap can clear the old flag.
 */
package com.ixsaria.sapsalesapp.ui.home

import androidx.lifecycle.MutableLiveData

import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.base.BaseAdapter
import com.ixsaria.sapsalesapp.base.BaseViewHolder
import com.ixsaria.sapsalesapp.databinding.BranchListBinding
import com.ixsaria.sapsalesapp.ui.addOpportunity.BranchDto

class SelectOpportunityAdapter(private val list: ArrayList<BranchDto>, private val selectedBranchGuid: MutableLiveData<String>) : BaseAdapter() {
    /**
     * -1 means no selected position is known yet; it is set while binding a flagged row or on a
     * tap.
     */
    private var lastSelectedItem: Int = -1;
    override fun getSize(): Int {
        return list.size
    }

    override fun onBindHolder(holder: BaseViewHolder, position: Int) {
        val binding = holder.binding as BranchListBinding
        val dto = list[position]
        binding.dto = dto

        // An item that arrives already flagged is remembered here, so the first tap elsewhere can
        // unflag it.
        if (list[position].selected) {
            lastSelectedItem = position;
        }
        binding.rb.setOnClickListener {
            checkedChangeNotify(position)
        }

    }

    private fun checkedChangeNotify(position: Int) {
        // The guid is published on every tap, even when the same row is tapped again and no flags
        // change.
        selectedBranchGuid.value = list[position].branchGuid;


        if (lastSelectedItem != position) {
            // The tapped item is flagged; an earlier selection, when known, is cleared and the
            // list redrawn.
            if (lastSelectedItem != -1) {
                list[lastSelectedItem].selected = false;
                notifyDataSetChanged();
            }
            list[position].selected = true;
            lastSelectedItem = position;
        }

    }

    override fun getLayout(): Int {
        return R.layout.branch_list;
    }
}
