/*
 * Shows one account's branches as a checkable list and saves the picked ones. Each resume, or
 * becoming visible while added, fetches the list through BranchViewModel, which hands a LiveData
 * back to getBranches or saveBranches for this fragment to observe. Taps update both the DTO's
 * selected flag and selectedBranchList, and the save button sends that selection together with
 * accountGuid. branchList is the same object the adapter holds, so click positions and rows index
 * the same data.
 */
package com.ixsaria.sapsalesapp.ui.account_tab.branch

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
import com.ixsaria.sapsalesapp.databinding.FragmentBranchesBinding
import com.ixsaria.sapsalesapp.interfaces.OnItemClick
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardInput
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardOutput
import com.ixsaria.sapsalesapp.ui.addOpportunity.BranchDto
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.OpportunityModel
import com.ixsaria.utility.Utility

/**
 * accountGuid is both the fetch payload and the account of the save request.
 */
class BranchFragment(val accountGuid: String = "") : BaseFragment<FragmentBranchesBinding, BranchViewModel>(),
    BranchNavigator, OnItemClick, View.OnClickListener {
    private lateinit var binding: FragmentBranchesBinding
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var adapter: BranchAdapter
    /**
     * Holds the picked rows in tap order and is cleared on every successful reload, so a refresh
     * drops picks that were not saved.
     */
    private val selectedBranchList = arrayListOf<BranchDto>()
    private val branchList = arrayListOf<BranchDto>()

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_branches
    }

    override fun getViewModel(): BranchViewModel {
        return ViewModelProvider(this)[BranchViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = viewDataBinding as FragmentBranchesBinding
        viewModel.navigator = this
        linearLayoutManager = LinearLayoutManager(context)
        binding.rvBranches.layoutManager = linearLayoutManager

        // The ViewModel caches the adapter, so the same instance and its first OnItemClick last as
        // long as the ViewModel does.
        adapter = viewModel.getAdapter(this)
        binding.rvBranches.adapter = adapter

        binding.btnSave.setOnClickListener(this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The isAdded check matters because onResume runs callBranchesApi, whose requireContext
        // and requireActivity calls need an attached fragment.
        if (isVisibleToUser && isAdded)
            onResume()
    }

    override fun onResume() {
        super.onResume()
        callBranchesApi()
    }

    override fun getBranches(response: LiveData<Pair<Boolean, WrapperStandardOutput<ArrayList<BranchDto>>>>) {
        // Each call adds a fresh observer on a new LiveData tied to this fragment's lifecycle. The
        // shimmer is hidden on any result, success or failure.
        response.observe(this, Observer {
            requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_branch).stopShimmer()
            requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_branch).visibility = View.GONE
            // On failure the repo posts false with an empty list, so the rows already shown stay
            // as they are.
            if (it.first && it.second.data != null) {
                Log.d("size", response.value?.second?.data?.size.toString() + "")
                branchList.clear()
                selectedBranchList.clear()
                branchList.addAll(it.second.data)
                adapter.setItems(branchList)
                adapter.notifyDataSetChanged()
            }
        })
    }

    override fun saveBranches(response: LiveData<Pair<Boolean, WrapperStandardOutput<OpportunityModel>>>) {
        response.observe(this, Observer {
            Utility.hideProgressPopup()
            // The progress popup is hidden for every result, but the toast shows only on success
            // with data.
            if (it.first && it.second.data != null) {
                Utility.showToast(requireContext(), it.second.statusMessage)
            }
        })
    }

    override fun onItemClick(position: Int) {
        // Rows whose rowStatus is 2 ignore taps. Either the flag or membership in
        // selectedBranchList counts as selected. For example, a row that arrives with selected
        // already true is unselected by its first tap, and nothing is removed from the list.
        if (branchList[position].rowStatus != 2) {
            if (branchList[position].selected || selectedBranchList.contains(branchList[position])) {
                branchList[position].selected = false
                selectedBranchList.remove(branchList[position])
                adapter.notifyDataSetChanged()
            } else {
                branchList[position].selected = true
                selectedBranchList.add(branchList[position])
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id!!) {
            R.id.btn_save -> {
                // With nothing selected, the save button does nothing.
                if (selectedBranchList.size > 0) {
                    createSaveData()
                }
            }
        }
    }

    //API calls
    private fun callBranchesApi() {
        // Both requests build the same wrapper: the payload plus company and user GUIDs read from
        // shared preferences under their pref keys.
        val wrapper = WrapperStandardInput(accountGuid)
        wrapper.companyGuid = Utility.getDataFromsharedPrefences(
            requireContext(),
            requireActivity().getString(R.string.pref_key_company_gui_id)
        )
        wrapper.userGuid = Utility.getDataFromsharedPrefences(
            requireContext(),
            requireActivity().getString(R.string.pref_key_user_gui_id)
        )

        viewModel.getBranches(wrapper)
    }

    private fun createSaveData() {
        val requestData = SaveBranchRequestDto()
        requestData.accountGuid = accountGuid
        requestData.listOfBranch.addAll(selectedBranchList)

        val wrapper = WrapperStandardInput(requestData)
        wrapper.companyGuid = Utility.getDataFromsharedPrefences(
            requireContext(),
            requireActivity().getString(R.string.pref_key_company_gui_id)
        )
        wrapper.userGuid = Utility.getDataFromsharedPrefences(
            requireContext(),
            requireActivity().getString(R.string.pref_key_user_gui_id)
        )

        // The popup shown here is hidden by the observer in saveBranches.
        Utility.showProgressPopup(requireContext())
        viewModel.saveBranches(wrapper)
    }
}
