/*
 * Shows a dialog for creating a sales opportunity or editing an existing one. The dialog's account
 * guid comes from the constructor and the account name from preferences. On view creation it seeds
 * prompt rows, fills in the account fields and requests the opportunity's UI info. Clicks, radio
 * changes, spinner picks, the date picker and several bottom sheets write into two models:
 * viewModel.model, which is bound to the layout, and apiInputModel, which is the request body. The
 * Add button goes through callApi, which checks the fixed fields, copies the form and the ten
 * generic fields A to J, checks mandatory generic fields, then posts and closes on success.
 * Contacts added through AddContactBottomSheet trigger a reload of the owner and contact spinners.
 */
package com.ixsaria.sapsalesapp.ui.addOpportunity

import android.app.DatePickerDialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.text.InputFilter
import android.text.InputType
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.databinding.BottomSheetAddOpportunityBinding
import com.ixsaria.sapsalesapp.interfaces.OnAddContactSaveClick
import com.ixsaria.sapsalesapp.model.EnumConstants
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardInput
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardOutput
import com.ixsaria.sapsalesapp.ui.check_in.BottomSheetDismissListener
import com.ixsaria.sapsalesapp.ui.check_in.OpportunityAddedListener
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.account.AccountContactPersonModel
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.account.AccountOwnerDto
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.account.AddContactBottomSheet
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.account.GenericFieldListDto
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.GenericFieldDto
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.OpportunityModel
import com.ixsaria.utility.DatePicker
import com.ixsaria.utility.DialogUtility
import com.ixsaria.utility.DropdownBottomSheet
import com.ixsaria.utility.Utility
import com.ixsaria.utility.Validation
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Validation here only reads the tvSelect1 to tvSelect10 and etFieldA to etFieldJ views and
 * reports problems through toasts. It changes no state.
 */
