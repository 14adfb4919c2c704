/*
 * Callback interface that receives a list of BranchDto entries through onDismiss.
 */
package com.ixsaria.sapsalesapp.ui.addOpportunity

import java.util.ArrayList

interface BranchDismissListener {
    fun onDismiss(list: ArrayList<BranchDto>)
}
