/*
 * Callback that reports a newly added opportunity along with its account GUID.
 */
package com.ixsaria.sapsalesapp.ui.check_in

interface  OpportunityAddedListener{
     fun onOpportunityAdded(accountGuid:String, opportunityGuid:String)
}
