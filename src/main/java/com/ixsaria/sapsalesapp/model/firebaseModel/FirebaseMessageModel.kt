/*
 * Mutable bean for one chat message, with every field nullable and a no-argument constructor, the
 * shape Firestore's object mapping needs to read and write documents. localTimeStamp is set by the
 * app, while serverTimestamp is left to the server. The media flag is kept as text and read back
 * through isFirebaseMediaMessage.
 */
package com.ixsaria.sapsalesapp.model.firebaseModel

import com.google.firebase.firestore.ServerTimestamp
import com.ixsaria.sapsalesapp.ui.selectItems.SelectItemDto
import java.util.Date

/**
 * One chat message document (chatChannels/<thread>/message). messageType is one of
 * FirebaseDefines.FirebaseConstants.MessageThreadType; media messages carry their file paths,
 * item-list messages their items.
 */
class FirebaseMessageModel {
    var messageId: String? = null
    var chatChannelId: String? = null
    var chatChannelName: String? = null
    var messageText: String? = null
    var messageType: String? = null
    var status: String? = null
    var senderUserGuid: String? = null
    var senderUserGuidWithType: String? = null
    var receiverUserGuidWithType: String? = null
    var senderName: String? = null
    var senderType: String? = null
    var senderCompanyName: String? = null
    var companyGuid: String? = null
    var accountGuid: String? = null
    var accountName: String? = null
    var messageHeading: String? = null
    var messageCategory: String? = null
    var orgFileName: String? = null
    var orgFileExt: String? = null
    var fireBaseFilePath: String? = null
    var sysFilePath: String? = null
    // "true" on media messages
    var firebaseMediaMessage: String? = null
    var itemList: ArrayList<SelectItemDto>? = null
    /**
     * Firestore fills this with the server's time when the field is null on write.
     */
    @ServerTimestamp
    var serverTimestamp: Date? = null
    var localTimeStamp: Date? = null

    /**
     * An exact comparison, so null, "false" or "TRUE" all count as not media.
     */
    fun isFirebaseMediaMessage(): Boolean {
        return firebaseMediaMessage == "true"
    }
}
