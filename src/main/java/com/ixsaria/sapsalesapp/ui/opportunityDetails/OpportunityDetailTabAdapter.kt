/*
 * Supplies a ViewPager with fragments in the order they are added through addFragment, and gives
 * each page a title from a fixed two-entry array at the same position.
 */
package com.ixsaria.sapsalesapp.ui.opportunityDetails

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class OpportunityDetailTabAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val mFragmentList= ArrayList<Fragment>()
    private val items = arrayOf(
        "INFO",
        "CHECK-INS"
    )

    override fun getItem(position: Int): Fragment {
        return mFragmentList[position]
    }

    fun addFragment(fragment: Fragment) {
        mFragmentList.add(fragment)
    }
    override fun getCount(): Int {
        return mFragmentList.size
    }

    /**
     * Titles are matched to fragments by position alone, so the order of addFragment calls decides
     * which title each page shows.
     */
    override fun getPageTitle(position: Int): CharSequence {
        return items[position]
    }

    override fun getItemPosition(`object`: Any): Int {
        return super.getItemPosition(`object`)
    }

}
