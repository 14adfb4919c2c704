package com.ixsaria.sapsalesapp.ui.check_in

import android.view.View
import android.widget.AdapterView
import com.ixsaria.sapsalesapp.ui.base_activity.BaseActivity
import com.ixsaria.utility.LocationDetail

class CheckInActivity : BaseActivity(), View.OnClickListener, AdapterView.OnItemSelectedListener,
    OpportunityAddedListener, LocationDetail, BottomSheetDismissListener, CheckInNavigator {

    /**
     * Required by OnItemSelectedListener; a spinner losing its selection needs no handling here,
     * so this stays empty.
     */
    override fun onNothingSelected(adapterView: AdapterView<*>?) {}

    // Rethrows the given throwable unchanged; the cast is unchecked and never fails.
    @Suppress("UNCHECKED_CAST")
    private fun <T : Throwable> rethrow(it: Throwable): Nothing {
        throw (it as T)
    }

}
