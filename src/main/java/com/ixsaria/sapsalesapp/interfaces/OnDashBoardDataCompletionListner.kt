/*
 * Callback that hands over the MutableLiveData holding the wrapped HomeDashboardModel, so the
 * receiver can observe it or post new values to it.
 */
package com.ixsaria.sapsalesapp.interfaces

import androidx.lifecycle.MutableLiveData

import com.ixsaria.sapsalesapp.model.home.HomeDashboardModel
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardOutput

interface OnDashBoardDataCompletionListner {
    fun onHomeDashboardDataUpdated(homeDashboardModel: MutableLiveData<WrapperStandardOutput<HomeDashboardModel>>)
}
