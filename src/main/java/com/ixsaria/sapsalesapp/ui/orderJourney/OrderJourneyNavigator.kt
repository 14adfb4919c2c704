/*
 * Screen callbacks the order journey view model uses for navigation: the branch bottom sheet and
 * item selection for a branch guid.
 */
package com.ixsaria.sapsalesapp.ui.orderJourney

import com.ixsaria.sapsalesapp.model.receivable.CommonSearchListModel
import com.ixsaria.sapsalesapp.model.validate.ContactPersonDto

interface OrderJourneyNavigator {

    fun openBranchBottomSheet(commonSearchListModel: CommonSearchListModel,
                              selectedContactPersonObj: ContactPersonDto?,
                              selectItem: Boolean)

    fun openSelectItem(branchGuid: String)
}
