/*
 * Shows a bottom sheet where the user sets a quantity and a price for one item, then passes both
 * back through OnQuantityDialogDismissListener.onDismiss. The constructor supplies the listener,
 * an optional starting quantity and the SelectItemDto. onViewCreated expands the sheet, wires the
 * click handlers, fills the price field from the item and fills the quantity field from the
 * starting quantity. The two EditText fields hold the working values: each step button re-reads
 * the quantity field before adding to it. Apply checks both fields, refuses a price below the
 * item's orgignalPrice, then reports the values and dismisses.
 */
package com.ixsaria.sapsalesapp.ui.selectItems

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.interfaces.OnQuantityDialogDismissListener
import com.ixsaria.utility.Utility

class QuantityBottomSheet : BottomSheetDialogFragment, View.OnClickListener {

    /**
     * Working quantity. Each step button overwrites it from the field before adding to it, and a
     * successful Apply resets it to 0.0.
     */
    private var quantity = 0.00

    /**
     * Optional starting quantity; null leaves the quantity field as the layout defines it.
     */
    private val addedQuantity: Double?

    private val onQuantityDialogDismissListener: OnQuantityDialogDismissListener?

    private val selectedobject: SelectItemDto?

    constructor(
        onQuantityDialogDismissListener: OnQuantityDialogDismissListener?,
        addedQuantity: Double?,
        selectedobject: SelectItemDto?
    ) {
        this.onQuantityDialogDismissListener = onQuantityDialogDismissListener
        this.addedQuantity = addedQuantity
        this.selectedobject = selectedobject
    }

    /**
     * The framework uses this no-argument constructor when it recreates the fragment, so the
     * listener and starting quantity are null and the item is an empty SelectItemDto.
     */
    constructor() : this(null, null, SelectItemDto())

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater?.inflate(R.layout.bottom_sheet_add_quantity, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog is created, or the custom bottom sheet
        // theme is not applied.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog's design_bottom_sheet container is only found after layout, so this waits for
        // the first layout, opens the sheet fully expanded with no peek height, and then removes
        // itself so it runs just once.
        view.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val d = dialog as BottomSheetDialog
                val bottomSheet = d.findViewById<View>(R.id.design_bottom_sheet)
                val bottomSheetBehavior = BottomSheetBehavior.from(
                    bottomSheet!!
                )
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                bottomSheetBehavior.peekHeight = 0

                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
        initListeners()
        handlePriceViewVisiblity()
        // A non-null starting quantity is shown as the Double's text, e.g. 3.0 shows as "3.0".
        if (addedQuantity != null) {
            quantity = addedQuantity!!
            requireView().findViewById<EditText>(R.id.etQty)!!.setText("" + addedQuantity)
        }

    }

    private fun initListeners() {
        requireView().findViewById<ImageView>(R.id.ivClose)!!.setOnClickListener(this)
        requireView().findViewById<Button>(R.id.btnAdd_1)!!.setOnClickListener(this)
        requireView().findViewById<Button>(R.id.btnAdd_5)!!.setOnClickListener(this)
        requireView().findViewById<Button>(R.id.btnAdd_10)!!.setOnClickListener(this)
        requireView().findViewById<Button>(R.id.btnApply)!!.setOnClickListener(this)
    }

    private fun handlePriceViewVisiblity() {
        if(selectedobject != null){
            requireView().findViewById<EditText>(R.id.etPrice)!!.setText("" + selectedobject!!.price)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivClose -> {
                dismiss()
            }
            R.id.btnAdd_1 -> {
                // Re-reading the field keeps any value the user typed: "2.5" plus 5 shows "7.5".
                // An empty or unparseable field counts as 0.0, so +1 then shows "1.0".
                quantity = requireView().findViewById<EditText>(R.id.etQty)!!.text.toString().toDoubleOrNull() ?: 0.0
                quantity += 1
                requireView().findViewById<EditText>(R.id.etQty)!!.setText("$quantity")
            }
            R.id.btnAdd_5 -> {
                quantity = requireView().findViewById<EditText>(R.id.etQty)!!.text.toString().toDoubleOrNull() ?: 0.0
                quantity += 5
                requireView().findViewById<EditText>(R.id.etQty)!!.setText("$quantity")
            }
            R.id.btnAdd_10 -> {
                quantity = requireView().findViewById<EditText>(R.id.etQty)!!.text.toString().toDoubleOrNull() ?: 0.0
                quantity += 10
                requireView().findViewById<EditText>(R.id.etQty)!!.setText("$quantity")
            }
            R.id.btnApply -> {

                // The quantity must parse to a number above zero, and the > 0.0 test already
                // covers the empty and zero tests, so "0", "-2" and "abc" all lead to the quantity
                // toast.
                if (requireView().findViewById<EditText>(R.id.etQty)!!.text.toString() != "" && (requireView().findViewById<EditText>(
                        R.id.etQty
                    )!!.text.toString().toDoubleOrNull() ?: 0.0) != 0.0 && (requireView().findViewById<EditText>(R.id.etQty)!!.text.toString()
                        .toDoubleOrNull() ?: 0.0) > 0.0
                ) {

                    // The price field gets the same test, and only after the quantity has passed.
                    if (requireView().findViewById<EditText>(R.id.etPrice).text.toString() != "" && (requireView().findViewById<EditText>(
                            R.id.etPrice
                        ).text.toString().toDoubleOrNull() ?: 0.0) != 0.0 && (requireView().findViewById<EditText>(R.id.etPrice).text.toString()
                            .toDoubleOrNull() ?: 0.0) > 0.0
                    ) {
                        // The price is rounded to two decimals before it is compared and before it
                        // is reported.
                        var priceValue = getPriceValue(requireView().findViewById<EditText>(R.id.etPrice).text.toString())
                        // A price below orgignalPrice is refused and an equal or higher one
                        // passes, e.g. with an original of 10.0 the values 10.0 and 12.5 pass but
                        // 9.99 does not.
                        if (selectedobject?.orgignalPrice!! <= priceValue) {
                            // The modified flag is set only when the item's current price is zero
                            // or below.
                            if(selectedobject?.price!! <= 0.0){
                                selectedobject?.isItemPriceModifed = true
                            }
                            // The listener gets the quantity exactly as typed plus the rounded
                            // price, and the working quantity is cleared before the sheet closes.
                            onQuantityDialogDismissListener?.onDismiss(
                                requireView().findViewById<EditText>(R.id.etQty)!!.text.toString()
                                    .toDouble(),priceValue)
                            quantity = 0.0
                            dismiss()
                        }else{
                            Utility.showToast(requireActivity(),"Price can not be decreased from actual price")
                        }
                    }
                    else{
                        Utility.showToast(requireActivity(), "Please enter price")
                    }
                } else {
                    Utility.showToast(requireActivity(), "Please enter quantity")
                }
            }
        }
    }
    /**
     * Scales by 100, rounds half up with Math.round and scales back, so "19.999" becomes 1999.9,
     * then 2000, then 20.0. Any parse failure returns 0.0, and onClick only calls this after the
     * price field has parsed to a positive number.
     */
    fun getPriceValue(priceValue: String): Double {
        try{
            val doubleAsString:Double = priceValue.toDouble()
            val factor = Math.pow(
                10.0,
                2.toDouble()
            ).toLong() // Gets a 1 followed by desired precision as many 0's
            return Math.round(doubleAsString * factor) / factor.toDouble()
        }catch (ex:Exception){
            ex.message
            return 0.00
        }
    }
}
