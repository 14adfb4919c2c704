// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves.
// Written from this app's callers (HomeDashboardFragment, ChartViewActivity, MyMarkerView); not the library's code.
// It keeps what it is given and draws only a placeholder; there is no drawing engine.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** A plain view: a light background with the number of entries, or the no-data text when it has none. */
public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {
    /** getPaint(PAINT_INFO) is the paint of the no-data / placeholder text. */
    public static final int PAINT_INFO = 7;

    protected T mData;
    private final Paint infoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final ChartAnimator animator = new ChartAnimator();
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private String noDataText = "No chart data available.";
    private boolean touchEnabled = true;
    private IMarker marker;
    private DataRenderer renderer;

    public Chart(Context context) {
        super(context);
        init();
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        infoPaint.setColor(Color.rgb(247, 189, 51));
        infoPaint.setTextAlign(Paint.Align.CENTER);
        infoPaint.setTextSize(12f * getResources().getDisplayMetrics().density);
    }

    public T getData() {
        return mData;
    }

    /**
     * Only stores the data and redraws, unlike the library, which also works out the value ranges
     * and default formatters.
     */
    public void setData(T data) {
        mData = data;
        invalidate();
    }

    /** Drops the data (the chart then shows the no-data text). */
    public void clear() {
        mData = null;
        invalidate();
    }

    /**
     * Only redraws here, while the library's version also recomputes axis ranges and offsets.
     */
    public void notifyDataSetChanged() {
        invalidate();
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    /**
     * Only PAINT_INFO gives a paint in this stub, while the library also returns its description
     * paint; other values give null in both.
     */
    public Paint getPaint(int which) {
        return which == PAINT_INFO ? infoPaint : null;
    }

    /**
     * Stored only, since this stub handles no touch gestures.
     */
    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public IMarker getMarker() {
        return marker;
    }

    public void setMarker(IMarker marker) {
        this.marker = marker;
    }

    public DataRenderer getRenderer() {
        return renderer;
    }

    public void setRenderer(DataRenderer renderer) {
        this.renderer = renderer;
    }

    public ChartAnimator getAnimator() {
        return animator;
    }

    public ViewPortHandler getViewPortHandler() {
        return viewPortHandler;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewPortHandler.setChartDimens(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int entries = mData == null ? 0 : mData.getEntryCount();
        String text;
        if (entries == 0) {
            text = noDataText;
        } else {
            canvas.drawColor(Color.rgb(240, 240, 240));
            text = entries + " entries";
        }
        if (text != null && !text.isEmpty()) {
            canvas.drawText(text, getWidth() / 2f, getHeight() / 2f, infoPaint);
        }
    }
}
