/*
 * Fills the add-opportunity screen from one server response delivered through LiveData. The
 * fragment passed in holds all the state touched here: the view model whose model is replaced by
 * the response, the reason, contact and owner lists behind the spinners, the data-binding object,
 * and apiInputModel, which receives the generic-field settings. On success the observer rebuilds
 * the three lists with a prompt entry at index 0, attaches adapters, restores saved selections and
 * rebinds the layout; on failure it shows the status message. It then walks up to ten optional
 * generic fields, A to J, and builds each one's widget from its declared type.
 */
package com.ixsaria.sapsalesapp.ui.addOpportunity

import android.graphics.Color
import android.view.View
import androidx.lifecycle.Observer
import com.ixsaria.sapsalesapp.model.EnumConstants
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardOutput
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.account.AccountContactPersonModel
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.account.AccountOwnerDto
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.account.GenericFieldListDto
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.OpportunityModel
import com.ixsaria.utility.Utility
import kotlin.jvm.internal.Ref

/**
 * Keeps only a reference to the fragment and reads and writes the fragment's members directly, so
 * the binding, the view model and the lists must already exist when a value arrives. In the
 * observed pair, the first element is the success flag and the second is the wrapped response: its
 * data is read on success and its statusMessage is shown on failure.
 */
internal class OpportunityUiInfoObserver(private val outer: AddOpportunityFragment) : Observer<Pair<Boolean, WrapperStandardOutput<OpportunityModel>>> {
    /**
     * Runs once per LiveData emission, in two parts that run in sequence: handling of the
     * response, then the generic-field pass over viewModel.model. The second part sits outside the
     * success check, so it also runs after a failure, against whatever model the view model held
     * before this emission.
     */
    override fun onChanged(result: Pair<Boolean, WrapperStandardOutput<OpportunityModel>>) {

        // Runs first and unconditionally, so the progress dialog closes on success, on a false
        // flag, and when the flag is true but data is null.
        outer.dialogUtils.hideProgressDialog()

        // A true flag with null data passes this check but fails the next one, so neither the
        // lists nor the toast are touched; only the generic-field pass still runs.
        if (result.first) {
            val response = result.second
            if (response.data != null) {
                //success
                outer.viewModel.model = response.data!!
                // accountType and accountName are not read from the response; they come from
                // fields held on the fragment and are written onto the new model so the bound
                // layout keeps showing them.
                outer.viewModel.model.accountType = outer.accountType
                outer.viewModel.model.accountName = outer.accountName
                // When dateForServer is null the let block is skipped and expDate keeps the
                // response's own value. Otherwise changeDateFormat turns the server string into
                // the value stored in expDate.
                outer.viewModel.model.dateForServer?.let {
                    outer.viewModel.model.expDate = outer.changeDateFormat(
                        it
                    )
                }
                // Taken from the non-null response data, so the server reasons are ready to append
                // after the placeholder below.
                val reasons = response.data!!.listOfReasonMaster


                // reasonList is cleared and rebuilt on every successful emission, so it never
                // builds up entries from earlier responses.
                outer.reasonList.clear()
                // Index 0 of both reason spinners is a prompt entry with a null guid. With three
                // server reasons the list holds four entries, and the first server reason sits at
                // spinner index 1; any index taken from this list already includes that offset.
                val title = ReasonMasterDto()
                title.reasonDescription = "Select a reason from the list"
                title.reasonMasterGuid = null
                outer.reasonList.add(title)
                outer.reasonList.addAll(reasons)

                // One adapter instance serves both reason spinners. Both show the same reasonList,
                // so an index computed from reasonList is valid for either spinner.
                val reasonAdapter = ReasonDropdownAdapter()
                reasonAdapter.setItems(outer.reasonList)

                outer.binding.spReasons.setAdapter(reasonAdapter)
                outer.binding.spStatusReasons.setAdapter(reasonAdapter)

                // Runs only when the response carries a contact list. If that list is null,
                // accountList keeps its previous contents, and the contact adapter below is still
                // built from them.
                response.data?.listOfAccountContact?.let { listOfAccountContact ->
                    outer.accountList.clear()
                    // Same layout as the reasons: a prompt entry with a null guid at index 0, then
                    // the server contacts from index 1 onward.
                    val title = AccountContactPersonModel()
                    title.contactPersonName = "Select contact person from the list"
                    title.contactPersonNameGuid = null
                    outer.accountList.add(title)
                    outer.accountList.addAll(listOfAccountContact)
                }
                // When listAccountOwner is null, ownerList is neither cleared nor refilled, so the
                // owner spinner below shows the earlier list.
                response.data?.listAccountOwner?.let { list ->

                    outer.ownerList.clear()
                    val title = AccountOwnerDto()
                    title.salesEmployeeName = "Select opportunity owner from the list"
                    title.salesEmployeeGuid = null
                    outer.ownerList.add(title)
                    outer.ownerList.addAll(list)
                }

                // DropdownAdapter takes ArrayList<Any>. ownerList is cast to that type rather than
                // copied, so the adapter is handed the fragment's own list object.
                val myAdapter = DropdownAdapter()
                myAdapter.setItems(outer.ownerList as ArrayList<Any>)
                outer.binding.spOwner.setAdapter(myAdapter)
                // Each owner whose selected flag is true gets setSelection in list order, so when
                // several are flagged the last one wins. The flag is unwrapped with !!, so every
                // entry in ownerList, including the prompt entry added above, must carry a
                // non-null selected value.
                outer.ownerList.forEachIndexed { index, contactPersonModel ->
                    if (contactPersonModel.selected!!)
                        outer.binding.spOwner.setSelection(index)
                }

                // The contact adapter is attached before the contact selection below, so
                // setSelection has the adapter's items to index into.
                val accountContactPersonAdapter = ContactPersonDropdownAdapter()
                accountContactPersonAdapter.setItems(outer.accountList)
                outer.binding.spContactPerson.setAdapter(accountContactPersonAdapter)

                // When the response names a contact guid, getIndexById looks it up in accountList,
                // with a label string as its first argument. The returned index already counts the
                // prompt entry at position 0.
                response.data?.contactPersonNameGuid?.let {
                    val accountPos =
                        outer.getIndexById(
                            "contact person",
                            response.data?.contactPersonNameGuid!!,
                            outer.accountList
                        )
                    outer.binding.spContactPerson.setSelection(accountPos)
                }
                // The let checks the guid on viewModel.model but the lookup reads it from
                // response.data. After the assignment above these are the same object, so the !!
                // on the response value matches the non-null check.
                outer.viewModel.model.opportunityReasonGuid?.let {
                    val pos = outer.getIndexById(
                        "reason",
                        response.data?.opportunityReasonGuid!!,
                        outer.reasonList
                    )
                    outer.binding.spReasons.setSelection(pos)
                }

                // Same lookup for the lost-opportunity reason, applied to spStatusReasons, which
                // shares reasonList and the adapter with spReasons.
                outer.viewModel.model.lostOppReasonGuid?.let {
                    val pos = outer.getIndexById(
                        "reason",
                        response.data?.lostOppReasonGuid!!,
                        outer.reasonList
                    )
                    outer.binding.spStatusReasons.setSelection(pos)
                }
                // The status-reason card is shown only when the integer status equals the Lost
                // enum value. Any other status, null included, sets it to GONE, so the card takes
                // no layout space.
                if (outer.viewModel.model.opportunityIntStatus == EnumConstants.Companion.ClosureStatusEnum.Lost.value) {
                    outer.binding.cvStatusReason.visibility = View.VISIBLE
                } else {
                    outer.binding.cvStatusReason.visibility = View.GONE
                }

                // Receives the full response data. At this point it is the same object as
                // viewModel.model, including the account fields copied onto it above.
                outer.setGenericLabels(response.data)

                // The model object was swapped rather than edited field by field, so invalidateAll
                // marks every binding expression dirty. executePendingBindings then applies them
                // at once instead of on the next frame, so the layout shows the new model before
                // this method returns.
                outer.binding.invalidateAll()
                outer.binding.executePendingBindings()
            }
        }else{
            // Reached only when the flag is false. activity is unwrapped with !!, so the fragment
            // must still be attached to an activity when a failure arrives.
            Utility.showToast(outer.activity!!, result.second.statusMessage)
        }

        //handle generic fields
        outer.run {
            // Field A is built only when its data exists and is active. The && skips the block
            // when the data is null, but once the data exists, fieldActivate is unwrapped with !!,
            // so it must be non-null. The same guard opens each of the ten field blocks, A through
            // J.
            if (viewModel.model.genericFieldAData != null && viewModel.model.genericFieldAData?.fieldActivate!!) {
                // Copies four settings into the request model. Each write goes through ?. on
                // apiInputModel's field A, so a null target skips the copies silently, while the
                // view model's values still drive the widget below.
                apiInputModel.genericFieldAData?.fieldMandatory =
                    viewModel.model.genericFieldAData!!.fieldMandatory
                apiInputModel.genericFieldAData?.fieldActivate =
                    viewModel.model.genericFieldAData!!.fieldActivate
                apiInputModel.genericFieldAData?.fieldEnable =
                    viewModel.model.genericFieldAData!!.fieldEnable
                apiInputModel.genericFieldAData?.fieldName =
                    viewModel.model.genericFieldAData!!.fieldName

                // Branch order matters. Text with Alphanumeric is tested first and Text with
                // Number last, so a Text field with any other data type matches no branch, and no
                // widget is set up. A field type outside the five handled cases is skipped the
                // same way.
                if(viewModel.model.genericFieldAData?.fieldType  == EnumConstants.Companion.GenericFieldTypeEnum.Text.value &&
                    viewModel.model.genericFieldAData?.fieldDataType==EnumConstants.Companion.GenericFieldDataTypeEnum.Alphanumeric.value){

                    // fieldEnable is unwrapped with !!, so an active text field must carry the
                    // enable flag. The same holds in every branch that passes fieldEnable to a
                    // setup call.
                    showTextField(binding.etFieldA, binding.cvField1, viewModel.model.genericFieldAData?.fieldEnable!!)
                    if(!viewModel.model.genericFieldAData?.genericFieldData.isNullOrEmpty())
                        // The default text is the first entry's masterDescription, and only the
                        // first entry is ever shown.
                        binding.etFieldA.setText(viewModel.model.genericFieldAData?.genericFieldData?.get(0)!!.masterDescription)

                }else if((viewModel.model.genericFieldAData?.fieldType == EnumConstants.Companion.GenericFieldTypeEnum.Dropdown.value)){

                    // A Dropdown with no options gets an empty list, so showDropdown, the index
                    // lookup and the listener all receive a non-null list. The list is written
                    // back onto the model, so later reads of field A also see it.
                    if (viewModel.model.genericFieldAData?.genericFieldData == null)
                        viewModel.model.genericFieldAData?.genericFieldData = ArrayList()

                    // spField1, etFieldA and cvField1 are field A's spinner, edit text and card.
                    // They are passed to showDropdown with the option list and the enable flag.
                    showDropdown(binding.spField1, binding.etFieldA, binding.cvField1, viewModel.model.genericFieldAData?.genericFieldData!!,viewModel.model.genericFieldAData?.fieldEnable!!)

                    // A mutable int box shared with the selection listener below. This method
                    // writes the starting index into it, and the listener holds the same box, so
                    // it can read and replace that value later, which a plain Int passed by value
                    // would not allow.
                    val previousSelectedIndex = Ref.IntRef()
                    previousSelectedIndex.element = 0
                    //set already selected position
                    if(viewModel.model.genericFieldAData?.genericFieldData!=null) {
                        // getIndexById finds the index of the already chosen option in the list.
                        // That index is stored in the shared box and applied to the spinner, so
                        // the listener starts with the position the spinner was set to.
                        val index =
                            getIndexById(
                                "Generic Field",
                                "",
                                viewModel.model.genericFieldAData?.genericFieldData!!
                            )
                        previousSelectedIndex.element = index
                        binding.spField1.setSelection(index)
                    }
                    // Attached after setSelection, once the initial position is in place. The
                    // listener receives the fragment, field A's data object and the shared index
                    // box.
                    binding.spField1.onItemSelectedListener = FieldASelectionListener(outer, viewModel.model.genericFieldAData!!, previousSelectedIndex)

                }else if((viewModel.model.genericFieldAData?.fieldType == EnumConstants.Companion.GenericFieldTypeEnum.MultiDropDown.value)){

                    // MultiDropDown replaces the edit text with a tappable card. etFieldA leaves
                    // the layout through GONE, and cvSelect1 becomes visible.
                    binding.etFieldA.visibility = View.GONE
                    binding.cvSelect1.visibility = View.VISIBLE

                    //if field is enable
                    if (viewModel.model.genericFieldAData?.fieldEnable!!){
                        // Enabled state: a white card, with both the card and its text view
                        // clickable, focusable and enabled, and the text view also activated.
                        binding.cvSelect1!!.setCardBackgroundColor(Color.WHITE)
                        binding.tvSelect1.isClickable = true
                        binding.tvSelect1.isFocusableInTouchMode = true
                        binding.tvSelect1.isFocusable = true

                        binding.cvSelect1.isClickable = true
                        binding.cvSelect1.isFocusable = true
                        binding.cvSelect1.isFocusableInTouchMode = true
                        binding.cvSelect1.isEnabled = true

                        binding.tvSelect1.isEnabled = true
                        binding.tvSelect1.isActivated = true
                    }else{
                        // The disabled state mirrors the enabled branch with every flag false and
                        // the card painted in the fixed disabled colour, so taps on either view do
                        // nothing.
                        binding.cvSelect1!!.setCardBackgroundColor(Color.parseColor("#D4D4D4"))
                        binding.tvSelect1.isClickable = false
                        binding.tvSelect1.isFocusableInTouchMode = false
                        binding.tvSelect1.isFocusable = false

                        binding.cvSelect1.isClickable = false
                        binding.cvSelect1.isFocusable = false
                        binding.cvSelect1.isFocusableInTouchMode = false
                        binding.cvSelect1.isEnabled = false

                        binding.tvSelect1.isEnabled = false
                        binding.tvSelect1.isActivated = false
                    }

                    // For field A the click listener is attached whether or not the option list
                    // exists. For fields B to J it is attached inside the null check that follows,
                    // so those fields get no listener when their options are null.
                    binding.tvSelect1.setOnClickListener(FieldDropdownListener1(outer,viewModel.model.genericFieldAData!!))

                    //set data
                    if(viewModel.model.genericFieldAData?.genericFieldData!=null) {

                        // Collects only the entries whose selected flag is true, keeping list
                        // order, so selectedList[0] is the first selected option in server order.
                        val selectedList = ArrayList<GenericFieldListDto>()
                        for (dto in viewModel.model.genericFieldAData!!.genericFieldData!!){
                            if (dto.selected)
                                selectedList.add(dto)
                        }

                        // One selection shows its own description. With three selections the text
                        // becomes the first description followed by " +2 more", because size-1 is
                        // 2. With no selection neither branch runs, and tvSelect1 keeps its
                        // current text.
                        if(selectedList.size==1){
                            binding.tvSelect1.text = selectedList[0].masterDescription
                        }
                        if(selectedList.size>1){
                            binding.tvSelect1.text = selectedList[0].masterDescription +" +"+(selectedList.size-1)+" more"
                        }
                        // The request model receives only the selected entries, while the view
                        // model keeps the full option list with its flags. From here on the two
                        // are separate list objects.
                        apiInputModel.genericFieldAData?.genericFieldData = selectedList

                    }

                }else if((viewModel.model.genericFieldAData?.fieldType == EnumConstants.Companion.GenericFieldTypeEnum.Calender.value)){

                    // The calendar widget is set up first and the default date is written after
                    // it. When the option list is empty, no default is written.
                    showCalender(binding.etFieldA, binding.cvField1,viewModel.model.genericFieldAData?.fieldEnable!!)

                    //handle default value set
                    if(!viewModel.model.genericFieldAData?.genericFieldData.isNullOrEmpty())
                        // The calendar default is the first entry's masterDescription run through
                        // formatServerDate. masterDescription is unwrapped with !!, so a present
                        // first entry must carry a date string.
                        binding.etFieldA.setText(Utility.Companion.formatServerDate(viewModel.model.genericFieldAData?.genericFieldData?.get(0)!!.masterDescription!!))

                }else if((viewModel.model.genericFieldAData?.fieldType == EnumConstants.Companion.GenericFieldTypeEnum.Text.value &&
                            viewModel.model.genericFieldAData?.fieldDataType == EnumConstants.Companion.GenericFieldDataTypeEnum.Number.value)) {

                    // A Number field uses the same etFieldA and cvField1 as the alphanumeric text
                    // case; only the setup call differs.
                    showNumberField(binding.etFieldA, binding.cvField1, viewModel.model.genericFieldAData?.fieldEnable!!)

                    //handle default value set
                    if (!viewModel.model.genericFieldAData?.genericFieldData.isNullOrEmpty())
                        // get(0) cannot fail because the list was checked with isNullOrEmpty just
                        // above.
                        binding.etFieldA.setText(viewModel.model.genericFieldAData?.genericFieldData?.get(0)!!.masterDescription)


                }
            }

            // Field B repeats field A's structure with its own views: etFieldB, spField2,
            // cvField2, cvSelect2 and tvSelect2. Null data skips the whole block, and non-null
            // data must carry fieldActivate.
            if (viewModel.model.genericFieldBData != null && viewModel.model.genericFieldBData?.fieldActivate!!) {

                // Copies B's settings into apiInputModel. A null genericFieldBData on the request
                // model turns each of these writes into a no-op.
                apiInputModel.genericFieldBData?.fieldMandatory =
                    viewModel.model.genericFieldBData!!.fieldMandatory
                apiInputModel.genericFieldBData?.fieldActivate =
                    viewModel.model.genericFieldBData!!.fieldActivate
                apiInputModel.genericFieldBData?.fieldEnable =
                    viewModel.model.genericFieldBData!!.fieldEnable
                apiInputModel.genericFieldBData?.fieldName =
                    viewModel.model.genericFieldBData!!.fieldName


                // Same branch order as field A: Text with Alphanumeric, then Dropdown,
                // MultiDropDown and Calender, with Text and Number last.
                if(viewModel.model.genericFieldBData?.fieldType  == EnumConstants.Companion.GenericFieldTypeEnum.Text.value &&
                    viewModel.model.genericFieldBData?.fieldDataType==EnumConstants.Companion.GenericFieldDataTypeEnum.Alphanumeric.value) {

                    showTextField(binding.etFieldB, binding.cvField2, viewModel.model.genericFieldBData?.fieldEnable!!)

                    //handle default value set
                    if (!viewModel.model.genericFieldBData?.genericFieldData.isNullOrEmpty())
                        // The first entry's masterDescription is passed to setText as is, so a
                        // null description leaves the field empty.
                        binding.etFieldB.setText(viewModel.model.genericFieldBData?.genericFieldData?.get(0)!!.masterDescription)


                }else if((viewModel.model.genericFieldBData?.fieldType == EnumConstants.Companion.GenericFieldTypeEnum.Dropdown.value)){

                    // After this replacement, field B on the model holds an empty list even though
                    // the server sent none, so later code sees an empty list rather than null.
                    if (viewModel.model.genericFieldBData?.genericFieldData == null)
                        viewModel.model.genericFieldBData?.genericFieldData = ArrayList()

                    showDropdown(binding.spField2, binding.etFieldB, binding.cvField2, viewModel.model.genericFieldBData?.genericFieldData!!, viewModel.model.genericFieldBData?.fieldEnable!!)

                    // A new box for each field, so field B's listener tracks its own previous
                    // index, separate from field A's.
                    val previousSelectedIndex = Ref.IntRef()
                    previousSelectedIndex.element = 0
                    //set already selected position
                    if(viewModel.model.genericFieldBData?.genericFieldData!=null) {
                        val index =
                            getIndexById(
                                "Generic Field",
                                "",
                                viewModel.model.genericFieldBData?.genericFieldData!!
                            )
                        previousSelectedIndex.element = index
                        binding.spField2.setSelection(index)
                    }
                    // FieldBSelectionListener shares previousSelectedIndex with this method. The
                    // box starts at the index applied to spField2 just above.
                    binding.spField2.onItemSelectedListener = FieldBSelectionListener(outer, viewModel.model.genericFieldBData!!, previousSelectedIndex)

                }else if((viewModel.model.genericFieldBData?.fieldType == EnumConstants.Companion.GenericFieldTypeEnum.MultiDropDown.value)){

                    // etFieldB is hidden and cvSelect2 shown, so the multi-select card takes the
                    // input's place in the layout.
                    binding.etFieldB.visibility = View.GONE
                    binding.cvSelect2.visibility = View.VISIBLE

                    //if field is enable
                    if (viewModel.model.genericFieldBData?.fieldEnable!!){
                        binding.cvSelect2!!.setCardBackgroundColor(Color.WHITE)
                        binding.tvSelect2.isClickable = true
                        binding.tvSelect2.isFocusableInTouchMode = true
                        binding.tvSelect2.isFocusable = true

                        binding.cvSelect2.isClickable = true
                        binding.cvSelect2.isFocusable = true
                        binding.cvSelect2.isFocusableInTouchMode = true
                        binding.cvSelect2.isEnabled = true

                        binding.tvSelect2.isEnabled = true
                        binding.tvSelect2.isActivated = true
                    }else{
                        // Disabled state for B: the card and the text view both stop taking clicks
                        // and focus, and the card gets the disabled colour.
                        binding.cvSelect2!!.setCardBackgroundColor(Color.parseColor("#D4D4D4"))
                        binding.tvSelect2.isClickable = false
                        binding.tvSelect2.isFocusableInTouchMode = false
                        binding.tvSelect2.isFocusable = false

                        binding.cvSelect2.isClickable = false
                        binding.cvSelect2.isFocusable = false
                        binding.cvSelect2.isFocusableInTouchMode = false
                        binding.cvSelect2.isEnabled = false

                        binding.tvSelect2.isEnabled = false
                        binding.tvSelect2.isActivated = false
                    }

                    //set data
                    if(viewModel.model.genericFieldBData?.genericFieldData!=null) {

                        // Attached only when B's option list is non-null, so a field B without
                        // options shows the card but does not respond to taps.
                        binding.tvSelect2.setOnClickListener(FieldDropdownListener2(outer,viewModel.model.genericFieldBData!!))

                        // Rebuilt from the current flags each time this observer runs, so the
                        // summary and the request list follow the latest response.
                        val selectedList = ArrayList<GenericFieldListDto>()
                        for (dto in viewModel.model.genericFieldBData!!.genericFieldData!!){
                            if (dto.selected)
                                selectedList.add(dto)
                        }

                        if(selectedList.size==1){
                            binding.tvSelect2.text = selectedList[0].masterDescription
                        }
                        if(selectedList.size>1){
                            // Example: two selected entries give the first description followed by
                            // " +1 more". Because both size checks run in sequence, at most one of
                            // them writes the text.
                            binding.tvSelect2.text = selectedList[0].masterDescription +" +"+(selectedList.size-1)+" more"
                        }
                        // Overwrites any earlier selection on the request model, and writes an
                        // empty list when nothing is selected.
                        apiInputModel.genericFieldBData?.genericFieldData = selectedList

                    }

                }else if((viewModel.model.genericFieldBData?.fieldType == EnumConstants.Companion.GenericFieldTypeEnum.Calender.value)){

                    // Calendar setup for field B uses etFieldB and cvField2 with B's enable flag.
                    showCalender(binding.etFieldB, binding.cvField2,viewModel.model.genericFieldBData?.fieldEnable!!)

                    //handle default value set
                    if(!viewModel.model.genericFieldBData?.genericFieldData.isNullOrEmpty())
                        // Only the displayed text is converted by formatServerDate; the entry
                        // stored on the model keeps the server string.
                        binding.etFieldB.setText(Utility.Companion.formatServerDate(viewModel.model.genericFieldBData?.genericFieldData?.get(0)!!.masterDescription!!))


                }else if((viewModel.model.genericFieldBData?.fieldType == EnumConstants.Companion.GenericFieldTypeEnum.Text.value &&
                            viewModel.model.genericFieldBData?.fieldDataType == EnumConstants.Companion.GenericFieldDataTypeEnum.Number.value)) {

                    // Number setup for field B; its default value, if any, comes from the first
                    // entry, as in the other text cases.
                    showNumberField(binding.etFieldB, binding.cvField2, viewModel.model.genericFieldBData?.fieldEnable!!)

                    //handle default value set
                    if (!viewModel.model.genericFieldBData?.genericFieldData.isNullOrEmpty())
                        binding.etFieldB.setText(viewModel.model.genericFieldBData?.genericFieldData?.get(0)!!.masterDescription)


                }

            }

            // Field C uses etFieldC, spField3, cvField3, cvSelect3 and tvSelect3, under the same
            // null-then-fieldActivate guard as the blocks above.
            if (viewModel.model.genericFieldCData != null && viewModel.model.genericFieldCData?.fieldActivate!!) {

                // Request-model copy for C. The view model stays the source, and apiInputModel
                // only mirrors the mandatory, activate, enable and name values.
                apiInputModel.genericFieldCData?.fieldMandatory =
                    viewModel.model.genericFieldCData!!.fieldMandatory
                apiInputModel.genericFieldCData?.fieldActivate =
                    viewModel.model.genericFieldCData!!.fieldActivate
                apiInputModel.genericFieldCData?.fieldEnable =
                    viewModel.model.genericFieldCData!!.fieldEnable
                apiInputModel.genericFieldCData?.fieldName =
                    viewModel.model.genericFieldCData!!.fieldName



                // Text with Alphanumeric for C; a Text field whose data type is neither
                // Alphanumeric nor Number falls through all branches.
                if(viewModel.model.genericFieldCData?.fieldType  == EnumConstants.Companion.GenericFieldTypeEnum.Text.value &&
                    viewModel.model.genericFieldCData?.fieldDataType==EnumConstants.Companion.GenericFieldDataTypeEnum.Alphanumeric.value){

                    showTextField(binding.etFieldC, binding.cvField3, viewModel.model.genericFieldCData?.fieldEnable!!)

                    //handle default value set
                    if(!viewModel.model.genericFieldCData?.genericFieldData.isNullOrEmpty())
                        binding.etFieldC.setText(viewModel.model.genericFieldCData?.genericFieldData?.get(0)!!.masterDescription)

                }else if((viewModel.model.genericFieldCData?.fieldType == EnumConstants.Companion.GenericFieldTypeEnum.Dropdown.value)){

                    // Guarantees a non-null option list for C before it is handed to showDropdown
                    // and to the listener.
                    if (viewModel.model.genericFieldCData?.genericFieldData == null)
                        viewModel.model.genericFieldCData?.genericFieldData = ArrayList()

                    showDropdown(binding.spField3, binding.etFieldC, binding.cvField3, viewModel.model.genericFieldCData?.genericFieldData!!, viewModel.model.genericFieldCData?.fieldEnable!!)

                    // Field C's own index box. It is written once here and then left to
                    // GenericFieldCItemSelectedListener.
                    val previousSelectedIndex = Ref.IntRef()
                    previousSelectedIndex.element = 0
                    //set already selected position
                    if(viewModel.model.genericFieldCData?.genericFieldData!=null) {
                        // The chosen index is computed over C's option list and applied to
                        // spField3 before the listener is attached.
                        val index =
                            getIndexById(
                                "Generic Field",
                                "",
                                viewModel.model.genericFieldCData?.genericFieldData!!
                            )
                        previousSelectedIndex.element = index
                        binding.spField3.setSelection(index)
                    }
                    // GenericFieldCItemSelectedListener takes the same three arguments as the
                    // listeners for A and B: the fragment, the field data and the shared box.
                    binding.spField3.onItemSelectedListener = GenericFieldCItemSelectedListener(outer, viewModel.model.genericFieldCData!!, previousSelectedIndex)

                }else if((viewModel.model.genericFieldCData?.fieldType == EnumConstants.Companion.GenericFieldTypeEnum.MultiDropDown.value)){

                    // Hides etFieldC and shows cvSelect3 for a multi-select field C.
                    binding.etFieldC.visibility = View.GONE
                    binding.cvSelect3.visibility = View.VISIBLE

                    //if field is enable
                    if (viewModel.model.genericFieldCData?.fieldEnable!!){
                        // Enabled look for C: a white card with the card and tvSelect3 made
                        // clickable, focusable and enabled.
                        binding.cvSelect3!!.setCardBackgroundColor(Color.WHITE)
                        binding.tvSelect3.isClickable = true
                        binding.tvSelect3.isFocusableInTouchMode = true
                        binding.tvSelect3.isFocusable = true

                        binding.cvSelect3.isClickable = true
                        binding.cvSelect3.isFocusable = true
                        binding.cvSelect3.isFocusableInTouchMode = true
                        binding.cvSelect3.isEnabled = true

                        binding.tvSelect3.isEnabled = true
                        binding.tvSelect3.isActivated = true
                    }else{
                        // Disabled look for C, with every interaction flag cleared on both views.
                        binding.cvSelect3!!.setCardBackgroundColor(Color.parseColor("#D4D4D4"))
                        binding.tvSelect3.isClickable = false
                        binding.tvSelect3.isFocusableInTouchMode = false
                        binding.tvSelect3.isFocusable = false

                        binding.cvSelect3.isClickable = false
                        binding.cvSelect3.isFocusable = false
                        binding.cvSelect3.isFocusableInTouchMode = false
                        binding.cvSelect3.isEnabled = false

                        binding.tvSelect3.isEnabled = false
                        binding.tvSelect3.isActivated = false
                    }

                    //set data
                    if(viewModel.model.genericFieldCData?.genericFieldData!=null) {

                        // Field3ClickListener is given C's data object itself, the same instance
                        // this method reads the selected flags from.
                        binding.tvSelect3.setOnClickListener(Field3ClickListener(outer,viewModel.model.genericFieldCData!!))

                        // Keeps only the flagged entries of C, in server order.
                        val selectedList = ArrayList<GenericFieldListDto>()
                        for (dto in viewModel.model.genericFieldCData!!.genericFieldData!!){
                            if (dto.selected)
                                selectedList.add(dto)
                        }

                        if(selectedList.size==1){
                            binding.tvSelect3.text = selectedList[0].masterDescription
                        }
                        if(selectedList.size>1){
                            // Example: four selected entries give the first description followed
                            // by " +3 more".
                            binding.tvSelect3.text = selectedList[0].masterDescription +" +"+(selectedList.size-1)+" more"
                        }
                        // C's request-model list now holds only the selected entries.
                        apiInputModel.genericFieldCData?.genericFieldData = selectedList

                    }

                }else if((viewModel.model.genericFieldCData?.fieldType == EnumConstants.Companion.GenericFieldTypeEnum.Calender.value)){

                    // Calendar setup for C, with the default written after it.
                    showCalender(binding.etFieldC, binding.cvField3, viewModel.model.genericFieldCData?.fieldEnable!!)

                    //handle default value set
                    if(!viewModel.model.genericFieldCData?.genericFieldData.isNullOrEmpty())
                        // A present first entry must hold a string that formatServerDate can read,
                        // because masterDescription is unwrapped with !! first.
                        binding.etFieldC.setText(Utility.Companion.formatServerDate(viewModel.model.genericFieldCData?.genericFieldData?.get(0)!!.masterDescription!!))


                }else if((viewModel.model.genericFieldCData?.fieldType == EnumConstants.Companion.GenericFieldTypeEnum.Text.value &&
                            viewModel.model.genericFieldCData?.fieldDataType == EnumConstants.Companion.GenericFieldDataTypeEnum.Number.value)) {

                    // Number setup for field C on etFieldC and cvField3.
                    showNumberField(binding.etFieldC, binding.cvField3, viewModel.model.genericFieldCData?.fieldEnable!!)

                    //handle default value set
                    if (!viewModel.model.genericFieldCData?.genericFieldData.isNullOrEmpty())
                        binding.etFieldC.setText(viewModel.model.genericFieldCData?.genericFieldData?.get(0)!!.masterDescription)


                }
            }

            // Field D: etFieldD, spField4, cvField4, cvSelect4 and tvSelect4, under the same guard
            // as the other fields.
            if (viewModel.model.genericFieldDData != null && viewModel.model.genericFieldDData?.fieldActivate!!) {

                // Request-model copy for D; skipped write by write when apiInputModel has no field
                // D object.
                apiInputModel.genericFieldDData?.fieldMandatory =
                    viewModel.model.genericFieldDData!!.fieldMandatory
                apiInputModel.genericFieldDData?.fieldActivate =
                    viewModel.model.genericFieldDData!!.fieldActivate
                apiInputModel.genericFieldDData?.fieldEnable =
                    viewModel.model.genericFieldDData!!.fieldEnable
                apiInputModel.genericFieldDData?.fieldName =
                    viewModel.model.genericFieldDData!!.fieldName



                // D's branches follow the same order, so the Number case is reached only after the
                // other four tests fail.
                if(viewModel.model.genericFieldDData?.fieldType  == EnumConstants.Companion.GenericFieldTypeEnum.Text.value &&
                    viewModel.model.genericFieldDData?.fieldDataType==EnumConstants.Companion.GenericFieldDataTypeEnum.Alphanumeric.value){

                    showTextField(binding.etFieldD, binding.cvField4, viewModel.model.genericFieldDData?.fieldEnable!!)

                    //handle default value set
                    if(!viewModel.model.genericFieldDData?.genericFieldData.isNullOrEmpty())
                        binding.etFieldD.setText(viewModel.model.genericFieldDData?.genericFieldData?.get(0)!!.masterDescription)


                }else if((viewModel.model.genericFieldDData?.fieldType == EnumConstants.Companion.GenericFieldTypeEnum.Dropdown.value)){

                    // An empty list stands in for missing D options, so the !! in the following
                    // calls cannot fail.
                    if (viewModel.model.genericFieldDData?.genericFieldData == null)
                        viewModel.model.genericFieldDData?.genericFieldData = ArrayList()

                    // showDropdown for D receives spField4, etFieldD and cvField4 with the option
                    // list and the enable flag.
                    showDropdown(binding.spField4, binding.etFieldD, binding.cvField4, viewModel.model.genericFieldDData?.genericFieldData!!, viewModel.model.genericFieldDData?.fieldEnable!!)

                    // Field D's index box, shared only with GenericFieldDItemSelectedListener.
                    val previousSelectedIndex = Ref.IntRef()
                    previousSelectedIndex.element = 0
                    //set already selected position
                    if(viewModel.model.genericFieldDData?.genericFieldData!=null) {
                        val index =
                            getIndexById(
                                "Generic Field",
                                "",
                                viewModel.model.genericFieldDData?.genericFieldData!!
                            )
                        previousSelectedIndex.element = index
                        binding.spField4.setSelection(index)
                    }
                    // Attached after spField4 is set to the computed index, so the box and the
                    // spinner start at the same position.
                    binding.spField4.onItemSelectedListener = GenericFieldDItemSelectedListener(outer, viewModel.model.genericFieldDData!!, previousSelectedIndex)

                }else if((viewModel.model.genericFieldDData?.fieldType == EnumConstants.Companion.GenericFieldTypeEnum.MultiDropDown.value)){

                    // Multi-select D hides etFieldD and shows cvSelect4.
                    binding.etFieldD.visibility = View.GONE
                    binding.cvSelect4.visibility = View.VISIBLE

                    //if field is enable
                    if (viewModel.model.genericFieldDData?.fieldEnable!!){
                        // Enabled look for D, with the card and its text view made interactive.
                        binding.cvSelect4!!.setCardBackgroundColor(Color.WHITE)
                        binding.tvSelect4.isClickable = true
                        binding.tvSelect4.isFocusableInTouchMode = true
                        binding.tvSelect4.isFocusable = true

                        binding.cvSelect4.isClickable = true
                        binding.cvSelect4.isFocusable = true
                        binding.cvSelect4.isFocusableInTouchMode = true
                        binding.cvSelect4.isEnabled = true

                        binding.tvSelect4.isEnabled = true
                        binding.tvSelect4.isActivated = true
                    }else{
                        // Disabled look for D, with the card and tvSelect4 made non-interactive.
                        binding.cvSelect4!!.setCardBackgroundColor(Color.parseColor("#D4D4D4"))
                        binding.tvSelect4.isClickable = false
                        binding.tvSelect4.isFocusableInTouchMode = false
                        binding.tvSelect4.isFocusable = false

                        binding.cvSelect4.isClickable = false
                        binding.cvSelect4.isFocusable = false
                        binding.cvSelect4.isFocusableInTouchMode = false
                        binding.cvSelect4.isEnabled = false

                        binding.tvSelect4.isEnabled = false
                        binding.tvSelect4.isActivated = false
                    }

                    //set data
                    if(viewModel.model.genericFieldDData?.genericFieldData!=null) {

                        // D gets its click listener only inside the option-list null check.
                        binding.tvSelect4.setOnClickListener(Field4ClickListener(outer,viewModel.model.genericFieldDData!!))

                        // Collects D's flagged entries into a fresh list, so the request model
                        // never shares the view model's option list.
                        val selectedList = ArrayList<GenericFieldListDto>()
                        for (dto in viewModel.model.genericFieldDData!!.genericFieldData!!){
                            if (dto.selected)
                                selectedList.add(dto)
                        }

                        if(selectedList.size==1){
                            binding.tvSelect4.text = selectedList[0].masterDescription
                        }
                        if(selectedList.size>1){
                            // With more than one selection the label counts all but the first; two
                            // selections yield " +1 more".
                            binding.tvSelect4.text = selectedList[0].masterDescription +" +"+(selectedList.size-1)+" more"
                        }
                        // Selected entries only go to the request model for D.
                        apiInputModel.genericFieldDData?.genericFieldData = selectedList

                    }

                }else if((viewModel.model.genericFieldDData?.fieldType == EnumConstants.Companion.GenericFieldTypeEnum.Calender.value)){

                    // Calendar setup for D runs before its default date is written.
                    showCalender(binding.etFieldD, binding.cvField4, viewModel.model.genericFieldDData?.fieldEnable!!)

                    //handle default value set
                    if(!viewModel.model.genericFieldDData?.genericFieldData.isNullOrEmpty())
                        // formatServerDate converts the first entry's stored string for display in
                        // etFieldD.
                        binding.etFieldD.setText(Utility.Companion.formatServerDate(viewModel.model.genericFieldDData?.genericFieldData?.get(0)!!.masterDescription!!))


                }else if((viewModel.model.genericFieldDData?.fieldType == EnumConstants.Companion.GenericFieldTypeEnum.Text.value &&
                            viewModel.model.genericFieldDData?.fieldDataType == EnumConstants.Companion.GenericFieldDataTypeEnum.Number.value)) {

                    // Number setup for field D.
                    showNumberField(binding.etFieldD, binding.cvField4, viewModel.model.genericFieldDData?.fieldEnable!!)

                    //handle default value set
                    if (!viewModel.model.genericFieldDData?.genericFieldData.isNullOrEmpty())
                        binding.etFieldD.setText(viewModel.model.genericFieldDData?.genericFieldData?.get(0)!!.masterDescription)


                }

            }

            // Field E: etFieldE, spField5, cvField5, cvSelect5 and tvSelect5.
            if (viewModel.model.genericFieldEData != null && viewModel.model.genericFieldEData?.fieldActivate!!) {

                // Request-model copy for E, done before the widget is built so it happens whatever
                // branch matches.
                apiInputModel.genericFieldEData?.fieldMandatory =
                    viewModel.model.genericFieldEData!!.fieldMandatory
                apiInputModel.genericFieldEData?.fieldActivate =
                    viewModel.model.genericFieldEData!!.fieldActivate
                apiInputModel.genericFieldEData?.fieldEnable =
                    viewModel.model.genericFieldEData!!.fieldEnable
                apiInputModel.genericFieldEData?.fieldName =
                    viewModel.model.genericFieldEData!!.fieldName


                // E's branch selection, tested in the same order as the other fields.
                if(viewModel.model.genericFieldEData?.fieldType  == EnumConstants.Companion.GenericFieldTypeEnum.Text.value &&
                    viewModel.model.genericFieldEData?.fieldDataType==EnumConstants.Companion.GenericFieldDataTypeEnum.Alphanumeric.value){

                    showTextField(binding.etFieldE, binding.cvField5, viewModel.model.genericFieldEData?.fieldEnable!!)

                    //handle default value set
                    if(!viewModel.model.genericFieldEData?.genericFieldData.isNullOrEmpty())
                        binding.etFieldE.setText(viewModel.model.genericFieldEData?.genericFieldData?.get(0)!!.masterDescription)


                }else if((viewModel.model.genericFieldEData?.fieldType == EnumConstants.Companion.GenericFieldTypeEnum.Dropdown.value)){

                    // Non-null option list for E before showDropdown.
                    if (viewModel.model.genericFieldEData?.genericFieldData == null)
                        viewModel.model.genericFieldEData?.genericFieldData = ArrayList()

                    showDropdown(binding.spField5, binding.etFieldE, binding.cvField5, viewModel.model.genericFieldEData?.genericFieldData!!, viewModel.model.genericFieldEData?.fieldEnable!!)

                    // Field E's own index box for GenericFieldEItemSelectedListener.
                    val previousSelectedIndex = Ref.IntRef()
                    previousSelectedIndex.element = 0
                    //set already selected position
                    if(viewModel.model.genericFieldEData?.genericFieldData!=null) {
                        val index =
                            getIndexById(
                                "Generic Field",
                                "",
                                viewModel.model.genericFieldEData?.genericFieldData!!
                            )
                        previousSelectedIndex.element = index
                        binding.spField5.setSelection(index)
                    }
                    // The listener for E starts with the index just applied to spField5.
                    binding.spField5.onItemSelectedListener = GenericFieldEItemSelectedListener(outer, viewModel.model.genericFieldEData!!, previousSelectedIndex)

                }else if((viewModel.model.genericFieldEData?.fieldType == EnumConstants.Companion.GenericFieldTypeEnum.MultiDropDown.value)){

                    // Multi-select E replaces etFieldE with cvSelect5.
                    binding.etFieldE.visibility = View.GONE
                    binding.cvSelect5.visibility = View.VISIBLE

                    //if field is enable
                    if (viewModel.model.genericFieldEData?.fieldEnable!!){
                        // Enabled look for E.
                        binding.cvSelect5!!.setCardBackgroundColor(Color.WHITE)
                        binding.tvSelect5.isClickable = true
                        binding.tvSelect5.isFocusableInTouchMode = true
                        binding.tvSelect5.isFocusable = true

                        binding.cvSelect5.isClickable = true
                        binding.cvSelect5.isFocusable = true
                        binding.cvSelect5.isFocusableInTouchMode = true
                        binding.cvSelect5.isEnabled = true

                        binding.tvSelect5.isEnabled = true
                        binding.tvSelect5.isActivated = true
                    }else{
                        // Disabled look for E, with the card and tvSelect5 non-interactive.
                        binding.cvSelect5!!.setCardBackgroundColor(Color.parseColor("#D4D4D4"))
                        binding.tvSelect5.isClickable = false
                        binding.tvSelect5.isFocusableInTouchMode = false
                        binding.tvSelect5.isFocusable = false

                        binding.cvSelect5.isClickable = false
                        binding.cvSelect5.isFocusable = false
                        binding.cvSelect5.isFocusableInTouchMode = false
                        binding.cvSelect5.isEnabled = false

                        binding.tvSelect5.isEnabled = false
                        binding.tvSelect5.isActivated = false
                    }

                    //set data
                    if(viewModel.model.genericFieldEData?.genericFieldData!=null) {

                        // Field5ClickListener is attached only when E has options.
                        binding.tvSelect5.setOnClickListener(Field5ClickListener(outer,viewModel.model.genericFieldEData!!))

                        // E's selected entries, in server order; index 0 supplies the label text.
                        val selectedList = ArrayList<GenericFieldListDto>()
                        for (dto in viewModel.model.genericFieldEData!!.genericFieldData!!){
                            if (dto.selected)
                                selectedList.add(dto)
                        }

                        if(selectedList.size==1){
                            binding.tvSelect5.text = selectedList[0].masterDescription
                        }
                        if(selectedList.size>1){
                            // Example: five selected entries give the first description followed
                            // by " +4 more".
                            binding.tvSelect5.text = selectedList[0].masterDescription +" +"+(selectedList.size-1)+" more"
                        }
                        // E's request list holds only the selected entries.
                        apiInputModel.genericFieldEData?.genericFieldData = selectedList

                    }

                }else if((viewModel.model.genericFieldEData?.fieldType == EnumConstants.Companion.GenericFieldTypeEnum.Calender.value)){

                    // Calendar setup for field E.
                    showCalender(binding.etFieldE, binding.cvField5, viewModel.model.genericFieldEData?.fieldEnable!!)

                    //handle default value set
                    if(!viewModel.model.genericFieldEData?.genericFieldData.isNullOrEmpty())
                        // Default date for E, converted by formatServerDate from the first entry's
                        // string.
                        binding.etFieldE.setText(Utility.Companion.formatServerDate(viewModel.model.genericFieldEData?.genericFieldData?.get(0)!!.masterDescription!!))


                }else if((viewModel.model.genericFieldEData?.fieldType == EnumConstants.Companion.GenericFieldTypeEnum.Text.value &&
                            viewModel.model.genericFieldEData?.fieldDataType == EnumConstants.Companion.GenericFieldDataTypeEnum.Number.value)) {

                    // Number setup for field E.
                    showNumberField(binding.etFieldE, binding.cvField5, viewModel.model.genericFieldEData?.fieldEnable!!)

                    //handle default value set
                    if (!viewModel.model.genericFieldEData?.genericFieldData.isNullOrEmpty())
                        binding.etFieldE.setText(viewModel.model.genericFieldEData?.genericFieldData?.get(0)!!.masterDescription)


                }
            }

            // Field F: etFieldF, spField6, cvField6, cvSelect6 and tvSelect6.
            if (viewModel.model.genericFieldFData != null && viewModel.model.genericFieldFData?.fieldActivate!!) {

                // Request-model copy for F.
                apiInputModel.genericFieldFData?.fieldMandatory =
                    viewModel.model.genericFieldFData!!.fieldMandatory
                apiInputModel.genericFieldFData?.fieldActivate =
                    viewModel.model.genericFieldFData!!.fieldActivate
                apiInputModel.genericFieldFData?.fieldEnable =
                    viewModel.model.genericFieldFData!!.fieldEnable
                apiInputModel.genericFieldFData?.fieldName =
                    viewModel.model.genericFieldFData!!.fieldName



                // F's branch selection; an unmatched type leaves F's views as they were.
                if(viewModel.model.genericFieldFData?.fieldType  == EnumConstants.Companion.GenericFieldTypeEnum.Text.value &&
                    viewModel.model.genericFieldFData?.fieldDataType==EnumConstants.Companion.GenericFieldDataTypeEnum.Alphanumeric.value){

                    showTextField(binding.etFieldF, binding.cvField6, viewModel.model.genericFieldFData?.fieldEnable!!)

                    //handle default value set
                    if(!viewModel.model.genericFieldFData?.genericFieldData.isNullOrEmpty())
                        binding.etFieldF.setText(viewModel.model.genericFieldFData?.genericFieldData?.get(0)!!.masterDescription)


                }else if((viewModel.model.genericFieldFData?.fieldType == EnumConstants.Companion.GenericFieldTypeEnum.Dropdown.value)){

                    // Non-null option list for F.
                    if (viewModel.model.genericFieldFData?.genericFieldData == null)
                        viewModel.model.genericFieldFData?.genericFieldData = ArrayList()

                    // showDropdown for F with spField6, etFieldF and cvField6.
                    showDropdown(binding.spField6, binding.etFieldF, binding.cvField6, viewModel.model.genericFieldFData?.genericFieldData!!, viewModel.model.genericFieldFData?.fieldEnable!!)

                    // Field F's own index box.
                    val previousSelectedIndex = Ref.IntRef()
                    previousSelectedIndex.element = 0
                    //set already selected position
                    if(viewModel.model.genericFieldFData?.genericFieldData!=null) {
                        val index =
                            getIndexById(
                                "Generic Field",
                                "",
                                viewModel.model.genericFieldFData?.genericFieldData!!
                            )
                        previousSelectedIndex.element = index
                        binding.spField6.setSelection(index)
                    }
                    // GenericFieldFItemSelectedListener shares the box and starts from the index
                    // applied to spField6.
                    binding.spField6.onItemSelectedListener = GenericFieldFItemSelectedListener(outer, viewModel.model.genericFieldFData!!, previousSelectedIndex)

                }else if((viewModel.model.genericFieldFData?.fieldType == EnumConstants.Companion.GenericFieldTypeEnum.MultiDropDown.value)){

                    // Multi-select F hides etFieldF and shows cvSelect6.
                    binding.etFieldF.visibility = View.GONE
                    binding.cvSelect6.visibility = View.VISIBLE

                    //if field is enable
                    if (viewModel.model.genericFieldFData?.fieldEnable!!){
                        // Enabled look for F.
                        binding.cvSelect6!!.setCardBackgroundColor(Color.WHITE)
                        binding.tvSelect6.isClickable = true
                        binding.tvSelect6.isFocusableInTouchMode = true
                        binding.tvSelect6.isFocusable = true

                        binding.cvSelect6.isClickable = true
                        binding.cvSelect6.isFocusable = true
                        binding.cvSelect6.isFocusableInTouchMode = true
                        binding.cvSelect6.isEnabled = true

                        binding.tvSelect6.isEnabled = true
                        binding.tvSelect6.isActivated = true
                    }else{
                        // Disabled look for F.
                        binding.cvSelect6!!.setCardBackgroundColor(Color.parseColor("#D4D4D4"))
                        binding.tvSelect6.isClickable = false
                        binding.tvSelect6.isFocusableInTouchMode = false
                        binding.tvSelect6.isFocusable = false

                        binding.cvSelect6.isClickable = false
                        binding.cvSelect6.isFocusable = false
                        binding.cvSelect6.isFocusableInTouchMode = false
                        binding.cvSelect6.isEnabled = false

                        binding.tvSelect6.isEnabled = false
                        binding.tvSelect6.isActivated = false
                    }

                    //set data
                    if(viewModel.model.genericFieldFData?.genericFieldData!=null) {

                        // Field6ClickListener is attached only when F has options.
                        binding.tvSelect6.setOnClickListener(Field6ClickListener(outer,viewModel.model.genericFieldFData!!))

                        // F's flagged entries, gathered into a new list.
                        val selectedList = ArrayList<GenericFieldListDto>()
                        for (dto in viewModel.model.genericFieldFData!!.genericFieldData!!){
                            if (dto.selected)
                                selectedList.add(dto)
                        }

                        if(selectedList.size==1){
                            binding.tvSelect6.text = selectedList[0].masterDescription
                        }
                        if(selectedList.size>1){
                            // Builds the "+N more" label for F from the count of selected entries
                            // minus one.
                            binding.tvSelect6.text = selectedList[0].masterDescription +" +"+(selectedList.size-1)+" more"
                        }
                        // F's request list holds only the selected entries.
                        apiInputModel.genericFieldFData?.genericFieldData = selectedList

                    }

                }else if((viewModel.model.genericFieldFData?.fieldType == EnumConstants.Companion.GenericFieldTypeEnum.Calender.value)){

                    // Calendar setup for field F.
                    showCalender( binding.etFieldF, binding.cvField6, viewModel.model.genericFieldFData?.fieldEnable!!)


                    //handle default value set
                    if(!viewModel.model.genericFieldFData?.genericFieldData.isNullOrEmpty())
                        // Default date for F, shown in etFieldF.
                        binding.etFieldF.setText(Utility.Companion.formatServerDate(viewModel.model.genericFieldFData?.genericFieldData?.get(0)!!.masterDescription!!))


                }else if((viewModel.model.genericFieldFData?.fieldType == EnumConstants.Companion.GenericFieldTypeEnum.Text.value &&
                            viewModel.model.genericFieldFData?.fieldDataType == EnumConstants.Companion.GenericFieldDataTypeEnum.Number.value)) {

                    // Number setup for field F.
                    showNumberField(binding.etFieldF, binding.cvField6, viewModel.model.genericFieldFData?.fieldEnable!!)

                    //handle default value set
                    if (!viewModel.model.genericFieldFData?.genericFieldData.isNullOrEmpty())
                        binding.etFieldF.setText(viewModel.model.genericFieldFData?.genericFieldData?.get(0)!!.masterDescription)


                }

            }

            // Field G: etFieldG, spField7, cvField7, cvSelect7 and tvSelect7.
            if (viewModel.model.genericFieldGData != null && viewModel.model.genericFieldGData?.fieldActivate!!) {

                // Request-model copy for G.
                apiInputModel.genericFieldGData?.fieldMandatory =
                    viewModel.model.genericFieldGData!!.fieldMandatory
                apiInputModel.genericFieldGData?.fieldActivate =
                    viewModel.model.genericFieldGData!!.fieldActivate
                apiInputModel.genericFieldGData?.fieldEnable =
                    viewModel.model.genericFieldGData!!.fieldEnable
                apiInputModel.genericFieldGData?.fieldName =
                    viewModel.model.genericFieldGData!!.fieldName



                // G's branch selection, in the shared order.
                if(viewModel.model.genericFieldGData?.fieldType  == EnumConstants.Companion.GenericFieldTypeEnum.Text.value &&
                    viewModel.model.genericFieldGData?.fieldDataType==EnumConstants.Companion.GenericFieldDataTypeEnum.Alphanumeric.value){

                    showTextField(binding.etFieldG, binding.cvField7, viewModel.model.genericFieldGData?.fieldEnable!!)

                    //handle default value set
                    if(!viewModel.model.genericFieldGData?.genericFieldData.isNullOrEmpty())
                        binding.etFieldG.setText(viewModel.model.genericFieldGData?.genericFieldData?.get(0)!!.masterDescription)


                }else if((viewModel.model.genericFieldGData?.fieldType == EnumConstants.Companion.GenericFieldTypeEnum.Dropdown.value)){

                    // Non-null option list for G.
                    if (viewModel.model.genericFieldGData?.genericFieldData == null)
                        viewModel.model.genericFieldGData?.genericFieldData = ArrayList()

                    // showDropdown for G with spField7, etFieldG and cvField7.
                    showDropdown(binding.spField7, binding.etFieldG, binding.cvField7, viewModel.model.genericFieldGData?.genericFieldData!!, viewModel.model.genericFieldGData?.fieldEnable!!)

                    // Field G's own index box.
                    val previousSelectedIndex = Ref.IntRef()
                    previousSelectedIndex.element = 0
                    //set already selected position
                    if(viewModel.model.genericFieldGData?.genericFieldData!=null) {
                        val index =
                            getIndexById(
                                "Generic Field",
                                "",
                                viewModel.model.genericFieldGData?.genericFieldData!!
                            )
                        previousSelectedIndex.element = index
                        binding.spField7.setSelection(index)
                    }
                    // GenericFieldGItemSelectedListener starts from the index applied to spField7.
                    binding.spField7.onItemSelectedListener = GenericFieldGItemSelectedListener(outer, viewModel.model.genericFieldGData!!, previousSelectedIndex)

                }else if((viewModel.model.genericFieldGData?.fieldType == EnumConstants.Companion.GenericFieldTypeEnum.MultiDropDown.value)){

                    // Multi-select G hides etFieldG and shows cvSelect7.
                    binding.etFieldG.visibility = View.GONE
                    binding.cvSelect7.visibility = View.VISIBLE

                    //if field is enable
                    if (viewModel.model.genericFieldGData?.fieldEnable!!){
                        // Enabled look for G.
                        binding.cvSelect7.setCardBackgroundColor(Color.WHITE)
                        binding.tvSelect7.isClickable = true
                        binding.tvSelect7.isFocusableInTouchMode = true
                        binding.tvSelect7.isFocusable = true

                        binding.cvSelect7.isClickable = true
                        binding.cvSelect7.isFocusable = true
                        binding.cvSelect7.isFocusableInTouchMode = true
                        binding.cvSelect7.isEnabled = true

                        binding.tvSelect7.isEnabled = true
                        binding.tvSelect7.isActivated = true
                    }else{
                        // Disabled look for G.
                        binding.cvSelect7.setCardBackgroundColor(Color.parseColor("#D4D4D4"))
                        binding.tvSelect7.isClickable = false
                        binding.tvSelect7.isFocusableInTouchMode = false
                        binding.tvSelect7.isFocusable = false

                        binding.cvSelect7.isClickable = false
                        binding.cvSelect7.isFocusable = false
                        binding.cvSelect7.isFocusableInTouchMode = false
                        binding.cvSelect7.isEnabled = false

                        binding.tvSelect7.isEnabled = false
                        binding.tvSelect7.isActivated = false
                    }

                    //set data
                    if(viewModel.model.genericFieldGData?.genericFieldData!=null) {

                        // Field7ClickListener is attached only when G has options.
                        binding.tvSelect7.setOnClickListener(Field7ClickListener(outer,viewModel.model.genericFieldGData!!))

                        // G's flagged entries.
                        val selectedList = ArrayList<GenericFieldListDto>()
                        for (dto in viewModel.model.genericFieldGData!!.genericFieldData!!){
                            if (dto.selected)
                                selectedList.add(dto)
                        }

                        if(selectedList.size==1){
                            binding.tvSelect7.text = selectedList[0].masterDescription
                        }
                        if(selectedList.size>1){
                            // Example: three selected entries give the first description followed
                            // by " +2 more".
                            binding.tvSelect7.text = selectedList[0].masterDescription +" +"+(selectedList.size-1)+" more"
                        }
                        // G's request list holds only the selected entries.
                        apiInputModel.genericFieldGData?.genericFieldData = selectedList

                    }

                }else if((viewModel.model.genericFieldGData?.fieldType == EnumConstants.Companion.GenericFieldTypeEnum.Calender.value)){

                    // Calendar setup for field G.
                    showCalender(binding.etFieldG,  binding.cvField7,viewModel.model.genericFieldGData?.fieldEnable!!)


                    //handle default value set
                    if(!viewModel.model.genericFieldGData?.genericFieldData.isNullOrEmpty())
                        // Default date for G, shown in etFieldG.
                        binding.etFieldG.setText(Utility.Companion.formatServerDate(viewModel.model.genericFieldGData?.genericFieldData?.get(0)!!.masterDescription!!))


                }else if((viewModel.model.genericFieldGData?.fieldType == EnumConstants.Companion.GenericFieldTypeEnum.Text.value &&
                            viewModel.model.genericFieldGData?.fieldDataType == EnumConstants.Companion.GenericFieldDataTypeEnum.Number.value)) {

                    // Number setup for field G.
                    showNumberField(binding.etFieldG, binding.cvField7, viewModel.model.genericFieldGData?.fieldEnable!!)

                    //handle default value set
                    if (!viewModel.model.genericFieldGData?.genericFieldData.isNullOrEmpty())
                        binding.etFieldG.setText(viewModel.model.genericFieldGData?.genericFieldData?.get(0)!!.masterDescription)


                }

            }

            // Field H: etFieldH, spField8, cvField8, cvSelect8 and tvSelect8.
            if (viewModel.model.genericFieldHData != null && viewModel.model.genericFieldHData?.fieldActivate!!) {

                // Request-model copy for H.
                apiInputModel.genericFieldHData?.fieldMandatory =
                    viewModel.model.genericFieldHData!!.fieldMandatory
                apiInputModel.genericFieldHData?.fieldActivate =
                    viewModel.model.genericFieldHData!!.fieldActivate
                apiInputModel.genericFieldHData?.fieldEnable =
                    viewModel.model.genericFieldHData!!.fieldEnable
                apiInputModel.genericFieldHData?.fieldName =
                    viewModel.model.genericFieldHData!!.fieldName



                // H's branch selection.
                if(viewModel.model.genericFieldHData?.fieldType  == EnumConstants.Companion.GenericFieldTypeEnum.Text.value &&
                    viewModel.model.genericFieldHData?.fieldDataType==EnumConstants.Companion.GenericFieldDataTypeEnum.Alphanumeric.value){

                    showTextField(binding.etFieldH, binding.cvField8, viewModel.model.genericFieldHData?.fieldEnable!!)

                    //handle default value set
                    if(!viewModel.model.genericFieldHData?.genericFieldData.isNullOrEmpty())
                        binding.etFieldH.setText(viewModel.model.genericFieldHData?.genericFieldData?.get(0)!!.masterDescription)


                }else if((viewModel.model.genericFieldHData?.fieldType == EnumConstants.Companion.GenericFieldTypeEnum.Dropdown.value)){

                    // Non-null option list for H.
                    if (viewModel.model.genericFieldHData?.genericFieldData == null)
                        viewModel.model.genericFieldHData?.genericFieldData = ArrayList()

                    // showDropdown for H with spField8, etFieldH and cvField8.
                    showDropdown(binding.spField8, binding.etFieldH, binding.cvField8, viewModel.model.genericFieldHData?.genericFieldData!!, viewModel.model.genericFieldHData?.fieldEnable!!)

                    // Field H's own index box.
                    val previousSelectedIndex = Ref.IntRef()
                    previousSelectedIndex.element = 0
                    //set already selected position
                    if(viewModel.model.genericFieldHData?.genericFieldData!=null) {
                        val index =
                            getIndexById(
                                "Generic Field",
                                "",
                                viewModel.model.genericFieldHData?.genericFieldData!!
                            )
                        previousSelectedIndex.element = index
                        binding.spField8.setSelection(index)
                    }
                    // FieldHSelectionListener shares the box and starts from the index applied to
                    // spField8.
                    binding.spField8.onItemSelectedListener = FieldHSelectionListener(outer, viewModel.model.genericFieldHData!!, previousSelectedIndex)

                }else if((viewModel.model.genericFieldHData?.fieldType == EnumConstants.Companion.GenericFieldTypeEnum.MultiDropDown.value)){

                    // Multi-select H hides etFieldH and shows cvSelect8.
                    binding.etFieldH.visibility = View.GONE
                    binding.cvSelect8.visibility = View.VISIBLE

                    //if field is enable
                    if (viewModel.model.genericFieldHData?.fieldEnable!!){
                        // Enabled look for H.
                        binding.cvSelect8!!.setCardBackgroundColor(Color.WHITE)
                        binding.tvSelect8.isClickable = true
                        binding.tvSelect8.isFocusableInTouchMode = true
                        binding.tvSelect8.isFocusable = true

                        binding.cvSelect8.isClickable = true
                        binding.cvSelect8.isFocusable = true
                        binding.cvSelect8.isFocusableInTouchMode = true
                        binding.cvSelect8.isEnabled = true

                        binding.tvSelect8.isEnabled = true
                        binding.tvSelect8.isActivated = true
                    }else{
                        // Disabled look for H.
                        binding.cvSelect8!!.setCardBackgroundColor(Color.parseColor("#D4D4D4"))
                        binding.tvSelect8.isClickable = false
                        binding.tvSelect8.isFocusableInTouchMode = false
                        binding.tvSelect8.isFocusable = false

                        binding.cvSelect8.isClickable = false
                        binding.cvSelect8.isFocusable = false
                        binding.cvSelect8.isFocusableInTouchMode = false
                        binding.cvSelect8.isEnabled = false

                        binding.tvSelect8.isEnabled = false
                        binding.tvSelect8.isActivated = false
                    }

                    //set data
                    if(viewModel.model.genericFieldHData?.genericFieldData!=null) {

                        // FieldDropdownListener8 is attached only when H has options.
                        binding.tvSelect8.setOnClickListener(FieldDropdownListener8(outer,viewModel.model.genericFieldHData!!))

                        // H's flagged entries.
                        val selectedList = ArrayList<GenericFieldListDto>()
                        for (dto in viewModel.model.genericFieldHData!!.genericFieldData!!){
                            if (dto.selected)
                                selectedList.add(dto)
                        }

                        if(selectedList.size==1){
                            binding.tvSelect8.text = selectedList[0].masterDescription
                        }
                        if(selectedList.size>1){
                            // Builds the "+N more" label for H.
                            binding.tvSelect8.text = selectedList[0].masterDescription +" +"+(selectedList.size-1)+" more"
                        }
                        // H's request list holds only the selected entries.
                        apiInputModel.genericFieldHData?.genericFieldData = selectedList

                    }

                }else if((viewModel.model.genericFieldHData?.fieldType == EnumConstants.Companion.GenericFieldTypeEnum.Calender.value)){

                    // Calendar setup for field H.
                    showCalender( binding.etFieldH, binding.cvField8, viewModel.model.genericFieldHData?.fieldEnable!!)


                    //handle default value set
                    if(!viewModel.model.genericFieldHData?.genericFieldData.isNullOrEmpty())
                        // Default date for H.
                        binding.etFieldH.setText(Utility.Companion.formatServerDate(viewModel.model.genericFieldHData?.genericFieldData?.get(0)!!.masterDescription!!))


                }else if((viewModel.model.genericFieldHData?.fieldType == EnumConstants.Companion.GenericFieldTypeEnum.Text.value &&
                            viewModel.model.genericFieldHData?.fieldDataType == EnumConstants.Companion.GenericFieldDataTypeEnum.Number.value)) {

                    // Number setup for field H.
                    showNumberField(binding.etFieldH, binding.cvField8, viewModel.model.genericFieldHData?.fieldEnable!!)

                    //handle default value set
                    if (!viewModel.model.genericFieldHData?.genericFieldData.isNullOrEmpty())
                        binding.etFieldH.setText(viewModel.model.genericFieldHData?.genericFieldData?.get(0)!!.masterDescription)


                }

            }

            // Field I: etFieldI, spField9, cvField9, cvSelect9 and tvSelect9.
            if (viewModel.model.genericFieldIData != null && viewModel.model.genericFieldIData?.fieldActivate!!) {

                // Request-model copy for I.
                apiInputModel.genericFieldIData?.fieldMandatory =
                    viewModel.model.genericFieldIData!!.fieldMandatory
                apiInputModel.genericFieldIData?.fieldActivate =
                    viewModel.model.genericFieldIData!!.fieldActivate
                apiInputModel.genericFieldIData?.fieldEnable =
                    viewModel.model.genericFieldIData!!.fieldEnable
                apiInputModel.genericFieldIData?.fieldName =
                    viewModel.model.genericFieldIData!!.fieldName



                // I's branch selection.
                if(viewModel.model.genericFieldIData?.fieldType  == EnumConstants.Companion.GenericFieldTypeEnum.Text.value &&
                    viewModel.model.genericFieldIData?.fieldDataType==EnumConstants.Companion.GenericFieldDataTypeEnum.Alphanumeric.value){

                    showTextField(binding.etFieldI, binding.cvField9, viewModel.model.genericFieldIData?.fieldEnable!!)

                    //handle default value set
                    if(!viewModel.model.genericFieldIData?.genericFieldData.isNullOrEmpty())
                        binding.etFieldI.setText(viewModel.model.genericFieldIData?.genericFieldData?.get(0)!!.masterDescription)


                }else if((viewModel.model.genericFieldIData?.fieldType == EnumConstants.Companion.GenericFieldTypeEnum.Dropdown.value)){

                    // Non-null option list for I.
                    if (viewModel.model.genericFieldIData?.genericFieldData == null)
                        viewModel.model.genericFieldIData?.genericFieldData = ArrayList()

                    showDropdown(binding.spField9, binding.etFieldI, binding.cvField9, viewModel.model.genericFieldIData?.genericFieldData!!, viewModel.model.genericFieldIData?.fieldEnable!!)

                    // Field I's own index box.
                    val previousSelectedIndex = Ref.IntRef()
                    previousSelectedIndex.element = 0
                    //set already selected position
                    if(viewModel.model.genericFieldIData?.genericFieldData!=null) {
                        val index =
                            getIndexById(
                                "Generic Field",
                                "",
                                viewModel.model.genericFieldIData?.genericFieldData!!
                            )
                        previousSelectedIndex.element = index
                        binding.spField9.setSelection(index)
                    }
                    // FieldISelectionListener shares the box and starts from the index applied to
                    // spField9.
                    binding.spField9.onItemSelectedListener = FieldISelectionListener(outer, viewModel.model.genericFieldIData!!, previousSelectedIndex)

                }else if((viewModel.model.genericFieldIData?.fieldType == EnumConstants.Companion.GenericFieldTypeEnum.MultiDropDown.value)){

                    binding.etFieldI.visibility = View.GONE
                    binding.cvSelect9.visibility = View.VISIBLE

                    //if field is enable
                    if (viewModel.model.genericFieldIData?.fieldEnable!!){
                        // Enabled look for I.
                        binding.cvSelect9!!.setCardBackgroundColor(Color.WHITE)
                        binding.tvSelect9.isClickable = true
                        binding.tvSelect9.isFocusableInTouchMode = true
                        binding.tvSelect9.isFocusable = true

                        binding.cvSelect9.isClickable = true
                        binding.cvSelect9.isFocusable = true
                        binding.cvSelect9.isFocusableInTouchMode = true
                        binding.cvSelect9.isEnabled = true

                        binding.tvSelect9.isEnabled = true
                        binding.tvSelect9.isActivated = true
                    }else{
                        // Disabled look for I.
                        binding.cvSelect9!!.setCardBackgroundColor(Color.parseColor("#D4D4D4"))
                        binding.tvSelect9.isClickable = false
                        binding.tvSelect9.isFocusableInTouchMode = false
                        binding.tvSelect9.isFocusable = false

                        binding.cvSelect9.isClickable = false
                        binding.cvSelect9.isFocusable = false
                        binding.cvSelect9.isFocusableInTouchMode = false
                        binding.cvSelect9.isEnabled = false

                        binding.tvSelect9.isEnabled = false
                        binding.tvSelect9.isActivated = false
                    }

                    //set data
                    if(viewModel.model.genericFieldIData?.genericFieldData!=null) {

                        binding.tvSelect9.setOnClickListener(FieldDropdownListener9(outer,viewModel.model.genericFieldIData!!))

                        // I's flagged entries.
                        val selectedList = ArrayList<GenericFieldListDto>()
                        for (dto in viewModel.model.genericFieldIData!!.genericFieldData!!){
                            if (dto.selected)
                                selectedList.add(dto)
                        }

                        if(selectedList.size==1){
                            binding.tvSelect9.text = selectedList[0].masterDescription
                        }
                        if(selectedList.size>1){
                            // Builds the "+N more" label for I.
                            binding.tvSelect9.text = selectedList[0].masterDescription +" +"+(selectedList.size-1)+" more"
                        }
                        // I's request list holds only the selected entries.
                        apiInputModel.genericFieldIData?.genericFieldData = selectedList

                    }

                }else if((viewModel.model.genericFieldIData?.fieldType == EnumConstants.Companion.GenericFieldTypeEnum.Calender.value)){

                    // Calendar setup for field I.
                    showCalender( binding.etFieldI, binding.cvField9, viewModel.model.genericFieldIData?.fieldEnable!!)


                    //handle default value set
                    if(!viewModel.model.genericFieldIData?.genericFieldData.isNullOrEmpty())
                        // Default date for I.
                        binding.etFieldI.setText(Utility.Companion.formatServerDate(viewModel.model.genericFieldIData?.genericFieldData?.get(0)!!.masterDescription!!))


                }else if((viewModel.model.genericFieldIData?.fieldType == EnumConstants.Companion.GenericFieldTypeEnum.Text.value &&
                            viewModel.model.genericFieldIData?.fieldDataType == EnumConstants.Companion.GenericFieldDataTypeEnum.Number.value)) {

                    // Number setup for field I.
                    showNumberField(binding.etFieldI, binding.cvField9, viewModel.model.genericFieldIData?.fieldEnable!!)

                    //handle default value set
                    if (!viewModel.model.genericFieldIData?.genericFieldData.isNullOrEmpty())
                        binding.etFieldI.setText(viewModel.model.genericFieldIData?.genericFieldData?.get(0)!!.masterDescription)


                }

            }

            // Field J, the last block, uses etFieldJ, spField10, cvField10, cvSelect10 and
            // tvSelect10.
            if (viewModel.model.genericFieldJData != null && viewModel.model.genericFieldJData?.fieldActivate!!) {

                // Request-model copy for J.
                apiInputModel.genericFieldJData?.fieldMandatory =
                    viewModel.model.genericFieldJData!!.fieldMandatory
                apiInputModel.genericFieldJData?.fieldActivate =
                    viewModel.model.genericFieldJData!!.fieldActivate
                apiInputModel.genericFieldJData?.fieldEnable =
                    viewModel.model.genericFieldJData!!.fieldEnable
                apiInputModel.genericFieldJData?.fieldName =
                    viewModel.model.genericFieldJData!!.fieldName



                // J's branch selection.
                if(viewModel.model.genericFieldJData?.fieldType  == EnumConstants.Companion.GenericFieldTypeEnum.Text.value &&
                    viewModel.model.genericFieldJData?.fieldDataType==EnumConstants.Companion.GenericFieldDataTypeEnum.Alphanumeric.value){

                    showTextField(binding.etFieldJ, binding.cvField10, viewModel.model.genericFieldJData?.fieldEnable!!)

                    //handle default value set
                    if(!viewModel.model.genericFieldJData?.genericFieldData.isNullOrEmpty())
                        binding.etFieldJ.setText(viewModel.model.genericFieldJData?.genericFieldData?.get(0)!!.masterDescription)


                }else if((viewModel.model.genericFieldJData?.fieldType == EnumConstants.Companion.GenericFieldTypeEnum.Dropdown.value)){

                    // Non-null option list for J.
                    if (viewModel.model.genericFieldJData?.genericFieldData == null)
                        viewModel.model.genericFieldJData?.genericFieldData = ArrayList()

                    // showDropdown for J with spField10, etFieldJ and cvField10.
                    showDropdown(binding.spField10, binding.etFieldJ, binding.cvField10, viewModel.model.genericFieldJData?.genericFieldData!!, viewModel.model.genericFieldJData?.fieldEnable!!)

                    // Field J's own index box.
                    val previousSelectedIndex = Ref.IntRef()
                    previousSelectedIndex.element = 0
                    //set already selected position
                    if(viewModel.model.genericFieldJData?.genericFieldData!=null) {
                        val index =
                            getIndexById(
                                "Generic Field",
                                "",
                                viewModel.model.genericFieldJData?.genericFieldData!!
                            )
                        previousSelectedIndex.element = index
                        binding.spField10.setSelection(index)
                    }
                    // FieldJSelectionListener shares the box and starts from the index applied to
                    // spField10.
                    binding.spField10.onItemSelectedListener = FieldJSelectionListener(outer, viewModel.model.genericFieldJData!!, previousSelectedIndex)

                }else if((viewModel.model.genericFieldJData?.fieldType == EnumConstants.Companion.GenericFieldTypeEnum.MultiDropDown.value)){

                    // Multi-select J hides etFieldJ and shows cvSelect10.
                    binding.etFieldJ.visibility = View.GONE
                    binding.cvSelect10.visibility = View.VISIBLE

                    //if field is enable
                    if (viewModel.model.genericFieldJData?.fieldEnable!!){
                        // Enabled look for J.
                        binding.cvSelect10!!.setCardBackgroundColor(Color.WHITE)
                        binding.tvSelect10.isClickable = true
                        binding.tvSelect10.isFocusableInTouchMode = true
                        binding.tvSelect10.isFocusable = true

                        binding.cvSelect10.isClickable = true
                        binding.cvSelect10.isFocusable = true
                        binding.cvSelect10.isFocusableInTouchMode = true
                        binding.cvSelect10.isEnabled = true

                        binding.tvSelect10.isEnabled = true
                        binding.tvSelect10.isActivated = true
                    }else{
                        // Disabled look for J.
                        binding.cvSelect10!!.setCardBackgroundColor(Color.parseColor("#D4D4D4"))
                        binding.tvSelect10.isClickable = false
                        binding.tvSelect10.isFocusableInTouchMode = false
                        binding.tvSelect10.isFocusable = false

                        binding.cvSelect10.isClickable = false
                        binding.cvSelect10.isFocusable = false
                        binding.cvSelect10.isFocusableInTouchMode = false
                        binding.cvSelect10.isEnabled = false

                        binding.tvSelect10.isEnabled = false
                        binding.tvSelect10.isActivated = false
                    }

                    //set data
                    if(viewModel.model.genericFieldJData?.genericFieldData!=null) {

                        // FieldDropdownListener10 is attached only when J has options.
                        binding.tvSelect10.setOnClickListener(FieldDropdownListener10(outer,viewModel.model.genericFieldJData!!))

                        // J's flagged entries.
                        val selectedList = ArrayList<GenericFieldListDto>()
                        for (dto in viewModel.model.genericFieldJData!!.genericFieldData!!){
                            if (dto.selected)
                                selectedList.add(dto)
                        }

                        if(selectedList.size==1){
                            binding.tvSelect10.text = selectedList[0].masterDescription
                        }
                        if(selectedList.size>1){
                            // Builds the "+N more" label for J.
                            binding.tvSelect10.text = selectedList[0].masterDescription +" +"+(selectedList.size-1)+" more"
                        }
                        // J's request list holds only the selected entries.
                        apiInputModel.genericFieldJData?.genericFieldData = selectedList

                    }

                }else if((viewModel.model.genericFieldJData?.fieldType == EnumConstants.Companion.GenericFieldTypeEnum.Calender.value)){

                    //handle default value set
                    if(!viewModel.model.genericFieldJData?.genericFieldData.isNullOrEmpty())
                        // For field J the default date is written before showCalender runs, the
                        // reverse of the order used for fields A to I. Any change showCalender
                        // makes to etFieldJ's text therefore applies after this default.
                        binding.etFieldJ.setText(Utility.Companion.formatServerDate(viewModel.model.genericFieldJData?.genericFieldData?.get(0)!!.masterDescription!!))

                    // Calendar setup for J, with J's enable flag unwrapped with !!.
                    showCalender( binding.etFieldJ, binding.cvField10, viewModel.model.genericFieldJData?.fieldEnable!!)


                }else if((viewModel.model.genericFieldJData?.fieldType == EnumConstants.Companion.GenericFieldTypeEnum.Text.value &&
                            viewModel.model.genericFieldJData?.fieldDataType == EnumConstants.Companion.GenericFieldDataTypeEnum.Number.value)) {

                    // Number setup for field J, the final widget built by this observer.
                    showNumberField(binding.etFieldJ, binding.cvField10, viewModel.model.genericFieldJData?.fieldEnable!!)

                    //handle default value set
                    if (!viewModel.model.genericFieldJData?.genericFieldData.isNullOrEmpty())
                        // Default number for J, from the first entry's masterDescription.
                        binding.etFieldJ.setText(viewModel.model.genericFieldJData?.genericFieldData?.get(0)!!.masterDescription)


                }

            }
        }

    }
}
