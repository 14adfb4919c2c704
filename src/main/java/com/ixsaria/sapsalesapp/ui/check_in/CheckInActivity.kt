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
import com.ixsaria.sapsalesapp.ui.base_activity.BaseActivity
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.account.AccountModel
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.account.AccountOwnerDto
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.GenericFieldDto
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.OpportunityModel
import com.ixsaria.utility.DialogUtility
import com.ixsaria.utility.LocationDetail

/**
 * Check-in screen for one account. It reads account and opportunity ids from the intent extras and
 * hands the account to the view model.
 */
class CheckInActivity : BaseActivity(), View.OnClickListener,
    AdapterView.OnItemSelectedListener, OpportunityAddedListener, LocationDetail,
    BottomSheetDismissListener, CheckInNavigator {
    private lateinit var dialogAccount: Dialog
    private var handler: Handler? = null
    private lateinit var bindingPopup: DialogAddAccountBinding
    private lateinit var dialogUtils: DialogUtility
    private lateinit var binding: ActivityCheckInBinding
    private var checkInModel: CheckInModel? = null
    private lateinit var viewModel: CheckInViewModel

    private var accountList: ArrayList<AccountModel> = arrayListOf()

    private var opportunityList: ArrayList<OpportunityModel> = arrayListOf()

    private var accountGuid: String = ""
    private var accountType: String = ""
    private var accountName: String = ""
    private var opportunityId: String = ""

    private var TRIGGER_AUTO_COMPLETE = 100
    private var AUTO_COMPLETE_DELAY = 400L

    private var ownerList: ArrayList<AccountOwnerDto> = arrayListOf()
    private var apiInputModel: AccountModel = AccountModel()

    private val permission = arrayOf("android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR")
    private val REQUEST_RUNTIME_PERMISSION = 123

    private var reasonList: ArrayList<ReasonMasterDto> = arrayListOf()

    private var model: AccountModel? = null
    var opportunityExist = false

    private var isAM: Boolean = false
    private var isCalledScan: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_check_in)
        viewModel = ViewModelProvider(this)[CheckInViewModel::class.java]
        // The navigator is set before initClasses and initViews, so any callback their calls
        // trigger already reaches this activity.
        viewModel.navigator = this

        initClasses()
        initViews()
        initListeners()

        val ivBack: ImageView = findViewById(R.id.iv_back)
        ivBack.visibility = View.VISIBLE
        val cardSpinner: RelativeLayout = findViewById(R.id.cardSpinner)
        cardSpinner.visibility = View.GONE
    }

    private fun initClasses() {
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        dialogUtils = DialogUtility.getInstance()
        binding.viewModel = viewModel

        intent.extras?.apply {

            // A missing key or a null value leaves the field at its "" default. Later code treats
            // "" as "not supplied".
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

            // This runs only when the intent has extras. Without extras, the view model's model
            // keeps its own account values.
            viewModel.model.accountGuid = accountGuid
            viewModel.model.accountName = accountName

        }

        setOpportunityHintData()
        bindOpportunitySpinner()

        model = AccountModel()
        // Each of the ten generic fields gets its own fresh GenericFieldDto instead of null.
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

    private fun initViews() {

        val pageTitle: TextView = findViewById(R.id.page_title)
        pageTitle.text = getString(R.string.check_in)

        // An empty name leaves the field blank.
        binding.actvAccount.setText(accountName)
        val ivBack: ImageView = findViewById(R.id.iv_back)
        ivBack.visibility = View.VISIBLE
        // A passed-in account name means the account is preselected. In that case only the edit
        // option is offered and the account name list is fetched. Otherwise, the add-account
        // option stays as laid out.
        if (accountName != "") {
            binding.tvEditAccount.visibility = View.VISIBLE
            binding.tvAddNewAccount.visibility = View.GONE
            getAccountNameList()
        }
    }
}
