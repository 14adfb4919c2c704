/*
 * Holds the three lists that the tab screen fills from the server response, and starts the
 * timeline request. It checks connectivity first. When online, it raises the progress flag and
 * passes the repository's LiveData to the navigator. Otherwise it calls noInternet, and the
 * navigator is never called back, so no tabs are built.
 */
package com.ixsaria.sapsalesapp.ui.recievable_timeline

import android.app.Application
import com.ixsaria.sapsalesapp.base.BaseViewModel
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardInput
import com.ixsaria.sapsalesapp.ui.recievable_timeline.credit_note.CreditNoteModel
import com.ixsaria.sapsalesapp.ui.recievable_timeline.payment.PaymentModel
import com.ixsaria.sapsalesapp.ui.recievable_timeline.timeline.TimelineModel

class TimelineActivityViewModel(application: Application) :
    BaseViewModel<TimelineActivityNavigator>(application) {

    var timelineList: ArrayList<TimelineModel> = ArrayList()
    var paymentList: ArrayList<PaymentModel> = ArrayList()
    var creditList: ArrayList<CreditNoteModel> = ArrayList()

    fun getTimelineDetails(wrapperStandardInput: WrapperStandardInput<String>) {
        if (isOnline) {
            isProgress.value = true
            navigator.getTimelineDetails(
                TimelineActivityRepo.getInstance(app).getTimelineData(wrapperStandardInput)
            )
        } else
            noInternet()
    }
}
