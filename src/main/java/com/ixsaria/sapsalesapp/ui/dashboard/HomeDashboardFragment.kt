/*
 * Runs a sales dashboard screen that asks HomeDashBoardViewModel for data and draws the result.
 * Each resume shows a shimmer placeholder, fills the financial-year spinner and starts a load with
 * the shared dashboardInputDto. The fragment passes itself as the completion listener, so
 * onHomeDashboardDataUpdated fills the text, progress bars, a two-line history chart, a KPI pager
 * and a summary child fragment. Spinner selections change dashboardInputDto and load again. Tapped
 * summary cards store a filter key and switch the bottom navigation to receivables. The view model
 * is fetched in onActivityCreated and nulled in onDestroyView.
 */
package com.ixsaria.sapsalesapp.ui.dashboard

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.DashPathEffect
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager

import com.facebook.shimmer.ShimmerFrameLayout
import com.github.mikephil.charting.charts.Chart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.renderer.LineChartRenderer
import com.github.mikephil.charting.utils.Utils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.rd.PageIndicatorView
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.interfaces.OnDashBoardDataCompletionListner
import com.ixsaria.sapsalesapp.model.CommonInfoModel
import com.ixsaria.sapsalesapp.model.FinancialYearDto
import com.ixsaria.sapsalesapp.model.home.HistoryModel
import com.ixsaria.sapsalesapp.model.home.HomeDashboardModel
import com.ixsaria.sapsalesapp.model.home.SalesKPIGraphDto
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardOutput
import com.ixsaria.sapsalesapp.ui.chartView.ChartViewActivity
import com.ixsaria.sapsalesapp.ui.home.HomeBottomMenuActivity
import com.ixsaria.utility.Constants
import com.ixsaria.utility.Utility

import it.sephiroth.android.library.xtooltip.ClosePolicy
import it.sephiroth.android.library.xtooltip.Tooltip

import java.util.Calendar
import java.util.Date

import kotlin.math.pow
import kotlin.math.roundToInt

import unnamed.FinancialYearDropDownAdapter

/**
 * One instance serves as the data listener, the click listener for three summary views and the
 * selection listener for both spinners, so onClick and onItemSelected branch on the view or parent
 * id.
 */
