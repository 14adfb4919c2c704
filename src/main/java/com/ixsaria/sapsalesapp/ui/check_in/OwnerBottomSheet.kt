/*
 * Shows a bottom sheet where the user ticks owners in a list and then picks one default owner from
 * among the ticked ones. The caller passes the list to setItems before the view is built. The
 * sheet and OwnerAdapter then share that same list object. The adapter reports checkbox changes
 * through onItemChecked, which updates the AccountOwnerDto flags and rebuilds the radio group of
 * default candidates. Apply passes the type string to the dismiss listener only once some entry is
 * marked defaultOwner; otherwise it shows a toast.
 */
package com.ixsaria.sapsalesapp.ui.check_in

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.account.AccountOwnerDto
import com.ixsaria.utility.Utility

/**
 * type is not read here except to hand it back to onDismissListener when Apply succeeds.
 */
class OwnerBottomSheet(private val onDismissListener: BottomSheetDismissListener, private val type: String) :
        BottomSheetDialogFragment(), View.OnClickListener, CheckedListener {
    /**
     * setItems stores the caller's list object itself, so every flag written here is visible to
     * whoever passed it in.
     */
    private var itemList: ArrayList<Any> = arrayListOf()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.bottom_sheet_owner, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the dialog is created, so the custom theme applies to it.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The bottom sheet container exists only after layout, so this waits for the first global
        // layout, expands the sheet with a zero peek height, and then removes itself so it runs
        // just once.
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val dialog = dialog as BottomSheetDialog
                val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
                val behavior = BottomSheetBehavior.from(bottomSheet!!)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.peekHeight = 0
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })

        requireView().findViewById<ImageView>(R.id.ivClose).setOnClickListener(this)
        requireView().findViewById<AppCompatButton>(R.id.btn_apply).setOnClickListener(this)
        setAdapter()
    }

    /**
     * Must be called before onViewCreated, because setAdapter reads the list there; a later call
     * replaces the reference but does not rebind the adapter.
     */
    fun setItems(list: ArrayList<Any>) {
        itemList = list

    }

    /**
     * Binds the list to OwnerAdapter with this sheet as its CheckedListener, uses "Select Owner"
     * as the title when the first entry is an AccountOwnerDto, and then builds the initial radio
     * group.
     */
    private fun setAdapter() {
        itemList?.let {
            val adapter = OwnerAdapter(this, it, requireContext())
            requireView().findViewById<RecyclerView>(R.id.rv_owner)
                    .setLayoutManager(LinearLayoutManager(activity))
            requireView().findViewById<RecyclerView>(R.id.rv_owner).setAdapter(adapter)
            if (itemList!![0] is AccountOwnerDto)
                requireView().findViewById<TextView>(R.id.title).text = "Select Owner"
        }
        createDefaultList()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_apply -> {
                // Apply needs at least one entry with defaultOwner true; the scan stops at the
                // first one it finds.
                var isChecked = false
                for (i in 0 until itemList!!.size) {
                    val tmp = itemList!![i] as AccountOwnerDto
                    if (tmp.defaultOwner!!) {
                        isChecked = true
                        break
                    }
                }
                if (isChecked) {
                    onDismissListener.onDismissListener(type)
                    dismiss()
                } else {
                    Utility.showToast(requireContext(), "Select Default Owner")
                }
            }
            R.id.ivClose -> {
                dismiss()
            }
        }
    }

    /**
     * Unticking an entry clears its defaultOwner unless defaultToCheck is true. For example, if
     * entry 2 is the default and defaultToCheck is false, unticking it makes it non-default, and
     * the rebuild below drops its radio button.
     */
    override fun onItemChecked(isChecked: Boolean, position: Int) {
        if (itemList!![position] is AccountOwnerDto) {
            (itemList!![position] as AccountOwnerDto).selected = isChecked
            if (!isChecked && (itemList!![position] as AccountOwnerDto).defaultToCheck != true)
                (itemList!![position] as AccountOwnerDto).defaultOwner = false
        }
        createDefaultList()
    }

    /**
     * Rebuilds from scratch on each call: it removes every radio button, then adds one for each
     * entry that is selected or has defaultToCheck set, pre-checking the one that is the default.
     */
    private fun createDefaultList() {
        requireView().findViewById<RadioGroup>(R.id.rg_default).removeAllViews()
        val inflater = requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        itemList?.forEachIndexed { index, item ->
            if (
                (item as AccountOwnerDto).selected!! || item.defaultToCheck!!) {
                val radioButton = inflater.inflate(R.layout.item_radio_button, requireView().findViewById<RadioGroup?>(R.id.rg_default), false) as RadioButton
                radioButton?.let {
                    radioButton.text = item.salesEmployeeName
                    // The list index doubles as the radio button id.
                    radioButton.id = index
                    if (item.defaultOwner!!) {
                        radioButton.isChecked = true
                    }
                    // An unchecked button is tinted dark grey and a checked one uses the fixed RGB
                    // colour.
                    radioButton.buttonTintList = ColorStateList(
                            arrayOf(
                                    intArrayOf(-android.R.attr.state_checked),
                                    intArrayOf(android.R.attr.state_checked)
                            ),
                            intArrayOf(
                                    Color.DKGRAY,
                                    Color.rgb(0x25, 0x67, 0xbd)
                            )
                    )
                    requireView().findViewById<RadioGroup>(R.id.rg_default).addView(radioButton)
                }
            }
        }
        // Because button ids equal list indices, checking id i sets defaultOwner true for entry i
        // and false for every other entry. In a five-entry list, checking id 3 leaves entry 3 as
        // the only default.
        requireView().findViewById<RadioGroup>(R.id.rg_default).setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                for (i in 0 until itemList!!.size) {
                    val tmp = itemList!![i] as AccountOwnerDto
                    tmp.defaultOwner = i == checkedId
                }
            }
        })
    }

}
