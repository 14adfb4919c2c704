package com.ixsaria.utility

import android.app.Activity
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.ixsaria.sapsalesapp.interfaces.OnCartItemPriceItemUpdateListner
import com.ixsaria.sapsalesapp.interfaces.OnSortFilterListener
import com.ixsaria.sapsalesapp.interfaces.RunTimePermissionListners
import com.ixsaria.sapsalesapp.ui.home.HomeBottomMenuActivity

/**
 * Process-wide references to the current home screen, login screen, fragment manager and the
 * listeners screens register for one another.
 */
object SalesSapSingleton {
    var mContext: HomeBottomMenuActivity? = null
    var mLoginActivity: Activity? = null
    var fragmentManager: FragmentManager? = null
    var filterLinearLayout: LinearLayout? = null
    var receivableFragment: Fragment? = null
    var sortFilterCallbackListener: OnSortFilterListener? = null
    var oncartItemPriceChangelist: OnCartItemPriceItemUpdateListner? = null
    // Receives the results of the permission requests UploadFileUtility makes.
    var runTimePermissionListener: RunTimePermissionListners? = null

    fun initFragmentManager(activity: FragmentActivity) {
        fragmentManager = activity.supportFragmentManager
    }

    fun setFragmentManagerNull() {
        fragmentManager = null
    }

    fun setRunTimePermissionListners(listener: RunTimePermissionListners) {
        runTimePermissionListener = listener
    }
}
