/*
 * Shows a bottom-sheet form for adding or editing an account's contact person. The binding edits
 * the contact passed in, or a new empty model when none is given. On save, the accountGuid from
 * the constructor is written into the bound model, which is then handed to the save callback. The
 * close icon dismisses the sheet, and after the first layout the sheet is forced fully open.
 */
package com.ixsaria.sapsalesapp.ui.dashboard_accounts.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.databinding.BottomSheetAddContactBinding
import com.ixsaria.sapsalesapp.interfaces.OnAddContactSaveClick

class AddContactBottomSheet(
    private val onAddContactSaveClick: OnAddContactSaveClick? = null,
    private val contactModel: AccountContactPersonModel? = null,
    private val accountGuid: String = ""
) : BottomSheetDialogFragment(),View.OnClickListener{
    private lateinit var bottomSheetBinding:BottomSheetAddContactBinding
    private var model:AccountContactPersonModel = AccountContactPersonModel()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        bottomSheetBinding = BottomSheetAddContactBinding.inflate(inflater,container,false)
        if(contactModel==null) {
            bottomSheetBinding.model = model
        }else{
            bottomSheetBinding.model = contactModel
        }
        return bottomSheetBinding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here, before the dialog is created, or the custom theme is not
        // applied.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs once, after the first layout pass, when the dialog's sheet view exists. It opens
        // the sheet fully with a zero peek height, then removes itself so later layouts don't
        // reset that state.
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener{
            override fun onGlobalLayout() {
                val d:BottomSheetDialog = dialog as BottomSheetDialog
                val bottomSheet:View = d.findViewById<View>(R.id.design_bottom_sheet)!!
                val behavior:BottomSheetBehavior<View> = BottomSheetBehavior.from(bottomSheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.peekHeight = 0
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }

        })
        bottomSheetBinding.btnSave.setOnClickListener(this)
        bottomSheetBinding.imgCloseBottomPannel.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.imgCloseBottomPannel->{
                dismiss()
            }
            R.id.btnSave->{
                // The sheet stays open after saving. With no callback supplied, a save click only
                // sets the guid.
                bottomSheetBinding.model!!.accountGuid = accountGuid
                onAddContactSaveClick?.onSave(bottomSheetBinding.model!!)
            }
        }
    }
}
