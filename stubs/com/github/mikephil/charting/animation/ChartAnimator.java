// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves.
// Written from this app's callers (HomeDashboardFragment, ChartViewActivity, MyMarkerView); not the library's code.
package com.github.mikephil.charting.animation;

/** Handed to the chart's renderer; nothing is animated here. */
public class ChartAnimator {
}
