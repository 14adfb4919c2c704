/*
 * Plots a month-by-month history, received through the intent, as two MPAndroidChart line series:
 * collection amount as a solid blue line and projection amount as a dashed gray one, with month
 * names on the x-axis. onCreate gives every HistoryModel a monthYear date, sorts the list by
 * HistoryModel's Comparable ordering and builds one month label per item in that order. setChart
 * then styles the chart and builds the collection set before the projection set. The projection
 * step creates the LineData from both sets, so that order is required. Point i in each series and
 * label i in monthList all refer to the same sorted item.
 */
package com.ixsaria.sapsalesapp.ui.chartView

import android.graphics.Color
import android.graphics.DashPathEffect
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.renderer.LineChartRenderer
import com.github.mikephil.charting.utils.Utils
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.model.home.HistoryModel
import com.ixsaria.utility.MyMarkerView
import java.util.Calendar
import java.util.Date

class ChartViewActivity : AppCompatActivity() {

    /**
     * Replaced in onCreate by the intent extra, and each element becomes one x index on the chart.
     */
    private var homeHistoryList: ArrayList<HistoryModel>? = ArrayList()
    /**
     * Gets the collection set first (index 0) and then the projection set (index 1), and is
     * wrapped into LineData only after the second add.
     */
    private val dataSets = ArrayList<ILineDataSet>()
    /**
     * Holds the label for each x index, filled after sorting so that label i matches entry i.
     */
    private var monthList = ArrayList<String>()
    private val lineChart by lazy { findViewById<LineChart>(R.id.lineChart) }
    private val relBack by lazy { findViewById<View>(R.id.relBack) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chart)

        // The launching intent must carry a parcelable HistoryModel list under "chart_data",
        // because the !! throws if it is absent.
        homeHistoryList = intent.getParcelableArrayListExtra<HistoryModel>("chart_data")!!

        homeHistoryList?.let {
            it.forEach { item -> item.monthYear = getDateFromMonth(item.monthId, item.yearId) }
            it.sort()
            for (item in it) {
                // Month names come from monthId alone, so two items with the same month in
                // different years get identical labels.
                monthList.add(getMonthNameFromId(item.monthId.toFloat()))
            }
        }

