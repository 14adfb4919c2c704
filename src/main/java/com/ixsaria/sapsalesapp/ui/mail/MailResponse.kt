/*
 * Holds the mail payload that Gson maps to JSON; mailId is @Transient, so Gson leaves it out when
 * reading or writing.
 */
package com.ixsaria.sapsalesapp.ui.mail

import com.google.gson.annotations.SerializedName

data class MailResponse(
    @SerializedName("emailBody")
    var emailBody: String = "",
    @SerializedName("emailSubject")
    var emailSubject: String = "",
    @SerializedName("listOfEmail")
    var listOfEmail: ArrayList<Email> = arrayListOf(),
    @Transient
    var mailId: String = ""
)
