package com.ixsaria.sapsalesapp.ui.addOpportunity

import android.app.DatePickerDialog
import android.view.View
import android.widget.AdapterView
import android.widget.RadioGroup
import androidx.fragment.app.DialogFragment
import com.ixsaria.sapsalesapp.databinding.BottomSheetAddOpportunityBinding
import com.ixsaria.sapsalesapp.interfaces.OnAddContactSaveClick
import com.ixsaria.sapsalesapp.model.EnumConstants
import com.ixsaria.sapsalesapp.ui.check_in.BottomSheetDismissListener
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.OpportunityModel
import com.ixsaria.utility.Utility

/**
 * Validation here only reads the tvSelect1 to tvSelect10 and etFieldA to etFieldJ views and
 * reports problems through toasts. It changes no state.
 */
class AddOpportunityFragment : DialogFragment(), View.OnClickListener,
    DatePickerDialog.OnDateSetListener, RadioGroup.OnCheckedChangeListener, AdapterView.OnItemSelectedListener,
    OnAddContactSaveClick, BottomSheetDismissListener, BranchDismissListener {

    /**
     * This is lateinit, so validation must only run after the binding has been assigned. Otherwise
     * the first access throws.
     */
    lateinit var binding: BottomSheetAddOpportunityBinding

    // Checks the mandatory, enabled generic fields A to J; a field counts as missing when both its
    // selection text and its edit text are empty and it is not of the dropdown type.
    private fun validateGenericDropdownFields(model: OpportunityModel): Boolean {

        // When the server sends no data for a field, its check is skipped entirely.
        model.genericFieldAData?.let {
            // A null fieldMandatory throws here. fieldEnable is only dereferenced when the field
            // is mandatory, so a non-mandatory field with a null fieldEnable passes without error.
            if (it.fieldMandatory!! && it.fieldEnable!!) {

                // Both views must be exactly empty for the field to count as missing. Nothing is
                // trimmed, so whitespace alone in either view counts as a value.
                if (binding.tvSelect1.text == "" &&
                    binding.etFieldA.text.toString() == "" && it.fieldType != EnumConstants.Companion.GenericFieldTypeEnum.Dropdown.value
                ) {

                    // activity!! throws if the fragment is no longer attached when a missing field
                    // is found.
                    Utility.showToast(
                        activity!!,
                        "Select " + model.genericFieldAData?.fieldName,
                    )
                    // Returns on the first missing field, so the user sees one toast at a time.
                    // The fields after it are not checked until this one is filled.
                    return false
                }

            }


        }

        // Each letter pairs with the matching number: B uses tvSelect2 and etFieldB, and so on up
        // to J with tvSelect10. Changing the field order changes which message is shown first.
        model.genericFieldBData?.let {
            if (it.fieldMandatory!! && it.fieldEnable!!) {

                if (binding.tvSelect2.text == "" &&
                    binding.etFieldB.text.toString() == "" && it.fieldType != EnumConstants.Companion.GenericFieldTypeEnum.Dropdown.value
                ) {

                    Utility.showToast(
                        activity!!,
                        "Select " + model.genericFieldBData?.fieldName,
                    )
                    return false
                }

            }


        }


        model.genericFieldCData?.let {
            if (it.fieldMandatory!! && it.fieldEnable!!) {

                if (binding.tvSelect3.text == "" &&
                    binding.etFieldC.text.toString() == "" && it.fieldType != EnumConstants.Companion.GenericFieldTypeEnum.Dropdown.value
                ) {

                    Utility.showToast(
                        activity!!,
                        "Select " + model.genericFieldCData?.fieldName,
                    )
                    return false
                }

            }


        }


        model.genericFieldDData?.let {
            if (it.fieldMandatory!! && it.fieldEnable!!) {

                if (binding.tvSelect4.text == "" &&
                    binding.etFieldD.text.toString() == "" && it.fieldType != EnumConstants.Companion.GenericFieldTypeEnum.Dropdown.value
                ) {

                    Utility.showToast(
                        activity!!,
                        "Select " + model.genericFieldDData?.fieldName,
                    )
                    return false
                }

            }


        }


        model.genericFieldEData?.let {
            if (it.fieldMandatory!! && it.fieldEnable!!) {

                if (binding.tvSelect5.text == "" &&
                    binding.etFieldE.text.toString() == "" && it.fieldType != EnumConstants.Companion.GenericFieldTypeEnum.Dropdown.value
                ) {

                    Utility.showToast(
                        activity!!,
                        "Select " + model.genericFieldEData?.fieldName,
                    )
                    return false
                }

            }


        }

        model.genericFieldFData?.let {
            if (it.fieldMandatory!! && it.fieldEnable!!) {

                if (binding.tvSelect6.text == "" &&
                    binding.etFieldF.text.toString() == "" && it.fieldType != EnumConstants.Companion.GenericFieldTypeEnum.Dropdown.value
                ) {

                    Utility.showToast(
                        activity!!,
                        "Select " + model.genericFieldFData?.fieldName,
                    )
                    return false
                }

            }


        }

        model.genericFieldGData?.let {
            if (it.fieldMandatory!! && it.fieldEnable!!) {

                if (binding.tvSelect7.text == "" &&
                    binding.etFieldG.text.toString() == "" && it.fieldType != EnumConstants.Companion.GenericFieldTypeEnum.Dropdown.value
                ) {

                    Utility.showToast(
                        activity!!,
                        "Select " + model.genericFieldGData?.fieldName,
                    )
                    return false
                }

            }


        }

        model.genericFieldHData?.let {
            if (it.fieldMandatory!! && it.fieldEnable!!) {

                if (binding.tvSelect8.text == "" &&
                    binding.etFieldH.text.toString() == "" && it.fieldType != EnumConstants.Companion.GenericFieldTypeEnum.Dropdown.value
                ) {

                    Utility.showToast(
                        activity!!,
                        "Select " + model.genericFieldHData?.fieldName,
                    )
                    return false
                }

            }


        }

        model.genericFieldIData?.let {
            if (it.fieldMandatory!! && it.fieldEnable!!) {

                if (binding.tvSelect9.text == "" &&
                    binding.etFieldI.text.toString() == "" && it.fieldType != EnumConstants.Companion.GenericFieldTypeEnum.Dropdown.value
                ) {

                    Utility.showToast(
                        activity!!,
                        "Select " + model.genericFieldIData?.fieldName,
                    )
                    return false
                }

            }


        }


        model.genericFieldJData?.let {
            if (it.fieldMandatory!! && it.fieldEnable!!) {

                if (binding.tvSelect10.text == "" &&
                    binding.etFieldJ.text.toString() == "" && it.fieldType != EnumConstants.Companion.GenericFieldTypeEnum.Dropdown.value
                ) {

                    Utility.showToast(
                        activity!!,
                        "Select " + model.genericFieldJData?.fieldName,
                    )
                    return false
                }

            }


        }



        // Also reached when every genericField*Data is null, so a model with no generic fields
        // always passes.
        return true
    }

}
