/*
 * Runs the app's main screen, where a bottom navigation bar swaps fragments in and out of the
 * nav_host_fragment container. After each swap, updateTitle brings the toolbar title, header
 * widgets and checked bottom tab in line with the fragment now showing. Both onCreate and
 * onNewIntent pass the current intent to handleNotificationIntent, which opens a tab, falls back
 * to the home fragment, or sends a logged-out user to LoginActivity. The integer reference type
 * kept in shared preferences decides which tabs are visible, which fragment counts as home and
 * whether back exits straight away. getNotifications fills the companion notificationList, and
 * checkNotifications and the NotificationsFragment adapter read from it.
 */
package com.ixsaria.sapsalesapp.ui.home

import android.Manifest
import android.app.AlertDialog
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.joooonho.SelectableRoundedImageView
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.application.MyApplication
import com.ixsaria.sapsalesapp.databinding.ActivityHomeBottomMenuBinding
import com.ixsaria.sapsalesapp.interfaces.AppVersionListener
import com.ixsaria.sapsalesapp.model.firebaseModel.NotificationObjectModel
import com.ixsaria.sapsalesapp.model.user.profile.UserProfileModel
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardInput
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardOutput
import com.ixsaria.utility.BaseActivity
import com.ixsaria.sapsalesapp.ui.dashboard.HomeDashboardFragment
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.DashboardAccountsFragment
import com.ixsaria.sapsalesapp.ui.login.LoginActivity
import com.ixsaria.sapsalesapp.ui.notifications.NotificationRepo
import com.ixsaria.sapsalesapp.ui.notifications.NotificationsFragment
import com.ixsaria.sapsalesapp.ui.orderJourney.OrderJourneyFragment
import com.ixsaria.sapsalesapp.ui.profile.ProfileActivity
import com.ixsaria.sapsalesapp.ui.recievables.RecievablesFragment
import com.ixsaria.sapsalesapp.ui.stock_status.StockStatusFragment
import com.ixsaria.utility.Constants
import com.ixsaria.utility.GooglePlayStoreAppVersionNameLoader
import com.ixsaria.utility.SalesSapSingleton
import com.ixsaria.utility.UploadFileUtility
import com.ixsaria.utility.Utility

/**
 * HomeNavigator calls arrive through phoneNoRequest and phoneDataSubmit, and AppVersionListener
 * calls arrive through versionUpdateListener, which GooglePlayStoreAppVersionNameLoader reports
 * back to because it is built with this activity as its listener.
 */
class HomeBottomMenuActivity : BaseActivity(), HomeNavigator, View.OnClickListener,AppVersionListener {
    /**
     * Assigned in onCreate, and this activity is set as its navigator straight away, so
     * HomeNavigator callbacks from the view model land in this class.
     */
    private lateinit var viewModel: HomeViewModel
    private val URL_LOADER = 1
    private var isCompleted = true
    private val opportunityID = MutableLiveData<String>()
    private val REQUEST_RUNTIME_PERMISSION = 123
    var permissons: Array<String> = arrayOf(
        Manifest.permission.READ_CONTACTS,
        Manifest.permission.WRITE_CONTACTS,
        Manifest.permission.READ_CONTACTS,
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.READ_CALL_LOG
    )
    /**
     * Companion values live in the class, not the instance, so they outlive any one activity, and
     * a recreated activity sees the same notificationList contents.
     */
    companion object {
        var spinnerSelectedPosition = -1
        // Filled and changed only in the getNotifications observer, which LiveData runs on the
        // main thread. Order follows the LIST, ADDED and MODIFIED updates, and MODIFIED keeps each
        // item's index.
        var notificationList = ArrayList<NotificationObjectModel>()
    }

