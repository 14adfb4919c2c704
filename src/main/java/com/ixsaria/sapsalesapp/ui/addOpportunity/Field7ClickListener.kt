/*
 * On each click, opens the fragment's multi-selection dropdown over the DTO's genericFieldData,
 * labelled "Field 7".
 */
package com.ixsaria.sapsalesapp.ui.addOpportunity

import android.view.View
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.GenericFieldDto

internal class Field7ClickListener(
    private val fragment: AddOpportunityFragment,
    private val fields: GenericFieldDto
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // If genericFieldData is null, the !! throws on click.
        fragment.showMultiSelectionDropdown(fields.genericFieldData!!, "Field 7")
    }
}
