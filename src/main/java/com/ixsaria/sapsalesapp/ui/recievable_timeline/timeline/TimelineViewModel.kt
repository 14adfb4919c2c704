package com.ixsaria.sapsalesapp.ui.recievable_timeline.timeline

import android.app.Application
import android.view.View

import com.ixsaria.sapsalesapp.base.BaseViewModel

/**
 * Holds one invoice's timeline entries, which TimelineFragment takes from its arguments; the view
 * model makes no request of its own.
 */
class TimelineViewModel(application: Application) : BaseViewModel<Any>(application) {
    private val timelineList = ArrayList<TimelineModel>()
    private var cachedAdapter: TimelineAdapter? = null

    fun getTimelineList(): ArrayList<TimelineModel> {
        return timelineList
    }

    /**
     * Built once around timelineList; later calls return the same adapter and ignore their
     * listener.
     */
    fun getAdapter(onClickListener: View.OnClickListener): TimelineAdapter {
        if (cachedAdapter == null) {
            cachedAdapter = TimelineAdapter(onClickListener, timelineList)
        }
        return cachedAdapter!!
    }
}
