package com.ixsaria.sapsalesapp.ui.check_in

import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatCheckBox
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.databinding.ActivityCheckInBinding
import com.ixsaria.sapsalesapp.databinding.DialogAddAccountBinding
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardInput
import com.ixsaria.sapsalesapp.ui.account_tab.check_in.CheckInModel
import com.ixsaria.sapsalesapp.ui.addOpportunity.SourceMasterDto
import com.ixsaria.sapsalesapp.ui.base_activity.BaseActivity
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.account.AccountModel
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.account.AccountOwnerDto
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.account.GenericFieldListDto
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.OpportunityModel
import com.ixsaria.utility.DialogUtility
import com.ixsaria.utility.LocationDetail
import com.ixsaria.utility.Utility
import com.ixsaria.utility.Validation

class CheckInActivity : BaseActivity(), View.OnClickListener, AdapterView.OnItemSelectedListener,
    OpportunityAddedListener, LocationDetail, BottomSheetDismissListener, CheckInNavigator {
    private lateinit var binding: ActivityCheckInBinding
    var bindingPopup: DialogAddAccountBinding? = null
    lateinit var viewModel: CheckInViewModel
    private var accountList: ArrayList<AccountModel> = ArrayList()
    private var opportunityList: ArrayList<OpportunityModel> = ArrayList()
    private var accountGuid: String = ""
    private var opportunityId: String = ""
    private var apiInputModel = AccountModel()
    private var dialogUtils: DialogUtility? = null

    private fun bindOpportunitySpinner() {
        val adapter = viewModel.getOpportunityAdapter()
        // The adapter's items are set before it is attached, so the spinner never shows an empty
        // list before the selection below.
        viewModel.setOpportunityItem(opportunityList)
        binding.spOpportunity.adapter = adapter
        if (opportunityId == "") {
            binding.tvEditOpportunity.visibility = View.GONE
            binding.spOpportunity.setSelection(0)
        } else {
            binding.tvEditOpportunity.visibility = View.VISIBLE
            // If the id is not in the list, getIndexById returns 0, which lands on the hint entry
            // when it was added first.
            val index = getIndexById("opportunity", opportunityId, opportunityList)
            binding.spOpportunity.setSelection(index)
        }
    }


    // Returns the position of the matching item for the given list type, or 0 when none matches.
    private fun <T> getIndexById(type: String, selectedId: String, list: List<T>): Int {
        // Type keys are matched case-sensitively, and each branch casts every element, so a list
        // of another element type throws ClassCastException.
        if (type == "opportunity") {
            list.forEachIndexed { index, it ->
                val id = (it as OpportunityModel).opportunityGuid
                if (id == selectedId) {
                    return index
                }
            }
            return 0
        } else if (type == "Owner") {
            list.forEachIndexed { index, it ->
                val id = (it as AccountOwnerDto).salesEmployeeGuid
                if (id == selectedId) {
                    return index
                }
            }
            return 0
        } else if (type == "Generic Field") {
            list.forEachIndexed { index, it ->
                val id = (it as GenericFieldListDto).selected
                if (id) {
                    return index
                }
            }
            return 0
        } else if (type == "Source") {
            list.forEachIndexed { index, it ->
                val id = (it as SourceMasterDto).sourceMasterGuid
                if (id == selectedId) {
                    return index
                }
            }
            return 0
        }
        return 0
    }

    private fun getAccountNameList() {
        val searchModel = AccountSearchModel()
        // The search uses whatever is typed in the account field at call time, including an empty
        // string.
        searchModel.accountLike = binding.actvAccount.text.toString()
        val inputModel = WrapperStandardInput(searchModel)
        inputModel.companyGuid = Utility.getDataFromsharedPrefences(
            this,
            getString(R.string.pref_key_company_gui_id)
        )
        inputModel.userGuid = Utility.getDataFromsharedPrefences(
            this,
            getString(R.string.pref_key_user_gui_id)
        )
        viewModel.callAccountListApi(inputModel).observe(this) {
            if (it.first) {
                val data = it.second?.data
                // A successful response with null data leaves the current list and suggestions
                // unchanged.
                data?.let {
                    accountList.clear()
                    accountList.addAll(data)
                    setAccountNameSearchData()
                }
            } else {
                // On failure the suggestions are cleared. dialogUtils must be assigned before any
                // failure arrives, or the !! throws.
                accountList.clear()
                setAccountNameSearchData()
                dialogUtils!!.hideProgressDialog()
            }
        }
    }

    private fun setOpportunityHintData() {
        val model = OpportunityModel()
        // The placeholder id "0" is treated by addCheckInValidation as no opportunity chosen.
        model.opportunityGuid = "0"
        model.opportunityName = "Select Opportunity Name"
        opportunityList.add(model)
    }

    private fun addCheckInValidation(model: CheckInModel): Boolean {
        if (model.checkInInternalType == 0) {
            Utility.showToast(this, getString(R.string.select_account_type))
        } else if (model.accountGuid.isNullOrEmpty() && binding.actvAccount.text.toString() == "") {
            Utility.showToast(this, getString(R.string.enter_account_name))
        } else if (model.accountGuid.isNullOrEmpty() && binding.actvAccount.text.toString() != "") {
            Utility.showToast(this, getString(R.string.enter_valid_account))
        } else if (!findViewById<AppCompatCheckBox>(R.id.cb_not_qualified).isChecked && (model.opportunityGuid.isNullOrEmpty() || model.opportunityGuid == "0")) {
            Utility.showToast(this, getString(R.string.select_opportunity))
        } else if (findViewById<AppCompatCheckBox>(R.id.cb_not_qualified).isChecked && model.notQualifiedReasonGuid == null) {
            Utility.showToast(this, "Please select reason")
        } else if (model.rating == 0) {
            Utility.showToast(this, getString(R.string.add_rating))
        } else if (model.remarks.isNullOrEmpty()) {
            Utility.showToast(this, getString(R.string.enter_remarks))
        } else {
            return true
        }
        return false
    }

    private fun addAccountPopupValidation(model: AccountModel): Boolean {
        // Checks run in order and stop at the first failure, so one toast is shown at a time.
        if (model.accountName.isNullOrEmpty()) {
            Utility.showToast(
                this,
                getString(R.string.enter_account_name)
            )
            return false
        }

        if (model.contractPersonName.isNullOrEmpty()) {
            Utility.showToast(
                this,
                getString(R.string.enter_contact_person)
            )
            return false
        }

        if (model.mobileNumber.isNullOrEmpty()) {
            Utility.showToast(this, getString(R.string.enter_mobile))
            return false
        }

        // This sets only a minimum of 10 characters; longer input and non-digit characters pass.
        // The null fallback is never reached, because null was rejected above.
        if ((model.mobileNumber?.length ?: 0) < 10) {
            Utility.showToast(
                this,
                getString(R.string.valid_mobile)
            )
            return false
        }

        if (model.email.isNullOrEmpty()) {
            Utility.showToast(
                this,
                getString(R.string.enter_email_address)
            )
            return false
        }
        if (!Validation.isValidMail(model.email)) {
            Utility.showToast(
                this,
                getString(R.string.valid_email)
            )
            return false
        }


        if (model.accountSource.isNullOrEmpty()) {
            Utility.showToast(
                this,
                getString(R.string.enter_source)
            )
            return false
        }

        // Owner presence is read from the popup's displayed text, not from the model; with no
        // popup binding it counts as empty.
        val ownerName = bindingPopup?.tvOwner?.text
        if (ownerName.isNullOrEmpty()) {
            Utility.showToast(
                this,
                "Select Owner"
            )
            return false
        }

        if (model.designation.isNullOrEmpty()) {
            Utility.showToast(
                this,
                "Enter Designation"
            )
            return false
        }
        if (!checkDefaultOwner(apiInputModel)) {
            Utility.showToast(
                this,
                "Select Default Owner"
            )
            return false
        }
        return true
    }

}
