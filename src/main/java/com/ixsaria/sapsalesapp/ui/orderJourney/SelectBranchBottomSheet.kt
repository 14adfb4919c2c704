/*
 * Shows a full-height bottom sheet where the user picks one branch of an account, then stores the
 * branch and hands its GUID on. The branch list comes from whichever of the two view models a
 * secondary constructor supplied. The list is loaded in onActivityCreated, or replaced by an
 * offline message when that view model reports no connection. selectedBranchGuid is shared with
 * BranchAdapter and read by the save button, which writes the GUID and name to shared preferences,
 * calls that same view model's openSelectItem and dismisses. If the framework recreates the sheet
 * through the no-argument constructor, both view models are null and the sheet dismisses itself at
 * once.
 */
package com.ixsaria.sapsalesapp.ui.orderJourney

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.databinding.SelectBranchLayoutBinding
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardOutput
import com.ixsaria.sapsalesapp.ui.addOpportunity.BranchDto
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.OpportunityTabViewModel
import com.ixsaria.utility.Constants
import com.ixsaria.utility.Utility

class SelectBranchBottomSheet() : BottomSheetDialogFragment() {
    private lateinit var binding: SelectBranchLayoutBinding
    private var accountGuid: String = ""
    private var viewModel: OrderJourneyViewModel? = null
    private var opportunityTabViewModel : OpportunityTabViewModel? = null
    /**
     * Holds the selected branch as (GUID, name). It is given to BranchAdapter, and the save button
     * reads it. It stays empty until a value is posted, so saving before any selection shows the
     * toast.
     */
    private val selectedBranchGuid: MutableLiveData<Pair<String, String>> = MutableLiveData()

    /**
     * Each secondary constructor sets exactly one of the two view models, so later code can pick
     * whichever is non-null.
     */
    constructor(viewModel: OrderJourneyViewModel?, accountGuid: String) : this() {
        this.viewModel = viewModel
        this.accountGuid = accountGuid
    }
    constructor(accountGuid: String, opportunityTabViewModel: OpportunityTabViewModel) : this() {
        this.opportunityTabViewModel = opportunityTabViewModel
        this.accountGuid = accountGuid
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SelectBranchLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        if(dialog != null) {
            // Stretches the dialog's sheet container to match the parent and sets the peek height
            // to the full screen height, so the sheet opens at full height instead of a partial
            // peek. The !! throws if the dialog layout has no design_bottom_sheet view.
            val bottomSheet = (dialog as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)!!
            bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.peekHeight = resources.displayMetrics.heightPixels
            view?.requestLayout()
        }

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.rv.layoutManager = LinearLayoutManager(requireContext())
        // With neither view model there is nothing to load from or report to, so the sheet closes
        // before any listener is attached.
        if (viewModel == null && opportunityTabViewModel == null) {
            dismiss()
            return
        }
        // The elvis picks whichever view model was supplied, and the check above guarantees one
        // exists, so the !! cannot fail here.
        if((viewModel?: opportunityTabViewModel)!!.isOnline())
            hitApi()
        else{
            binding.txtNoRecords.text= getString(R.string.no_intenet)
            binding.txtNoRecords.visibility= View.VISIBLE
            binding.progress.progressBar.visibility = View.GONE
            binding.rv.visibility= View.GONE
        }

        binding.btnSave.setOnClickListener(object : View.OnClickListener {
            // A null value or a blank GUID both count as no selection.
            override fun onClick(v: View?) { if (selectedBranchGuid.value?.first.isNullOrBlank()){
                Utility.showToast(requireContext(), getString(R.string.please_select_branch))
            }else{
                Utility.saveDataTosharedPrefences(requireContext(), Constants.PREF_KEY_BRANCH_NAME, selectedBranchGuid.value?.second!!)
                Utility.saveDataTosharedPrefences(requireContext(), Constants.PREF_KEY_BRANCH_GUID, selectedBranchGuid.value?.first!!)

                Utility.getDataFromsharedPrefences(requireContext(), Constants.PREF_KEY_BRANCH_NAME)
                // Here opportunityTabViewModel is checked first, while hitApi checks viewModel
                // first. Because each constructor sets only one of them, both orders reach the
                // same view model.
                if (opportunityTabViewModel != null)
                    opportunityTabViewModel?.openSelectItem(selectedBranchGuid.value?.first!!)
                else viewModel?.openSelectItem(selectedBranchGuid.value?.first!!)
                dismiss()
            }
            }
        })
        binding.ivClose.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                this@SelectBranchBottomSheet.dismiss()

            }
        })


    }
    /**
     * Gets the branch LiveData from the supplied view model and observes it with
     * viewLifecycleOwner, so the observer is removed when the sheet's view is destroyed. Each
     * emission hides the spinner and shows either the list or a message.
     */
    private fun hitApi(){
        binding.progress.progressBar.visibility= View.VISIBLE
        var liveData: MutableLiveData<WrapperStandardOutput<ArrayList<BranchDto>>>? =null
        if(viewModel!=null)
            liveData = viewModel?.getCustomerBranchList(accountGuid)
        else if(opportunityTabViewModel!=null){
            liveData = opportunityTabViewModel?.getCustomerBranchList(accountGuid)
        }
        if( liveData!=null)
            liveData.observe(viewLifecycleOwner, object : Observer<WrapperStandardOutput<ArrayList<BranchDto>>>{
                override fun onChanged(output: WrapperStandardOutput<ArrayList<BranchDto>>?) {
                   binding.progress.progressBar.visibility= View.GONE
                    if(output!!.isSuccess&&output.data!=null ){
                        binding.rv.adapter= BranchAdapter(output.data, selectedBranchGuid)
                        binding.txtNoRecords.visibility= View.GONE
                        binding.rv.visibility= View.VISIBLE
                    }else{
                        // A response whose status message is "Success" but that failed or carried
                        // no data is treated as an empty list. Any other status message is shown
                        // as it is.
                        binding.txtNoRecords.text= if(output.statusMessage == "Success") getString(R.string.no_data_available) else output.statusMessage
                        binding.txtNoRecords.visibility= View.VISIBLE
                        binding.rv.visibility= View.GONE
                    }
                }

            })
    }

}
