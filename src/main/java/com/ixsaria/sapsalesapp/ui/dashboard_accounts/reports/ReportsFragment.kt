/*
 * Shows a set of report entries and opens the matching bottom sheet or dialog for each one.
 * onCreateView inflates the binding, onViewCreated registers the fragment as click listener on six
 * views, and onClick maps the clicked view's id to a sheet shown through childFragmentManager with
 * a tag. Only the target report receives data: the quarter list built by getQuarterlyList.
 */
package com.ixsaria.sapsalesapp.ui.dashboard_accounts.reports

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.databinding.FragmentReportsBinding
import com.ixsaria.sapsalesapp.model.MultiCheckDropDownModel

class ReportsFragment : Fragment(), View.OnClickListener {

    private lateinit var binding: FragmentReportsBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit, so it must be set here before onViewCreated reads it.
        binding = FragmentReportsBinding.inflate(inflater, container, false);
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            linAccountReport.setOnClickListener(this@ReportsFragment)
            linOppReport.setOnClickListener(this@ReportsFragment)
            linCheckinReport.setOnClickListener(this@ReportsFragment)
            targetReport.setOnClickListener(this@ReportsFragment)
            orderReport.setOnClickListener(this@ReportsFragment)
            invoiceReport.setOnClickListener(this@ReportsFragment)
        }
    }


    override fun onClick(view: View?) {
        // A null view throws here. Ids not listed below fall through with no action.
        when (view?.id!!) {
            R.id.lin_account_report -> {
                AccountReportBottomSheet().show(childFragmentManager, "Account Reports")
            }

            R.id.lin_opp_report -> {
                OpportunityReportBottomSheet().show(childFragmentManager, "Opportunity Reports")
            }

            R.id.lin_checkin_report -> {
                CheckInReportBottomSheet().show(childFragmentManager, "CheckIn Reports")
            }

            // Each opening gets a newly built quarter list with nothing selected.
            R.id.target_report -> {
                TargetVsAchievementReportBottomSheet(getQuarterlyList()).show(
                    childFragmentManager,
                    "target Reports"
                )
            }

            R.id.order_report -> {
                OrderDetailsReport().show(childFragmentManager, "Order Details Reports")
            }

            R.id.invoice_report -> {
                InvoiceDetailsReport().show(childFragmentManager, "Invoice Reports")
            }
        }

    }

    /**
     * Returns five entries: a placeholder with id 0 titled Select Quarter, then ids 1 to 4 titled
     * Q1 to Q4. All start unselected.
     */
    private fun getQuarterlyList(): ArrayList<MultiCheckDropDownModel> {
        val array:ArrayList<MultiCheckDropDownModel> = ArrayList()
        // On the empty list, add(0, ...) is the same as appending. The placeholder stays at index
        // 0 because the loop appends after it.
        array.add(0, MultiCheckDropDownModel().apply {
            id=0
            selected = false
            title = "Select Quarter"
        })
        for (i in 1..4) {
            array.add(MultiCheckDropDownModel().apply {
                id=i
                selected = false
                title = "Q${i}"
            })
        }
        return array
    }
}
