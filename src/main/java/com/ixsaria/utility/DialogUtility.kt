/*
 * Keeps at most one progress dialog in a lazily created singleton. showProgressDialog builds a
 * titleless, transparent, non-cancellable dialog on the given context and stores it before
 * showing. hideProgressDialog dismisses it if it is showing and always drops the reference, so the
 * next show builds a new dialog.
 */
package com.ixsaria.utility

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.Window
import com.ixsaria.sapsalesapp.R

/**
 * One progress dialog shared by every screen (get it through getInstance). A show while the
 * dialog is already showing does nothing; hide dismisses it.
 */
class DialogUtility private constructor() {

    private var progressDialog: Dialog? = null

    fun showProgressDialog(context: Context?) {
        // A null context, or a dialog already on screen, leaves the current state unchanged.
        if (context == null || progressDialog?.isShowing == true) {
            return
        }
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.progress_layout)
        // Back presses and outside taps cannot close the dialog, so only hideProgressDialog
        // removes it.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        // The dialog is stored before show, so a show that throws still leaves a reference for
        // hide to clear.
        progressDialog = dialog
        try {
            dialog.show()
        } catch (e: Exception) {
            // The screen's window may already be gone.
            Log.e("DialogUtility", "progress dialog not shown", e)
        }
    }

    fun hideProgressDialog() {
        try {
            if (progressDialog?.isShowing == true) {
                progressDialog?.dismiss()
            }
        } catch (e: Exception) {
            Log.e("DialogUtility", "progress dialog not dismissed", e)
        }
        // The reference is cleared even when dismiss threw, so a stale dialog never blocks the
        // next show.
        progressDialog = null
    }

    companion object {
        private var instance: DialogUtility? = null

        fun getInstance(): DialogUtility {
            if (instance == null) {
                instance = DialogUtility()
            }
            return instance!!
        }
    }
}
