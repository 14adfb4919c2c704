/*
 * Holds the notification list and one lazily created adapter for the notifications screen, and
 * sends read-status updates to NotificationRepo when the device is online. The fragment supplies
 * the list, then reads it back to fill the adapter and to resolve clicked positions.
 */
package com.ixsaria.sapsalesapp.ui.notifications

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixsaria.sapsalesapp.base.BaseViewModel
import com.ixsaria.sapsalesapp.interfaces.OnItemClick
import com.ixsaria.sapsalesapp.model.firebaseModel.NotificationObjectModel
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardInput

class NotificationsViewModel (application: Application) : BaseViewModel<NotificationNavigator>(application) {

    private var notificationList =  ArrayList<NotificationObjectModel>()
    private var adapter: NotificationAdapter? = null

    /**
     * The listener passed in is used only on the first call; later calls return the cached
     * adapter.
     */
    fun getAdapter(onItemClick: OnItemClick): NotificationAdapter {
        if (adapter == null) {
            adapter = NotificationAdapter(onItemClick)
        }
        return adapter!!
    }
    fun updateNotificationStatus(
        wrapperInput: WrapperStandardInput<String>
    ): LiveData<Pair<Boolean, String>> {
        var liveData: LiveData<Pair<Boolean, String>>? = null
        if (isOnline()) {
            liveData = NotificationRepo.getInstance(app).updateNotificatonStatus(wrapperInput)
        } else {
            noInternet()
        }
        // When offline, an empty MutableLiveData is returned so callers never receive null.
        return liveData ?: MutableLiveData()
    }
    fun setNotificationList(_notificationList: ArrayList<NotificationObjectModel>) {
        // Stores the caller's list itself rather than a copy.
        notificationList = _notificationList
    }

    fun getNotificationList(): ArrayList<NotificationObjectModel> {
        return notificationList
    }
}
