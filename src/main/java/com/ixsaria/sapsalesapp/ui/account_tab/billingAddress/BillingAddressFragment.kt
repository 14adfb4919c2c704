/*
 * Shows an account's billing addresses and lets the user add or edit them in a bottom sheet. A
 * request is built from the account guid and the stored company and user guids. The view model
 * checks connectivity and hands the repository's LiveData back through the AddressNavigator
 * getAddresses callback, where an observer fills the shared list or flags no data. Reloads happen
 * on every resume, when the fragment becomes visible, and after the bottom sheet is dismissed.
 */
package com.ixsaria.sapsalesapp.ui.account_tab.billingAddress

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.facebook.shimmer.ShimmerFrameLayout
import com.ixsaria.sapsalesapp.BR
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.base.BaseFragment
import com.ixsaria.sapsalesapp.databinding.FragmentBillingAddressBinding
import com.ixsaria.sapsalesapp.interfaces.OnItemClick
import com.ixsaria.sapsalesapp.model.receivable.CommonSortFilterWrapperModel
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardInput
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardOutput
import com.ixsaria.sapsalesapp.ui.account_tab.addaddress.AddAddressBottomSheet
import com.ixsaria.sapsalesapp.ui.account_tab.addaddress.OnDismissListener
import com.ixsaria.utility.Utility

class BillingAddressFragment(private val accountGuid: String = "") : BaseFragment<FragmentBillingAddressBinding, BillingAddressViewModel>(), AddressNavigator,
    OnItemClick, View.OnClickListener, OnDismissListener {

    private var addressList: ArrayList<AddressDto> = ArrayList()
    private lateinit var binding: FragmentBillingAddressBinding
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var adapter: BillingAddressAdapter

    override fun getViewModel(): BillingAddressViewModel {
        return ViewModelProvider(this).get(BillingAddressViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = viewDataBinding!!
        // Must run before any getAddresses call, because the view model dereferences its navigator
        // with !!.
        viewModel.setNavigator(this)

        linearLayoutManager = LinearLayoutManager(context)
        binding.rvBillingAddress.layoutManager = linearLayoutManager
        adapter = viewModel.getAdapter(this)
        binding.rvBillingAddress.adapter = adapter

        binding.progress.viewModel = viewModel
        setListeners()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // When the fragment becomes visible while attached, rerunning onResume reloads the
        // addresses.
        if (isVisibleToUser && isAdded) {
            onResume()
        }
    }

    override fun getAddresses(response: LiveData<Pair<Boolean, WrapperStandardOutput<AddressResponseDto>>>) {
        // Each call observes a new LiveData with the fragment as owner; every emission stops the
        // progress and shimmer first, so the loading UI is cleared on failure too.
        response.observe(this, Observer {
            viewModel.hide()
            requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_billing).stopShimmer()
            requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_billing).visibility = (View.GONE)
            // A success flag with a null billing list sets the no-data flag just like a failure
            // does, and the shipping list is never read.
            if (it.first && it.second.data != null) {
                if (it.second.data?.billingAddress != null) {
                    Log.d("size",""+response.value?.second?.data?.billingAddress?.size)
                    // After the first setItems the adapter holds this same list, so it is cleared
                    // and refilled in place rather than replaced.
                    addressList.clear()
                    addressList.addAll(it.second.data!!.billingAddress!!)
                    adapter.setItems(addressList)
                    adapter.notifyDataSetChanged()
                } else {
                    viewModel.isNoDataAvailable().value = true
                }
            } else {
                viewModel.isNoDataAvailable().value = true
            }
        })
    }

    private fun callAddressApi() {
        // The filter carries this fragment's account guid; the company and user guids come from
        // shared preferences.
        var wrapperStandardInput = WrapperStandardInput(
            CommonSortFilterWrapperModel().apply {
                this.searchValue = "1"
                this.accountGuId = this@BillingAddressFragment.accountGuid
            }
        )
        wrapperStandardInput.companyGuid =
            Utility.getDataFromsharedPrefences(context!!, getString(R.string.pref_key_company_gui_id))
        wrapperStandardInput.userGuid =
            Utility.getDataFromsharedPrefences(context!!, getString(R.string.pref_key_user_gui_id))
        viewModel.getAddresses(wrapperStandardInput)
    }

    override fun onItemClick(position: Int) {
        // Passes the tapped address, where the add button passes null; this fragment is the
        // dismiss listener, so closing the sheet reloads the list.
        val bottomSheet = AddAddressBottomSheet(1,accountGuid,this, addressList[position])
        bottomSheet.show(childFragmentManager, "Add Address")
    }

    /**
     * Reloads on every resume, so the list is refreshed whenever the fragment returns to the
     * foreground.
     */
    override fun onResume() {
        super.onResume()
        callAddressApi()
    }

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_billing_address
    }

    private fun setListeners(){
        binding.btnAddMore.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.btn_add_more ->{
                val bottomSheet = AddAddressBottomSheet(1,accountGuid, this, null)
                bottomSheet.show(childFragmentManager, "Add Address")
            }
        }
    }

    /**
     * Refetches after the bottom sheet closes so the list reflects whatever the sheet changed.
     */
    override fun onDialogDismiss() {
        callAddressApi()
    }
}
