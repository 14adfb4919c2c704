/*
 * Holds one contact person of an account. Its text fields default to empty strings and its two
 * GUIDs stay nullable. It is built either empty or from a Parcel.
 */
package com.ixsaria.sapsalesapp.ui.dashboard_accounts.account

import android.os.Parcel
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class AccountContactPersonModel : Serializable {

    var contactPersonName: String = ""
    var accountType: String = ""
    var mobileNumber: String = ""
    var email: String = ""
    /**
     * Gson reads and writes this property under the JSON key position.
     */
    @SerializedName("position")
    var designation: String = ""

    var accountGuid: String? =  null
    var contactPersonNameGuid: String? = null

    constructor() {

    }
    /**
     * Reads the two nullable GUIDs first, then five strings in a fixed order, so a writer must use
     * the same order; a null among those five throws NullPointerException through the !! operator.
     */
    constructor(parcel: Parcel) : this() {
        accountGuid = parcel.readString()
        contactPersonNameGuid = parcel.readString()
        contactPersonName = parcel.readString()!!
        accountType = parcel.readString()!!
        mobileNumber = parcel.readString()!!
        email = parcel.readString()!!
        designation = parcel.readString()!!

    }
}
