/*
 * Keeps the fragment's apiInputModel field D list in step with a dropdown pick. The chosen DTO
 * entry is flagged selected and becomes the first list item. The shared IntRef gives the earlier
 * pick, which is compared against the new position.
 */
package com.ixsaria.sapsalesapp.ui.addOpportunity

import android.view.View
import android.widget.AdapterView
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.GenericFieldDto
import kotlin.jvm.internal.Ref

class GenericFieldDItemSelectedListener(
    private val fragment: AddOpportunityFragment,
    private val fields: GenericFieldDto,
    private val selectedIndex: Ref.IntRef
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        fields.genericFieldData!![position].selected = true

        // Clearing first leaves only this event's entries. For example, with a previous index of 0
        // and a pick of 3, the list becomes [entry 3, entry 0 deselected].
        fragment.apiInputModel.genericFieldDData!!.genericFieldData?.clear()
        fragment.apiInputModel.genericFieldDData!!.genericFieldData?.add(fields.genericFieldData!![position])
        // A changed selection also sends the previous entry, now marked as deselected
        if (position != selectedIndex.element) {
            fields.genericFieldData!![selectedIndex.element].selected = false
            fragment.apiInputModel.genericFieldDData!!.genericFieldData?.add(fields.genericFieldData!![selectedIndex.element])
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

}
