package com.ixsaria.sapsalesapp.ui.check_in

import android.text.Html
import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import com.ixsaria.sapsalesapp.databinding.DialogAddAccountBinding
import com.ixsaria.sapsalesapp.ui.base_activity.BaseActivity
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.account.AccountModel
import com.ixsaria.utility.LocationDetail

class CheckInActivity : BaseActivity(), View.OnClickListener,
    AdapterView.OnItemSelectedListener, OpportunityAddedListener, LocationDetail,
     BottomSheetDismissListener, CheckInNavigator {

    // Sets the generic field labels (A to J) on the add-account dialog, adding a red
    // marker to the label of each mandatory field.
    private fun setGenericLabels(accountModel: AccountModel, binding: DialogAddAccountBinding) {
        // fieldMandatory is checked for null before the !!, so a null flag falls through to the
        // plain label, the same as false. The same rule applies to labels B to J. If
        // genericFieldAData itself is null, the else branch sets null text, which the TextView
        // shows as empty. In the marked branch, a null fieldName is joined as the text "null".
        if (accountModel.genericFieldAData?.fieldMandatory != null && accountModel.genericFieldAData?.fieldMandatory!!) (accountModel.genericFieldAData?.fieldName + "<font color='#FF0000'> *</font>").let {
            // The whole string is parsed as HTML, not only the marker, so any tags or entities in
            // fieldName are rendered rather than shown as typed. For example, "Region" is shown as
            // "Region *" with the " *" in red. SPANNABLE keeps the colour span on the text.
            binding.tvLabelA.setText(
                Html.fromHtml(it), TextView.BufferType.SPANNABLE
            )
        } else binding.tvLabelA.text = accountModel.genericFieldAData?.fieldName
        // Each label reads only its own field data, so every field can be mandatory independently
        // of the others.
        if (accountModel.genericFieldBData?.fieldMandatory != null && accountModel.genericFieldBData?.fieldMandatory!!) (accountModel.genericFieldBData?.fieldName + "<font color='#FF0000'> *</font>").let {
            binding.tvLabelB.setText(
                Html.fromHtml(it), TextView.BufferType.SPANNABLE
            )
        } else binding.tvLabelB.text = accountModel.genericFieldBData?.fieldName
        if (accountModel.genericFieldCData?.fieldMandatory != null && accountModel.genericFieldCData?.fieldMandatory!!) (accountModel.genericFieldCData?.fieldName + "<font color='#FF0000'> *</font>").let {
            binding.tvLabelC.setText(
                Html.fromHtml(it), TextView.BufferType.SPANNABLE
            )
        } else binding.tvLabelC.text = accountModel.genericFieldCData?.fieldName
        if (accountModel.genericFieldDData?.fieldMandatory != null && accountModel.genericFieldDData?.fieldMandatory!!) (accountModel.genericFieldDData?.fieldName + "<font color='#FF0000'> *</font>").let {
            binding.tvLabelD.setText(
                Html.fromHtml(it), TextView.BufferType.SPANNABLE
            )
        } else binding.tvLabelD.text = accountModel.genericFieldDData?.fieldName
        if (accountModel.genericFieldEData?.fieldMandatory != null && accountModel.genericFieldEData?.fieldMandatory!!) (accountModel.genericFieldEData?.fieldName + "<font color='#FF0000'> *</font>").let {
            binding.tvLabelE.setText(
                Html.fromHtml(it), TextView.BufferType.SPANNABLE
            )
        } else binding.tvLabelE.text = accountModel.genericFieldEData?.fieldName
        if (accountModel.genericFieldFData?.fieldMandatory != null && accountModel.genericFieldFData?.fieldMandatory!!) (accountModel.genericFieldFData?.fieldName + "<font color='#FF0000'> *</font>").let {
            binding.tvLabelF.setText(
                Html.fromHtml(it), TextView.BufferType.SPANNABLE
            )
        } else binding.tvLabelF.text = accountModel.genericFieldFData?.fieldName
        if (accountModel.genericFieldGData?.fieldMandatory != null && accountModel.genericFieldGData?.fieldMandatory!!) (accountModel.genericFieldGData?.fieldName + "<font color='#FF0000'> *</font>").let {
            binding.tvLabelG.setText(
                Html.fromHtml(it), TextView.BufferType.SPANNABLE
            )
        } else binding.tvLabelG.text = accountModel.genericFieldGData?.fieldName
        if (accountModel.genericFieldHData?.fieldMandatory != null && accountModel.genericFieldHData?.fieldMandatory!!) (accountModel.genericFieldHData?.fieldName + "<font color='#FF0000'> *</font>").let {
            binding.tvLabelH.setText(
                Html.fromHtml(it), TextView.BufferType.SPANNABLE
            )
        } else binding.tvLabelH.text = accountModel.genericFieldHData?.fieldName
        if (accountModel.genericFieldIData?.fieldMandatory != null && accountModel.genericFieldIData?.fieldMandatory!!) (accountModel.genericFieldIData?.fieldName + "<font color='#FF0000'> *</font>").let {
            binding.tvLabelI.setText(
                Html.fromHtml(it), TextView.BufferType.SPANNABLE
            )
        } else binding.tvLabelI.text = accountModel.genericFieldIData?.fieldName
        if (accountModel.genericFieldJData?.fieldMandatory != null && accountModel.genericFieldJData?.fieldMandatory!!) (accountModel.genericFieldJData?.fieldName + "<font color='#FF0000'> *</font>").let {
            binding.tvLabelJ.setText(
                Html.fromHtml(it), TextView.BufferType.SPANNABLE
            )
        } else binding.tvLabelJ.text = accountModel.genericFieldJData?.fieldName
    }

}
