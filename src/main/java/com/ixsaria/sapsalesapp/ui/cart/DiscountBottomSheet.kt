/*
 * Shows a bottom sheet where the user gives one selected item a discount, either as a percentage
 * or as a fixed amount, and hands the item back through a listener. onCreateView computes the line
 * total from price and quantity and binds the item as the layout model. onViewCreated wires the
 * buttons, a text watcher and the radio group, then restores any earlier discount. Each edit
 * reruns amountCalculations, which writes the percent, amount and discounted total into the item
 * and refreshes the price labels. Apply checks the range again and allows at most two decimals
 * before calling the listener and dismissing.
 */
package com.ixsaria.sapsalesapp.ui.cart

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.databinding.BottomSheetAddDiscountBinding
import com.ixsaria.sapsalesapp.ui.selectItems.SelectItemDto
import com.ixsaria.utility.CurrencyBindingAdapter
import com.ixsaria.utility.Utility

/**
 * The item passed in is changed in place while the user types. The listener is optional, and with
 * null Apply only dismisses the sheet.
 */
class DiscountBottomSheet(
    val selectItemDto: SelectItemDto = SelectItemDto(),
    val onDiscountDismissListener: OnDiscountDismissListener? = null
) : BottomSheetDialogFragment(), View.OnClickListener {
    /**
     * Assigned in onCreateView, so any access before that throws.
     */
    private lateinit var binding: BottomSheetAddDiscountBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetAddDiscountBinding.inflate(inflater, container, false)
        // Line total used by every later check and calculation, e.g. price 250.0 with quantity 4
        // gives 1000.0. A null price leaves it null, and the later `!!` reads then throw.
        selectItemDto.totalPrice = selectItemDto.price?.times(selectItemDto.addedQuantity)
        // From here binding.model and selectItemDto refer to the same object, so writes through
        // either one change that single instance.
        binding.model = selectItemDto
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()

        // Recomputes the discount on every edit, so the item always holds the values for the last
        // input that passed the bounds check.
        binding.etPrecentage.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Empty input blanks both result labels but leaves the stored discount fields as
                // they were.
                if (s.toString() != "") {
                    if (s != null && s.toString() != ".")
                        amountCalculations(s.toString(), s)
                } else {
                    binding.tvDiscountedPrice.text = ""
                    binding.tvDiscount.text = ""
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // Set before the change listener is attached, so this initial check does not fire it.
        binding.rbPercentage.isChecked = true
        // Switching mode reinterprets the same typed number. For example, 10 entered as a
        // percentage becomes 10 currency units in amount mode.
        binding.rgDiscountType.setOnCheckedChangeListener { group, checkedId ->
            if(checkedId==R.id.rb_percentage) {
                // discountType 0 means percentage and any other value means amount, as
                // fillSelectedData reads it back.
                selectItemDto.discountType=0;
                binding.tvDiscountLabel.text = "DISCOUNT(In Percentage)"
                binding.etPrecentage.hint = "Enter discount percentage"
                // Recalculates only when the current text parses as a number, so an empty field or
                // a lone "." is left alone.
                if (binding.etPrecentage.text.toString().toDoubleOrNull() != null)
                    amountCalculations(binding.etPrecentage.text.toString())

            }
            else {
                selectItemDto.discountType=1;
                binding.tvDiscountLabel.text = "DISCOUNT(In Amount)"
                binding.etPrecentage.hint = "Enter discount amount"
                // Clears every input filter on the field while in amount mode.
                binding.etPrecentage.filters = arrayOf()

                if (binding.etPrecentage.text.toString().toDoubleOrNull() != null)
                    amountCalculations(binding.etPrecentage.text.toString())
            }
        }

        // Runs after the listeners are attached. Checking rbAmount fires the radio listener, and
        // setText fires the watcher, so the restored value is recalculated in the restored mode.
        fillSelectedData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in onCreate, before the dialog is built, to take effect.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    /**
     * requireView only works once onCreateView has returned, which is why this is called from
     * onViewCreated.
     */
    private fun initListeners() {
        requireView().findViewById<ImageView>(R.id.ivClose).setOnClickListener(this)
        requireView().findViewById<Button>(R.id.btnApply).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnApply -> {

                // If the field is empty or not a number, Apply does nothing and shows no message.
                if (binding.etPrecentage.text.toString().toDoubleOrNull() != null) {
                    if (requireView().findViewById<RadioButton>(R.id.rb_percentage).isChecked) {
                        // The listener gets the item as amountCalculations last stored it. These
                        // checks only block dismissal when the typed value is out of range or has
                        // too many decimals.
                        if (binding.etPrecentage.text.toString().toDouble() <= 100) {
                            if (decimalChecker(binding.etPrecentage.text.toString()) <= 2) {
                                onDiscountDismissListener?.onDialogDismiss(selectItemDto)
                                dismiss()
                            } else {
                                Utility.showToast(
                                    activity!!,
                                    "Only 2 decimal places are allowed"
                                )
                            }
                        } else {
                            Utility.showToast(
                                activity!!,
                                "Percentage should be less than or equal to 100"
                            )
                        }
                    } else if (requireView().findViewById<RadioButton>(R.id.rb_amount).isChecked) {
                        // Amount mode caps the discount at the line total. A null total throws
                        // here.
                        if (binding.etPrecentage.text.toString()
                                .toDouble() <= selectItemDto.totalPrice!!
                        ) {
                            if (decimalChecker(binding.etPrecentage.text.toString()) <= 2) {
                                onDiscountDismissListener?.onDialogDismiss(selectItemDto)
                                dismiss()
                            } else {
                                Utility.showToast(
                                    activity!!,
                                    "Only 2 decimal places are allowed"
                                )
                            }
                        } else {
                            Utility.showToast(
                                activity!!,
                                "Discount amount should be less than or equal to total amount"
                            )
                        }
                    }
                }
            }

            // Closing skips the listener, yet values written during typing remain on the item.
            R.id.ivClose -> {
                dismiss()
            }
        }
    }

    /**
     * Used when the discount type changes. Percent mode example: "15" with a total of 1000.0 gives
     * discountAmount 150.0 and discountedTotal 850.0. Amount mode example: "150" with the same
     * total gives discountPercent 15.0.
     */
    private fun amountCalculations(percentage: String) {
        if (requireView().findViewById<RadioButton>(R.id.rb_percentage).isChecked) {
            if (percentage.toDouble() <= 100) {
                // Each value is written through binding.model and again through selectItemDto, but
                // both refer to the same object.
                binding.model?.discountPercent = percentage.toDouble()
                selectItemDto.discountPercent = percentage.toDouble()
                val discountAmount =
                    (percentage.toDouble() / 100) * binding.model?.totalPrice!!
                binding.model?.discountAmount = discountAmount
                selectItemDto.discountAmount = discountAmount
                CurrencyBindingAdapter.setCurrency(
                    binding.tvDiscount,
                    binding.model?.discountAmount.toString()
                )
                binding.model?.discountedTotal = calculateAmount(
                    binding.model?.totalPrice!!,
                    binding.model?.discountAmount!!
                )
                CurrencyBindingAdapter.setCurrency(
                    binding.tvDiscountedPrice,
                    calculateAmount(
                        binding.model?.totalPrice!!,
                        binding.model?.discountAmount!!
                    ).toString()
                )
                CurrencyBindingAdapter.setCurrency(
                    binding.tvOriginalPrice,
                    binding.model?.totalPrice!!.toString()
                )
            } else {
                // Out-of-range input only shows a toast, and the model and labels keep their
                // previous values.
                Utility.showToast(activity!!, "Percentage should be less than or equal to 100")
            }
        } else {
            // Amount branch derives the percentage from the amount. It does not refresh
            // tvOriginalPrice, unlike the percentage branch.
            if (percentage.toDouble() <= selectItemDto.totalPrice!!) {
                binding.model?.discountPercent =
                    (percentage.toDouble() / binding.model?.totalPrice!!) * 100
                binding.model?.discountAmount = percentage.toDouble()

                selectItemDto.discountPercent =
                    (percentage.toDouble() / binding.model?.totalPrice!!) * 100

                selectItemDto.discountAmount = percentage.toDouble()
                CurrencyBindingAdapter.setCurrency(
                    binding.tvDiscount,
                    binding.model?.discountAmount.toString()
                )
                binding.model?.discountedTotal = calculateAmount(
                    binding.model?.totalPrice!!,
                    binding.model?.discountAmount!!
                )
                CurrencyBindingAdapter.setCurrency(
                    binding.tvDiscountedPrice,
                    calculateAmount(
                        binding.model?.totalPrice!!,
                        binding.model?.discountAmount!!
                    ).toString()
                )
            } else {
                Utility.showToast(
                    activity!!,
                    "Discount amount should be less than or equal to total amount"
                )
            }
        }

    }

    /**
     * Called from the text watcher. It computes exactly as the one-argument overload does, and
     * reads only the string.
     */
    private fun amountCalculations(percentage: String, editable: Editable) {
        if (requireView().findViewById<RadioButton>(R.id.rb_percentage).isChecked) {
            if (percentage.toDouble() <= 100) {
                binding.model?.discountPercent = percentage.toDouble()
                selectItemDto.discountPercent = percentage.toDouble()
                val discountAmount =
                    (percentage.toDouble() / 100) * binding.model?.totalPrice!!
                binding.model?.discountAmount = discountAmount
                selectItemDto.discountAmount = discountAmount
                CurrencyBindingAdapter.setCurrency(
                    binding.tvDiscount,
                    binding.model?.discountAmount.toString()
                )
                binding.model?.discountedTotal = calculateAmount(
                    binding.model?.totalPrice!!,
                    binding.model?.discountAmount!!
                )
                CurrencyBindingAdapter.setCurrency(
                    binding.tvDiscountedPrice,
                    calculateAmount(
                        binding.model?.totalPrice!!,
                        binding.model?.discountAmount!!
                    ).toString()
                )
                CurrencyBindingAdapter.setCurrency(
                    binding.tvOriginalPrice,
                    binding.model?.totalPrice!!.toString()
                )
            } else {
                Utility.showToast(activity!!, "Percentage should be less than or equal to 100")
            }
        } else {
            // Upper bound is the line total, so in this branch the discounted total cannot fall
            // below zero.
            if (percentage.toDouble() <= selectItemDto.totalPrice!!) {
                binding.model?.discountPercent =
                    (percentage.toDouble() / binding.model?.totalPrice!!) * 100
                binding.model?.discountAmount = percentage.toDouble()
                selectItemDto.discountPercent =
                    (percentage.toDouble() / binding.model?.totalPrice!!) * 100
                selectItemDto.discountAmount = percentage.toDouble()
                CurrencyBindingAdapter.setCurrency(
                    binding.tvDiscount,
                    binding.model?.discountAmount.toString()
                )
                binding.model?.discountedTotal = calculateAmount(
                    binding.model?.totalPrice!!,
                    binding.model?.discountAmount!!
                )
                CurrencyBindingAdapter.setCurrency(
                    binding.tvDiscountedPrice,
                    calculateAmount(
                        binding.model?.totalPrice!!,
                        binding.model?.discountAmount!!
                    ).toString()
                )
            } else {
                Utility.showToast(
                    activity!!,
                    "Discount amount should be less than or equal to total amount"
                )
            }
        }

    }

    /**
     * Restores the mode and value already on the item. setText triggers the watcher, which
     * recalculates the discount and refreshes the labels.
     */
    private fun fillSelectedData() {
        if (selectItemDto.discountType != 0) {
            binding.rbAmount.isChecked = true
            // Amount mode shows the stored amount, and the percentage branch below shows the
            // stored percent.
            binding.etPrecentage.setText(selectItemDto.discountAmount.toString())
            binding.tvDiscountLabel.text = "DISCOUNT(In Amount)"
            CurrencyBindingAdapter.setCurrency(binding.tvOriginalPrice,selectItemDto.totalPrice.toString())
        } else {
            binding.rbPercentage.isChecked = true
            binding.etPrecentage.setText(selectItemDto.discountPercent.toString())
            binding.tvDiscountLabel.text = "DISCOUNT(In Percentage)"
            CurrencyBindingAdapter.setCurrency(binding.tvOriginalPrice,selectItemDto.totalPrice.toString())
        }
    }

    /**
     * Replaces all existing filters with a single length limit.
     */
    fun setEditTextMaxLength(editText: EditText, length: Int) {
        editText.filters =
            arrayOf<InputFilter>(InputFilter.LengthFilter(length))
    }

    // Counts the digits after the decimal point
    private fun decimalChecker(value: String): Int {
        // For example, "12.345" gives 3, "12." gives 0 and "12" gives 0. Only the part after the
        // first "." is counted.
        var numberOfDigits = 0
        if (value.contains(".")) {
            val arr = value.split(".")
            numberOfDigits = arr[1].length
        }
        return numberOfDigits
    }
    /**
     * Not clamped. Both amountCalculations branches call it only after the bounds check, which
     * keeps the discount at or below the total.
     */
    private fun calculateAmount(totalPrice: Double, discountAmount: Double): Double {
        return totalPrice - discountAmount
    }
}
