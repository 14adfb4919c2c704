package com.ixsaria.sapsalesapp.ui.addOpportunity

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProviders
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.databinding.BottomSheetAddOpportunityBinding
import com.ixsaria.sapsalesapp.interfaces.OnAddContactSaveClick
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardInput
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardOutput
import com.ixsaria.sapsalesapp.ui.check_in.BottomSheetDismissListener
import com.ixsaria.sapsalesapp.ui.check_in.OpportunityAddedListener
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.account.AccountContactPersonModel
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.account.AccountOwnerDto
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.account.AddContactBottomSheet
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.GenericFieldDto
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.OpportunityModel
import com.ixsaria.utility.DialogUtility
import com.ixsaria.utility.Utility

// Bottom-sheet dialog for adding or editing an opportunity.
class AddOpportunityFragment(
    private val opportunityAddedListener: OpportunityAddedListener,
    private val opportunityGuid: String?,
    private val accountGuid: String?,
    val accountType: String?
) : DialogFragment(),View.OnClickListener, DatePickerDialog.OnDateSetListener, RadioGroup.OnCheckedChangeListener, AdapterView.OnItemSelectedListener,
    OnAddContactSaveClick, BottomSheetDismissListener, BranchDismissListener {

    lateinit var binding: BottomSheetAddOpportunityBinding
    lateinit var viewModel: OpportunityViewModel
    lateinit var dialogUtils: DialogUtility

    var accountList = ArrayList<AccountContactPersonModel>()
    var ownerList = ArrayList<AccountOwnerDto>()
    var reasonList = ArrayList<ReasonMasterDto>()
    var accountName = ""

    var apiInputModel: OpportunityModel = OpportunityModel()

    private lateinit var addContactBottomSheet: AddContactBottomSheet

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog is created, or the bottom-sheet theme is
        // not applied.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = BottomSheetAddOpportunityBinding.inflate(inflater, container, false)
        viewModel = ViewModelProviders.of(this).get(OpportunityViewModel::class.java)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        dialogUtils = DialogUtility.getInstance()

        // Both lists are cleared first so that running onViewCreated again does not stack a second
        // placeholder on top of the first.
        reasonList.clear()
        accountList.clear()
        var reasonMasterDto = ReasonMasterDto()
        reasonMasterDto.reasonDescription = "Select a reason from the list"
        reasonMasterDto.reasonMasterGuid = null
        // The prompt row has a null guid and sits at index 0, so a selection at index 0 means no
        // reason was chosen.
        reasonList.add(reasonMasterDto)

        var selectContactperson = AccountContactPersonModel()
        selectContactperson.contactPersonName = "Select contact person from the list"
        selectContactperson.contactPersonNameGuid = null
        // This prompt row lasts only until contact data arrives, because the success branch of
        // getContactPersonList clears accountList.
        accountList.add(selectContactperson)

        accountName = Utility.getDataFromsharedPrefences(requireActivity(), requireActivity().resources.getString(R.string.pref_account_name))
        viewModel.model.accountName = Utility.getDataFromsharedPrefences(requireActivity(), requireActivity().resources.getString(R.string.pref_account_name))
        viewModel.model.accountGuid = accountGuid
        viewModel.model.accountType = accountType
        binding.tvAccountName.text = Utility.getDataFromsharedPrefences(requireActivity(), requireActivity().resources.getString(R.string.pref_account_name))

        initListeners()

        // A non-null opportunityGuid puts the sheet in edit mode. A null one means add, and the
        // request is sent without a guid.
        if (opportunityGuid !=null){       //  edit

            requireView().findViewById<TextView>(R.id.title).text = getString(R.string.edit_opportunity)
            apiInputModel.opportunityGuid = opportunityGuid
        }else{
            apiInputModel.opportunityGuid = null    // add

            requireView().findViewById<TextView>(R.id.title).text = getString(R.string.add_opportunity)
        }
        // Every generic field and both lists get a non-null starting value before the UI info
        // request goes out.
        apiInputModel.genericFieldAData = GenericFieldDto()
        apiInputModel.genericFieldBData = GenericFieldDto()
        apiInputModel.genericFieldCData = GenericFieldDto()
        apiInputModel.genericFieldDData = GenericFieldDto()
        apiInputModel.genericFieldEData = GenericFieldDto()
        apiInputModel.genericFieldFData = GenericFieldDto()
        apiInputModel.genericFieldGData = GenericFieldDto()
        apiInputModel.genericFieldHData = GenericFieldDto()
        apiInputModel.genericFieldIData = GenericFieldDto()
        apiInputModel.genericFieldJData = GenericFieldDto()
        apiInputModel.listAccountOwner = arrayListOf<AccountOwnerDto>()
        apiInputModel.listOfAccountContact = arrayListOf<AccountContactPersonModel>()

        getOpportunityUiInfoData()

    }
    private fun getContactPersonList(name:String?) {
        // The guid is copied into viewModel.model before wrapping, so the request carries it. In
        // add mode it is null.
        viewModel.model.opportunityGuid =opportunityGuid

        val inputObj = WrapperStandardInput(viewModel.model)
        inputObj.companyGuid = Utility.getDataFromsharedPrefences(requireActivity(), requireActivity().getString(R.string.pref_key_company_gui_id))
        inputObj.userGuid = Utility.getDataFromsharedPrefences(
            requireActivity(),
            requireActivity().getString(R.string.pref_key_user_gui_id)
        )

        // The observer is tied to this fragment's lifecycle and stops receiving updates once the
        // fragment is destroyed.
        viewModel.getOpportunityUIInfo(inputObj).observe(this, { response: Pair<Boolean, WrapperStandardOutput<OpportunityModel>> ->
            dialogUtils.hideProgressDialog()
            if (response.first) {
                // A success response with null data leaves both spinners unchanged.
                if (response.second.data != null) {
                    response.second.data.listAccountOwner?.let { list ->
                        ownerList.clear()
                        val model = AccountOwnerDto()
                        model.salesEmployeeName = "Select opportunity owner from the list"
                        model.salesEmployeeGuid = null
                        // The prompt takes index 0, so server owners start at index 1.
                        ownerList.add(model)
                        ownerList.addAll(list)
                        val adapter = DropdownAdapter()

                        // Generics are erased at runtime, so this unchecked cast passes the same
                        // list instance to the adapter.
                        adapter.setItems(ownerList as ArrayList<Any>)
                        binding.spOwner.adapter = adapter
                    }

                    response.second.data.listOfAccountContact?.let { list ->
                        accountList.clear()
                        accountList.addAll(list)
                        val adapter = ContactPersonDropdownAdapter()

                        adapter.setItems(accountList)
                        binding.spContactPerson.adapter = adapter
                    }

                    // Selection runs after the adapter is assigned, because setSelection acts on
                    // the current adapter.
                    name?.let {
                        val index = getContactPersonIndexByName(it,accountList)
                        binding.spContactPerson.setSelection(index)
                    }
                }
            } else {
                // On failure, the server's statusMessage is shown and the spinners keep their
                // previous contents.
                Utility.showToast(
                        requireActivity(),
                        response.second.statusMessage
                )
            }
        }
        )
    }
    private fun getOpportunityUiInfoData() {
        dialogUtils.showProgressDialog(requireActivity())
        viewModel.model.opportunityGuid =opportunityGuid

        val inputObj = WrapperStandardInput(viewModel.model)
        inputObj.companyGuid = Utility.getDataFromsharedPrefences(
            requireActivity(),
            requireActivity().getString(R.string.pref_key_company_gui_id)
        )
        inputObj.userGuid = Utility.getDataFromsharedPrefences(requireActivity(), requireActivity().getString(R.string.pref_key_user_gui_id))

        // OpportunityUiInfoObserver handles this response, including the progress dialog shown
        // above.
        viewModel.getOpportunityUIInfo(inputObj).observe(this, OpportunityUiInfoObserver(this))
    }



}
