/*
 * Binds each CompanyModel to a radio button labelled with its company name. A row is checked when
 * its companyGuid equals the company GUID stored in shared preferences. Tapping a row dismisses
 * the owning bottom sheet and reports the chosen company and its position through the callback.
 */
package com.ixsaria.sapsalesapp.ui.profile

import android.content.Context
import android.view.View

import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.base.BaseAdapter
import com.ixsaria.sapsalesapp.base.BaseViewHolder
import com.ixsaria.sapsalesapp.databinding.SwitchCompanyItemBinding
import com.ixsaria.sapsalesapp.interfaces.SortActionCallback
import com.ixsaria.sapsalesapp.model.validate.CompanyModel
import com.ixsaria.utility.Utility

class SwitchAccountRecycleViewAdapter(
    private val context: Context,
    private var list: ArrayList<CompanyModel>,
    private var mCallBack: SortActionCallback?,
    private var popupFragment: SwitchAccountBottomDialogFragment?

    ) : BaseAdapter() {

    /**
     * Stays -1 until a row is tapped.
     */
    private var lastSelectedPosition: Int = -1
    override fun getLayout(): Int {
        return R.layout.switch_company_item
    }

    override fun getSize(): Int {
        return list.size
    }

    override fun onBindHolder(holder: BaseViewHolder, position: Int) {
        val compAdapterBinding: SwitchCompanyItemBinding = holder.binding as SwitchCompanyItemBinding
        val model = list[position]
        // Reads the preference again on every bind, so rows reflect the stored company each time
        // they are rebound.
        val loginCompany = Utility.getDataFromsharedPrefences(
            context,
            context.getString(R.string.pref_key_company_gui_id)
        )
        compAdapterBinding.radioSelect.isChecked = (loginCompany == model.companyGuid)
        compAdapterBinding.radioSelect.text = model.companyName

        // The captured position is used, so the callback gets the company bound at bind time.
        // mCallBack!! throws if no callback was supplied.
        compAdapterBinding.radioSelect.setOnClickListener(View.OnClickListener {
            lastSelectedPosition = position
            popupFragment?.dismiss()
            mCallBack!!.onClick(list[lastSelectedPosition], position)
        })
    }
}
