package com.ixsaria.sapsalesapp.ui.check_in

import android.view.View
import android.widget.AdapterView
import com.ixsaria.sapsalesapp.databinding.DialogAddAccountBinding
import com.ixsaria.sapsalesapp.model.EnumConstants
import com.ixsaria.sapsalesapp.ui.base_activity.BaseActivity
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.account.AccountModel
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.account.GenericFieldListDto
import com.ixsaria.utility.LocationDetail
import com.ixsaria.utility.Utility

/**
 * Check-in screen; createDataForApi turns the add-account dialog's generic fields A to J into
 * apiInputModel.
 */
class CheckInActivity : BaseActivity(), CheckInNavigator,
    View.OnClickListener, AdapterView.OnItemSelectedListener, OpportunityAddedListener,
    LocationDetail, BottomSheetDismissListener {

    /**
     * Created once per activity and reused by every createDataForApi call, so field lists and
     * fields set to null carry over from one call to the next.
     */
    private var apiInputModel = AccountModel()

    /**
     * When this is null, createDataForApi sets all ten generic fields of apiInputModel to null.
     */
    private var model: AccountModel? = null

    // Builds the API input from the generic form fields A to J: copies each field's
    // settings from the loaded model and stores the value typed into it.
    private fun createDataForApi(binding: DialogAddAccountBinding) {
        // model is a mutable property, so Kotlin cannot smart-cast it after this check; the !!
        // reads below rely on model not changing in between. If apiInputModel.genericFieldAData is
        // itself null, every ?. write below is skipped and nothing is stored.
        if (model?.genericFieldAData != null) {
            apiInputModel.genericFieldAData?.fieldMandatory = model?.genericFieldAData!!.fieldMandatory
            apiInputModel.genericFieldAData?.fieldActivate = model?.genericFieldAData!!.fieldActivate
            apiInputModel.genericFieldAData?.fieldEnable = model?.genericFieldAData!!.fieldEnable
            apiInputModel.genericFieldAData?.fieldName = model?.genericFieldAData!!.fieldName
            apiInputModel.genericFieldAData?.fieldType = model?.genericFieldAData!!.fieldType

            // A hidden or blank field adds no entry and does not clear the list, so whatever entry
            // apiInputModel already holds for this field is kept.
            if (binding.etFieldA.visibility == View.VISIBLE && binding.etFieldA.text != null && binding.etFieldA.text.toString() != "") {

                val dto = GenericFieldListDto()
                dto.masterDescription = binding.etFieldA.text.toString()
                dto.fieldType = model?.genericFieldAData?.fieldType
                dto.fieldDataType = model?.genericFieldAData?.fieldDataType
                dto.selected = true

                // When the model's list is present, get(0) needs it to hold at least one entry.
                // When the list is null, the guid stays null.
                dto.documentGuid = model?.genericFieldAData?.genericFieldData?.get(0)?.documentGuid
                // With no stored entry, rowStatus is 1. Otherwise the first stored entry's
                // rowStatus is reused.
                if (model?.genericFieldAData?.genericFieldData == null) {
                    dto.rowStatus = 1
                } else {
                    dto.rowStatus = model?.genericFieldAData?.genericFieldData?.get(0)?.rowStatus
                }
                // This reads dto.fieldType, which is assigned above, so it must stay after that
                // assignment. For calendar fields the typed text is replaced by
                // Utility.getDateForServer's form of it.
                if (dto.fieldType == EnumConstants.Companion.GenericFieldTypeEnum.Calender.value) {
                    dto.masterDescription = Utility.getDateForServer(binding.etFieldA.text.toString())
                }

                // Clearing before adding leaves exactly one entry for this field. Both calls are
                // skipped when the list is null.
                apiInputModel.genericFieldAData?.genericFieldData?.clear()
                apiInputModel.genericFieldAData?.genericFieldData?.add(dto)
            }
        } else {
            // The model has no field A, so none is sent. This also happens when model itself is
            // null.
            apiInputModel.genericFieldAData = null
        }

        // Field B follows the same steps as field A, using etFieldB and genericFieldBData.
        if (model?.genericFieldBData != null) {
            apiInputModel.genericFieldBData?.fieldMandatory = model?.genericFieldBData!!.fieldMandatory
            apiInputModel.genericFieldBData?.fieldActivate = model?.genericFieldBData!!.fieldActivate
            apiInputModel.genericFieldBData?.fieldEnable = model?.genericFieldBData!!.fieldEnable
            apiInputModel.genericFieldBData?.fieldName = model?.genericFieldBData!!.fieldName
            apiInputModel.genericFieldBData?.fieldType = model?.genericFieldBData!!.fieldType

            if (binding.etFieldB.visibility == View.VISIBLE && binding.etFieldB.text != null && binding.etFieldB.text.toString() != "") {
                val dto = GenericFieldListDto()
                dto.masterDescription = binding.etFieldB.text.toString()
                dto.fieldType = model?.genericFieldBData?.fieldType
                dto.fieldDataType = model?.genericFieldBData?.fieldDataType
                dto.selected = true

                // As for field A, get(0) needs a non-empty list when one is present.
                dto.documentGuid = model?.genericFieldBData?.genericFieldData?.get(0)?.documentGuid
                if (model?.genericFieldBData?.genericFieldData == null) {
                    dto.rowStatus = 1
                } else {
                    dto.rowStatus = model?.genericFieldBData?.genericFieldData?.get(0)?.rowStatus
                }
                if (dto.fieldType == EnumConstants.Companion.GenericFieldTypeEnum.Calender.value) {
                    dto.masterDescription = Utility.getDateForServer(binding.etFieldB.text.toString())
                }

                // Leaves exactly one entry; skipped when the list is null.
                apiInputModel.genericFieldBData?.genericFieldData?.clear()
                apiInputModel.genericFieldBData?.genericFieldData?.add(dto)
            }
        } else {
            apiInputModel.genericFieldBData = null
        }

        // Field C follows the same steps as field A, using etFieldC and genericFieldCData.
        if (model?.genericFieldCData != null) {
            apiInputModel.genericFieldCData?.fieldMandatory = model?.genericFieldCData!!.fieldMandatory
            apiInputModel.genericFieldCData?.fieldActivate = model?.genericFieldCData!!.fieldActivate
            apiInputModel.genericFieldCData?.fieldEnable = model?.genericFieldCData!!.fieldEnable
            apiInputModel.genericFieldCData?.fieldName = model?.genericFieldCData!!.fieldName
            apiInputModel.genericFieldCData?.fieldType = model?.genericFieldCData!!.fieldType

            if (binding.etFieldC.visibility == View.VISIBLE && binding.etFieldC.text != null && binding.etFieldC.text.toString() != "") {
                val dto = GenericFieldListDto()
                dto.masterDescription = binding.etFieldC.text.toString()
                dto.fieldType = model?.genericFieldCData?.fieldType
                dto.fieldDataType = model?.genericFieldCData?.fieldDataType
                dto.selected = true

                // As for field A, get(0) needs a non-empty list when one is present.
                dto.documentGuid = model?.genericFieldCData?.genericFieldData?.get(0)?.documentGuid
                if (model?.genericFieldCData?.genericFieldData == null) {
                    dto.rowStatus = 1
                } else {
                    dto.rowStatus = model?.genericFieldCData?.genericFieldData?.get(0)?.rowStatus
                }
                if (dto.fieldType == EnumConstants.Companion.GenericFieldTypeEnum.Calender.value) {
                    dto.masterDescription = Utility.getDateForServer(binding.etFieldC.text.toString())
                }

                // Leaves exactly one entry; skipped when the list is null.
                apiInputModel.genericFieldCData?.genericFieldData?.clear()
                apiInputModel.genericFieldCData?.genericFieldData?.add(dto)
            }
        } else {
            apiInputModel.genericFieldCData = null
        }

        // Field D follows the same steps as field A, using etFieldD and genericFieldDData.
        if (model?.genericFieldDData != null) {
            apiInputModel.genericFieldDData?.fieldMandatory = model?.genericFieldDData!!.fieldMandatory
            apiInputModel.genericFieldDData?.fieldActivate = model?.genericFieldDData!!.fieldActivate
            apiInputModel.genericFieldDData?.fieldEnable = model?.genericFieldDData!!.fieldEnable
            apiInputModel.genericFieldDData?.fieldName = model?.genericFieldDData!!.fieldName
            apiInputModel.genericFieldDData?.fieldType = model?.genericFieldDData!!.fieldType

            if (binding.etFieldD.visibility == View.VISIBLE && binding.etFieldD.text != null && binding.etFieldD.text.toString() != "") {
                val dto = GenericFieldListDto()
                dto.masterDescription = binding.etFieldD.text.toString()
                dto.fieldType = model?.genericFieldDData?.fieldType
                dto.fieldDataType = model?.genericFieldDData?.fieldDataType
                dto.selected = true

                // As for field A, get(0) needs a non-empty list when one is present.
                dto.documentGuid = model?.genericFieldDData?.genericFieldData?.get(0)?.documentGuid
                if (model?.genericFieldDData?.genericFieldData == null) {
                    dto.rowStatus = 1
                } else {
                    dto.rowStatus = model?.genericFieldDData?.genericFieldData?.get(0)?.rowStatus
                }
                if (dto.fieldType == EnumConstants.Companion.GenericFieldTypeEnum.Calender.value) {
                    dto.masterDescription = Utility.getDateForServer(binding.etFieldD.text.toString())
                }

                // Leaves exactly one entry; skipped when the list is null.
                apiInputModel.genericFieldDData?.genericFieldData?.clear()
                apiInputModel.genericFieldDData?.genericFieldData?.add(dto)
            }
        } else {
            apiInputModel.genericFieldDData = null
        }

        // Field E follows the same steps as field A, using etFieldE and genericFieldEData.
        if (model?.genericFieldEData != null) {
            apiInputModel.genericFieldEData?.fieldMandatory = model?.genericFieldEData!!.fieldMandatory
            apiInputModel.genericFieldEData?.fieldActivate = model?.genericFieldEData!!.fieldActivate
            apiInputModel.genericFieldEData?.fieldEnable = model?.genericFieldEData!!.fieldEnable
            apiInputModel.genericFieldEData?.fieldName = model?.genericFieldEData!!.fieldName
            apiInputModel.genericFieldEData?.fieldType = model?.genericFieldEData!!.fieldType

            if (binding.etFieldE.visibility == View.VISIBLE && binding.etFieldE.text != null && binding.etFieldE.text.toString() != "") {
                val dto = GenericFieldListDto()
                dto.masterDescription = binding.etFieldE.text.toString()
                dto.fieldType = model?.genericFieldEData?.fieldType
                dto.fieldDataType = model?.genericFieldEData?.fieldDataType
                dto.selected = true

                // As for field A, get(0) needs a non-empty list when one is present.
                dto.documentGuid = model?.genericFieldEData?.genericFieldData?.get(0)?.documentGuid
                if (model?.genericFieldEData?.genericFieldData == null) {
                    dto.rowStatus = 1
                } else {
                    dto.rowStatus = model?.genericFieldEData?.genericFieldData?.get(0)?.rowStatus
                }
                if (dto.fieldType == EnumConstants.Companion.GenericFieldTypeEnum.Calender.value) {
                    dto.masterDescription = Utility.getDateForServer(binding.etFieldE.text.toString())
                }

                // Leaves exactly one entry; skipped when the list is null.
                apiInputModel.genericFieldEData?.genericFieldData?.clear()
                apiInputModel.genericFieldEData?.genericFieldData?.add(dto)
            }
        } else {
            apiInputModel.genericFieldEData = null
        }

        // Field F follows the same steps as field A, using etFieldF and genericFieldFData.
        if (model?.genericFieldFData != null) {
            apiInputModel.genericFieldFData?.fieldMandatory = model?.genericFieldFData!!.fieldMandatory
            apiInputModel.genericFieldFData?.fieldActivate = model?.genericFieldFData!!.fieldActivate
            apiInputModel.genericFieldFData?.fieldEnable = model?.genericFieldFData!!.fieldEnable
            apiInputModel.genericFieldFData?.fieldName = model?.genericFieldFData!!.fieldName
            apiInputModel.genericFieldFData?.fieldType = model?.genericFieldFData!!.fieldType

            if (binding.etFieldF.visibility == View.VISIBLE && binding.etFieldF.text != null && binding.etFieldF.text.toString() != "") {
                val dto = GenericFieldListDto()
                dto.masterDescription = binding.etFieldF.text.toString()
                dto.fieldType = model?.genericFieldFData?.fieldType
                dto.fieldDataType = model?.genericFieldFData?.fieldDataType
                dto.selected = true

                // As for field A, get(0) needs a non-empty list when one is present.
                dto.documentGuid = model?.genericFieldFData?.genericFieldData?.get(0)?.documentGuid
                if (model?.genericFieldFData?.genericFieldData == null) {
                    dto.rowStatus = 1
                } else {
                    dto.rowStatus = model?.genericFieldFData?.genericFieldData?.get(0)?.rowStatus
                }
                if (dto.fieldType == EnumConstants.Companion.GenericFieldTypeEnum.Calender.value) {
                    dto.masterDescription = Utility.getDateForServer(binding.etFieldF.text.toString())
                }

                // Leaves exactly one entry; skipped when the list is null.
                apiInputModel.genericFieldFData?.genericFieldData?.clear()
                apiInputModel.genericFieldFData?.genericFieldData?.add(dto)
            }
        } else {
            apiInputModel.genericFieldFData = null
        }

        // Field G follows the same steps as field A, using etFieldG and genericFieldGData.
        if (model?.genericFieldGData != null) {
            apiInputModel.genericFieldGData?.fieldMandatory = model?.genericFieldGData!!.fieldMandatory
            apiInputModel.genericFieldGData?.fieldActivate = model?.genericFieldGData!!.fieldActivate
            apiInputModel.genericFieldGData?.fieldEnable = model?.genericFieldGData!!.fieldEnable
            apiInputModel.genericFieldGData?.fieldName = model?.genericFieldGData!!.fieldName
            apiInputModel.genericFieldGData?.fieldType = model?.genericFieldGData!!.fieldType

            if (binding.etFieldG.visibility == View.VISIBLE && binding.etFieldG.text != null && binding.etFieldG.text.toString() != "") {
                val dto = GenericFieldListDto()
                dto.masterDescription = binding.etFieldG.text.toString()
                dto.fieldType = model?.genericFieldGData?.fieldType
                dto.fieldDataType = model?.genericFieldGData?.fieldDataType
                dto.selected = true

                // As for field A, get(0) needs a non-empty list when one is present.
                dto.documentGuid = model?.genericFieldGData?.genericFieldData?.get(0)?.documentGuid
                if (model?.genericFieldGData?.genericFieldData == null) {
                    dto.rowStatus = 1
                } else {
                    dto.rowStatus = model?.genericFieldGData?.genericFieldData?.get(0)?.rowStatus
                }
                if (dto.fieldType == EnumConstants.Companion.GenericFieldTypeEnum.Calender.value) {
                    dto.masterDescription = Utility.getDateForServer(binding.etFieldG.text.toString())
                }

                // Leaves exactly one entry; skipped when the list is null.
                apiInputModel.genericFieldGData?.genericFieldData?.clear()
                apiInputModel.genericFieldGData?.genericFieldData?.add(dto)
            }
        } else {
            apiInputModel.genericFieldGData = null
        }

        // Field H follows the same steps as field A, using etFieldH and genericFieldHData.
        if (model?.genericFieldHData != null) {
            apiInputModel.genericFieldHData?.fieldMandatory = model?.genericFieldHData!!.fieldMandatory
            apiInputModel.genericFieldHData?.fieldActivate = model?.genericFieldHData!!.fieldActivate
            apiInputModel.genericFieldHData?.fieldEnable = model?.genericFieldHData!!.fieldEnable
            apiInputModel.genericFieldHData?.fieldName = model?.genericFieldHData!!.fieldName
            apiInputModel.genericFieldHData?.fieldType = model?.genericFieldHData!!.fieldType

            if (binding.etFieldH.visibility == View.VISIBLE && binding.etFieldH.text != null && binding.etFieldH.text.toString() != "") {
                val dto = GenericFieldListDto()
                dto.masterDescription = binding.etFieldH.text.toString()
                dto.fieldType = model?.genericFieldHData?.fieldType
                dto.fieldDataType = model?.genericFieldHData?.fieldDataType
                dto.selected = true

                // As for field A, get(0) needs a non-empty list when one is present.
                dto.documentGuid = model?.genericFieldHData?.genericFieldData?.get(0)?.documentGuid
                if (model?.genericFieldHData?.genericFieldData == null) {
                    dto.rowStatus = 1
                } else {
                    dto.rowStatus = model?.genericFieldHData?.genericFieldData?.get(0)?.rowStatus
                }
                if (dto.fieldType == EnumConstants.Companion.GenericFieldTypeEnum.Calender.value) {
                    dto.masterDescription = Utility.getDateForServer(binding.etFieldH.text.toString())
                }

                // Leaves exactly one entry; skipped when the list is null.
                apiInputModel.genericFieldHData?.genericFieldData?.clear()
                apiInputModel.genericFieldHData?.genericFieldData?.add(dto)
            }
        } else {
            apiInputModel.genericFieldHData = null
        }

        if (model?.genericFieldIData != null) {
            apiInputModel.genericFieldIData?.fieldMandatory = model?.genericFieldIData!!.fieldMandatory
            apiInputModel.genericFieldIData?.fieldActivate = model?.genericFieldIData!!.fieldActivate
            apiInputModel.genericFieldIData?.fieldEnable = model?.genericFieldIData!!.fieldEnable
            apiInputModel.genericFieldIData?.fieldName = model?.genericFieldIData!!.fieldName
            apiInputModel.genericFieldIData?.fieldType = model?.genericFieldIData!!.fieldType

            if (binding.etFieldI.visibility == View.VISIBLE && binding.etFieldI.text != null && binding.etFieldI.text.toString() != "") {
                val dto = GenericFieldListDto()
                dto.masterDescription = binding.etFieldI.text.toString()
                dto.fieldType = model?.genericFieldIData?.fieldType
                dto.fieldDataType = model?.genericFieldIData?.fieldDataType

                // As for field A, get(0) needs a non-empty list when one is present.
                dto.documentGuid = model?.genericFieldIData?.genericFieldData?.get(0)?.documentGuid
                if (model?.genericFieldIData?.genericFieldData == null) {
                    dto.rowStatus = 1
                } else {
                    dto.rowStatus = model?.genericFieldIData?.genericFieldData?.get(0)?.rowStatus
                }
                if (dto.fieldType == EnumConstants.Companion.GenericFieldTypeEnum.Calender.value) {
                    dto.masterDescription = Utility.getDateForServer(binding.etFieldI.text.toString())
                }
                // selected is set after the date step here. Nothing in between reads it, so the
                // entry ends up the same as for fields A to H.
                dto.selected = true

                // Leaves exactly one entry; skipped when the list is null.
                apiInputModel.genericFieldIData?.genericFieldData?.clear()
                apiInputModel.genericFieldIData?.genericFieldData?.add(dto)
            }
        } else {
            apiInputModel.genericFieldIData = null
        }

        // Field J follows the same steps as field A, using etFieldJ and genericFieldJData.
        if (model?.genericFieldJData != null) {
            apiInputModel.genericFieldJData?.fieldMandatory = model?.genericFieldJData!!.fieldMandatory
            apiInputModel.genericFieldJData?.fieldActivate = model?.genericFieldJData!!.fieldActivate
            apiInputModel.genericFieldJData?.fieldEnable = model?.genericFieldJData!!.fieldEnable
            apiInputModel.genericFieldJData?.fieldName = model?.genericFieldJData!!.fieldName
            apiInputModel.genericFieldJData?.fieldType = model?.genericFieldJData!!.fieldType

            if (binding.etFieldJ.visibility == View.VISIBLE && binding.etFieldJ.text != null && binding.etFieldJ.text.toString() != "") {
                val dto = GenericFieldListDto()
                dto.masterDescription = binding.etFieldJ.text.toString()
                dto.fieldType = model?.genericFieldJData?.fieldType
                dto.fieldDataType = model?.genericFieldJData?.fieldDataType

                // As for field A, get(0) needs a non-empty list when one is present.
                dto.documentGuid = model?.genericFieldJData?.genericFieldData?.get(0)?.documentGuid
                if (model?.genericFieldJData?.genericFieldData == null) {
                    dto.rowStatus = 1
                } else {
                    dto.rowStatus = model?.genericFieldJData?.genericFieldData?.get(0)?.rowStatus
                }
                // Setting selected before the date step gives the same entry as in the other
                // fields, since the date step does not read it.
                dto.selected = true
                if (dto.fieldType == EnumConstants.Companion.GenericFieldTypeEnum.Calender.value) {
                    dto.masterDescription = Utility.getDateForServer(binding.etFieldJ.text.toString())
                }

                // Leaves exactly one entry; skipped when the list is null.
                apiInputModel.genericFieldJData?.genericFieldData?.clear()
                apiInputModel.genericFieldJData?.genericFieldData?.add(dto)
            }
        } else {
            apiInputModel.genericFieldJData = null
        }
    }

}
