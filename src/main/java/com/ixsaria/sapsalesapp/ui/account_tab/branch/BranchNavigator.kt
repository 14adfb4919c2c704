/*
 * Callbacks the ViewModel uses to hand the fragment each request's LiveData. The Boolean in each
 * Pair is true only when a successful response carried a body.
 */
package com.ixsaria.sapsalesapp.ui.account_tab.branch

import androidx.lifecycle.LiveData
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardOutput
import com.ixsaria.sapsalesapp.ui.addOpportunity.BranchDto
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.OpportunityModel

interface BranchNavigator {
    fun getBranches(response: LiveData<Pair<Boolean, WrapperStandardOutput<ArrayList<BranchDto>>>>)
    fun saveBranches(response: LiveData<Pair<Boolean, WrapperStandardOutput<OpportunityModel>>>)
}
