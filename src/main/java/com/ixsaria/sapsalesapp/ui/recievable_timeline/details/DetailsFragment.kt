/*
 * Shows the details of one receivable invoice. The fragment inflates a data-bound layout, hands
 * the invoice given to its constructor to a DetailsViewModel, then sets labels, a status badge,
 * and aging and credit icons from it. Calls run in order: onCreateView, then onActivityCreated
 * calling initClasses, which sets the view model before setData reads it. Shared preferences
 * choose the sales label and whether the branch column shows. Tapping the credit icon opens a
 * tooltip with the credit amount.
 */
package com.ixsaria.sapsalesapp.ui.recievable_timeline.details

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.databinding.DetailsFragmentBinding
import com.ixsaria.sapsalesapp.model.EnumConstants.Companion.InvoiceStatus
import com.ixsaria.sapsalesapp.model.receivable.InvoiceModel
import com.ixsaria.utility.Utility
import it.sephiroth.android.library.xtooltip.ClosePolicy
import it.sephiroth.android.library.xtooltip.Tooltip

/**
 * The invoice comes through the constructor; when none is passed, an empty InvoiceModel is used.
 */
class DetailsFragment(private val receivableModel: InvoiceModel = InvoiceModel()) : Fragment() {

    /**
     * Set in onCreateView; the later !! uses assume the view has been created.
     */
    private var binding: DetailsFragmentBinding? = null
    private lateinit var viewModel: DetailsViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.details_fragment, container, false)
        binding?.lifecycleOwner = this
        // Exposes this fragment to the layout as its view variable.
        binding?.view = this
        return binding?.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initClasses()
    }

    private fun initClasses() {
        viewModel = ViewModelProvider(this).get(DetailsViewModel::class.java)
        binding?.viewModel = viewModel

        // This must happen before setData, which reads every invoice field through the view model.
        binding?.viewModel?.detailsModel = receivableModel

        // A reference type of 30 (collection agent) relabels the sales column; any other value, or
        // a missing one, shows the sales label.
        if (Utility.getIntDataFromsharedPrefences(requireActivity(),requireActivity().getString(R.string.pref_key_reference_type)) == 30) //collection agent
            binding!!.tvSales.text = requireActivity().getString(R.string.collection_agent)
        else
            binding!!.tvSales.text = requireActivity().getString(R.string.sales)

        setData()

    }

    private fun setData() {

        if (Utility.getBooleanDataFromsharedPrefences(requireContext(),requireContext().getString(R.string.pref_branch_enabled))) {
            binding!!.linBranch.visibility = View.VISIBLE
            // The weight sum follows the branch column's visibility: 3 while it shows, 1 while it
            // is gone.
            view!!.findViewById<LinearLayout>(R.id.laySales).weightSum = 3f
        } else {
            binding!!.linBranch.visibility = View.GONE
            view!!.findViewById<LinearLayout>(R.id.laySales).weightSum = 1f
        }

        // An empty status hides the badge; a null paymentStatus would throw at the !!.
        if(viewModel.detailsModel?.paymentStatus!!.isEmpty())
            binding!!.tvStatus.visibility = View.GONE
        else {
            binding!!.tvStatus.visibility = View.VISIBLE
            // A status matching none of the three values keeps the badge's existing background but
            // still shows its text.
            when {
                viewModel.detailsModel!!.paymentStatus.equals(InvoiceStatus.Paid.value) -> {
                    binding!!.tvStatus.setBackgroundResource(R.drawable.paid_bg)
                }
                viewModel.detailsModel!!.paymentStatus.equals(InvoiceStatus.UnPaid.value) -> {
                    binding!!.tvStatus.setBackgroundResource(R.drawable.unpaid_bg)
                }
                viewModel.detailsModel!!.paymentStatus.equals(InvoiceStatus.Partial.value) -> {
                    binding!!.tvStatus.setBackgroundResource(R.drawable.partial_bg)
                }
            }
            binding!!.tvStatus.text = "" + viewModel.detailsModel!!.paymentStatus
            // Flushes pending binding updates at once, so the badge changes are applied now.
            binding?.executePendingBindings()
        }

        /** to show warning icon if aging > 0 else good icon */
        if (viewModel.detailsModel?.agingDays!! > 0)
            // Zero or negative aging gets the good icon; for example, 5 days shows the warning.
            binding?.ivReceivableAging?.setBackgroundResource(R.drawable.warning_small_icon)
        else
            binding?.ivReceivableAging?.setBackgroundResource(R.drawable.icon_good)

        /** to show the credit icon if this receivable has a credit amount */
        if(viewModel.detailsModel?.creditAmount != null && viewModel.detailsModel?.creditAmount!! > 0.0) {
            // A null or zero credit hides the icon, so the click listener below can only fire for
            // a positive amount.
            binding?.ivCreditAmount?.visibility = View.VISIBLE
        } else
            binding?.ivCreditAmount?.visibility = View.GONE

        /** to show credit net amount as tooltip*/
        binding?.ivCreditAmount?.setOnClickListener { view ->
            showTooltip(requireContext(),getString(R.string.credit_net_amount)+ viewModel.detailsModel?.creditAmount.toString(),view)
        }
    }


    /** to show credit net amount as tooltip*/
    private fun showTooltip(context: Context, message: String, anchorView: View) {
        // Anchored to the tapped icon with no offset.
        val builder = Tooltip.Builder(context)
        builder.anchor(anchorView, 0, 0, true)
            .text(message)
            .styleId(R.style.ToolTipAltStyle)
        // Max width is twice the due-amount layout's current width; any touch closes the tooltip
        // and consumes the touch.
        builder
            .maxWidth(view!!.findViewById<LinearLayout>(R.id.lay_due_amount).width * 2)
            .arrow(true)
            .floatingAnimation(Tooltip.Animation.SLOW)
            .closePolicy(ClosePolicy.TOUCH_ANYWHERE_CONSUME)
            .overlay(false)
            .create()
            .show(anchorView, Tooltip.Gravity.TOP, true)
    }

}
