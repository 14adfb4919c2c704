// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves.
// Written from this app's callers (HomeDashboardFragment, ChartViewActivity, MyMarkerView); not the library's code.
package com.github.mikephil.charting.animation;

/** Animation phases; always fully shown (1) since nothing is animated here. */
public class ChartAnimator {
    public float getPhaseX() {
        return 1f;
    }

    public float getPhaseY() {
        return 1f;
    }
}
