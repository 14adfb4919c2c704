/*
 * Shows a bottom sheet of sort choices for the accounts list and reports the chosen one back to an
 * OnCustomerSortListener. The sheet opens with the previously chosen radio button checked. Picking
 * another button writes a numeric sort code into the shared filter model, passes the button id and
 * the model to the listener, then closes the sheet.
 */
package com.ixsaria.sapsalesapp.ui.dashboard_accounts.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.model.receivable.CommonSortFilterWrapperModel
import com.ixsaria.sapsalesapp.ui.customers.OnCustomerSortListener

/**
 * sortCheckedItem holds a radio button view id, not a sort code; the model is changed in place, so
 * the caller's object sees the new sortBy.
 */
class AccountSortBottomSheet(
    var sortCheckedItem: Int,
    var commonSortFilterWrapperModel: CommonSortFilterWrapperModel,
    var onSortFilterListener: OnCustomerSortListener
):BottomSheetDialogFragment(),View.OnClickListener {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.bottom_sheet_sort_accounts, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The saved button is checked before the listener is attached below, so restoring it
        // neither fires a sort nor dismisses the sheet.
        requireView().findViewById<RadioGroup>(R.id.rg_sort).check(sortCheckedItem)
        requireView().findViewById<ImageView>(R.id.ivClose).setOnClickListener(this)
        requireView().findViewById<RadioGroup>(R.id.rg_sort)
            .setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
                override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                    // sortBy becomes "2" for rb_activity and "1" for rb_creation_date; any other
                    // id leaves sortBy unchanged but still notifies the listener and dismisses.
                    when (checkedId) {
                        R.id.rb_activity -> {
                            commonSortFilterWrapperModel.sortBy = CustomerNameDesc.toString()
                        }
                        R.id.rb_creation_date -> {
                            commonSortFilterWrapperModel.sortBy = InvoiceDueAmountDesc.toString()
                        }
                    }
                    sortCheckedItem = checkedId
                    onSortFilterListener.onSortFilterClick(sortCheckedItem, commonSortFilterWrapperModel)
                    dismiss()
                }

            })
    }

    override fun onClick(v: View?) {
        if (v?.id==R.id.ivClose){
            dismiss()
        }
    }

    val InvoiceDueAmountDesc = 1 // Invoice Due Amount(Descending)
    val CustomerNameDesc = 2 // Customer Name(Descending)
    val SalesEmployeeNameDesc = 3 // Sales Employee Name(Descending)
    val AgingDays = 4 // Aging Days

}
