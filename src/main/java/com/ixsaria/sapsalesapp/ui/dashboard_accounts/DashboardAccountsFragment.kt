/*
 * Hosts a scrollable three-tab pager for one account, plus a check-in button. Views come from view
 * binding in onCreateView. onActivityCreated then gets the view model and marks bottom-menu
 * position 2 on the host. It also builds the tabs from the account name and GUID in the fragment's
 * arguments and wires the button. The host activity must be HomeBottomMenuActivity, or the cast
 * throws.
 */
package com.ixsaria.sapsalesapp.ui.dashboard_accounts

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.tabs.TabLayout
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.databinding.DashboardAccountsFragmentBinding
import com.ixsaria.sapsalesapp.ui.check_in.CheckInActivity
import com.ixsaria.sapsalesapp.ui.home.HomeBottomMenuActivity
import com.ixsaria.utility.Constants

class DashboardAccountsFragment : Fragment(), View.OnClickListener {

    private lateinit var viewModel: DashboardAccountsViewModel
    private var isUiUpdated = false
    private lateinit var binding: DashboardAccountsFragmentBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is lateinit, so any access before this line throws.
        binding = DashboardAccountsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get(DashboardAccountsViewModel::class.java)
        (activity as HomeBottomMenuActivity).setBottomPosition(2)
        setTabs()
        initListeners()
        isUiUpdated = true
    }

    private fun setTabs() {
        // Both values are null when no arguments were given; the adapter passes them on unchanged.
        val accountName: String? = arguments?.getString(Constants.INTENT_KEY_ACCOUNT_NAME)
        val accountGuid: String? = arguments?.getString(Constants.INTENT_KEY_ACCOUNT_GUID)

        binding.apply {
            // childFragmentManager ties the tab fragments to this fragment's lifecycle instead of
            // the activity's.
            viewPager.adapter = DashboardAccountsTabAdapter(
                childFragmentManager,
                accountName,
                accountGuid
            )
            tabLayout.apply {
                tabMode = TabLayout.MODE_SCROLLABLE
                tabGravity = TabLayout.GRAVITY_START
            }
            // Tab titles come from the adapter's getPageTitle, so the adapter must be set on the
            // pager first.
            tabLayout.setupWithViewPager(viewPager)
        }
    }

    private fun initListeners() {
        binding.btnCheckIn.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnCheckIn -> {
                // Starts check-in with no extras, so the account shown here is not handed over.
                startActivity(Intent(requireContext(), CheckInActivity::class.java))
            }
        }
    }
    override fun onResume() {
        super.onResume()
    }

}
