/*
 * Holds one chat thread record as stored in Firestore: identifiers, names, status, addresses,
 * participants, the last message and unread counts keyed by string. Every property has a default,
 * so the class can be built with no arguments when Firestore maps a document onto it.
 */
package com.ixsaria.sapsalesapp.model.firebaseModel

import com.google.firebase.firestore.ServerTimestamp
import java.util.Date

data class FirebaseChatThreadModel(
    var chatThreadGuid: String? = "",
    var chatThreadName: String? = "",
    var chatThreadNameLowerCase: String? = "",
    var status: String? = "",
    var createrGuid: String? = "",
    var createrName: String? = "",
    var chatThreadType: String? = "",
    var chatThreadPrivacy: String? = "",
    var companyGuid: String? = "",
    var customerGuid: String? = "",
    var userStatus: String? = "",
    var lastMsgObject: FirebaseMessageModel? = null,
    var threadJoinedUserList: List<String>? = null,
    @ServerTimestamp
    val serverTimestamp: Date? = null,
    var remarks: String? = "",
    var billToAddressGuid: String? = "",
    var shipToAddressGuid: String? = "",
    var localTimeStamp: Date? = null,
    var poDate: String? = "",
    @ServerTimestamp
    var lastMessageServerTime: Date? = null,
    var salesPersonUserGuid: String? = "",
    var contactPersonUserGuid: String? = "",
    var orderFrom: Int? = 0,
    var unReadCountMessageHasMap: HashMap<String, Int>? = null,
    var creatorUserType: String? = "",
    var userGuidWithType: String = "",
    var customerName: String? = "",
    var salesPersonName: String? = "",
    var customerContactPersonName: String? = "",
    var contactPersonGuid: String? = "",
    var opportunityGuid: String? = null,
    var orderStatusChangeReason: String? = null,
    var branchGuid: String? = null,
    var branchName: String? = null
)
