/*
 * Receives Firebase Cloud Messaging pushes and turns each data payload into a
 * NotificationObjectModel that NotificationReceiveHelper then displays. Everything shown to the
 * user comes from the data map; the optional notification block is only logged. New tokens are
 * logged here and nothing else is done with them.
 */
package com.ixsaria.sapsalesapp.service

import android.util.Log

import com.fendevan.customer.utils.NotificationReceiveHelper
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.ixsaria.sapsalesapp.model.firebaseModel.NotificationObjectModel

class FendevanFirebaseMessagingService : FirebaseMessagingService() {
    val TAG = FendevanFirebaseMessagingService::class.java.simpleName

    /**
     * The refreshed token is only written to the debug log, so any server-side registration must
     * happen elsewhere.
     */
    override fun onNewToken(token: String) {
        Log.d(TAG, "Refreshed token: $token")
    }

    private var count: Int = 0
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d(TAG, "From: " + remoteMessage.from)
        Log.d(TAG, "Message data payload: " + remoteMessage.data)

        val notificationObjectModel = getNotificationObject(remoteMessage.data)

        // Display runs for every message, even one with an empty data map, in which case every
        // field of the model is null.
        NotificationReceiveHelper.displayNotification(this, notificationObjectModel)
        remoteMessage.notification?.let {
            Log.d(TAG, "Message Notification Body: ${it.body}")
        }
    }

    /**
     * Copies each field from the data key of the same name; a key that is absent leaves that field
     * null, and no value is checked or converted.
     */
    fun getNotificationObject(data: Map<String, String>): NotificationObjectModel {
        return NotificationObjectModel().apply {
            deviceToken = data["deviceToken"]
            messageHeading = data["messageHeading"]
            messageSubHeading = data["messageSubHeading"]
            messageText = data["messageText"]
            messageCategory = data["messageCategory"]
            receiverUserGuidWithType = data["receiverUserGuidWithType"]
            filterString = data["filterString"]
            invoiceGuid = data["invoiceGuid"]
            invoiceNo = data["invoiceNo"]
            customerName = data["customerName"]
            dateForFilter = data["dateForFilter"]
            companyGuid = data["companyGuid"]

            chatChannelId = data["chatChannelId"]
            senderType = data["senderType"]
            status = data["status"]
            chatChannelName = data["chatChannelName"]
            accountGuid = data["accountGuid"]
            accountName = data["accountName"]
            senderCompanyName = data["senderCompanyName"]
        }
    }
}
