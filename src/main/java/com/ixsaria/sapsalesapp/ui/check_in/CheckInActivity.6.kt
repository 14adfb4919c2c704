package com.ixsaria.sapsalesapp.ui.check_in

import android.app.DatePickerDialog
import android.graphics.Color
import android.text.InputFilter
import android.text.InputType
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.widget.Spinner
import androidx.cardview.widget.CardView
import com.otaliastudios.cameraview.CameraView
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.databinding.DialogAddAccountBinding
import com.ixsaria.sapsalesapp.ui.account_tab.check_in.CheckInModel
import com.ixsaria.sapsalesapp.ui.addOpportunity.DropdownAdapter
import com.ixsaria.sapsalesapp.ui.base_activity.BaseActivity
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.account.AccountModel
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.account.GenericFieldListDto
import com.ixsaria.utility.DropdownBottomSheet
import com.ixsaria.utility.LocationDetail
import com.ixsaria.utility.Utility
import java.util.Calendar

/**
 * Check-in screen: camera-popup lifecycle handling, the location callback, and the helpers
 * that configure text, number, dropdown, multi-select and calendar input fields.
 */
class CheckInActivity : BaseActivity(), View.OnClickListener, AdapterView.OnItemSelectedListener,
    OpportunityAddedListener, LocationDetail, BottomSheetDismissListener, CheckInNavigator {

    var bindingPopup: DialogAddAccountBinding? = null
    private lateinit var model: AccountModel
    lateinit var viewModel: CheckInViewModel

    override fun onResume() {
        super.onResume()
        // Restart the camera preview of the open popup
        if (bindingPopup != null) {
            bindingPopup!!.layCameraView.findViewById<CameraView>(R.id.camera).close()
            bindingPopup!!.layCameraView.findViewById<CameraView>(R.id.camera).open()
        }
    }

    /**
     * A fix where either coordinate is exactly 0.0 counts as missing, so the stored location
     * fields are left as they were. The check-in is still submitted afterwards in every case.
     */
    override fun location(latitude: Double, longitude: Double) {
        if (latitude != 0.0 && longitude != 0.0) {
            val model: CheckInModel = viewModel.model
            model.checkInLatitudes = latitude.toString()
            model.checkInLongitudes = longitude.toString()
            // The address is stored only when one is resolved. A null result keeps any earlier
            // check-in location.
            val address = Utility.getAddressFromLatLong(this@CheckInActivity, latitude, longitude)
            address?.let { model.checkInLocation = it }
        }
        addCheckIn(viewModel.model)
    }

    private fun showTextField(editText: EditText, cardView: CardView, isEnabled: Boolean) {
        editText!!.visibility = View.VISIBLE
        cardView!!.visibility = View.GONE
        editText!!.inputType = InputType.TYPE_CLASS_TEXT
        editText!!.hint = "Please Enter (Max 100 chars)";
        // The filter is added to the ones already on the field instead of replacing them. The 100
        // matches the hint text.
        editText!!.filters = editText!!.filters + InputFilter.LengthFilter(100)
        editText!!.isSingleLine = false
        if (isEnabled) {
            editText!!.background = resources.getDrawable(R.drawable.edit_text_bg, null)
            editText!!.isClickable = true
            editText!!.isFocusableInTouchMode = true
        } else {
            editText!!.background = resources.getDrawable(R.drawable.edit_text_disabled_bg, null)
            editText!!.isClickable = false
            editText!!.isFocusableInTouchMode = false
        }
    }

    private fun showNumberField(editText: EditText, cardView: CardView, isEnabled: Boolean) {
        editText!!.visibility = View.VISIBLE
        cardView!!.visibility = View.GONE
        // The decimal and signed flags let the keyboard accept input like "-12.5". The sign and
        // point both count toward the 20-character limit.
        editText!!.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED
        editText!!.hint = "Please Enter (Max 20 chars)"
        editText!!.filters = editText!!.filters + InputFilter.LengthFilter(20)
        if (isEnabled) {
            editText!!.background = resources.getDrawable(R.drawable.edit_text_bg, null)
            editText!!.isClickable = true
            editText!!.isFocusableInTouchMode = true
        } else {
            editText!!.background = resources.getDrawable(R.drawable.edit_text_disabled_bg, null)
            editText!!.isClickable = false
            editText!!.isFocusableInTouchMode = false
        }
    }

    private fun showDropdown(spinner: Spinner, editText: EditText, cardView: CardView, list: ArrayList<GenericFieldListDto>?, isEnabled: Boolean) {
        // A null list leaves the field's visibility and spinner untouched.
        list?.let {
            editText!!.visibility = View.GONE
            cardView!!.visibility = View.VISIBLE
            val dropdownAdapter = DropdownAdapter()
            dropdownAdapter.setItems(it)
            spinner.adapter = dropdownAdapter
            spinner.isEnabled = isEnabled
            // A disabled spinner and its card are tinted grey so they look like the disabled text
            // fields.
            if (!isEnabled) {
                cardView?.setCardBackgroundColor(Color.parseColor("#D4D4D4"))
                spinner.setBackgroundColor(Color.parseColor("#D4D4D4"))
            } else {
                cardView?.setCardBackgroundColor(Color.WHITE)
                spinner.setBackgroundColor(Color.WHITE)
            }
        }
    }

    private fun showMultiSelectionDropdown(list: ArrayList<GenericFieldListDto>?, type : String) {
        // Nothing is shown for a null list. The type is passed on so the sheet can tell which
        // field it is filling.
        list?.let {
            val bottomSheet = DropdownBottomSheet(this, type)
            bottomSheet.setItems(it)
            bottomSheet.show(supportFragmentManager, "Multi Select Dropdown")
        }
    }

    private fun showCalender(editText: EditText, cardView: CardView, isEnabled: Boolean) {
        editText!!.visibility = View.VISIBLE
        cardView!!.visibility = View.GONE
        // TYPE_NULL keeps the soft keyboard closed, so text can only come from the date picker.
        editText!!.inputType = InputType.TYPE_NULL
        editText!!.isClickable = true
        editText!!.isFocusableInTouchMode = true
        editText!!.hint = "Select Date"
        if (isEnabled) {
            editText!!.background = resources.getDrawable(R.drawable.edit_text_bg, null)
            editText!!.isClickable = true
            editText!!.isFocusableInTouchMode = true
            editText!!.isFocusable = true
        } else {
            editText!!.background = resources.getDrawable(R.drawable.edit_text_disabled_bg, null)
            editText!!.isClickable = false
            editText!!.isFocusableInTouchMode = false
            editText!!.isFocusable = false
        }
        editText!!.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                // Pick a date when the field gains focus
                if (hasFocus) {
                    // The picker opens on today's date.
                    val calendar = Calendar.getInstance()
                    // DatePickerDialog months are zero-based, so month index 0 on day 5 is written
                    // as "5/1/<year>".
                    DatePickerDialog(
                        this@CheckInActivity,
                        { _, year, month, dayOfMonth ->
                            editText.setText("$dayOfMonth/${month + 1}/$year")
                        },
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH)
                    ).show()
                }
            }
        }
    }
}
