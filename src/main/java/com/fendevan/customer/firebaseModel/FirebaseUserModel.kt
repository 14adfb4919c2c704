/*
 * Firestore user record holding login, status, device-token and guid fields.
 */
package com.fendevan.customer.firebaseModel

import com.google.firebase.firestore.ServerTimestamp
import java.util.Date

class FirebaseUserModel(
        var userEmail: String = "",
        var password: String = "",
        var status: String = "",
        var deviceToken: String = "",
        var userGuid: String = "",
        var userGuidWithType: String = "",
        @ServerTimestamp
        var serverTimestamp: Date? = null
)
