/*
 * Records a sales check-in and lets the user add or edit the account it belongs to. The user picks
 * an account through a debounced search, then an opportunity or the not-qualified checkbox with a
 * reason, then a type, rating, remarks and an optional follow-up date and time. Save validates
 * these, requests the location, and the location callback fills in coordinates before addCheckIn
 * posts through CheckInViewModel and may open a calendar insert. The account dialog is built from
 * the template that getAccountUiInfo stores in `model`; createDataForApi, onDismissListener and
 * the source spinner then copy the entered values into `apiInputModel`, which addAccountData
 * sends. accountGuid, accountType, accountName and opportunityList are shared by the search, the
 * opportunity spinner and viewModel.model, so every path that changes the account also rebuilds
 * the opportunity list.
 */
package com.ixsaria.sapsalesapp.ui.check_in

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.databinding.ActivityCheckInBinding
import com.ixsaria.sapsalesapp.databinding.DialogAddAccountBinding
import com.ixsaria.sapsalesapp.ui.account_tab.check_in.CheckInModel
import com.ixsaria.sapsalesapp.ui.addOpportunity.ReasonMasterDto
import com.ixsaria.utility.BaseActivity
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.account.AccountModel
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.account.AccountOwnerDto
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.GenericFieldDto
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.OpportunityModel
import com.ixsaria.utility.DialogUtility
import com.ixsaria.utility.LocationDetail
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.View.OnClickListener
import android.widget.AdapterView.OnItemSelectedListener
import com.ixsaria.sapsalesapp.ui.addOpportunity.AddOpportunityFragment
import com.ixsaria.utility.Utility
import java.util.ArrayList
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.lifecycle.Observer
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardInput
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import com.ixsaria.sapsalesapp.ui.addOpportunity.SourceMasterDto
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.account.GenericFieldListDto
import com.ixsaria.utility.Validation
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardOutput
import android.app.DatePickerDialog
import android.graphics.Color
import android.text.InputFilter
import android.text.InputType
import android.widget.EditText
import android.widget.Spinner
import androidx.cardview.widget.CardView
import com.otaliastudios.cameraview.CameraView
import com.ixsaria.sapsalesapp.ui.addOpportunity.DropdownAdapter
import com.ixsaria.utility.DropdownBottomSheet
import java.util.Calendar
import com.ixsaria.sapsalesapp.model.EnumConstants
import android.util.Log
import android.app.TimePickerDialog
import android.content.Intent
import android.provider.CalendarContract
import androidx.core.content.ContextCompat
import com.ixsaria.sapsalesapp.ui.addOpportunity.ReasonDropdownAdapter
import com.ixsaria.utility.DatePickerFragment
import android.text.Html

/**
 * Check-in screen: camera-popup lifecycle handling, the location callback, and the helpers
 * that configure text, number, dropdown, multi-select and calendar input fields.
 */
