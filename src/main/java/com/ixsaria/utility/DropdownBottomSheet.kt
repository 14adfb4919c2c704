package com.ixsaria.utility

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.ui.check_in.BottomSheetDismissListener
import com.ixsaria.sapsalesapp.ui.check_in.CheckedListener
import com.ixsaria.sapsalesapp.ui.check_in.OwnerAdapter
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.account.GenericFieldListDto

/**
 * Multi-select list of a generic field's options (GenericFieldListDto), in the owner sheet's
 * layout without its default-owner choice. Each tick is written onto the caller's item at once;
 * Apply reports `type` to the listener and closes the sheet.
 */
class DropdownBottomSheet(private val onDismissListener: BottomSheetDismissListener, private val type: String) :
        BottomSheetDialogFragment(), View.OnClickListener, CheckedListener {
    private var itemList: ArrayList<Any> = arrayListOf()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.bottom_sheet_owner, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.rg_default).visibility = View.GONE
        view.findViewById<View>(R.id.ivClose).setOnClickListener(this)
        view.findViewById<View>(R.id.btn_apply).setOnClickListener(this)
        val recyclerView = view.findViewById<RecyclerView>(R.id.rv_owner)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = OwnerAdapter(this, itemList, requireContext())
    }

    /**
     * Must be called before the sheet is shown. The list is kept by reference.
     */
    @Suppress("UNCHECKED_CAST")
    fun setItems(list: ArrayList<out Any>) {
        itemList = list as ArrayList<Any>
    }

    override fun onItemChecked(isChecked: Boolean, position: Int) {
        (itemList[position] as? GenericFieldListDto)?.selected = isChecked
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_apply -> {
                onDismissListener.onDismissListener(type)
                dismiss()
            }
            R.id.ivClose -> dismiss()
        }
    }
}
