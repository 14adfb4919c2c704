package com.ixsaria.sapsalesapp.ui.check_in

import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.View.OnClickListener
import android.widget.AdapterView
import android.widget.AdapterView.OnItemSelectedListener
import android.widget.ImageView
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.databinding.ActivityCheckInBinding
import com.ixsaria.sapsalesapp.ui.addOpportunity.AddOpportunityFragment
import com.ixsaria.sapsalesapp.ui.addOpportunity.ReasonMasterDto
import com.ixsaria.sapsalesapp.ui.base_activity.BaseActivity
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.account.AccountModel
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.OpportunityModel
import com.ixsaria.utility.LocationDetail
import com.ixsaria.utility.Utility
import java.util.ArrayList

class CheckInActivity : BaseActivity(), CheckInNavigator, OnClickListener, OnItemSelectedListener,
    OpportunityAddedListener, LocationDetail, BottomSheetDismissListener {

    private lateinit var binding: ActivityCheckInBinding
    lateinit var viewModel: CheckInViewModel

    private var model: AccountModel? = null

    private var reasonList: ArrayList<ReasonMasterDto>? = null
    private var apiInputModel = AccountModel()
    private var accountList = ArrayList<AccountModel>()
    private var handler: Handler? = null
    private var TRIGGER_AUTO_COMPLETE = 100
    private var AUTO_COMPLETE_DELAY: Long = 400
    private var accountGuid = ""
    private var accountType = ""           // Account Type
    public var opportunityExist: Boolean = false
    private var accountName = ""           // Account Name

    private var opportunityList = ArrayList<OpportunityModel>()

    private var isCalledScan = false

    private fun initListeners() {

        findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
        binding.btnSave.setOnClickListener(this)
        binding.tvAddNewAccount.setOnClickListener(this)
        binding.tvEditAccount.setOnClickListener(this)
        binding.actvAccount.onItemSelectedListener = this
        binding.spOpportunity.onItemSelectedListener = this
        binding.tvEditOpportunity.setOnClickListener(this)
        binding.tvAddOpportunity.setOnClickListener(this)

        // Debounces the account search while the user is typing
        binding.actvAccount.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                // Each keystroke cancels the pending search and re-posts it, so the lookup runs
                // only once typing has paused for AUTO_COMPLETE_DELAY (400 ms).
                handler?.removeMessages(TRIGGER_AUTO_COMPLETE)
                handler?.sendEmptyMessageDelayed(TRIGGER_AUTO_COMPLETE, AUTO_COMPLETE_DELAY)

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable) {}

        })


        binding.actvAccount.onItemClickListener =
            object : AdapterView.OnItemClickListener {
                override fun onItemClick(
                    parent: AdapterView<*>?,
                    arg1: View?,
                    position: Int,
                    id: Long
                ) {

                    Utility.hideKeyboard(arg1!!)
                    val selected: String =
                        binding.actvAccount.adapter?.getItem(position).toString()
                    // The click position indexes accountList, so the adapter must list accounts in
                    // the same order; the !! calls throw if the chosen account has a null guid or
                    // a null opportunity flag.
                    accountGuid = accountList[position].accountGuid!!
                    accountType = accountList[position].accountType
                    accountName = accountList[position].accountName
                    opportunityExist = accountList[position].isOpportunityExist!!
                    // setText fires onTextChanged and queues a search, but clearFocus right after
                    // means the queued message finds no focus and does nothing.
                    binding.actvAccount.setText(selected)
                    binding.actvAccount.clearFocus()
                    setDataWhenAccountNameSelected()

                    // The "not qualified" option is offered only for accounts that have no
                    // opportunity yet.
                    if (opportunityExist) {
                        binding.cbNotQualified.visibility = View.GONE
                    } else {
                        binding.cbNotQualified.visibility = View.VISIBLE
                    }

                }

            }

        // The watcher above reaches the handler through a safe call, so text changes made before
        // this point queue no search. The handler runs on the looper of the thread that builds it.
        handler = Handler(object : Handler.Callback {
            override fun handleMessage(msg: Message): Boolean {
                if (msg.what == TRIGGER_AUTO_COMPLETE) {
                    // Only text the user types while the field has focus starts a search;
                    // programmatic changes after clearFocus are ignored.
                    if (binding.actvAccount.hasFocus()) {
                        // At least three characters are needed before searching. For example, "ab"
                        // clears the selected guid and type and drops the suggestion list instead.
                        if (binding.actvAccount.text != null && binding.actvAccount.text.length > 2) {

                            binding.searchProgress.visibility = View.VISIBLE
                            getAccountNameList()


                        } else {

                            accountGuid = ""
                            accountType = ""
                            setDataWhenAccountNameSelected()
                            binding.actvAccount.setAdapter(null)
                            binding.searchProgress.visibility = View.INVISIBLE
                        }

                    }
                }


                return false
            }
        })

        binding.rgStatus.setOnCheckedChangeListener { group, checkedId ->

            when (checkedId) {
                R.id.rv_call -> {
                    // Call is stored as type 2 and meeting as type 1.
                    viewModel.model.checkInInternalType = 2
                }

                R.id.rb_meeting -> {
                    viewModel.model.checkInInternalType = 1
                }
            }
        }


        binding.cbNotQualified.setOnCheckedChangeListener { buttonView, isChecked ->

            if (isChecked) {
                binding.linQualify.visibility = View.GONE
                // Checking the box hides the qualify section and loads the reasons; unchecking
                // hides the reason card again.
                getReasonList()
            } else {
                binding.cvReason.visibility = View.GONE
                binding.linQualify.visibility = View.VISIBLE
            }


        }



        binding.spReasons.onItemSelectedListener = object : OnItemSelectedListener {
            override fun onItemSelected(
                p0: AdapterView<*>?,
                p1: View?,
                itemPosition: Int,
                p3: Long
            ) {

                // reasonList must be loaded and match the spinner's item order, or this index
                // fails.
                viewModel.model.notQualifiedReasonGuid =
                    reasonList!![itemPosition].reasonMasterGuid

            }

            override fun onNothingSelected(p0: AdapterView<*>?) {}
        }
    }

    override fun onClick(v: View?) {
        // A null view throws here.
        when (v!!.id) {

            R.id.iv_back -> {
                finish()
            }

            R.id.btn_save -> {
                hideKeyboard()
                viewModel.model.rating = binding.ratingBar.rating
                // The location is requested only after validation passes.
                if (addCheckInValidation(viewModel.model)) {
                    location(this@CheckInActivity)
                }
            }

            R.id.tv_add_new_account -> {
                Utility.hideKeyboard(v)
                viewModel.accountModel.fileBytes = ""
                isCalledScan = false
                // The guid is reset, then the whole input model is replaced, so no earlier account
                // data reaches the new-account form.
                apiInputModel.accountGuid = null
                apiInputModel = AccountModel()
                getAccountUiInfo(null)
            }

            R.id.tv_add_opportunity -> {
                // Empty text asks for an account name. Typed text with no guid means no suggestion
                // was picked, so a valid account is asked for.
                if (accountGuid.isNullOrEmpty() && binding.actvAccount.text.toString() == "") {
                    Utility.showToast(this, getString(R.string.enter_account_name))
                } else if (accountGuid.isNullOrEmpty() && binding.actvAccount.text.toString() != "") {

                    Utility.showToast(this, getString(R.string.enter_valid_account))
                } else {
                    // The account name is saved under pref_account_name before the opportunity
                    // dialog opens.
                    val accountName_pref = resources.getString(R.string.pref_account_name)
                    Utility.saveDataTosharedPrefences(
                        this,
                        accountName_pref,
                        accountName
                    )
                    val newFragment =
                        AddOpportunityFragment(this, null, accountGuid, accountType)
                    newFragment.show(supportFragmentManager, "Opportunity")
                }
            }


            R.id.tv_edit_account -> {
                if (accountGuid.isNullOrEmpty() && binding.actvAccount.text.toString() == "") {
                    Utility.showToast(this, getString(R.string.enter_account_name))
                } else if (accountGuid.isNullOrEmpty() && binding.actvAccount.text.toString() != "") {

                    Utility.showToast(this, getString(R.string.enter_valid_account))
                } else {
                    viewModel.accountModel.fileBytes = ""
                    isCalledScan = false
                    getAccountUiInfo(accountGuid)
                }
            }

            R.id.tv_edit_opportunity -> {
                val accountName_pref = resources.getString(R.string.pref_account_name)
                Utility.saveDataTosharedPrefences(
                    this,
                    accountName_pref,
                    accountName
                )
                val newFragment =
                    AddOpportunityFragment(
                        this,
                        opportunityList[binding.spOpportunity.selectedItemPosition].opportunityGuid,
                        accountGuid,
                        accountType
                    )
                newFragment.show(supportFragmentManager, "Opportunity")
            }
        }
    }
}
