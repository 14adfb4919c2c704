// Stand-in for ViewPagerIndicator (com.itsronald.widget), which no registry here serves.
// Written from this app's callers (ActivityItemDetailsBinding.pagerIndicator, its layout); not the library's code.
package com.itsronald.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A row of dots placed inside a ViewPager (a decor view, as in the layout); it takes the page count
 * and current page from that pager while attached.
 */
@ViewPager.DecorView
public class ViewPagerIndicator extends View implements ViewPager.OnPageChangeListener, ViewPager.OnAdapterChangeListener {
    private int count;
    private int selection;
    private ViewPager pager;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;

    public ViewPagerIndicator(Context context) {
        this(context, null);
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        radius = 3 * getResources().getDisplayMetrics().density;
    }

    public int getCount() {
        return count;
    }

    public int getSelection() {
        return selection;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ViewParent parent = getParent();
        if (parent instanceof ViewPager) {
            pager = (ViewPager) parent;
            pager.addOnPageChangeListener(this);
            pager.addOnAdapterChangeListener(this);
            refresh();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (pager != null) {
            pager.removeOnPageChangeListener(this);
            pager.removeOnAdapterChangeListener(this);
            pager = null;
        }
        super.onDetachedFromWindow();
    }

    private void refresh() {
        PagerAdapter adapter = pager == null ? null : pager.getAdapter();
        count = adapter == null ? 0 : adapter.getCount();
        selection = pager == null ? 0 : pager.getCurrentItem();
        requestLayout();
        invalidate();
    }

    @Override
    public void onAdapterChanged(ViewPager viewPager, PagerAdapter oldAdapter, PagerAdapter newAdapter) {
        refresh();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        selection = position;
        PagerAdapter adapter = pager == null ? null : pager.getAdapter();
        if (adapter != null && adapter.getCount() != count) {
            count = adapter.getCount();
            requestLayout();
        }
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (count * radius * 4 + getPaddingLeft() + getPaddingRight());
        int height = (int) (radius * 2 + getPaddingTop() + getPaddingBottom());
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float step = radius * 4;
        float start = (getWidth() - count * step) / 2f + step / 2f;
        float cy = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == selection ? Color.WHITE : Color.parseColor("#80FFFFFF"));
            canvas.drawCircle(start + i * step, cy, radius, paint);
        }
    }
}
