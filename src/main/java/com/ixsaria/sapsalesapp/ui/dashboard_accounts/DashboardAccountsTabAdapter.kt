/*
 * Supplies the accounts screen's three tabs. ACCOUNTS gets the account name and GUID as arguments,
 * while the opportunity and report tabs are created without arguments. With
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible tab reaches the resumed state.
 */
package com.ixsaria.sapsalesapp.ui.dashboard_accounts

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.ixsaria.sapsalesapp.ui.dashboard_accounts.account.AccountsTabFragment
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.OpportunityTabFragment
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.reports.ReportsFragment
import com.ixsaria.utility.Constants

class DashboardAccountsTabAdapter(
    fm: FragmentManager,
    private var accountName: String?,
    private var accountGuid: String?
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Titles in tab order. Their count sets getCount, and their positions must match the cases in
     * getItem.
     */
    private val items = arrayOf("ACCOUNTS", "OPPORTUNITIES", "REPORTS")
    override fun getItem(position: Int): Fragment {
        // Any position other than 0 or 1 yields ReportsFragment; with three titles, that is
        // position 2.
        return when (position) {
            0 -> getAccountTabFragment()
            1 -> OpportunityTabFragment()
            else -> ReportsFragment()
        }
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return items[position]
    }

    /**
     * The default returns POSITION_UNCHANGED, so existing pages are kept when notifyDataSetChanged
     * is called.
     */
    override fun getItemPosition(obj: Any): Int {
        return super.getItemPosition(obj)
    }

    fun getAccountTabFragment():AccountsTabFragment{
        val accountsTabFragment = AccountsTabFragment()
        // A null name or GUID is stored as null, and the tab fragment reads it back as null.
        accountsTabFragment.arguments = Bundle().also {
            it.putString(Constants.INTENT_KEY_ACCOUNT_NAME, accountName)
            it.putString(Constants.INTENT_KEY_ACCOUNT_GUID, accountGuid)
        }
        return accountsTabFragment
    }



}
