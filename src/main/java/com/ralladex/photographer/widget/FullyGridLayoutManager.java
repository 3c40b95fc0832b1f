/*
 * Measures every item before layout and reports a height equal to all rows stacked. Each cell is
 * measured at an exact column width with unbounded height; a row's height is its tallest cell
 * including margins, and the rows are summed, padded and passed through
 * FullyLinearLayoutManager.resolve.
 */
package com.ralladex.photographer.widget;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * 量出全部行高度的 GridLayoutManager（每格占一列）：RecyclerView 的高放得下所有行，
 * 用在 ScrollView 里，由外层滚动
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
        // With auto-measure off, RecyclerView calls the onMeasure override below instead of
        // measuring by itself.
        setAutoMeasureEnabled(false);
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int spanCount = getSpanCount();
        int widthSize = View.MeasureSpec.getSize(widthSpec);
        // Splits the width inside the padding evenly, e.g. 1080 px with no padding and 3 spans
        // gives 360; a negative result is clamped to 0 on the next line.
        int columnWidth = (widthSize - getPaddingLeft() - getPaddingRight()) / spanCount;
        int columnSpec = View.MeasureSpec.makeMeasureSpec(Math.max(columnWidth, 0), View.MeasureSpec.EXACTLY);
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int height = 0;
        int rowHeight = 0;
        int itemCount = state.getItemCount();
        for (int i = 0; i < itemCount; i++) {
            View child = recycler.getViewForPosition(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int childWidthSpec = ViewGroup.getChildMeasureSpec(columnSpec,
                    params.leftMargin + params.rightMargin, params.width);
            int childHeightSpec = ViewGroup.getChildMeasureSpec(unspecified,
                    params.topMargin + params.bottomMargin, params.height);
            child.measure(childWidthSpec, childHeightSpec);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight() + params.topMargin + params.bottomMargin);
            recycler.recycleView(child);
            // A row ends after spanCount cells or at the last item.
            if (i % spanCount == spanCount - 1 || i == itemCount - 1) {
                // With 7 items and 3 spans, rows close at items 2, 5 and 6, giving three rows.
                height += rowHeight;
                rowHeight = 0;
            }
        }
        // Width is always the spec's size, whatever its mode.
        setMeasuredDimension(widthSize,
                FullyLinearLayoutManager.resolve(heightSpec, height + getPaddingTop() + getPaddingBottom()));
    }
}
