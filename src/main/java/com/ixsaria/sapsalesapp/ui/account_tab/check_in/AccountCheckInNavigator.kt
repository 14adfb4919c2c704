/*
 * Lets the check-in view model hand the screen a LiveData that will hold the list call's success
 * flag and response.
 */
package com.ixsaria.sapsalesapp.ui.account_tab.check_in

import androidx.lifecycle.LiveData
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardOutput

interface AccountCheckInNavigator {
    fun callCheckInListApiResponse(listWrapperStandardOutput: LiveData<Pair<Boolean, WrapperStandardOutput<ArrayList<CheckInModel>>>>)
}
