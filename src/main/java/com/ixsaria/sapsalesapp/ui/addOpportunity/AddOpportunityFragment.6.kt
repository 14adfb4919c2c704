package com.ixsaria.sapsalesapp.ui.addOpportunity

import android.app.DatePickerDialog
import android.text.Html
import android.view.View
import android.widget.AdapterView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.databinding.BottomSheetAddOpportunityBinding
import com.ixsaria.sapsalesapp.interfaces.OnAddContactSaveClick
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardInput
import com.ixsaria.sapsalesapp.ui.check_in.BottomSheetDismissListener
import com.ixsaria.sapsalesapp.ui.check_in.OpportunityAddedListener
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.OpportunityModel
import com.ixsaria.utility.Utility

class AddOpportunityFragment(
    private val opportunityAddedListener: OpportunityAddedListener,
    private val opportunityGuid: String,
    private val accountGuid: String,
    val accountType: String
) : DialogFragment(),
    View.OnClickListener, DatePickerDialog.OnDateSetListener,
    RadioGroup.OnCheckedChangeListener, AdapterView.OnItemSelectedListener, OnAddContactSaveClick,
    BottomSheetDismissListener, BranchDismissListener {

    lateinit var binding: BottomSheetAddOpportunityBinding
    lateinit var viewModel: OpportunityViewModel
    /**
     * Kept across calls: the branch selection from onDismiss and the form values both build up in
     * this one instance.
     */
    var apiInputModel: OpportunityModel = OpportunityModel()

    /**
     * Order matters: createDataForApi fills apiInputModel from the form, and only then can
     * validateGenericDropdownFields check it. Nothing is sent if either check fails.
     */
    private fun callApi() {
        if (validateFields()) {
            createDataForApi(binding)
            if (validateGenericDropdownFields(apiInputModel)) {
                Utility.showProgressPopup(activity!!)
                apiInputModel.accountType = accountType
                // Reason and contact lists always go out empty, whatever the model held before.
                apiInputModel.listOfReasonMaster = ArrayList()
                apiInputModel.listOfAccountContact = ArrayList()
                val inputModel: WrapperStandardInput<OpportunityModel> =
                    WrapperStandardInput(apiInputModel)
                // Company and user GUIDs go on the wrapper, not the model, and are read from
                // shared preferences each time a request is sent.
                inputModel.companyGuid = Utility.getDataFromsharedPrefences(
                    activity!!,
                    activity!!.getString(R.string.pref_key_company_gui_id)
                )

                inputModel.userGuid = Utility.getDataFromsharedPrefences(
                    activity!!,
                    activity!!.getString(R.string.pref_key_user_gui_id)
                )

                viewModel.addOpportunity(inputModel)
                    .observe(
                        this,
                        Observer { it ->
                            Utility.hideProgressPopup()
                            // The listener and dismiss run only when the flag is true and data is
                            // present. In every other case the dialog stays open and no message is
                            // shown.
                            if (it.first) {
                                if (it.second.data != null) {
                                    Utility.showToast(activity!!, "Opportunity added successfully")
                                    // The returned data must carry both GUIDs; a null one throws
                                    // here.
                                    opportunityAddedListener.onOpportunityAdded(
                                        it.second.data!!.accountGuid!!,
                                        it.second.data!!.opportunityGuid!!
                                    )
                                    this.dismiss()
                                }
                            }
                        }
                    )
            }
        }
    }

    /**
     * Called with the chosen branches. The elements are copied into a new list, so later changes
     * to the caller's list do not reach the model. An empty selection is stored as null, not as an
     * empty list.
     */
    override fun onDismiss(list: ArrayList<BranchDto>) {
        if (list.size > 0) {
            apiInputModel.listOfBranch = ArrayList()
            apiInputModel.listOfBranch!!.addAll(list)
        } else {
            apiInputModel.listOfBranch = null
        }
    }

    // Mandatory generic fields get a red asterisk after their label.
    internal fun setGenericLabels(model: OpportunityModel) {
        // Only mandatory labels go through Html.fromHtml, so only there is markup in fieldName
        // read as HTML. For example, "Region" shows as "Region *" with a red asterisk.
        if (model.genericFieldAData != null && model.genericFieldAData!!.fieldMandatory) {
            val htmlString =
                (model.genericFieldAData?.fieldName + "<font color='#FF0000'> *</font>")
            binding.tvLabelA.setText(
                Html.fromHtml(htmlString),
                TextView.BufferType.SPANNABLE
            )
        } else {
            // With no field data, fieldName is null and the label shows empty text.
            val htmlString = model.genericFieldAData?.fieldName
            binding.tvLabelA.setText(htmlString)
        }

        if (model.genericFieldBData != null && model.genericFieldBData!!.fieldMandatory) {
            val htmlString =
                (model.genericFieldBData?.fieldName + "<font color='#FF0000'> *</font>")
            binding.tvLabelB.setText(
                Html.fromHtml(htmlString),
                TextView.BufferType.SPANNABLE
            )
        } else {
            val htmlString = model.genericFieldBData?.fieldName
            binding.tvLabelB.setText(htmlString)
        }
        if (model.genericFieldCData != null && model.genericFieldCData!!.fieldMandatory) {
            val htmlString =
                model.genericFieldCData?.fieldName + "<font color='#FF0000'> *</font>"
            binding.tvLabelC.setText(
                Html.fromHtml(htmlString),
                TextView.BufferType.SPANNABLE
            )
        } else {
            val htmlString = model.genericFieldCData?.fieldName
            binding.tvLabelC.setText(htmlString)
        }
        if (model.genericFieldDData != null && model.genericFieldDData!!.fieldMandatory) {
            val htmlString =
                model.genericFieldDData?.fieldName + "<font color='#FF0000'> *</font>"
            binding.tvLabelD.setText(
                Html.fromHtml(htmlString),
                TextView.BufferType.SPANNABLE
            )
        } else {
            val htmlString = model.genericFieldDData?.fieldName
            binding.tvLabelD.setText(htmlString)
        }
        if (model.genericFieldEData != null && model.genericFieldEData!!.fieldMandatory) {
            val htmlString =
                model.genericFieldEData?.fieldName + "<font color='#FF0000'> *</font>"
            binding.tvLabelE.setText(
                Html.fromHtml(htmlString),
                TextView.BufferType.SPANNABLE
            )
        } else {
            val htmlString = model.genericFieldEData?.fieldName
            binding.tvLabelE.setText(htmlString)
        }
        if (model.genericFieldFData != null && model.genericFieldFData!!.fieldMandatory) {
            val htmlString =
                model.genericFieldFData?.fieldName + "<font color='#FF0000'> *</font>"
            binding.tvLabelF.setText(
                Html.fromHtml(htmlString),
                TextView.BufferType.SPANNABLE
            )
        } else {
            val htmlString = model.genericFieldFData?.fieldName
            binding.tvLabelF.setText(htmlString)
        }
        if (model.genericFieldGData != null && model.genericFieldGData!!.fieldMandatory) {
            val htmlString =
                model.genericFieldGData?.fieldName + "<font color='#FF0000'> *</font>"
            binding.tvLabelG.setText(
                Html.fromHtml(htmlString),
                TextView.BufferType.SPANNABLE
            )
        } else {
            val htmlString = model.genericFieldGData?.fieldName
            binding.tvLabelG.setText(htmlString)
        }

        if (model.genericFieldHData != null && model.genericFieldHData!!.fieldMandatory) {
            val htmlString =
                model.genericFieldHData?.fieldName + "<font color='#FF0000'> *</font>"
            binding.tvLabelH.setText(
                Html.fromHtml(htmlString),
                TextView.BufferType.SPANNABLE
            )
        } else {
            val htmlString = model.genericFieldHData?.fieldName
            binding.tvLabelH.setText(htmlString)
        }

        if (model.genericFieldIData != null && model.genericFieldIData!!.fieldMandatory) {
            val htmlString =
                model.genericFieldIData?.fieldName + "<font color='#FF0000'> *</font>"
            binding.tvLabelI.setText(
                Html.fromHtml(htmlString),
                TextView.BufferType.SPANNABLE
            )
        } else {
            val htmlString = model.genericFieldIData?.fieldName
            binding.tvLabelI.setText(htmlString)
        }

        if (model.genericFieldJData != null && model.genericFieldJData!!.fieldMandatory) {
            val htmlString =
                model.genericFieldJData?.fieldName + "<font color='#FF0000'> *</font>"
            binding.tvLabelJ.setText(
                Html.fromHtml(htmlString),
                TextView.BufferType.SPANNABLE
            )
        } else {
            val htmlString = model.genericFieldJData?.fieldName
            binding.tvLabelJ.setText(htmlString)
        }

    }
}
