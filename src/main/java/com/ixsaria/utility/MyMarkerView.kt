package com.ixsaria.utility

import android.content.Context
import com.github.mikephil.charting.components.MarkerView

/**
 * Chart marker made of the given layout, shown at the touched point of the chart set as its
 * chartView.
 */
class MyMarkerView(context: Context, layoutResource: Int) : MarkerView(context, layoutResource)