    /**
     * Set in onCreate before anything reads it. As a lateinit property, any access before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityHomeBottomMenuBinding
    /**
     * Nullable so that onDestroy can skip unregistering when onCreate never reached the point
     * where the receiver is built.
     */
    var receiver: BroadcastReceiver? = null
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // handleNotificationIntent reads the activity's intent property, so the new intent must be
        // stored first. Without setIntent, a second notification tapped while this activity is
        // alive would be routed using the extras of the first launch intent.
        setIntent(intent)
        handleNotificationIntent()
    }

    fun getCompanyObectByCompanyGuid() {

    }

    /**
     * The order matters: binding must exist before setBottomMenuVisibility reads binding.navView.
     * The bottom-nav listener and menu visibility are in place before handleNotificationIntent
     * picks the first fragment, whose updateTitle call then checks the matching tab.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home_bottom_menu)
        binding.lifecycleOwner = this
        viewModel = ViewModelProvider(this).get(HomeViewModel::class.java)
        viewModel.setNavigator(this)
        val imageViewDefault = findViewById<SelectableRoundedImageView>(R.id.iv_profile)
        imageViewDefault.visibility = View.VISIBLE
        // Publishes this instance through a static field on MyApplication, so other code can reach
        // the running home activity. The assignment is repeated every time the activity is
        // created.
        MyApplication.homeBottomMenuActivity = this
        addListeners()
        val bottomNavigationView = findViewById<BottomNavigationView>(R.id.nav_view)
        SalesSapSingleton.mContext = this
        SalesSapSingleton.initFragmentManager(this)
        // onNavigationItemSelectedListener is a property initialised at construction, so it is
        // already non-null when onCreate hands it over here.
        bottomNavigationView.setOnNavigationItemSelectedListener(onNavigationItemSelectedListener)
        // Passing null removes the bar's default tint, so each menu icon keeps the colours in its
        // own drawable.
        bottomNavigationView.setItemIconTintList(null)
        setBottomMenuVisibility()
        setUserProfilePic()
        // There is no early return when the user is logged out, so the receiver and location setup
        // below run in both branches. onDestroy unregisters the receiver either way.
        // Any broadcast with the action registered below opens the order journey. The intent's
        // extras are ignored, and an order journey already on screen is left as is.
        receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                launchOrderJourneyFragment()
            }
        }
        // Must follow the assignment above, because registeredBroadcastReciever passes the
        // receiver field as it stands at call time.
        registeredBroadcastReciever()
        setFetchLocation(false)
        locationPermission()
        // Runs last so that every view and listener the chosen fragment's updateTitle call touches
        // is already set up.
        handleNotificationIntent()
    }

    /**
     * Opens the screen a notification intent asks for; onCreate and onNewIntent both run it.
     */
    private fun handleNotificationIntent() {
        if (isUserLogedIn()) {
            // A launch without this extra reads the default 0. Unless one of the stack constants
            // equals 0, such a launch falls to the final else and opens the home fragment.
            val intentStackValue =
                intent.getIntExtra(Constants.INTENT_KEY_NOTIFICATION_STACK_VALUE, 0)
            if (intentStackValue == Constants.IntentStackValue.CHAT_MESSAGE_STACK_VALUE) {
                launchOrderJourneyFragment()
            } else if (intentStackValue == Constants.IntentStackValue.INVOICE_MESSAGE_STACK_VALUE) {
                val customerName =
                    intent.getStringExtra(Constants.INTENT_KEY_NOTIFICATION_CUSTOMER_NAME)
                val dueDate =
                    intent.getStringExtra(Constants.INTENT_KEY_NOTIFICATION_INVOICE_DUE_DATE)
                val companyGuid =
                    intent.getStringExtra(Constants.INTENT_KEY_NOTIFICATION_INVOICE_COMPANY_GUID)
                // The extras are packed into a NotificationObjectModel that
                // launchReceviableFragment parcels into the new RecievablesFragment's arguments.
                val notificationObject = NotificationObjectModel()
                notificationObject.customerName = customerName
                notificationObject.dateForFilter = dueDate
                notificationObject.companyGuid = companyGuid


                val currentCompanyGuid = Utility.getDataFromsharedPrefences(
                    activity!!,
                    getActivity()!!.getString(R.string.pref_key_company_gui_id)
                )

                // A missing company GUID always takes the else branch. Example: prefs hold "A" and
                // the extra is "A", so receivables opens. The extra is "B" or absent, so a toast
                // appears and the home fragment is shown.
                if (notificationObject.companyGuid != null && currentCompanyGuid == notificationObject.companyGuid) {
                    launchReceviableFragment(notificationObject)

                } else {
                    Utility.showToast(this, "You are in different company")
                    setHomeFirstFragment()
                }

            } else if (intentStackValue == Constants.IntentStackValue.ACCOUNT_CREATION_STACK_VALUE) {
                val customerName = intent.getStringExtra(Constants.INTENT_KEY_ACCOUNT_NAME)
                val customerGuid = intent.getStringExtra(Constants.INTENT_KEY_ACCOUNT_GUID)
                val senderCompanyGuid =
                    intent.getStringExtra(Constants.INTENT_KEY_NOTIFICATION_SENDER_COMPANY_GUID)
                val senderCompanyName =
                    intent.getStringExtra(Constants.INTENT_KEY_NOTIFICATION_SENDER_COMPANY_NAME)
                val currentCompanyGuid = Utility.getDataFromsharedPrefences(
                    activity!!,
                    getActivity()!!.getString(R.string.pref_key_company_gui_id)
                )
                // Same check as for invoices, but a mismatch shows a blocking dialog that names
                // the sender's company instead of a toast.
                if (senderCompanyGuid != null && currentCompanyGuid == senderCompanyGuid) {
                    setAccountTabFragment(customerName, customerGuid)
                } else {
                    showDifferentCompanyDialog("You are in a different company. Switch to ${senderCompanyName} and go to Accounts Tab.")
                    // The home fragment is placed behind the dialog, so once the user dismisses it
                    // they land on home, not on the screen they were on before.
                    setHomeFirstFragment()
                }
            } else if (intentStackValue == Constants.IntentStackValue.PAYMENT_STATUS_UPDATE_STACK_VALUE) {
                // Payment updates skip the company comparison: the invoice GUID and a filterType
                // of 0 go straight to receivables, whatever company is current.
                val invoiceGuid: String? = intent.getStringExtra(Constants.INTENT_KEY_INVOICE_GUID)
                val notificationObject = NotificationObjectModel()
                notificationObject.invoiceGuid = invoiceGuid
                notificationObject.filterType = 0
                launchReceviableFragment(notificationObject)
            } else {
                setHomeFirstFragment()
            }
        } else {
            // Logged out: open login, clear the singleton's fragment manager reference, then
            // finishAffinity closes this task's activities so back cannot return to this screen.
            startActivity(Intent(this, LoginActivity::class.java))
            SalesSapSingleton.setFragmentManagerNull()
            finishAffinity()
        }
    }


    /**
     * Only the four listed items are toggled. nav_stocks is never touched here, so its visibility
     * is whatever the menu resource gives it.
     */
    fun setBottomMenuVisibility() {
        val navigationMenu = binding.navView.menu
        // reference type 30 only sees the receivables tab
        if (Utility.getIntDataFromsharedPrefences(
                this,
                getString(R.string.pref_key_reference_type)
            ) == 30
        ) {
            navigationMenu.findItem(R.id.navigation_dashboard).isVisible = false
            navigationMenu.findItem(R.id.navigation_receivables).isVisible = true
            navigationMenu.findItem(R.id.navigation_accounts).isVisible = false
            navigationMenu.findItem(R.id.navigation_order).isVisible = false
        } else {
            navigationMenu.findItem(R.id.navigation_dashboard).isVisible = true
            navigationMenu.findItem(R.id.navigation_receivables).isVisible = true
            navigationMenu.findItem(R.id.navigation_accounts).isVisible = true
            navigationMenu.findItem(R.id.navigation_order).isVisible = true
        }

    }

    /**
     * Called by the local broadcast receiver and for chat notifications. The type check keeps
     * repeated triggers from stacking copies of the order journey on top of each other.
     */
    fun launchOrderJourneyFragment() {
        val currentFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
        if (currentFragment !is OrderJourneyFragment) {
            val orderJourneyFragment = OrderJourneyFragment()
            replaceFragment(orderJourneyFragment, true)
            updateTitle(orderJourneyFragment)
        }
    }

    private fun launchStocksFragment() {
        val currentFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
        if (currentFragment !is StockStatusFragment) {
            val stockFragment = StockStatusFragment()
            replaceFragment(stockFragment, true)
            updateTitle(stockFragment)
        }
    }

    /**
     * Returning true tells BottomNavigationView to show the tapped item as selected, even when the
     * type check skips the replacement because that fragment is already on screen. Tapping the
     * current tab therefore changes nothing.
     */
    private val onNavigationItemSelectedListener =
        BottomNavigationView.OnNavigationItemSelectedListener {
            val currentFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)

            when (it.itemId) {
                R.id.navigation_dashboard -> {
                    if (currentFragment !is HomeDashboardFragment) {
                        val homeFragment = HomeDashboardFragment()
                        // The dashboard alone uses the clear-stack replacement, so it becomes the
                        // root that manageBackPressed treats as the exit point.
                        replaceFragmentWithClearStack(homeFragment)
                        updateTitle(homeFragment)
                        // Set only when a new dashboard was actually created. Re-tapping the
                        // dashboard tab leaves the static flag untouched.
                        HomeDashboardFragment.isUpdated = true
                    }
                    return@OnNavigationItemSelectedListener true

                }

                R.id.navigation_order -> {
                    if (currentFragment !is OrderJourneyFragment) {
                        val orderJourneyFragment = OrderJourneyFragment()
                        replaceFragment(orderJourneyFragment, true)
                        updateTitle(orderJourneyFragment)
                    }
                    return@OnNavigationItemSelectedListener true

                }

                R.id.navigation_accounts -> {
                    if (currentFragment !is DashboardAccountsFragment) {
                        val dashboardAccountsFragment = DashboardAccountsFragment()
                        replaceFragment(dashboardAccountsFragment, true)
                        updateTitle(dashboardAccountsFragment)
                    }

                    return@OnNavigationItemSelectedListener true

                }

                R.id.navigation_receivables -> {
                    if (currentFragment !is RecievablesFragment) {
                        val recievablesFragment = RecievablesFragment()
                        replaceFragment(recievablesFragment, true)
                        updateTitle(recievablesFragment)
                    }

                    return@OnNavigationItemSelectedListener true

                }

                R.id.nav_stocks -> {
                    launchStocksFragment()
                    return@OnNavigationItemSelectedListener true

                }


            }
            // Reached for any item ID not handled above, and false leaves the previously selected
            // tab highlighted.
            return@OnNavigationItemSelectedListener false
        }

    /**
     * If a RecievablesFragment is already showing, the notification object is dropped. The visible
     * fragment keeps its old arguments and nothing is refreshed.
     */
    fun launchReceviableFragment(invoiceNotificationObject: NotificationObjectModel) {

        val currentFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
        if (currentFragment !is RecievablesFragment) {
            val recievablesFragment = RecievablesFragment()
            val bundle = Bundle()
            bundle.putParcelable(Constants.INTENT_KEY_NOTIFCATION_OBJECT, invoiceNotificationObject)
            recievablesFragment.arguments = bundle
            replaceFragment(recievablesFragment, true)
            updateTitle(recievablesFragment)

        }
    }

    /**
     * Account name and GUID travel as plain string arguments, and either may be null. As with
     * receivables, an accounts screen already on top ignores the new values.
     */
    fun setAccountTabFragment(accountName: String?, accountGuid: String?) {
        val currentFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
        if (currentFragment !is DashboardAccountsFragment) {
            val orderJourneyFragment = DashboardAccountsFragment()
            val bundle = Bundle()
            bundle.putString(Constants.INTENT_KEY_ACCOUNT_NAME, accountName)
            bundle.putString(Constants.INTENT_KEY_ACCOUNT_GUID, accountGuid)
            orderJourneyFragment.arguments = bundle
            replaceFragment(orderJourneyFragment, true)
            updateTitle(orderJourneyFragment)
        }
    }

    /**
     * Picks the home fragment by reference type: receivables for 30, dashboard otherwise. The
     * title is written first, and updateTitle then overwrites it only when a new fragment is
     * created. A dashboard already on screen keeps the menu_home text, while a new one gets
     * menu_dashboard.
     */
    fun setHomeFirstFragment() {
        if (Utility.getIntDataFromsharedPrefences(this, getString(R.string.pref_key_reference_type)) == 30) {
            val pageTitle: TextView = findViewById(R.id.page_title)
            pageTitle.text = getString(R.string.menu_receivables)
            val currentFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
            if (currentFragment !is RecievablesFragment) {
                val recievablesFragment = RecievablesFragment()
                try {
                    // Any exception from the replacement is logged and swallowed, so the previous
                    // fragment stays visible and the title change above is not undone.
                    replaceFragmentWithClearStack(recievablesFragment)
                    updateTitle(recievablesFragment)
                } catch (exception: java.lang.Exception) {
                    Log.e("HomeBottom",exception.localizedMessage)
                }
            }
        }
        else{
            val pageTitle: TextView = findViewById(R.id.page_title)
            pageTitle.text = getString(R.string.menu_home)
            val currentFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
            if (currentFragment !is HomeDashboardFragment) {
                val homeFragment = HomeDashboardFragment()
                try {
                    replaceFragmentWithClearStack(homeFragment)
                    updateTitle(homeFragment)
                } catch (exception: java.lang.Exception) {
                    Log.e("HomeBottom",exception.localizedMessage)
                }
            }
        }

    }

    /**
     * Unlike setHomeFirstFragment, this one reapplies menu visibility first and has no type guard:
     * it always builds and installs a new home fragment, even when one of the same type is already
     * showing. It uses the CommitAllowLoses variant of the clear-stack replacement.
     */
    fun setHomeFirstFragmentCommitAllowLoses() {
        setBottomMenuVisibility()
        if (Utility.getIntDataFromsharedPrefences(this, getString(R.string.pref_key_reference_type)) == 30) {
            val pageTitle: TextView = findViewById(R.id.page_title)
            pageTitle.text = getString(R.string.menu_receivables)
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
            val recievablesFragment = RecievablesFragment()
            try {
                replaceFragmentWithClearStackCommitAllowLoses(recievablesFragment)
                updateTitle(recievablesFragment)
            } catch (exception: java.lang.Exception) {
                Log.e("HomeBottom",exception.localizedMessage)
            }

        } else {
            val pageTitle: TextView = findViewById(R.id.page_title)
            pageTitle.text = getString(R.string.menu_home)
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
            val homeFragment = HomeDashboardFragment()
            try {
                replaceFragmentWithClearStackCommitAllowLoses(homeFragment)
                updateTitle(homeFragment)
            } catch (exception: java.lang.Exception) {
                Log.e("HomeBottom",exception.localizedMessage)
            }
        }

    }

    private fun addListeners() {
        // Runs on every onCreate, but the date stored in preferences limits the Play listing
        // lookup to once per calendar day.
        checkAppVersionUpdateOnceDay()
        val imageViewDefault = findViewById<SelectableRoundedImageView>(R.id.iv_profile)
        val backArrow = findViewById<ImageView>(R.id.iv_back)
        imageViewDefault.setOnClickListener(this)
        backArrow.setOnClickListener(this)
        // The notifications header is shown at start-up, and updateTitle later hides it on every
        // screen except the dashboard.
        findViewById<RelativeLayout>(R.id.rel_notifications).visibility = View.VISIBLE
        findViewById<RelativeLayout>(R.id.rel_notifications).setOnClickListener(this)

    }

    override fun onBackPressed() {
        // Both the system back button and the toolbar back arrow go through manageBackPressed, so
        // back navigation follows the same rules either way.
        manageBackPressed()
    }

    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.iv_back -> {
                manageBackPressed()
            }
            R.id.iv_profile -> {
                val intent = Intent(this, ProfileActivity::class.java)
                startActivity(intent)
            }

            // Opens notifications unless they are already on screen. updateTitle then hides the
            // bottom bar and shows the back arrow for this screen.
            R.id.rel_notifications -> {
                val currentFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
                if (currentFragment !is NotificationsFragment) {
                    val notificationsFragment = NotificationsFragment()
                    replaceFragment(notificationsFragment, true)
                    updateTitle(notificationsFragment)
                }
            }
        }
    }

    /**
     * Reference type 30 always asks to exit, because its single-tab layout has nothing to pop.
     * Otherwise back on the dashboard asks to exit, and anywhere else pops one entry. Example: the
     * stack Home → Accounts → Notifications pops to Accounts, updateTitle shows the bar again, and
     * item 2 is checked.
     */
    private fun manageBackPressed() {
        if (Utility.getIntDataFromsharedPrefences(this, getString(R.string.pref_key_reference_type)) == 30) {
            exitApp()
        } else {
            val currentFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
            if (currentFragment is HomeDashboardFragment) {
                exitApp()
            } else {
                // Runs synchronously, so the lookup below already sees the fragment left after the
                // pop. If the stack was empty, nothing is popped and the current fragment is
                // simply re-synced.
                supportFragmentManager.popBackStackImmediate()
                val activeFragment =
                    supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
                if (activeFragment != null) {
                    updateTitle(activeFragment)
                    // These indices assume the menu order dashboard 0, receivables 1, accounts 2,
                    // order 3. Menu.getItem counts hidden items too, so the indices hold whatever
                    // setBottomMenuVisibility has hidden.
                    if (activeFragment is HomeDashboardFragment) {
                        val bottomNavigationView = binding.navView
                        val navMenuItemDashBoard = bottomNavigationView.menu.getItem(0)
                        navMenuItemDashBoard.isChecked = true
                    } else if (activeFragment is RecievablesFragment) {
                        val bottomNavigationView = binding.navView
                        val navMenuItemRecievables = bottomNavigationView.menu.getItem(1)
                        navMenuItemRecievables.isChecked = true
                    } else if (activeFragment is DashboardAccountsFragment) {
                        val bottomNavigationView = binding.navView
                        val navMenuItemAccounts = bottomNavigationView.menu.getItem(2)
                        navMenuItemAccounts.isChecked = true
                    } else if (activeFragment is OrderJourneyFragment) {
                        val bottomNavigationView = binding.navView
                        val navMenuItemOrderJourney = bottomNavigationView.menu.getItem(3)
                        navMenuItemOrderJourney.isChecked = true
                    }
                }
            }
        }
    }

    /**
     * Same as setAccountTabFragment but without arguments, so the accounts screen opens with no
     * preselected account.
     */
    fun setAccountFragment() {
        val currentFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
        if (currentFragment !is DashboardAccountsFragment) {
            val dashboardAccountsFragment = DashboardAccountsFragment()
            replaceFragment(dashboardAccountsFragment, true)
            updateTitle(dashboardAccountsFragment)
        }
    }

    /**
     * position is a menu index, not an item ID, and hidden items still count. updateTitle runs
     * afterwards and checks its own index for known fragment types, so for those its choice
     * overrides the one made here.
     */
    fun setBottomPosition(position: Int) {
        val bottomNavigationView = binding.navView
        val navMenuItemOrderJourney = bottomNavigationView.menu.getItem(position)
        navMenuItemOrderJourney.isChecked = true
        val activeFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
        if (activeFragment != null) {
            updateTitle(activeFragment)
        }
    }

    /**
     * The dialog cannot be cancelled by back or by touching outside, so the user must answer. Yes
     * clears the singleton fragment manager and closes every activity in this task, and No only
     * dismisses.
     */
    private fun exitApp() {
        val builder =
            AlertDialog.Builder(this)
        builder.setCancelable(false)
        builder.setTitle("")
        builder.setMessage(getString(R.string.exit_msg))
        builder.setPositiveButton(getString(R.string.yes)){ dialogInterface, i ->
            SalesSapSingleton.setFragmentManagerNull()
            finishAffinity()
        }
            .setNegativeButton(getString(R.string.no)) { dialogInterface, i -> dialogInterface.dismiss()  }
        val alertDialog = builder.create()
        alertDialog.show()
    }

    /**
     * The single place that fits the header and bottom bar to a fragment type. Each branch sets
     * the title, spinner card, bar visibility, checked tab, filter row, new-order button, profile
     * image and bell. Only the dashboard and notifications branches set iv_back. Unknown fragment
     * types change nothing.
     */
    fun updateTitle(activeFragment: Fragment) {

        if (activeFragment is HomeDashboardFragment) {
            val pageTitle: TextView = findViewById(R.id.page_title)
            pageTitle.text = getString(R.string.menu_dashboard)
            val navigationView: BottomNavigationView = findViewById(R.id.nav_view)
            navigationView.visibility = View.VISIBLE
            val menuItem = navigationView.menu.getItem(0)
            menuItem.isChecked = true
            val spinner = findViewById<RelativeLayout>(R.id.cardSpinner)
            spinner.visibility = View.VISIBLE
            // filterLinearLayout is a nullable view held by the singleton, and the safe call skips
            // it when no fragment has registered one.
            SalesSapSingleton.filterLinearLayout?.visibility = View.GONE
            val relNewOrder = findViewById<RelativeLayout>(R.id.relNewOrder)
            relNewOrder.visibility = View.GONE
            findViewById<RelativeLayout>(R.id.layout_profile_img).visibility=View.VISIBLE
            setUserProfilePic()
            val relNotifications = findViewById<RelativeLayout>(R.id.rel_notifications)
            relNotifications.visibility = View.VISIBLE
            val imgBackvisibility = findViewById<ImageView>(R.id.iv_back)
            imgBackvisibility.visibility = View.GONE
        } else if (activeFragment is RecievablesFragment) {
            val pageTitle: TextView = findViewById(R.id.page_title)
            pageTitle.text = getString(R.string.menu_receivables)
            val spinner = findViewById<RelativeLayout>(R.id.cardSpinner)
            spinner.visibility = View.GONE
            val navigationView: BottomNavigationView = findViewById(R.id.nav_view)
            navigationView.visibility = View.VISIBLE
            val menuItem = navigationView.menu.getItem(1)
            menuItem.isChecked = true
            if (SalesSapSingleton.filterLinearLayout != null) {
                SalesSapSingleton.filterLinearLayout?.visibility = View.VISIBLE

            }
            val relNewOrder = findViewById<RelativeLayout>(R.id.relNewOrder)
            relNewOrder.visibility = View.GONE
            findViewById<RelativeLayout>(R.id.layout_profile_img).visibility=View.VISIBLE
            setUserProfilePic()
            val relNotifications = findViewById<RelativeLayout>(R.id.rel_notifications)
            relNotifications.visibility = View.GONE
        } else if (activeFragment is DashboardAccountsFragment) {
            val spinner = findViewById<RelativeLayout>(R.id.cardSpinner)
            spinner.visibility = View.GONE
            val pageTitle: TextView = findViewById(R.id.page_title)
            pageTitle.text = getString(R.string.menu_account)
            val navigationView: BottomNavigationView = findViewById(R.id.nav_view)
            navigationView.visibility = View.VISIBLE
            val menuItem = navigationView.menu.getItem(2)
            menuItem.isChecked = true
            if (SalesSapSingleton.filterLinearLayout != null) {
                SalesSapSingleton.filterLinearLayout?.visibility = View.VISIBLE

            }

            val relNewOrder = findViewById<RelativeLayout>(R.id.relNewOrder)
            relNewOrder.visibility = View.GONE
            findViewById<RelativeLayout>(R.id.layout_profile_img).visibility=View.VISIBLE
            setUserProfilePic()
            val relNotifications = findViewById<RelativeLayout>(R.id.rel_notifications)
            relNotifications.visibility = View.GONE
        } else if (activeFragment is OrderJourneyFragment) {
            val spinner = findViewById<RelativeLayout>(R.id.cardSpinner)
            spinner.visibility = View.GONE
            val pageTitle: TextView = findViewById(R.id.page_title)
            pageTitle.text = getString(R.string.order_journey_new_purchase)
            val relNewOrder = findViewById<RelativeLayout>(R.id.relNewOrder)
            relNewOrder.visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.layout_profile_img).visibility=View.GONE
            val navigationView: BottomNavigationView = findViewById(R.id.nav_view)
            navigationView.visibility = View.VISIBLE
            val menuItem = navigationView.menu.getItem(3)
            menuItem.isChecked = true
            if (SalesSapSingleton.filterLinearLayout != null) {
                SalesSapSingleton.filterLinearLayout?.visibility = View.VISIBLE

            }
            val relNotifications = findViewById<RelativeLayout>(R.id.rel_notifications)
            relNotifications.visibility = View.GONE


        } else if (activeFragment is NotificationsFragment) {
            val spinner = findViewById<RelativeLayout>(R.id.cardSpinner)
            spinner.visibility = View.GONE
            val pageTitle: TextView = findViewById(R.id.page_title)
            pageTitle.text = getString(R.string.notifications)
            val relNewOrder = findViewById<RelativeLayout>(R.id.relNewOrder)
            relNewOrder.visibility = View.GONE
            findViewById<RelativeLayout>(R.id.layout_profile_img).visibility=View.GONE
            val relNotifications = findViewById<RelativeLayout>(R.id.rel_notifications)
            relNotifications.visibility = View.GONE
            val navigationView: BottomNavigationView = findViewById(R.id.nav_view)
            navigationView.visibility = View.GONE
            val imgBackvisibility = findViewById<ImageView>(R.id.iv_back)
            imgBackvisibility.visibility = View.VISIBLE
            if (SalesSapSingleton.filterLinearLayout != null) {
                SalesSapSingleton.filterLinearLayout?.visibility = View.GONE
            }
        } else if (activeFragment is StockStatusFragment) {
            val pageTitle: TextView = findViewById(R.id.page_title)
            pageTitle.text = getString(R.string.menu_stocks)
            val spinner = findViewById<RelativeLayout>(R.id.cardSpinner)
            spinner.visibility = View.GONE
            val navigationView: BottomNavigationView = findViewById(R.id.nav_view)
            navigationView.visibility = View.VISIBLE
            // Index 4 is the stocks item, in the same menu order that manageBackPressed relies on
            // for indices 0 to 3.
            val menuItem = navigationView.menu.getItem(4)
            menuItem.isChecked = true
            if (SalesSapSingleton.filterLinearLayout != null) {
                SalesSapSingleton.filterLinearLayout?.visibility = View.VISIBLE

            }
            val relNewOrder = findViewById<RelativeLayout>(R.id.relNewOrder)
            relNewOrder.visibility = View.GONE
            findViewById<RelativeLayout>(R.id.layout_profile_img).visibility=View.VISIBLE
            setUserProfilePic()
            val relNotifications = findViewById<RelativeLayout>(R.id.rel_notifications)
            relNotifications.visibility = View.GONE
        }
    }

    private fun registeredBroadcastReciever() {
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.local.receiver")
        // Only broadcasts whose action is exactly com.local.receiver reach the receiver built in
        // onCreate, and each one opens the order journey.
        registerReceiver(receiver, intentFilter)
    }

    override fun onDestroy() {
        try {
            // Unregistering runs before super.onDestroy. The catch covers the
            // IllegalArgumentException that Android throws when a receiver is not currently
            // registered.
            if (receiver != null) {
                unregisterReceiver(receiver)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    /**
     * Hands both profile image views to UploadFileUtility, which loads the stored picture. The !!
     * throws at once if iv_profile is missing from the current layout.
     */
    fun setUserProfilePic() {
        UploadFileUtility.getUserProfilePicFromInternal(
            getActivity(), findViewById<ImageView>(R.id.iv_default_profile),
            findViewById<SelectableRoundedImageView>(R.id.iv_profile)!!
        )
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun phoneNoRequest(response: MutableLiveData<WrapperStandardOutput<PhoneNoResponse>>) {
        //nothing to do
    }

    override fun phoneDataSubmit(response: MutableLiveData<WrapperStandardOutput<String>>) {
        //nothing to do
    }


    class CallOrderJourneyBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            Utility.showToast(context,"calling")
            throw UnsupportedOperationException("Not yet implemented")
        }

    }

    /**
     * Reads the boolean login flag from shared preferences, and handleNotificationIntent branches
     * on it between routing the intent and going to LoginActivity.
     */
    private fun isUserLogedIn(): Boolean {
        return Utility.getBooleanDataFromsharedPrefences(
            this,
            getString(R.string.pref_is_logged_in)
        )
    }

    /**
     * The dialog cannot be cancelled: Yes passes the notification to switchCompanyForNotification,
     * and No shows the home fragment and then dismisses.
     */
    private fun showConfirmDialog(notificationObject: NotificationObjectModel) {
        val builder =
            AlertDialog.Builder(this)
        builder.setCancelable(false)
        builder.setTitle("")
        builder.setMessage("You are current company is different ?")
        builder.setPositiveButton(getString(R.string.yes)){dialogInterface, i ->
            switchCompanyForNotification(notificationObject)

        }
            .setNegativeButton(getString(R.string.no)) { dialogInterface, i ->
                setHomeFirstFragment()
                dialogInterface.dismiss()
            }
        val alertDialog = builder.create()
        alertDialog.show()
    }


    private fun switchCompanyForNotification(notificationObject: NotificationObjectModel) {
        val userProfileModel: UserProfileModel? = Utility.getObjDataFromsharedPrefences(
            this,
            getString(R.string.pref_user_profile)
        )
        userProfileModel?.listOfCompany
    }

    /**
     * Called back by the version loader started in checkAppVersionUpdateOnceDay, and a false
     * result shows nothing.
     */
    override fun versionUpdateListener(isUpdateAvailable: Boolean) {
        if (isUpdateAvailable) {
            showUpdateDialog()
        }
    }

    /**
     * Today's date is saved before the lookup starts, so a lookup that fails is not retried until
     * the date string changes. Example: first run with an empty cache saves the date and checks. A
     * later launch the same day finds equal strings and skips. The next day the strings differ, so
     * it saves and checks again.
     */
    private fun checkAppVersionUpdateOnceDay() {
        val dateCache = Utility.getDataFromsharedPrefences(this, getString(R.string.pref_key_current_date))
        if(dateCache.isNullOrEmpty()){
             Utility.saveDataTosharedPrefences(this,getString(R.string.pref_key_current_date),Utility.getCurrentDate())
            val versionNameLoader = GooglePlayStoreAppVersionNameLoader(this,this)
            versionNameLoader.execute()
        }else{
            if(dateCache != Utility.getCurrentDate()){
                Utility.saveDataTosharedPrefences(this,getString(R.string.pref_key_current_date),Utility.getCurrentDate())
                val versionNameLoader = GooglePlayStoreAppVersionNameLoader(this,this)
                versionNameLoader.execute()
            }
        }
    }

    /**
     * btnCancel just dismisses. btnOk opens a market URI built from this app's packageName and
     * then dismisses. The dialog cannot be cancelled, so one of the two buttons must be pressed.
     */
    private fun showUpdateDialog() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.version_update_popup)
        val btnPositive = dialog.findViewById(R.id.btnCancel) as AppCompatButton
        val btnNegative = dialog.findViewById(R.id.btnOk) as AppCompatButton
        btnPositive.setOnClickListener { dialog.dismiss() }
        btnNegative.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)))
            dialog.dismiss()
        }
        // An exception from show is only logged, so the update prompt is simply skipped for that
        // attempt.
        try {
            dialog.show()
        }catch (e:Exception){
            Log.d("error",e.message!!)
        }
    }

    /**
     * Shows dialogMsg in a non-cancellable popup. Only the btnOk button gets a click listener
     * here, and it dismisses the popup.
     */
    private fun showDifferentCompanyDialog(dialogMsg: String) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.show_message_popup)
        val btnPositive = dialog.findViewById(R.id.btnCancel) as AppCompatButton
        val btnNegative = dialog.findViewById(R.id.btnOk) as AppCompatButton
        val tvMessage = dialog.findViewById<View>(R.id.tv_message) as TextView
        tvMessage.text = dialogMsg
        btnNegative.setOnClickListener {
            dialog.dismiss()
        }
        try {
            dialog.show()
        }catch (e:Exception){
            Log.d("error",e.message!!)
        }
    }


    /**
     * Requests the notifications for the company and user GUIDs held in preferences, and each
     * LiveData emission is a Triple of success, change type and notifications. LIST replaces the
     * whole list. ADDED appends unless the first item's ID is already present. MODIFIED swaps the
     * item in place; for example, [a, b] with b' gives [a, b'].
     */
    fun getNotifications() {

        val wrapperStandardInput = WrapperStandardInput("")
        wrapperStandardInput.companyGuid = Utility.getDataFromsharedPrefences(
            this,
            getString(R.string.pref_key_company_gui_id)
        )
        wrapperStandardInput.userGuid = Utility.getDataFromsharedPrefences(
            this,
            getString(R.string.pref_key_user_gui_id)
        )
        NotificationRepo.getInstance(application!!)
            .getNotificationListFromFireStore(wrapperStandardInput, true)
            .observe(this,
                Observer<Triple<Boolean, Int, ArrayList<NotificationObjectModel>>> {
                    // Failed emissions and null payloads change nothing, not even the badge or the
                    // adapter.
                    if(it.first){
                        if(it.third!=null){
                            if(it.second == Constants.MessageModificatonType.LIST_OF_MESSAGE){
                                notificationList.clear()
                                notificationList.addAll(it.third!!)
                            }else if(it.second == Constants.MessageModificatonType.ADDED_MESSAGE){
                                if(getPositionByNotificaitonId(it.third!![0].notificationId!!)==-1){
                                    notificationList.addAll(it.third!!)
                                }
                            }else if(it.second == Constants.MessageModificatonType.MODIFIED_MESSAGE){
                                val position = getPositionByNotificaitonId(it.third!![0].notificationId!!)
                                if (position != -1) {
                                    notificationList.removeAt(position)
                                    notificationList.add(position,it.third!![0])
                                }
                            }

                            // Runs after any successful change, including change types not handled
                            // above. The adapter is refreshed only when the notifications screen
                            // is the fragment currently shown.
                            checkNotifications()
                            (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as? NotificationsFragment)
                                ?.adapter?.notifyDataSetChanged()
                        }

                    }

                }
            )
    }

    /**
     * The badge is shown if any item's status is not "R", and a null status counts as unread. An
     * empty list leaves the badge exactly as it was instead of hiding it.
     */
    private fun checkNotifications() {
        if (notificationList.size > 0) {
            var isUnReadNotification = false;
            for (notificaitonModel in notificationList) {
                // "R" marks a read notification
                if (notificaitonModel?.status != "R") {
                    isUnReadNotification = true
                }
            }
            if (isUnReadNotification) {
                findViewById<AppCompatImageView>(R.id.iv_unread).visibility = View.VISIBLE
            } else {
                findViewById<AppCompatImageView>(R.id.iv_unread).visibility = View.GONE
            }
        }
    }

    /**
     * Linear search over notificationList that returns the index of the first matching ID. It
     * returns -1 when the list is empty or nothing matches, which getNotifications treats as
     * absent.
     */
    fun getPositionByNotificaitonId(notificationId: String): Int {
        if (notificationList.size > 0) {
            for ((position, notificationModel) in notificationList.withIndex()) {
                if (notificationId == notificationModel?.notificationId) {
                    return position
                }
            }
        }
        return -1
    }

    /**
     * A String argument resolves to this overload rather than Activity.setTitle(CharSequence), so
     * only the bound toolbar text changes. The checked tab and header widgets stay as they were.
     */
    fun setTitle(title:String){
        binding.appBarMainLay.toolbarLayout.pageTitle.text = title
    }


}
