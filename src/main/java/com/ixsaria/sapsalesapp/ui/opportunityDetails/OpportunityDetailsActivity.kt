/*
 * Shows one opportunity, received as a serialized extra, in two swipeable tabs: its details and
 * its check-ins. onCreate binds the layout, reads the model, reformats its expiry date, then wires
 * the listeners and builds the tabs, so the model must be loaded before initListeners and setTabs
 * run. The check-in button starts CheckInActivity for a result, passing the opportunity's
 * identifiers. When notified through onOpportunityAdded, the screen returns RESULT_OK and closes.
 */
package com.ixsaria.sapsalesapp.ui.opportunityDetails

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.databinding.ActivityOpportunityDetailsTabsBinding
import com.ixsaria.sapsalesapp.ui.check_in.CheckInActivity
import com.ixsaria.sapsalesapp.ui.check_in.OpportunityAddedListener
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.OpportunityModel
import com.ixsaria.utility.Constants
import com.ixsaria.utility.Utility

class OpportunityDetailsActivity : AppCompatActivity(), View.OnClickListener, OpportunityAddedListener {

    private lateinit var binding: ActivityOpportunityDetailsTabsBinding
    /**
     * This default instance is replaced in onCreate before any listener or tab reads it.
     */
    private var opportunityModel = OpportunityModel()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_opportunity_details_tabs)
        binding.lifecycleOwner = this
        binding.view = this
        findViewById<ImageView>(R.id.iv_back).visibility = View.VISIBLE
        // The launching intent must carry an OpportunityModel under "opportunity"; otherwise this
        // cast throws.
        opportunityModel = intent.getSerializableExtra("opportunity") as OpportunityModel
        // expDate is derived from dateForServer through Utility, overwriting whatever value the
        // serialized model held.
        opportunityModel.expDate = Utility.setDateByMonthName(opportunityModel.dateForServer.toString()).toString()

        findViewById<RelativeLayout>(R.id.cardSpinner).visibility = View.GONE
        findViewById<TextView>(R.id.page_title).text = opportunityModel.opportunityName

        initListeners()
        setTabs()
    }

    private fun initListeners() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
        binding.btnCheckIn.setOnClickListener(this)
        // The account name is saved under the pref_account_name key each time this screen is
        // created.
        Utility.saveDataTosharedPrefences(
            this@OpportunityDetailsActivity,
            resources.getString(R.string.pref_account_name),
            opportunityModel.accountName
        )
    }

    override fun onClick(v: View?) {
        // Only the back arrow and the check-in button are registered with this listener; any other
        // id falls through with no action.
        when (v!!.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.btnCheckIn -> {
                val intent = Intent(this, CheckInActivity::class.java)
                intent.putExtra("accountGuid", opportunityModel.accountGuid)
                intent.putExtra("opportunityGuid", opportunityModel.opportunityGuid)
                intent.putExtra("accountName", opportunityModel.accountName)
                intent.putExtra("accountType", opportunityModel.accountType)
                // Sends the identifiers and account details as separate extras, not the whole
                // model.
                startActivityForResult(intent, Constants.ADD_CHECK_IN_CODE)
            }
        }
    }
    /**
     * Reports success to the activity that started this one, then closes.
     */
    override fun onOpportunityAdded(accountGuid: String, opportunityGuid: String) {
        setResult(Activity.RESULT_OK)
        finish()
    }

    private fun setTabs() {
        val supportFragmentManager = supportFragmentManager

        val tabAdapter = OpportunityDetailTabAdapter(supportFragmentManager)

        // The order of these calls fixes the tab order, details then check-ins, which matches the
        // adapter's "INFO" and "CHECK-INS" titles.
        tabAdapter.addFragment(OpportunityDetailsFragment(opportunityModel))
        // Either `!!` throws if its GUID is null, before the pager gets an adapter.
        val opportunityGuid = opportunityModel.opportunityGuid!!
        val accountGuid = opportunityModel.accountGuid!!
        tabAdapter.addFragment(OpportunityCheckInFragment(opportunityGuid, accountGuid))

        val viewPager = findViewById<ViewPager>(R.id.viewPager)
        viewPager.adapter = tabAdapter

        findViewById<TabLayout>(R.id.tabLayout).tabMode = TabLayout.MODE_SCROLLABLE
        findViewById<TabLayout>(R.id.tabLayout).tabGravity = TabLayout.GRAVITY_START
        // The tabs are filled from the adapter's page titles, so this call comes after the adapter
        // is attached.
        findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(findViewById<ViewPager>(R.id.viewPager))
    }

}
