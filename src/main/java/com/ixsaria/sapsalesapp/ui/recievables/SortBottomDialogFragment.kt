/*
 * Shows a bottom sheet with five sort options and reports the chosen one to the caller. The
 * constructor receives the current choice, a shared CommonSortFilterWrapperModel, the sort
 * callback and a completion listener. onCreateView checks the matching radio button. A tap on any
 * option goes to onClick, which updates checkedItem and the model's sortBy, passes the model, the
 * number and the listener to the callback, and then dismisses the sheet.
 */
package com.ixsaria.sapsalesapp.ui.recievables

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.interfaces.OnReceivableCompleteListener
import com.ixsaria.sapsalesapp.interfaces.OnReceivableSortCallBack
import com.ixsaria.sapsalesapp.model.receivable.CommonSortFilterWrapperModel

class SortBottomDialogFragment(
    sortCheckedItem: Int,
    commonSortFilterModel: CommonSortFilterWrapperModel,
    callback: OnReceivableSortCallBack,
    listener: OnReceivableCompleteListener,
) : BottomSheetDialogFragment(), View.OnClickListener {

    /**
     * click listener variable which handles item click interface
     */
    private var mCallBack: OnReceivableSortCallBack? = callback

    /**
     * Holds the selected sort option as a number: 1 due amount, 2 total amount, 3 due date, 4
     * aging, 5 invoice date. The same mapping is used in onCreateView and onClick.
     */
    var checkedItem: Int = sortCheckedItem

    /**
     * This is the same wrapper object the caller passed in, so sortBy changes made here are
     * visible to the caller.
     */
    var commonSortFilterWrapperModel: CommonSortFilterWrapperModel? = commonSortFilterModel

    var listener: OnReceivableCompleteListener? = listener

    /**
     * View class variable for parent view.
     */
    private var mView: View? = null

    /**
     * Inflates the sort options and marks the currently selected one.
     *
     * @param inflater   Layout Inflater for Fragment
     * @param container  Container view attached to fragment
     * @param savedState Previously saved state of the Fragment, if any.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedState: Bundle?,
    ): View? {
        mView = inflater.inflate(R.layout.sort_by_popup, container, false)
        val rvDueAmt = mView!!.findViewById<View>(R.id.rv_due_amount) as RadioButton
        val rvTotalAmt = mView!!.findViewById<View>(R.id.rv_total_amount) as RadioButton
        val rvDueDase = mView!!.findViewById<View>(R.id.rv_due_date) as RadioButton
        val rvInvDate = mView!!.findViewById<View>(R.id.rv_invoice_date) as RadioButton
        val rvAging = mView!!.findViewById<View>(R.id.rv_aging) as RadioButton
        val imgCloseDialog = mView!!.findViewById<View>(R.id.img_close_bottom_pannel) as ImageView

        val image_btn_close_dialog = mView!!.findViewById<View>(R.id.linear_img_close_button_outer) as LinearLayout

        // A tap on the close area dismisses the sheet without calling mCallBack, so the caller
        // receives no sort result.
        image_btn_close_dialog.setOnClickListener { dismiss() }

        // Checks the button for checkedItem and writes a sortBy value into the model. For example,
        // 3 checks rv_due_date and stores the collectionDueOnDate string. Any value outside 1 to 5
        // leaves every button unchecked and sortBy unchanged.
        if (checkedItem == 1) {
            rvDueAmt.isChecked = true
            commonSortFilterWrapperModel?.sortBy = getString(R.string.invoiceDueAmount)
        } else if (checkedItem == 2) {
            rvTotalAmt.isChecked = true
            commonSortFilterWrapperModel?.sortBy = getString(R.string.invoiceTotalAmount)
        } else if (checkedItem == 3) {
            rvDueDase.isChecked = true
            commonSortFilterWrapperModel?.sortBy = getString(R.string.collectionDueOnDate)
        } else if (checkedItem == 4) {
            rvAging.isChecked = true
            commonSortFilterWrapperModel?.sortBy = getString(R.string.agingDays)
        } else if (checkedItem == 5) {
            rvInvDate.isChecked = true
            commonSortFilterWrapperModel?.sortBy = "5"
        }

        // All five buttons share onClick, which tells them apart by view id.
        rvDueAmt.setOnClickListener(this)
        rvTotalAmt.setOnClickListener(this)
        rvDueDase.setOnClickListener(this)
        rvAging.setOnClickListener(this)
        rvInvDate.setOnClickListener(this)

        return mView
    }

    override fun onClick(v: View?) {
        // Each branch stores the chosen number in checkedItem and also, as text, in sortBy;
        // tapping total amount gives checkedItem 2 and sortBy "2". The model and listener must be
        // non-null whenever mCallBack is set, because they are passed with !!.
        when (v!!.id) {
            R.id.rv_due_amount -> {
                checkedItem = 1
                commonSortFilterWrapperModel?.sortBy = "1"

                mCallBack?.onClick(commonSortFilterWrapperModel!!, checkedItem, listener!!)
                dismiss()
            }
            R.id.rv_total_amount -> {
                checkedItem = 2
                commonSortFilterWrapperModel?.sortBy = "2"

                mCallBack?.onClick(commonSortFilterWrapperModel!!, checkedItem, listener!!)
                dismiss()
            }
            R.id.rv_due_date -> {
                checkedItem = 3
                commonSortFilterWrapperModel?.sortBy = "3"

                mCallBack?.onClick(commonSortFilterWrapperModel!!, checkedItem, listener!!)
                dismiss()
            }
            R.id.rv_aging -> {
                checkedItem = 4
                commonSortFilterWrapperModel?.sortBy = "4"

                mCallBack?.onClick(commonSortFilterWrapperModel!!, checkedItem, listener!!)
                dismiss()
            }
            R.id.rv_invoice_date -> {
                checkedItem = 5
                commonSortFilterWrapperModel?.sortBy = "5"

                mCallBack?.onClick(commonSortFilterWrapperModel!!, checkedItem, listener!!)
                dismiss()
            }
        }
    }
}
