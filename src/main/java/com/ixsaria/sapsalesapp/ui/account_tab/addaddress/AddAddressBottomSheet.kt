/*
 * Shows a bottom sheet for adding or editing one billing or shipping address of an account, with
 * country, state and GSTN type dropdowns feeding a bound AddressDto. The binding and view model
 * are set up first in onCreateView, then onViewCreated fills the GSTN list and requests countries.
 * Picking a country requests its states, and the view model's LiveData results are observed in
 * getCountries, getStates and saveAddress. Save validates the model in a fixed order before
 * sending it. A successful billing save can chain into a prefilled shipping sheet.
 */
package com.ixsaria.sapsalesapp.ui.account_tab.addaddress

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.LiveData
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.databinding.BottomSheetAddAddressBinding
import com.ixsaria.sapsalesapp.model.receivable.CommonSortFilterWrapperModel
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardInput
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardOutput
import com.ixsaria.sapsalesapp.ui.account_tab.billingAddress.AddressDto
import com.ixsaria.sapsalesapp.ui.addOpportunity.DropdownAdapter
import com.ixsaria.utility.ApiConstants
import com.ixsaria.utility.Utility
import androidx.lifecycle.ViewModelProvider

/**
 * addressType 1 selects the billing titles and shows the copy checkbox; any other value is treated
 * as shipping. A non-null dto puts the sheet in edit mode and is edited in place, because it
 * becomes the binding's model.
 */
