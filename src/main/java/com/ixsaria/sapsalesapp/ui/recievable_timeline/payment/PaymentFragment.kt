/*
 * Shows a payment list that arrives in the fragment arguments, using the adapter and list owned by
 * PaymentViewModel. onActivityCreated attaches the view model's cached adapter to the
 * RecyclerView. It then copies the PAYMENT_LIST argument into the view model's list and sets the
 * no-data and progress flags. Last, it refreshes the adapter so the rows appear.
 */
package com.ixsaria.sapsalesapp.ui.recievable_timeline.payment

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.ixsaria.sapsalesapp.BR
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.base.BaseFragment
import com.ixsaria.sapsalesapp.databinding.PaymentFragmentBinding
import com.ixsaria.utility.Constants

class PaymentFragment(val invoiceGuid: String = "") :
    BaseFragment<PaymentFragmentBinding, PaymentViewModel>() {
    private lateinit var binding: PaymentFragmentBinding
    private lateinit var adapter: PaymentAdapter
    private lateinit var layoutManager: LinearLayoutManager

    override fun getBindingVariable() = BR.viewModel

    override fun getLayoutId() = R.layout.payment_fragment

    override fun getViewModel(): PaymentViewModel {
        return ViewModelProvider(this).get(PaymentViewModel::class.java)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding = viewDataBinding!!
        binding.progress.viewModel = viewModel
        layoutManager = LinearLayoutManager(context)
        binding.rv.layoutManager = layoutManager
        adapter = viewModel.adapter
        binding.rv.adapter = adapter

        arguments?.let {
            // Copying only into an empty list stops items being added twice when the fragment is
            // recreated while the view model, and its filled list, survives.
            it.getParcelableArrayList<PaymentModel>(Constants.PAYMENT_LIST)?.let { paymentList ->
                if (viewModel.paymentList.isEmpty()) viewModel.paymentList.addAll(paymentList)
            }
        }

        // Progress is cleared either way, and only the no-data flag depends on whether any
        // payments arrived.
        if (viewModel.paymentList.isEmpty()) {
            viewModel.isNoDataAvailable().value = true
            viewModel.isProgress().value = false
        } else {
            viewModel.isNoDataAvailable().value = false
            viewModel.isProgress().value = false
        }
        adapter.notifyDataSetChanged()
    }

}
