// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves.
// Written from this app's callers (HomeDashboardFragment, ChartViewActivity, MyMarkerView); not the library's code.
package com.github.mikephil.charting.interfaces.dataprovider;

/** What a line renderer draws from; nothing is drawn here. */
public interface LineDataProvider {
}
