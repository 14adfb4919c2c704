package com.ixsaria.sapsalesapp.ui.check_in

import android.util.Log
import android.view.View
import android.widget.AdapterView
import com.ixsaria.sapsalesapp.databinding.DialogAddAccountBinding
import com.ixsaria.sapsalesapp.ui.base_activity.BaseActivity
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.account.AccountModel
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.account.AccountOwnerDto
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.account.GenericFieldListDto
import com.ixsaria.utility.LocationDetail

/**
 * Check-in screen. Among its roles, it receives BottomSheetDismissListener callbacks and turns
 * each popup selection into label text and request data held in apiInputModel.
 */
class CheckInActivity : BaseActivity(), View.OnClickListener,
    AdapterView.OnItemSelectedListener, OpportunityAddedListener, LocationDetail,
    BottomSheetDismissListener, CheckInNavigator {

    /**
     * Nullable because it is only set while the add-account dialog exists. The "Select" reset uses
     * safe calls, but label updates for one or more selections use !! and throw if it is null.
     */
    internal var bindingPopup: DialogAddAccountBinding? = null
    /**
     * Holds the selectable lists. Every field case dereferences its genericFieldData with !!, so
     * this model and the matching list must be set before any popup is dismissed.
     */
    private var model: AccountModel? = null
    /**
     * Owner choices. The "Owner" case changes these entries in place by setting selected on
     * defaults.
     */
    private var ownerList: ArrayList<AccountOwnerDto> = java.util.ArrayList()
    /**
     * Request data built from the popup choices. Writes go through safe calls, so a field holder
     * that is null here silently receives nothing.
     */
    private var apiInputModel = AccountModel()

    // Handles the dismissal of a selection popup: reads the chosen entries for a given field or
    // owner, updates the popup labels, and writes the selection back into the API input model.
    override fun onDismissListener(type: String) {
        // A type string that matches no branch does nothing.
        when (type) {

            "Field 1" -> run {
                // Collects what gets sent: every selected entry plus every entry with rowStatus 2,
                // whether selected or not. A null selected throws at the !!.
                val unCheckedValues: MutableList<GenericFieldListDto> = java.util.ArrayList()
                model?.genericFieldAData?.genericFieldData!!.map {
                    if (it.rowStatus == 2 || it.selected!!)
                        unCheckedValues.add(it)
                }
                // Counts only entries that are actually selected. This count drives the label,
                // while the list above drives the request.
                val values: MutableList<GenericFieldListDto> = java.util.ArrayList()
                model?.genericFieldAData?.genericFieldData!!.map {
                    if (it.selected!!)
                        values.add(it)
                }

                if (values.size == 1) {
                    bindingPopup!!.tvSelect1.text = values[0].masterDescription
                }

                // Example: three selected entries give "<first name> +2 more". The first name is
                // read from unCheckedValues, so it is the first entry in list order that is either
                // selected or has rowStatus 2.
                if (values.size > 1) {
                    bindingPopup!!.tvSelect1.text = "${unCheckedValues[0].masterDescription} +${values.size - 1} more"
                }

                // With no selection, the text is cleared and the "Select" hint shows instead.
                if (values.size == 0) {
                    bindingPopup?.tvSelect1?.text = String()
                    bindingPopup?.tvSelect1?.hint = "Select"
                }

                // A new list replaces the old one, so earlier choices for this field never pile
                // up. The clear that follows acts on the fresh empty list.
                apiInputModel.genericFieldAData?.genericFieldData = ArrayList()
                apiInputModel.genericFieldAData?.genericFieldData?.clear()
                apiInputModel.genericFieldAData?.genericFieldData?.addAll(unCheckedValues)
            }

            "Field 2" -> run {
                val unCheckedValues: MutableList<GenericFieldListDto> = java.util.ArrayList()
                model?.genericFieldBData?.genericFieldData!!.map {
                    if (it.rowStatus == 2 || it.selected!!)
                        unCheckedValues.add(it)
                }
                val values: MutableList<GenericFieldListDto> = java.util.ArrayList()
                model?.genericFieldBData?.genericFieldData!!.map {
                    if (it.selected!!)
                        values.add(it)
                }

                if (values.size == 1) {
                    bindingPopup!!.tvSelect2.text = values[0].masterDescription
                }

                if (values.size > 1) {
                    bindingPopup!!.tvSelect2.text = "${unCheckedValues[0].masterDescription} +${values.size - 1} more"
                }

                if (values.size == 0) {
                    bindingPopup?.tvSelect2?.text = String()
                    bindingPopup?.tvSelect2?.hint = "Select"
                }

                apiInputModel.genericFieldBData?.genericFieldData = ArrayList()
                apiInputModel.genericFieldBData?.genericFieldData?.clear()
                apiInputModel.genericFieldBData?.genericFieldData?.addAll(unCheckedValues)
            }

            "Field 3" -> run {
                val unCheckedValues: MutableList<GenericFieldListDto> = java.util.ArrayList()
                model?.genericFieldCData?.genericFieldData!!.map {
                    if (it.rowStatus == 2 || it.selected!!)
                        unCheckedValues.add(it)
                }
                val values: MutableList<GenericFieldListDto> = java.util.ArrayList()
                model?.genericFieldCData?.genericFieldData!!.map {
                    if (it.selected!!)
                        values.add(it)
                }

                if (values.size == 1) {
                    bindingPopup!!.tvSelect3.text = values[0].masterDescription
                }

                if (values.size > 1) {
                    bindingPopup!!.tvSelect3.text = "${unCheckedValues[0].masterDescription} +${values.size - 1} more"
                }

                if (values.size == 0) {
                    bindingPopup?.tvSelect3?.text = String()
                    bindingPopup?.tvSelect3?.hint = "Select"
                }

                apiInputModel.genericFieldCData?.genericFieldData = ArrayList()
                apiInputModel.genericFieldCData?.genericFieldData?.clear()
                apiInputModel.genericFieldCData?.genericFieldData?.addAll(unCheckedValues)
            }

            "Field 4" -> run {
                val unCheckedValues: MutableList<GenericFieldListDto> = java.util.ArrayList()
                model?.genericFieldDData?.genericFieldData!!.map {
                    if (it.rowStatus == 2 || it.selected!!)
                        unCheckedValues.add(it)
                }
                val values: MutableList<GenericFieldListDto> = java.util.ArrayList()
                model?.genericFieldDData?.genericFieldData!!.map {
                    if (it.selected!!)
                        values.add(it)
                }

                if (values.size == 1) {
                    bindingPopup!!.tvSelect4.text = values[0].masterDescription
                }

                if (values.size > 1) {
                    bindingPopup!!.tvSelect4.text = "${unCheckedValues[0].masterDescription} +${values.size - 1} more"
                }

                if (values.size == 0) {
                    bindingPopup?.tvSelect4?.text = String()
                    bindingPopup?.tvSelect4?.hint = "Select"
                }

                apiInputModel.genericFieldDData?.genericFieldData = ArrayList()
                apiInputModel.genericFieldDData?.genericFieldData?.clear()
                apiInputModel.genericFieldDData?.genericFieldData?.addAll(unCheckedValues)
            }

            "Field 5" -> run {
                val unCheckedValues: MutableList<GenericFieldListDto> = java.util.ArrayList()
                model?.genericFieldEData?.genericFieldData!!.map {
                    if (it.rowStatus == 2 || it.selected!!)
                        unCheckedValues.add(it)
                }
                val values: MutableList<GenericFieldListDto> = java.util.ArrayList()
                model?.genericFieldEData?.genericFieldData!!.map {
                    if (it.selected!!)
                        values.add(it)
                }

                if (values.size == 1) {
                    bindingPopup!!.tvSelect5.text = values[0].masterDescription
                }

                if (values.size > 1) {
                    bindingPopup!!.tvSelect5.text = "${unCheckedValues[0].masterDescription} +${values.size - 1} more"
                }

                if (values.size == 0) {
                    bindingPopup?.tvSelect5?.text = String()
                    bindingPopup?.tvSelect5?.hint = "Select"
                }

                apiInputModel.genericFieldEData?.genericFieldData = ArrayList()
                apiInputModel.genericFieldEData?.genericFieldData?.clear()
                apiInputModel.genericFieldEData?.genericFieldData?.addAll(unCheckedValues)
            }

            "Field 6" -> run {
                val unCheckedValues: MutableList<GenericFieldListDto> = java.util.ArrayList()
                model?.genericFieldFData?.genericFieldData!!.map {
                    if (it.rowStatus == 2 || it.selected!!)
                        unCheckedValues.add(it)
                }
                val values: MutableList<GenericFieldListDto> = java.util.ArrayList()
                model?.genericFieldFData?.genericFieldData!!.map {
                    if (it.selected!!)
                        values.add(it)
                }

                if (values.size == 1) {
                    bindingPopup!!.tvSelect6.text = values[0].masterDescription
                }

                if (values.size > 1) {
                    bindingPopup!!.tvSelect6.text = "${unCheckedValues[0].masterDescription} +${values.size - 1} more"
                }

                if (values.size == 0) {
                    bindingPopup?.tvSelect6?.text = String()
                    bindingPopup?.tvSelect6?.hint = "Select"
                }

                apiInputModel.genericFieldFData?.genericFieldData = ArrayList()
                apiInputModel.genericFieldFData?.genericFieldData?.clear()
                apiInputModel.genericFieldFData?.genericFieldData?.addAll(unCheckedValues)
            }

            "Field 7" -> run {
                val unCheckedValues: MutableList<GenericFieldListDto> = java.util.ArrayList()
                model?.genericFieldGData?.genericFieldData!!.map {
                    if (it.rowStatus == 2 || it.selected!!)
                        unCheckedValues.add(it)
                }
                val values: MutableList<GenericFieldListDto> = java.util.ArrayList()
                model?.genericFieldGData?.genericFieldData!!.map {
                    if (it.selected!!)
                        values.add(it)
                }

                if (values.size == 1) {
                    bindingPopup!!.tvSelect7.text = values[0].masterDescription
                }

                if (values.size > 1) {
                    bindingPopup!!.tvSelect7.text = "${unCheckedValues[0].masterDescription} +${values.size - 1} more"
                }

                if (values.size == 0) {
                    bindingPopup?.tvSelect7?.text = String()
                    bindingPopup?.tvSelect7?.hint = "Select"
                }

                apiInputModel.genericFieldGData?.genericFieldData = ArrayList()
                apiInputModel.genericFieldGData?.genericFieldData?.clear()
                apiInputModel.genericFieldGData?.genericFieldData?.addAll(unCheckedValues)
            }

            "Field 8" -> run {
                val unCheckedValues: MutableList<GenericFieldListDto> = java.util.ArrayList()
                model?.genericFieldHData?.genericFieldData!!.map {
                    if (it.rowStatus == 2 || it.selected!!)
                        unCheckedValues.add(it)
                }
                val values: MutableList<GenericFieldListDto> = java.util.ArrayList()
                model?.genericFieldHData?.genericFieldData!!.map {
                    if (it.selected!!)
                        values.add(it)
                }

                if (values.size == 1) {
                    bindingPopup!!.tvSelect8.text = values[0].masterDescription
                }

                // The three size checks exclude each other, so the different order in this case
                // gives the same result as in the other fields.
                if (values.size == 0) {
                    bindingPopup?.tvSelect8?.text = String()
                    bindingPopup?.tvSelect8?.hint = "Select"
                }

                if (values.size > 1) {
                    bindingPopup!!.tvSelect8.text = "${unCheckedValues[0].masterDescription} +${values.size - 1} more"
                }

                apiInputModel.genericFieldHData?.genericFieldData = ArrayList()
                apiInputModel.genericFieldHData?.genericFieldData?.clear()
                apiInputModel.genericFieldHData?.genericFieldData?.addAll(unCheckedValues)
            }

            "Field 9" -> run {
                val unCheckedValues: MutableList<GenericFieldListDto> = java.util.ArrayList()
                model?.genericFieldIData?.genericFieldData!!.map {
                    if (it.rowStatus == 2 || it.selected!!)
                        unCheckedValues.add(it)
                }
                val values: MutableList<GenericFieldListDto> = java.util.ArrayList()
                model?.genericFieldIData?.genericFieldData!!.map {
                    if (it.selected!!)
                        values.add(it)
                }

                if (values.size == 1) {
                    bindingPopup!!.tvSelect9.text = values[0].masterDescription
                }

                if (values.size > 1) {
                    bindingPopup!!.tvSelect9.text = "${unCheckedValues[0].masterDescription} +${values.size - 1} more"
                }

                if (values.size == 0) {
                    bindingPopup?.tvSelect9?.text = String()
                    bindingPopup?.tvSelect9?.hint = "Select"
                }

                apiInputModel.genericFieldIData?.genericFieldData = ArrayList()
                apiInputModel.genericFieldIData?.genericFieldData?.clear()
                apiInputModel.genericFieldIData?.genericFieldData?.addAll(unCheckedValues)
            }

            "Owner" -> run {
                Log.d("okhttp", "breakpoint")
                val unCheckedValues: MutableList<AccountOwnerDto> = java.util.ArrayList()
                ownerList.map {
                    // Entries with defaultToCheck are forced to selected = true here and again
                    // below, so a default owner stays chosen even after the user unchecks it. A
                    // null selected or defaultToCheck throws at the !!.
                    if (it.selected!! || it.rowStatus == 2 || it.defaultToCheck!!) {
                        if (it.defaultToCheck!!) {
                            it.selected = true
                        }
                        unCheckedValues.add(it)
                    }
                }

                val values: MutableList<AccountOwnerDto> = java.util.ArrayList()
                ownerList.map {
                    if (it.selected!! || it.defaultToCheck!!) {
                        it.selected = true
                        values.add(it)
                    }
                }

                // No branch covers zero owners, so the owner label keeps whatever text it already
                // had.
                if (values.size == 1) {
                    bindingPopup!!.tvOwner.text = values[0].salesEmployeeName
                }

                if (values.size > 1) {
                    bindingPopup!!.tvOwner.text = "${unCheckedValues[0].salesEmployeeName} +${values.size - 1} more"
                }

                // The previous list is emptied in place before a new one is assigned, so any other
                // holder of a reference to that list also sees it empty.
                apiInputModel.listAccountOwner?.clear()
                apiInputModel.listAccountOwner = ArrayList()
                apiInputModel.listAccountOwner?.addAll(unCheckedValues)
            }

            "Field 10" -> run {
                val unCheckedValues: MutableList<GenericFieldListDto> = java.util.ArrayList()
                model?.genericFieldJData?.genericFieldData!!.map {
                    if (it.rowStatus == 2 || it.selected!!)
                        unCheckedValues.add(it)
                }
                val values: MutableList<GenericFieldListDto> = java.util.ArrayList()
                model?.genericFieldJData?.genericFieldData!!.map {
                    if (it.selected!!)
                        values.add(it)
                }

                if (values.size == 1) {
                    bindingPopup!!.tvSelect10.text = values[0].masterDescription
                }

                if (values.size > 1) {
                    bindingPopup!!.tvSelect10.text = "${unCheckedValues[0].masterDescription} +${values.size - 1} more"
                }

                if (values.size == 0) {
                    bindingPopup?.tvSelect10?.text = String()
                    bindingPopup?.tvSelect10?.hint = "Select"
                }

                apiInputModel.genericFieldJData?.genericFieldData = ArrayList()
                apiInputModel.genericFieldJData?.genericFieldData?.clear()
                apiInputModel.genericFieldJData?.genericFieldData?.addAll(unCheckedValues)
            }
        }
    }
}
