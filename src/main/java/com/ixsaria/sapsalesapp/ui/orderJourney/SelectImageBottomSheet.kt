/*
 * Offers three attachment sources in a bottom sheet: camera, gallery and document. The chosen
 * source is reported to the optional listener as 0, 1 or 2, and the sheet then dismisses itself.
 * The close icon only dismisses. After the first layout pass, a one-shot layout listener forces
 * the sheet fully expanded.
 */
package com.ixsaria.sapsalesapp.ui.orderJourney

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixsaria.sapsalesapp.R

/**
 * The listener is optional. Without it, tapping a source only closes the sheet.
 */
class SelectImageBottomSheet(private val listener: OnItemClick? = null): BottomSheetDialogFragment(),

    View.OnClickListener {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.bottom_sheet_select_image, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    override fun onStart() {
        super.onStart()

    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewTreeObserver = view.viewTreeObserver

        // Waits for a layout pass so the dialog's sheet view exists before its behavior is
        // changed.
        viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val bottomSheet = (dialog as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)!!
                val behavior = BottomSheetBehavior.from(bottomSheet)
                // open fully expanded once the layout is ready
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                // With a peek height of 0, a collapsed sheet shows nothing at all.
                behavior.peekHeight = 0

                // Removing the listener after its first run keeps later layout passes from forcing
                // the sheet back to expanded after the user drags it.
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })

        requireView().findViewById<AppCompatTextView>(R.id.tv_camera).setOnClickListener(this)
        requireView().findViewById<AppCompatTextView>(R.id.tv_gallery).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.ivClose).setOnClickListener(this)
        requireView().findViewById<AppCompatTextView>(R.id.tv_doc).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // The codes are positional: 0 for camera, 1 for gallery, 2 for document. The listener
        // receives only the number, so these values must match whatever the caller expects.
        when (v?.id) {
            R.id.tv_camera -> {
                listener?.onClick(0)
                this.dismiss()
            }

            R.id.tv_gallery -> {
                listener?.onClick(1)
                this.dismiss()
            }

            R.id.tv_doc -> {
                listener?.onClick(2)
                this.dismiss()
            }

            R.id.ivClose -> {
                this.dismiss()
            }
        }
    }


}
