/*
 * Feeds a view pager with one KPIGraphFragment per SalesKPIGraphDto, so the page count equals the
 * list size and page n shows list item n.
 */
package com.ixsaria.sapsalesapp.ui.dashboard

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.ixsaria.sapsalesapp.model.home.SalesKPIGraphDto

import java.util.ArrayList

class KPIAllPagerAdapter(fragmentManager: FragmentManager, list: ArrayList<SalesKPIGraphDto>) :
    FragmentStatePagerAdapter(fragmentManager) {
    private val kpiList = list

    override fun getItem(position: Int): Fragment {
        // newInstance runs on a spare fragment only to build the real one with its arguments.
        return KPIGraphFragment().newInstance(kpiList.get(position));
    }

    override fun getCount(): Int {
        return kpiList.size;
    }
}
