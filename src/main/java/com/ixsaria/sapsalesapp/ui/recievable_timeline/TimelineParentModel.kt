/*
 * Gson shape of the timeline response: three lists read from the JSON keys listTimeline,
 * listPayment and listCreditNote, each left null when its key is missing. The repository also uses
 * the empty constructor to build its failure placeholder.
 */
package com.ixsaria.sapsalesapp.ui.recievable_timeline

import com.google.gson.annotations.SerializedName
import com.ixsaria.sapsalesapp.ui.recievable_timeline.credit_note.CreditNoteModel
import com.ixsaria.sapsalesapp.ui.recievable_timeline.payment.PaymentModel
import com.ixsaria.sapsalesapp.ui.recievable_timeline.timeline.TimelineModel

class TimelineParentModel {

    @SerializedName("listTimeline")
    var listTimeLine: ArrayList<TimelineModel>? = null

    @SerializedName("listPayment")
    var listPayment: ArrayList<PaymentModel>? = null

    @SerializedName("listCreditNote")
    var listCredit: ArrayList<CreditNoteModel>? = null

    constructor()
}
