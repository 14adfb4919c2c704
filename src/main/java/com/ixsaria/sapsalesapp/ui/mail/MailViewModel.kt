/*
 * Starts a mail fetch or send only when online: it sets the horizontal progress flag and passes
 * the repository's LiveData to the navigator to observe. Offline, it calls noInternet and makes no
 * request.
 */
package com.ixsaria.sapsalesapp.ui.mail

import android.app.Application

import com.ixsaria.sapsalesapp.base.BaseViewModel
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardInput

class MailViewModel(application: Application) : BaseViewModel<MailNavigator>(application) {


    var model: MailResponse = MailResponse()

    fun getMailData(
        wrapperStandardInput: WrapperStandardInput<String>
    ) {
        if (isOnline) {
            isHorizontalProgress.value = true
            navigator.getMailData(
                MailRepo.getInstance(app)
                    .getMailData(wrapperStandardInput)
            )
        } else {
            noInternet()
        }
    }

    fun sendMail(
        wrapperStandardInput: WrapperStandardInput<MailResponse>
    ) {
        if (isOnline) {
            // The flag is set before the call so progress shows while the request is pending.
            isHorizontalProgress.value = true
            navigator.sendEmail(
                MailRepo.getInstance(app)
                    .sendMail(wrapperStandardInput)
            )
        } else {
            noInternet()
        }
    }
}
