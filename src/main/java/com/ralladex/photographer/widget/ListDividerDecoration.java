/*
 * Reserves room under every item, and to the right of grid cells not in the last column, then
 * paints the divider drawable into that room; the column comes from adapter position and span
 * count, and any non-grid layout counts as one column.
 */
package com.ralladex.photographer.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 列表与网格通用的分割线：每个条目下方一条横线；网格（GridLayoutManager）里，除最后一列外每格右侧
 * 再有一条竖线。不给分割线图片时用主题的 listDivider。
 */
public class ListDividerDecoration extends RecyclerView.ItemDecoration {
    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};
    private final Drawable divider;

    public ListDividerDecoration(Context context) {
        // Reads the theme's listDivider; the TypedArray is recycled right after reading.
        TypedArray a = context.obtainStyledAttributes(ATTRS);
        divider = a.getDrawable(0);
        a.recycle();
    }

    public ListDividerDecoration(Context context, Drawable divider) {
        this.divider = divider;
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int spanCount = getSpanCount(parent);
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int left = child.getLeft() - params.leftMargin;
            // In a grid the line is widened by the divider width so it also runs under the gap
            // left for the vertical line.
            int right = child.getRight() + params.rightMargin + (spanCount > 1 ? divider.getIntrinsicWidth() : 0);
            // Starts below the bottom margin, where getItemOffsets left room one divider high.
            int top = child.getBottom() + params.bottomMargin;
            divider.setBounds(left, top, right, top + divider.getIntrinsicHeight());
            divider.draw(canvas);
            if (spanCount > 1 && !isLastColumn(parent.getChildAdapterPosition(child), spanCount)) {
                int vLeft = child.getRight() + params.rightMargin;
                divider.setBounds(vLeft, child.getTop() - params.topMargin,
                        vLeft + divider.getIntrinsicWidth(), child.getBottom() + params.bottomMargin);
                divider.draw(canvas);
            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int spanCount = getSpanCount(parent);
        int position = parent.getChildAdapterPosition(view);
        // Adapter position -1 (no position) gives 0 % spanCount == 0, so such a view counts as
        // last column and gets no right offset.
        int right = spanCount > 1 && !isLastColumn(position, spanCount) ? divider.getIntrinsicWidth() : 0;
        outRect.set(0, 0, right, divider.getIntrinsicHeight());
    }

    private static int getSpanCount(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        return layoutManager instanceof GridLayoutManager ? ((GridLayoutManager) layoutManager).getSpanCount() : 1;
    }

    private static boolean isLastColumn(int position, int spanCount) {
        // Positions are 0-based: with 3 spans, position 5 gives 6 % 3 == 0, the last column, while
        // position 4 gives 5 % 3 == 2, not last.
        return (position + 1) % spanCount == 0;
    }
}
