/*
 * Carries one invoice's collection due date, due amount, remarks and device location for recording
 * a collection follow-up.
 */
package com.ixsaria.sapsalesapp.model.receivable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

class InvoiceCollectionDateModel {

    var invoiceGuid: String? = ""

    var collectionDueOn: Int = 0

    var collectionDueOnDate: Date? = null

    var dueAmount: Double? = 0.0

    var remarks: String? = ""

    var latitude: Double? = 0.0

    var longitude: Double? = 0.0


    /**
     * Gson reads and writes this field under the key FollowupDate rather than its property name.
     */
    @field:SerializedName("FollowupDate")
    @field:Expose
    var checkInFollowupDate: String = "";

}
