/*
 * Mutable record tying a chat thread id to company, user and customer guids.
 */
package com.fendevan.customer.firebaseModel

class FirebaseLinkUserChatThreadModel {
    var companyGuid: String = ""
    var userGuid: String = ""
    var chatThreadId: String = ""
    var customerGuid: String = ""
}
