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
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.account.GenericFieldListDto
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.OpportunityModel
import com.ixsaria.utility.Utility

/**
 * Dialog fragment that collects the inputs for a new opportunity and copies them into
 * apiInputModel for the API call. It implements the listeners for its own clicks, date picks,
 * radio and spinner changes, and the save and dismiss callbacks named in its interfaces.
 */
class AddOpportunityFragment : DialogFragment(), View.OnClickListener,
    DatePickerDialog.OnDateSetListener, RadioGroup.OnCheckedChangeListener,
    AdapterView.OnItemSelectedListener, OnAddContactSaveClick, BottomSheetDismissListener,
    BranchDismissListener {
    /**
     * Must be assigned before createDataForApi runs, because reading a lateinit property earlier
     * throws UninitializedPropertyAccessException. The generic field blocks read their
     * configuration from this view model, not from binding.viewModel.
     */
    internal lateinit var viewModel: OpportunityViewModel
    /**
     * The request object that createDataForApi fills in place. Its genericField*Data objects and
     * their lists must already exist. Every write into them goes through a safe call, so a null
     * one is skipped, not created.
     */
    internal lateinit var apiInputModel: OpportunityModel

    // Copies the form values and the generic field entries into the model sent to the API.
    private fun createDataForApi(binding: BottomSheetAddOpportunityBinding) {
        // This line and the date and amount lines use safe calls. If the binding has no view model
        // or model, these fields are set to null.
        apiInputModel.accountGuid = binding.viewModel?.model?.accountGuid
        // accountName is forced with !!, so binding.viewModel, its model and accountName must all
        // be non-null here. Otherwise this throws NullPointerException before any generic field is
        // copied.
        apiInputModel.accountName = binding.viewModel?.model?.accountName!!
        apiInputModel.dateForServer = binding.viewModel?.model?.dateForServer
        apiInputModel.potentialAmount = binding.viewModel?.model?.potentialAmount
        // Unlike the fields above, opportunityName keeps its previous value when the binding has
        // no model, instead of becoming null.
        binding.viewModel?.model?.let {
            apiInputModel.opportunityName = it.opportunityName
        }
        //generic field data1
        if (viewModel.model.genericFieldAData != null) {
            // Only the field settings are copied onto the request's field object. fieldDataType is
            // not set there; it goes only onto the entry built below.
            apiInputModel.genericFieldAData?.fieldMandatory =
                viewModel.model.genericFieldAData!!.fieldMandatory
            apiInputModel.genericFieldAData?.fieldActivate =
                viewModel.model.genericFieldAData!!.fieldActivate
            apiInputModel.genericFieldAData?.fieldEnable =
                viewModel.model.genericFieldAData!!.fieldEnable
            apiInputModel.genericFieldAData?.fieldName =
                viewModel.model.genericFieldAData!!.fieldName
            apiInputModel.genericFieldAData?.fieldType =
                viewModel.model.genericFieldAData!!.fieldType
            // A hidden field, or a visible one left empty, adds no entry and leaves the request's
            // existing genericFieldData list as it was. Text made only of spaces passes this check
            // and is sent.
            if (binding.etFieldA.visibility == View.VISIBLE) {
                if (binding.etFieldA.text != null && binding.etFieldA.text.toString() != "") {
                    var genericFieldSubArray = GenericFieldListDto()
                    genericFieldSubArray.masterDescription = binding.etFieldA.text.toString()
                    genericFieldSubArray.fieldType = viewModel.model.genericFieldAData?.fieldType
                    genericFieldSubArray.fieldDataType =
                        viewModel.model.genericFieldAData?.fieldDataType
                    genericFieldSubArray.selected = true
                    // Only the first stored entry is read. A null stored list gives a null
                    // documentGuid. A non-null but empty list makes get(0) throw
                    // IndexOutOfBoundsException.
                    genericFieldSubArray.documentGuid = viewModel.model.genericFieldAData?.genericFieldData?.get(0)?.documentGuid
                    // With no stored list the entry gets rowStatus 1. Otherwise it takes the first
                    // stored entry's rowStatus, which may itself be null.
                    if (viewModel.model.genericFieldAData?.genericFieldData == null) {
                        genericFieldSubArray.rowStatus = 1
                    } else {
                        genericFieldSubArray.rowStatus = viewModel.model.genericFieldAData?.genericFieldData?.get(0)?.rowStatus
                    }
                    // For Calender fields, the typed text is replaced with the result of
                    // Utility.getDateForServer. The raw text set above is kept only for other
                    // field types.
                    if (genericFieldSubArray.fieldType == EnumConstants.Companion.GenericFieldTypeEnum.Calender.value) {
                        genericFieldSubArray.masterDescription = Utility.getDateForServer(binding.etFieldA.text.toString())
                    }
                    // Clearing before adding leaves exactly one entry, the new one, so calling
                    // this again does not pile up rows. If the request's list is null, both calls
                    // are skipped and no value is sent for this field.
                    apiInputModel.genericFieldAData?.genericFieldData?.clear()
                    apiInputModel.genericFieldAData?.genericFieldData?.add(genericFieldSubArray)

                }
            }
        } else {
            // With no configuration for this field in the view model, the field is removed from
            // the request entirely.
            apiInputModel.genericFieldAData = null
        }
        //generic field data2
        if (viewModel.model.genericFieldBData != null) {
            // Same rules as field A: copy the settings, then send one entry, and only for visible,
            // non-empty text.
            apiInputModel.genericFieldBData?.fieldMandatory =
                viewModel.model.genericFieldBData!!.fieldMandatory
            apiInputModel.genericFieldBData?.fieldActivate =
                viewModel.model.genericFieldBData!!.fieldActivate
            apiInputModel.genericFieldBData?.fieldEnable =
                viewModel.model.genericFieldBData!!.fieldEnable
            apiInputModel.genericFieldBData?.fieldName =
                viewModel.model.genericFieldBData!!.fieldName
            apiInputModel.genericFieldBData?.fieldType =
                viewModel.model.genericFieldBData!!.fieldType
            if (binding.etFieldB.visibility == View.VISIBLE) {
                if (binding.etFieldB.text != null && binding.etFieldB.text.toString() != "") {
                    var genericFieldSubArray = GenericFieldListDto()
                    genericFieldSubArray.masterDescription = binding.etFieldB.text.toString()
                    genericFieldSubArray.fieldType = viewModel.model.genericFieldBData?.fieldType
                    genericFieldSubArray.fieldDataType =
                        viewModel.model.genericFieldBData?.fieldDataType
                    genericFieldSubArray.selected = true
                    // A non-null but empty stored list throws here, as for field A.
                    genericFieldSubArray.documentGuid = viewModel.model.genericFieldBData?.genericFieldData?.get(0)?.documentGuid
                    if (viewModel.model.genericFieldBData?.genericFieldData == null) {
                        genericFieldSubArray.rowStatus = 1
                    } else {
                        genericFieldSubArray.rowStatus = viewModel.model.genericFieldBData?.genericFieldData?.get(0)?.rowStatus
                    }
                    // Calender fields send the server date form instead of the typed text.
                    if (genericFieldSubArray.fieldType == EnumConstants.Companion.GenericFieldTypeEnum.Calender.value) {
                        genericFieldSubArray.masterDescription = Utility.getDateForServer(binding.etFieldB.text.toString())
                    }

                    // Leaves a single entry; a null request list means nothing is sent.
                    apiInputModel.genericFieldBData?.genericFieldData?.clear()
                    apiInputModel.genericFieldBData?.genericFieldData?.add(genericFieldSubArray)

                }
            }
        } else {
            // No configuration means the field is left out of the request.
            apiInputModel.genericFieldBData = null
        }
        //generic field data3
        if (viewModel.model.genericFieldCData != null) {
            // Same rules as field A: copy the settings, then send one entry, and only for visible,
            // non-empty text.
            apiInputModel.genericFieldCData?.fieldMandatory =
                viewModel.model.genericFieldCData!!.fieldMandatory
            apiInputModel.genericFieldCData?.fieldActivate =
                viewModel.model.genericFieldCData!!.fieldActivate
            apiInputModel.genericFieldCData?.fieldEnable =
                viewModel.model.genericFieldCData!!.fieldEnable
            apiInputModel.genericFieldCData?.fieldName =
                viewModel.model.genericFieldCData!!.fieldName
            apiInputModel.genericFieldCData?.fieldType =
                viewModel.model.genericFieldCData!!.fieldType
            if (binding.etFieldC.visibility == View.VISIBLE) {
                if (binding.etFieldC.text != null && binding.etFieldC.text.toString() != "") {
                    var genericFieldSubArray = GenericFieldListDto()
                    genericFieldSubArray.masterDescription = binding.etFieldC.text.toString()
                    genericFieldSubArray.fieldType = viewModel.model.genericFieldCData?.fieldType
                    genericFieldSubArray.fieldDataType =
                        viewModel.model.genericFieldCData?.fieldDataType
                    genericFieldSubArray.selected = true
                    // A non-null but empty stored list throws here, as for field A.
                    genericFieldSubArray.documentGuid = viewModel.model.genericFieldCData?.genericFieldData?.get(0)?.documentGuid
                    if (viewModel.model.genericFieldCData?.genericFieldData == null) {
                        genericFieldSubArray.rowStatus = 1
                    } else {
                        genericFieldSubArray.rowStatus = viewModel.model.genericFieldCData?.genericFieldData?.get(0)?.rowStatus
                    }
                    if (genericFieldSubArray.fieldType == EnumConstants.Companion.GenericFieldTypeEnum.Calender.value) {
                        genericFieldSubArray.masterDescription = Utility.getDateForServer(binding.etFieldC.text.toString())
                    }

                    // Leaves a single entry; a null request list means nothing is sent.
                    apiInputModel.genericFieldCData?.genericFieldData?.clear()
                    apiInputModel.genericFieldCData?.genericFieldData?.add(genericFieldSubArray)

                }
            }
        } else {
            // No configuration means the field is left out of the request.
            apiInputModel.genericFieldCData = null
        }
        //generic field data4
        if (viewModel.model.genericFieldDData != null) {
            // Same rules as field A: copy the settings, then send one entry, and only for visible,
            // non-empty text.
            apiInputModel.genericFieldDData?.fieldMandatory =
                viewModel.model.genericFieldDData!!.fieldMandatory
            apiInputModel.genericFieldDData?.fieldActivate =
                viewModel.model.genericFieldDData!!.fieldActivate
            apiInputModel.genericFieldDData?.fieldEnable =
                viewModel.model.genericFieldDData!!.fieldEnable
            apiInputModel.genericFieldDData?.fieldName =
                viewModel.model.genericFieldDData!!.fieldName
            apiInputModel.genericFieldDData?.fieldType =
                viewModel.model.genericFieldDData!!.fieldType
            if (binding.etFieldD.visibility == View.VISIBLE) {
                if (binding.etFieldD.text != null && binding.etFieldD.text.toString() != "") {
                    var genericFieldSubArray = GenericFieldListDto()
                    genericFieldSubArray.masterDescription = binding.etFieldD.text.toString()
                    genericFieldSubArray.fieldType = viewModel.model.genericFieldDData?.fieldType
                    genericFieldSubArray.fieldDataType =
                        viewModel.model.genericFieldDData?.fieldDataType
                    genericFieldSubArray.selected = true
                    // A non-null but empty stored list throws here, as for field A.
                    genericFieldSubArray.documentGuid = viewModel.model.genericFieldDData?.genericFieldData?.get(0)?.documentGuid
                    if (viewModel.model.genericFieldDData?.genericFieldData == null) {
                        genericFieldSubArray.rowStatus = 1
                    } else {
                        genericFieldSubArray.rowStatus = viewModel.model.genericFieldDData?.genericFieldData?.get(0)?.rowStatus
                    }
                    if (genericFieldSubArray.fieldType == EnumConstants.Companion.GenericFieldTypeEnum.Calender.value) {
                        genericFieldSubArray.masterDescription = Utility.getDateForServer(binding.etFieldD.text.toString())
                    }

                    // Leaves a single entry; a null request list means nothing is sent.
                    apiInputModel.genericFieldDData?.genericFieldData?.clear()
                    apiInputModel.genericFieldDData?.genericFieldData?.add(genericFieldSubArray)

                }
            }
        } else {
            // No configuration means the field is left out of the request.
            apiInputModel.genericFieldDData = null
        }
        //generic field data5
        if (viewModel.model.genericFieldEData != null) {
            // Unlike the other blocks, fieldType is not copied onto
            // apiInputModel.genericFieldEData, so that object keeps whatever fieldType it already
            // had. The entry built below still takes fieldType from the view model, so the
            // Calender check still applies.
            apiInputModel.genericFieldEData?.fieldMandatory =
                viewModel.model.genericFieldEData!!.fieldMandatory
            apiInputModel.genericFieldEData?.fieldActivate =
                viewModel.model.genericFieldEData!!.fieldActivate
            apiInputModel.genericFieldEData?.fieldEnable =
                viewModel.model.genericFieldEData!!.fieldEnable
            apiInputModel.genericFieldEData?.fieldName =
                viewModel.model.genericFieldEData!!.fieldName
            if (binding.etFieldE.visibility == View.VISIBLE) {
                if (binding.etFieldE.text != null && binding.etFieldE.text.toString() != "") {
                    var genericFieldSubArray = GenericFieldListDto()
                    genericFieldSubArray.masterDescription = binding.etFieldE.text.toString()
                    genericFieldSubArray.fieldType = viewModel.model.genericFieldEData?.fieldType
                    genericFieldSubArray.fieldDataType =
                        viewModel.model.genericFieldEData?.fieldDataType
                    genericFieldSubArray.selected = true
                    // A non-null but empty stored list throws here, as for field A.
                    genericFieldSubArray.documentGuid = viewModel.model.genericFieldEData?.genericFieldData?.get(0)?.documentGuid
                    if (viewModel.model.genericFieldEData?.genericFieldData == null) {
                        genericFieldSubArray.rowStatus = 1
                    } else {
                        genericFieldSubArray.rowStatus = viewModel.model.genericFieldEData?.genericFieldData?.get(0)?.rowStatus
                    }
                    if (genericFieldSubArray.fieldType == EnumConstants.Companion.GenericFieldTypeEnum.Calender.value) {
                        genericFieldSubArray.masterDescription = Utility.getDateForServer(binding.etFieldE.text.toString())
                    }

                    // Leaves a single entry; a null request list means nothing is sent.
                    apiInputModel.genericFieldEData?.genericFieldData?.clear()
                    apiInputModel.genericFieldEData?.genericFieldData?.add(genericFieldSubArray)

                }
            }
        } else {
            // No configuration means the field is left out of the request.
            apiInputModel.genericFieldEData = null
        }
        //generic field data6
        if (viewModel.model.genericFieldFData != null) {
            // Same rules as field A: copy the settings, then send one entry, and only for visible,
            // non-empty text.
            apiInputModel.genericFieldFData?.fieldMandatory =
                viewModel.model.genericFieldFData!!.fieldMandatory
            apiInputModel.genericFieldFData?.fieldActivate =
                viewModel.model.genericFieldFData!!.fieldActivate
            apiInputModel.genericFieldFData?.fieldEnable =
                viewModel.model.genericFieldFData!!.fieldEnable
            apiInputModel.genericFieldFData?.fieldName =
                viewModel.model.genericFieldFData!!.fieldName
            apiInputModel.genericFieldFData?.fieldType =
                viewModel.model.genericFieldFData!!.fieldType
            if (binding.etFieldF.visibility == View.VISIBLE) {
                if (binding.etFieldF.text != null && binding.etFieldF.text.toString() != "") {
                    var genericFieldSubArray = GenericFieldListDto()
                    genericFieldSubArray.masterDescription = binding.etFieldF.text.toString()
                    genericFieldSubArray.fieldType = viewModel.model.genericFieldFData?.fieldType
                    genericFieldSubArray.fieldDataType =
                        viewModel.model.genericFieldFData?.fieldDataType
                    genericFieldSubArray.selected = true
                    // A non-null but empty stored list throws here, as for field A.
                    genericFieldSubArray.documentGuid = viewModel.model.genericFieldFData?.genericFieldData?.get(0)?.documentGuid
                    if (viewModel.model.genericFieldFData?.genericFieldData == null) {
                        genericFieldSubArray.rowStatus = 1
                    } else {
                        genericFieldSubArray.rowStatus = viewModel.model.genericFieldFData?.genericFieldData?.get(0)?.rowStatus
                    }
                    if (genericFieldSubArray.fieldType == EnumConstants.Companion.GenericFieldTypeEnum.Calender.value) {
                        genericFieldSubArray.masterDescription = Utility.getDateForServer(binding.etFieldF.text.toString())
                    }

                    // Leaves a single entry; a null request list means nothing is sent.
                    apiInputModel.genericFieldFData?.genericFieldData?.clear()
                    apiInputModel.genericFieldFData?.genericFieldData?.add(genericFieldSubArray)

                }
            }
        } else {
            // No configuration means the field is left out of the request.
            apiInputModel.genericFieldFData = null
        }
        //generic field data7
        if (viewModel.model.genericFieldGData != null) {
            // Same rules as field A: copy the settings, then send one entry, and only for visible,
            // non-empty text.
            apiInputModel.genericFieldGData?.fieldMandatory =
                viewModel.model.genericFieldGData!!.fieldMandatory
            apiInputModel.genericFieldGData?.fieldActivate =
                viewModel.model.genericFieldGData!!.fieldActivate
            apiInputModel.genericFieldGData?.fieldEnable =
                viewModel.model.genericFieldGData!!.fieldEnable
            apiInputModel.genericFieldGData?.fieldName =
                viewModel.model.genericFieldGData!!.fieldName
            apiInputModel.genericFieldGData?.fieldType =
                viewModel.model.genericFieldGData!!.fieldType
            if (binding.etFieldG.visibility == View.VISIBLE) {
                if (binding.etFieldG.text != null && binding.etFieldG.text.toString() != "") {
                    var genericFieldSubArray = GenericFieldListDto()
                    genericFieldSubArray.masterDescription = binding.etFieldG.text.toString()
                    genericFieldSubArray.fieldType = viewModel.model.genericFieldGData?.fieldType
                    genericFieldSubArray.fieldDataType =
                        viewModel.model.genericFieldGData?.fieldDataType
                    genericFieldSubArray.selected = true
                    // A non-null but empty stored list throws here, as for field A.
                    genericFieldSubArray.documentGuid = viewModel.model.genericFieldGData?.genericFieldData?.get(0)?.documentGuid
                    if (viewModel.model.genericFieldGData?.genericFieldData == null) {
                        genericFieldSubArray.rowStatus = 1
                    } else {
                        genericFieldSubArray.rowStatus = viewModel.model.genericFieldGData?.genericFieldData?.get(0)?.rowStatus
                    }
                    if (genericFieldSubArray.fieldType == EnumConstants.Companion.GenericFieldTypeEnum.Calender.value) {
                        genericFieldSubArray.masterDescription = Utility.getDateForServer(binding.etFieldG.text.toString())
                    }

                    // Leaves a single entry; a null request list means nothing is sent.
                    apiInputModel.genericFieldGData?.genericFieldData?.clear()
                    apiInputModel.genericFieldGData?.genericFieldData?.add(genericFieldSubArray)

                }
            }
        } else {
            // No configuration means the field is left out of the request.
            apiInputModel.genericFieldGData = null
        }
        //generic field data8
        if (viewModel.model.genericFieldHData != null) {
            // Same rules as field A: copy the settings, then send one entry, and only for visible,
            // non-empty text.
            apiInputModel.genericFieldHData?.fieldMandatory =
                viewModel.model.genericFieldHData!!.fieldMandatory
            apiInputModel.genericFieldHData?.fieldActivate =
                viewModel.model.genericFieldHData!!.fieldActivate
            apiInputModel.genericFieldHData?.fieldEnable =
                viewModel.model.genericFieldHData!!.fieldEnable
            apiInputModel.genericFieldHData?.fieldName =
                viewModel.model.genericFieldHData!!.fieldName
            apiInputModel.genericFieldHData?.fieldType =
                viewModel.model.genericFieldHData!!.fieldType
            if (binding.etFieldH.visibility == View.VISIBLE) {
                if (binding.etFieldH.text != null && binding.etFieldH.text.toString() != "") {
                    var genericFieldSubArray = GenericFieldListDto()
                    genericFieldSubArray.masterDescription = binding.etFieldH.text.toString()
                    genericFieldSubArray.fieldType = viewModel.model.genericFieldHData?.fieldType
                    genericFieldSubArray.fieldDataType =
                        viewModel.model.genericFieldHData?.fieldDataType
                    genericFieldSubArray.selected = true
                    // A non-null but empty stored list throws here, as for field A.
                    genericFieldSubArray.documentGuid = viewModel.model.genericFieldHData?.genericFieldData?.get(0)?.documentGuid
                    if (viewModel.model.genericFieldHData?.genericFieldData == null) {
                        genericFieldSubArray.rowStatus = 1
                    } else {
                        genericFieldSubArray.rowStatus = viewModel.model.genericFieldHData?.genericFieldData?.get(0)?.rowStatus
                    }
                    if (genericFieldSubArray.fieldType == EnumConstants.Companion.GenericFieldTypeEnum.Calender.value) {
                        genericFieldSubArray.masterDescription = Utility.getDateForServer(binding.etFieldH.text.toString())
                    }

                    // Leaves a single entry; a null request list means nothing is sent.
                    apiInputModel.genericFieldHData?.genericFieldData?.clear()
                    apiInputModel.genericFieldHData?.genericFieldData?.add(genericFieldSubArray)

                }
            }
        } else {
            // No configuration means the field is left out of the request.
            apiInputModel.genericFieldHData = null
        }
        //generic field data9
        if (viewModel.model.genericFieldIData != null) {
            // Same rules as field A: copy the settings, then send one entry, and only for visible,
            // non-empty text.
            apiInputModel.genericFieldIData?.fieldMandatory =
                viewModel.model.genericFieldIData!!.fieldMandatory
            apiInputModel.genericFieldIData?.fieldActivate =
                viewModel.model.genericFieldIData!!.fieldActivate
            apiInputModel.genericFieldIData?.fieldEnable =
                viewModel.model.genericFieldIData!!.fieldEnable
            apiInputModel.genericFieldIData?.fieldName =
                viewModel.model.genericFieldIData!!.fieldName
            apiInputModel.genericFieldIData?.fieldType =
                viewModel.model.genericFieldIData!!.fieldType
            if (binding.etFieldI.visibility == View.VISIBLE) {
                if (binding.etFieldI.text != null && binding.etFieldI.text.toString() != "") {
                    var genericFieldSubArray = GenericFieldListDto()
                    genericFieldSubArray.masterDescription = binding.etFieldI.text.toString()
                    genericFieldSubArray.fieldType = viewModel.model.genericFieldIData?.fieldType
                    genericFieldSubArray.fieldDataType =
                        viewModel.model.genericFieldIData?.fieldDataType
                    // A non-null but empty stored list throws here, as for field A.
                    genericFieldSubArray.documentGuid = viewModel.model.genericFieldIData?.genericFieldData?.get(0)?.documentGuid
                    if (viewModel.model.genericFieldIData?.genericFieldData == null) {
                        genericFieldSubArray.rowStatus = 1
                    } else {
                        genericFieldSubArray.rowStatus = viewModel.model.genericFieldIData?.genericFieldData?.get(0)?.rowStatus
                    }

                    if (genericFieldSubArray.fieldType == EnumConstants.Companion.GenericFieldTypeEnum.Calender.value) {
                        genericFieldSubArray.masterDescription = Utility.getDateForServer(binding.etFieldI.text.toString())
                    }
                    // selected is set later here than in the earlier blocks. Nothing between reads
                    // it, so the resulting entry is the same.
                    genericFieldSubArray.selected = true
                    // Leaves a single entry; a null request list means nothing is sent.
                    apiInputModel.genericFieldIData?.genericFieldData?.clear()
                    apiInputModel.genericFieldIData?.genericFieldData?.add(genericFieldSubArray)

                }
            }
        } else {
            // No configuration means the field is left out of the request.
            apiInputModel.genericFieldIData = null
        }
        //generic field data10
        if (viewModel.model.genericFieldJData != null) {
            // Same rules as field A: copy the settings, then send one entry, and only for visible,
            // non-empty text.
            apiInputModel.genericFieldJData?.fieldMandatory =
                viewModel.model.genericFieldJData!!.fieldMandatory
            apiInputModel.genericFieldJData?.fieldActivate =
                viewModel.model.genericFieldJData!!.fieldActivate
            apiInputModel.genericFieldJData?.fieldEnable =
                viewModel.model.genericFieldJData!!.fieldEnable
            apiInputModel.genericFieldJData?.fieldName =
                viewModel.model.genericFieldJData!!.fieldName
            apiInputModel.genericFieldJData?.fieldType =
                viewModel.model.genericFieldJData!!.fieldType
            if (binding.etFieldJ.visibility == View.VISIBLE) {
                if (binding.etFieldJ.text != null && binding.etFieldJ.text.toString() != "") {
                    var genericFieldSubArray = GenericFieldListDto()
                    genericFieldSubArray.masterDescription = binding.etFieldJ.text.toString()
                    genericFieldSubArray.fieldType = viewModel.model.genericFieldJData?.fieldType
                    genericFieldSubArray.fieldDataType =
                        viewModel.model.genericFieldJData?.fieldDataType
                    // A non-null but empty stored list throws here, as for field A.
                    genericFieldSubArray.documentGuid = viewModel.model.genericFieldJData?.genericFieldData?.get(0)?.documentGuid
                    if (viewModel.model.genericFieldJData?.genericFieldData == null) {
                        genericFieldSubArray.rowStatus = 1
                    } else {
                        genericFieldSubArray.rowStatus = viewModel.model.genericFieldJData?.genericFieldData?.get(0)?.rowStatus
                    }
                    genericFieldSubArray.selected = true
                    if (genericFieldSubArray.fieldType == EnumConstants.Companion.GenericFieldTypeEnum.Calender.value) {
                        genericFieldSubArray.masterDescription =
                            Utility.getDateForServer(binding.etFieldJ.text.toString())
                    }
                    // Leaves a single entry; a null request list means nothing is sent.
                    apiInputModel.genericFieldJData?.genericFieldData?.clear()
                    apiInputModel.genericFieldJData?.genericFieldData?.add(genericFieldSubArray)

                }
            }
        } else {
            // No configuration means the field is left out of the request.
            apiInputModel.genericFieldJData = null
        }

    }

}
