/*
 * Shows a bottom sheet of sort options for the customer list and reports the user's choice. The
 * caller passes the currently checked radio button id, the shared sort/filter model and a
 * listener. Picking an option writes a numeric sort code into that same model object, records the
 * new checked id, notifies the listener and dismisses the sheet. The close icon dismisses without
 * notifying anyone.
 */
package com.ixsaria.sapsalesapp.ui.customers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.RadioGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.model.receivable.CommonSortFilterWrapperModel

class CustomerSortBottomSheet(
    var sortCheckedItem: Int,
    var commonSortFilterWrapperModel: CommonSortFilterWrapperModel,
    var onSortFilterListener: OnCustomerSortListener
) :
    BottomSheetDialogFragment(),
    View.OnClickListener {
    /**
     * Sort codes written into sortBy as strings; for example, choosing rb_customer_name stores
     * "2".
     */
    val InvoiceDueAmountDesc = 1
    val CustomerNameDesc = 2
    val SalesEmployeeNameDesc = 3
    val AgingDays = 4


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.bottom_sheet_sort_customer, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs once after the first layout pass, when the dialog's design_bottom_sheet view can be
        // found, then unregisters itself.
        view.viewTreeObserver
            .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {

                    val dialog = dialog
                    val bottomSheet: View = (dialog as BottomSheetDialog).findViewById(
                        R.id.design_bottom_sheet
                    )!!
                    val behavior: BottomSheetBehavior<View> =
                        BottomSheetBehavior.from<View>(bottomSheet)

                    // Expanded state with a peek height of 0 shows the whole sheet at once instead
                    // of a partially visible collapsed state.
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    behavior.peekHeight = 0
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)

                }
            })
        // Restores the previous selection before the change listener is attached, so this initial
        // check does not trigger a sort callback; sortCheckedItem must therefore be a radio button
        // id.
        requireView().findViewById<RadioGroup>(R.id.rg_sort).check(sortCheckedItem)
        requireView().findViewById<ImageView>(R.id.ivClose).setOnClickListener(this)

        requireView().findViewById<RadioGroup>(R.id.rg_sort).setOnCheckedChangeListener(object :
            RadioGroup.OnCheckedChangeListener {

            override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
                // An id outside these four leaves sortBy unchanged, but the listener is still
                // called and the sheet still dismissed.
                when (checkedId) {
                    R.id.rb_invoice_amount -> {
                        commonSortFilterWrapperModel.sortBy = InvoiceDueAmountDesc.toString()
                    }
                    R.id.rb_customer_name -> {
                        commonSortFilterWrapperModel.sortBy = CustomerNameDesc.toString()
                    }
                    R.id.rb_sales_emp_name -> {
                        commonSortFilterWrapperModel.sortBy = SalesEmployeeNameDesc.toString()
                    }
                    R.id.rb_aging_days -> {
                        commonSortFilterWrapperModel.sortBy = AgingDays.toString()
                    }
                }
                // The model passed in is mutated directly, so the caller's object already holds
                // the new sortBy when onSortFilterClick receives it alongside the new checked id.
                sortCheckedItem = checkedId
                onSortFilterListener.onSortFilterClick(sortCheckedItem, commonSortFilterWrapperModel)
                dismiss()

            }
        })





    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivClose -> {
                dismiss()
            }
        }
    }
}
