/*
 * Shows a read-only detail screen for one opportunity that is handed in through the constructor.
 * onCreateView formats the expected date, binds the model to the layout, wires the click listeners
 * and then fills ten generic field labels and switches sections on or off by hand. A click starts
 * the check-in activity for a result, opens an edit dialog unless the opportunity is lost, or
 * expands and collapses the generic fields. When the edit dialog reports a saved opportunity
 * through OpportunityAddedListener, the host activity finishes with RESULT_OK.
 */
package com.ixsaria.sapsalesapp.ui.opportunityDetails

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.databinding.FragmentOpportunityDetailsBinding
import com.ixsaria.sapsalesapp.model.EnumConstants.Companion.ClosureStatusEnum
import com.ixsaria.sapsalesapp.model.EnumConstants.Companion.GenericFieldTypeEnum.Calender
import com.ixsaria.sapsalesapp.model.EnumConstants.Companion.GenericFieldTypeEnum.MultiDropDown
import com.ixsaria.sapsalesapp.ui.addOpportunity.AddOpportunityFragment
import com.ixsaria.sapsalesapp.ui.check_in.CheckInActivity
import com.ixsaria.sapsalesapp.ui.check_in.OpportunityAddedListener
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.GenericFieldDto
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.OpportunityModel
import com.ixsaria.utility.Constants
import com.ixsaria.utility.Utility

/**
 * The model comes only from the constructor argument, and creating the fragment with no arguments
 * binds an empty OpportunityModel.
 */
