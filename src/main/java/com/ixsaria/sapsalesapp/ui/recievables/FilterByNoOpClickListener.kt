/*
 * A shared click listener whose onClick ignores every click.
 */
package com.ixsaria.sapsalesapp.ui.recievables

import android.view.View

object FilterByNoOpClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        //nothing..
    }
}
