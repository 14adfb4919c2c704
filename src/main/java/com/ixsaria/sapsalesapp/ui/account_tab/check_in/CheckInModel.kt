/*
 * Gson maps check-in records to this class. Most fields use their property names as JSON keys and
 * start as empty strings, zero or false.
 */
package com.ixsaria.sapsalesapp.ui.account_tab.check_in

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CheckInModel {
    var accountGuid: String = ""
    var accountName: String = ""
    var opportunityGuid: String? = ""
    var opportunityName: String = ""
    var checkInDisplayType: String = ""
    var checkInDate: String? = ""
    var remarks: String = ""

    @SerializedName("checkInLocation")
    @Expose
    var checkInLocation: String = ""

    /**
     * The JSON keys "latitude" and "longitude" map to these differently named properties, so
     * renaming the properties keeps the wire format.
     */
    @SerializedName("latitude")
    @Expose
    var checkInLatitudes: String = ""

    @SerializedName("longitude")
    @Expose
    var checkInLongitudes: String = ""

    @SerializedName("checkInFollowupDate")
    @Expose
    var checkInFollowupDate: String = ""
    var notAccountQualified: Boolean? = false
    var checkInInternalType = 0
    var rating = 0.0
    var notQualifiedReasonDesc: String? = null
    var notQualifiedReasonGuid: String? = null
}
