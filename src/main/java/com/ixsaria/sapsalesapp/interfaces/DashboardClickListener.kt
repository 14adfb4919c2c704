/*
 * Callback for a dashboard item tap, passing the isToCallWithoutFilter flag and a nullable
 * NotificationObjectModel.
 */
package com.ixsaria.sapsalesapp.interfaces

import com.ixsaria.sapsalesapp.model.firebaseModel.NotificationObjectModel

interface DashboardClickListener {
    fun onDashboardItemClick(
        isToCallWithoutFilter: Boolean,
        invoiceNotificationModel: NotificationObjectModel?
    )
}
