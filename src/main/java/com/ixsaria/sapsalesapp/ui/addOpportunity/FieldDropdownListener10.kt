/*
 * On click, opens the fragment's multi-selection dropdown over this field's options with the label
 * "Field 10". It throws if genericFieldData is null.
 */
package com.ixsaria.sapsalesapp.ui.addOpportunity

import android.view.View
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.GenericFieldDto

internal class FieldDropdownListener10 (private val fragment: AddOpportunityFragment, private val fields: GenericFieldDto) : View.OnClickListener{

    override fun onClick(view: View?) {

        fragment.showMultiSelectionDropdown(fields.genericFieldData!!,"Field 10")
    }
}