// Bottom-sheet dialog for adding or editing an opportunity.
class AddOpportunityFragment(
    private val opportunityAddedListener: OpportunityAddedListener? = null,
    private val opportunityGuid: String? = null,
    private val accountGuid: String? = null,
    val accountType: String? = null
) : DialogFragment(),View.OnClickListener, DatePickerDialog.OnDateSetListener, RadioGroup.OnCheckedChangeListener, AdapterView.OnItemSelectedListener,
    OnAddContactSaveClick, BottomSheetDismissListener, BranchDismissListener {

    /**
     * Created in onCreateView, so any method that reads views must run after it. That includes the
     * listeners attached in initListeners and the observers. callApi hands this same field to
     * createDataForApi as its parameter.
     */
    lateinit var binding: BottomSheetAddOpportunityBinding
    /**
     * Scoped to this fragment in onCreateView. Its model is the one bound to the layout and holds
     * what is typed or picked on screen. createDataForApi copies from that model into
     * apiInputModel before sending.
     */
    lateinit var viewModel: OpportunityViewModel
    /**
     * Set in onViewCreated before the first request. The progress dialog it shows at start-up or
     * from addContactPerson is hidden by getContactPersonList's observer or on a failure path of
     * addContactPerson.
     */
    lateinit var dialogUtils: DialogUtility

    /**
     * Backs the contact spinner. onViewCreated resets it to a single prompt row with a null guid.
     * getContactPersonList replaces its whole content with the server's contacts and does not
     * re-add the prompt. onItemSelected looks rows up here by spinner position, so it must keep
     * the adapter's order.
     */
    var accountList = ArrayList<AccountContactPersonModel>()
    /**
     * Backs the owner spinner. Index 0 is a prompt row with a null salesEmployeeGuid, followed by
     * the owners from the server. onItemSelected changes the selected flags of these entries in
     * place and sends some of them in apiInputModel.listAccountOwner.
     */
    var ownerList = ArrayList<AccountOwnerDto>()
    /**
     * Starts with only the prompt row, whose reasonMasterGuid is null. The reason spinner and the
     * status-reason spinner both look up their picks here by position. validateFields treats a
     * null guid on the status reason as no choice.
     */
    var reasonList = ArrayList<ReasonMasterDto>()
    /**
     * Keeps the account name read from preferences in onViewCreated. The name that is sent comes
     * from viewModel.model.accountName, which is read from the same preference.
     */
    var accountName = ""

    /**
     * The body of the add request. Listeners fill it as the user acts: status, reasons, contact,
     * owners, branches and multi-select generic fields. createDataForApi then copies the form
     * values into it, and callApi wraps and sends it.
     */
    var apiInputModel: OpportunityModel = OpportunityModel()

    /**
     * Assigned only when the contact label is tapped. addContactPerson dismisses it after a
     * successful save, so onSave is expected to come from this sheet once it exists. Otherwise the
     * lateinit property would still be unset.
     */
    private lateinit var addContactBottomSheet: AddContactBottomSheet

    /**
     * The dialog style has to be chosen before DialogFragment builds its dialog. Setting it here
     * in onCreate applies the bottom-sheet theme to the window.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = BottomSheetAddOpportunityBinding.inflate(inflater, container, false)
        // ViewModelProviders.of(this) ties the view model to this fragment rather than to the
        // hosting activity.
        viewModel = ViewModelProviders.of(this).get(OpportunityViewModel::class.java)
        binding.viewModel = viewModel
        // Giving the binding a lifecycle owner lets LiveData expressions in the layout update the
        // views while this fragment is active.
        binding.lifecycleOwner = this
        return binding.root
    }

    /**
     * Sets up state in a fixed order. It resets the lists, fills the account fields, attaches the
     * listeners, sets the title and creates empty generic-field holders. Only after all of that
     * does it request the UI info, so the response finds everything in place.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Must be set before getOpportunityUiInfoData below, which shows the progress dialog
        // through it.
        dialogUtils = DialogUtility.getInstance()

        // Both lists are cleared first, so that creating the view again does not leave a second
        // prompt row on top of the first.
        reasonList.clear()
        accountList.clear()
        // The prompt row for both reason spinners. Its null guid is what validateFields checks to
        // reject a lost status with no reason chosen.
        var reasonMasterDto = ReasonMasterDto()
        reasonMasterDto.reasonDescription = "Select a reason from the list"
        reasonMasterDto.reasonMasterGuid = null
        reasonList.add(reasonMasterDto)

        // The prompt row for the contact spinner. validateFields compares the selected contact's
        // name with this exact text, so the two strings must be changed together.
        var selectContactperson = AccountContactPersonModel()
        selectContactperson.contactPersonName = "Select contact person from the list"
        selectContactperson.contactPersonNameGuid = null
        accountList.add(selectContactperson)

        // The same preference value is read three times: into accountName, into viewModel.model
        // and into the label. accountGuid and accountType come from the constructor. All of them
        // are on viewModel.model before the first request wraps it.
        accountName = Utility.getDataFromsharedPrefences(requireActivity(), requireActivity().resources.getString(R.string.pref_account_name))
        viewModel.model.accountName = Utility.getDataFromsharedPrefences(requireActivity(), requireActivity().resources.getString(R.string.pref_account_name))
        viewModel.model.accountGuid = accountGuid
        viewModel.model.accountType = accountType
        binding.tvAccountName.text = Utility.getDataFromsharedPrefences(requireActivity(), requireActivity().resources.getString(R.string.pref_account_name))

        initListeners()

        // A non-null opportunityGuid means edit mode. getOpportunityUiInfoData also puts that guid
        // on viewModel.model, so the request asks for that opportunity's data. A null guid means a
        // new opportunity.
        if (opportunityGuid !=null){       //  edit

            requireView().findViewById<TextView>(R.id.title).text = getString(R.string.edit_opportunity)
            apiInputModel.opportunityGuid = opportunityGuid
        }else{
            apiInputModel.opportunityGuid = null    // add

            requireView().findViewById<TextView>(R.id.title).text = getString(R.string.add_opportunity)
        }
        // Each generic field A to J starts as an empty holder, so the safe calls in
        // createDataForApi and onDismissListener have something to write into. createDataForApi
        // sets a holder to null when viewModel.model has no config for that field.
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
        // Both lists start empty. onItemSelected rebuilds listAccountOwner, and callApi replaces
        // listOfAccountContact with an empty list before sending.
        apiInputModel.listAccountOwner = arrayListOf<AccountOwnerDto>()
        apiInputModel.listOfAccountContact = arrayListOf<AccountContactPersonModel>()

        // Runs last, once the listeners, prompt rows and holders exist, so the response handling
        // can rely on them.
        getOpportunityUiInfoData()

    }
    /**
     * Reloads the owner and contact spinners after a contact has been added. It sends the same
     * UI-info request as getOpportunityUiInfoData but with its own inline observer. When a name is
     * given, the contact spinner moves to the first contact with that name. It also hides the
     * progress dialog that addContactPerson showed.
     */
    private fun getContactPersonList(name:String?) {
        // Uses the same guid as the first request, so the reload asks about the same opportunity:
        // null in add mode, the edited one in edit mode.
        viewModel.model.opportunityGuid =opportunityGuid

        val inputObj = WrapperStandardInput(viewModel.model)
        inputObj.companyGuid = Utility.getDataFromsharedPrefences(requireActivity(), requireActivity().getString(R.string.pref_key_company_gui_id))
        inputObj.userGuid = Utility.getDataFromsharedPrefences(
            requireActivity(),
            requireActivity().getString(R.string.pref_key_user_gui_id)
        )

        // The pair's first value is the success flag and the second is the wrapped response. On
        // failure only the status message is shown, and both spinners keep their old rows and
        // adapters.
        viewModel.getOpportunityUIInfo(inputObj).observe(this, { response: Pair<Boolean, WrapperStandardOutput<OpportunityModel>> ->
            dialogUtils.hideProgressDialog()
            if (response.first) {
                if (response.second.data != null) {
                    // A null owner list in the response leaves ownerList and the owner spinner as
                    // they were.
                    response.second.data.listAccountOwner?.let { list ->
                        ownerList.clear()
                        // A fresh prompt row goes to index 0 of the rebuilt list. validateFields
                        // rejects the owner while this row is the spinner's selected item.
                        val model = AccountOwnerDto()
                        model.salesEmployeeName = "Select opportunity owner from the list"
                        model.salesEmployeeGuid = null
                        ownerList.add(model)
                        ownerList.addAll(list)
                        val adapter = DropdownAdapter()

                        // The adapter is given ownerList itself, so spinner positions and
                        // ownerList indexes refer to the same rows, as onItemSelected expects.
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

                    // getContactPersonIndexByName gives the first contact with a matching name, or
                    // 0 when there is none, so an unmatched name selects the first server contact.
                    name?.let {
                        val index = getContactPersonIndexByName(it,accountList)
                        binding.spContactPerson.setSelection(index)
                    }
                }
            } else {
                // The progress dialog was already hidden at the top of the observer, so a failed
                // reload only adds this toast.
                Utility.showToast(
                        requireActivity(),
                        response.second.statusMessage
                )
            }
        }
        )
    }
    /**
     * Shows the progress dialog and asks for the opportunity's UI info. The response goes to
     * OpportunityUiInfoObserver, which is given this fragment.
     */
    private fun getOpportunityUiInfoData() {
        dialogUtils.showProgressDialog(requireActivity())
        // Null when adding, and the edited opportunity's guid when editing.
        viewModel.model.opportunityGuid =opportunityGuid

        // The company and user guids come from shared preferences and are set on the wrapper, not
        // on the model. Each request in this class builds its wrapper this way.
        val inputObj = WrapperStandardInput(viewModel.model)
        inputObj.companyGuid = Utility.getDataFromsharedPrefences(
            requireActivity(),
            requireActivity().getString(R.string.pref_key_company_gui_id)
        )
        inputObj.userGuid = Utility.getDataFromsharedPrefences(requireActivity(), requireActivity().getString(R.string.pref_key_user_gui_id))

        viewModel.getOpportunityUIInfo(inputObj).observe(this, OpportunityUiInfoObserver(this))
    }

    private  var validate = false

    private var isOwnerSelected = false

    private var isContactPersonSelected = false

    /**
     * This fragment is the single handler for clicks, radio changes and spinner picks. onClick and
     * onItemSelected branch on the view id, so a new widget needs a registration here and a
     * matching branch there.
     */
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

    /**
     * Handles the close icon, the date label, the contact label and the Add button. The !! on the
     * view expects the platform to pass the clicked view. Ids not listed fall through with no
     * effect.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.iv_close ->{
                // Closing here sends nothing; any input not yet submitted is dropped with the
                // dialog.
                dismiss()
            }
            R.id.tv_date -> {
                // This fragment is passed to the picker, and the chosen date comes back through
                // onDateSet.
                DatePicker(this).show(childFragmentManager, "DatePicker")
            }
            R.id.tv_contact -> {
                // accountGuid!! requires this fragment to have been built with an account guid.
                // The new contact is added under that account.
                addContactBottomSheet = AddContactBottomSheet(this, null, accountGuid!!)
                addContactBottomSheet.show(childFragmentManager,"contact")
            }

            R.id.btn_add -> {

                // A null name keeps whatever apiInputModel already holds. This copy is what
                // validateFields checks, because createDataForApi only copies the name again after
                // validation has passed.
                if (viewModel.model.opportunityName != null) {
                    apiInputModel.opportunityName = viewModel.model.opportunityName
                }

                callApi()

            }

        }
    }

    /**
     * Stores the chosen close date in two forms without zero padding: dateForServer as
     * year-month-day and expDate as day-month-year. The month arrives zero-based, so for a year Y,
     * picker month 0 and day 5 give Y-1-5 and 5-1-Y. validateFields requires expDate, and
     * showCalender splits it to seed its own picker.
     */
    override fun onDateSet(view: android.widget.DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        val imm = binding.root.context
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Hides a soft keyboard that may still be open from a text field before the date label
        // refreshes.
        imm.hideSoftInputFromWindow(binding.root.windowToken, 0)
        binding.viewModel?.model?.dateForServer = year.toString()+ "-" + (month + 1) + "-" + dayOfMonth
        binding.viewModel?.model?.expDate = dayOfMonth.toString() + "-" + (month + 1) + "-" + year

        // apiInputModel gets the server form here as well. createDataForApi copies dateForServer
        // again from viewModel.model before sending.
        apiInputModel.dateForServer = year.toString()+ "-" + (month + 1) + "-" + dayOfMonth
        // invalidateAll marks every binding expression dirty and executePendingBindings applies
        // them at once, so the views show the new dates right away.
        binding.invalidateAll()
        binding.executePendingBindings()
    }

    /**
     * Checks the fixed fields in this order: name, owner, contact, amount, close date, lost
     * reason, branch. It stops at the first failure with a toast. Both spinner checks cast the
     * selected item, so the adapters must hold AccountOwnerDto and AccountContactPersonModel rows
     * and have a selected item.
     */
    private fun validateFields(): Boolean {
        // Reads apiInputModel, which the Add button handler filled just before. Only an empty
        // string is rejected here.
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
            // Only an amount of exactly 0.0 stops the save at this step; every other value passes.
            Utility.showToast(
                requireActivity(),
                "Enter Amount"
            )
            return false
        }

        else if (viewModel.model.expDate.isNullOrEmpty()) {
            // expDate is set only by onDateSet, so this fails until a close date has been picked
            // in the date dialog.
            Utility.showToast(requireActivity(), "Select Exp. Date Of Closure")
            return false
        }
        else if (binding.rbLost.isChecked) {
            // Runs only when Lost is checked. A null selected item skips the check, while the
            // prompt row with its null guid fails it.
            if (binding.spStatusReasons.selectedItem != null) {
                if ((binding.spStatusReasons.selectedItem as ReasonMasterDto).reasonMasterGuid == null) {
                    Utility.showToast(requireActivity(), "Select Status Reason")
                    return false
                }
            }
        }

        // This rule applies only when the branch preference is on and Won is checked. onDismiss
        // sets listOfBranch to null when the branch picker returns nothing, and that fails here.
        if (Utility.getBooleanDataFromsharedPrefences(requireContext(),
                requireContext().getString(R.string.pref_branch_enabled))){

            if(apiInputModel.listOfBranch == null ||apiInputModel.listOfBranch?.size==0){
                if (binding.rbWon.isChecked){
                    Utility.showToast(requireActivity(), "Select Branch")
                    return false
                }

            }

        }

        // Reaching here means every fixed field passed. The generic fields are checked separately
        // by validateGenericDropdownFields, after createDataForApi has run.
        return true
    }

    // Status codes: 2 = open, 1 = won, 3 = lost
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // Each status is written to both viewModel.model and apiInputModel, so the bound views and
        // the request agree. Only Lost shows the status-reason card. Moving to another status
        // hides it again but keeps any lostOppReasonGuid already picked.
        when (checkedId) {
            R.id.rb_open -> {
                viewModel.model.opportunityIntStatus = EnumConstants.Companion.ClosureStatusEnum.Open.value
                apiInputModel.opportunityIntStatus = EnumConstants.Companion.ClosureStatusEnum.Open.value
                binding.cvStatusReason.visibility = View.GONE
            }
            R.id.rb_won -> {
                viewModel.model.opportunityIntStatus = EnumConstants.Companion.ClosureStatusEnum.Won.value
                apiInputModel.opportunityIntStatus = EnumConstants.Companion.ClosureStatusEnum.Won.value

                binding.cvStatusReason.visibility = View.GONE
                // With branches enabled, checking Won opens the branch picker each time, and its
                // result comes back through onDismiss. accountGuid!! needs the guid that
                // onViewCreated copied from the constructor.
                if(Utility.getBooleanDataFromsharedPrefences(requireContext(),
                        requireContext().getString(R.string.pref_branch_enabled))){
                    SelectBranchFragment(this,viewModel.model.accountGuid!!).show(childFragmentManager,
                        "Branch")
                }
            }
            R.id.rb_lost -> {
                viewModel.model.opportunityIntStatus = EnumConstants.Companion.ClosureStatusEnum.Lost.value
                apiInputModel.opportunityIntStatus = EnumConstants.Companion.ClosureStatusEnum.Lost.value
                binding.cvStatusReason.visibility = View.VISIBLE
            }

        }
    }

    /**
     * Losing a spinner selection changes nothing in either model; the event is only logged.
     */
    override fun onNothingSelected(parent: AdapterView<*>) {
        Log.d("adapter", "nothing selected")
    }

    /**
     * Spinner item listener method
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // All four spinners share this handler. The position indexes straight into the list behind
        // each spinner, so those lists must keep their adapters' order.
        when (parent?.id) {
            R.id.sp_contact_person -> {
                // Besides the name and guid, the contact's accountType is sent as
                // contactPersonType. Picking the prompt row before any reload copies its prompt
                // text and null guid.
                apiInputModel.contactPersonName = accountList.get(position).contactPersonName;
                apiInputModel.contactPersonNameGuid =
                    accountList.get(position).contactPersonNameGuid;
                apiInputModel.contactPersonType = accountList.get(position).accountType

            }
            R.id.sp_reasons -> {
                // Both models get the reason guid; picking the prompt row at index 0 sets it to
                // null.
                viewModel.model.opportunityReasonGuid = reasonList.get(position).reasonMasterGuid;
                apiInputModel.opportunityReasonGuid = reasonList.get(position).reasonMasterGuid;
            }

            R.id.sp_owner -> {

                // Example: ownerList holds the prompt, A with selected true, B with rowStatus 2,
                // and C. Picking C at position 3 clears A's flag and collects A and B here. C is
                // then flagged and appended, so the request carries A and B with selected false
                // and C with selected true.
                val unSelected = ArrayList<AccountOwnerDto>()
                ownerList.forEach {
                    if (it.selected!! || it.rowStatus == 2) {
                        it.selected = false
                        unSelected?.add(it)

                    }
                }


                var selectedOwner = ArrayList<AccountOwnerDto>()

                ownerList.forEach {
                    if (it.selected!!) {
                        selectedOwner.add(it)
                    }
                }
                apiInputModel.listAccountOwner?.clear()

                // After these steps listAccountOwner is a new, empty list, so only what is
                // appended at the end of this branch is sent.
                apiInputModel.listAccountOwner = ArrayList<AccountOwnerDto>();

                apiInputModel.listAccountOwner?.addAll(unSelected)

                apiInputModel.listAccountOwner?.clear();

                // Position 0 is the prompt row with a null guid. Choosing it sends only the owners
                // collected above, none of them flagged selected.
                if (ownerList.get(position).salesEmployeeGuid != null) {
                    ownerList.get(position)?.selected = true;

                    unSelected?.add(ownerList.get(position))
                }

                // The owner list ends up holding the owners unselected above plus the one just
                // picked, which is the only entry with selected = true. The prompt row is never
                // picked into it.
                apiInputModel.listAccountOwner?.addAll(unSelected);

            }
            R.id.sp_status_reasons -> {
                // Looks up the same reasonList as the reason spinner and sets lostOppReasonGuid.
                // validateFields checks this spinner's selected item rather than this field.
                viewModel.model.lostOppReasonGuid = reasonList.get(position).reasonMasterGuid;
                apiInputModel.lostOppReasonGuid = reasonList.get(position).reasonMasterGuid
            }

        }
    }

    /**
     * coverting date like "YYYY-MM-DD" to "DD-MM-YYYY" format
     */
    fun changeDateFormat(date: String): String {
        // Uses the default locale and time zone. parse throws a ParseException when the text does
        // not start with a date in this pattern, and it accepts unpadded numbers.
        val inputSDF = SimpleDateFormat("yyyy-MM-dd")
        val date = inputSDF.parse(date) as Date

        // The output pads day and month to two digits, so an input with month 1 and day 5 comes
        // out as 05-01 followed by the year.
        val requiredSDF = SimpleDateFormat("dd-MM-yyyy")

        return requiredSDF.format(date)
    }

    /**
     * Trace contact person
     */
    private fun <T> getContactPersonIndexByName(contactPersonName: String, list: List<T>): Int {

        // Returns the index of the first entry whose contactPersonName equals the given name, or 0
        // when none does. Each entry is cast to AccountContactPersonModel whatever T is, so only
        // contact lists such as accountList can be passed.
        list.forEachIndexed { index, any ->
            if ((any as AccountContactPersonModel).contactPersonName == contactPersonName)
                return index;
        };
        return 0;
    }

    /**
     * Finds the index of the selected item in the list for the given type, or 0 if none matches.
     */
    fun <T> getIndexById(type: String, selectedId: String, list: List<T>): Int {
        // The type strings must match exactly, and an unknown type returns 0. Guids are compared
        // with equals, so a prompt row with a null guid never matches a given id. For "Generic
        // Field", selectedId is ignored and the first entry flagged selected wins.
        if (type == "contact person") {
            list.forEachIndexed { index, any ->
                if ((any as AccountContactPersonModel).contactPersonNameGuid.equals(
                        selectedId
                    )
                ) {
                    return index;
                }
            }
        } else if (type == "reason") {
            list.forEachIndexed { index, any ->
                if ((any as ReasonMasterDto).reasonMasterGuid.equals(selectedId)) {
                    return index;
                }
            }
        } else if (type == "owner") {
            list.forEachIndexed { index, any ->
                if ((any as AccountOwnerDto).salesEmployeeGuid.equals(selectedId)) {
                    return index;
                }
            }
        } else if (type == "Generic Field") {
            list.forEachIndexed { index, any ->
                if ((any as GenericFieldListDto).selected) {
                    return index;
                }
            }
        }
        return 0;
    }

    /**
     * Adding new contact person from contact popup
     */
    private fun addContactPerson(model: AccountContactPersonModel) {
        // Without a connection only a toast is shown, and the contact sheet stays open with its
        // input.
        if (Utility.isInternetAvailable(activity!!)) {
            dialogUtils.showProgressDialog(activity!!)
            // The wrapper carries the new contact as its payload, with the company and user guids
            // from preferences, as the other requests do.
            var inputModel: WrapperStandardInput<AccountContactPersonModel> =
                WrapperStandardInput(model);
            inputModel.companyGuid =
                Utility.getDataFromsharedPrefences(
                    activity!!,
                    activity!!.getString(R.string.pref_key_company_gui_id)
                );
            inputModel.userGuid =
                Utility.getDataFromsharedPrefences(
                    activity!!,
                    activity!!.getString(R.string.pref_key_user_gui_id)
                );

            // On success the contact sheet is dismissed and getContactPersonList reloads both
            // spinners, selecting the new contact by name and hiding the progress dialog. On
            // failure the sheet stays open, so the contact can be corrected and saved again.
            binding.viewModel!!.callAddContactApi(inputModel)
                .observe(this) { responsePair: Pair<Boolean, WrapperStandardOutput<String>> ->
                    if (responsePair.first) {
                        addContactBottomSheet.dismiss()
                        getContactPersonList(model.contactPersonName);
                    } else {
                        dialogUtils.hideProgressDialog()
                        Utility.showToast(activity!!, responsePair.second.statusMessage)
                    }
                }
        } else {
            dialogUtils.hideProgressDialog()
            Utility.showToast(activity!!, "No Internet Available")
        }
    }

    /**
     * Validate new contact person details
     */
    private fun addContactPopupValidation(model: AccountContactPersonModel): Boolean {
        // Checks in this order: name, mobile present, mobile of at least 10 characters, email
        // present, email valid. It toasts the first failure. For example, a 9-character mobile
        // passes the empty check but fails the length check. Only a lower bound applies, so 11
        // characters pass.
        if (model.contactPersonName.isEmpty()) {
            val message = getString(R.string.enter_person_name);
            Utility.showToast(activity!!, message)
            return false
        }
        if (model.mobileNumber.isEmpty()) {
            val message = getString(R.string.enter_mobile_number);
            Utility.showToast(activity!!, message)
            return false
        }
        if (model.mobileNumber.length < 10) {
            val message = getString(R.string.valid_mobile_formate);
            Utility.showToast(activity!!, message)

            return false
        }
        if (model.email.isEmpty()) {
            val message = getString(R.string.enter_email_address);
            Utility.showToast(activity!!, message)
            return false
        } else if (model.email.isNotEmpty() && !Validation.isValidMail(model.email)) {
            val message = getString(R.string.valid_email);
            Utility.showToast(activity!!, message)
            return false
        }
        return true
    }

    /**
     * calling add to contact api
     */
    override fun onSave(model: AccountContactPersonModel) {
        // Called with the contact entered in the add-contact sheet. The request is sent only when
        // the local checks pass; otherwise the sheet keeps its input.
        if (addContactPopupValidation(model)) {
            addContactPerson(model)
        }
    }

    /**
     * Creating input field as multi-line plain text field.
     */
    fun showTextField(editText: EditText, cardView: CardView, isEnabled: Boolean) {
        // Turns a generic field into free text by showing its edit text and hiding the card that
        // holds its dropdown. createDataForApi reads a field's edit text only while it is visible.
        editText.visibility = View.VISIBLE
        cardView.visibility = View.GONE
        editText.inputType = InputType.TYPE_CLASS_TEXT
        editText.hint = "Please Enter (Max 100 chars)"
        // The length filter is appended to the filters already on the view rather than replacing
        // them, so earlier filters stay in force and each call adds one more.
        editText.filters = editText.filters.plus(InputFilter.LengthFilter(100))
        // TYPE_CLASS_TEXT with isSingleLine false lets the text wrap over several lines within the
        // 100-character limit.
        editText.isSingleLine = false

        // A disabled field keeps its text but cannot be clicked or focused by touch, so it cannot
        // be edited.
        if (isEnabled) {
            editText.background = resources.getDrawable(R.drawable.edit_text_bg, null)
            editText.isClickable = true
            editText.isFocusableInTouchMode = true
        } else {
            editText.background = resources.getDrawable(R.drawable.edit_text_disabled_bg, null)
            editText.isClickable = false
            editText.isFocusableInTouchMode = false
        }

    }

    /**
     * Creating input field as single line number field.
     */
    fun showNumberField(editText: EditText, cardView: CardView, isEnabled: Boolean) {
        editText.visibility = View.VISIBLE
        cardView.visibility = View.GONE
        // The signed and decimal flags let the keyboard enter a leading minus and a decimal point,
        // as in -12.5. Those characters count toward the 20-character limit.
        editText.inputType =
            InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED or InputType.TYPE_NUMBER_FLAG_DECIMAL
        editText.hint = "Please Enter (Max 20 chars)"
        editText.filters = editText.filters.plus(InputFilter.LengthFilter(20))

        if (isEnabled) {
            editText.background = resources.getDrawable(R.drawable.edit_text_bg, null)
            editText.isClickable = true
            editText.isFocusableInTouchMode = true
        } else {
            editText.background = resources.getDrawable(R.drawable.edit_text_disabled_bg, null)
            editText.isClickable = false
            editText.isFocusableInTouchMode = false
        }

    }

    /**
     * Creating drop down field.
     */
    fun showDropdown(
        spinner: Spinner,
        editText: EditText,
        cardView: CardView,
        arrayList: ArrayList<GenericFieldListDto>,
        isEnabled: Boolean
    ) {

        // The edit text is hidden, so createDataForApi leaves this field's entry list as it is.
        // validateGenericDropdownFields also skips fields of the dropdown type.
        editText.visibility = View.GONE
        cardView.visibility = View.VISIBLE

        val adapter = DropdownAdapter()
        // The adapter is given the caller's list itself, typed as Any, so its positions match that
        // list.
        adapter.setItems(arrayList as ArrayList<Any>)
        spinner.adapter = adapter

        // When disabled, the spinner ignores touches and both the card and the spinner are painted
        // grey; enabling paints them white.
        spinner.isEnabled = isEnabled
        if (!isEnabled) {
            cardView.setCardBackgroundColor(Color.parseColor("#D4D4D4"))
            spinner.setBackgroundColor(Color.parseColor("#D4D4D4"))
        } else {
            cardView.setCardBackgroundColor(Color.WHITE)
            spinner.setBackgroundColor(Color.WHITE)
        }
    }

    /**
     * Multi select dropdown.
     */
    fun showMultiSelectionDropdown(arrayList: ArrayList<GenericFieldListDto>, type: String) {
        // The sheet gets this fragment and the type string. onDismissListener handles only "Field
        // 1" to "Field 10" and reads the selected flags from viewModel.model's lists. For a choice
        // to show up there, the list passed here needs to be that same list.
        val dropdownBottomSheet = DropdownBottomSheet(this, type)
        dropdownBottomSheet.setItems(arrayList as ArrayList<Any>)
        dropdownBottomSheet.show(childFragmentManager, "Multi Select Dropdown")
    }

    /**
     * Adding calender in input field.
     */
    fun showCalender(editText: EditText, cardView: CardView, isEnabled: Boolean) {
        // TYPE_NULL keeps the soft keyboard from typing into the field, so the date can only come
        // from the picker that opens on focus.
        editText.visibility = View.VISIBLE
        cardView.visibility = View.GONE
        editText.inputType = InputType.TYPE_NULL
        // These two flags are set again by the enabled check below, which decides their final
        // values.
        editText.isClickable = true
        editText.isFocusableInTouchMode = true
        editText.hint = "Select Date"
        if (isEnabled) {
            editText.background = resources.getDrawable(R.drawable.edit_text_bg, null)
            editText.isClickable = true
            editText.isFocusableInTouchMode = true
        } else {
            editText.background = resources.getDrawable(R.drawable.edit_text_disabled_bg, null)
            editText.isClickable = false
            editText.isFocusableInTouchMode = false
        }
        editText.onFocusChangeListener = object : View.OnFocusChangeListener {
            /**
             * Shows a date picker on focus and hides the keyboard when focus is lost.
             */
            override fun onFocusChange(view: View?, hasFocus: Boolean) {
                if (hasFocus) {
                    // The picker opens on today's date unless the close date below moves it.
                    val cal: Calendar = Calendar.getInstance()
                    val year: Int = cal.get(Calendar.YEAR)
                    val month: Int = cal.get(Calendar.MONTH)
                    val day: Int = cal.get(Calendar.DAY_OF_MONTH)
                    val datePickerDialog = DatePickerDialog(
                        activity!!,
                        { _, selectedYear, selectedMonth, selectedDay ->
                            var monthOfYear: String
                            var dayOfMOnth: String
                            // The month arrives zero-based, and both parts are padded. Month index
                            // 2 with day 7 writes 07-03- followed by the year: the dd-MM-yyyy text
                            // that createDataForApi converts with Utility.getDateForServer for
                            // calendar fields.
                            if (selectedMonth + 1 < 10) {
                                monthOfYear = "0" + ((selectedMonth + 1))
                            } else {
                                monthOfYear = (selectedMonth + 1).toString()
                            }
                            if (selectedDay < 10) {
                                dayOfMOnth = "0" + selectedDay
                            } else {
                                dayOfMOnth = selectedDay.toString()
                            }
                            editText.setText((dayOfMOnth + "-" + (monthOfYear) + "-" + selectedYear))
                        },
                        year, month, day
                    )
                    // No date after the current moment can be picked.
                    datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
                    // The picker is moved to the opportunity's close date in
                    // viewModel.model.expDate, not to this field's own text. When expDate is empty
                    // it stays on today.
                    if (!binding.viewModel!!.model.expDate.isEmpty()) {
                        // close date is stored as dd-MM-yyyy
                        val calendar = binding.viewModel!!.model.expDate.split("-")
                        // expDate comes from onDateSet as day-month-year, possibly unpadded. For a
                        // year Y, 7-3-Y splits into day 7, month 3 and year Y, and becomes
                        // updateDate(Y, 2, 7) because the picker counts months from zero.
                        var year = calendar[2]
                        var month = calendar[1]
                        var day = calendar[0]
                        datePickerDialog?.updateDate(year.toInt(), (month.toInt() - 1), day.toInt())
                    }
                    datePickerDialog.show()
                } else {
                    // With no focused view there is no window token to hide the keyboard from, so
                    // the listener returns.
                    val v: View? = activity!!.currentFocus
                    if (v == null) return
                    val imm: InputMethodManager =
                        activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(v.windowToken, 0)
                }
            }
        }
    }

    // Copies the form values and the generic field entries into the model sent to the API.
    private fun createDataForApi(binding: BottomSheetAddOpportunityBinding) {
        // accountName!! requires viewModel.model.accountName to be non-null, and onViewCreated
        // sets it from preferences. The guid, date, amount and name are copied even if null.
        apiInputModel.accountGuid = binding.viewModel?.model?.accountGuid
        apiInputModel.accountName = binding.viewModel?.model?.accountName!!
        apiInputModel.dateForServer = binding.viewModel?.model?.dateForServer
        apiInputModel.potentialAmount = binding.viewModel?.model?.potentialAmount
        binding.viewModel?.model?.let {
            apiInputModel.opportunityName = it.opportunityName
        }
        //generic field data1
        if (viewModel.model.genericFieldAData != null) {
            // The config values are copied for each field that has a config. An entry is built
            // only when the edit text is visible and not empty. Otherwise the list already in
            // apiInputModel, for example one filled by onDismissListener, is sent unchanged.
            apiInputModel.genericFieldAData?.fieldMandatory =
                viewModel.model.genericFieldAData!!.fieldMandatory
            apiInputModel.genericFieldAData?.fieldActivate =
                viewModel.model.genericFieldAData!!.fieldActivate
            apiInputModel.genericFieldAData?.fieldEnable =
                viewModel.model.genericFieldAData!!.fieldEnable
            apiInputModel.genericFieldAData?.fieldName =
                viewModel.model.genericFieldAData!!.fieldName
            apiInputModel.genericFieldAData?.fieldType =
                viewModel.model.genericFieldAData!!.fieldType
            if (binding.etFieldA.visibility == View.VISIBLE) {
                if (binding.etFieldA.text != null && binding.etFieldA.text.toString() != "") {
                    var genericFieldSubArray = GenericFieldListDto()
                    genericFieldSubArray.masterDescription = binding.etFieldA.text.toString()
                    genericFieldSubArray.fieldType = viewModel.model.genericFieldAData?.fieldType
                    genericFieldSubArray.fieldDataType =
                        viewModel.model.genericFieldAData?.fieldDataType
                    genericFieldSubArray.selected = true
                    // Only the first stored entry is read. A null or empty stored list gives a
                    // null documentGuid.
                    genericFieldSubArray.documentGuid = viewModel.model.genericFieldAData?.genericFieldData?.getOrNull(0)?.documentGuid
                    // With no stored entry the entry gets rowStatus 1. Otherwise it takes the first
                    // stored entry's rowStatus, which may itself be null.
                    if (viewModel.model.genericFieldAData?.genericFieldData.isNullOrEmpty()) {
                        genericFieldSubArray.rowStatus = 1
                    } else {
                        genericFieldSubArray.rowStatus = viewModel.model.genericFieldAData?.genericFieldData?.get(0)?.rowStatus
                    }
                    // Calendar fields hold dd-MM-yyyy text from showCalender's picker, which is
                    // converted here into the server's form.
                    if (genericFieldSubArray.fieldType == EnumConstants.Companion.GenericFieldTypeEnum.Calender.value) {
                        genericFieldSubArray.masterDescription = Utility.getDateForServer(binding.etFieldA.text.toString())
                    }
                    // Clearing first means a text field sends at most one entry, replacing any
                    // earlier one.
                    apiInputModel.genericFieldAData?.genericFieldData?.clear()
                    apiInputModel.genericFieldAData?.genericFieldData?.add(genericFieldSubArray)

                }
            }
        } else {
            // Without a config in viewModel.model the field is sent as null. The safe calls in
            // later runs of createDataForApi and onDismissListener then skip it.
            apiInputModel.genericFieldAData = null
        }
        //generic field data2
        if (viewModel.model.genericFieldBData != null) {
            // Field B takes the same steps as field A, reading etFieldB and genericFieldBData.
            apiInputModel.genericFieldBData?.fieldMandatory =
                viewModel.model.genericFieldBData!!.fieldMandatory
            apiInputModel.genericFieldBData?.fieldActivate =
                viewModel.model.genericFieldBData!!.fieldActivate
            apiInputModel.genericFieldBData?.fieldEnable =
                viewModel.model.genericFieldBData!!.fieldEnable
            apiInputModel.genericFieldBData?.fieldName =
                viewModel.model.genericFieldBData!!.fieldName
            apiInputModel.genericFieldBData?.fieldType =
                viewModel.model.genericFieldBData!!.fieldType
            if (binding.etFieldB.visibility == View.VISIBLE) {
                if (binding.etFieldB.text != null && binding.etFieldB.text.toString() != "") {
                    var genericFieldSubArray = GenericFieldListDto()
                    genericFieldSubArray.masterDescription = binding.etFieldB.text.toString()
                    genericFieldSubArray.fieldType = viewModel.model.genericFieldBData?.fieldType
                    genericFieldSubArray.fieldDataType =
                        viewModel.model.genericFieldBData?.fieldDataType
                    genericFieldSubArray.selected = true
                    // As for field A, a null or empty stored list gives a null documentGuid.
                    genericFieldSubArray.documentGuid = viewModel.model.genericFieldBData?.genericFieldData?.getOrNull(0)?.documentGuid
                    if (viewModel.model.genericFieldBData?.genericFieldData.isNullOrEmpty()) {
                        genericFieldSubArray.rowStatus = 1
                    } else {
                        genericFieldSubArray.rowStatus = viewModel.model.genericFieldBData?.genericFieldData?.get(0)?.rowStatus
                    }
                    if (genericFieldSubArray.fieldType == EnumConstants.Companion.GenericFieldTypeEnum.Calender.value) {
                        genericFieldSubArray.masterDescription = Utility.getDateForServer(binding.etFieldB.text.toString())
                    }

                    apiInputModel.genericFieldBData?.genericFieldData?.clear()
                    apiInputModel.genericFieldBData?.genericFieldData?.add(genericFieldSubArray)

                }
            }
        } else {
            apiInputModel.genericFieldBData = null
        }
        //generic field data3
        if (viewModel.model.genericFieldCData != null) {
            // Field C takes the same steps as field A, reading etFieldC and genericFieldCData.
            apiInputModel.genericFieldCData?.fieldMandatory =
                viewModel.model.genericFieldCData!!.fieldMandatory
            apiInputModel.genericFieldCData?.fieldActivate =
                viewModel.model.genericFieldCData!!.fieldActivate
            apiInputModel.genericFieldCData?.fieldEnable =
                viewModel.model.genericFieldCData!!.fieldEnable
            apiInputModel.genericFieldCData?.fieldName =
                viewModel.model.genericFieldCData!!.fieldName
            apiInputModel.genericFieldCData?.fieldType =
                viewModel.model.genericFieldCData!!.fieldType
            if (binding.etFieldC.visibility == View.VISIBLE) {
                if (binding.etFieldC.text != null && binding.etFieldC.text.toString() != "") {
                    var genericFieldSubArray = GenericFieldListDto()
                    genericFieldSubArray.masterDescription = binding.etFieldC.text.toString()
                    genericFieldSubArray.fieldType = viewModel.model.genericFieldCData?.fieldType
                    genericFieldSubArray.fieldDataType =
                        viewModel.model.genericFieldCData?.fieldDataType
                    genericFieldSubArray.selected = true
                    // As for field A, a null or empty stored list gives a null documentGuid.
                    genericFieldSubArray.documentGuid = viewModel.model.genericFieldCData?.genericFieldData?.getOrNull(0)?.documentGuid
                    if (viewModel.model.genericFieldCData?.genericFieldData.isNullOrEmpty()) {
                        genericFieldSubArray.rowStatus = 1
                    } else {
                        genericFieldSubArray.rowStatus = viewModel.model.genericFieldCData?.genericFieldData?.get(0)?.rowStatus
                    }
                    if (genericFieldSubArray.fieldType == EnumConstants.Companion.GenericFieldTypeEnum.Calender.value) {
                        genericFieldSubArray.masterDescription = Utility.getDateForServer(binding.etFieldC.text.toString())
                    }

                    apiInputModel.genericFieldCData?.genericFieldData?.clear()
                    apiInputModel.genericFieldCData?.genericFieldData?.add(genericFieldSubArray)

                }
            }
        } else {
            apiInputModel.genericFieldCData = null
        }
        //generic field data4
        if (viewModel.model.genericFieldDData != null) {
            // Field D takes the same steps as field A, reading etFieldD and genericFieldDData.
            apiInputModel.genericFieldDData?.fieldMandatory =
                viewModel.model.genericFieldDData!!.fieldMandatory
            apiInputModel.genericFieldDData?.fieldActivate =
                viewModel.model.genericFieldDData!!.fieldActivate
            apiInputModel.genericFieldDData?.fieldEnable =
                viewModel.model.genericFieldDData!!.fieldEnable
            apiInputModel.genericFieldDData?.fieldName =
                viewModel.model.genericFieldDData!!.fieldName
            apiInputModel.genericFieldDData?.fieldType =
                viewModel.model.genericFieldDData!!.fieldType
            if (binding.etFieldD.visibility == View.VISIBLE) {
                if (binding.etFieldD.text != null && binding.etFieldD.text.toString() != "") {
                    var genericFieldSubArray = GenericFieldListDto()
                    genericFieldSubArray.masterDescription = binding.etFieldD.text.toString()
                    genericFieldSubArray.fieldType = viewModel.model.genericFieldDData?.fieldType
                    genericFieldSubArray.fieldDataType =
                        viewModel.model.genericFieldDData?.fieldDataType
                    genericFieldSubArray.selected = true
                    // As for field A, a null or empty stored list gives a null documentGuid.
                    genericFieldSubArray.documentGuid = viewModel.model.genericFieldDData?.genericFieldData?.getOrNull(0)?.documentGuid
                    if (viewModel.model.genericFieldDData?.genericFieldData.isNullOrEmpty()) {
                        genericFieldSubArray.rowStatus = 1
                    } else {
                        genericFieldSubArray.rowStatus = viewModel.model.genericFieldDData?.genericFieldData?.get(0)?.rowStatus
                    }
                    if (genericFieldSubArray.fieldType == EnumConstants.Companion.GenericFieldTypeEnum.Calender.value) {
                        genericFieldSubArray.masterDescription = Utility.getDateForServer(binding.etFieldD.text.toString())
                    }

                    apiInputModel.genericFieldDData?.genericFieldData?.clear()
                    apiInputModel.genericFieldDData?.genericFieldData?.add(genericFieldSubArray)

                }
            }
        } else {
            apiInputModel.genericFieldDData = null
        }
        //generic field data5
        if (viewModel.model.genericFieldEData != null) {
            // Field E takes the same steps as field A, reading etFieldE and genericFieldEData.
            apiInputModel.genericFieldEData?.fieldMandatory =
                viewModel.model.genericFieldEData!!.fieldMandatory
            apiInputModel.genericFieldEData?.fieldActivate =
                viewModel.model.genericFieldEData!!.fieldActivate
            apiInputModel.genericFieldEData?.fieldEnable =
                viewModel.model.genericFieldEData!!.fieldEnable
            apiInputModel.genericFieldEData?.fieldName =
                viewModel.model.genericFieldEData!!.fieldName
            apiInputModel.genericFieldEData?.fieldType =
                viewModel.model.genericFieldEData!!.fieldType
            if (binding.etFieldE.visibility == View.VISIBLE) {
                if (binding.etFieldE.text != null && binding.etFieldE.text.toString() != "") {
                    var genericFieldSubArray = GenericFieldListDto()
                    genericFieldSubArray.masterDescription = binding.etFieldE.text.toString()
                    genericFieldSubArray.fieldType = viewModel.model.genericFieldEData?.fieldType
                    genericFieldSubArray.fieldDataType =
                        viewModel.model.genericFieldEData?.fieldDataType
                    genericFieldSubArray.selected = true
                    // As for field A, a null or empty stored list gives a null documentGuid.
                    genericFieldSubArray.documentGuid = viewModel.model.genericFieldEData?.genericFieldData?.getOrNull(0)?.documentGuid
                    if (viewModel.model.genericFieldEData?.genericFieldData.isNullOrEmpty()) {
                        genericFieldSubArray.rowStatus = 1
                    } else {
                        genericFieldSubArray.rowStatus = viewModel.model.genericFieldEData?.genericFieldData?.get(0)?.rowStatus
                    }
                    if (genericFieldSubArray.fieldType == EnumConstants.Companion.GenericFieldTypeEnum.Calender.value) {
                        genericFieldSubArray.masterDescription = Utility.getDateForServer(binding.etFieldE.text.toString())
                    }

                    apiInputModel.genericFieldEData?.genericFieldData?.clear()
                    apiInputModel.genericFieldEData?.genericFieldData?.add(genericFieldSubArray)

                }
            }
        } else {
            apiInputModel.genericFieldEData = null
        }
        //generic field data6
        if (viewModel.model.genericFieldFData != null) {
            // Field F takes the same steps as field A, reading etFieldF and genericFieldFData.
            apiInputModel.genericFieldFData?.fieldMandatory =
                viewModel.model.genericFieldFData!!.fieldMandatory
            apiInputModel.genericFieldFData?.fieldActivate =
                viewModel.model.genericFieldFData!!.fieldActivate
            apiInputModel.genericFieldFData?.fieldEnable =
                viewModel.model.genericFieldFData!!.fieldEnable
            apiInputModel.genericFieldFData?.fieldName =
                viewModel.model.genericFieldFData!!.fieldName
            apiInputModel.genericFieldFData?.fieldType =
                viewModel.model.genericFieldFData!!.fieldType
            if (binding.etFieldF.visibility == View.VISIBLE) {
                if (binding.etFieldF.text != null && binding.etFieldF.text.toString() != "") {
                    var genericFieldSubArray = GenericFieldListDto()
                    genericFieldSubArray.masterDescription = binding.etFieldF.text.toString()
                    genericFieldSubArray.fieldType = viewModel.model.genericFieldFData?.fieldType
                    genericFieldSubArray.fieldDataType =
                        viewModel.model.genericFieldFData?.fieldDataType
                    genericFieldSubArray.selected = true
                    // As for field A, a null or empty stored list gives a null documentGuid.
                    genericFieldSubArray.documentGuid = viewModel.model.genericFieldFData?.genericFieldData?.getOrNull(0)?.documentGuid
                    if (viewModel.model.genericFieldFData?.genericFieldData.isNullOrEmpty()) {
                        genericFieldSubArray.rowStatus = 1
                    } else {
                        genericFieldSubArray.rowStatus = viewModel.model.genericFieldFData?.genericFieldData?.get(0)?.rowStatus
                    }
                    if (genericFieldSubArray.fieldType == EnumConstants.Companion.GenericFieldTypeEnum.Calender.value) {
                        genericFieldSubArray.masterDescription = Utility.getDateForServer(binding.etFieldF.text.toString())
                    }

                    apiInputModel.genericFieldFData?.genericFieldData?.clear()
                    apiInputModel.genericFieldFData?.genericFieldData?.add(genericFieldSubArray)

                }
            }
        } else {
            apiInputModel.genericFieldFData = null
        }
        //generic field data7
        if (viewModel.model.genericFieldGData != null) {
            // Field G takes the same steps as field A, reading etFieldG and genericFieldGData.
            apiInputModel.genericFieldGData?.fieldMandatory =
                viewModel.model.genericFieldGData!!.fieldMandatory
            apiInputModel.genericFieldGData?.fieldActivate =
                viewModel.model.genericFieldGData!!.fieldActivate
            apiInputModel.genericFieldGData?.fieldEnable =
                viewModel.model.genericFieldGData!!.fieldEnable
            apiInputModel.genericFieldGData?.fieldName =
                viewModel.model.genericFieldGData!!.fieldName
            apiInputModel.genericFieldGData?.fieldType =
                viewModel.model.genericFieldGData!!.fieldType
            if (binding.etFieldG.visibility == View.VISIBLE) {
                if (binding.etFieldG.text != null && binding.etFieldG.text.toString() != "") {
                    var genericFieldSubArray = GenericFieldListDto()
                    genericFieldSubArray.masterDescription = binding.etFieldG.text.toString()
                    genericFieldSubArray.fieldType = viewModel.model.genericFieldGData?.fieldType
                    genericFieldSubArray.fieldDataType =
                        viewModel.model.genericFieldGData?.fieldDataType
                    genericFieldSubArray.selected = true
                    // As for field A, a null or empty stored list gives a null documentGuid.
                    genericFieldSubArray.documentGuid = viewModel.model.genericFieldGData?.genericFieldData?.getOrNull(0)?.documentGuid
                    if (viewModel.model.genericFieldGData?.genericFieldData.isNullOrEmpty()) {
                        genericFieldSubArray.rowStatus = 1
                    } else {
                        genericFieldSubArray.rowStatus = viewModel.model.genericFieldGData?.genericFieldData?.get(0)?.rowStatus
                    }
                    if (genericFieldSubArray.fieldType == EnumConstants.Companion.GenericFieldTypeEnum.Calender.value) {
                        genericFieldSubArray.masterDescription = Utility.getDateForServer(binding.etFieldG.text.toString())
                    }

                    apiInputModel.genericFieldGData?.genericFieldData?.clear()
                    apiInputModel.genericFieldGData?.genericFieldData?.add(genericFieldSubArray)

                }
            }
        } else {
            apiInputModel.genericFieldGData = null
        }
        //generic field data8
        if (viewModel.model.genericFieldHData != null) {
            // Field H takes the same steps as field A, reading etFieldH and genericFieldHData.
            apiInputModel.genericFieldHData?.fieldMandatory =
                viewModel.model.genericFieldHData!!.fieldMandatory
            apiInputModel.genericFieldHData?.fieldActivate =
                viewModel.model.genericFieldHData!!.fieldActivate
            apiInputModel.genericFieldHData?.fieldEnable =
                viewModel.model.genericFieldHData!!.fieldEnable
            apiInputModel.genericFieldHData?.fieldName =
                viewModel.model.genericFieldHData!!.fieldName
            apiInputModel.genericFieldHData?.fieldType =
                viewModel.model.genericFieldHData!!.fieldType
            if (binding.etFieldH.visibility == View.VISIBLE) {
                if (binding.etFieldH.text != null && binding.etFieldH.text.toString() != "") {
                    var genericFieldSubArray = GenericFieldListDto()
                    genericFieldSubArray.masterDescription = binding.etFieldH.text.toString()
                    genericFieldSubArray.fieldType = viewModel.model.genericFieldHData?.fieldType
                    genericFieldSubArray.fieldDataType =
                        viewModel.model.genericFieldHData?.fieldDataType
                    genericFieldSubArray.selected = true
                    // As for field A, a null or empty stored list gives a null documentGuid.
                    genericFieldSubArray.documentGuid = viewModel.model.genericFieldHData?.genericFieldData?.getOrNull(0)?.documentGuid
                    if (viewModel.model.genericFieldHData?.genericFieldData.isNullOrEmpty()) {
                        genericFieldSubArray.rowStatus = 1
                    } else {
                        genericFieldSubArray.rowStatus = viewModel.model.genericFieldHData?.genericFieldData?.get(0)?.rowStatus
                    }
                    if (genericFieldSubArray.fieldType == EnumConstants.Companion.GenericFieldTypeEnum.Calender.value) {
                        genericFieldSubArray.masterDescription = Utility.getDateForServer(binding.etFieldH.text.toString())
                    }

                    apiInputModel.genericFieldHData?.genericFieldData?.clear()
                    apiInputModel.genericFieldHData?.genericFieldData?.add(genericFieldSubArray)

                }
            }
        } else {
            apiInputModel.genericFieldHData = null
        }
        //generic field data9
        if (viewModel.model.genericFieldIData != null) {
            apiInputModel.genericFieldIData?.fieldMandatory =
                viewModel.model.genericFieldIData!!.fieldMandatory
            apiInputModel.genericFieldIData?.fieldActivate =
                viewModel.model.genericFieldIData!!.fieldActivate
            apiInputModel.genericFieldIData?.fieldEnable =
                viewModel.model.genericFieldIData!!.fieldEnable
            apiInputModel.genericFieldIData?.fieldName =
                viewModel.model.genericFieldIData!!.fieldName
            apiInputModel.genericFieldIData?.fieldType =
                viewModel.model.genericFieldIData!!.fieldType
            if (binding.etFieldI.visibility == View.VISIBLE) {
                if (binding.etFieldI.text != null && binding.etFieldI.text.toString() != "") {
                    var genericFieldSubArray = GenericFieldListDto()
                    genericFieldSubArray.masterDescription = binding.etFieldI.text.toString()
                    genericFieldSubArray.fieldType = viewModel.model.genericFieldIData?.fieldType
                    genericFieldSubArray.fieldDataType =
                        viewModel.model.genericFieldIData?.fieldDataType
                    // As for field A, a null or empty stored list gives a null documentGuid.
                    genericFieldSubArray.documentGuid = viewModel.model.genericFieldIData?.genericFieldData?.getOrNull(0)?.documentGuid
                    if (viewModel.model.genericFieldIData?.genericFieldData.isNullOrEmpty()) {
                        genericFieldSubArray.rowStatus = 1
                    } else {
                        genericFieldSubArray.rowStatus = viewModel.model.genericFieldIData?.genericFieldData?.get(0)?.rowStatus
                    }

                    if (genericFieldSubArray.fieldType == EnumConstants.Companion.GenericFieldTypeEnum.Calender.value) {
                        genericFieldSubArray.masterDescription = Utility.getDateForServer(binding.etFieldI.text.toString())
                    }
                    // Setting selected after the calendar conversion, instead of before it as
                    // fields A to H do, gives the same entry.
                    genericFieldSubArray.selected = true
                    apiInputModel.genericFieldIData?.genericFieldData?.clear()
                    apiInputModel.genericFieldIData?.genericFieldData?.add(genericFieldSubArray)

                }
            }
        } else {
            apiInputModel.genericFieldIData = null
        }
        //generic field data10
        if (viewModel.model.genericFieldJData != null) {
            // Field J takes the same steps as field A, reading etFieldJ and genericFieldJData.
            apiInputModel.genericFieldJData?.fieldMandatory =
                viewModel.model.genericFieldJData!!.fieldMandatory
            apiInputModel.genericFieldJData?.fieldActivate =
                viewModel.model.genericFieldJData!!.fieldActivate
            apiInputModel.genericFieldJData?.fieldEnable =
                viewModel.model.genericFieldJData!!.fieldEnable
            apiInputModel.genericFieldJData?.fieldName =
                viewModel.model.genericFieldJData!!.fieldName
            apiInputModel.genericFieldJData?.fieldType =
                viewModel.model.genericFieldJData!!.fieldType
            if (binding.etFieldJ.visibility == View.VISIBLE) {
                if (binding.etFieldJ.text != null && binding.etFieldJ.text.toString() != "") {
                    var genericFieldSubArray = GenericFieldListDto()
                    genericFieldSubArray.masterDescription = binding.etFieldJ.text.toString()
                    genericFieldSubArray.fieldType = viewModel.model.genericFieldJData?.fieldType
                    genericFieldSubArray.fieldDataType =
                        viewModel.model.genericFieldJData?.fieldDataType
                    // As for field A, a null or empty stored list gives a null documentGuid.
                    genericFieldSubArray.documentGuid = viewModel.model.genericFieldJData?.genericFieldData?.getOrNull(0)?.documentGuid
                    if (viewModel.model.genericFieldJData?.genericFieldData.isNullOrEmpty()) {
                        genericFieldSubArray.rowStatus = 1
                    } else {
                        genericFieldSubArray.rowStatus = viewModel.model.genericFieldJData?.genericFieldData?.get(0)?.rowStatus
                    }
                    genericFieldSubArray.selected = true
                    if (genericFieldSubArray.fieldType == EnumConstants.Companion.GenericFieldTypeEnum.Calender.value) {
                        genericFieldSubArray.masterDescription =
                            Utility.getDateForServer(binding.etFieldJ.text.toString())
                    }
                    apiInputModel.genericFieldJData?.genericFieldData?.clear()
                    apiInputModel.genericFieldJData?.genericFieldData?.add(genericFieldSubArray)

                }
            }
        } else {
            apiInputModel.genericFieldJData = null
        }

    }

    // Entries that are selected or have row status 2 are stored in the model sent to the API;
    // the label only reflects the currently selected entries.
    override fun onDismissListener(type: String?) {
        // type is the string given to showMultiSelectionDropdown. "Field 1" to "Field 10" map to
        // genericFieldAData to genericFieldJData, and any other value does nothing.
        when(type){
            "Field 1" -> {
                var selectedList=ArrayList<GenericFieldListDto>()
                // The !! requires viewModel's list for this field to be non-null when the sheet
                // closes.
                selectedList.addAll(viewModel.model.genericFieldAData?.genericFieldData!!.filter {
                    it.selected || it.rowStatus==2
                })
                var optionSelected = ArrayList<GenericFieldListDto>()
                optionSelected.addAll(viewModel.model.genericFieldAData?.genericFieldData!!.filter {
                    it.selected
                })

                // Three selected entries described X, Y and Z give the label "X +2 more". None
                // gives an empty label with the hint Select, which validateGenericDropdownFields
                // reads as no choice for a field that is not of the dropdown type.
                if (optionSelected.size == 1) {
                    binding.tvSelect1.text=optionSelected.get(0).masterDescription
                }
                if (optionSelected.size > 1) {
                    binding.tvSelect1.text=optionSelected.get(0).masterDescription+" +"+(optionSelected.size-1)+" more"
                }

                if(optionSelected.size==0){
                    binding.tvSelect1.text=""
                    binding.tvSelect1.setHint("Select")
                }

                // apiInputModel gets a new list rather than viewModel's own, but the entries are
                // the same objects. If createDataForApi has set this holder to null, these lines
                // do nothing.
                apiInputModel.genericFieldAData?.genericFieldData=ArrayList()
                apiInputModel.genericFieldAData?.genericFieldData?.clear()
                apiInputModel.genericFieldAData?.genericFieldData?.addAll(selectedList)
            }
            "Field 2"->{
                // Field 2 takes the same steps as Field 1, reading genericFieldBData and writing
                // tvSelect2.
                var selectedList=ArrayList<GenericFieldListDto>()
                selectedList.addAll(viewModel.model.genericFieldBData?.genericFieldData!!.filter {
                    it.selected || it.rowStatus==2
                })
                var optionSelected = ArrayList<GenericFieldListDto>()
                optionSelected.addAll(viewModel.model.genericFieldBData?.genericFieldData!!.filter {
                    it.selected
                })

                if (optionSelected.size == 1) {
                    binding.tvSelect2.text=optionSelected.get(0).masterDescription
                }
                if (optionSelected.size > 1) {
                    binding.tvSelect2.text=optionSelected.get(0).masterDescription+" +"+(optionSelected.size-1)+" more"
                }

                if(optionSelected.size==0){
                    binding.tvSelect2.text=""
                    binding.tvSelect2.setHint("Select")
                }

                apiInputModel.genericFieldBData?.genericFieldData=ArrayList()
                apiInputModel.genericFieldBData?.genericFieldData?.clear()
                apiInputModel.genericFieldBData?.genericFieldData?.addAll(selectedList)
            }
            "Field 3"->{
                // Field 3 takes the same steps as Field 1, reading genericFieldCData and writing
                // tvSelect3.
                var selectedList=ArrayList<GenericFieldListDto>()
                selectedList.addAll(viewModel.model.genericFieldCData?.genericFieldData!!.filter {
                    it.selected || it.rowStatus==2
                })
                var optionSelected = ArrayList<GenericFieldListDto>()
                optionSelected.addAll(viewModel.model.genericFieldCData?.genericFieldData!!.filter {
                    it.selected
                })

                if (optionSelected.size == 1) {
                    binding.tvSelect3.text=optionSelected.get(0).masterDescription
                }
                if (optionSelected.size > 1) {
                    binding.tvSelect3.text=optionSelected.get(0).masterDescription+" +"+(optionSelected.size-1)+" more"
                }

                if(optionSelected.size==0){
                    binding.tvSelect3.text=""
                    binding.tvSelect3.setHint("Select")
                }

                apiInputModel.genericFieldCData?.genericFieldData=ArrayList()
                apiInputModel.genericFieldCData?.genericFieldData?.clear()
                apiInputModel.genericFieldCData?.genericFieldData?.addAll(selectedList)
            }
            "Field 4"->{
                // Field 4 takes the same steps as Field 1, reading genericFieldDData and writing
                // tvSelect4.
                var selectedList=ArrayList<GenericFieldListDto>()
                selectedList.addAll(viewModel.model.genericFieldDData?.genericFieldData!!.filter {
                    it.selected || it.rowStatus==2
                })
                var optionSelected = ArrayList<GenericFieldListDto>()
                optionSelected.addAll(viewModel.model.genericFieldDData?.genericFieldData!!.filter {
                    it.selected
                })

                if (optionSelected.size == 1) {
                    binding.tvSelect4.text=optionSelected.get(0).masterDescription
                }
                if (optionSelected.size > 1) {
                    binding.tvSelect4.text=optionSelected.get(0).masterDescription+" +"+(optionSelected.size-1)+" more"
                }

                if(optionSelected.size==0){
                    binding.tvSelect4.text=""
                    binding.tvSelect4.setHint("Select")
                }

                apiInputModel.genericFieldDData?.genericFieldData=ArrayList()
                apiInputModel.genericFieldDData?.genericFieldData?.clear()
                apiInputModel.genericFieldDData?.genericFieldData?.addAll(selectedList)
            }

            "Field 5"->{
                // Field 5 takes the same steps as Field 1, reading genericFieldEData and writing
                // tvSelect5.
                var selectedList=ArrayList<GenericFieldListDto>()
                selectedList.addAll(viewModel.model.genericFieldEData?.genericFieldData!!.filter {
                    it.selected || it.rowStatus==2
                })
                var optionSelected = ArrayList<GenericFieldListDto>()
                optionSelected.addAll(viewModel.model.genericFieldEData?.genericFieldData!!.filter {
                    it.selected
                })

                if (optionSelected.size == 1) {
                    binding.tvSelect5.text=optionSelected.get(0).masterDescription
                }
                if (optionSelected.size > 1) {
                    binding.tvSelect5.text=optionSelected.get(0).masterDescription+" +"+(optionSelected.size-1)+" more"
                }

                if(optionSelected.size==0){
                    binding.tvSelect5.text=""
                    binding.tvSelect5.setHint("Select")
                }

                apiInputModel.genericFieldEData?.genericFieldData=ArrayList()
                apiInputModel.genericFieldEData?.genericFieldData?.clear()
                apiInputModel.genericFieldEData?.genericFieldData?.addAll(selectedList)
            }

            "Field 6"->{
                // Field 6 takes the same steps as Field 1, reading genericFieldFData and writing
                // tvSelect6.
                var selectedList=ArrayList<GenericFieldListDto>()
                selectedList.addAll(viewModel.model.genericFieldFData?.genericFieldData!!.filter {
                    it.selected || it.rowStatus==2
                })
                var optionSelected = ArrayList<GenericFieldListDto>()
                optionSelected.addAll(viewModel.model.genericFieldFData?.genericFieldData!!.filter {
                    it.selected
                })

                if (optionSelected.size == 1) {
                    binding.tvSelect6.text=optionSelected.get(0).masterDescription
                }
                if (optionSelected.size > 1) {
                    binding.tvSelect6.text=optionSelected.get(0).masterDescription+" +"+(optionSelected.size-1)+" more"
                }

                if(optionSelected.size==0){
                    binding.tvSelect6.text=""
                    binding.tvSelect6.setHint("Select")
                }

                apiInputModel.genericFieldFData?.genericFieldData=ArrayList()
                apiInputModel.genericFieldFData?.genericFieldData?.clear()
                apiInputModel.genericFieldFData?.genericFieldData?.addAll(selectedList)
            }

            "Field 7"->{
                // Field 7 takes the same steps as Field 1, reading genericFieldGData and writing
                // tvSelect7.
                var selectedList=ArrayList<GenericFieldListDto>()
                selectedList.addAll(viewModel.model.genericFieldGData?.genericFieldData!!.filter {
                    it.selected || it.rowStatus==2
                })
                var optionSelected = ArrayList<GenericFieldListDto>()
                optionSelected.addAll(viewModel.model.genericFieldGData?.genericFieldData!!.filter {
                    it.selected
                })

                if (optionSelected.size == 1) {
                    binding.tvSelect7.text=optionSelected.get(0).masterDescription
                }
                if (optionSelected.size > 1) {
                    binding.tvSelect7.text=optionSelected.get(0).masterDescription+" +"+(optionSelected.size-1)+" more"
                }

                if(optionSelected.size==0){
                    binding.tvSelect7.text=""
                    binding.tvSelect7.setHint("Select")
                }

                apiInputModel.genericFieldGData?.genericFieldData=ArrayList()
                apiInputModel.genericFieldGData?.genericFieldData?.clear()
                apiInputModel.genericFieldGData?.genericFieldData?.addAll(selectedList)
            }

            "Field 8"->{
                var selectedList=ArrayList<GenericFieldListDto>()
                selectedList.addAll(viewModel.model.genericFieldHData?.genericFieldData!!.filter {
                    it.selected || it.rowStatus==2
                })
                var optionSelected = ArrayList<GenericFieldListDto>()
                optionSelected.addAll(viewModel.model.genericFieldHData?.genericFieldData!!.filter {
                    it.selected
                })

                // The label checks come in a different order here, but the three counts exclude
                // each other, so tvSelect8 ends up as it would for the other fields.
                if (optionSelected.size == 1) {
                    binding.tvSelect8.text=optionSelected.get(0).masterDescription
                }
                if(optionSelected.size==0){
                    binding.tvSelect8.text=""
                    binding.tvSelect8.setHint("Select")
                }
                if (optionSelected.size > 1) {
                    binding.tvSelect8.text=optionSelected.get(0).masterDescription+" +"+(optionSelected.size-1)+" more"
                }




                apiInputModel.genericFieldHData?.genericFieldData=ArrayList()
                apiInputModel.genericFieldHData?.genericFieldData?.clear()
                apiInputModel.genericFieldHData?.genericFieldData?.addAll(selectedList)
            }

            "Field 9"->{
                // Field 9 takes the same steps as Field 1, reading genericFieldIData and writing
                // tvSelect9.
                var selectedList=ArrayList<GenericFieldListDto>()
                selectedList.addAll(viewModel.model.genericFieldIData?.genericFieldData!!.filter {
                    it.selected || it.rowStatus==2
                })
                var optionSelected = ArrayList<GenericFieldListDto>()
                optionSelected.addAll(viewModel.model.genericFieldIData?.genericFieldData!!.filter {
                    it.selected
                })

                if (optionSelected.size == 1) {
                    binding.tvSelect9.text=optionSelected.get(0).masterDescription
                }
                if (optionSelected.size > 1) {
                    binding.tvSelect9.text=optionSelected.get(0).masterDescription+" +"+(optionSelected.size-1)+" more"
                }

                if(optionSelected.size==0){
                    binding.tvSelect9.text=""
                    binding.tvSelect9.setHint("Select")
                }

                apiInputModel.genericFieldIData?.genericFieldData=ArrayList()
                apiInputModel.genericFieldIData?.genericFieldData?.clear()
                apiInputModel.genericFieldIData?.genericFieldData?.addAll(selectedList)
            }

            "Field 10"->{
                // Field 10 takes the same steps as Field 1, reading genericFieldJData and writing
                // tvSelect10.
                var selectedList=ArrayList<GenericFieldListDto>()
                selectedList.addAll(viewModel.model.genericFieldJData?.genericFieldData!!.filter {
                    it.selected || it.rowStatus==2
                })
                var optionSelected = ArrayList<GenericFieldListDto>()
                optionSelected.addAll(viewModel.model.genericFieldJData?.genericFieldData!!.filter {
                    it.selected
                })

                if (optionSelected.size == 1) {
                    binding.tvSelect10.text=optionSelected.get(0).masterDescription
                }
                if (optionSelected.size > 1) {
                    binding.tvSelect10.text=optionSelected.get(0).masterDescription+" +"+(optionSelected.size-1)+" more"
                }

                if(optionSelected.size==0){
                    binding.tvSelect10.text=""
                    binding.tvSelect10.setHint("Select")
                }

                apiInputModel.genericFieldJData?.genericFieldData=ArrayList()
                apiInputModel.genericFieldJData?.genericFieldData?.clear()
                apiInputModel.genericFieldJData?.genericFieldData?.addAll(selectedList)
            }
            else -> {

            }
        }
    }

    /**
     * Runs the add flow: fixed-field checks, then createDataForApi, then the mandatory
     * generic-field checks, then the request. createDataForApi runs before the generic checks, so
     * apiInputModel is updated even when those checks fail and nothing is sent.
     */
    private fun callApi() {
        if (validateFields()) {
            createDataForApi(binding)
            if (validateGenericDropdownFields(apiInputModel)) {
                Utility.showProgressPopup(activity!!)
                apiInputModel.accountType = accountType
                // The reason and contact lists are sent empty. The choices travel in the reason
                // guids and contact fields that onItemSelected set.
                apiInputModel.listOfReasonMaster = ArrayList()
                apiInputModel.listOfAccountContact = ArrayList()
                val inputModel: WrapperStandardInput<OpportunityModel> =
                    WrapperStandardInput(apiInputModel)
                inputModel.companyGuid = Utility.getDataFromsharedPrefences(
                    activity!!,
                    activity!!.getString(R.string.pref_key_company_gui_id)
                )

                inputModel.userGuid = Utility.getDataFromsharedPrefences(
                    activity!!,
                    activity!!.getString(R.string.pref_key_user_gui_id)
                )

                // On success the listener gets the account and opportunity guids from the
                // response, and both must be non-null for the !! calls.
                viewModel.addOpportunity(inputModel)
                    .observe(
                        this,
                        Observer { it ->
                            Utility.hideProgressPopup()
                            // The listener and dismiss run only when the flag is true and data is
                            // present. On a false flag the server's statusMessage is shown, and in
                            // every other case the dialog stays open.
                            if (it.first) {
                                if (it.second.data != null) {
                                    Utility.showToast(activity!!, "Opportunity added successfully")
                                    opportunityAddedListener?.onOpportunityAdded(
                                        it.second.data!!.accountGuid!!,
                                        it.second.data!!.opportunityGuid!!
                                    )
                                    this.dismiss()
                                }
                            } else {
                                Utility.showToast(activity!!, it.second.statusMessage)
                            }
                        }
                    )
            }
        }
    }

    /**
     * Receives the branches picked in SelectBranchFragment, which onCheckedChanged opens with this
     * fragment passed in. A non-empty result is copied into a new list. An empty one sets
     * listOfBranch to null, which validateFields rejects while Won is checked and branches are
     * enabled.
     */
    override fun onDismiss(list: ArrayList<BranchDto>) {
        if (list.size > 0) {
            apiInputModel.listOfBranch = ArrayList()
            apiInputModel.listOfBranch!!.addAll(list)
        } else {
            apiInputModel.listOfBranch = null
        }
    }

    // Mandatory generic fields get a red asterisk after their label.
    internal fun setGenericLabels(model: OpportunityModel) {
        // Only the field name and the asterisk go through Html.fromHtml, and the spannable buffer
        // keeps the red colour. A missing config takes the else branch with a null name, which
        // leaves the label empty.
        if (model.genericFieldAData != null && model.genericFieldAData!!.fieldMandatory) {
            val htmlString =
                (model.genericFieldAData?.fieldName + "<font color='#FF0000'> *</font>")
            binding.tvLabelA.setText(
                Html.fromHtml(htmlString),
                TextView.BufferType.SPANNABLE
            )
        } else {
            val htmlString = model.genericFieldAData?.fieldName
            binding.tvLabelA.setText(htmlString)
        }

        if (model.genericFieldBData != null && model.genericFieldBData!!.fieldMandatory) {
            val htmlString =
                (model.genericFieldBData?.fieldName + "<font color='#FF0000'> *</font>")
            binding.tvLabelB.setText(
                Html.fromHtml(htmlString),
                TextView.BufferType.SPANNABLE
            )
        } else {
            val htmlString = model.genericFieldBData?.fieldName
            binding.tvLabelB.setText(htmlString)
        }
        if (model.genericFieldCData != null && model.genericFieldCData!!.fieldMandatory) {
            val htmlString =
                model.genericFieldCData?.fieldName + "<font color='#FF0000'> *</font>"
            binding.tvLabelC.setText(
                Html.fromHtml(htmlString),
                TextView.BufferType.SPANNABLE
            )
        } else {
            val htmlString = model.genericFieldCData?.fieldName
            binding.tvLabelC.setText(htmlString)
        }
        if (model.genericFieldDData != null && model.genericFieldDData!!.fieldMandatory) {
            val htmlString =
                model.genericFieldDData?.fieldName + "<font color='#FF0000'> *</font>"
            binding.tvLabelD.setText(
                Html.fromHtml(htmlString),
                TextView.BufferType.SPANNABLE
            )
        } else {
            val htmlString = model.genericFieldDData?.fieldName
            binding.tvLabelD.setText(htmlString)
        }
        if (model.genericFieldEData != null && model.genericFieldEData!!.fieldMandatory) {
            val htmlString =
                model.genericFieldEData?.fieldName + "<font color='#FF0000'> *</font>"
            binding.tvLabelE.setText(
                Html.fromHtml(htmlString),
                TextView.BufferType.SPANNABLE
            )
        } else {
            val htmlString = model.genericFieldEData?.fieldName
            binding.tvLabelE.setText(htmlString)
        }
        if (model.genericFieldFData != null && model.genericFieldFData!!.fieldMandatory) {
            val htmlString =
                model.genericFieldFData?.fieldName + "<font color='#FF0000'> *</font>"
            binding.tvLabelF.setText(
                Html.fromHtml(htmlString),
                TextView.BufferType.SPANNABLE
            )
        } else {
            val htmlString = model.genericFieldFData?.fieldName
            binding.tvLabelF.setText(htmlString)
        }
        if (model.genericFieldGData != null && model.genericFieldGData!!.fieldMandatory) {
            val htmlString =
                model.genericFieldGData?.fieldName + "<font color='#FF0000'> *</font>"
            binding.tvLabelG.setText(
                Html.fromHtml(htmlString),
                TextView.BufferType.SPANNABLE
            )
        } else {
            val htmlString = model.genericFieldGData?.fieldName
            binding.tvLabelG.setText(htmlString)
        }

        if (model.genericFieldHData != null && model.genericFieldHData!!.fieldMandatory) {
            val htmlString =
                model.genericFieldHData?.fieldName + "<font color='#FF0000'> *</font>"
            binding.tvLabelH.setText(
                Html.fromHtml(htmlString),
                TextView.BufferType.SPANNABLE
            )
        } else {
            val htmlString = model.genericFieldHData?.fieldName
            binding.tvLabelH.setText(htmlString)
        }

        if (model.genericFieldIData != null && model.genericFieldIData!!.fieldMandatory) {
            val htmlString =
                model.genericFieldIData?.fieldName + "<font color='#FF0000'> *</font>"
            binding.tvLabelI.setText(
                Html.fromHtml(htmlString),
                TextView.BufferType.SPANNABLE
            )
        } else {
            val htmlString = model.genericFieldIData?.fieldName
            binding.tvLabelI.setText(htmlString)
        }

        if (model.genericFieldJData != null && model.genericFieldJData!!.fieldMandatory) {
            val htmlString =
                model.genericFieldJData?.fieldName + "<font color='#FF0000'> *</font>"
            binding.tvLabelJ.setText(
                Html.fromHtml(htmlString),
                TextView.BufferType.SPANNABLE
            )
        } else {
            val htmlString = model.genericFieldJData?.fieldName
            binding.tvLabelJ.setText(htmlString)
        }

    }

    // Checks the mandatory, enabled generic fields A to J; a field counts as missing when both its
    // selection text and its edit text are empty and it is not of the dropdown type.
    private fun validateGenericDropdownFields(model: OpportunityModel): Boolean {

        // Reads the configs that createDataForApi has just copied into apiInputModel, so callApi
        // runs it after that copy. Fields are checked from A to J, and only the first missing one
        // is reported, as "Select " plus its name. The !! calls expect fieldMandatory and
        // fieldEnable to be set whenever a config exists.
        model.genericFieldAData?.let {
            if (it.fieldMandatory!! && it.fieldEnable!!) {

                // Example: field A is mandatory, enabled and of text type, and both tvSelect1 and
                // etFieldA are empty. The toast then reads Select followed by A's name, and the
                // method returns false.
                if (binding.tvSelect1.text == "" &&
                    binding.etFieldA.text.toString() == "" && it.fieldType != EnumConstants.Companion.GenericFieldTypeEnum.Dropdown.value
                ) {

                    Utility.showToast(
                        activity!!,
                        "Select " + model.genericFieldAData?.fieldName,
                    )
                    return false
                }

            }


        }

        // Field B is checked like field A, against tvSelect2 and etFieldB.
        model.genericFieldBData?.let {
            if (it.fieldMandatory!! && it.fieldEnable!!) {

                if (binding.tvSelect2.text == "" &&
                    binding.etFieldB.text.toString() == "" && it.fieldType != EnumConstants.Companion.GenericFieldTypeEnum.Dropdown.value
                ) {

                    Utility.showToast(
                        activity!!,
                        "Select " + model.genericFieldBData?.fieldName,
                    )
                    return false
                }

            }


        }


        // Field C is checked like field A, against tvSelect3 and etFieldC.
        model.genericFieldCData?.let {
            if (it.fieldMandatory!! && it.fieldEnable!!) {

                if (binding.tvSelect3.text == "" &&
                    binding.etFieldC.text.toString() == "" && it.fieldType != EnumConstants.Companion.GenericFieldTypeEnum.Dropdown.value
                ) {

                    Utility.showToast(
                        activity!!,
                        "Select " + model.genericFieldCData?.fieldName,
                    )
                    return false
                }

            }


        }


        // Field D is checked like field A, against tvSelect4 and etFieldD.
        model.genericFieldDData?.let {
            if (it.fieldMandatory!! && it.fieldEnable!!) {

                if (binding.tvSelect4.text == "" &&
                    binding.etFieldD.text.toString() == "" && it.fieldType != EnumConstants.Companion.GenericFieldTypeEnum.Dropdown.value
                ) {

                    Utility.showToast(
                        activity!!,
                        "Select " + model.genericFieldDData?.fieldName,
                    )
                    return false
                }

            }


        }


        // Field E is checked like field A, against tvSelect5 and etFieldE.
        model.genericFieldEData?.let {
            if (it.fieldMandatory!! && it.fieldEnable!!) {

                if (binding.tvSelect5.text == "" &&
                    binding.etFieldE.text.toString() == "" && it.fieldType != EnumConstants.Companion.GenericFieldTypeEnum.Dropdown.value
                ) {

                    Utility.showToast(
                        activity!!,
                        "Select " + model.genericFieldEData?.fieldName,
                    )
                    return false
                }

            }


        }

        // Field F is checked like field A, against tvSelect6 and etFieldF.
        model.genericFieldFData?.let {
            if (it.fieldMandatory!! && it.fieldEnable!!) {

                if (binding.tvSelect6.text == "" &&
                    binding.etFieldF.text.toString() == "" && it.fieldType != EnumConstants.Companion.GenericFieldTypeEnum.Dropdown.value
                ) {

                    Utility.showToast(
                        activity!!,
                        "Select " + model.genericFieldFData?.fieldName,
                    )
                    return false
                }

            }


        }

        // Field G is checked like field A, against tvSelect7 and etFieldG.
        model.genericFieldGData?.let {
            if (it.fieldMandatory!! && it.fieldEnable!!) {

                if (binding.tvSelect7.text == "" &&
                    binding.etFieldG.text.toString() == "" && it.fieldType != EnumConstants.Companion.GenericFieldTypeEnum.Dropdown.value
                ) {

                    Utility.showToast(
                        activity!!,
                        "Select " + model.genericFieldGData?.fieldName,
                    )
                    return false
                }

            }


        }

        // Field H is checked like field A, against tvSelect8 and etFieldH.
        model.genericFieldHData?.let {
            if (it.fieldMandatory!! && it.fieldEnable!!) {

                if (binding.tvSelect8.text == "" &&
                    binding.etFieldH.text.toString() == "" && it.fieldType != EnumConstants.Companion.GenericFieldTypeEnum.Dropdown.value
                ) {

                    Utility.showToast(
                        activity!!,
                        "Select " + model.genericFieldHData?.fieldName,
                    )
                    return false
                }

            }


        }

        model.genericFieldIData?.let {
            if (it.fieldMandatory!! && it.fieldEnable!!) {

                if (binding.tvSelect9.text == "" &&
                    binding.etFieldI.text.toString() == "" && it.fieldType != EnumConstants.Companion.GenericFieldTypeEnum.Dropdown.value
                ) {

                    Utility.showToast(
                        activity!!,
                        "Select " + model.genericFieldIData?.fieldName,
                    )
                    return false
                }

            }


        }


        // Field J is checked like field A, against tvSelect10 and etFieldJ.
        model.genericFieldJData?.let {
            if (it.fieldMandatory!! && it.fieldEnable!!) {

                if (binding.tvSelect10.text == "" &&
                    binding.etFieldJ.text.toString() == "" && it.fieldType != EnumConstants.Companion.GenericFieldTypeEnum.Dropdown.value
                ) {

                    Utility.showToast(
                        activity!!,
                        "Select " + model.genericFieldJData?.fieldName,
                    )
                    return false
                }

            }


        }



        // Reached when no mandatory, enabled field is missing, including when no generic field has
        // a config.
        return true
    }
}