class OpportunityDetailsFragment(private val opportunityModel: OpportunityModel = OpportunityModel()) : Fragment(), View.OnClickListener,
    OpportunityAddedListener {

    private lateinit var binding: FragmentOpportunityDetailsBinding

    /**
     * AddOpportunityFragment calls this because the update button passes this fragment to it; both
     * guids are ignored and the host activity is finished with RESULT_OK.
     */
    override fun onOpportunityAdded(accountGuid: String, opportunityGuid: String) {
        activity!!.setResult(Activity.RESULT_OK)
        activity!!.finish()
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.btn_add_check_in -> {
                val intent = Intent(activity!!, CheckInActivity::class.java)
                intent.putExtra("accountGuid", opportunityModel.accountGuid)
                intent.putExtra("opportunityGuid", opportunityModel.opportunityGuid)
                intent.putExtra("accountName", opportunityModel.accountName)
                intent.putExtra("accountType", opportunityModel.accountType)
                // The check-in screen receives the account and opportunity identity as extras and
                // reports back under Constants.ADD_CHECK_IN_CODE.
                startActivityForResult(intent, Constants.ADD_CHECK_IN_CODE)
            }
            R.id.btn_update -> {
                // Lost opportunities can't be edited
                if (opportunityModel.opportunityIntStatus == ClosureStatusEnum.Lost.value)
                    Utility.showToast(activity!!, getString(R.string.no_edit_opportunity))
                else {
                    // Writes the account name to shared preferences again before the dialog opens,
                    // with the same key and value that initListeners stored at creation.
                    Utility.saveDataTosharedPrefences(activity!!, resources.getString(R.string.pref_account_name), opportunityModel.accountName)
                    AddOpportunityFragment(
                        this,
                        opportunityModel.opportunityGuid,
                        opportunityModel.accountGuid,
                        opportunityModel.accountType
                    ).show(childFragmentManager, "Opportunity")
                }
            }
            R.id.btn_show_more -> {
                // The toggle state is read from the button's own label, so the literal "Show More"
                // must equal the label the layout starts with; if it differs, the first tap takes
                // the collapse branch.
                if (requireView().findViewById<TextView>(R.id.btn_show_more).text == "Show More") {
                    binding.linGenericFields.visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.btn_show_more).text = "Show Less"
                } else {
                    binding.linGenericFields.visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.btn_show_more).text = "Show More"
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOpportunityDetailsBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this

        // expDate is rebuilt from dateForServer on every view creation; a null dateForServer
        // reaches setDateByMonthName as the text "null".
        opportunityModel.expDate = Utility.setDateByMonthName(opportunityModel.dateForServer.toString()).toString()
        // Only the first account owner is shown, and a null or empty owner list leaves the label
        // empty.
        val salesEmployeeName = opportunityModel.listAccountOwner?.firstOrNull()?.salesEmployeeName
        binding.tvOwnerName.text = salesEmployeeName

        binding.model = opportunityModel
        binding.invalidateAll()
        // Running the binding now means the direct text and visibility writes below are applied
        // after the binding has set the model's values.
        binding.executePendingBindings()

        initListeners()

        // Generic fields A to J map in order to tvField1 to tvField10.
        setGenericData(opportunityModel.genericFieldAData, binding.tvField1)
        setGenericData(opportunityModel.genericFieldBData, binding.tvField2)
        setGenericData(opportunityModel.genericFieldCData, binding.tvField3)
        setGenericData(opportunityModel.genericFieldDData, binding.tvField4)
        setGenericData(opportunityModel.genericFieldEData, binding.tvField5)
        setGenericData(opportunityModel.genericFieldFData, binding.tvField6)
        setGenericData(opportunityModel.genericFieldGData, binding.tvField7)
        setGenericData(opportunityModel.genericFieldHData, binding.tvField8)
        setGenericData(opportunityModel.genericFieldIData, binding.tvField9)
        setGenericData(opportunityModel.genericFieldJData, binding.tvField10)

        // When opportunityNotAvailable is true the label reads "Yes", the reason row is shown, and
        // the amount and expected-date rows are hidden; when it is false the reverse happens.
        if (opportunityModel.opportunityNotAvailable) {
            binding.tvOppAvail.text = "Yes"
            binding.linReason.visibility = View.VISIBLE
            binding.tvReason.text = opportunityModel.reason
            binding.linPotentitialAmt.visibility = View.GONE
            binding.linExpDate.visibility = View.GONE
        } else {
            binding.tvOppAvail.text = "No"
            binding.linReason.visibility = View.GONE
            binding.linPotentitialAmt.visibility = View.VISIBLE
            binding.linExpDate.visibility = View.VISIBLE
        }

        // The status reason row appears only when the opportunity has a lost-reason guid.
        if (opportunityModel.lostOppReasonGuid != null) {
            binding.linStatusReason.visibility = View.VISIBLE
        } else {
            binding.linStatusReason.visibility = View.GONE
        }

        binding.tvField5.isSelected = true

        return binding.root
    }

    /**
     * A Calender field shows its first value formatted as a date, and a MultiDropDown field joins
     * all of its descriptions with commas. Every other type, and a null dto, falls to the last
     * branch and shows the first description or null.
     */
    private fun setGenericData(genericFieldDto: GenericFieldDto?, textView: TextView) {

        if (genericFieldDto?.fieldType == MultiDropDown.value || genericFieldDto?.fieldType == Calender.value) {

            val genericFieldType: Int? = genericFieldDto?.fieldType
            var stringGenericValue = ""

            if (genericFieldType == Calender.value) {
                if (genericFieldDto.genericFieldData != null) {
                    val date = genericFieldDto.genericFieldData?.firstOrNull()?.masterDescription
                    // A null or empty date leaves the TextView untouched, so it keeps whatever
                    // text the layout gave it.
                    if (date != null && date != "") {
                        textView.text = Utility.setDateByMonthName(date)
                    }

                }
            } else {
                // Multi-select values are shown comma separated
                if (genericFieldDto != null) {
                    genericFieldDto.genericFieldData?.forEach {
                        // The first value goes in without a comma, so descriptions "A", "B" and
                        // "C" become "A,B,C"; a null item or description adds the text "null".
                        if (stringGenericValue == "")
                            stringGenericValue += it?.masterDescription
                        else
                            stringGenericValue += "," + it?.masterDescription
                    }
                }
                // A null or empty value list produces an empty string here rather than null.
                textView.text = stringGenericValue
            }
        } else {
            textView.text = genericFieldDto?.genericFieldData?.firstOrNull()?.masterDescription
        }

    }

    private fun initListeners() {
        binding.btnUpdate.setOnClickListener(this)
        binding.btnShowMore.setOnClickListener(this)
        // The check-in button is looked up by id on the root view instead of through the binding.
        binding.root.findViewById<View>(R.id.btn_add_check_in).setOnClickListener(this)
        Utility.saveDataTosharedPrefences(activity!!, resources.getString(R.string.pref_account_name), opportunityModel.accountName)
    }
}
