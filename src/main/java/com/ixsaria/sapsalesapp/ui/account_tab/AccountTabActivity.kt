/*
 * Screen for one account. onCreate reads the guid and name extras, puts the name in the toolbar
 * title and preferences, and then builds the pager. setTabs gives most tab fragments accountGuid
 * through their constructors, but gives the opportunity fragment the intent's extras as its
 * arguments. When an extra is missing, its field keeps the "" default, so the fragments then get
 * an empty guid. The back icon is the only registered click and closes the activity.
 */
package com.ixsaria.sapsalesapp.ui.account_tab

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.ui.account_tab.billingAddress.BillingAddressFragment
import com.ixsaria.sapsalesapp.ui.account_tab.branch.BranchFragment
import com.ixsaria.sapsalesapp.ui.account_tab.check_in.AccountCheckInFragment
import com.ixsaria.sapsalesapp.ui.account_tab.info.AccountInfoFragment
import com.ixsaria.sapsalesapp.ui.account_tab.opportunity.AccountOpportunityFragment
import com.ixsaria.sapsalesapp.ui.account_tab.others.AccountOtherFragment
import com.ixsaria.sapsalesapp.ui.account_tab.shippingAddress.ShippingAddressFragment
import com.ixsaria.sapsalesapp.ui.recievable_timeline.ReceivableTimelineTabAdapter
import com.ixsaria.utility.BaseActivity
import com.ixsaria.utility.Utility

/**
 * Shows one account as tabs (info, opportunities, check-ins, billing and shipping addresses,
 * branches, others). Extras: accountGuid, accountName, accountType, qualified ("true"/"false").
 */
class AccountTabActivity : BaseActivity(), View.OnClickListener {

    private var accountGuid: String = ""
    private var accountName: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_account_tab)

        // getStringExtra returns null for a missing extra, and the let then leaves the empty
        // default in place.
        intent.getStringExtra("accountGuid")?.let { accountGuid = it }
        intent.getStringExtra("accountName")?.let { accountName = it }

        findViewById<ImageView>(R.id.iv_back).visibility = View.VISIBLE
        findViewById<RelativeLayout>(R.id.cardSpinner).visibility = View.GONE
        findViewById<TextView>(R.id.page_title).text = accountName
        // The add-opportunity sheet reads the account name from the preferences.
        Utility.saveDataTosharedPrefences(this, resources.getString(R.string.pref_account_name), accountName)

        findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
        // This runs after the extras are read, because the tab fragments are built with
        // accountGuid.
        setTabs()
    }

    private fun setTabs() {
        // The opportunity tab reads accountGuid, accountType and accountName from its arguments.
        val opportunityFragment = AccountOpportunityFragment()
        // Passing the whole extras bundle also hands the fragment every other extra, including
        // qualified.
        opportunityFragment.arguments = intent.extras

        // Tab order follows the order of addFragment calls.
        val adapter = ReceivableTimelineTabAdapter(supportFragmentManager)
        adapter.addFragment(AccountInfoFragment(accountGuid), "INFO")
        adapter.addFragment(opportunityFragment, "OPPORTUNITIES")
        adapter.addFragment(AccountCheckInFragment(accountGuid), "CHECK-INS")
        adapter.addFragment(BillingAddressFragment(accountGuid), "BILLING ADDRESS")
        adapter.addFragment(ShippingAddressFragment(accountGuid), "SHIPPING ADDRESS")
        adapter.addFragment(BranchFragment(accountGuid), "BRANCHES")
        adapter.addFragment(AccountOtherFragment(accountGuid), "OTHERS")

        // The adapter must hold all seven pages before the pager gets it, since getCount reads the
        // list size.
        findViewById<ViewPager>(R.id.viewPager).adapter = adapter
        // Start gravity with scrollable mode lets the seven tabs keep their full width and scroll,
        // instead of being squeezed into the screen.
        findViewById<TabLayout>(R.id.tabLayout).tabGravity = TabLayout.GRAVITY_START
        findViewById<TabLayout>(R.id.tabLayout).tabMode = TabLayout.MODE_SCROLLABLE
        // setupWithViewPager takes the tab labels from the adapter's getPageTitle, so the strings
        // passed to addFragment become the visible titles.
        findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(findViewById<ViewPager>(R.id.viewPager))
    }

    override fun onClick(v: View?) {
        // The back icon is the only view given this listener in onCreate.
        when (v!!.id) {
            R.id.iv_back -> {
                finish()
            }
        }
    }
}