        // Must run after monthList is filled, because renderData reads it for the label count and
        // the formatter.
        setChart()
        relBack.setOnClickListener {
            finish()
        }
    }

    private fun setChart() {
        lineChart.setTouchEnabled(true)
        lineChart.setPinchZoom(false)
        lineChart.setScaleEnabled(false)
        lineChart.description.isEnabled = false
        lineChart.axisLeft.setDrawGridLines(false)
        lineChart.axisLeft.isEnabled = false
        lineChart.xAxis.setDrawGridLines(false)
        lineChart.axisRight.setDrawGridLines(false)
        lineChart.setNoDataText("No Data Available")
        lineChart.legend.isEnabled = true
        val legend = lineChart.legend
        legend.form = Legend.LegendForm.LINE
        legend.orientation = Legend.LegendOrientation.VERTICAL
        legend.isWordWrapEnabled = true
        legend.setDrawInside(false)
        legend.calculatedLineSizes
        legend.position = Legend.LegendPosition.ABOVE_CHART_RIGHT

        // Attaching the chart lets the marker position its tooltip layout relative to the chart
        // when a point is highlighted.
        val markerView = MyMarkerView(this@ChartViewActivity, R.layout.tooltip_view)
        markerView.chartView = lineChart   // Set the chart view
        lineChart.marker = markerView
        lineChart.marker.getOffsetForDrawingAtPoint(0f, 10f)

        setCollectionAmountData()
        setProjectionAmount()

        renderData()

        // Forces the chart to recompute its bounds from the data just assigned and to redraw.
        lineChart.notifyDataSetChanged()
        lineChart.invalidate()
    }

    private fun renderData() {
        val xAxis = lineChart.xAxis
        xAxis.setAvoidFirstLastClipping(true)
        xAxis.removeAllLimitLines()
        xAxis.textSize = 9f
        // A granularity of 1 keeps the x labels on whole indexes, which is what
        // IndexAxisValueFormatter needs to pick a month.
        xAxis.granularity = 1f
        xAxis.position = XAxis.XAxisPosition.BOTTOM

        val leftAxis = lineChart.axisLeft
        leftAxis.removeAllLimitLines()
        leftAxis.setDrawZeroLine(false)

        val rightAxis = lineChart.axisRight
        rightAxis.isEnabled = false

        // Up to three months, the label count is a hint only. Above that, force=true places
        // exactly monthList.size labels evenly, for example 5 labels at x = 0 to 4.
        if (monthList.size <= 3) {
            lineChart.xAxis.setLabelCount(monthList.size, false)
        } else {
            lineChart.xAxis.setLabelCount(monthList.size, true)
        }
        // Maps x value 2f to monthList[2], and an index outside the list gets an empty label.
        xAxis.valueFormatter = IndexAxisValueFormatter(monthList)

        lineChart.renderer = LineChartRenderer(lineChart, lineChart.animator, lineChart.viewPortHandler)
    }

    /**
     * Re-stamps and re-sorts the list exactly as onCreate does, so entry indexes stay aligned with
     * monthList. Each Entry carries its HistoryModel as data, for example index 0 with y =
     * collectionAmount of the earliest item.
     */
    private fun setCollectionAmountData() {
        val values = ArrayList<Entry>()

        homeHistoryList?.forEach {
            it.monthYear = getDateFromMonth(it.monthId, it.yearId)
        }
        homeHistoryList?.sort()

        homeHistoryList?.forEachIndexed { index, it ->
            values.add(Entry(index.toFloat(), it.collectionAmount.toFloat(), it))
        }

        val set1: LineDataSet

        // On the first call from setChart the chart has no data, so the else branch builds and
        // styles a new set. Otherwise the existing set 0 only has its values replaced.
        if (lineChart.data != null && lineChart.data.dataSetCount > 0) {

            set1 = lineChart.data.getDataSetByIndex(0) as LineDataSet
            set1.setValues(values)

            (lineChart.data as LineData).notifyDataChanged()
            lineChart.notifyDataSetChanged()
        } else {
            // create a dataset and give it a type
            set1 = LineDataSet(values, "Collection Amount")
            set1.mode = LineDataSet.Mode.CUBIC_BEZIER
            set1.setDrawIcons(false)
            set1.color = resources.getColor(R.color.mid_blue)
            set1.setCircleColor(resources.getColor(R.color.mid_blue))
            set1.lineWidth = 2f
            set1.circleRadius = 4f
            set1.setDrawCircleHole(true)
            set1.valueTextSize = 10f
            set1.setDrawFilled(true)
            set1.formLineWidth = 1f
            set1.setDrawValues(false)
            set1.formLineWidth = 2F
            set1.formSize = 15f
            // Uses a gradient drawable fill on API 18 and above, and falls back to a plain color
            // below it.
            if (Utils.getSDKInt() >= 18) {
                // fill drawable only supported on api level 18 and above
                val drawable = ContextCompat.getDrawable(this, R.drawable.fade_blue)
                set1.fillDrawable = drawable
            } else {
                set1.fillColor = Color.DKGRAY
            }
            // the chart data is built once both data sets exist, in setProjectionAmount()
            dataSets.add(set1)
        }

    }

    /**
     * Builds the projection series with the same sort and index alignment as the collection
     * series, so both lines share x positions.
     */
    private fun setProjectionAmount() {
        val values = ArrayList<Entry>()

        homeHistoryList?.forEach {
            it.monthYear = getDateFromMonth(it.monthId, it.yearId)
        }
        homeHistoryList?.sort()

        homeHistoryList?.forEachIndexed { index, it ->
            values.add(Entry(index.toFloat(), it.projectionAmount.toFloat(), it))
        }

        val set1: LineDataSet

        if (lineChart.data != null && lineChart.data.dataSetCount > 0) {

            // Updates the second data set in place when the chart already holds data.
            set1 = lineChart.data.getDataSetByIndex(1) as LineDataSet
            set1.setValues(values)

            (lineChart.data as LineData).notifyDataChanged()
            lineChart.notifyDataSetChanged()

        } else {
            // create a dataset and give it a type
            set1 = LineDataSet(values, "Projection Amount")
            set1.mode = LineDataSet.Mode.CUBIC_BEZIER
            set1.setDrawIcons(false)
            // Dashes of 10 px with 5 px gaps, and the matching legend dash at 228, set the
            // projection line apart from the solid collection line.
            set1.enableDashedLine(10f, 5f, 0f)
            set1.enableDashedHighlightLine(10f, 5f, 0f)
            set1.color = Color.GRAY
            set1.setCircleColor(Color.GRAY)
            set1.lineWidth = 2f
            set1.circleRadius = 4f
            set1.setDrawCircleHole(true)
            set1.valueTextSize = 10f
            set1.setDrawFilled(true)
            set1.formLineWidth = 1f
            set1.formLineDashEffect = DashPathEffect(floatArrayOf(10f, 5f), 0f)
            set1.formSize = 15f
            if (Utils.getSDKInt() >= 18) {
                // fill drawable only supported on api level 18 and above
                val drawable = ContextCompat.getDrawable(this, R.drawable.graph_faded_color)
                set1.fillDrawable = drawable
            } else {
                set1.fillColor = Color.GRAY
            }
            set1.setDrawValues(false)
            dataSets.add(set1)

            // Both sets exist only at this point, which is why setCollectionAmountData must be
            // called first.
            val data = LineData(dataSets)

            // set data
            lineChart.data = data
        }
    }

    /**
     * Truncates the float to an Int and maps 1 to 12 to localized month strings. For example, 3f
     * gives the March string, and any other value gives "".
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
     * Calendar.MONTH is zero-based, so monthId 3 is stored as 2 (March). clear() first resets day
     * and time, so the result is the first of the month at midnight. A non-numeric year makes
     * toInt throw NumberFormatException.
     */
    private fun getDateFromMonth(monthId: Int, year: String): Date {
        val cal = Calendar.getInstance()
        cal.clear()
        cal[Calendar.MONTH] = monthId - 1
        cal[Calendar.YEAR] = year.toInt()
        return cal.time
    }

}
