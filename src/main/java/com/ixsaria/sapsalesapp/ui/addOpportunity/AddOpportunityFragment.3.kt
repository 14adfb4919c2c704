package com.ixsaria.sapsalesapp.ui.addOpportunity

import android.app.DatePickerDialog
import android.content.Context
import android.graphics.Color
import android.text.InputFilter
import android.text.InputType
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.Spinner
import androidx.cardview.widget.CardView
import androidx.fragment.app.DialogFragment
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.databinding.BottomSheetAddOpportunityBinding
import com.ixsaria.sapsalesapp.interfaces.OnAddContactSaveClick
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardInput
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardOutput
import com.ixsaria.sapsalesapp.ui.check_in.BottomSheetDismissListener
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.account.AccountContactPersonModel
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.account.AccountOwnerDto
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.account.GenericFieldListDto
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.OpportunityModel
import com.ixsaria.utility.DialogUtility
import com.ixsaria.utility.DropdownBottomSheet
import com.ixsaria.utility.Utility
import com.ixsaria.utility.Validation
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class AddOpportunityFragment : DialogFragment(), View.OnClickListener,
    DatePickerDialog.OnDateSetListener, RadioGroup.OnCheckedChangeListener,
    AdapterView.OnItemSelectedListener, OnAddContactSaveClick,BottomSheetDismissListener,BranchDismissListener{
    private lateinit var dialogUtils: DialogUtility
    private lateinit var binding: BottomSheetAddOpportunityBinding
    private lateinit var viewModel: OpportunityViewModel
    private var accountList = ArrayList<AccountContactPersonModel>();
    private var ownerList = ArrayList<AccountOwnerDto>();
    private var reasonList = ArrayList<ReasonMasterDto>();
    private lateinit var apiInputModel: OpportunityModel;

    /**
     * Spinner item listener method
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (parent?.id) {
            R.id.sp_contact_person -> {
                // The spinner position indexes accountList directly, so the adapter must list
                // contacts in the same order as accountList.
                apiInputModel.contactPersonName = accountList.get(position).contactPersonName;
                apiInputModel.contactPersonNameGuid =
                    accountList.get(position).contactPersonNameGuid;
                apiInputModel.contactPersonType = accountList.get(position).accountType

            }
            R.id.sp_reasons -> {
                // The reason is written to both the view model and the request model, so both stay
                // in step.
                viewModel.model.opportunityReasonGuid = reasonList.get(position).reasonMasterGuid;
                apiInputModel.opportunityReasonGuid = reasonList.get(position).reasonMasterGuid;
            }

            R.id.sp_owner -> {

                // Every owner that was selected, or has rowStatus 2, is unselected and gathered
                // here. selected!! throws if any owner has a null flag.
                val unSelected = ArrayList<AccountOwnerDto>()
                ownerList.forEach {
                    if (it.selected!! || it.rowStatus == 2) {
                        it.selected = false
                        unSelected?.add(it)

                    }
                }


                var selectedOwner = ArrayList<AccountOwnerDto>()

                ownerList.forEach {
                    if (it.selected!!) {
                        selectedOwner.add(it)
                    }
                }
                apiInputModel.listAccountOwner?.clear()

                apiInputModel.listAccountOwner = ArrayList<AccountOwnerDto>();

                apiInputModel.listAccountOwner?.addAll(unSelected)

                apiInputModel.listAccountOwner?.clear();

               ownerList.get(position)?.selected = true;

                unSelected?.add(ownerList.get(position))

                // The owner list ends up holding the owners unselected above plus the one just
                // picked, which is the only entry with selected = true.
                apiInputModel.listAccountOwner?.addAll(unSelected);

            }
            R.id.sp_status_reasons -> {
                // This spinner is also read through reasonList, so its adapter must show the same
                // reasons in the same order.
                viewModel.model.lostOppReasonGuid = reasonList.get(position).reasonMasterGuid;
                apiInputModel.lostOppReasonGuid = reasonList.get(position).reasonMasterGuid
            }

        }
    }

    /**
     * coverting date like "YYYY-MM-DD" to "DD-MM-YYYY" format
     */
    fun changeDateFormat(date: String): String {
        val inputSDF = SimpleDateFormat("yyyy-MM-dd")
        // Throws ParseException unless the text starts as yyyy-MM-dd, so a day-first string cannot
        // be passed in.
        val date = inputSDF.parse(date) as Date

        val requiredSDF = SimpleDateFormat("dd-MM-yyyy")

        return requiredSDF.format(date)
    }

    /**
     * Trace contact person
     */
    private fun <T> getContactPersonIndexByName(contactPersonName: String, list: List<T>): Int {

        // Returns the first exact name match. It falls back to 0, so "not found" looks the same as
        // a match at index 0. The cast throws if the list does not hold contact persons.
        list.forEachIndexed { index, any ->
            if ((any as AccountContactPersonModel).contactPersonName == contactPersonName)
                return index;
        };
        return 0;
    }

    /**
     * Finds the index of the selected item in the list for the given type, or 0 if none matches.
     */
    fun <T> getIndexById(type: String, selectedId: String, list: List<T>): Int {
        // The type must match one of these strings exactly, including case. Any other value
        // returns 0. The "Generic Field" branch ignores selectedId and returns the first item
        // flagged selected.
        if (type == "contact person") {
            list.forEachIndexed { index, any ->
                if ((any as AccountContactPersonModel).contactPersonNameGuid.equals(
                        selectedId
                    )
                ) {
                    return index;
                }
            }
        } else if (type == "reason") {
            list.forEachIndexed { index, any ->
                if ((any as ReasonMasterDto).reasonMasterGuid.equals(selectedId)) {
                    return index;
                }
            }
        } else if (type == "owner") {
            list.forEachIndexed { index, any ->
                if ((any as AccountOwnerDto).salesEmployeeGuid.equals(selectedId)) {
                    return index;
                }
            }
        } else if (type == "Generic Field") {
            list.forEachIndexed { index, any ->
                if ((any as GenericFieldListDto).selected) {
                    return index;
                }
            }
        }
        return 0;
    }

    /**
     * Adding new contact person from contact popup
     */
    private fun addContactPerson(model: AccountContactPersonModel) {
        if (Utility.isInternetAvailable(activity!!)) {
            dialogUtils.showProgressDialog(activity!!)
            var inputModel: WrapperStandardInput<AccountContactPersonModel> =
                WrapperStandardInput(model);
            inputModel.companyGuid =
                Utility.getDataFromsharedPrefences(
                    activity!!,
                    activity!!.getString(R.string.pref_key_company_gui_id)
                );
            inputModel.userGuid =
                Utility.getDataFromsharedPrefences(
                    activity!!,
                    activity!!.getString(R.string.pref_key_user_gui_id)
                );

            binding.viewModel!!.callAddContactApi(inputModel)
                .observe(this) { responsePair: Pair<Boolean, WrapperStandardOutput<String>> ->
                    if (responsePair.first) {
                        // On success the contact sheet closes and the list reloads with the new
                        // name, so the new contact can be preselected.
                        addContactBottomSheet.dismiss()
                        getContactPersonList(model.contactPersonName);
                    } else {
                        dialogUtils.hideProgressDialog()
                        Utility.showToast(activity!!, responsePair.second.statusMessage)
                    }
                }
        } else {
            dialogUtils.hideProgressDialog()
            Utility.showToast(activity!!, "No Internet Available")
        }
    }

    /**
     * Validate new contact person details
     */
    private fun addContactPopupValidation(model: AccountContactPersonModel): Boolean {
        if (model.contactPersonName.isEmpty()) {
            val message = getString(R.string.enter_person_name);
            Utility.showToast(activity!!, message)
            return false
        }
        if (model.mobileNumber.isEmpty()) {
            val message = getString(R.string.enter_mobile_number);
            Utility.showToast(activity!!, message)
            return false
        }
        // Only the length is checked. Ten or more characters pass whether or not they are digits.
        if (model.mobileNumber.length < 10) {
            val message = getString(R.string.valid_mobile_formate);
            Utility.showToast(activity!!, message)

            return false
        }
        if (model.email.isEmpty()) {
            val message = getString(R.string.enter_email_address);
            Utility.showToast(activity!!, message)
            return false
        } else if (model.email.isNotEmpty() && !Validation.isValidMail(model.email)) {
            val message = getString(R.string.valid_email);
            Utility.showToast(activity!!, message)
            return false
        }
        return true
    }

    /**
     * calling add to contact api
     */
    override fun onSave(model: AccountContactPersonModel) {
        // The contact API is called only after every field passes validation. Each failure shows
        // one toast and stops at the first problem.
        if (addContactPopupValidation(model)) {
            addContactPerson(model)
        }
    }

    /**
     * Creating input field as multi-line plain text field.
     */
    fun showTextField(editText: EditText, cardView: CardView, isEnabled: Boolean) {
        editText.visibility = View.VISIBLE
        cardView.visibility = View.GONE
        editText.inputType = InputType.TYPE_CLASS_TEXT
        editText.hint = "Please Enter (Max 100 chars)"
        // The length filter is appended to the existing filters rather than replacing them, so
        // filters set earlier stay in force.
        editText.filters = editText.filters.plus(InputFilter.LengthFilter(100))
        editText.isSingleLine = false

        if (isEnabled) {
            editText.background = resources.getDrawable(R.drawable.edit_text_bg, null)
            editText.isClickable = true
            editText.isFocusableInTouchMode = true
        } else {
            editText.background = resources.getDrawable(R.drawable.edit_text_disabled_bg, null)
            editText.isClickable = false
            editText.isFocusableInTouchMode = false
        }

    }

    /**
     * Creating input field as single line number field.
     */
    fun showNumberField(editText: EditText, cardView: CardView, isEnabled: Boolean) {
        editText.visibility = View.VISIBLE
        cardView.visibility = View.GONE
        // The signed and decimal flags allow "-" and "." to be typed. Both count toward the
        // 20-character limit.
        editText.inputType =
            InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED or InputType.TYPE_NUMBER_FLAG_DECIMAL
        editText.hint = "Please Enter (Max 20 chars)"
        editText.filters = editText.filters.plus(InputFilter.LengthFilter(20))

        if (isEnabled) {
            editText.background = resources.getDrawable(R.drawable.edit_text_bg, null)
            editText.isClickable = true
            editText.isFocusableInTouchMode = true
        } else {
            editText.background = resources.getDrawable(R.drawable.edit_text_disabled_bg, null)
            editText.isClickable = false
            editText.isFocusableInTouchMode = false
        }

    }

    /**
     * Creating drop down field.
     */
    fun showDropdown(
        spinner: Spinner,
        editText: EditText,
        cardView: CardView,
        arrayList: ArrayList<GenericFieldListDto>,
        isEnabled: Boolean
    ) {

        editText.visibility = View.GONE
        cardView.visibility = View.VISIBLE

        val adapter = DropdownAdapter()
        // This unchecked cast throws nothing here, but the adapter must treat its items as
        // GenericFieldListDto.
        adapter.setItems(arrayList as ArrayList<Any>)
        spinner.adapter = adapter

        spinner.isEnabled = isEnabled
        if (!isEnabled) {
            // A grey card and spinner mark the dropdown as read-only. The spinner is also disabled
            // above.
            cardView.setCardBackgroundColor(Color.parseColor("#D4D4D4"))
            spinner.setBackgroundColor(Color.parseColor("#D4D4D4"))
        } else {
            cardView.setCardBackgroundColor(Color.WHITE)
            spinner.setBackgroundColor(Color.WHITE)
        }
    }

    /**
     * Multi select dropdown.
     */
    fun showMultiSelectionDropdown(arrayList: ArrayList<GenericFieldListDto>, type: String) {
        val dropdownBottomSheet = DropdownBottomSheet(this, type)
        dropdownBottomSheet.setItems(arrayList as ArrayList<Any>)
        dropdownBottomSheet.show(childFragmentManager, "Multi Select Dropdown")
    }

    /**
     * Adding calender in input field.
     */
    fun showCalender(editText: EditText, cardView: CardView, isEnabled: Boolean) {
        editText.visibility = View.VISIBLE
        cardView.visibility = View.GONE
        // TYPE_NULL keeps the soft keyboard away, so the date comes only from the picker. The
        // field stays focusable so the focus listener can open it. The disabled branch below turns
        // that off, and then the picker never opens.
        editText.inputType = InputType.TYPE_NULL
        editText.isClickable = true
        editText.isFocusableInTouchMode = true
        editText.hint = "Select Date"
        if (isEnabled) {
            editText.background = resources.getDrawable(R.drawable.edit_text_bg, null)
            editText.isClickable = true
            editText.isFocusableInTouchMode = true
        } else {
            editText.background = resources.getDrawable(R.drawable.edit_text_disabled_bg, null)
            editText.isClickable = false
            editText.isFocusableInTouchMode = false
        }
        editText.onFocusChangeListener = object : View.OnFocusChangeListener {
            /**
             * Shows a date picker on focus and hides the keyboard when focus is lost.
             */
            override fun onFocusChange(view: View?, hasFocus: Boolean) {
                if (hasFocus) {
                    val cal: Calendar = Calendar.getInstance()
                    val year: Int = cal.get(Calendar.YEAR)
                    val month: Int = cal.get(Calendar.MONTH)
                    val day: Int = cal.get(Calendar.DAY_OF_MONTH)
                    val datePickerDialog = DatePickerDialog(
                        activity!!,
                        { _, selectedYear, selectedMonth, selectedDay ->
                            var monthOfYear: String
                            var dayOfMOnth: String
                            // The picker reports months from 0, so one is added first. Month and
                            // day are padded to two digits, so month index 0 becomes "01" and day
                            // 7 becomes "07". The text is written as dd-MM-yyyy, the same shape
                            // read back from the close date below.
                            if (selectedMonth + 1 < 10) {
                                monthOfYear = "0" + ((selectedMonth + 1))
                            } else {
                                monthOfYear = (selectedMonth + 1).toString()
                            }
                            if (selectedDay < 10) {
                                dayOfMOnth = "0" + selectedDay
                            } else {
                                dayOfMOnth = selectedDay.toString()
                            }
                            editText.setText((dayOfMOnth + "-" + (monthOfYear) + "-" + selectedYear))
                        },
                        year, month, day
                    )
                    // No day after today can be picked.
                    datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
                    // The close date is read back as dd-MM-yyyy, so index 0 is the day, 1 the
                    // month and 2 the year. One is subtracted because the picker counts months
                    // from 0, so a stored month "03" opens on month index 2. A close date in any
                    // other shape makes toInt or the index lookup throw.
                    if (!binding.viewModel!!.model.closedate.isEmpty()) {
                        // close date is stored as dd-MM-yyyy
                        val calendar = binding.viewModel!!.model.closedate.split("-")
                        var year = calendar[2]
                        var month = calendar[1]
                        var day = calendar[0]
                        datePickerDialog?.updateDate(year.toInt(), (month.toInt() - 1), day.toInt())
                    }
                    datePickerDialog.show()
                } else {
                    val v: View? = activity!!.currentFocus
                    // If nothing has focus there is no window token to hide the keyboard from.
                    if (v == null) return
                    val imm: InputMethodManager =
                        activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(v.windowToken, 0)
                }
            }
        }
    }

}
