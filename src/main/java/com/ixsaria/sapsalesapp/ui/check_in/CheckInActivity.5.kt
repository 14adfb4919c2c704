package com.ixsaria.sapsalesapp.ui.check_in

import android.view.View
import android.widget.AdapterView
import androidx.lifecycle.Observer
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.databinding.ActivityCheckInBinding
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardInput
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardOutput
import com.ixsaria.sapsalesapp.ui.base_activity.BaseActivity
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.account.AccountModel
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.OpportunityModel
import com.ixsaria.utility.DialogUtility
import com.ixsaria.utility.LocationDetail
import com.ixsaria.utility.Utility

class CheckInActivity : BaseActivity(), View.OnClickListener,
	AdapterView.OnItemSelectedListener, OpportunityAddedListener, LocationDetail, BottomSheetDismissListener, CheckInNavigator {


	private lateinit var binding: ActivityCheckInBinding
	private var dialogUtils: DialogUtility? = null
	private lateinit var viewModel: CheckInViewModel
	private var opportunityList = ArrayList<OpportunityModel>()
	private var accountGuid = ""
	private var accountType = ""
	private var accountName = ""
	private var opportunityId = ""

	private var apiInputModel = AccountModel()
	private var model: AccountModel? = null


	fun getAccountScanInfo() {

		val dto = viewModel.accountModel
		val input = WrapperStandardInput<AccountModel>(dto);

		input.companyGuid = Utility.getDataFromsharedPrefences(this, getString(R.string.pref_key_company_gui_id))
		input.userGuid = Utility.getDataFromsharedPrefences(this, getString(R.string.pref_key_user_gui_id))

		viewModel.getAccountScanUIInfo(input)
			.observe(this,
				object :
					Observer<Pair<Boolean, WrapperStandardOutput<AccountModel>>> {
					override fun onChanged(uiDto: Pair<Boolean, WrapperStandardOutput<AccountModel>>) {
						// Hidden on every emitted result, success or failure.
						dialogUtils?.hideProgressDialog()
						if (uiDto.first) {
							if (uiDto.second.data != null) {

								// Only these four fields are copied onto the existing model, so
								// any other values already set on it are kept, unlike
								// getAccountUiInfo, which replaces the whole model.
								viewModel.accountModel.accountName = uiDto.second.data!!.accountName
								viewModel.accountModel.contractPersonName =
									uiDto.second.data!!.contractPersonName
								viewModel.accountModel.mobileNumber = uiDto.second.data!!.mobileNumber
								viewModel.accountModel.email = uiDto.second.data!!.email
								showPopupToAddAccount(viewModel.accountModel)
							} else
								Utility.showToast(
									this@CheckInActivity,
									uiDto.second.statusMessage
								)
						} else {
							Utility.showToast(
								this@CheckInActivity,
								getString(R.string.msg_some_thing_went_wrong)
							)
						}
					}
				})

	}


	/**
	 * The previous response is stored as accountModel, so these dropdown lists would otherwise be
	 * sent back in the next request; nulling them keeps the request to the model's own fields.
	 */
	private fun getAccountUiInfo(accountGuid: String) {
		viewModel.accountModel.listAccountOwner = null
		viewModel.accountModel.listOfSourceMaster = null
		viewModel.accountModel.genericFieldAData = null
		viewModel.accountModel.genericFieldBData = null
		viewModel.accountModel.genericFieldCData = null
		viewModel.accountModel.genericFieldDData = null
		viewModel.accountModel.genericFieldEData = null
		viewModel.accountModel.genericFieldFData = null
		viewModel.accountModel.genericFieldGData = null
		viewModel.accountModel.genericFieldHData = null
		viewModel.accountModel.genericFieldIData = null
		viewModel.accountModel.genericFieldJData = null

		dialogUtils?.showProgressDialog(this)
		viewModel.accountModel.accountGuid = accountGuid
		val dto = viewModel.accountModel
		val input = WrapperStandardInput<AccountModel>(dto)

		input.companyGuid = Utility.getDataFromsharedPrefences(this, getString(R.string.pref_key_company_gui_id))
		input.userGuid = Utility.getDataFromsharedPrefences(this, getString(R.string.pref_key_user_gui_id))

		viewModel.getAccountUIInfo(input)
			.observe(this,
				object :
					Observer<Pair<Boolean, WrapperStandardOutput<AccountModel>>> {
					override fun onChanged(uiDto: Pair<Boolean, WrapperStandardOutput<AccountModel>>) {
						dialogUtils?.hideProgressDialog()
						if (uiDto.first) {
							if (uiDto.second.data != null) {
								// Both references point to the same response object; the source
								// spinner handler reads listOfSourceMaster from model by position.
								viewModel.accountModel = uiDto.second.data!!
								model = uiDto.second.data!!
								showPopupToAddAccount(viewModel.accountModel)
							} else
								Utility.showToast(
									this@CheckInActivity,
									getString(R.string.msg_some_thing_went_wrong)
								)
						} else
							Utility.showToast(
								this@CheckInActivity,
								getString(R.string.msg_some_thing_went_wrong)
							)
					}
				})
	}


	override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
		when (parent?.id) {
			R.id.sp_opportunity -> {
				// Throws if the selected entry has a null guid; the hint entry at position 0 is
				// selected too.
				viewModel.model.opportunityGuid = opportunityList[position].opportunityGuid!!
				viewModel.model.opportunityName = opportunityList[position].opportunityName

				// The edit link is shown for any position except 0.
				if (position != 0)
					binding.tvEditOpportunity.visibility = View.VISIBLE
				else
					binding.tvEditOpportunity.visibility = View.GONE
			}

			R.id.sp_source -> {
				apiInputModel.listOfSourceMaster?.clear()
				// Throws if model, its source list or that position is missing; clear-then-add
				// keeps exactly one selected source, and nothing is stored when apiInputModel's
				// list is null.
				apiInputModel.listOfSourceMaster?.add(
					model?.listOfSourceMaster?.get(
						position
					)!!
				)
			}
		}
	}


	private fun setDataWhenAccountNameSelected() {


		Utility.saveDataTosharedPrefences(
			this,
			resources.getString(R.string.pref_account_guid),
			accountGuid
		)
		Utility.saveDataTosharedPrefences(
			this,
			resources.getString(R.string.pref_account_name),
			accountName
		)
		Utility.saveDataTosharedPrefences(
			this,
			resources.getString(R.string.pref_account_type),
			accountType
		)


		viewModel.model.accountGuid = accountGuid

		// With an empty guid nothing is fetched and the spinner is rebound with only the hint
		// data.
		if (viewModel.model.accountGuid == "") {
			opportunityList.clear()
			setOpportunityHintData()
			bindOpportunitySpinner()

			binding.tvEditAccount.visibility = View.INVISIBLE

		} else {
			binding.tvEditAccount.visibility = View.VISIBLE
			opportunityList.clear()
			setOpportunityHintData()
			getOpportunityDropDownList()
		}

		// Runs after the branch above, so account type decides the final edit-link visibility;
		// empty and "C" both hide it.
		when (accountType) {
			"" -> {
				binding.tvEditAccount.visibility = View.GONE
			}

			"C" -> {
				binding.tvEditAccount.visibility = View.GONE
			}

			else -> {
				binding.tvEditAccount.visibility = View.VISIBLE
			}
		}
	}


	override fun onOpportunityAdded(accountGid: String, opportunityGuid: String) {
		this.opportunityId = opportunityGuid
		this.accountGuid = accountGid

		viewModel.model.accountGuid = accountGuid
		viewModel.model.opportunityGuid = opportunityGuid

		// The new guids are set on the model before the list is reloaded.
		opportunityList.clear()
		setOpportunityHintData()
		binding.spOpportunity.invalidate()
		getOpportunityDropDownList()


	}


}
