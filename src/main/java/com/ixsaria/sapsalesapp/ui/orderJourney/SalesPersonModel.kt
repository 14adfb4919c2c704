/*
 * Holds a sales person's name, mobile number and email as parsed by Gson, each nullable.
 */
package com.ixsaria.sapsalesapp.ui.orderJourney

import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName

/**
 * Extends BaseObservable, but no property here raises change notifications.
 */
data class SalesPersonModel (
        @SerializedName("salesEmployeeName")
        val salesEmployeeName:String? = null,

        @SerializedName("mobileNo")
        val mobileNo:String? = null,

        @SerializedName("email")
        val email:String? = null

):BaseObservable()
