/*
 * Handles a spinner pick for field I. It flags the picked entry of fields as selected and rebuilds
 * the fragment's genericFieldIData list around that entry. The listener only reads selectedIndex
 * and never changes it. The entries added to the list are the same objects held in fields, so any
 * change to their selected flag shows in both lists.
 */
package com.ixsaria.sapsalesapp.ui.addOpportunity

import android.view.View
import android.widget.AdapterView
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.GenericFieldDto
import kotlin.jvm.internal.Ref

class FieldISelectionListener(private val fragment: AddOpportunityFragment, private val fields: GenericFieldDto, private val selectedIndex: Ref.IntRef) : AdapterView.OnItemSelectedListener{
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        fields.genericFieldData!![position].selected = true
        fragment.apiInputModel.genericFieldIData!!.genericFieldData?.clear()
        fragment.apiInputModel.genericFieldIData!!.genericFieldData?.add(
            fields.genericFieldData!![position]
        )
        // Example: with selectedIndex 2, a pick at position 0 gives [entry 0 true, entry 2 false].
        // A pick at position 2 gives only [entry 2 true], because the list was cleared first.
        if (position!=selectedIndex.element){
            // The previously selected entry is sent along, marked as deselected
            fields.genericFieldData!![selectedIndex.element].selected = false
            fragment.apiInputModel.genericFieldIData!!.genericFieldData?.add(
                fields.genericFieldData!![selectedIndex.element]
            )
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
