package com.ixsaria.sapsalesapp.ui.check_in

import android.view.View
import android.widget.AdapterView
import com.ixsaria.sapsalesapp.databinding.DialogAddAccountBinding
import com.ixsaria.sapsalesapp.model.EnumConstants
import com.ixsaria.sapsalesapp.ui.base_activity.BaseActivity
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.account.AccountModel
import com.ixsaria.utility.LocationDetail
import com.ixsaria.utility.Utility

class CheckInActivity : BaseActivity(), View.OnClickListener,
    AdapterView.OnItemSelectedListener,
    OpportunityAddedListener, LocationDetail, BottomSheetDismissListener,
    CheckInNavigator {

    /**
     * While this is null every tvSelect text reads as null rather than "", so
     * validateGenericDropdownFields accepts every field and returns true.
     */
    private var bindingPopup: DialogAddAccountBinding? = null


    // Shows a toast and returns false for the first mandatory, enabled generic field (A to J)
    // that is not a dropdown and has neither a selection nor typed text.
    private fun validateGenericDropdownFields(model: AccountModel): Boolean {
        // A missing data object means the field is not configured, and it is skipped rather than
        // treated as mandatory.
        if (model.genericFieldAData != null) {
            // Once the data object exists, fieldMandatory and fieldEnable must both be non-null;
            // the !! throws a NullPointerException otherwise. Field A pairs with tvSelect1 and
            // etFieldA, and each later letter takes the next number, up to J with tvSelect10 and
            // etFieldJ.
            if (model.genericFieldAData?.fieldMandatory!! && model.genericFieldAData?.fieldEnable!! && bindingPopup?.tvSelect1?.text == "") {
                // The field only fails when both its selection text and its typed text are empty.
                // Either one being filled is enough to pass.
                if (bindingPopup?.etFieldA?.text.toString() == "") {
                    // A null fieldType counts as a non-dropdown field. A field whose type equals
                    // the Dropdown value is never rejected here, even when empty and mandatory.
                    if (model.genericFieldAData?.fieldType == null || model.genericFieldAData?.fieldType!! != EnumConstants.Companion.GenericFieldTypeEnum.Dropdown.value) {
                        Utility.showToast(
                            this,
                            "Select " + model.genericFieldAData?.fieldName
                        )
                        // Returning at once means the user sees one toast per attempt, and fields
                        // after this one are not checked until this one is filled.
                        return false
                    }
                }
            }
        }

        if (model.genericFieldBData != null) {
            if (model.genericFieldBData?.fieldMandatory!! && model.genericFieldBData?.fieldEnable!! && bindingPopup?.tvSelect2?.text == "") {
                if (bindingPopup?.etFieldB?.text.toString() == "") {
                    if (model.genericFieldBData?.fieldType == null || model.genericFieldBData?.fieldType!! != EnumConstants.Companion.GenericFieldTypeEnum.Dropdown.value) {
                        Utility.showToast(
                            this,
                            "Select " + model.genericFieldBData?.fieldName
                        )
                        return false
                    }
                }
            }

        }

        if (model.genericFieldCData != null) {
            if (model.genericFieldCData?.fieldMandatory!! && model.genericFieldCData?.fieldEnable!! && bindingPopup?.tvSelect3?.text == "") {
                if (bindingPopup?.etFieldC?.text.toString() == "") {
                    if (model.genericFieldCData?.fieldType == null || model.genericFieldCData?.fieldType!! != EnumConstants.Companion.GenericFieldTypeEnum.Dropdown.value) {
                        Utility.showToast(
                            this,
                            "Select " + model.genericFieldCData?.fieldName
                        )
                        return false
                    }
                }
            }

        }

        if (model.genericFieldDData != null) {
            if (model.genericFieldDData?.fieldMandatory!! && model.genericFieldDData?.fieldEnable!! && bindingPopup?.tvSelect4?.text == "") {
                if (bindingPopup?.etFieldD?.text.toString() == "") {
                    if (model.genericFieldDData?.fieldType == null || model.genericFieldDData?.fieldType!! != EnumConstants.Companion.GenericFieldTypeEnum.Dropdown.value) {
                        Utility.showToast(
                            this,
                            "Select " + model.genericFieldDData?.fieldName
                        )
                        return false
                    }
                }
            }

        }

        if (model.genericFieldEData != null) {
            if (model.genericFieldEData?.fieldMandatory!! && model.genericFieldEData?.fieldEnable!! && bindingPopup?.tvSelect5?.text == "") {
                if (bindingPopup?.etFieldE?.text.toString() == "") {
                    if (model.genericFieldEData?.fieldType == null || model.genericFieldEData?.fieldType!! != EnumConstants.Companion.GenericFieldTypeEnum.Dropdown.value) {
                        Utility.showToast(
                            this,
                            "Select " + model.genericFieldEData?.fieldName
                        )
                        return false
                    }
                }
            }

        }

        if (model.genericFieldFData != null) {
            if (model.genericFieldFData?.fieldMandatory!! && model.genericFieldFData?.fieldEnable!! && bindingPopup?.tvSelect6?.text == "") {
                if (bindingPopup?.etFieldF?.text.toString() == "") {
                    if (model.genericFieldFData?.fieldType == null || model.genericFieldFData?.fieldType!! != EnumConstants.Companion.GenericFieldTypeEnum.Dropdown.value) {
                        Utility.showToast(
                            this,
                            "Select " + model.genericFieldFData?.fieldName
                        )
                        return false
                    }
                }
            }

        }

        if (model.genericFieldGData != null) {
            if (model.genericFieldGData?.fieldMandatory!! && model.genericFieldGData?.fieldEnable!! && bindingPopup?.tvSelect7?.text == "") {
                if (bindingPopup?.etFieldG?.text.toString() == "") {
                    if (model.genericFieldGData?.fieldType == null || model.genericFieldGData?.fieldType!! != EnumConstants.Companion.GenericFieldTypeEnum.Dropdown.value) {
                        Utility.showToast(
                            this,
                            "Select " + model.genericFieldGData?.fieldName
                        )
                        return false
                    }
                }
            }

        }

        if (model.genericFieldHData != null) {
            if (model.genericFieldHData?.fieldMandatory!! && model.genericFieldHData?.fieldEnable!! && bindingPopup?.tvSelect8?.text == "") {
                if (bindingPopup?.etFieldH?.text.toString() == "") {
                    if (model.genericFieldHData?.fieldType == null || model.genericFieldHData?.fieldType!! != EnumConstants.Companion.GenericFieldTypeEnum.Dropdown.value) {
                        Utility.showToast(
                            this,
                            "Select " + model.genericFieldHData?.fieldName
                        )
                        return false
                    }
                }
            }

        }

        if (model.genericFieldIData != null) {
            if (model.genericFieldIData?.fieldMandatory!! && model.genericFieldIData?.fieldEnable!! && bindingPopup?.tvSelect9?.text == "") {
                if (bindingPopup?.etFieldI?.text.toString() == "") {
                    if (model.genericFieldIData?.fieldType == null || model.genericFieldIData?.fieldType!! != EnumConstants.Companion.GenericFieldTypeEnum.Dropdown.value) {
                        Utility.showToast(
                            this,
                            "Select " + model.genericFieldIData?.fieldName
                        )
                        return false
                    }
                }
            }

        }

        if (model.genericFieldJData != null) {
            if (model.genericFieldJData?.fieldMandatory!! && model.genericFieldJData?.fieldEnable!! && bindingPopup?.tvSelect10?.text == "") {
                if (bindingPopup?.etFieldJ?.text.toString() == "") {
                    if (model.genericFieldJData?.fieldType == null || model.genericFieldJData?.fieldType!! != EnumConstants.Companion.GenericFieldTypeEnum.Dropdown.value) {
                        Utility.showToast(
                            this,
                            "Select " + model.genericFieldJData?.fieldName
                        )
                        return false
                    }
                }
            }

        }
        // This is also reached when all ten data objects are null, or when every configured field
        // is optional, disabled, filled or a dropdown.
        return true
    }

}