class HomeDashboardFragment : Fragment(), OnDashBoardDataCompletionListner,
    View.OnClickListener, AdapterView.OnItemSelectedListener {

    /**
     * Nullable because onDestroyView clears it and onActivityCreated fetches it again. Loads
     * started from the year adapter and the year spinner are skipped while it is null.
     */
    private var homeDashBoardViewModel: HomeDashBoardViewModel? = null
    /**
     * Kept across view recreation so onCreateView can hand back the same view instead of inflating
     * again.
     */
    var inflatedView: View? = null
    /**
     * GUID of the chosen financial year, set from the current year flag or from the year spinner.
     */
    var selectedFyGuid: String? = null
    /**
     * GUID of the person last picked in the employee spinner.
     */
    var selectedPerson: String? = null
    /**
     * Replaced by the history list of each response. The chart entries and labels are built from
     * it, and a chart tap passes it to ChartViewActivity.
     */
    var homeHistoryList: ArrayList<HistoryModel>? = ArrayList()
    /**
     * Reset in onResume to a single "Team" entry. Employees from the response are appended only
     * while it still holds exactly that one entry.
     */
    var listOfSalesEmployee: ArrayList<CommonInfoModel>? = ArrayList()
    /**
     * True when onCreateView inflated a new view and false when it reused inflatedView. onResume
     * themes the refresh colours only when it is true.
     */
    var isInflatedViewDestroy: Boolean = true
    /**
     * Data sets handed to the chart's LineData. The collection set is added first and the
     * projection set second, which matches the indices 0 and 1 used when existing chart data is
     * updated.
     */
    val dataSets: ArrayList<ILineDataSet> = ArrayList()
    /**
     * Request parameters shared by every getDashboardData call. onResume, setFinancialYearAdapter
     * and onItemSelected change its year and contact GUIDs.
     */
    var dashboardInputDto: DashboardInputDto = DashboardInputDto()
    /**
     * Read from shared preferences. The year spinner's positions index straight into this list.
     */
    var financialYearList: ArrayList<FinancialYearDto> = ArrayList()
    var salesPersonSpinnerAdapter: SalesPersonSpinnerAdapter = SalesPersonSpinnerAdapter()
    /**
     * X-axis labels. Label i names the month of history entry i.
     */
    private val monthList: ArrayList<String> = ArrayList()
    /**
     * Latest response data. onClick reads its counts to decide whether to navigate. Until the
     * first response arrives it is a default model.
     */
    private var homeDashboardModel: HomeDashboardModel = HomeDashboardModel()

    companion object {
        // Lives in the companion, so it outlives the fragment and is shared by instances. It turns
        // true when the user clicks or touches the employee spinner. It gates the reload in
        // onItemSelected and the restored selection in setSalesPersonAdapter.
        var isUpdated: Boolean = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates only on first creation. Later calls reuse the kept view and mark it as not
        // freshly inflated.
        if (inflatedView == null) {
            isInflatedViewDestroy = true
            inflatedView = inflater.inflate(R.layout.fragment_dashboard, container, false)
        } else {
            isInflatedViewDestroy = false
        }
        return inflatedView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

    /**
     * Runs on every return to the screen, so each resume puts the placeholder back, reloads the
     * stored person and year, and rewires every listener.
     */
    override fun onResume() {
        super.onResume()
        // The shimmer is shown and the content is hidden here. onHomeDashboardDataUpdated reverses
        // both when data arrives.
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerDashboard).visibility =
            View.VISIBLE
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerDashboard).startShimmer()
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeContainer).visibility = View.GONE
        // onItemSelected saves the person picked in the employee spinner under this key, so the
        // last choice carries over into the next request.
        dashboardInputDto.userContactsGuid = Utility.getDataFromsharedPrefences(
            requireContext(),
            getString(R.string.pref_sales_person_guid)
        )
        // Either selects the current year, whose spinner selection leads to a load, or loads
        // straight away when no years are stored.
        setFinancialYearAdapter()
        var newModel =
            CommonInfoModel()
        // The "Team" entry sits at index 0 with a null customerGuid. A list size of 1 later
        // signals that employees have not been appended yet.
        newModel.name = "Team"
        newModel.customerGuid = null
        // A fresh list each resume means the next response appends the employees again, instead of
        // stacking them onto an old list.
        listOfSalesEmployee = ArrayList()
        listOfSalesEmployee?.clear()
        listOfSalesEmployee?.add(0, newModel)
        // Tapping the chart opens ChartViewActivity with the current history list as the
        // "chart_data" parcelable extra. Nothing happens while the list is null.
        requireView().findViewById<LineChart>(R.id.lineChart).setOnClickListener {
            if (homeHistoryList != null) {
                val intent =
                    Intent(requireContext(), ChartViewActivity::class.java)
                intent.putParcelableArrayListExtra(
                    "chart_data",
                    homeHistoryList
                         )
                startActivity(intent)
            }
        }
        // Refresh colours are themed only on a newly inflated view. A reused view keeps the ones
        // set before.
        if (isInflatedViewDestroy) {
            Utility.setSwipeRefereshThemeColor(
                requireContext(),
                requireView().findViewById(R.id.swipeContainer)
                                              )
        }
        // Pull to refresh reloads with the current dashboardInputDto, passing true as the second
        // argument where the spinner loads pass false. It also asks the host activity for
        // notifications.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeContainer).setOnRefreshListener {
            if (selectedFyGuid == "" && selectedPerson == "") {
                homeDashBoardViewModel!!.getDashboardData(
                    activity!!,
                    true,
                    this,
                    requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerDashboard),
                    dashboardInputDto
                )
            } else {
                homeDashBoardViewModel!!.getDashboardData(
                    activity!!,
                    true,
                    this,
                    requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerDashboard),
                    dashboardInputDto
                )
            }
            (activity as HomeBottomMenuActivity).getNotifications()
        }
        (activity as HomeBottomMenuActivity).setBottomPosition(0)
        // These three targets are handled in onClick by view id. Each navigates only when its
        // count is non-zero.
        requireView().findViewById<CardView>(R.id.card_view_next_month).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.lin_collection).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.lin_original).setOnClickListener(this)
        // The three tooltip rows each show a fixed explanation anchored above their info icon,
        // through showTooltip.
        requireView().findViewById<LinearLayout>(R.id.linAgingTooltip).setOnClickListener {
            showTooltip(
                requireContext(),
                "Refers to the number of days surpassed from the collection date.",
                requireView().findViewById(R.id.ivAgingToolTip)
                       )
        }
        requireView().findViewById<LinearLayout>(R.id.linCollectionTooltip).setOnClickListener {
            showTooltip(
                requireContext(),
                "Refers to the successful payment collection before due date",
                requireView().findViewById(R.id.ivCollectionToolTip)
                       )
        }
        requireView().findViewById<LinearLayout>(R.id.linIterationTooltip).setOnClickListener {
            showTooltip(
                requireContext(),
                "Refers to the number of times the due date has been changed.",
                requireView().findViewById(R.id.ivIterationToolTip)
                       )
        }
    }

    /**
     * Expects the LiveData to hold a value with non-null data, because every read goes through !!.
     * It fills the screen in order: summary text and bars, history and employees, chart, KPI
     * pager, then the summary graph.
     */
    override fun onHomeDashboardDataUpdated(homeDashboardModel: MutableLiveData<WrapperStandardOutput<HomeDashboardModel>>) {
        // Undoes what onResume did, hiding the shimmer and showing the refreshable content.
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerDashboard).stopShimmer()
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerDashboard).visibility = View.GONE
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeContainer).visibility =
            View.VISIBLE
        setOtherDashboardData(homeDashboardModel.value!!.data!!)
        // The previous list object is emptied before the field is pointed at the response's list.
        if (homeHistoryList != null) {
            homeHistoryList!!.clear()
        }
        homeHistoryList = homeDashboardModel.value!!.data!!.homeDashboardHistory
        // Appends employees only while the list holds just "Team". After a resume, a response with
        // 3 employees makes the size 4. A second response before the next resume sees size 4 and
        // leaves the spinner alone.
        if (listOfSalesEmployee != null && listOfSalesEmployee!!.size == 1) {
            listOfSalesEmployee?.addAll(homeDashboardModel.value!!.data!!.listOfSalesEmployee!!)
            setSalesPersonAdapter()
        }

        // Kept so onClick can check counts from the latest response.
        this.homeDashboardModel = homeDashboardModel.value!!.data!!
        // With history present, labels are rebuilt and the chart is redrawn.
        // Without it, the chart is emptied and shows the no-data text.
        if (homeHistoryList != null) {
            monthList.clear()
            if (homeHistoryList != null) {
                // setChart sorts the history and then rebuilds these labels, so the labels shown
                // follow the sorted order rather than this one.
                for (homeHistory in homeHistoryList!!) {
                    monthList.add(getMonthNameFromId(homeHistory.monthId.toFloat()))
                }
            }
            setChart()
        } else {
            monthList.clear()
            homeHistoryList?.clear()
            // Styles the no-data message that the chart draws once its data is cleared.
            requireView().findViewById<LineChart>(R.id.lineChart)
                .setNoDataText("No Data Available")
            requireView().findViewById<LineChart>(R.id.lineChart)
                .getPaint(Chart.PAINT_INFO).textSize = 40F
            requireView().findViewById<LineChart>(R.id.lineChart)
                .getPaint(Chart.PAINT_INFO).color = getResources().getColor(R.color.black)
            // A chart that has never had data is left untouched. Otherwise its values are cleared
            // and it is redrawn empty.
            if (requireView().findViewById<LineChart>(R.id.lineChart).data != null) {
                (requireView().findViewById<LineChart>(R.id.lineChart).data as LineData?)!!.clearValues()
                requireView().findViewById<LineChart>(R.id.lineChart).notifyDataSetChanged()
                requireView().findViewById<LineChart>(R.id.lineChart).clear()
                requireView().findViewById<LineChart>(R.id.lineChart).invalidate()
            }
        }

        // A null or empty KPI list hides both the indicator and the pager. Otherwise the pager
        // gets one page per entry.
        if (homeDashboardModel.value!!.data!!.listOfSalesKPIGraph == null ||
            homeDashboardModel.value!!.data!!.listOfSalesKPIGraph?.size == 0
        ) {
            requireView().findViewById<PageIndicatorView>(R.id.pageIndicatorView).visibility =
                View.GONE
            requireView().findViewById<RelativeLayout>(R.id.relPager).visibility = View.GONE
        } else {
            requireView().findViewById<PageIndicatorView>(R.id.pageIndicatorView).visibility =
                View.VISIBLE
            requireView().findViewById<RelativeLayout>(R.id.relPager).visibility = View.VISIBLE
            homeDashboardModel.value!!.data!!.listOfSalesKPIGraph?.let {
                setKpiPagerAdapter(
                    it
                                  )
            }
        }
        // Only the first entry of salesKPIGraphSummary is drawn. An empty or null list shows the
        // no-summary text instead of the frame.
        if (!homeDashboardModel.value?.data?.salesKPIGraphSummary.isNullOrEmpty()) {
            setSummaryGraph(
                homeDashboardModel.value!!.data!!.salesKPIGraphSummary!![0]
                           )
            requireView().findViewById<FrameLayout>(R.id.frame_container).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvNoSummary).visibility = View.GONE
        } else {
            requireView().findViewById<FrameLayout>(R.id.frame_container).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tvNoSummary).visibility = View.VISIBLE
        }
        // The summary cards are made clickable again once data has been applied.
        requireView().findViewById<CardView>(R.id.card_view_next_month).isClickable = true
        requireView().findViewById<CardView>(R.id.card_view_overdue).isClickable = true

    }

    /**
     * Truncates the float to an int. For example 3.0f becomes 3 and yields the march string.
     * Values outside 1 to 12 give an empty label.
     */
    private fun getMonthNameFromId(monthId: Float): String {
        when (monthId.toInt()) {
            1 -> return getString(R.string.january)
            2 -> return getString(R.string.february)
            3 -> return getString(R.string.march)
            4 -> return getString(R.string.april)
            5 -> return getString(R.string.may)
            6 -> return getString(R.string.june)
            7 -> return getString(R.string.july)
            8 -> return getString(R.string.august)
            9 -> return getString(R.string.september)
            10 -> return getString(R.string.october)
            11 -> return getString(R.string.november)
            12 -> return getString(R.string.december)
        }
        return ""
    }

    /**
     * Fills the screen's text views and progress bars from one response. Counts are shown as the
     * number followed by the invoices string, and amounts are formatted by Utility.setAmount.
     */
    private fun setOtherDashboardData(homeDashboardData: HomeDashboardModel) {
        requireView().findViewById<TextView>(R.id.txt_collection_invoice_count).text =
            (homeDashboardData.thisMonthActualInvoiceCount).toString() + " " + getString(R.string.invoices)
        requireView().findViewById<TextView>(R.id.txt_collection_amount).text =
            Utility.setAmount(
                homeDashboardData.thisMonthActualInvoiceAmount
            )

        requireView().findViewById<TextView>(R.id.txt_projection_invoice_count).text =
            (homeDashboardData.thisMonthInitialProjectionInvoiceCount).toString() + " " + getString(
                R.string.invoices
            )

        requireView().findViewById<TextView>(R.id.txt_projection_amount).text =
            Utility.setAmount(
                homeDashboardData.thisMonthInitialProjectionInvoiceAmount
            )
        requireView().findViewById<TextView>(R.id.tv_new_inv_count).text =
            (homeDashboardData.thisMonthProjectionInvoiceCount).toString() + " " + getString(
                R.string.invoices
            )
        requireView().findViewById<TextView>(R.id.tv_new_projection_amount).text =
            Utility.setAmount(
                homeDashboardData.thisMonthProjectionInvoiceAmount
            )
        requireView().findViewById<TextView>(R.id.tv_collection_count).text =
            (homeDashboardData.collectionInvoicesDueCount).toString() + " " + getString(
                R.string.invoices
            )
        requireView().findViewById<TextView>(R.id.tv_collection_amount).text =
            Utility.setAmount(
                homeDashboardData.collectionInvoicesDueAmount
            )
        // deviationFlag 1 shows an up arrow and "+ " in the up colour, and 2 shows a down arrow
        // and "- " in the down colour. Any other value hides the arrow, the sign and the amount.
        for (id in intArrayOf(R.id.iv_deviation, R.id.tv_change_amount, R.id.tv_sign))
            // All three views are made visible first because an earlier response with another flag
            // may have hidden them.
            requireView().findViewById<View>(id).visibility = View.VISIBLE
        if (homeDashboardData.deviationFlag == 1) {
            requireView().findViewById<AppCompatImageView>(R.id.iv_deviation).setImageDrawable(
                activity?.resources?.getDrawable(R.drawable.ic_up_arrow, null)
                                                                                              )
            requireView().findViewById<TextView>(R.id.tv_change_amount).setTextColor(
                activity?.resources?.getColor(
                    R.color.up_color,
                    null
                                             )!!
                                                                                   )
            requireView().findViewById<TextView>(R.id.tv_change_amount).text = Utility.setAmount(
                homeDashboardData.deviationValue
                                                                                               )
            requireView().findViewById<TextView>(R.id.tv_sign).text = "+ "
            requireView().findViewById<TextView>(R.id.tv_sign)
                .setTextColor(
                    activity?.resources?.getColor(
                        R.color.up_color,
                        null
                                                 )!!
                             )
        } else if (homeDashboardData.deviationFlag == 2) {
            requireView().findViewById<AppCompatImageView>(R.id.iv_deviation).setImageDrawable(
                activity?.resources?.getDrawable(R.drawable.ic_down_arrow, null)
                                                                                              )

            requireView().findViewById<TextView>(R.id.tv_change_amount).setTextColor(
                activity?.resources?.getColor(
                    R.color.down_color,
                    null
                                             )!!
                                                                                   )
            requireView().findViewById<TextView>(R.id.tv_change_amount).text = Utility.setAmount(
                homeDashboardData.deviationValue
                                                                                               )
            requireView().findViewById<TextView>(R.id.tv_sign).text = "- "
            requireView().findViewById<TextView>(R.id.tv_sign)
                .setTextColor(
                    activity?.resources?.getColor(
                        R.color.down_color,
                        null
                                                 )!!
                             )
        } else {
            requireView().findViewById<AppCompatImageView>(R.id.iv_deviation).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_change_amount).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_sign).visibility = View.GONE
        }
        try {

            // The bars are scaled against the largest of the three amounts. With actual 50,
            // projection 200 and initial 100, MAX is 200, so the bars read 25, 100 and 50. A MAX
            // of zero sets all three to 0.
            var MAX = Math.max(
                homeDashboardData.thisMonthActualInvoiceAmount,
                Math.max(
                    homeDashboardData.thisMonthProjectionInvoiceAmount,
                    homeDashboardData.thisMonthInitialProjectionInvoiceAmount
                )
            )
            if (MAX == 0.0) {
                requireView().findViewById<ProgressBar>(R.id.pb_actual).progress = 0
                requireView().findViewById<ProgressBar>(R.id.pb_current).progress = 0
                requireView().findViewById<ProgressBar>(R.id.pb_initial).progress = 0

            } else {
                requireView().findViewById<ProgressBar>(R.id.pb_actual).progress =
                    ((homeDashboardData.thisMonthActualInvoiceAmount / MAX) * 100).roundToInt()
                requireView().findViewById<ProgressBar>(R.id.pb_initial).progress =
                    ((homeDashboardData.thisMonthInitialProjectionInvoiceAmount / MAX) * 100).roundToInt()
                requireView().findViewById<ProgressBar>(R.id.pb_current).progress =
                    ((homeDashboardData.thisMonthProjectionInvoiceAmount / MAX) * 100).roundToInt()
            }
        } catch (e: Exception) {
            Log.d("exception", "divide by zero")
        }

        requireView().findViewById<TextView>(R.id.txt_month_invoices_count).text =
            (homeDashboardData.nextMonthInvoicesCount).toString() + " " + getString(R.string.invoices)
        requireView().findViewById<TextView>(R.id.txt_next_month_invoice_amount).text =
            Utility.setAmount(
                homeDashboardData.nextMonthInvoicesAmount
            )
        requireView().findViewById<TextView>(R.id.txt_overdue_invoices_count).text =
            (homeDashboardData.overdueAsOnDateInvoicesCount).toString() + " " + getString(
                R.string.invoices
            )
        requireView().findViewById<TextView>(R.id.txt_overdue_invoices_amount).text =
            Utility.setAmount(
                homeDashboardData.overdueAsOnDateInvoicesAmount
            )

        // Each metric shows the user's value with the company average beside it.
        requireView().findViewById<TextView>(R.id.txt_aging_days).text =
            (homeDashboardData.userAvgAgingDays).toString() + " " + getString(R.string.days)
        requireView().findViewById<TextView>(R.id.txt_aging_avg_days).text =
            "Avg  : " + (homeDashboardData.companyAvgAgingDays).toString() + " " + getString(R.string.days)
        requireView().findViewById<TextView>(R.id.txt_iteration_days).text =
            (homeDashboardData.userAvgIterationCount).toString()
        requireView().findViewById<TextView>(R.id.txt_iteration_avg_days).text =
            "Avg  : " + (homeDashboardData.companyAvgIterationCount).toString()
        // toInt truncates, so an on-time value of 87.9 is shown as "87%".
        requireView().findViewById<TextView>(R.id.txt_on_time_collection_perc).text =
            (homeDashboardData.userAvgOnTimeCollectionValue.toInt()).toString() + "%"
        requireView().findViewById<TextView>(R.id.txt_on_time_collection_avg_perc).text =
            "Avg  : " + (homeDashboardData.companyAvgOnTimeCollectionValue.toInt()).toString() + "%"

        // For aging days and iterations a lower user value is good, so equal or lower gets the
        // good icon. For on-time collection, further down, higher or equal is good.
        if (homeDashboardData.userAvgAgingDays <= homeDashboardData.companyAvgAgingDays) {
            requireView().findViewById<ImageView>(R.id.ivAging)
                .setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.icon_good
                    )
                )
        } else {
            requireView().findViewById<ImageView>(R.id.ivAging)
                .setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.warning_small_icon
                    )
                )
        }

        if (homeDashboardData.userAvgIterationCount <= homeDashboardData.companyAvgIterationCount) {
            requireView().findViewById<ImageView>(R.id.ivIteration)
                .setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.icon_good
                    )
                )
        } else {
            requireView().findViewById<ImageView>(R.id.ivIteration)
                .setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.warning_small_icon
                    )
                )
        }

        if (homeDashboardData.userAvgOnTimeCollectionValue >= homeDashboardData.companyAvgOnTimeCollectionValue) {
            requireView().findViewById<ImageView>(R.id.ivCollection)
                .setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.icon_good
                    )
                )
        } else {
            requireView().findViewById<ImageView>(R.id.ivCollection)
                .setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.warning_small_icon
                    )
                )
        }

    }

    /**
     * Each target checks its count from the last response. When the count is non-zero, it stores a
     * filter constant under pref_is_filter_from_dashboard and selects the receivables item in the
     * host's bottom navigation. A zero count shows a toast instead.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.lin_collection -> {
                if (homeDashboardModel.collectionInvoicesDueCount != 0) {
                    Utility.saveDataTosharedPrefences(
                        requireContext(),
                        activity?.getString(R.string.pref_is_filter_from_dashboard)!!, Constants.COLLECTION_FILTER
                    )
                    (activity as HomeBottomMenuActivity).findViewById<BottomNavigationView>(R.id.nav_view)
                        .selectedItemId =
                        R.id.navigation_receivables
                } else {
                    Utility.showToast(requireContext(), "No Data Available")
                }
            }

            R.id.lin_original -> {
                if (homeDashboardModel.overdueAsOnDateInvoicesCount != 0) {
                    Utility.saveDataTosharedPrefences(
                        requireContext(),
                        activity?.getString(R.string.pref_is_filter_from_dashboard)!!, Constants.ORIGINAL_FILTER
                    )
                    (activity as HomeBottomMenuActivity).findViewById<BottomNavigationView>(R.id.nav_view)
                        .selectedItemId =
                        R.id.navigation_receivables
                } else {
                    Utility.showToast(requireContext(), "No Data Available")
                }
            }
            R.id.card_view_next_month -> {
                if (homeDashboardModel.nextMonthInvoicesCount != 0) {
                    Utility.saveDataTosharedPrefences(
                        requireContext(),
                        activity?.getString(R.string.pref_is_filter_from_dashboard)!!, Constants.NEXT_MONTH_FILTER
                    )
                    (activity as HomeBottomMenuActivity).findViewById<BottomNavigationView>(R.id.nav_view)
                        .selectedItemId =
                        R.id.navigation_receivables
                } else {
                    Utility.showToast(requireContext(), "No Data Available")
                }
            }
        }
    }

    /**
     * The tooltip sits above the anchor and closes on any touch. Its maximum width is twice the
     * aging row's current width, which depends on that row having been laid out.
     */
    private fun showTooltip(context: Context, text: String, anchorView: View) {
        Tooltip.Builder(context)
            .anchor(anchorView, 0, 0, true)
            .text(text)
            .styleId(R.style.ToolTipAltStyle)
            .maxWidth((requireView().findViewById<LinearLayout>(R.id.linAging).width) * 2)
            .arrow(true)
            .floatingAnimation(Tooltip.Animation.SLOW)
            .closePolicy(ClosePolicy.TOUCH_ANYWHERE_CONSUME)
            .overlay(false)
            .create()
            .show(anchorView, Tooltip.Gravity.TOP, true)
    }

    /**
     * Turns off zooming, the left axis and the grid lines, and puts a vertical legend above the
     * chart on the right. It then builds both line sets, relabels the x axis and redraws.
     */
    private fun setChart() {
        requireView().findViewById<LineChart>(R.id.lineChart).setTouchEnabled(true)
        requireView().findViewById<LineChart>(R.id.lineChart).setPinchZoom(false)
        requireView().findViewById<LineChart>(R.id.lineChart).setScaleEnabled(false)
        requireView().findViewById<LineChart>(R.id.lineChart).description.isEnabled = false
        requireView().findViewById<LineChart>(R.id.lineChart).axisLeft.setDrawGridLines(false)
        requireView().findViewById<LineChart>(R.id.lineChart).axisLeft.isEnabled = false
        requireView().findViewById<LineChart>(R.id.lineChart).xAxis.setDrawGridLines(false)
        requireView().findViewById<LineChart>(R.id.lineChart).axisRight.setDrawGridLines(false)

        requireView().findViewById<LineChart>(R.id.lineChart)
            .setNoDataText("No Data Available")
        requireView().findViewById<LineChart>(R.id.lineChart).legend.isEnabled = true
        val l: Legend = requireView().findViewById<LineChart>(R.id.lineChart).legend
        l.form = Legend.LegendForm.LINE
        l.orientation = Legend.LegendOrientation.VERTICAL
        l.setWordWrapEnabled(true)
        l.setDrawInside(false)
        l.calculatedLineSizes
        l.position =
            Legend.LegendPosition.ABOVE_CHART_RIGHT

        // Order matters. The collection step sorts the history and adds its set to dataSets. The
        // projection step then adds its own set and, on a chart with no data, wraps both in a new
        // LineData.
        setCollectionAmountData()
        setProjectionAmount()
        // Labels are rebuilt after the sort so that label i names the same month as entry i.
        monthList.clear()
        homeHistoryList?.forEach { monthList.add(getMonthNameFromId(it.monthId.toFloat())) }

        renderData()
        requireView().findViewById<LineChart>(R.id.lineChart).notifyDataSetChanged()
        requireView().findViewById<LineChart>(R.id.lineChart).invalidate()
    }

    /**
     * Puts the x axis at the bottom with one label per unit step, and hides the right axis.
     */
    private fun renderData() {
        val xAxis: XAxis = requireView().findViewById<LineChart>(R.id.lineChart).xAxis
        xAxis.setAvoidFirstLastClipping(true)
        xAxis.removeAllLimitLines()
        xAxis.textSize = 9f
        xAxis.granularity = 1f

        xAxis.position = XAxis.XAxisPosition.BOTTOM

        val leftAxis: YAxis = requireView().findViewById<LineChart>(R.id.lineChart).axisLeft
        leftAxis.removeAllLimitLines()
        leftAxis.setDrawZeroLine(false)

        val rightAxis: YAxis = requireView().findViewById<LineChart>(R.id.lineChart).axisRight
        rightAxis.isEnabled = false
        // Up to three months, the count is only a hint to the axis. For more than three, the axis
        // is forced to draw exactly one label per month.
        if (monthList.size <= 3) {
            requireView().findViewById<LineChart>(R.id.lineChart).xAxis.setLabelCount(
                monthList.size,
                false
            )
        } else {
            requireView().findViewById<LineChart>(R.id.lineChart).xAxis.setLabelCount(
                monthList.size,
                true
            )
        }
        // Maps each entry's x value, its index, to monthList at that index.
        xAxis.valueFormatter =
            IndexAxisValueFormatter(monthList)
        // A new renderer built from the chart's own animator and viewport is installed on every
        // call.
        requireView().findViewById<LineChart>(R.id.lineChart).renderer =
            LineChartRenderer(
                requireView().findViewById<LineChart>(R.id.lineChart),
                requireView().findViewById<LineChart>(R.id.lineChart).animator,
                requireView().findViewById<LineChart>(R.id.lineChart).viewPortHandler
            )
    }

    /**
     * Sets monthYear on each history item, sorts the list by HistoryModel's natural ordering, and
     * then makes one entry per item. Each entry has x as its index, y as its collection amount and
     * the model as its data.
     */
    private fun setCollectionAmountData() {
        val values =
            ArrayList<Entry>()
        if (homeHistoryList != null) {
            for (graphModel in homeHistoryList!!) {
                graphModel.monthYear =
                    getDateFromMonth(graphModel.monthId, graphModel.yearId)
            }
        }
        homeHistoryList?.sort()
        if (homeHistoryList != null) {
            for (i in homeHistoryList!!.indices) {
                values.add(
                    Entry(

                        i.toFloat(),
                        homeHistoryList!![i].collectionAmount.toFloat(),
                        homeHistoryList!![i]
                         )
                )
            }
        }
        val set1: LineDataSet
        // When the chart already has data, dataset 0 gets the new values. Otherwise a styled set
        // is created and only appended to dataSets, because setProjectionAmount attaches the data
        // to the chart.
        if (requireView().findViewById<LineChart>(R.id.lineChart).data != null &&
            requireView().findViewById<LineChart>(R.id.lineChart).data.dataSetCount > 0
        ) {
            set1 =
                requireView().findViewById<LineChart>(R.id.lineChart).data.getDataSetByIndex(0) as LineDataSet
            set1.setValues(values)
            requireView().findViewById<LineChart>(R.id.lineChart).data.notifyDataChanged()
            requireView().findViewById<LineChart>(R.id.lineChart).notifyDataSetChanged()
        } else {
            set1 =
                LineDataSet(
                    values,
                    "Collection Amount"
                           )
            set1.mode = LineDataSet.Mode.CUBIC_BEZIER
            set1.setDrawIcons(false)
            set1.color = activity?.resources!!.getColor(R.color.mid_blue)
            set1.circleColor = activity?.resources!!.getColor(R.color.mid_blue)
            set1.lineWidth = 2f
            set1.circleRadius = 1f
            set1.setDrawCircleHole(true)
            set1.valueTextSize = 10f
            set1.setDrawFilled(true)
            set1.formLineWidth = 1f
            set1.setDrawValues(false)
            set1.formLineWidth = 2f
            set1.formSize = 15f
            // On API 18 and above the area under the line uses the fade drawable. Below that it
            // falls back to a plain fill colour.
            if (Utils.getSDKInt() >= 18) {
                set1.fillDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.fade_blue)
            } else {
                set1.fillColor = Color.DKGRAY
            }
            dataSets.add(set1)
        }
    }

    /**
     * Same steps as the collection series, using projection amounts. Setting monthYear and sorting
     * are repeated, so this method also works on an unsorted list.
     */
    private fun setProjectionAmount() {
        val values2 =
            ArrayList<Entry>()
        if (homeHistoryList != null) {
            for (graphModel in homeHistoryList!!) {
                graphModel.monthYear =
                    getDateFromMonth(graphModel.monthId, graphModel.yearId)
            }
        }
        homeHistoryList?.sort()
        if (homeHistoryList != null) {
            for (i in homeHistoryList!!.indices) {
                values2.add(
                    Entry(

                        i.toFloat(),
                        homeHistoryList!![i].projectionAmount.toFloat(),
                        homeHistoryList!![i]
                         )
                )
            }
        }
        val set2: LineDataSet

        // On a chart that already has data, the second set is reused and given the new values.
        if (requireView().findViewById<LineChart>(R.id.lineChart).data != null &&
            requireView().findViewById<LineChart>(R.id.lineChart).data.dataSetCount > 0
        ) {
            set2 =
                requireView().findViewById<LineChart>(R.id.lineChart).data.getDataSetByIndex(1) as LineDataSet
            set2.setValues(values2)
            requireView().findViewById<LineChart>(R.id.lineChart).data.notifyDataChanged()
            requireView().findViewById<LineChart>(R.id.lineChart).notifyDataSetChanged()
        } else {
            set2 =
                LineDataSet(
                    values2,
                    "Projection Amount"
                           )
            set2.mode = LineDataSet.Mode.CUBIC_BEZIER
            set2.setDrawIcons(false)

            // Both the line and the highlight are dashed 10 on and 5 off, and the legend form uses
            // the same dash pattern.
            set2.enableDashedLine(10f, 5f, 0f)
            set2.enableDashedHighlightLine(10f, 5f, 0f)
            set2.color = Color.GRAY
            set2.circleColor = Color.GRAY
            set2.lineWidth = 2f
            set2.circleRadius = 1f
            set2.setDrawCircleHole(true)
            set2.valueTextSize = 10f
            set2.setDrawFilled(true)
            set2.formLineWidth = 1f
            set2.formLineDashEffect =
                DashPathEffect(floatArrayOf(10f, 5f), 0f)
            set2.formSize = 15f
            if (Utils.getSDKInt() >= 18) {
                set2.fillDrawable =
                    ContextCompat.getDrawable(requireContext(), R.drawable.graph_faded_color)
            } else {
                set2.fillColor = Color.GRAY
            }
            set2.setDrawValues(false)
            dataSets.add(set2)
            // Wraps every set gathered in dataSets, collection then projection, into the chart
            // data.
            val data =
                LineData(dataSets)
            requireView().findViewById<LineChart>(R.id.lineChart).setData(data)
        }

    }

    /**
     * Shortens a number with a unit letter. 1500 gives exp = (int)(ln 1500 / ln 1000) = 1, so it
     * prints "1.5 k". Numbers below 1000 are returned as they are.
     */
    @SuppressLint("DefaultLocale")
    private fun numberCalculation(number: Long): String {
        if (number < 1000) return number.toString() + ""
        val exp = (Math.log(number.toDouble()) / Math.log(1000.0)).toInt()
        return String.format(
            "%.1f %c",
            number / 1000.0.pow(exp.toDouble()),
            "kMGTPE"[exp - 1]
                            )
    }

    /**
     * Reads the year list from preferences. When the list is not empty, the listener is attached
     * before the adapter, and the spinner is set to the year flagged currentFY. If several are
     * flagged, the last one wins. onItemSelected's year branch then requests data. With no years
     * stored, the load is requested directly with the current input.
     */
    private fun setFinancialYearAdapter() {
        financialYearList =
            Utility.getFinancialYearList(requireContext(), getString(R.string.pref_financial_year_list))!!
        if (financialYearList.size > 0) {
            val fyDropDownAdapter =
                FinancialYearDropDownAdapter()
            fyDropDownAdapter.setItems(financialYearList)
            requireView().findViewById<Spinner>(R.id.spYear).onItemSelectedListener = this
            requireView().findViewById<Spinner>(R.id.spYear).adapter = fyDropDownAdapter
            var selectedPosition = 0
            for (i in financialYearList.indices) {
                if (financialYearList[i].currentFY!!) {
                    selectedFyGuid = financialYearList[i].fyGuId!!
                    dashboardInputDto.fyGuid = financialYearList[i].fyGuId!!
                    selectedPosition = i
                }
            }
            requireView().findViewById<Spinner>(R.id.spYear).setSelection(selectedPosition, true)
        } else {
            if (activity != null && homeDashBoardViewModel != null) {
                homeDashBoardViewModel!!.getDashboardData(
                    activity!!,
                    false,
                    this,
                    requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerDashboard),
                    dashboardInputDto
                )
            }
        }
    }

    /**
     * Works on views found in the host activity rather than in this fragment. It fills the spinner
     * from listOfSalesEmployee and restores the saved position only when isUpdated is set,
     * clearing the flag afterwards.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setSalesPersonAdapter() {
        val activity = this.activity
        if (activity != null) {
            activity.findViewById<RelativeLayout>(R.id.cardSpinner).visibility = View.VISIBLE
            listOfSalesEmployee?.let { salesPersonSpinnerAdapter.setItems(it) }
            activity.findViewById<Spinner>(R.id.spEmployee).tag =
                HomeBottomMenuActivity.spinnerSelectedPosition

            activity.findViewById<Spinner>(R.id.spEmployee).adapter = salesPersonSpinnerAdapter
            if (isUpdated) {
                activity.findViewById<Spinner>(R.id.spEmployee).setSelection(
                    HomeBottomMenuActivity.spinnerSelectedPosition
                )
                isUpdated = false
            }
            activity.findViewById<Spinner>(R.id.spEmployee).onItemSelectedListener = this
            // Tapping the card marks the change as user-driven and opens the spinner's dropdown.
            activity.findViewById<RelativeLayout>(R.id.cardSpinner)
                .setOnClickListener {
                    isUpdated = true
                    this.activity?.findViewById<Spinner>(R.id.spEmployee)?.performClick()
                }
            // The touch listener only sets isUpdated. It returns false so that the spinner still
            // handles the touch itself.
            activity.findViewById<Spinner>(R.id.spEmployee)
                .setOnTouchListener { _, _ ->
                    isUpdated = true
                    false
                }

        }
    }

    /**
     * The pager uses the child fragment manager. The indicator is bound to the pager and its count
     * is set to the number of KPI entries.
     */
    private fun setKpiPagerAdapter(listOfSalesKPIGraph: ArrayList<SalesKPIGraphDto>) {
        val managerPagerAdapter =
            KPIAllPagerAdapter(
                childFragmentManager,
                listOfSalesKPIGraph
                                        )
        requireView().findViewById<ViewPager>(R.id.viewPager).adapter = managerPagerAdapter
        requireView().findViewById<PageIndicatorView>(R.id.pageIndicatorView)
            .setViewPager(requireView().findViewById(R.id.viewPager))
        requireView().findViewById<PageIndicatorView>(R.id.pageIndicatorView).count =
            listOfSalesKPIGraph.size
        managerPagerAdapter.notifyDataSetChanged()
    }

    /**
     * Replaces whatever sits in frame_container with a graph for the given entry. commit() applies
     * the change asynchronously.
     */
    private fun setSummaryGraph(salesKPIGraphDto: SalesKPIGraphDto) {
        val fragment =
            KPIGraphFragment().newInstance(salesKPIGraphDto)
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(R.id.frame_container, fragment)
        transaction.commit()
    }


    /**
     * The year branch stores the chosen year and loads at once. The employee branch stores the
     * position in HomeBottomMenuActivity.spinnerSelectedPosition and saves the person's GUID, but
     * reloads only when isUpdated marks the selection as user-driven.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (parent?.id == R.id.spYear) {
            selectedFyGuid = financialYearList[position].fyGuId!!
            dashboardInputDto.fyGuid = financialYearList[position].fyGuId!!
            if (activity != null && homeDashBoardViewModel != null) {
                homeDashBoardViewModel!!.getDashboardData(
                    activity!!,
                    false,
                    this,
                    requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerDashboard),
                    dashboardInputDto
                )
            }
        } else if (parent?.id == R.id.spEmployee) {
            HomeBottomMenuActivity.spinnerSelectedPosition = position
            // The entry is read from the spinner, which still lists what the user saw while a
            // reload has reset listOfSalesEmployee.
            (parent?.getItemAtPosition(position) as? CommonInfoModel)?.let { person ->
                selectedPerson = person.guid
                dashboardInputDto.userContactsGuid = person.guid
                context?.let {
                    Utility.saveDataTosharedPrefences(
                        it,
                        getString(R.string.pref_sales_person_guid),
                        person.guid
                    )
                }

                // pref_my_guid holds the GUID only when the entry is named "Me". Any other choice
                // stores an empty string.
                if (person.name == "Me") {
                    context?.let {
                        Utility.saveDataTosharedPrefences(
                            it,
                            getString(R.string.pref_my_guid),
                            person.guid
                        )
                    }
                } else {
                    context?.let {
                        Utility.saveDataTosharedPrefences(
                            it,
                            getString(R.string.pref_my_guid),
                            ""
                        )
                    }
                }
            }
            if (isUpdated && requireContext() != null) {
                homeDashBoardViewModel?.getDashboardData(
                    requireActivity(),
                    false,
                    this@HomeDashboardFragment,
                    requireView().findViewById(R.id.shimmerDashboard),
                    dashboardInputDto
                )
            }
        }
    }

    /**
     * Dropping the view model means loads started before onActivityCreated runs again are skipped.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        homeDashBoardViewModel = null
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

    /**
     * The Calendar is cleared first, so the date falls on day 1 of the month at midnight. The
     * 1-based monthId is shifted to Calendar's 0-based month, for example 3 becomes 2. A year
     * string that is not a number makes toInt throw NumberFormatException.
     */
    private fun getDateFromMonth(monthId: Int, year: String): Date {
        val instance = Calendar.getInstance()
        instance.clear()
        instance[Calendar.MONTH] = monthId - 1
        instance[Calendar.YEAR] = year.toInt()
        val date = instance.time
        Log.d("date", "" + date)
        return date
    }

    /**
     * The inverse of the shift in getDateFromMonth: it returns the date's month in 1-to-12 form.
     */
    private fun getMonth(date: Date): Int {
        val cal = Calendar.getInstance()
        cal.time = date
        return cal[Calendar.MONTH] + 1
    }

    /**
     * Fetches the activity-scoped view model only when the field is null, then initialises it with
     * the host activity and the refresh container. This runs before onResume, so the view model is
     * set when the first load is requested.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (homeDashBoardViewModel == null) {
            homeDashBoardViewModel =
                ViewModelProvider(requireActivity()).get(HomeDashBoardViewModel::class.java)
        }
        homeDashBoardViewModel?.init(
            requireContext() as Activity,
            requireView().findViewById(R.id.swipeContainer)
                                    )
        (activity as HomeBottomMenuActivity).getNotifications()
    }

}
