/*
 * Shows one KPI as a title above a vertical RecyclerView of duration entries drawn by
 * GraphAdapter. newInstance packs the DTO's duration list and name into the arguments under "kpi"
 * and "name". onCreate unpacks them into fields, and onViewCreated binds those fields to the
 * inflated layout. Keeping the data in the arguments lets it come back when the system recreates
 * the fragment.
 */
package com.ixsaria.sapsalesapp.ui.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.model.home.SalesKPIDurationForGraphDto
import com.ixsaria.sapsalesapp.model.home.SalesKPIGraphDto

import java.util.ArrayList

class KPIGraphFragment : Fragment() {

    private var kpiList = ArrayList<SalesKPIDurationForGraphDto>()
    private var kpiName = ""

    /**
     * Builds and returns a new fragment and leaves the receiver untouched, so callers must use the
     * returned instance.
     */
    fun newInstance(salesKPIGraphDto: SalesKPIGraphDto): KPIGraphFragment {
        val fragment = KPIGraphFragment()
        val args = Bundle()
        args.putParcelableArrayList(
            "kpi",
            salesKPIGraphDto.listOfSalesKPIDuration
        )
        args.putString("name", salesKPIGraphDto.kpiName)
        fragment.arguments = args
        return fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the fragment was created without arguments from newInstance. Also throws if
        // the DTO's list or name was null, since getString or getParcelableArrayList then returns
        // null.
        kpiList = arguments?.getParcelableArrayList<SalesKPIDurationForGraphDto>("kpi")!!
        kpiName = arguments?.getString("name")!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_kpi_graph, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.tvKpiName).text = kpiName
        setGraphAdapter()
    }

    /**
     * Only valid once the view exists, because requireView throws before onCreateView has returned
     * one.
     */
    private fun setGraphAdapter() {
        val adapter = GraphAdapter(requireActivity(), kpiList)
        requireView().findViewById<RecyclerView>(R.id.rvBarGraph).layoutManager =
            LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.rvBarGraph).adapter = adapter
    }
}
