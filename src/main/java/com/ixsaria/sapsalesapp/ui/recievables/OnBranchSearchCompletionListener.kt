package com.ixsaria.sapsalesapp.ui.recievables

import com.ixsaria.sapsalesapp.ui.addOpportunity.BranchDto

/**
 * Called with the branches found by a branch-name search.
 */
interface OnBranchSearchCompletionListener {
    fun onBranchSearch(branchList: ArrayList<BranchDto>)
}
