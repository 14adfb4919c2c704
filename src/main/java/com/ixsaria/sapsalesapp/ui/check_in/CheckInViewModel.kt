/*
 * Backs the check-in screen. Each API method forwards a wrapped request to the shared
 * CheckInAddRepo instance and returns the LiveData it gives back, which pairs a success flag with
 * the wrapped response. It lazily creates and keeps one account drop-down adapter and one
 * opportunity drop-down adapter. List results are pushed into them through setItem and
 * setOpportunityItem, which assume the matching getter has already run. Date, time and AM/PM
 * actions go to the navigator. sendNotificationiToManger builds a message thread between the
 * logged-in user and their manager from stored preferences and sends a new-account notification.
 */
package com.ixsaria.sapsalesapp.ui.check_in

import android.app.Application
import android.content.Context

import androidx.lifecycle.LiveData

import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.base.BaseViewModel
import com.ixsaria.sapsalesapp.model.firebaseModel.FirebaseChatThreadModel
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardInput
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardOutput
import com.ixsaria.sapsalesapp.ui.account_tab.check_in.CheckInModel
import com.ixsaria.sapsalesapp.ui.addOpportunity.ReasonMasterDto
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.account.AccountModel
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.OpportunityModel
import com.ixsaria.utility.FirebaseDefines
import com.ixsaria.utility.NotificationSendHelper
import com.ixsaria.utility.Utility

class CheckInViewModel(application: Application) : BaseViewModel<CheckInNavigator>(application) {

	/**
	 * Stays null until getAdapter first runs, then keeps the same instance for the ViewModel's
	 * lifetime.
	 */
	private var adapter: AccountsDropDownAdapter? = null
	private var opportunityAdapter: OpportunityDropDownAdapter? = null
	var model: CheckInModel = CheckInModel()
	var accountModel: AccountModel = AccountModel()

	/**
	 * Nothing is cached here, so each call invokes the repository again and observers must be
	 * attached to the LiveData that call returns.
	 */
	fun callApiToSaveCheckIn(input: WrapperStandardInput<CheckInModel>): LiveData<Pair<Boolean, WrapperStandardOutput<String>>> {
		return CheckInAddRepo.getInstance(app)
				.saveCheckInData(input)
	}

	fun callApiToSaveAccount(input: WrapperStandardInput<AccountModel>): LiveData<Pair<Boolean, WrapperStandardOutput<AccountModel>>> {
		return CheckInAddRepo.getInstance(app)
				.saveAccountData(input)
	}
	fun getAccountUIInfo(baseRequestModel: WrapperStandardInput<AccountModel>): LiveData<Pair<Boolean, WrapperStandardOutput<AccountModel>>> {
		return CheckInAddRepo.getInstance(app)
				.getAccountUIInfo(baseRequestModel)
	}
	fun getAccountScanUIInfo(baseRequestModel: WrapperStandardInput<AccountModel>): LiveData<Pair<Boolean, WrapperStandardOutput<AccountModel>>> {
		return CheckInAddRepo.getInstance(app)
			.getAccountScanUIInfo(baseRequestModel)
	}

	fun callAccountListApi(input: WrapperStandardInput<AccountSearchModel>): LiveData<Pair<Boolean, WrapperStandardOutput<ArrayList<AccountModel>>>> {
		return CheckInAddRepo.getInstance(app)
				.getAccountListForCheckIn(input)
	}

	fun callOpportunityListApi(input: WrapperStandardInput<AccountSearchModel>): LiveData<Pair<Boolean, WrapperStandardOutput<ArrayList<OpportunityModel>>>> {
		return CheckInAddRepo.getInstance(app)
				.getOpportunityListForCheckIn(input)
	}

	fun getReasonList(baseRequestModel: WrapperStandardInput<String>): LiveData<Pair<Boolean, WrapperStandardOutput<ArrayList<ReasonMasterDto>>>> {
		return CheckInAddRepo.getInstance(app)
				.getReasonMasterList(baseRequestModel)
	}

	/**
	 * Returns the stored adapter if there is one, otherwise creates and stores it, so repeated
	 * calls share one instance.
	 */
	fun getAdapter(): AccountsDropDownAdapter {
		adapter?.let {
			return it
		} ?: kotlin.run {
			adapter = AccountsDropDownAdapter()
			return adapter as AccountsDropDownAdapter
		}

	}

