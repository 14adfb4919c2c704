/*
 * Callback that hands the implementer the View on which a share action was triggered.
 */
package com.ixsaria.sapsalesapp.interfaces

import android.view.View

interface onShareListners {
    fun onShare(view: View)
}
