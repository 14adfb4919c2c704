/*
 * Shared touch listener that sets HomeDashboardFragment.isUpdated on each finger lift. It returns
 * false so the view still handles the touch itself.
 */
package com.ixsaria.sapsalesapp.ui.dashboard

import android.view.MotionEvent
import android.view.View

object SalesPersonTouchListener: View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            HomeDashboardFragment.isUpdated = true
        }
        return false
    }

}
