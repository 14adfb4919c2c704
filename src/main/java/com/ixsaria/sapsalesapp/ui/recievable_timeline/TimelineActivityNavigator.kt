/*
 * Callback contract that lets the view model hand the timeline request's LiveData back to the
 * screen, which observes it.
 */
package com.ixsaria.sapsalesapp.ui.recievable_timeline

import androidx.lifecycle.LiveData
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardOutput
import kotlin.Pair

interface TimelineActivityNavigator {

    fun getTimelineDetails(response: LiveData<Pair<Boolean, WrapperStandardOutput<TimelineParentModel>>>)

}
