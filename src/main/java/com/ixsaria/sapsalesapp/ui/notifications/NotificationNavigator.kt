package com.ixsaria.sapsalesapp.ui.notifications

import androidx.lifecycle.LiveData
import com.ixsaria.sapsalesapp.model.CommonListDTO
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardOutput

/**
 * Callbacks that hand a screen LiveData results: the invoice list paired with a success flag, and
 * a status update's flag with a string.
 */
interface NotificationNavigator {
    fun notificationListResponse(liveData: LiveData<Pair<Boolean, WrapperStandardOutput<CommonListDTO<InvoiceDto>>>>?)

    fun notificationStatusUpdateResponse(liveData: LiveData<Pair<Boolean, String>>?)
}
