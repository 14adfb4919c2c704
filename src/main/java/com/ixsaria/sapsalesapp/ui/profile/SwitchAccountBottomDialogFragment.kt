/*
 * Bottom sheet that lists the given companies through SwitchAccountRecycleViewAdapter. The
 * fragment passes itself to the adapter, so choosing a row can close the sheet before the callback
 * runs. The close icon also dismisses it.
 */
package com.ixsaria.sapsalesapp.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixsaria.sapsalesapp.databinding.SwitchAccountBottomDialogBinding
import com.ixsaria.sapsalesapp.interfaces.SortActionCallback
import com.ixsaria.sapsalesapp.model.validate.CompanyModel

/**
 * Every parameter has a default, so a no-argument constructor exists. A fragment recreated by the
 * system gets an empty list and a null callback.
 */
class SwitchAccountBottomDialogFragment(
    private val sortCheckedItem: Int = 0, private val callback: SortActionCallback? = null,
    private val list: ArrayList<CompanyModel> = ArrayList()
) :
    BottomSheetDialogFragment() {
    var checkedItem: Int = 0
    private lateinit var binding: SwitchAccountBottomDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SwitchAccountBottomDialogBinding.inflate(inflater, container, false)

        // context!! requires the fragment to be attached. Passing this lets the adapter dismiss
        // the sheet on selection.
        val adapter = SwitchAccountRecycleViewAdapter(context!!, list, callback, this)

        binding.switchAccountRecycleview.layoutManager = LinearLayoutManager(context)
        binding.switchAccountRecycleview.adapter = adapter
        binding.switchAccountRecycleview.itemAnimator = DefaultItemAnimator()
        // Lets the list scroll together with the bottom sheet's drag behaviour.
        binding.switchAccountRecycleview.isNestedScrollingEnabled = true
        // and close the bootmsheetfragment
        binding.imgCloseBottomPannel.setOnClickListener {
            dismiss()
        }
        return binding.root
    }
}
