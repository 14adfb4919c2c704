/*
 * Keeps the dashboard's activity context, refresh layout and repository between calls, and passes
 * data requests on to the repository. init must run before getDashboardData, because that method
 * dereferences the repository and the refresh layout with !!. A lifecycle observer clears the
 * context and layout when the activity given to init is destroyed. After that, getDashboardData
 * throws until init runs again.
 */
package com.ixsaria.sapsalesapp.ui.dashboard

import android.app.Activity
import android.content.Context

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.facebook.shimmer.ShimmerFrameLayout
import com.github.mikephil.charting.charts.LineChart
import com.ixsaria.sapsalesapp.databases.repositries.DashboardRepository
import com.ixsaria.sapsalesapp.interfaces.OnDashBoardDataCompletionListner
import com.ixsaria.sapsalesapp.model.home.HomeDashboardModel
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardOutput

/**
 * Home Dashboard fragment View Model
 */
class HomeDashBoardViewModel : ViewModel() {

    /**
     * Set in init from the repository's shared home dashboard data; null before init.
     */
    private var mutableLiveData: MutableLiveData<WrapperStandardOutput<HomeDashboardModel>>? = null

    /**
     * Singleton obtained in init from the context; null before init.
     */
    private var dashboardRepository: DashboardRepository? = null

    var refereshLayout: SwipeRefreshLayout? = null
    var context: Context? = null
    var chart: LineChart? = null

    /**
     * The activity also becomes the context and the lifecycle source. If it is not a
     * LifecycleOwner, no observer is added and the references are never cleared here.
     */
    fun init(activity: Activity, swwipeRefereshLayout: SwipeRefreshLayout) {
        context = activity
        refereshLayout = swwipeRefereshLayout
        // The observer holds no view, so an activity that outlives several dashboards keeps none
        // of their layouts.
        (activity as? LifecycleOwner)?.lifecycle?.addObserver(LifecycleEventObserver { source, event ->
            if (event == Lifecycle.Event.ON_DESTROY && context === source) {
                // The identity check means only the destruction of the activity that init last
                // stored clears the fields. If init later ran with another activity, an older
                // observer's event leaves the newer references in place.
                context = null
                refereshLayout = null
            }
        })
        // The context was set from the activity on this same call, so the !! holds on this path.
        dashboardRepository = DashboardRepository.getInstance(context!!)
        mutableLiveData = dashboardRepository!!.getInstanceHomeDashboardData();
    }

    /**
     * gets dashboard Data
     */
    fun getDashboardData(
        activity: Activity,
        isPageRefereshed: Boolean,
        homeDashboardDataUpdaeListner: OnDashBoardDataCompletionListner,
        shimmerFrameLayout: ShimmerFrameLayout,
        dashboardInputDto: DashboardInputDto?
    ) {
        // The repository receives the refresh layout stored by init, not one passed here. The call
        // throws a NullPointerException if init never ran or the layout was cleared on destroy.
        dashboardRepository!!.getHomeDashboardData(
            activity,
            isPageRefereshed,
            refereshLayout!!,
            homeDashboardDataUpdaeListner,
            shimmerFrameLayout,
            dashboardInputDto
        )
    }
}
