/*
 * Gson maps the JSON key "email" to this value; MailActivity treats "" as no address.
 */
package com.ixsaria.sapsalesapp.ui.mail

import com.google.gson.annotations.SerializedName

data class Email(
        @SerializedName("email")
        val email: String = ""
)
