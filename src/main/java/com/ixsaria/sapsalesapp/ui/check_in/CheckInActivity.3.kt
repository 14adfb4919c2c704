package com.ixsaria.sapsalesapp.ui.check_in

import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.lifecycle.Observer
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.databinding.ActivityCheckInBinding
import com.ixsaria.sapsalesapp.databinding.DialogAddAccountBinding
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardInput
import com.ixsaria.sapsalesapp.ui.account_tab.check_in.CheckInModel
import com.ixsaria.sapsalesapp.ui.base_activity.BaseActivity
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.account.AccountModel
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.OpportunityModel
import com.ixsaria.utility.DialogUtility
import com.ixsaria.utility.LocationDetail
import com.ixsaria.utility.Utility
import java.text.SimpleDateFormat
import java.util.Date

class CheckInActivity : BaseActivity(), View.OnClickListener, AdapterView.OnItemSelectedListener,
    OpportunityAddedListener, LocationDetail, BottomSheetDismissListener, CheckInNavigator {
    private lateinit var binding: ActivityCheckInBinding
    private var dialogUtils: DialogUtility? = null
    private var isAM = false
    lateinit var viewModel: CheckInViewModel
    private var accountList = ArrayList<AccountModel>()
    private var opportunityList = ArrayList<OpportunityModel>()
    private var accountGuid = ""
    private var accountType = ""
    private var accountName = ""
    private var apiInputModel = AccountModel()

    private fun setAccountNameSearchData() {
        binding.searchProgress.visibility = View.GONE
        if (accountList.size != 0) {
            val arrayAdapter = SearcAccountNameAdapter(activity, R.layout.search_customer_item_row, accountList)
            binding.actvAccount.setAdapter(arrayAdapter)
            binding.actvAccount.showDropDown()
        } else {
            accountGuid = ""
            accountType = ""
            accountName = ""
            viewModel.model.accountGuid = accountGuid
            viewModel.model.accountName = accountName
        }
        // Copies the field into the view model on both branches, so an empty search result also
        // leaves the model with an empty GUID.
        viewModel.model.accountGuid = accountGuid
        // An empty GUID means no account is selected, so the opportunity spinner is rebound
        // holding only the hint.
        if (viewModel.model.accountGuid == "") {
            /*removing opportunitylist*/
            opportunityList.clear()
            setOpportunityHintData()
            bindOpportunitySpinner()
            binding.tvEditAccount.visibility = View.INVISIBLE
        } else {
            binding.tvEditAccount.visibility = View.VISIBLE
            // Cleared before the fetch because the response is appended to this list.
            opportunityList.clear()
            setOpportunityHintData()
            /*call opportunity drop down List*/
            getOpportunityDropDownList()
        }
        // Runs last so the account type decides the edit link, overriding the visibility set
        // above; type "C" or no type always hides it.
        when (accountType) {
            "C" -> binding.tvEditAccount.visibility = View.GONE
            "" -> binding.tvEditAccount.visibility = View.GONE
            else -> binding.tvEditAccount.visibility = View.VISIBLE
        }
    }

    private fun addCheckIn(model: CheckInModel) {
        if (Utility.isInternetAvailable(this)) {
            // The follow-up date is set only when both date and time are filled in; otherwise it
            // keeps its prior value.
            if (binding.dateTV.text.toString().isNotEmpty() && binding.timeTV.text.toString().isNotEmpty()) {
                // The screen shows 12-hour time and keeps AM/PM in isAM; for example "03:30" with
                // isAM false becomes "15:30" in this 24-hour format.
                val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
                val input: Date? =
                    SimpleDateFormat("dd MMM yyyy hh:mm a").parse("${binding.dateTV.text} ${binding.timeTV.text} ${if (isAM) "AM" else "PM"}")
                model.checkInFollowupDate = inputFormat.format(input!!)
            }


            // A not-qualified check-in carries a reason but no opportunity; a qualified one
            // carries no reason.
            if (findViewById<AppCompatCheckBox>(R.id.cb_not_qualified).isChecked) {
                model.opportunityGuid = null
                model.notAccountQualified = true
            } else {
                model.notAccountQualified = false
                model.notQualifiedReasonGuid = null
            }
            dialogUtils!!.showProgressDialog(this)
            val inputModel = WrapperStandardInput(model)
            inputModel.companyGuid =
                Utility.getDataFromsharedPrefences(this, getString(R.string.pref_key_company_gui_id))
            inputModel.userGuid = Utility.getDataFromsharedPrefences(this, getString(R.string.pref_key_user_gui_id))
            viewModel.callApiToSaveCheckIn(inputModel).observe(this, Observer {
                dialogUtils!!.hideProgressDialog()
                if (it.first) {
                    Utility.showToast(this, it.second.statusMessage)
                    // A calendar event is added only when a follow-up date was set.
                    if (!model.checkInFollowupDate.isNullOrEmpty()) {
                        addEvent(model)
                    }
                    finish()
                } else {
                    Utility.showToast(this, it.second.statusMessage)
                }
            })
        } else {
            dialogUtils!!.hideProgressDialog()
            Utility.showToast(this, "No Internet Available")
        }
    }

    /*binding dialog*/
    var bindingPopup: DialogAddAccountBinding? = null


    private fun addAccountData(model: AccountModel) {
        createDataForApi(bindingPopup!!)
        // Validation runs before the network check, so an invalid form returns without showing the
        // progress dialog.
        if (!validateGenericDropdownFields(apiInputModel)) {
            return
        }
        if (Utility.isInternetAvailable(this)) {
            dialogUtils!!.showProgressDialog(this)
            if (model.fieldOne == null)
                model.fieldOne = ""
            if (model.fieldTwo == null)
                model.fieldTwo = ""
            if (model.fieldThree == null)
                model.fieldThree = ""
            if (model.fieldFour == null)
                model.fieldFour = ""
            if (model.fieldFive == null)
                model.fieldFive = ""

            // Only these three values come from the dialog model; the rest of apiInputModel is
            // filled by createDataForApi.
            apiInputModel.accountName = model.accountName
            apiInputModel.contractPersonName = model.contractPersonName
            apiInputModel.designation = model.designation

            val inputModel = WrapperStandardInput(apiInputModel)
            inputModel.companyGuid =
                Utility.getDataFromsharedPrefences(this, getString(R.string.pref_key_company_gui_id))
            inputModel.userGuid = Utility.getDataFromsharedPrefences(this, getString(R.string.pref_key_user_gui_id))
            viewModel.callApiToSaveAccount(inputModel).observe(this, Observer {
                dialogUtils!!.hideProgressDialog()
                if (it.first) {
                    it.second?.data?.let { data ->
                        accountGuid = data.accountGuid!!
                        // A newly created account is given type "A", which keeps the edit link
                        // visible.
                        accountType = "A"
                        binding.tvEditAccount.visibility = View.VISIBLE
                        binding.actvAccount.setText(data.accountName)
                        accountName = data.accountName!!
                        viewModel.model.accountName = data.accountName
                        viewModel.model.accountGuid = data.accountGuid!!
                        // Drops the earlier search suggestions so they cannot be picked for the
                        // new account.
                        accountList.clear()
                        Utility.showToast(this, it.second.statusMessage)
                        viewModel.sendNotificationiToManger(this, accountName, accountGuid)
                        // A new account has no opportunities yet, so the not-qualified option is
                        // offered.
                        binding.cbNotQualified.visibility = View.VISIBLE
                        /*removing opportunitylist*/
                        opportunityList.clear()
                        setOpportunityHintData()
                        bindOpportunitySpinner()
                        dialogAccount.dismiss()
                    }
                } else {
                    Utility.showToast(this, it.second.statusMessage)
                }
            })
        } else {
            dialogUtils!!.hideProgressDialog()
            Utility.showToast(this, "No Internet Available")
        }
    }

    private fun getOpportunityDropDownList() {
        dialogUtils?.showProgressDialog(this)
        val inputModel = AccountSearchModel()
        inputModel.accountGuid = viewModel.model.accountGuid
        val searchInput = WrapperStandardInput(inputModel)
        searchInput.companyGuid =
            Utility.getDataFromsharedPrefences(this, getString(R.string.pref_key_company_gui_id))
        searchInput.userGuid = Utility.getDataFromsharedPrefences(this, getString(R.string.pref_key_user_gui_id))
        viewModel.callOpportunityListApi(searchInput).observe(this, Observer {
            // The spinner is rebound on every outcome, so the hint still shows when the call fails
            // or returns no data.
            if (it.first) {
                dialogUtils!!.hideProgressDialog()
                if (it.second?.data != null) {
                    // Appends rather than replaces, so callers must clear opportunityList before
                    // calling getOpportunityDropDownList or old entries would repeat.
                    opportunityList.addAll(it.second!!.data!!)
                    // When the account has opportunities, the not-qualified option is hidden.
                    binding.cbNotQualified.visibility = View.GONE
                    bindOpportunitySpinner()
                } else
                    bindOpportunitySpinner()
            } else {
                dialogUtils!!.hideProgressDialog()
                bindOpportunitySpinner()
            }
        })
    }
}
