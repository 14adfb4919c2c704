/*
 * Shows the bill-to addresses in a bottom sheet and reports the tapped one to the caller. onCreate
 * sets the theme and onCreateView inflates the layout. onViewCreated then marks the chosen entry,
 * fills the list and wires the close button. The adapter calls back into this sheet, which
 * forwards the position tagged "Bill" to the given OnAddressClick and closes.
 */
package com.ixsaria.sapsalesapp.ui.uploadPurchaseOrder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.interfaces.OnAddressClick
import com.ixsaria.sapsalesapp.ui.myAddresses.BillToAddressAdapter
import com.ixsaria.sapsalesapp.ui.myAddresses.ListOfBillToItem

class ChangeBillAddressBottomSheet(
    val list: ArrayList<ListOfBillToItem>,
    val onAddressClick: OnAddressClick,
    val position: Int?,
) : BottomSheetDialogFragment(),
    OnAddressClick ,
    View.OnClickListener {

    private var billToAddressAdapter: BillToAddressAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs once, on the first layout, when the dialog's sheet container exists. It opens the
        // sheet fully and sets peekHeight to 0 so the collapsed state shows nothing. It then
        // removes itself.
        view.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The cast and !! require the dialog to be a BottomSheetDialog holding Material's
                // design_bottom_sheet container.
                val dialog = dialog as BottomSheetDialog
                val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)!!
                val behaviour: BottomSheetBehavior<View> = BottomSheetBehavior.from(bottomSheet)
                behaviour.state = BottomSheetBehavior.STATE_EXPANDED
                behaviour.peekHeight = 0
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
        // Passing this routes item taps to onAddressClick below.
        billToAddressAdapter = BillToAddressAdapter(this)

        // position must be a valid index into list, or this throws.
        if (position != null) {
            list[position].isDefault = true
        }

        // Flags are changed on the caller's objects in place. Example: position 1 in a three-item
        // list leaves only item 1 as default. A null position clears all three.
        list.forEachIndexed { index, listOfBillToItem ->
            if (position == null || index != position) {
                listOfBillToItem.isDefault = false
            }
        }
        requireView().findViewById<RecyclerView>(R.id.rv_bill_to_address).adapter =
            billToAddressAdapter
        val horizontalLayoutManagaer = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.rv_bill_to_address).layoutManager =
            horizontalLayoutManagaer
        billToAddressAdapter?.setItem(list)

        addListeners()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottom_sheet_change_bill_address, container, false)
    }

    override fun onAddressClick(position: Int, type: String) {
        // The incoming type is dropped and "Bill" is sent instead, marking the result as coming
        // from this sheet.
        onAddressClick.onAddressClick(position, "Bill")
        dismiss()
    }

    private fun addListeners() {
        requireView().findViewById<ImageView>(R.id.ivClose).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Only ivClose is wired to this listener; any other id does nothing.
        when (v?.id) {
            R.id.ivClose -> {
                dismiss()
            }
        }
    }
}