class CheckInActivity : BaseActivity(), View.OnClickListener,
    AdapterView.OnItemSelectedListener, OpportunityAddedListener, LocationDetail,
    BottomSheetDismissListener, CheckInNavigator {
    /**
     * Created anew by each showPopupToAddAccount call. onResume and showPopupToAddAccount check
     * `isInitialized` before they touch it, because it stays unset until the first dialog opens.
     */
    private lateinit var dialogAccount: Dialog
    /**
     * Debounce handler for the account search, created in initListeners. The text watcher reaches
     * it through `?.`, so any text change made before it exists starts no search.
     */
    private var handler: Handler? = null
    /*binding dialog*/
    var bindingPopup: DialogAddAccountBinding? = null
    /**
     * Progress-dialog helper, set in initClasses. Several API callbacks use it with `!!`, so
     * initClasses must run before any request is made.
     */
    private var dialogUtils: DialogUtility? = null
    private lateinit var binding: ActivityCheckInBinding
    private var checkInModel: CheckInModel? = null
    /**
     * Built in onCreate; its `navigator` is set to this activity before initClasses binds it to
     * the layout.
     */
    lateinit var viewModel: CheckInViewModel

    /**
     * Last account search results. The adapter built in setAccountNameSearchData lists these in
     * the same order, so onItemClick reads the chosen account by adapter position from this list.
     */
    private var accountList: ArrayList<AccountModel> = arrayListOf()

    /**
     * Backs the opportunity spinner position for position. Every clear in this class is followed
     * by setOpportunityHintData, so index 0 is the hint entry with guid "0".
     */
    private var opportunityList: ArrayList<OpportunityModel> = arrayListOf()

    /**
     * An empty string means no account has been picked from the search. The add-opportunity,
     * edit-account and Save checks all test for this.
     */
    private var accountGuid: String = ""
    /**
     * An empty value or "C" hides the edit-account link in setAccountNameSearchData and
     * setDataWhenAccountNameSelected. addAccountData sets it to "A" after a save.
     */
    private var accountType: String = ""
    private var accountName: String = ""
    /**
     * Comes from the intent extra or onOpportunityAdded. bindOpportunitySpinner uses it to pick
     * the spinner position, and an empty value selects the hint.
     */
    private var opportunityId: String = ""

    /**
     * Message code for the debounce handler; only messages with this `what` start a search.
     */
    private var TRIGGER_AUTO_COMPLETE = 100
    /**
     * Delay in milliseconds between the last keystroke and the search.
     */
    private var AUTO_COMPLETE_DELAY = 400L

    /**
     * The dialog's owner entries. The owner bottom sheet receives this same list, and
     * onDismissListener("Owner") reads the selection flags back from it.
     */
    private var ownerList: ArrayList<AccountOwnerDto> = arrayListOf()
    /**
     * Request body that addAccountData sends. createDataForApi, onDismissListener, the source
     * spinner and the dialog's Add button each fill part of it.
     */
    private var apiInputModel: AccountModel = AccountModel()

    private val permission = arrayOf("android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR")
    private val REQUEST_RUNTIME_PERMISSION = 123

    /**
     * Items of the reason spinner. Index 0 is a placeholder with a null guid, which
     * addCheckInValidation treats as no reason chosen.
     */
    private var reasonList: ArrayList<ReasonMasterDto> = arrayListOf()

    /**
     * Account template from the last getAccountUiInfo call, or an empty AccountModel before that.
     * createDataForApi, onDismissListener and the source spinner read field definitions and list
     * entries from it.
     */
    private var model: AccountModel? = null
    /**
     * Copied from the chosen search result. When it is true, the not-qualified checkbox is hidden.
     */
    var opportunityExist = false

    /**
     * Written only by setAMPM. addCheckIn appends "AM" or "PM" from it when it parses the
     * follow-up time.
     */
    private var isAM: Boolean = false
    /**
     * Set to true when the dialog switches to the camera, and to false whenever add or edit opens
     * the dialog from the main screen.
     */
    private var isCalledScan: Boolean = false

    /**
     * Sets up the binding and view model first, because initClasses writes intent values into
     * viewModel.model and binds it to the layout. initViews and initListeners follow.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_check_in)
        viewModel = ViewModelProvider(this)[CheckInViewModel::class.java]
        viewModel.navigator = this

        // The order matters. initViews puts the intent's account name into the search field before
        // initListeners attaches the text watcher, so that setText does not queue a debounced
        // search.
        initClasses()
        initViews()
        initListeners()

        // Shows the back arrow and hides the spinner card of the shared page header; initViews
        // shows the back arrow as well.
        val ivBack: ImageView = findViewById(R.id.iv_back)
        ivBack.visibility = View.VISIBLE
        val cardSpinner: RelativeLayout = findViewById(R.id.cardSpinner)
        cardSpinner.visibility = View.GONE
    }

    /**
     * Copies the launch extras into the account fields and viewModel.model, and gives the
     * opportunity spinner only its hint entry. With an opportunityGuid extra, getIndexById finds
     * no match yet and selects position 0; the match is only made after getOpportunityDropDownList
     * loads the list and binds the spinner again.
     */
    private fun initClasses() {
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // Must be set before any API call, because the response observers use it with `!!`.
        dialogUtils = DialogUtility.getInstance()
        binding.viewModel = viewModel

        intent.extras?.apply {

            // Each key is read only if present and non-null, so a missing extra leaves the field
            // as an empty string.
            if (containsKey("accountGuid")) {
                getString("accountGuid")?.let { accountGuid = it }
            }

            if (containsKey("accountType")) {
                getString("accountType")?.let { accountType = it }
            }

            if (containsKey("accountName")) {
                getString("accountName")?.let { accountName = it }
            }

            if (containsKey("opportunityGuid")) {
                getString("opportunityGuid")?.let { opportunityId = it }
            }

            // Runs only when the intent carries extras; otherwise viewModel.model keeps its own
            // defaults.
            viewModel.model.accountGuid = accountGuid
            viewModel.model.accountName = accountName

        }

        // The list holds only the hint at this point, so the spinner shows "Select Opportunity
        // Name" until a list loads.
        setOpportunityHintData()
        bindOpportunitySpinner()

        // An empty template until getAccountUiInfo replaces it with the server's.
        model = AccountModel()
        // Every generic field gets an empty DTO, so the `?.` writes in createDataForApi have a
        // target. With a null DTO those writes would be skipped.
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

        // Hint entry without a guid at the top of the reason list
        reasonList.clear()
        ReasonMasterDto().apply {
            reasonDescription = "Select a reason from the list"
            reasonMasterGuid = null
        }.also { reasonList.add(it) }
    }

    /**
     * Sets the page title and, when the intent named an account, shows the edit link instead of
     * the add link.
     */
    private fun initViews() {

        val pageTitle: TextView = findViewById(R.id.page_title)
        pageTitle.text = getString(R.string.check_in)

        binding.actvAccount.setText(accountName)
        val ivBack: ImageView = findViewById(R.id.iv_back)
        ivBack.visibility = View.VISIBLE
        if (accountName != "") {
            binding.tvEditAccount.visibility = View.VISIBLE
            binding.tvAddNewAccount.visibility = View.GONE
            // Searches for the preset name, because getAccountNameList reads the text set just
            // above. The results then go through setAccountNameSearchData, which loads
            // opportunities when accountGuid came from the intent.
            getAccountNameList()
        }
    }

    /**
     * Wires the buttons, the debounced account search, the type radio group, the not-qualified
     * checkbox and the reason spinner.
     */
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

                // Each keystroke drops the pending message and posts a new one 400 ms later. With
                // "a", "b", "c", "d" typed 100 ms apart, one search runs about 400 ms after the
                // "d".
                handler?.removeMessages(TRIGGER_AUTO_COMPLETE)
                handler?.sendEmptyMessageDelayed(TRIGGER_AUTO_COMPLETE, AUTO_COMPLETE_DELAY)

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable) {}

        })


        // Adopts the chosen search result as the current account.
        binding.actvAccount.onItemClickListener =
            object : AdapterView.OnItemClickListener {
                override fun onItemClick(
                    parent: AdapterView<*>?,
                    arg1: View?,
                    position: Int,
                    id: Long
                ) {

                    // The `!!` requires a row view; the keyboard is hidden before the selection is
                    // applied.
                    Utility.hideKeyboard(arg1!!)
                    val selected: String =
                        binding.actvAccount.adapter?.getItem(position).toString()
                    // The position indexes accountList directly, which works because the adapter
                    // was built from this list in the same order. The `!!` on the guid and on
                    // isOpportunityExist throws if the server left either one null.
                    accountGuid = accountList[position].accountGuid!!
                    accountType = accountList[position].accountType
                    accountName = accountList[position].accountName
                    opportunityExist = accountList[position].isOpportunityExist!!
                    // Setting the text fires the watcher and queues a debounced message.
                    // clearFocus on the next line makes the handler's `hasFocus` check skip that
                    // search.
                    binding.actvAccount.setText(selected)
                    binding.actvAccount.clearFocus()
                    // Saves the account to preferences and reloads its opportunities.
                    setDataWhenAccountNameSelected()

                    // An account that already has opportunities cannot be marked as not qualified,
                    // so the checkbox is hidden.
                    if (opportunityExist) {
                        binding.cbNotQualified.visibility = View.GONE
                    } else {
                        binding.cbNotQualified.visibility = View.VISIBLE
                    }

                }

            }

        // Runs the debounced search on the main thread. It acts only while the search field has
        // focus, so text set by code after clearFocus is ignored.
        handler = Handler(object : Handler.Callback {
            override fun handleMessage(msg: Message): Boolean {
                if (msg.what == TRIGGER_AUTO_COMPLETE) {
                    if (binding.actvAccount.hasFocus()) {
                        // Needs at least three characters: "ab" clears the selection, and "abc"
                        // starts a search.
                        if (binding.actvAccount.text != null && binding.actvAccount.text.length > 2) {

                            binding.searchProgress.visibility = View.VISIBLE
                            getAccountNameList()


                        } else {

                            // Short or empty text drops the current account, resets the
                            // opportunity list to the hint and removes the suggestion adapter.
                            accountGuid = ""
                            accountType = ""
                            setDataWhenAccountNameSelected()
                            binding.actvAccount.setAdapter(null)
                            binding.searchProgress.visibility = View.INVISIBLE
                        }

                    }
                }


                // Returning false leaves the message open to the Handler's own handleMessage.
                return false
            }
        })

        // Maps the radio buttons onto checkInInternalType: 1 for meeting and 2 for call. addEvent
        // relies on the same mapping for its title, and 0 means neither is chosen.
        binding.rgStatus.setOnCheckedChangeListener { group, checkedId ->

            when (checkedId) {
                R.id.rv_call -> {
                    viewModel.model.checkInInternalType = 2
                }

                R.id.rb_meeting -> {
                    viewModel.model.checkInInternalType = 1
                }
            }
        }


        // Checking hides the qualify section and loads reasons; getReasonList shows the reason
        // card only after a non-empty reply. Unchecking hides the reason card and shows the
        // qualify section again.
        binding.cbNotQualified.setOnCheckedChangeListener { buttonView, isChecked ->

            if (isChecked) {
                binding.linQualify.visibility = View.GONE
                getReasonList()
            } else {
                binding.cvReason.visibility = View.GONE
                binding.linQualify.visibility = View.VISIBLE
            }


        }



        // Stores the chosen reason's guid. The placeholder at index 0 stores null, so validation
        // still asks for a reason.
        binding.spReasons.onItemSelectedListener = object : OnItemSelectedListener {
            override fun onItemSelected(
                p0: AdapterView<*>?,
                p1: View?,
                itemPosition: Int,
                p3: Long
            ) {

                // The `!!` on reasonList has no effect, since the property is never null.
                viewModel.model.notQualifiedReasonGuid =
                    reasonList!![itemPosition].reasonMasterGuid

            }

            override fun onNothingSelected(p0: AdapterView<*>?) {}
        }
    }

    /**
     * The `!!` requires a view; every listener here is registered with a real view.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {

            R.id.iv_back -> {
                finish()
            }

            R.id.btn_save -> {
                hideKeyboard()
                // The rating is copied into the model before validation, because
                // addCheckInValidation rejects a rating of 0.0.
                viewModel.model.rating = binding.ratingBar.rating.toDouble()
                if (addCheckInValidation(viewModel.model)) {
                    // Only a valid form requests the location; the location(latitude, longitude)
                    // override then submits the check-in.
                    location(this@CheckInActivity)
                }
            }

            // Opens an empty account form. fileBytes and the scan flag are cleared, and
            // apiInputModel is replaced so that nothing from an earlier dialog is sent. A null
            // guid asks getAccountUiInfo for a blank template.
            R.id.tv_add_new_account -> {
                Utility.hideKeyboard(v)
                viewModel.accountModel.fileBytes = ""
                isCalledScan = false
                apiInputModel.accountGuid = null
                apiInputModel = AccountModel()
                getAccountUiInfo(null)
            }

            R.id.tv_add_opportunity -> {
                // Three cases are checked. Empty text asks for a name. Text with no guid means the
                // name was typed but never picked from the list. Only a picked account opens the
                // fragment.
                if (accountGuid.isNullOrEmpty() && binding.actvAccount.text.toString() == "") {
                    Utility.showToast(this, getString(R.string.enter_account_name))
                } else if (accountGuid.isNullOrEmpty() && binding.actvAccount.text.toString() != "") {

                    Utility.showToast(this, getString(R.string.enter_valid_account))
                } else {
                    // The account name is stored in preferences under pref_account_name before the
                    // fragment opens.
                    val accountName_pref = resources.getString(R.string.pref_account_name)
                    Utility.saveDataTosharedPrefences(
                        this,
                        accountName_pref,
                        accountName
                    )
                    // This activity is passed as the OpportunityAddedListener, so
                    // onOpportunityAdded can reload and select the new opportunity. The null
                    // argument is in the place where the edit branch passes an opportunity guid.
                    val newFragment =
                        AddOpportunityFragment(this, null, accountGuid, accountType)
                    newFragment.show(supportFragmentManager, "Opportunity")
                }
            }


            R.id.tv_edit_account -> {
                // Uses the same three-way check as add-opportunity before loading the account for
                // editing.
                if (accountGuid.isNullOrEmpty() && binding.actvAccount.text.toString() == "") {
                    Utility.showToast(this, getString(R.string.enter_account_name))
                } else if (accountGuid.isNullOrEmpty() && binding.actvAccount.text.toString() != "") {

                    Utility.showToast(this, getString(R.string.enter_valid_account))
                } else {
                    viewModel.accountModel.fileBytes = ""
                    isCalledScan = false
                    // Loads the server template for this account; the dialog opens from the
                    // response.
                    getAccountUiInfo(accountGuid)
                }
            }

            // Unlike the add branch, there is no account check here. The link is visible only when
            // a non-hint opportunity is selected, as set in bindOpportunitySpinner and
            // onItemSelected.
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

    /**
     * Applies a search reply. Results fill the dropdown, an empty reply clears the current
     * account, and the opportunity list is then reloaded or reset to match.
     */
    private fun setAccountNameSearchData() {
        binding.searchProgress.visibility = View.GONE
        // When there are results, accountGuid keeps its previous value, so a search alone does not
        // change the chosen account.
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
        // The lines below mirror setDataWhenAccountNameSelected but skip its preference writes.
        viewModel.model.accountGuid = accountGuid
        if (viewModel.model.accountGuid == "") {
            /*removing opportunitylist*/
            opportunityList.clear()
            setOpportunityHintData()
            bindOpportunitySpinner()
            binding.tvEditAccount.visibility = View.INVISIBLE
        } else {
            binding.tvEditAccount.visibility = View.VISIBLE
            opportunityList.clear()
            setOpportunityHintData()
            /*call opportunity drop down List*/
            getOpportunityDropDownList()
        }
        // Overrides the visibility set above. For example, an account of type "C" with a guid
        // loads its opportunities but still hides the edit link.
        when (accountType) {
            "C" -> binding.tvEditAccount.visibility = View.GONE
            "" -> binding.tvEditAccount.visibility = View.GONE
            else -> binding.tvEditAccount.visibility = View.VISIBLE
        }
    }

    /**
     * Completes and posts the check-in when the device is online. On success it may add a calendar
     * event and closes the screen.
     */
    private fun addCheckIn(model: CheckInModel) {
        if (Utility.isInternetAvailable(this)) {
            // A follow-up is sent only when both date and time are filled. The date text, the
            // 12-hour time and the AM/PM flag are parsed with "dd MMM yyyy hh:mm a" and written as
            // 24-hour "yyyy-MM-dd HH:mm". For example, time "02:30" with PM becomes "14:30".
            if (binding.dateTV.text.toString().isNotEmpty() && binding.timeTV.text.toString().isNotEmpty()) {
                val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
                val input: Date? =
                    SimpleDateFormat("dd MMM yyyy hh:mm a").parse("${binding.dateTV.text} ${binding.timeTV.text} ${if (isAM) "AM" else "PM"}")
                model.checkInFollowupDate = inputFormat.format(input!!)
            }


            // Exactly one of the two links is sent. A not-qualified check-in drops the opportunity
            // guid, and a qualified one drops the reason guid.
            if (findViewById<AppCompatCheckBox>(R.id.cb_not_qualified).isChecked) {
                model.opportunityGuid = null
                model.notAccountQualified = true
            } else {
                model.notAccountQualified = false
                model.notQualifiedReasonGuid = null
            }
            dialogUtils!!.showProgressDialog(this)
            // The company and user guids come from preferences and go with every request in this
            // class.
            val inputModel = WrapperStandardInput(model)
            inputModel.companyGuid =
                Utility.getDataFromsharedPrefences(this, getString(R.string.pref_key_company_gui_id))
            inputModel.userGuid = Utility.getDataFromsharedPrefences(this, getString(R.string.pref_key_user_gui_id))
            // The observer shows the server's status message either way. Only on success does it
            // add a calendar event, when a follow-up was set, and finish.
            viewModel.callApiToSaveCheckIn(inputModel).observe(this, Observer {
                dialogUtils!!.hideProgressDialog()
                if (it.first) {
                    Utility.showToast(this, it.second.statusMessage)
                    // checkInFollowupDate holds the string written by this method, in the pattern
                    // addEvent parses.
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

    /**
     * createDataForApi runs first, before the generic-field check, so apiInputModel holds the
     * typed values.
     */
    private fun addAccountData(model: AccountModel) {
        createDataForApi(bindingPopup!!)
        if (!validateGenericDropdownFields(apiInputModel)) {
            return
        }
        if (Utility.isInternetAvailable(this)) {
            dialogUtils!!.showProgressDialog(this)
            // The five fieldOne to fieldFive values of the dialog model are set to "" when null.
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

            // Only these three values come from the dialog model here; the rest of apiInputModel is
            // filled by createDataForApi and by the popup's Save (guid, mobile, e-mail, source).
            apiInputModel.accountName = model.accountName
            apiInputModel.contractPersonName = model.contractPersonName
            apiInputModel.designation = model.designation

            val inputModel = WrapperStandardInput(apiInputModel)
            inputModel.companyGuid =
                Utility.getDataFromsharedPrefences(this, getString(R.string.pref_key_company_gui_id))
            inputModel.userGuid = Utility.getDataFromsharedPrefences(this, getString(R.string.pref_key_user_gui_id))
            // On success, the saved account becomes the current one.
            viewModel.callApiToSaveAccount(inputModel).observe(this, Observer {
                dialogUtils!!.hideProgressDialog()
                if (it.first) {
                    // Everything below, including closing the dialog, runs only when the reply
                    // carries data; a success with no data leaves the dialog open.
                    it.second?.data?.let { data ->
                        accountGuid = data.accountGuid!!
                        // Type "A" keeps the edit link visible for the new account.
                        accountType = "A"
                        binding.tvEditAccount.visibility = View.VISIBLE
                        binding.actvAccount.setText(data.accountName)
                        accountName = data.accountName!!
                        viewModel.model.accountName = data.accountName
                        viewModel.model.accountGuid = data.accountGuid!!
                        // The old search results belong to the earlier query and are dropped.
                        accountList.clear()
                        Utility.showToast(this, it.second.statusMessage)
                        // Asks the view model to notify the manager, passing this account's name
                        // and guid.
                        viewModel.sendNotificationiToManger(this, accountName, accountGuid)
                        // The checkbox is shown and the opportunity list is reset to the hint
                        // only, with no reload.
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

    /**
     * Loads the opportunities of viewModel.model.accountGuid and appends them to opportunityList.
     * Callers clear the list and add the hint first.
     */
    private fun getOpportunityDropDownList() {
        dialogUtils?.showProgressDialog(this)
        val inputModel = AccountSearchModel()
        inputModel.accountGuid = viewModel.model.accountGuid
        val searchInput = WrapperStandardInput(inputModel)
        searchInput.companyGuid =
            Utility.getDataFromsharedPrefences(this, getString(R.string.pref_key_company_gui_id))
        searchInput.userGuid = Utility.getDataFromsharedPrefences(this, getString(R.string.pref_key_user_gui_id))
        viewModel.callOpportunityListApi(searchInput).observe(this, Observer {
            if (it.first) {
                dialogUtils!!.hideProgressDialog()
                if (it.second?.data != null) {
                    // Any returned list hides the not-qualified checkbox, even an empty one; only
                    // a null data field keeps it.
                    opportunityList.addAll(it.second!!.data!!)
                    binding.cbNotQualified.visibility = View.GONE
                    // The spinner is rebound in every branch, so the selection from opportunityId
                    // is applied again after each load.
                    bindOpportunitySpinner()
                } else
                    bindOpportunitySpinner()
            } else {
                dialogUtils!!.hideProgressDialog()
                bindOpportunitySpinner()
            }
        })
    }

    /**
     * Binds opportunityList to the spinner and selects opportunityId. For example, with
     * opportunityId "X" at position 3, position 3 is selected; with no match or an empty id,
     * position 0 is selected. The spinner listener then copies the selected entry into
     * viewModel.model.
     */
    private fun bindOpportunitySpinner() {
        val adapter = viewModel.getOpportunityAdapter()
        viewModel.setOpportunityItem(opportunityList)
        binding.spOpportunity.adapter = adapter
        // An empty opportunityId hides the edit link; a set one shows it before the selection is
        // known.
        if (opportunityId == "") {
            binding.tvEditOpportunity.visibility = View.GONE
            binding.spOpportunity.setSelection(0)
        } else {
            binding.tvEditOpportunity.visibility = View.VISIBLE
            val index = getIndexById("opportunity", opportunityId, opportunityList)
            binding.spOpportunity.setSelection(index)
        }
    }

    // Returns the position of the matching item for the given list type, or 0 when none matches.
    private fun <T> getIndexById(type: String, selectedId: String, list: List<T>): Int {
        // Each branch casts the items to its own type, so the type string must match the list's
        // element type or the cast throws.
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

    /**
     * Searches with the current text as accountLike.
     */
    private fun getAccountNameList() {
        val searchModel = AccountSearchModel()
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
                // A success with null data leaves the list and the dropdown as they were.
                data?.let {
                    accountList.clear()
                    accountList.addAll(data)
                    setAccountNameSearchData()
                }
            } else {
                // A failure empties the list, so setAccountNameSearchData clears the current
                // account.
                accountList.clear()
                setAccountNameSearchData()
                dialogUtils!!.hideProgressDialog()
            }
        }
    }

    /**
     * Appends the hint entry. Its guid "0" is what addCheckInValidation treats as no opportunity
     * chosen.
     */
    private fun setOpportunityHintData() {
        val model = OpportunityModel()
        model.opportunityGuid = "0"
        model.opportunityName = "Select Opportunity Name"
        opportunityList.add(model)
    }

    /**
     * Runs the checks in order and shows the toast of the first one that fails. A not-qualified
     * check-in needs a reason instead of an opportunity; every check-in needs a type, an account,
     * a nonzero rating and remarks.
     */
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
        } else if (model.rating == 0.0) {
            Utility.showToast(this, getString(R.string.add_rating))
        } else if (model.remarks.isNullOrEmpty()) {
            Utility.showToast(this, getString(R.string.enter_remarks))
        } else {
            return true
        }
        return false
    }

    /**
     * Checks the dialog fields in order and shows a toast for the first problem.
     */
    private fun addAccountPopupValidation(model: AccountModel): Boolean {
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

        // This is only a minimum length: a five-digit number fails, and any entry of ten or more
        // characters passes.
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


        // The Add button writes accountSource from the spinner just before this check, using ""
        // when nothing is selected.
        if (model.accountSource.isNullOrEmpty()) {
            Utility.showToast(
                this,
                getString(R.string.enter_source)
            )
            return false
        }

        // The owner label is read from the dialog view rather than the model;
        // onDismissListener("Owner") sets its text.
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
        // Runs on apiInputModel, whose owner list is written by onDismissListener("Owner").
        if (!checkDefaultOwner(apiInputModel)) {
            Utility.showToast(
                this,
                "Select Default Owner"
            )
            return false
        }
        return true
    }

	/**
	 * Public, so it can be started from outside this class. It sends viewModel.accountModel with
	 * its current fileBytes, copies the returned name, contact person, mobile and e-mail into that
	 * model, and reopens the dialog with it.
	 */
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
						dialogUtils?.hideProgressDialog()
						if (uiDto.first) {
							if (uiDto.second.data != null) {

								viewModel.accountModel.accountName = uiDto.second.data!!.accountName
								viewModel.accountModel.contractPersonName =
									uiDto.second.data!!.contractPersonName
								viewModel.accountModel.mobileNumber = uiDto.second.data!!.mobileNumber
								viewModel.accountModel.email = uiDto.second.data!!.email
								// showPopupToAddAccount closes the earlier dialog and its camera
								// before it shows the new one.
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
	 * Fetches the account form template; a null guid means a new account. The owner, source and
	 * generic-field data on the shared accountModel are cleared first, so only the guid and the
	 * remaining values are sent.
	 */
	private fun getAccountUiInfo(accountGuid: String?) {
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
								// Both fields get the same response object, so later edits through
								// the dialog's binding are seen through both.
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

	/**
	 * Handles both the opportunity spinner and the dialog's source spinner, told apart by view id.
	 */
	override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
		when (parent?.id) {
			R.id.sp_opportunity -> {
				// The `!!` requires a guid; the hint entry has "0".
				viewModel.model.opportunityGuid = opportunityList[position].opportunityGuid!!
				viewModel.model.opportunityName = opportunityList[position].opportunityName

				// Position 0 is the hint, so the edit link shows only for a real opportunity.
				if (position != 0)
					binding.tvEditOpportunity.visibility = View.VISIBLE
				else
					binding.tvEditOpportunity.visibility = View.GONE
			}

			R.id.sp_source -> {
				// Replaces the request's source with the entry at this position in model's list.
				// If the request's list is null, nothing is written; if model's list is null, the
				// `!!` throws.
				apiInputModel.listOfSourceMaster?.clear()
				apiInputModel.listOfSourceMaster?.add(
					model?.listOfSourceMaster?.get(
						position
					)!!
				)
			}
		}
	}

	/**
	 * Saves guid, name and type to preferences, then reloads or resets the opportunity list the
	 * same way setAccountNameSearchData does.
	 */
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

		// An empty guid leaves only the hint and hides the edit link; any other guid starts a
		// fresh load after the hint is added.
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

		// Overrides the visibility set above: type "C" or an empty type hides the edit link.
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

	/**
	 * Stores the new ids first, so bindOpportunitySpinner, run after the reload, selects the new
	 * opportunity.
	 */
	override fun onOpportunityAdded(accountGid: String, opportunityGuid: String) {
		this.opportunityId = opportunityGuid
		this.accountGuid = accountGid

		viewModel.model.accountGuid = accountGuid
		viewModel.model.opportunityGuid = opportunityGuid

		opportunityList.clear()
		setOpportunityHintData()
		binding.spOpportunity.invalidate()
		getOpportunityDropDownList()


	}

    override fun onResume() {
        super.onResume()
        // Restart the camera preview of the open popup
        if (bindingPopup != null && ::dialogAccount.isInitialized && dialogAccount.isShowing) {
            bindingPopup!!.layCameraView.findViewById<CameraView>(R.id.camera).close()
            bindingPopup!!.layCameraView.findViewById<CameraView>(R.id.camera).open()
        }
    }

    override fun onPause() {
        super.onPause()
        // The camera is closed whenever a dialog binding exists, shown or not.
        bindingPopup?.layCameraView?.findViewById<CameraView>(R.id.camera)?.close()
    }

    /**
     * Receives the location and submits the check-in in every case.
     */
    override fun location(latitude: Double, longitude: Double) {
        // Coordinates are used only when both are nonzero. For example, latitude 0.0 with
        // longitude 77.1 sends no coordinates or address.
        if (latitude != 0.0 && longitude != 0.0) {
            val model: CheckInModel = viewModel.model
            model.checkInLatitudes = latitude.toString()
            model.checkInLongitudes = longitude.toString()
            val address = Utility.getAddressFromLatLong(this@CheckInActivity, latitude, longitude)
            // A null address leaves checkInLocation unchanged.
            address?.let { model.checkInLocation = it }
        }
        addCheckIn(viewModel.model)
    }

    /**
     * Turns a generic field into a multi-line text box with a 100-character limit and hides its
     * dropdown card; a disabled field gets the disabled background and takes no touch focus.
     */
    private fun showTextField(editText: EditText, cardView: CardView, isEnabled: Boolean) {
        editText!!.visibility = View.VISIBLE
        cardView!!.visibility = View.GONE
        editText!!.inputType = InputType.TYPE_CLASS_TEXT
        editText!!.hint = "Please Enter (Max 100 chars)";
        // The length filter is appended to the existing filters instead of replacing them.
        editText!!.filters = editText!!.filters + InputFilter.LengthFilter(100)
        editText!!.isSingleLine = false
        if (isEnabled) {
            editText!!.background = resources.getDrawable(R.drawable.edit_text_bg, null)
            editText!!.isClickable = true
            editText!!.isFocusableInTouchMode = true
        } else {
            editText!!.background = resources.getDrawable(R.drawable.edit_text_disabled_bg, null)
            editText!!.isClickable = false
            editText!!.isFocusableInTouchMode = false
        }
    }

    /**
     * Like showTextField but for signed decimal numbers, with a 20-character limit and no
     * multi-line setting.
     */
    private fun showNumberField(editText: EditText, cardView: CardView, isEnabled: Boolean) {
        editText!!.visibility = View.VISIBLE
        cardView!!.visibility = View.GONE
        editText!!.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED
        editText!!.hint = "Please Enter (Max 20 chars)"
        editText!!.filters = editText!!.filters + InputFilter.LengthFilter(20)
        if (isEnabled) {
            editText!!.background = resources.getDrawable(R.drawable.edit_text_bg, null)
            editText!!.isClickable = true
            editText!!.isFocusableInTouchMode = true
        } else {
            editText!!.background = resources.getDrawable(R.drawable.edit_text_disabled_bg, null)
            editText!!.isClickable = false
            editText!!.isFocusableInTouchMode = false
        }
    }

    /**
     * Shows the field's spinner card with the given entries and hides the text box. A null list
     * leaves the views as the layout set them.
     */
    private fun showDropdown(spinner: Spinner, editText: EditText, cardView: CardView, list: ArrayList<GenericFieldListDto>?, isEnabled: Boolean) {
        list?.let {
            editText!!.visibility = View.GONE
            cardView!!.visibility = View.VISIBLE
            val dropdownAdapter = DropdownAdapter()
            dropdownAdapter.setItems(it as ArrayList<Any>)
            spinner.adapter = dropdownAdapter
            spinner.isEnabled = isEnabled
            if (!isEnabled) {
                // A disabled dropdown gets a fixed non-white background on both the card and the
                // spinner; an enabled one gets white.
                cardView?.setCardBackgroundColor(Color.parseColor("#D4D4D4"))
                spinner.setBackgroundColor(Color.parseColor("#D4D4D4"))
            } else {
                cardView?.setCardBackgroundColor(Color.WHITE)
                spinner.setBackgroundColor(Color.WHITE)
            }
        }
    }

    /**
     * Opens a bottom sheet over the entries, passing this activity and the type tag that
     * onDismissListener switches on. A null list opens nothing.
     */
    private fun showMultiSelectionDropdown(list: ArrayList<GenericFieldListDto>?, type : String) {
        list?.let {
            val bottomSheet = DropdownBottomSheet(this, type)
            bottomSheet.setItems(it)
            bottomSheet.show(supportFragmentManager, "Multi Select Dropdown")
        }
    }

    /**
     * Turns a generic field into a date box. TYPE_NULL stops typing, and gaining focus opens a
     * date picker.
     */
    private fun showCalender(editText: EditText, cardView: CardView, isEnabled: Boolean) {
        editText!!.visibility = View.VISIBLE
        cardView!!.visibility = View.GONE
        editText!!.inputType = InputType.TYPE_NULL
        editText!!.isClickable = true
        editText!!.isFocusableInTouchMode = true
        editText!!.hint = "Select Date"
        if (isEnabled) {
            editText!!.background = resources.getDrawable(R.drawable.edit_text_bg, null)
            editText!!.isClickable = true
            editText!!.isFocusableInTouchMode = true
            editText!!.isFocusable = true
        } else {
            editText!!.background = resources.getDrawable(R.drawable.edit_text_disabled_bg, null)
            editText!!.isClickable = false
            editText!!.isFocusableInTouchMode = false
            editText!!.isFocusable = false
        }
        // showPopupToAddAccount later replaces this listener with CalendarFocusListener for its
        // calendar fields.
        editText!!.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                // Pick a date when the field gains focus
                if (hasFocus) {
                    val calendar = Calendar.getInstance()
                    DatePickerDialog(
                        this@CheckInActivity,
                        { _, year, month, dayOfMonth ->
                            editText.setText("$dayOfMonth/${month + 1}/$year")
                        },
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH)
                    ).show()
                }
            }
        }
    }

    // Builds the API input from the generic form fields A to J: copies each field's
    // settings from the loaded model and stores the value typed into it.
    private fun createDataForApi(binding: DialogAddAccountBinding) {
        // A field missing from the template is sent as null.
        if (model?.genericFieldAData != null) {
            apiInputModel.genericFieldAData?.fieldMandatory = model?.genericFieldAData!!.fieldMandatory
            apiInputModel.genericFieldAData?.fieldActivate = model?.genericFieldAData!!.fieldActivate
            apiInputModel.genericFieldAData?.fieldEnable = model?.genericFieldAData!!.fieldEnable
            apiInputModel.genericFieldAData?.fieldName = model?.genericFieldAData!!.fieldName
            apiInputModel.genericFieldAData?.fieldType = model?.genericFieldAData!!.fieldType

            // Only a visible, non-empty text box produces a value. Dropdown and multi-select
            // fields hide it, and their data reaches the request from elsewhere: multi-select
            // fields through onDismissListener.
            if (binding.etFieldA.visibility == View.VISIBLE && binding.etFieldA.text != null && binding.etFieldA.text.toString() != "") {

                val dto = GenericFieldListDto()
                dto.masterDescription = binding.etFieldA.text.toString()
                dto.fieldType = model?.genericFieldAData?.fieldType
                dto.fieldDataType = model?.genericFieldAData?.fieldDataType
                dto.selected = true

                // The guid comes from the model list's first entry.
                // When the list is null or empty, the guid stays null.
                dto.documentGuid = model?.genericFieldAData?.genericFieldData?.firstOrNull()?.documentGuid
                // With no earlier entry the row status is 1; otherwise the earlier first entry's
                // status is kept.
                if (model?.genericFieldAData?.genericFieldData.isNullOrEmpty()) {
                    dto.rowStatus = 1
                } else {
                    dto.rowStatus = model?.genericFieldAData?.genericFieldData?.get(0)?.rowStatus
                }
                // Calendar values are converted with Utility.getDateForServer before they are
                // sent.
                if (dto.fieldType == EnumConstants.Companion.GenericFieldTypeEnum.Calender.value) {
                    dto.masterDescription = Utility.getDateForServer(binding.etFieldA.text.toString())
                }

                // The request's list for this field ends up holding just this one entry.
                apiInputModel.genericFieldAData?.genericFieldData?.clear()
                apiInputModel.genericFieldAData?.genericFieldData?.add(dto)
            }
        } else {
            apiInputModel.genericFieldAData = null
        }

        // Field B follows the same steps as field A, using etFieldB.
        if (model?.genericFieldBData != null) {
            apiInputModel.genericFieldBData?.fieldMandatory = model?.genericFieldBData!!.fieldMandatory
            apiInputModel.genericFieldBData?.fieldActivate = model?.genericFieldBData!!.fieldActivate
            apiInputModel.genericFieldBData?.fieldEnable = model?.genericFieldBData!!.fieldEnable
            apiInputModel.genericFieldBData?.fieldName = model?.genericFieldBData!!.fieldName
            apiInputModel.genericFieldBData?.fieldType = model?.genericFieldBData!!.fieldType

            if (binding.etFieldB.visibility == View.VISIBLE && binding.etFieldB.text != null && binding.etFieldB.text.toString() != "") {
                val dto = GenericFieldListDto()
                dto.masterDescription = binding.etFieldB.text.toString()
                dto.fieldType = model?.genericFieldBData?.fieldType
                dto.fieldDataType = model?.genericFieldBData?.fieldDataType
                dto.selected = true

                // As for field A, a null or empty list leaves the guid null.
                dto.documentGuid = model?.genericFieldBData?.genericFieldData?.firstOrNull()?.documentGuid
                if (model?.genericFieldBData?.genericFieldData.isNullOrEmpty()) {
                    dto.rowStatus = 1
                } else {
                    dto.rowStatus = model?.genericFieldBData?.genericFieldData?.get(0)?.rowStatus
                }
                if (dto.fieldType == EnumConstants.Companion.GenericFieldTypeEnum.Calender.value) {
                    dto.masterDescription = Utility.getDateForServer(binding.etFieldB.text.toString())
                }

                apiInputModel.genericFieldBData?.genericFieldData?.clear()
                apiInputModel.genericFieldBData?.genericFieldData?.add(dto)
            }
        } else {
            apiInputModel.genericFieldBData = null
        }

        // Field C repeats the same steps with etFieldC.
        if (model?.genericFieldCData != null) {
            apiInputModel.genericFieldCData?.fieldMandatory = model?.genericFieldCData!!.fieldMandatory
            apiInputModel.genericFieldCData?.fieldActivate = model?.genericFieldCData!!.fieldActivate
            apiInputModel.genericFieldCData?.fieldEnable = model?.genericFieldCData!!.fieldEnable
            apiInputModel.genericFieldCData?.fieldName = model?.genericFieldCData!!.fieldName
            apiInputModel.genericFieldCData?.fieldType = model?.genericFieldCData!!.fieldType

            if (binding.etFieldC.visibility == View.VISIBLE && binding.etFieldC.text != null && binding.etFieldC.text.toString() != "") {
                val dto = GenericFieldListDto()
                dto.masterDescription = binding.etFieldC.text.toString()
                dto.fieldType = model?.genericFieldCData?.fieldType
                dto.fieldDataType = model?.genericFieldCData?.fieldDataType
                dto.selected = true

                // As for field A, a null or empty list leaves the guid null.
                dto.documentGuid = model?.genericFieldCData?.genericFieldData?.firstOrNull()?.documentGuid
                if (model?.genericFieldCData?.genericFieldData.isNullOrEmpty()) {
                    dto.rowStatus = 1
                } else {
                    dto.rowStatus = model?.genericFieldCData?.genericFieldData?.get(0)?.rowStatus
                }
                if (dto.fieldType == EnumConstants.Companion.GenericFieldTypeEnum.Calender.value) {
                    dto.masterDescription = Utility.getDateForServer(binding.etFieldC.text.toString())
                }

                apiInputModel.genericFieldCData?.genericFieldData?.clear()
                apiInputModel.genericFieldCData?.genericFieldData?.add(dto)
            }
        } else {
            apiInputModel.genericFieldCData = null
        }

        // Field D repeats the same steps with etFieldD.
        if (model?.genericFieldDData != null) {
            apiInputModel.genericFieldDData?.fieldMandatory = model?.genericFieldDData!!.fieldMandatory
            apiInputModel.genericFieldDData?.fieldActivate = model?.genericFieldDData!!.fieldActivate
            apiInputModel.genericFieldDData?.fieldEnable = model?.genericFieldDData!!.fieldEnable
            apiInputModel.genericFieldDData?.fieldName = model?.genericFieldDData!!.fieldName
            apiInputModel.genericFieldDData?.fieldType = model?.genericFieldDData!!.fieldType

            if (binding.etFieldD.visibility == View.VISIBLE && binding.etFieldD.text != null && binding.etFieldD.text.toString() != "") {
                val dto = GenericFieldListDto()
                dto.masterDescription = binding.etFieldD.text.toString()
                dto.fieldType = model?.genericFieldDData?.fieldType
                dto.fieldDataType = model?.genericFieldDData?.fieldDataType
                dto.selected = true

                // As for field A, a null or empty list leaves the guid null.
                dto.documentGuid = model?.genericFieldDData?.genericFieldData?.firstOrNull()?.documentGuid
                if (model?.genericFieldDData?.genericFieldData.isNullOrEmpty()) {
                    dto.rowStatus = 1
                } else {
                    dto.rowStatus = model?.genericFieldDData?.genericFieldData?.get(0)?.rowStatus
                }
                if (dto.fieldType == EnumConstants.Companion.GenericFieldTypeEnum.Calender.value) {
                    dto.masterDescription = Utility.getDateForServer(binding.etFieldD.text.toString())
                }

                apiInputModel.genericFieldDData?.genericFieldData?.clear()
                apiInputModel.genericFieldDData?.genericFieldData?.add(dto)
            }
        } else {
            apiInputModel.genericFieldDData = null
        }

        // Field E repeats the same steps with etFieldE.
        if (model?.genericFieldEData != null) {
            apiInputModel.genericFieldEData?.fieldMandatory = model?.genericFieldEData!!.fieldMandatory
            apiInputModel.genericFieldEData?.fieldActivate = model?.genericFieldEData!!.fieldActivate
            apiInputModel.genericFieldEData?.fieldEnable = model?.genericFieldEData!!.fieldEnable
            apiInputModel.genericFieldEData?.fieldName = model?.genericFieldEData!!.fieldName
            apiInputModel.genericFieldEData?.fieldType = model?.genericFieldEData!!.fieldType

            if (binding.etFieldE.visibility == View.VISIBLE && binding.etFieldE.text != null && binding.etFieldE.text.toString() != "") {
                val dto = GenericFieldListDto()
                dto.masterDescription = binding.etFieldE.text.toString()
                dto.fieldType = model?.genericFieldEData?.fieldType
                dto.fieldDataType = model?.genericFieldEData?.fieldDataType
                dto.selected = true

                // As for field A, a null or empty list leaves the guid null.
                dto.documentGuid = model?.genericFieldEData?.genericFieldData?.firstOrNull()?.documentGuid
                if (model?.genericFieldEData?.genericFieldData.isNullOrEmpty()) {
                    dto.rowStatus = 1
                } else {
                    dto.rowStatus = model?.genericFieldEData?.genericFieldData?.get(0)?.rowStatus
                }
                if (dto.fieldType == EnumConstants.Companion.GenericFieldTypeEnum.Calender.value) {
                    dto.masterDescription = Utility.getDateForServer(binding.etFieldE.text.toString())
                }

                apiInputModel.genericFieldEData?.genericFieldData?.clear()
                apiInputModel.genericFieldEData?.genericFieldData?.add(dto)
            }
        } else {
            apiInputModel.genericFieldEData = null
        }

        // Field F repeats the same steps with etFieldF.
        if (model?.genericFieldFData != null) {
            apiInputModel.genericFieldFData?.fieldMandatory = model?.genericFieldFData!!.fieldMandatory
            apiInputModel.genericFieldFData?.fieldActivate = model?.genericFieldFData!!.fieldActivate
            apiInputModel.genericFieldFData?.fieldEnable = model?.genericFieldFData!!.fieldEnable
            apiInputModel.genericFieldFData?.fieldName = model?.genericFieldFData!!.fieldName
            apiInputModel.genericFieldFData?.fieldType = model?.genericFieldFData!!.fieldType

            if (binding.etFieldF.visibility == View.VISIBLE && binding.etFieldF.text != null && binding.etFieldF.text.toString() != "") {
                val dto = GenericFieldListDto()
                dto.masterDescription = binding.etFieldF.text.toString()
                dto.fieldType = model?.genericFieldFData?.fieldType
                dto.fieldDataType = model?.genericFieldFData?.fieldDataType
                dto.selected = true

                // As for field A, a null or empty list leaves the guid null.
                dto.documentGuid = model?.genericFieldFData?.genericFieldData?.firstOrNull()?.documentGuid
                if (model?.genericFieldFData?.genericFieldData.isNullOrEmpty()) {
                    dto.rowStatus = 1
                } else {
                    dto.rowStatus = model?.genericFieldFData?.genericFieldData?.get(0)?.rowStatus
                }
                if (dto.fieldType == EnumConstants.Companion.GenericFieldTypeEnum.Calender.value) {
                    dto.masterDescription = Utility.getDateForServer(binding.etFieldF.text.toString())
                }

                apiInputModel.genericFieldFData?.genericFieldData?.clear()
                apiInputModel.genericFieldFData?.genericFieldData?.add(dto)
            }
        } else {
            apiInputModel.genericFieldFData = null
        }

        // Field G repeats the same steps with etFieldG.
        if (model?.genericFieldGData != null) {
            apiInputModel.genericFieldGData?.fieldMandatory = model?.genericFieldGData!!.fieldMandatory
            apiInputModel.genericFieldGData?.fieldActivate = model?.genericFieldGData!!.fieldActivate
            apiInputModel.genericFieldGData?.fieldEnable = model?.genericFieldGData!!.fieldEnable
            apiInputModel.genericFieldGData?.fieldName = model?.genericFieldGData!!.fieldName
            apiInputModel.genericFieldGData?.fieldType = model?.genericFieldGData!!.fieldType

            if (binding.etFieldG.visibility == View.VISIBLE && binding.etFieldG.text != null && binding.etFieldG.text.toString() != "") {
                val dto = GenericFieldListDto()
                dto.masterDescription = binding.etFieldG.text.toString()
                dto.fieldType = model?.genericFieldGData?.fieldType
                dto.fieldDataType = model?.genericFieldGData?.fieldDataType
                dto.selected = true

                // As for field A, a null or empty list leaves the guid null.
                dto.documentGuid = model?.genericFieldGData?.genericFieldData?.firstOrNull()?.documentGuid
                if (model?.genericFieldGData?.genericFieldData.isNullOrEmpty()) {
                    dto.rowStatus = 1
                } else {
                    dto.rowStatus = model?.genericFieldGData?.genericFieldData?.get(0)?.rowStatus
                }
                if (dto.fieldType == EnumConstants.Companion.GenericFieldTypeEnum.Calender.value) {
                    dto.masterDescription = Utility.getDateForServer(binding.etFieldG.text.toString())
                }

                apiInputModel.genericFieldGData?.genericFieldData?.clear()
                apiInputModel.genericFieldGData?.genericFieldData?.add(dto)
            }
        } else {
            apiInputModel.genericFieldGData = null
        }

        // Field H repeats the same steps with etFieldH.
        if (model?.genericFieldHData != null) {
            apiInputModel.genericFieldHData?.fieldMandatory = model?.genericFieldHData!!.fieldMandatory
            apiInputModel.genericFieldHData?.fieldActivate = model?.genericFieldHData!!.fieldActivate
            apiInputModel.genericFieldHData?.fieldEnable = model?.genericFieldHData!!.fieldEnable
            apiInputModel.genericFieldHData?.fieldName = model?.genericFieldHData!!.fieldName
            apiInputModel.genericFieldHData?.fieldType = model?.genericFieldHData!!.fieldType

            if (binding.etFieldH.visibility == View.VISIBLE && binding.etFieldH.text != null && binding.etFieldH.text.toString() != "") {
                val dto = GenericFieldListDto()
                dto.masterDescription = binding.etFieldH.text.toString()
                dto.fieldType = model?.genericFieldHData?.fieldType
                dto.fieldDataType = model?.genericFieldHData?.fieldDataType
                dto.selected = true

                // As for field A, a null or empty list leaves the guid null.
                dto.documentGuid = model?.genericFieldHData?.genericFieldData?.firstOrNull()?.documentGuid
                if (model?.genericFieldHData?.genericFieldData.isNullOrEmpty()) {
                    dto.rowStatus = 1
                } else {
                    dto.rowStatus = model?.genericFieldHData?.genericFieldData?.get(0)?.rowStatus
                }
                if (dto.fieldType == EnumConstants.Companion.GenericFieldTypeEnum.Calender.value) {
                    dto.masterDescription = Utility.getDateForServer(binding.etFieldH.text.toString())
                }

                apiInputModel.genericFieldHData?.genericFieldData?.clear()
                apiInputModel.genericFieldHData?.genericFieldData?.add(dto)
            }
        } else {
            apiInputModel.genericFieldHData = null
        }

        if (model?.genericFieldIData != null) {
            apiInputModel.genericFieldIData?.fieldMandatory = model?.genericFieldIData!!.fieldMandatory
            apiInputModel.genericFieldIData?.fieldActivate = model?.genericFieldIData!!.fieldActivate
            apiInputModel.genericFieldIData?.fieldEnable = model?.genericFieldIData!!.fieldEnable
            apiInputModel.genericFieldIData?.fieldName = model?.genericFieldIData!!.fieldName
            apiInputModel.genericFieldIData?.fieldType = model?.genericFieldIData!!.fieldType

            if (binding.etFieldI.visibility == View.VISIBLE && binding.etFieldI.text != null && binding.etFieldI.text.toString() != "") {
                val dto = GenericFieldListDto()
                dto.masterDescription = binding.etFieldI.text.toString()
                dto.fieldType = model?.genericFieldIData?.fieldType
                dto.fieldDataType = model?.genericFieldIData?.fieldDataType

                // As for field A, a null or empty list leaves the guid null.
                dto.documentGuid = model?.genericFieldIData?.genericFieldData?.firstOrNull()?.documentGuid
                if (model?.genericFieldIData?.genericFieldData.isNullOrEmpty()) {
                    dto.rowStatus = 1
                } else {
                    dto.rowStatus = model?.genericFieldIData?.genericFieldData?.get(0)?.rowStatus
                }
                if (dto.fieldType == EnumConstants.Companion.GenericFieldTypeEnum.Calender.value) {
                    dto.masterDescription = Utility.getDateForServer(binding.etFieldI.text.toString())
                }
                dto.selected = true

                apiInputModel.genericFieldIData?.genericFieldData?.clear()
                apiInputModel.genericFieldIData?.genericFieldData?.add(dto)
            }
        } else {
            apiInputModel.genericFieldIData = null
        }

        // Field J repeats the same steps with etFieldJ.
        if (model?.genericFieldJData != null) {
            apiInputModel.genericFieldJData?.fieldMandatory = model?.genericFieldJData!!.fieldMandatory
            apiInputModel.genericFieldJData?.fieldActivate = model?.genericFieldJData!!.fieldActivate
            apiInputModel.genericFieldJData?.fieldEnable = model?.genericFieldJData!!.fieldEnable
            apiInputModel.genericFieldJData?.fieldName = model?.genericFieldJData!!.fieldName
            apiInputModel.genericFieldJData?.fieldType = model?.genericFieldJData!!.fieldType

            if (binding.etFieldJ.visibility == View.VISIBLE && binding.etFieldJ.text != null && binding.etFieldJ.text.toString() != "") {
                val dto = GenericFieldListDto()
                dto.masterDescription = binding.etFieldJ.text.toString()
                dto.fieldType = model?.genericFieldJData?.fieldType
                dto.fieldDataType = model?.genericFieldJData?.fieldDataType

                // As for field A, a null or empty list leaves the guid null.
                dto.documentGuid = model?.genericFieldJData?.genericFieldData?.firstOrNull()?.documentGuid
                if (model?.genericFieldJData?.genericFieldData.isNullOrEmpty()) {
                    dto.rowStatus = 1
                } else {
                    dto.rowStatus = model?.genericFieldJData?.genericFieldData?.get(0)?.rowStatus
                }
                dto.selected = true
                if (dto.fieldType == EnumConstants.Companion.GenericFieldTypeEnum.Calender.value) {
                    dto.masterDescription = Utility.getDateForServer(binding.etFieldJ.text.toString())
                }

                apiInputModel.genericFieldJData?.genericFieldData?.clear()
                apiInputModel.genericFieldJData?.genericFieldData?.add(dto)
            }
        } else {
            apiInputModel.genericFieldJData = null
        }
    }

    // Handles the dismissal of a selection popup: reads the chosen entries for a given field or
    // owner, updates the popup labels, and writes the selection back into the API input model.
    override fun onDismissListener(type: String?) {
        // The tags "Field 1" to "Field 10" map in order onto generic fields A to J, matching the
        // tags showPopupToAddAccount gives the pickers.
        when (type) {

            "Field 1" -> run {
                // Despite its name, this keeps every entry that is selected or has row status 2.
                // These are the entries written to the request. The `!!` on the list and on each
                // selected flag throws if the server left them null.
                val unCheckedValues: MutableList<GenericFieldListDto> = java.util.ArrayList()
                model?.genericFieldAData?.genericFieldData!!.map {
                    if (it.rowStatus == 2 || it.selected!!)
                        unCheckedValues.add(it)
                }
                // Only the selected entries feed the label.
                val values: MutableList<GenericFieldListDto> = java.util.ArrayList()
                model?.genericFieldAData?.genericFieldData!!.map {
                    if (it.selected!!)
                        values.add(it)
                }

                // One selection shows its description; for zero, the label is emptied and the
                // "Select" hint shows. validateGenericDropdownFields treats the empty label as no
                // selection.
                if (values.size == 1) {
                    bindingPopup!!.tvSelect1.text = values[0].masterDescription
                }

                // Example: three selected entries give "<first name> +2 more". The first name is
                // that of the first selected entry in list order.
                if (values.size > 1) {
                    bindingPopup!!.tvSelect1.text = "${values[0].masterDescription} +${values.size - 1} more"
                }

                if (values.size == 0) {
                    bindingPopup?.tvSelect1?.text = String()
                    bindingPopup?.tvSelect1?.hint = "Select"
                }

                // The request's list is replaced with the kept entries; clear on the new list
                // removes nothing.
                apiInputModel.genericFieldAData?.genericFieldData = ArrayList()
                apiInputModel.genericFieldAData?.genericFieldData?.clear()
                apiInputModel.genericFieldAData?.genericFieldData?.addAll(unCheckedValues)
            }

            "Field 2" -> run {
                // Field 2, generic field B, follows the same steps and updates tvSelect2.
                val unCheckedValues: MutableList<GenericFieldListDto> = java.util.ArrayList()
                model?.genericFieldBData?.genericFieldData!!.map {
                    if (it.rowStatus == 2 || it.selected!!)
                        unCheckedValues.add(it)
                }
                val values: MutableList<GenericFieldListDto> = java.util.ArrayList()
                model?.genericFieldBData?.genericFieldData!!.map {
                    if (it.selected!!)
                        values.add(it)
                }

                if (values.size == 1) {
                    bindingPopup!!.tvSelect2.text = values[0].masterDescription
                }

                if (values.size > 1) {
                    bindingPopup!!.tvSelect2.text = "${values[0].masterDescription} +${values.size - 1} more"
                }

                if (values.size == 0) {
                    bindingPopup?.tvSelect2?.text = String()
                    bindingPopup?.tvSelect2?.hint = "Select"
                }

                apiInputModel.genericFieldBData?.genericFieldData = ArrayList()
                apiInputModel.genericFieldBData?.genericFieldData?.clear()
                apiInputModel.genericFieldBData?.genericFieldData?.addAll(unCheckedValues)
            }

            "Field 3" -> run {
                // Field 3, generic field C, follows the same steps and updates tvSelect3.
                val unCheckedValues: MutableList<GenericFieldListDto> = java.util.ArrayList()
                model?.genericFieldCData?.genericFieldData!!.map {
                    if (it.rowStatus == 2 || it.selected!!)
                        unCheckedValues.add(it)
                }
                val values: MutableList<GenericFieldListDto> = java.util.ArrayList()
                model?.genericFieldCData?.genericFieldData!!.map {
                    if (it.selected!!)
                        values.add(it)
                }

                if (values.size == 1) {
                    bindingPopup!!.tvSelect3.text = values[0].masterDescription
                }

                if (values.size > 1) {
                    bindingPopup!!.tvSelect3.text = "${values[0].masterDescription} +${values.size - 1} more"
                }

                if (values.size == 0) {
                    bindingPopup?.tvSelect3?.text = String()
                    bindingPopup?.tvSelect3?.hint = "Select"
                }

                apiInputModel.genericFieldCData?.genericFieldData = ArrayList()
                apiInputModel.genericFieldCData?.genericFieldData?.clear()
                apiInputModel.genericFieldCData?.genericFieldData?.addAll(unCheckedValues)
            }

            "Field 4" -> run {
                // Field 4, generic field D, follows the same steps and updates tvSelect4.
                val unCheckedValues: MutableList<GenericFieldListDto> = java.util.ArrayList()
                model?.genericFieldDData?.genericFieldData!!.map {
                    if (it.rowStatus == 2 || it.selected!!)
                        unCheckedValues.add(it)
                }
                val values: MutableList<GenericFieldListDto> = java.util.ArrayList()
                model?.genericFieldDData?.genericFieldData!!.map {
                    if (it.selected!!)
                        values.add(it)
                }

                if (values.size == 1) {
                    bindingPopup!!.tvSelect4.text = values[0].masterDescription
                }

                if (values.size > 1) {
                    bindingPopup!!.tvSelect4.text = "${values[0].masterDescription} +${values.size - 1} more"
                }

                if (values.size == 0) {
                    bindingPopup?.tvSelect4?.text = String()
                    bindingPopup?.tvSelect4?.hint = "Select"
                }

                apiInputModel.genericFieldDData?.genericFieldData = ArrayList()
                apiInputModel.genericFieldDData?.genericFieldData?.clear()
                apiInputModel.genericFieldDData?.genericFieldData?.addAll(unCheckedValues)
            }

            "Field 5" -> run {
                // Field 5, generic field E, follows the same steps and updates tvSelect5.
                val unCheckedValues: MutableList<GenericFieldListDto> = java.util.ArrayList()
                model?.genericFieldEData?.genericFieldData!!.map {
                    if (it.rowStatus == 2 || it.selected!!)
                        unCheckedValues.add(it)
                }
                val values: MutableList<GenericFieldListDto> = java.util.ArrayList()
                model?.genericFieldEData?.genericFieldData!!.map {
                    if (it.selected!!)
                        values.add(it)
                }

                if (values.size == 1) {
                    bindingPopup!!.tvSelect5.text = values[0].masterDescription
                }

                if (values.size > 1) {
                    bindingPopup!!.tvSelect5.text = "${values[0].masterDescription} +${values.size - 1} more"
                }

                if (values.size == 0) {
                    bindingPopup?.tvSelect5?.text = String()
                    bindingPopup?.tvSelect5?.hint = "Select"
                }

                apiInputModel.genericFieldEData?.genericFieldData = ArrayList()
                apiInputModel.genericFieldEData?.genericFieldData?.clear()
                apiInputModel.genericFieldEData?.genericFieldData?.addAll(unCheckedValues)
            }

            "Field 6" -> run {
                // Field 6, generic field F, follows the same steps and updates tvSelect6.
                val unCheckedValues: MutableList<GenericFieldListDto> = java.util.ArrayList()
                model?.genericFieldFData?.genericFieldData!!.map {
                    if (it.rowStatus == 2 || it.selected!!)
                        unCheckedValues.add(it)
                }
                val values: MutableList<GenericFieldListDto> = java.util.ArrayList()
                model?.genericFieldFData?.genericFieldData!!.map {
                    if (it.selected!!)
                        values.add(it)
                }

                if (values.size == 1) {
                    bindingPopup!!.tvSelect6.text = values[0].masterDescription
                }

                if (values.size > 1) {
                    bindingPopup!!.tvSelect6.text = "${values[0].masterDescription} +${values.size - 1} more"
                }

                if (values.size == 0) {
                    bindingPopup?.tvSelect6?.text = String()
                    bindingPopup?.tvSelect6?.hint = "Select"
                }

                apiInputModel.genericFieldFData?.genericFieldData = ArrayList()
                apiInputModel.genericFieldFData?.genericFieldData?.clear()
                apiInputModel.genericFieldFData?.genericFieldData?.addAll(unCheckedValues)
            }

            "Field 7" -> run {
                // Field 7, generic field G, follows the same steps and updates tvSelect7.
                val unCheckedValues: MutableList<GenericFieldListDto> = java.util.ArrayList()
                model?.genericFieldGData?.genericFieldData!!.map {
                    if (it.rowStatus == 2 || it.selected!!)
                        unCheckedValues.add(it)
                }
                val values: MutableList<GenericFieldListDto> = java.util.ArrayList()
                model?.genericFieldGData?.genericFieldData!!.map {
                    if (it.selected!!)
                        values.add(it)
                }

                if (values.size == 1) {
                    bindingPopup!!.tvSelect7.text = values[0].masterDescription
                }

                if (values.size > 1) {
                    bindingPopup!!.tvSelect7.text = "${values[0].masterDescription} +${values.size - 1} more"
                }

                if (values.size == 0) {
                    bindingPopup?.tvSelect7?.text = String()
                    bindingPopup?.tvSelect7?.hint = "Select"
                }

                apiInputModel.genericFieldGData?.genericFieldData = ArrayList()
                apiInputModel.genericFieldGData?.genericFieldData?.clear()
                apiInputModel.genericFieldGData?.genericFieldData?.addAll(unCheckedValues)
            }

            "Field 8" -> run {
                // Field 8, generic field H, follows the same steps. Its label checks come in a
                // different order, but the three size cases exclude one another, so the result is
                // the same.
                val unCheckedValues: MutableList<GenericFieldListDto> = java.util.ArrayList()
                model?.genericFieldHData?.genericFieldData!!.map {
                    if (it.rowStatus == 2 || it.selected!!)
                        unCheckedValues.add(it)
                }
                val values: MutableList<GenericFieldListDto> = java.util.ArrayList()
                model?.genericFieldHData?.genericFieldData!!.map {
                    if (it.selected!!)
                        values.add(it)
                }

                if (values.size == 1) {
                    bindingPopup!!.tvSelect8.text = values[0].masterDescription
                }

                if (values.size == 0) {
                    bindingPopup?.tvSelect8?.text = String()
                    bindingPopup?.tvSelect8?.hint = "Select"
                }

                if (values.size > 1) {
                    bindingPopup!!.tvSelect8.text = "${values[0].masterDescription} +${values.size - 1} more"
                }

                apiInputModel.genericFieldHData?.genericFieldData = ArrayList()
                apiInputModel.genericFieldHData?.genericFieldData?.clear()
                apiInputModel.genericFieldHData?.genericFieldData?.addAll(unCheckedValues)
            }

            "Field 9" -> run {
                // Field 9, generic field I, follows the same steps and updates tvSelect9.
                val unCheckedValues: MutableList<GenericFieldListDto> = java.util.ArrayList()
                model?.genericFieldIData?.genericFieldData!!.map {
                    if (it.rowStatus == 2 || it.selected!!)
                        unCheckedValues.add(it)
                }
                val values: MutableList<GenericFieldListDto> = java.util.ArrayList()
                model?.genericFieldIData?.genericFieldData!!.map {
                    if (it.selected!!)
                        values.add(it)
                }

                if (values.size == 1) {
                    bindingPopup!!.tvSelect9.text = values[0].masterDescription
                }

                if (values.size > 1) {
                    bindingPopup!!.tvSelect9.text = "${values[0].masterDescription} +${values.size - 1} more"
                }

                if (values.size == 0) {
                    bindingPopup?.tvSelect9?.text = String()
                    bindingPopup?.tvSelect9?.hint = "Select"
                }

                apiInputModel.genericFieldIData?.genericFieldData = ArrayList()
                apiInputModel.genericFieldIData?.genericFieldData?.clear()
                apiInputModel.genericFieldIData?.genericFieldData?.addAll(unCheckedValues)
            }

            "Owner" -> run {
                Log.d("okhttp", "breakpoint")
                val unCheckedValues: MutableList<AccountOwnerDto> = java.util.ArrayList()
                // Owners flagged defaultToCheck are forced to selected, so they are always kept
                // and counted. The `!!` on the selected and defaultToCheck flags throws if either
                // is null.
                ownerList.map {
                    if (it.selected!! || it.rowStatus == 2 || it.defaultToCheck!!) {
                        if (it.defaultToCheck!!) {
                            it.selected = true
                        }
                        unCheckedValues.add(it)
                    }
                }

                val values: MutableList<AccountOwnerDto> = java.util.ArrayList()
                ownerList.map {
                    if (it.selected!! || it.defaultToCheck!!) {
                        it.selected = true
                        values.add(it)
                    }
                }

                // No selection means neither branch runs, and the label keeps its earlier text.
                if (values.size == 1) {
                    bindingPopup!!.tvOwner.text = values[0].salesEmployeeName
                }

                if (values.size > 1) {
                    bindingPopup!!.tvOwner.text = "${values[0].salesEmployeeName} +${values.size - 1} more"
                }

                // The request's owner list is replaced by the kept owners; checkDefaultOwner later
                // reads this list.
                apiInputModel.listAccountOwner?.clear()
                apiInputModel.listAccountOwner = ArrayList()
                apiInputModel.listAccountOwner?.addAll(unCheckedValues)
            }

            "Field 10" -> run {
                // Field 10, generic field J, follows the same steps and updates tvSelect10.
                val unCheckedValues: MutableList<GenericFieldListDto> = java.util.ArrayList()
                model?.genericFieldJData?.genericFieldData!!.map {
                    if (it.rowStatus == 2 || it.selected!!)
                        unCheckedValues.add(it)
                }
                val values: MutableList<GenericFieldListDto> = java.util.ArrayList()
                model?.genericFieldJData?.genericFieldData!!.map {
                    if (it.selected!!)
                        values.add(it)
                }

                if (values.size == 1) {
                    bindingPopup!!.tvSelect10.text = values[0].masterDescription
                }

                if (values.size > 1) {
                    bindingPopup!!.tvSelect10.text = "${values[0].masterDescription} +${values.size - 1} more"
                }

                if (values.size == 0) {
                    bindingPopup?.tvSelect10?.text = String()
                    bindingPopup?.tvSelect10?.hint = "Select"
                }

                apiInputModel.genericFieldJData?.genericFieldData = ArrayList()
                apiInputModel.genericFieldJData?.genericFieldData?.clear()
                apiInputModel.genericFieldJData?.genericFieldData?.addAll(unCheckedValues)
            }
        }
    }

    /**
     * Opens a date picker for the follow-up date and writes the formatted date into dateTV.
     */
    override fun selectDate() {
        val datePickerFragment = DatePickerFragment(true)
        datePickerFragment.setCallBack(DatePickerDialog.OnDateSetListener { datePicker, y, m, d ->
            val s = Utility.getDateByStting(
                "${y}-${m + 1}-${d}T00:00:00"
            )
            val cal = Calendar.getInstance()
            cal.set(Calendar.YEAR, y)
            cal.set(Calendar.MONTH, m)
            cal.set(Calendar.DATE, d)
            val date = cal.getTime()
            // The month from the picker starts at 0, hence `m + 1` in the string given to
            // Utility.getDateByStting.
            binding.dateTV.setText(
                Utility.getDateByStting(
                    "${y}-${m + 1}-${d}T00:00:00"
                )
            )
            // Picking a date with no time set fills in "10:10" and AM, so addCheckIn has both
            // parts.
            if (binding.timeTV.text.toString().isEmpty()) {
                binding.timeTV.setText("10:10")
                setAMPM(true)
            }
        })
        datePickerFragment.show(supportFragmentManager, "Date Picker")
    }

    /**
     * Records AM or PM and colours the chosen marker, but only once a time is shown; with an empty
     * time the call changes nothing.
     */
    override fun setAMPM(isAM: Boolean) {
        if (binding.timeTV.text.toString().isNotEmpty()) {
            this.isAM = isAM
            binding.amATV.setTextColor(
                ContextCompat.getColor(
                    this,
                    if (isAM) R.color.mid_blue else R.color.black
                )
            )
            binding.pmATV.setTextColor(
                ContextCompat.getColor(
                    this,
                    if (isAM) R.color.black else R.color.mid_blue
                )
            )
        }
    }

    /**
     * Opens a 12-hour time picker that starts at the current time.
     */
    override fun selectTime() {
        val calendar = Calendar.getInstance()
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val min = calendar.get(Calendar.MINUTE)
        val rTimePickerDialog = TimePickerDialog(
            this,
            TimePickerDialog.OnTimeSetListener { timePicker, hourOfDay, minuteOfHour ->
                val d = SimpleDateFormat("HH:mm").parse("$hourOfDay:$minuteOfHour")
                // The 24-hour pick is reformatted. For example, hourOfDay 14 and minute 5 give
                // "02:05 PM", so timeTV shows "02:05" and setAMPM(false) runs. Locale.US keeps the
                // marker as the literal "AM" or "PM" that contains checks for.
                val time = SimpleDateFormat("hh:mm a", Locale.US).format(d)
                val time12Hour = SimpleDateFormat("hh:mm").format(d)
                binding.timeTV.setText(time12Hour)
                setAMPM(time.contains("AM"))
            }, hour, min, false
        )
        rTimePickerDialog.setTitle("Select Time")
        rTimePickerDialog.show()
    }

    /**
     * Opens the calendar app's insert screen, prefilled for the follow-up. The title reads
     * "<account>, <opportunity>, for Follow-up for Meeting", or "Call" when the type is not 1.
     */
    private fun addEvent(data: CheckInModel) {
        val intent = Intent(Intent.ACTION_INSERT)
        intent.setType("vnd.android.cursor.item/event")
        val title =
            accountName + ", " + data.opportunityName + ", for Follow-up for " + if (data.checkInInternalType == 1) "Meeting" else "Call"
        intent.putExtra(CalendarContract.Events.TITLE, title)
        intent.putExtra(CalendarContract.Events.DESCRIPTION, data.remarks)
        val calendar = Calendar.getInstance()
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
        // Parses the "yyyy-MM-dd HH:mm" string that addCheckIn wrote, and uses it as the event
        // start.
        calendar.time = dateFormat.parse(data.checkInFollowupDate)
        intent.putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, false)
        intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, calendar.timeInMillis)
        startActivity(intent)
    }

    /**
     * Returns true at the first owner flagged defaultOwner; an empty list gives false. The `!!` on
     * the list, its entries and the flag throws on null.
     */
    private fun checkDefaultOwner(accountDetail: AccountModel): Boolean {
        var isDefaulter = false
        for (i in 0 until accountDetail.listAccountOwner!!.size) {
            if (accountDetail.listAccountOwner!![i]!!.defaultOwner!!) {
                isDefaulter = true
                break
            }
        }
        return isDefaulter
    }

    private fun getReasonList() {
        Utility.showProgressPopup(this)
        // The request body is an empty string; only the company and user guids are filled in.
        val input = WrapperStandardInput("")
        input.companyGuid =
            Utility.getDataFromsharedPrefences(this, getString(R.string.pref_key_company_gui_id))
        input.userGuid =
            Utility.getDataFromsharedPrefences(this, getString(R.string.pref_key_user_gui_id))
        viewModel.getReasonList(input).observe(this, { result ->
            Utility.hideProgressPopup()
            // A failed call only hides the popup.
            if (result.first) {
                val data = result.second.data
                // An empty or null reply shows the server's message and leaves the card hidden, so
                // the not-qualified path cannot be completed until reasons load.
                if (data != null && data.size > 0) {
                    reasonList.clear()

                    // Leading entry that prompts the user to pick a reason
                    val select = ReasonMasterDto()
                    select.reasonDescription = "Select a reason from the list"
                    select.reasonMasterGuid = null
                    reasonList.add(select)

                    reasonList.addAll(data)
                    binding.cvReason.visibility = View.VISIBLE
                    var dropDownAdapter = ReasonDropdownAdapter()
                    dropDownAdapter.setItems(reasonList)
                    binding.spReasons.adapter = dropDownAdapter
                } else {
                    Utility.showToast(this, result.second.statusMessage)
                }
            }
        })
    }

    // Sets the generic field labels (A to J) on the add-account dialog, adding a red
    // marker to the label of each mandatory field.
    private fun setGenericLabels(accountModel: AccountModel, binding: DialogAddAccountBinding) {
        // A null fieldMandatory counts as not mandatory. Mandatory names are passed through
        // Html.fromHtml, so a name such as "Region" shows as "Region *".
        if (accountModel.genericFieldAData?.fieldMandatory != null && accountModel.genericFieldAData?.fieldMandatory!!) (accountModel.genericFieldAData?.fieldName + "<font color='#FF0000'> *</font>").let {
            binding.tvLabelA.setText(
                Html.fromHtml(it), TextView.BufferType.SPANNABLE
            )
        } else binding.tvLabelA.text = accountModel.genericFieldAData?.fieldName
        if (accountModel.genericFieldBData?.fieldMandatory != null && accountModel.genericFieldBData?.fieldMandatory!!) (accountModel.genericFieldBData?.fieldName + "<font color='#FF0000'> *</font>").let {
            binding.tvLabelB.setText(
                Html.fromHtml(it), TextView.BufferType.SPANNABLE
            )
        } else binding.tvLabelB.text = accountModel.genericFieldBData?.fieldName
        if (accountModel.genericFieldCData?.fieldMandatory != null && accountModel.genericFieldCData?.fieldMandatory!!) (accountModel.genericFieldCData?.fieldName + "<font color='#FF0000'> *</font>").let {
            binding.tvLabelC.setText(
                Html.fromHtml(it), TextView.BufferType.SPANNABLE
            )
        } else binding.tvLabelC.text = accountModel.genericFieldCData?.fieldName
        if (accountModel.genericFieldDData?.fieldMandatory != null && accountModel.genericFieldDData?.fieldMandatory!!) (accountModel.genericFieldDData?.fieldName + "<font color='#FF0000'> *</font>").let {
            binding.tvLabelD.setText(
                Html.fromHtml(it), TextView.BufferType.SPANNABLE
            )
        } else binding.tvLabelD.text = accountModel.genericFieldDData?.fieldName
        if (accountModel.genericFieldEData?.fieldMandatory != null && accountModel.genericFieldEData?.fieldMandatory!!) (accountModel.genericFieldEData?.fieldName + "<font color='#FF0000'> *</font>").let {
            binding.tvLabelE.setText(
                Html.fromHtml(it), TextView.BufferType.SPANNABLE
            )
        } else binding.tvLabelE.text = accountModel.genericFieldEData?.fieldName
        if (accountModel.genericFieldFData?.fieldMandatory != null && accountModel.genericFieldFData?.fieldMandatory!!) (accountModel.genericFieldFData?.fieldName + "<font color='#FF0000'> *</font>").let {
            binding.tvLabelF.setText(
                Html.fromHtml(it), TextView.BufferType.SPANNABLE
            )
        } else binding.tvLabelF.text = accountModel.genericFieldFData?.fieldName
        if (accountModel.genericFieldGData?.fieldMandatory != null && accountModel.genericFieldGData?.fieldMandatory!!) (accountModel.genericFieldGData?.fieldName + "<font color='#FF0000'> *</font>").let {
            binding.tvLabelG.setText(
                Html.fromHtml(it), TextView.BufferType.SPANNABLE
            )
        } else binding.tvLabelG.text = accountModel.genericFieldGData?.fieldName
        if (accountModel.genericFieldHData?.fieldMandatory != null && accountModel.genericFieldHData?.fieldMandatory!!) (accountModel.genericFieldHData?.fieldName + "<font color='#FF0000'> *</font>").let {
            binding.tvLabelH.setText(
                Html.fromHtml(it), TextView.BufferType.SPANNABLE
            )
        } else binding.tvLabelH.text = accountModel.genericFieldHData?.fieldName
        if (accountModel.genericFieldIData?.fieldMandatory != null && accountModel.genericFieldIData?.fieldMandatory!!) (accountModel.genericFieldIData?.fieldName + "<font color='#FF0000'> *</font>").let {
            binding.tvLabelI.setText(
                Html.fromHtml(it), TextView.BufferType.SPANNABLE
            )
        } else binding.tvLabelI.text = accountModel.genericFieldIData?.fieldName
        if (accountModel.genericFieldJData?.fieldMandatory != null && accountModel.genericFieldJData?.fieldMandatory!!) (accountModel.genericFieldJData?.fieldName + "<font color='#FF0000'> *</font>").let {
            binding.tvLabelJ.setText(
                Html.fromHtml(it), TextView.BufferType.SPANNABLE
            )
        } else binding.tvLabelJ.text = accountModel.genericFieldJData?.fieldName
    }

    // Shows a toast and returns false for the first mandatory, enabled generic field (A to J)
    // that is not a dropdown and has neither a selection nor typed text.
    private fun validateGenericDropdownFields(model: AccountModel): Boolean {
        if (model.genericFieldAData != null) {
            // The `!!` on fieldMandatory and fieldEnable requires both flags for every present
            // field. A field counts as filled when its select label or its text box is non-empty.
            if (model.genericFieldAData?.fieldMandatory!! && model.genericFieldAData?.fieldEnable!! && bindingPopup?.tvSelect1?.text == "") {
                if (bindingPopup?.etFieldA?.text.toString() == "") {
                    // Dropdown fields are not flagged here, even when mandatory and empty.
                    if (model.genericFieldAData?.fieldType == null || model.genericFieldAData?.fieldType!! != EnumConstants.Companion.GenericFieldTypeEnum.Dropdown.value) {
                        Utility.showToast(
                            this,
                            "Select " + model.genericFieldAData?.fieldName
                        )
                        return false
                    }
                }
            }
        }

        // Field B is checked the same way, with tvSelect2 and etFieldB.
        if (model.genericFieldBData != null) {
            if (model.genericFieldBData?.fieldMandatory!! && model.genericFieldBData?.fieldEnable!! && bindingPopup?.tvSelect2?.text == "") {
                if (bindingPopup?.etFieldB?.text.toString() == "") {
                    if (model.genericFieldBData?.fieldType == null || model.genericFieldBData?.fieldType!! != EnumConstants.Companion.GenericFieldTypeEnum.Dropdown.value) {
                        Utility.showToast(
                            this,
                            "Select " + model.genericFieldBData?.fieldName
                        )
                        return false
                    }
                }
            }

        }

        // Field C is checked the same way, with tvSelect3 and etFieldC.
        if (model.genericFieldCData != null) {
            if (model.genericFieldCData?.fieldMandatory!! && model.genericFieldCData?.fieldEnable!! && bindingPopup?.tvSelect3?.text == "") {
                if (bindingPopup?.etFieldC?.text.toString() == "") {
                    if (model.genericFieldCData?.fieldType == null || model.genericFieldCData?.fieldType!! != EnumConstants.Companion.GenericFieldTypeEnum.Dropdown.value) {
                        Utility.showToast(
                            this,
                            "Select " + model.genericFieldCData?.fieldName
                        )
                        return false
                    }
                }
            }

        }

        // Field D is checked the same way, with tvSelect4 and etFieldD.
        if (model.genericFieldDData != null) {
            if (model.genericFieldDData?.fieldMandatory!! && model.genericFieldDData?.fieldEnable!! && bindingPopup?.tvSelect4?.text == "") {
                if (bindingPopup?.etFieldD?.text.toString() == "") {
                    if (model.genericFieldDData?.fieldType == null || model.genericFieldDData?.fieldType!! != EnumConstants.Companion.GenericFieldTypeEnum.Dropdown.value) {
                        Utility.showToast(
                            this,
                            "Select " + model.genericFieldDData?.fieldName
                        )
                        return false
                    }
                }
            }

        }

        // Field E is checked the same way, with tvSelect5 and etFieldE.
        if (model.genericFieldEData != null) {
            if (model.genericFieldEData?.fieldMandatory!! && model.genericFieldEData?.fieldEnable!! && bindingPopup?.tvSelect5?.text == "") {
                if (bindingPopup?.etFieldE?.text.toString() == "") {
                    if (model.genericFieldEData?.fieldType == null || model.genericFieldEData?.fieldType!! != EnumConstants.Companion.GenericFieldTypeEnum.Dropdown.value) {
                        Utility.showToast(
                            this,
                            "Select " + model.genericFieldEData?.fieldName
                        )
                        return false
                    }
                }
            }

        }

        // Field F is checked the same way, with tvSelect6 and etFieldF.
        if (model.genericFieldFData != null) {
            if (model.genericFieldFData?.fieldMandatory!! && model.genericFieldFData?.fieldEnable!! && bindingPopup?.tvSelect6?.text == "") {
                if (bindingPopup?.etFieldF?.text.toString() == "") {
                    if (model.genericFieldFData?.fieldType == null || model.genericFieldFData?.fieldType!! != EnumConstants.Companion.GenericFieldTypeEnum.Dropdown.value) {
                        Utility.showToast(
                            this,
                            "Select " + model.genericFieldFData?.fieldName
                        )
                        return false
                    }
                }
            }

        }

        // Field G is checked the same way, with tvSelect7 and etFieldG.
        if (model.genericFieldGData != null) {
            if (model.genericFieldGData?.fieldMandatory!! && model.genericFieldGData?.fieldEnable!! && bindingPopup?.tvSelect7?.text == "") {
                if (bindingPopup?.etFieldG?.text.toString() == "") {
                    if (model.genericFieldGData?.fieldType == null || model.genericFieldGData?.fieldType!! != EnumConstants.Companion.GenericFieldTypeEnum.Dropdown.value) {
                        Utility.showToast(
                            this,
                            "Select " + model.genericFieldGData?.fieldName
                        )
                        return false
                    }
                }
            }

        }

        // Field H is checked the same way, with tvSelect8 and etFieldH.
        if (model.genericFieldHData != null) {
            if (model.genericFieldHData?.fieldMandatory!! && model.genericFieldHData?.fieldEnable!! && bindingPopup?.tvSelect8?.text == "") {
                if (bindingPopup?.etFieldH?.text.toString() == "") {
                    if (model.genericFieldHData?.fieldType == null || model.genericFieldHData?.fieldType!! != EnumConstants.Companion.GenericFieldTypeEnum.Dropdown.value) {
                        Utility.showToast(
                            this,
                            "Select " + model.genericFieldHData?.fieldName
                        )
                        return false
                    }
                }
            }

        }

        if (model.genericFieldIData != null) {
            if (model.genericFieldIData?.fieldMandatory!! && model.genericFieldIData?.fieldEnable!! && bindingPopup?.tvSelect9?.text == "") {
                if (bindingPopup?.etFieldI?.text.toString() == "") {
                    if (model.genericFieldIData?.fieldType == null || model.genericFieldIData?.fieldType!! != EnumConstants.Companion.GenericFieldTypeEnum.Dropdown.value) {
                        Utility.showToast(
                            this,
                            "Select " + model.genericFieldIData?.fieldName
                        )
                        return false
                    }
                }
            }

        }

        // Field J is checked the same way, with tvSelect10 and etFieldJ.
        if (model.genericFieldJData != null) {
            if (model.genericFieldJData?.fieldMandatory!! && model.genericFieldJData?.fieldEnable!! && bindingPopup?.tvSelect10?.text == "") {
                if (bindingPopup?.etFieldJ?.text.toString() == "") {
                    if (model.genericFieldJData?.fieldType == null || model.genericFieldJData?.fieldType!! != EnumConstants.Companion.GenericFieldTypeEnum.Dropdown.value) {
                        Utility.showToast(
                            this,
                            "Select " + model.genericFieldJData?.fieldName
                        )
                        return false
                    }
                }
            }

        }
        return true
    }

    override fun onNothingSelected(adapterView: AdapterView<*>?) {}

    // Rethrows the given throwable unchanged; the cast is unchecked and never fails.
    @Suppress("UNCHECKED_CAST")
    private fun <T : Throwable> rethrow(it: Throwable): Nothing {
        throw (it as T)
    }

    // Opens the add/edit account dialog on the given model: generic fields A to J are laid out by
    // type with the show* helpers above, owners come from OwnerBottomSheet, the source from
    // spSource, a scan goes through CameraPictureListener, and Add saves via
    // addAccountPopupValidation and addAccountData. A scan result calls this again, so an earlier
    // dialog and its camera are closed first.
    private fun showPopupToAddAccount(model: AccountModel) {
        // Any earlier dialog is closed along with its camera; the camera is reached through the
        // old binding, which is replaced just below.
        if (::dialogAccount.isInitialized) {
            bindingPopup?.layCameraView?.findViewById<CameraView>(R.id.camera)?.close()
            dialogAccount.dismiss()
        }
        val popup = DialogAddAccountBinding.inflate(layoutInflater)
        // Later handlers such as onResume, onDismissListener and validation reach the dialog's
        // views through this field, so it must point at the dialog that is showing.
        bindingPopup = popup
        popup.model = model
        setGenericLabels(model, popup)
        // The six lists are parallel: index i in each belongs to generic field A+i and to the tag
        // "Field i+1".
        val fields = listOf(model.genericFieldAData, model.genericFieldBData, model.genericFieldCData, model.genericFieldDData, model.genericFieldEData,
            model.genericFieldFData, model.genericFieldGData, model.genericFieldHData, model.genericFieldIData, model.genericFieldJData)
        val editTexts = listOf(popup.etFieldA, popup.etFieldB, popup.etFieldC, popup.etFieldD, popup.etFieldE,
            popup.etFieldF, popup.etFieldG, popup.etFieldH, popup.etFieldI, popup.etFieldJ)
        val cards = listOf(popup.cvField1, popup.cvField2, popup.cvField3, popup.cvField4, popup.cvField5,
            popup.cvField6, popup.cvField7, popup.cvField8, popup.cvField9, popup.cvField10)
        val spinners = listOf(popup.spField1, popup.spField2, popup.spField3, popup.spField4, popup.spField5,
            popup.spField6, popup.spField7, popup.spField8, popup.spField9, popup.spField10)
        val selectCards = listOf(popup.cvSelect1, popup.cvSelect2, popup.cvSelect3, popup.cvSelect4, popup.cvSelect5,
            popup.cvSelect6, popup.cvSelect7, popup.cvSelect8, popup.cvSelect9, popup.cvSelect10)
        val selectTexts = listOf(popup.tvSelect1, popup.tvSelect2, popup.tvSelect3, popup.tvSelect4, popup.tvSelect5,
            popup.tvSelect6, popup.tvSelect7, popup.tvSelect8, popup.tvSelect9, popup.tvSelect10)
        // Inactive fields stay hidden by the layout's binding; field N's picker reports "Field N"
        // to onDismissListener.
        fields.forEachIndexed { i, field ->
            if (field == null || field.fieldActivate != true) return@forEachIndexed
            // Unknown field types are left as the layout set them. fieldEnable is passed straight
            // through as the enabled flag.
            when (field.fieldType) {
                EnumConstants.Companion.GenericFieldTypeEnum.Text.value -> {
                    if (field.fieldDataType == EnumConstants.Companion.GenericFieldDataTypeEnum.Number.value)
                        showNumberField(editTexts[i], cards[i], field.fieldEnable)
                    else
                        showTextField(editTexts[i], cards[i], field.fieldEnable)
                    // Prefills the first stored value, or clears the box when there is none.
                    editTexts[i].setText(field.genericFieldData.firstOrNull()?.masterDescription)
                }
                EnumConstants.Companion.GenericFieldTypeEnum.Dropdown.value -> {
                    showDropdown(spinners[i], editTexts[i], cards[i], field.genericFieldData, field.fieldEnable)
                    // Selects the first entry flagged selected, or position 0.
                    spinners[i].setSelection(getIndexById("Generic Field", "", field.genericFieldData))
                }
                EnumConstants.Companion.GenericFieldTypeEnum.MultiDropDown.value -> {
                    editTexts[i].visibility = View.GONE
                    selectCards[i].visibility = View.VISIBLE
                    selectTexts[i].isEnabled = field.fieldEnable
                    // For example, index 0 opens its sheet with the tag "Field 1", which
                    // onDismissListener maps to generic field A.
                    selectTexts[i].setOnClickListener { showMultiSelectionDropdown(field.genericFieldData, "Field ${i + 1}") }
                }
                EnumConstants.Companion.GenericFieldTypeEnum.Calender.value -> {
                    showCalender(editTexts[i], cards[i], field.fieldEnable)
                    // The date is written in the form createDataForApi converts for the server.
                    editTexts[i].onFocusChangeListener = CalendarFocusListener(this, editTexts[i])
                }
            }
        }
        // The sheet writes the selection flags onto ownerList's entries; onDismissListener("Owner")
        // then reads them.
        ownerList.clear()
        // Null owner entries are dropped before the sheet sees the list.
        model.listAccountOwner?.filterNotNull()?.let { ownerList.addAll(it) }
        popup.tvOwner.setOnClickListener {
            val ownerSheet = OwnerBottomSheet(this, "Owner")
            ownerSheet.setItems(ownerList as ArrayList<Any>)
            ownerSheet.show(supportFragmentManager, "Owner")
        }
        // A missing source list shows an empty spinner; btnAdd then sends "" as the source, and
        // validation rejects it.
        val sources = model.listOfSourceMaster ?: ArrayList()
        val sourceAdapter = DropdownAdapter()
        sourceAdapter.setItems(sources as ArrayList<Any>)
        popup.spSource.adapter = sourceAdapter
        // Preselects the account's saved source, or position 0 when none matches.
        popup.spSource.setSelection(getIndexById("Source", model.accountSource, sources))
        // Source changes go to onItemSelected, which copies the chosen entry into apiInputModel.
        popup.spSource.onItemSelectedListener = this
        // Scan: the form gives way to the camera; a tap on the preview takes the picture.
        val camera = popup.layCameraView.findViewById<CameraView>(R.id.camera)
        // The picture result is handled by CameraPictureListener, which is given this activity.
        camera.addCameraListener(CameraPictureListener(this))
        camera.setOnClickListener { camera.takePicture() }
        // Switches the dialog from the form to the live camera and marks the scan as started.
        popup.btnScan.setOnClickListener {
            isCalledScan = true
            popup.layForm.visibility = View.GONE
            popup.layCameraView.visibility = View.VISIBLE
            camera.open()
        }
        popup.imgCloseAccount.setOnClickListener { dialogAccount.dismiss() }
        popup.btnAdd.setOnClickListener {
            // The chosen source and the typed contact data go with the request, which addAccountData
            // builds from apiInputModel; the account's guid makes it a change rather than a new one.
            model.accountSource = (popup.spSource.selectedItem as? SourceMasterDto)?.sourceMasterGuid ?: ""
            // A non-null guid here is what makes the save an edit of that account.
            apiInputModel.accountGuid = model.accountGuid
            apiInputModel.mobileNumber = model.mobileNumber
            apiInputModel.email = model.email
            apiInputModel.accountSource = model.accountSource
            // Nothing is sent unless every dialog check passes; addAccountData then runs its own
            // generic-field check.
            if (addAccountPopupValidation(model)) addAccountData(model)
        }
        // A new Dialog is created on each call, so dialogAccount always refers to the one
        // currently shown.
        dialogAccount = Dialog(this)
        dialogAccount.setContentView(popup.root)
        dialogAccount.show()
    }
}