class AddAddressBottomSheet(private val addressType: Int,
                            private val accountGuid: String,
                            private val onDismissListener: OnDismissListener,
                            private val dto: AddressDto?
) : BottomSheetDialogFragment(), AddAddressNavigator,
    AdapterView.OnItemSelectedListener, View.OnClickListener {

    private lateinit var binding: BottomSheetAddAddressBinding
    private lateinit var viewModel:AddAddressViewModel
    /**
     * Each dropdown list keeps a placeholder at index 0, so spinner positions map directly onto
     * list indices in onItemSelected and getIndexById.
     */
    private val countryList = ArrayList<CountryDto>()
    private val stateList = ArrayList<StateDto>()
    /**
     * Backing model used only when no dto is passed, so a new address starts from an empty
     * AddressDto.
     */
    private var addressDto: AddressDto = AddressDto()
    private val gstTypeList = ArrayList<GstnTypeDto>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before onCreateDialog builds the dialog, or the custom
        // bottom sheet theme would not apply.
        setStyle(STYLE_NORMAL,R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetAddAddressBinding.inflate(inflater, container, false)
        // In edit mode the dto itself is bound, so every field change and spinner pick writes
        // straight into the caller's object.
        if(dto != null) {
            binding.model = dto
        } else {
            binding.model = addressDto
        }

        viewModel = ViewModelProvider(this).get(AddAddressViewModel::class.java)
        // Set here so the navigator is in place before onViewCreated makes the first view model
        // request.
        viewModel.navigator = this

        setListeners()
        return binding.root
    }

    private fun setListeners() {

        binding.spCountry.onItemSelectedListener = this
        binding.spState.onItemSelectedListener = this
        binding.spGstn.onItemSelectedListener = this
        binding.btnSave.setOnClickListener(this)
        binding.imgCloseBottomPannel.setOnClickListener(this)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the GSTN selection below, which searches gstTypeList and would fall back to
        // index 0 on an empty list.
        createGstTypeData()

        val input: WrapperStandardInput<CommonSortFilterWrapperModel>
        val model = CommonSortFilterWrapperModel()
        input = WrapperStandardInput(model)

        input.companyGuid = Utility.getDataFromsharedPrefences(
            requireContext(), getString(R.string.pref_key_company_gui_id))
        input.userGuid = Utility.getDataFromsharedPrefences(
            requireContext(),getString(R.string.pref_key_user_gui_id))

        // The country adapter is only attached when the result arrives in getCountries, which also
        // restores the edited country.
        viewModel.getCountries(input)

        val titleView = requireView().findViewById<TextView>(R.id.title)
        if(addressType == 1) {
            if(dto != null){
                titleView.text = getString(R.string.edit_bill_address)
            } else {
                titleView.text = getString(R.string.add_bill_address)
            }

        } else {
            if(dto != null){
                titleView.text = getString(R.string.edit_ship_address)
            } else {
                titleView.text = getString(R.string.add_ship_address)
            }

        }

        // A stored default of "true" or "1" ticks the box and is normalised to "1" in the model;
        // the listener is attached afterwards, so this initial tick does not go through it.
        if(dto?.isDefault != null) {
            if(dto.isDefault == "true" || dto.isDefault == "1"){
                binding.cbDefault.isChecked = true
                binding.model?.isDefault = "1"
            }
        }

        binding.cbDefault.setOnCheckedChangeListener { _, b ->
            run {
                if(b){
                    binding.model?.isDefault = "1"
                } else {
                    binding.model?.isDefault = "0"
                }
            }
        }

        if(dto?.gstnType != null) {
            // For example, a stored type "3" matches the fourth GSTN entry and selects index 3; an
            // unknown type selects the placeholder.
            binding.spGstn.setSelection(getIndexById("gst",
                dto.gstnType!!, gstTypeList))
        }

        if(addressType == 1) {
            // The copy option is only offered on billing sheets, so a shipping sheet opened by the
            // copy path cannot chain again.
            binding.cbCopy.visibility = View.VISIBLE
        } else {
            binding.cbCopy.visibility = View.GONE
        }
    }

    override fun getCountries(response: LiveData<Pair<Boolean, WrapperStandardOutput<ArrayList<CountryDto>>>>
    ) {
        response.observe(this) { it ->

            if(it.first) {
                if(it.second.data != null) {
                    countryList.clear()
                    // The placeholder has a null guid, so selecting it in onItemSelected neither
                    // fetches states nor changes the model's country.
                    countryList.add(CountryDto(null, null,
                        "Select Country"))
                    countryList.addAll(it.second.data!!)
                    val adapter = DropdownAdapter()
                    adapter.setItems(countryList as ArrayList<Any>)
                    binding.spCountry.adapter = adapter

                    if(dto?.countryGuid != null) {
                        // Found indices already count the placeholder; a guid in the first fetched
                        // row maps to position 1.
                        binding.spCountry.setSelection(getIndexById("country",
                            dto.countryGuid!!, countryList))
                    }
                }
            }

        }
    }

    override fun getStates(response: LiveData<Pair<Boolean, WrapperStandardOutput<ArrayList<StateDto>>>>
    ) {
        response.observe(this) { it ->

            if(it.first) {
                if(it.second.data != null) {
                    stateList.clear()
                    // This placeholder has a null stateGuid, so leaving it selected clears the
                    // model's state and save then stops at "Select State".
                    stateList.add(StateDto(null, null, null, null,
                        "Select State"))
                    stateList.addAll(it.second.data!!)
                    val adapter = DropdownAdapter()
                    adapter.setItems(stateList as ArrayList<Any>)
                    binding.spState.adapter = adapter

                    // Setting the adapter triggers selection callbacks, and this restores the
                    // edited state once the list for the chosen country is loaded.
                    if(dto?.stateGuid != null) {
                        binding.spState.setSelection(getIndexById("state",
                            dto.stateGuid!!, stateList))
                    }
                }
            }
        }
    }

    override fun saveAddress(response: LiveData<Pair<Boolean, WrapperStandardOutput<AddressDto>>>) {

        response.observe(this) {response ->
            Utility.hideProgressPopup()

            // Success needs both the boolean flag and the API success status code; otherwise the
            // server's status message is shown.
            if (response.first && response.second.statusCode.equals(ApiConstants.API_SUCCESS_CODE)) {
                val title = requireView()
                    .findViewById<TextView>(R.id.title)

                if (title.text.equals("Add Address")) {
                    Utility.showToast(
                        requireContext(),
                        "Address added successfully"
                    )
                } else {
                    Utility.showToast(
                        requireContext(),
                        "Address updated successfully"
                    )
                }

                // Copying passes the current model to a new shipping sheet as its dto, so that
                // sheet opens prefilled with edit titles. onDismissListener is left for the second
                // sheet to call when it saves.
                if(addressType == 1 &&
                    binding.cbCopy.isChecked) {
                    dto?.addressGuId = null
                    AddAddressBottomSheet(2,
                    accountGuid, onDismissListener, binding.model).show(
                    parentFragmentManager, "Add Address" )
                    dismiss()

                } else {
                    // The caller is notified only after a successful save that does not chain into
                    // the shipping sheet.
                    onDismissListener.onDialogDismiss()
                    dismiss()
                }


            } else {
                Utility.showToast(
                    requireContext(),
                    response.second.statusMessage
                )
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    override fun onItemSelected(
        adapterView: AdapterView<*>?, v: View?, position: Int, id: Long) {

        when(adapterView?.id) {
            R.id.sp_country ->  {
                // position indexes countryList directly because the adapter was built from this
                // same list.
                val countryId = countryList[position].countryGuId
                if(countryId != null) {
                    val model = CommonSortFilterWrapperModel()
                    model.countryGuid = countryId
                    val input = WrapperStandardInput(model)
                    input.companyGuid = Utility.getDataFromsharedPrefences(
                        requireContext(), getString(R.string.pref_key_company_gui_id))
                    input.userGuid = Utility.getDataFromsharedPrefences(
                        requireContext(),getString(R.string.pref_key_user_gui_id))

                    // Each country change starts a fresh states request; its result replaces
                    // stateList and the state adapter in getStates.
                    viewModel.getStates(input)

                    binding.model?.countryGuid = countryId
                    binding.model?.countryName = countryList[position].countryName
                }
            }

            R.id.sp_state -> {
                binding.model?.stateGuid = stateList[position].stateGuid
            }

            R.id.sp_gstn -> {
                // Every GSTN entry, including the placeholder "0", has a non-null type, so the
                // model always receives a code.
                binding.model?.gstnType = gstTypeList[position].type!!
            }
        }
    }

    override fun onClick(v: View?) {

        when(v?.id!!) {

            R.id.btn_save -> {

                // Checks run top to bottom and the first failing one shows its toast and stops the
                // save, so only a model passing all of them reaches the else branch.
                when {
                    binding.model?.addressId == "" -> {
                        Utility.showToast(requireContext(), "Enter Address Id")
                    }

                    binding.model?.addressId!!.length > 50 -> {
                        Utility.showToast(requireContext(), "Address Id should be less than 50 characters")
                    }

                    binding.model?.name2!!.length > 50 -> {
                        Utility.showToast(requireContext(), "Name 2 should be less than 50 characters")
                    }

                    binding.model?.name3!!.length > 50 -> {
                        Utility.showToast(requireContext(), "Name 3 should be less than 50 characters")
                    }

                    binding.model?.countryGuid == null -> {
                        Utility.showToast(requireContext(), "Select Country")
                    }

                    binding.model?.stateGuid == null -> {
                        Utility.showToast(requireContext(), "Select State")
                    }

                    // Type "0" is the placeholder, so a GSTN number entered without choosing a
                    // type is rejected, while type "0" with an empty number passes both GSTN
                    // checks.
                    binding.model?.gstnType == "0" && binding.model?.gstnNo != "" -> {
                        Utility.showToast(requireContext(), "Select GSTN Type")
                    }

                    // Any chosen type needs a number exactly 15 characters long; for example, 14
                    // or 16 characters both fail here.
                    binding.model?.gstnType != "0" && binding.model?.gstnNo?.length != 15 -> {
                        Utility.showToast(requireContext(), "Please Enter Valid 15 Digit GSTN No")
                    }

                    else -> {

                        // Type and account are filled in only at save time, so they always match
                        // this sheet's constructor arguments.
                        binding.model?.addressType = addressType.toString()
                        binding.model?.accountGuid = accountGuid

                        if(dto != null) {
                            // Carries the edited address's guid into the request; a new address
                            // keeps whatever guid its model already holds.
                            binding.model?.addressGuId = dto.addressGuId
                        }

                        Utility.showProgressPopup(requireContext())
                        val input = WrapperStandardInput(binding.model!!)
                        input.companyGuid = Utility.getDataFromsharedPrefences(
                            requireContext(), getString(R.string.pref_key_company_gui_id))
                        input.userGuid = Utility.getDataFromsharedPrefences(
                            requireContext(),getString(R.string.pref_key_user_gui_id))

                        viewModel.saveAddress(input)
                    }
                }
            }

            R.id.img_close_bottom_pannel -> {
                dismiss()
            }
        }
    }

    /**
     * type picks which DTO cast and field are compared, and the first matching index is returned.
     * A missing id or an unknown type returns 0, the placeholder position.
     */
    private fun <T> getIndexById(type: String, selectedId: String,  list: List<T>)
            : Int {
        when(type) {
            "country" -> {
                list.forEachIndexed { i, item ->
                    if((item as CountryDto ).countryGuId == selectedId) {
                        return i
                    }
                }
            }
            "state" -> {
                list.forEachIndexed { i, item ->
                    if((item as StateDto).stateGuid == selectedId) {
                        return i
                    }
                }
            }

            "gst" -> {
                list.forEachIndexed { i, item ->
                    if((item as GstnTypeDto).type?.equals(selectedId)!!) {
                        return i
                    }
                }
            }
        }
        return 0
    }

    /**
     * The codes "0" to "6" are stored as strings and matched against the model's gstnType, and "0"
     * is the placeholder the save checks treat as no type chosen.
     */
    private fun createGstTypeData() {
        gstTypeList.add(GstnTypeDto("0", "Select GSTN Type"))
        gstTypeList.add(GstnTypeDto("1", "Regular/TDS/ISD"))
        gstTypeList.add(GstnTypeDto("2", "Casual Taxable Person"))
        gstTypeList.add(GstnTypeDto("3", "Composition Levy"))
        gstTypeList.add(GstnTypeDto("4", "Government Department or PSU"))
        gstTypeList.add(GstnTypeDto("5", "Non Resident Taxable Person"))
        gstTypeList.add(GstnTypeDto("6", "UN Agency or Embassy"))
        val adapter = DropdownAdapter()
        adapter.setItems(gstTypeList as ArrayList<Any>)
        binding.spGstn.adapter = adapter
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // Open fully expanded and snap back to expanded whenever the user drags the sheet
        dialog.setOnShowListener { dialogInterface: DialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            // design_bottom_sheet is the Material container that holds the sheet content, and its
            // behavior controls expansion.
            val layout = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            val behavior = BottomSheetBehavior.from(layout!!)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED

            behavior.addBottomSheetCallback(object :
                BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {

                    when (newState) {
                        // Forcing expanded on every drag stops the sheet from being pulled down,
                        // so it closes through the close icon, a completed save or other dialog
                        // cancel actions.
                        BottomSheetBehavior.STATE_DRAGGING -> behavior.state = BottomSheetBehavior.STATE_EXPANDED

                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }
            })

        }


        return dialog
    }

}
