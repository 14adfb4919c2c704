/*
 * getMessageThreadObject fills a FirebaseMessageModel from shared preferences and the chat thread,
 * and sendNotification turns such a model into one Firestore document per receiver. The two
 * methods share no state. The only link between them is the message fields the first sets and the
 * second reads: senderUserGuidWithType keeps the sender off the receiver list, and companyGuid
 * picks the parent document. The writes are not awaited, and a failed write is only logged.
 */
package com.ixsaria.utility

import android.content.Context
import android.util.Log
import com.google.firebase.firestore.FirebaseFirestore
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.application.MyApplication
import com.ixsaria.sapsalesapp.model.firebaseModel.FirebaseChatThreadModel
import com.ixsaria.sapsalesapp.model.firebaseModel.FirebaseMessageModel
import com.ixsaria.sapsalesapp.ui.selectItems.AttachmentListItem
import com.ixsaria.utility.FirebaseDefines.FirebaseConstants

/**
 * Builds the messages the signed-in sales person sends into a chat thread, and writes in-app
 * notifications into Firestore at
 * notification/<companyGuid>/notificatonMessage/<receiver guid with type>/FUserNotification,
 * where the notification list (NotificationRepo) reads them.
 */
object NotificationSendHelper {
    /**
     * Log tag for a skipped send and for failed writes.
     */
    private const val TAG = "NotificationSendHelper"

    /**
     * A message of the given MessageThreadType from the signed-in sales person into the thread: a
     * text message carries the thread's remarks, a media message the attachment's file, an item
     * list the cart's items.
     */
    fun getMessageThreadObject(
        context: Context,
        messageType: String,
        chatThread: FirebaseChatThreadModel,
        attachment: AttachmentListItem?
    ): FirebaseMessageModel {
        // This preference value becomes senderUserGuid and, combined with the salesPerson type,
        // senderUserGuidWithType. sendNotification compares that derived value with
        // threadJoinedUserList, so both must be in the same form.
        val userGuid = Utility.getDataFromsharedPrefences(context, context.getString(R.string.pref_key_user_gui_id))
        val message = FirebaseMessageModel()
        message.messageType = messageType
        message.status = FirebaseConstants.MessageThreadStatus.sent
        message.senderUserGuid = userGuid
        message.senderUserGuidWithType = Utility.getUserGuidByUseryType(userGuid, FirebaseConstants.UserType.salesPerson)
        message.senderName = Utility.getDataFromsharedPrefences(context, context.getString(R.string.pref_key_loged_user_name))
        message.senderType = FirebaseConstants.UserType.salesPerson
        message.senderCompanyName = Utility.getDataFromsharedPrefences(context, context.getString(R.string.pref_key_company_company_name))
        message.companyGuid = chatThread.companyGuid
        message.chatChannelId = chatThread.chatThreadGuid
        message.chatChannelName = chatThread.chatThreadName
        // The thread name doubles as the heading that sendNotification copies into each
        // notification.
        message.messageHeading = chatThread.chatThreadName
        message.messageCategory = FirebaseConstants.NotificatioinCategory.NOTIFICATION_CHAT_MESSAGE
        // The timestamp comes from the device clock when the message is built, not when it is
        // written.
        message.localTimeStamp = DateUtil.getCurrentDateTime()
        // A messageType other than these three sets no body field at all.
        when (messageType) {
            FirebaseConstants.MessageThreadType.textMessage -> message.messageText = chatThread.remarks
            FirebaseConstants.MessageThreadType.mediaMessage -> {
                message.messageText = "Media Message"
                message.firebaseMediaMessage = "true"
                // A null attachment leaves all three file fields null, yet the message is still
                // marked as media.
                message.sysFilePath = attachment?.sysFilePath
                message.orgFileName = attachment?.orgFileName
                message.orgFileExt = attachment?.orgFileExt
            }
            // A new list holding the cart's current items, so later adds to or removes from
            // cartList don't change it. The items themselves are the same objects.
            FirebaseConstants.MessageThreadType.itemList -> message.itemList = ArrayList(MyApplication.cartList)
        }
        return message
    }

    /**
     * Writes the message as a notification for its receiver, or, when it names none, for every user
     * joined to the thread except the sender.
     */
    fun sendNotification(message: FirebaseMessageModel, chatThread: FirebaseChatThreadModel) {
        // The message's companyGuid wins and the thread's is the fallback: with the message's
        // companyGuid null and the thread's set to c1, the notification is written under c1.
        val companyGuid = if (message.companyGuid.isNullOrEmpty()) chatThread.companyGuid else message.companyGuid
        if (companyGuid.isNullOrEmpty()) {
            Log.w(TAG, "no company guid, notification not sent")
            return
        }
        // A named receiver gives exactly one write. Otherwise, for a thread joined by A, B and C
        // with B as sender, the writes go to A and C. A null joined list gives no receivers, so
        // nothing is written and nothing is logged.
        val receivers = if (!message.receiverUserGuidWithType.isNullOrEmpty()) listOf(message.receiverUserGuidWithType!!)
            else chatThread.threadJoinedUserList.orEmpty().filter { it != message.senderUserGuidWithType }
        val firestore = FirebaseFirestore.getInstance()
        for (receiver in receivers) {
            // Only these fields are written. The sender guid, sender name, item list and file
            // fields stay out of the notification. serverTimestamp is taken from DateUtil on the
            // device, once per receiver.
            val notification = hashMapOf<String, Any?>(
                "receiverUserGuidWithType" to receiver,
                "messageHeading" to message.messageHeading,
                "messageText" to message.messageText,
                "messageCategory" to message.messageCategory,
                "messageType" to message.messageType,
                "status" to message.status,
                "chatChannelId" to message.chatChannelId,
                "chatChannelName" to message.chatChannelName,
                "companyGuid" to companyGuid,
                "senderType" to message.senderType,
                "senderCompanyName" to message.senderCompanyName,
                "accountGuid" to message.accountGuid,
                "accountName" to message.accountName,
                "serverTimestamp" to DateUtil.getCurrentDateTime()
            )
            // add stores a document under a generated id, so sending again writes a second
            // notification instead of replacing the first.
            firestore.collection(FirebaseDefines.FireBaseCollection.fNotification)
                .document(companyGuid)
                .collection(FirebaseDefines.FireBaseCollection.fNotificationMessage)
                .document(receiver)
                .collection(FirebaseDefines.FireBaseCollection.fUserNotification)
                .add(notification)
                .addOnFailureListener { e -> Log.w(TAG, "notification for $receiver not written", e) }
        }
    }
}
