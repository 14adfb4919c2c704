// Stand-in for FlowLayoutManager (com.xiaofeng.android:flowlayoutmanager), which no registry here serves.
// Written from this app's callers (FilterAccountBottomSheet, FilterOpportunityBottomSheet); not the library's code.
package com.xiaofeng.flowlayoutmanager;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays the items left to right and starts a new row when the next item does not fit in the width or
 * the row already holds maxItemsPerLine items. Every item is laid out (no recycling), which suits the
 * short chip lists it is used for; the rows scroll vertically when they are taller than the view.
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {
    private int maxItemsPerLine;
    private int scrollOffset;
    private int contentHeight;

    public FlowLayoutManager() {
        setAutoMeasureEnabled(true);
    }

    /** At most this many items in one row (0 or less: no limit). */
    public FlowLayoutManager maxItemsPerLine(int maxItemsPerLine) {
        this.maxItemsPerLine = maxItemsPerLine;
        requestLayout();
        return this;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = state.getItemCount();
        if (count == 0) {
            contentHeight = 0;
            scrollOffset = 0;
            return;
        }
        boolean limitedWidth = getWidthMode() != View.MeasureSpec.UNSPECIFIED && getWidth() > 0;
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int x = left;
        int y = getPaddingTop();
        int rowHeight = 0;
        int inRow = 0;
        for (int position = 0; position < count; position++) {
            View child = recycler.getViewForPosition(position);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int width = getDecoratedMeasuredWidth(child) + params.leftMargin + params.rightMargin;
            int height = getDecoratedMeasuredHeight(child) + params.topMargin + params.bottomMargin;
            boolean full = maxItemsPerLine > 0 && inRow >= maxItemsPerLine;
            boolean noRoom = limitedWidth && x + width > right;
            if (inRow > 0 && (full || noRoom)) {
                x = left;
                y += rowHeight;
                rowHeight = 0;
                inRow = 0;
            }
            layoutDecoratedWithMargins(child, x, y - scrollOffset, x + width, y - scrollOffset + height);
            x += width;
            rowHeight = Math.max(rowHeight, height);
            inRow++;
        }
        contentHeight = y + rowHeight + getPaddingBottom();
        int maxOffset = Math.max(0, contentHeight - getHeight());
        if (scrollOffset > maxOffset) {
            offsetChildrenVertical(scrollOffset - maxOffset);
            scrollOffset = maxOffset;
        }
    }

    @Override
    public boolean canScrollVertically() {
        return contentHeight > getHeight();
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int maxOffset = Math.max(0, contentHeight - getHeight());
        int target = Math.max(0, Math.min(maxOffset, scrollOffset + dy));
        int delta = target - scrollOffset;
        if (delta != 0) {
            offsetChildrenVertical(-delta);
            scrollOffset = target;
        }
        return delta;
    }
}
