/*
 * Callbacks that MailActivity implements. Each one hands over LiveData of a (success flag,
 * MailResponse output) pair, which the activity observes.
 */
package com.ixsaria.sapsalesapp.ui.mail

import androidx.lifecycle.LiveData
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardOutput

interface MailNavigator {
    fun getMailData(response: LiveData<Pair<Boolean, WrapperStandardOutput<MailResponse>>>)
    fun sendEmail(response: LiveData<Pair<Boolean, WrapperStandardOutput<MailResponse>>>)
}