	fun getOpportunityAdapter(): OpportunityDropDownAdapter {
		opportunityAdapter?.let {
			return it
		} ?: kotlin.run {
			opportunityAdapter = OpportunityDropDownAdapter()
			return opportunityAdapter as OpportunityDropDownAdapter
		}

	}

	/**
	 * Throws NullPointerException unless getOpportunityAdapter has run first. The adapter keeps
	 * this list reference rather than a copy, and a full redraw follows.
	 */
	fun setOpportunityItem(itemGroupList: ArrayList<OpportunityModel>) {
		opportunityAdapter!!.setItems(itemGroupList)
		opportunityAdapter!!.notifyDataSetChanged()
	}

	/**
	 * Throws NullPointerException unless getAdapter has run first.
	 */
	fun setItem(itemGroupList: ArrayList<AccountModel>) {
		adapter!!.setItems(itemGroupList)
		adapter!!.notifyDataSetChanged()
	}

	fun selectDate() {
		navigator.selectDate()
	}

	fun selectTime() {
		navigator.selectTime()
	}

	fun setAMPM(isAM: Boolean) {
		navigator.setAMPM(isAM)
	}

	/**
	 * The manager GUID and user name are read through the application, while the sender GUID,
	 * company GUID and company name are read through the passed context.
	 */
	fun sendNotificationiToManger(context: Context,accountName:String,accountGuid:String) {
		val mangerGuid =  Utility.getDataFromsharedPrefences(getApplication(),getString(R.string.pref_key_loged_manger_user_guid))
		val logedUserName =  Utility.getDataFromsharedPrefences(getApplication(),getString(R.string.pref_key_loged_user_name))
		val model = FirebaseChatThreadModel();

			// Thread members are the manager first and then the sender, each GUID tagged with the
			// salesPerson user type.
			val users = java.util.ArrayList<String>()
			users.add(Utility.getUserGuidByUseryType(mangerGuid, FirebaseDefines.FirebaseConstants.UserType.salesPerson))
		val prefUserId =context.getString(R.string.pref_key_user_gui_id)
		val senderId = Utility.getDataFromsharedPrefences(context, prefUserId)
		val prefCID =context.getString(R.string.pref_key_company_gui_id)
		val cGuid = Utility.getDataFromsharedPrefences(context, prefCID)
		val prefCName = context.getString(R.string.pref_key_company_company_name)
		val cName = Utility.getDataFromsharedPrefences(context, prefCName)
			users.add(Utility.getUserGuidByUseryType(senderId, FirebaseDefines.FirebaseConstants.UserType.salesPerson))

		model.threadJoinedUserList =  users
		// The base message is built from the thread model with a null last argument, and its
		// fields are then filled in below.
		val messageThreadObject = NotificationSendHelper.getMessageThreadObject(context, FirebaseDefines.FirebaseConstants.MessageThreadType.textMessage,
				model, null)

		messageThreadObject.messageHeading = "New Account"
		// For example, user name U and account A give "U created new acount A ", with a trailing
		// space.
		messageThreadObject.messageText =  logedUserName+ " created new acount "+accountName+ " "
		messageThreadObject.accountGuid =accountGuid
		messageThreadObject.accountName =accountName

		messageThreadObject.companyGuid = cGuid
		messageThreadObject.senderCompanyName = cName

		messageThreadObject.senderUserGuidWithType =  Utility.getUserGuidByUseryType(senderId, FirebaseDefines.FirebaseConstants.UserType.salesPerson)


		// Sender and receiver use the same type tagging as the thread members, so they match
		// entries in threadJoinedUserList.
		messageThreadObject.receiverUserGuidWithType = Utility.getUserGuidByUseryType(mangerGuid, FirebaseDefines.FirebaseConstants.UserType.salesPerson)

		messageThreadObject.messageCategory = FirebaseDefines.FirebaseConstants.NotificatioinCategory.NOTIFICATION_NEW_ACCOUNT_CREATED
		NotificationSendHelper.sendNotification(messageThreadObject, model)
	}
}
