/*
 * Lists an account's shipping addresses and opens AddAddressBottomSheet to add or edit one. A load
 * runs from the fragment to the view model and back: callAddressApi builds the request and starts
 * the shimmer. ShippingAddressViewModel.getAddresses then fetches through AddressRepo and hands
 * the LiveData back to this fragment as navigator, and getAddresses here observes it to fill the
 * adapter or raise the no-data flag. Loads happen on each resume, on becoming visible, and after
 * the sheet closes. onViewCreated must run first, since it sets the navigator, binding and adapter
 * that later calls use.
 */
package com.ixsaria.sapsalesapp.ui.account_tab.shippingAddress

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
import com.ixsaria.sapsalesapp.databinding.FragmentShippingAddressBinding
import com.ixsaria.sapsalesapp.interfaces.OnItemClick
import com.ixsaria.sapsalesapp.model.receivable.CommonSortFilterWrapperModel
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardInput
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardOutput
import com.ixsaria.sapsalesapp.ui.account_tab.addaddress.AddAddressBottomSheet
import com.ixsaria.sapsalesapp.ui.account_tab.addaddress.OnDismissListener
import com.ixsaria.sapsalesapp.ui.account_tab.billingAddress.AddressDto
import com.ixsaria.sapsalesapp.ui.account_tab.billingAddress.AddressNavigator
import com.ixsaria.sapsalesapp.ui.account_tab.billingAddress.AddressResponseDto
import com.ixsaria.utility.Utility
import kotlin.Pair

class ShippingAddressFragment constructor(private val accountGuid: String = "") :
        BaseFragment<FragmentShippingAddressBinding, ShippingAddressViewModel>(),
        AddressNavigator, OnItemClick, View.OnClickListener, OnDismissListener {

    private lateinit var binding: FragmentShippingAddressBinding
    private lateinit var adapter: ShippingAddressAdapter
    private var addressList: ArrayList<AddressDto> = arrayListOf()
    private lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * A new provider is built on each call, but it reads this fragment's ViewModelStore, so every
     * call returns the same ShippingAddressViewModel instance.
     */
    override fun getViewModel(): ShippingAddressViewModel {
        return ViewModelProvider(this).get(ShippingAddressViewModel::class.java)
    }

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_shipping_address
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This assumes BaseFragment has already created the binding; the !! throws otherwise.
        binding = viewDataBinding!!
        // Registering as navigator must come before any load, because the view model's
        // getAddresses calls back through it.
        getViewModel().setNavigator(this)
        binding.progress.viewModel = getViewModel()
        linearLayoutManager = LinearLayoutManager(context)
        binding.rvShippingAddress.layoutManager = linearLayoutManager
        // The adapter comes from the view model, which keeps a single instance across calls.
        adapter = getViewModel().getAdapter(this)
        binding.rvShippingAddress.adapter = adapter

        setListeners()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // When the host marks this fragment visible while it is attached, onResume is called
        // directly, so the addresses reload.
        if (isVisibleToUser && isAdded) {
            onResume()
        }
    }

    override fun getAddresses(response: LiveData<Pair<Boolean, WrapperStandardOutput<AddressResponseDto>>>) {
        response.observe(this, Observer {
            // Progress and shimmer are hidden on every result, success or not, before the data is
            // inspected.
            getViewModel().hide()

            requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_shipping).stopShimmer()
            requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_shipping).visibility = View.GONE

            // The list is filled only when the result is successful and both data and
            // shippingAddress are non-null. Every other case sets the no-data flag and leaves the
            // current rows untouched.
            if (it.first && it.second.data != null) {
                if (it.second.data!!.shippingAddress != null) {
                    Log.d("size", "${response.value?.second?.data?.shippingAddress?.size}")
                    // The list is cleared and refilled in place, and the adapter holds this same
                    // list object, so both share one instance.
                    addressList.clear()
                    addressList.addAll(it.second.data!!.shippingAddress!!)
                    adapter.setItems(addressList)
                    adapter.notifyDataSetChanged()
                } else {
                    getViewModel().isNoDataAvailable().value = true
                }
            } else {
                getViewModel().isNoDataAvailable().value = true
            }
        })
    }

    private fun callAddressApi() {
        val input = WrapperStandardInput(CommonSortFilterWrapperModel().apply {
            searchValue = "2"
            accountGuId = accountGuid
        })

        // Company and user ids come from shared preferences, and context!! requires the fragment
        // to be attached when this runs.
        input.companyGuid = Utility.getDataFromsharedPrefences(context!!,
                getString(R.string.pref_key_company_gui_id))
        input.userGuid = Utility.getDataFromsharedPrefences(context!!,
                getString(R.string.pref_key_user_gui_id))
        // The shimmer starts before the request and is stopped inside the getAddresses observer.
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_shipping).startShimmer()
        getViewModel().getAddresses(input)
    }

    override fun onItemClick(position: Int) {
        // Tapping a row opens the sheet prefilled with that address. Closing it calls
        // onDialogDismiss, which reloads the list.
        AddAddressBottomSheet(addressType = 2,
                accountGuid = accountGuid,
                onDismissListener = this,
                dto = addressList[position]).show(childFragmentManager, "Add Address")
    }

    override fun onResume() {
        super.onResume()
        callAddressApi()
    }

    private fun setListeners() {
        binding.btnAddMore.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_add_more -> {
                // A null dto opens the sheet empty, for entering a new address.
                AddAddressBottomSheet(addressType = 2,
                        accountGuid = accountGuid,
                        onDismissListener = this,
                        dto = null).show(childFragmentManager, "Add Address")
            }
        }
    }

    /**
     * Reloads the list after the sheet closes, whatever was done in it.
     */
    override fun onDialogDismiss() {
        callAddressApi()
    }

}
