/*
 * Flat record joining a user to a company, customer and manger, with names, user type and device
 * token.
 */
package com.fendevan.customer.firebaseModel

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor; only the
 * three manger fields accept null.
 */
data class FirebaseLinkUserCompanyModel(
        var companyGuid: String = "",
        var customerGuid: String = "",
        var customerName: String = "",
        var companyName: String = "",
        var userGuid: String = "",
        var userType: String = "",
        var mangerGuid: String? = "",
        var mangerName: String? = "",
        var userName: String = "",
        var mangerUserGuid: String? = "",
        var userGuidWithType: String = "",
        var deviceToken: String = ""
)
