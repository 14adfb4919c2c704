/*
 * Lists the ship-to addresses in a bottom sheet and passes the tapped one back to the caller. The
 * theme is set in onCreate and the layout is inflated in onCreateView. onViewCreated marks the
 * chosen entry, fills the list and wires the close button. Taps come back from the adapter to this
 * sheet, which forwards the position tagged "Ship" and dismisses itself.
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
import com.ixsaria.sapsalesapp.ui.myAddresses.ListOfShipToItem
import com.ixsaria.sapsalesapp.ui.myAddresses.ShipToAddressAdapter

class ChangeShipAddressBottomSheet(
    val list: ArrayList<ListOfShipToItem>,
    val onAddressClick: OnAddressClick,
    val position: Int?,
) : BottomSheetDialogFragment(),
    OnAddressClick ,
    View.OnClickListener {

    private var shipToAddressAdapter: ShipToAddressAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fires on the first layout only, once the dialog's sheet container is present. It expands
        // the sheet, sets peekHeight to 0 so the collapsed state has no visible part, and
        // unregisters itself.
        view.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The cast and !! rely on the dialog being a BottomSheetDialog that holds
                // Material's design_bottom_sheet view.
                val dialog = dialog as BottomSheetDialog
                val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)!!
                val behaviour: BottomSheetBehavior<View> = BottomSheetBehavior.from(bottomSheet)
                behaviour.state = BottomSheetBehavior.STATE_EXPANDED
                behaviour.peekHeight = 0
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
        // The sheet itself is the adapter's click target, so taps reach onAddressClick below.
        shipToAddressAdapter = ShipToAddressAdapter(this)

        // A position outside the list's bounds throws here.
        if (position != null) {
            list[position].isDefault = true
        }

        // With a null position this loop changes nothing, so every isDefault flag stays as the
        // caller set it. Example: position 2 in four items makes item 2 the only default, changing
        // the caller's objects in place.
        list.forEachIndexed { index, listOfShipToItem ->
            if (position != null) {
                if (index != position)
                    listOfShipToItem.isDefault = false
            }
        }
        requireView().findViewById<RecyclerView>(R.id.rv_ship_to_address).adapter =
            shipToAddressAdapter
        val horizontalLayoutManagaer = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.rv_ship_to_address).layoutManager =
            horizontalLayoutManagaer
        shipToAddressAdapter?.setItem(list)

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
        return inflater.inflate(R.layout.bottom_sheet_change_ship_address, container, false)
    }

    override fun onAddressClick(position: Int, type: String) {
        // Whatever type the adapter sends is replaced with "Ship", marking the result as coming
        // from this sheet.
        onAddressClick.onAddressClick(position, "Ship")
        dismiss()
    }

    private fun addListeners() {
        requireView().findViewById<ImageView>(R.id.ivClose).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Only ivClose has this listener set; any other id falls through without effect.
        when (v?.id) {
            R.id.ivClose -> {
                dismiss()
            }
        }
    }
}
