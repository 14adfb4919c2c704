package com.ixsaria.sapsalesapp.ui.addOpportunity

import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.RadioGroup
import androidx.fragment.app.DialogFragment
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.databinding.BottomSheetAddOpportunityBinding
import com.ixsaria.sapsalesapp.interfaces.OnAddContactSaveClick
import com.ixsaria.sapsalesapp.ui.check_in.BottomSheetDismissListener
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.account.AccountContactPersonModel
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.account.AccountOwnerDto
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.account.AddContactBottomSheet
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.OpportunityModel
import com.ixsaria.utility.DatePicker
import com.ixsaria.utility.Utility

class AddOpportunityFragment(
    private val accountGuid: String?
) : DialogFragment(),
    View.OnClickListener,
    DatePickerDialog.OnDateSetListener,
    RadioGroup.OnCheckedChangeListener,
    AdapterView.OnItemSelectedListener,
    OnAddContactSaveClick,
    BottomSheetDismissListener,
    BranchDismissListener {

    private  var validate = false
    lateinit var shared: ShardPrefs

    lateinit var binding: BottomSheetAddOpportunityBinding
    lateinit var viewModel: OpportunityViewModel

    var apiInputModel = OpportunityModel()
    private var isOwnerSelected = false
    private var isContactPersonSelected = false
    private lateinit var addContactBottomSheet: AddContactBottomSheet

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = bindView(inflater, container)
        // The view model is built straight from the factory, not through a ViewModelProvider, so
        // each onCreateView gets a new instance.
        viewModel = OpportunityViewModel.Factory(
            requireContext(),apiInputModel,requireActivity()
        ).create(OpportunityViewModel::class.java)
        binding.viewModel = viewModel

        shared=ShardPrefs(requireContext())

        initListeners()
        bindUi()


        return binding.root
    }



    private fun initListeners() {

        binding.ivClose.setOnClickListener(this)
        binding.tvDate.setOnClickListener(this)
        binding.btnAdd.setOnClickListener(this)
        binding.rgStatus.setOnCheckedChangeListener(this)
        binding.spOwner.onItemSelectedListener = this
        binding.spContactPerson.onItemSelectedListener =  this
        binding.spReasons.onItemSelectedListener =  this
        binding.spStatusReasons.onItemSelectedListener =  this

        binding.tvContact.setOnClickListener(this)

    }

    override fun onResume() {
        super.onResume()


        // This runs on every resume, so owners, contacts and reasons are fetched again each time
        // the dialog returns to the front.
        if (isAdded){

            viewModel.getOwnerFromRemote(accountGuid)

            viewModel.getAllContacts(accountGuid)
            viewModel.getAllReasons()

        }


    }





    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.iv_close ->{
                dismiss()
            }
            R.id.tv_date -> {
                DatePicker(this).show(childFragmentManager, "DatePicker")
            }
            R.id.tv_contact -> {
                // This throws if the dialog was opened without an account.
                addContactBottomSheet = AddContactBottomSheet(this, null, accountGuid!!)
                addContactBottomSheet.show(childFragmentManager,"contact")
            }

            R.id.btn_add -> {

                // The name is copied only when set; otherwise apiInputModel keeps its earlier
                // value.
                if (viewModel.model.opportunityName != null) {
                    apiInputModel.opportunityName = viewModel.model.opportunityName
                }

                callApi()

            }

        }
    }


    override fun onDateSet(view: android.widget.DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        val imm = binding.root.context
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.root.windowToken, 0)
        // DatePickerDialog months are zero-based, hence month + 1. Parts are not zero-padded, so
        // month 0 with day 5 gives "...-1-5" for the server and "5-1-..." for display.
        binding.viewModel?.model?.dateForServer = year.toString()+ "-" + (month + 1) + "-" + dayOfMonth
        binding.viewModel?.model?.expDate = dayOfMonth.toString() + "-" + (month + 1) + "-" + year

        apiInputModel.dateForServer = year.toString()+ "-" + (month + 1) + "-" + dayOfMonth
        // The model fields were set directly, so force a full rebind and apply it now so the
        // chosen date shows at once.
        binding.invalidateAll()
        binding.executePendingBindings()
    }



    /**
     * Checks run in order and stop at the first failure, so only one toast shows at a time.
     */
    private fun validateFields(): Boolean {
        if (apiInputModel.opportunityName == "") {
            Utility.showToast(requireActivity(),
                "Enter Opportunity Name"
            )
            return false
        }
        else if ((binding.spOwner.selectedItem as AccountOwnerDto).salesEmployeeName == "Select opportunity owner from the list") {
            Utility.showToast(
                requireActivity(),
                "Select Opportunity Owner"
            )
            return false
        } else if ((binding.spContactPerson.selectedItem as AccountContactPersonModel).contactPersonName == "Select contact person from the list") {
            Utility.showToast(
                requireActivity(),
                "Select Contact Person"
            )
            return false
        }
        else if (viewModel.model.potentialAmount == 0.0) {
            Utility.showToast(
                requireActivity(),
                "Enter Amount"
            )
            return false
        }

        else if (viewModel.model.expDate.isNullOrEmpty()) {
            Utility.showToast(requireActivity(), "Select Exp. Date Of Closure")
            return false
        }
        else if (binding.rbLost.isChecked) {
            // When no reasons are loaded the selection is null, and Lost passes without a reason.
            if (binding.spStatusReasons.selectedItem != null) {
                if ((binding.spStatusReasons.selectedItem as ReasonMasterDto).reasonMasterGuid == null) {
                    Utility.showToast(requireActivity(), "Select Status Reason")
                    return false
                }
            }
        }

        // A branch is required only when the branch preference is on and the status is Won.
        if (Utility.getBooleanDataFromsharedPrefences(requireContext(),
                requireContext().getString(R.string.pref_branch_enabled))){

            if(apiInputModel.listOfBranch == null ||apiInputModel.listOfBranch?.size==0){
                if (binding.rbWon.isChecked){
                    Utility.showToast(requireActivity(), "Select Branch")
                    return false
                }

            }

        }

        return true
    }


    // Status codes: 2 = open, 1 = won, 3 = lost
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (checkedId) {
            R.id.rb_open -> {
                // The status is written to both models so they stay in step.
                viewModel.model.opportunityIntStatus = 2
                apiInputModel.opportunityIntStatus = 2
                binding.cvStatusReason.visibility = View.GONE
            }
            R.id.rb_won -> {
                viewModel.model.opportunityIntStatus = 1
                apiInputModel.opportunityIntStatus = 1

                binding.cvStatusReason.visibility = View.GONE
                if(Utility.getBooleanDataFromsharedPrefences(requireContext(),
                        requireContext().getString(R.string.pref_branch_enabled))){
                    // With branches enabled, picking Won opens the branch picker. This uses the
                    // model's accountGuid, not the constructor's, and throws if it is null.
                    SelectBranchFragment(this,viewModel.model.accountGuid!!).show(childFragmentManager,
                        "Branch")
                }
            }
            R.id.rb_lost -> {
                viewModel.model.opportunityIntStatus = 3
                apiInputModel.opportunityIntStatus = 3
                binding.cvStatusReason.visibility = View.VISIBLE
            }

        }
    }

    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {

    }

    override fun onNothingSelected(parent: AdapterView<*>) {
        Log.d("adapter", "nothing selected")
    }



}
