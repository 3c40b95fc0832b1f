/*
 * Measures every item before layout and reports the size of the whole list. Along the scroll axis
 * item sizes are summed and across it the largest is taken, each including margins; paddings are
 * added and resolve lets an exact spec override the result. resolve is shared with
 * FullyGridLayoutManager.
 */
package com.ralladex.photographer.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * 量出全部条目大小的 LinearLayoutManager：RecyclerView 的高（横向时为宽）放得下所有条目，
 * 用在 ScrollView 或另一个列表里，由外层滚动
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context) {
        super(context);
        setAutoMeasureEnabled(false);
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        boolean vertical = getOrientation() == VERTICAL;
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int width = 0;
        int height = 0;
        for (int i = 0; i < state.getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Across the scroll axis the item is limited by the parent's spec minus paddings and
            // margins; along it the item may take any size.
            int childWidthSpec = ViewGroup.getChildMeasureSpec(vertical ? widthSpec : unspecified,
                    getPaddingLeft() + getPaddingRight() + params.leftMargin + params.rightMargin, params.width);
            int childHeightSpec = ViewGroup.getChildMeasureSpec(vertical ? unspecified : heightSpec,
                    getPaddingTop() + getPaddingBottom() + params.topMargin + params.bottomMargin, params.height);
            child.measure(childWidthSpec, childHeightSpec);
            int childWidth = child.getMeasuredWidth() + params.leftMargin + params.rightMargin;
            int childHeight = child.getMeasuredHeight() + params.topMargin + params.bottomMargin;
            // Each view goes back to the recycler after measuring, so the later layout pass can
            // reuse it.
            recycler.recycleView(child);
            if (vertical) {
                width = Math.max(width, childWidth);
                // E.g. vertical items 100, 120 and 80 px tall without margins sum to 300, and 10
                // px top and bottom padding make 320.
                height += childHeight;
            } else {
                width += childWidth;
                height = Math.max(height, childHeight);
            }
        }
        setMeasuredDimension(resolve(widthSpec, width + getPaddingLeft() + getPaddingRight()),
                resolve(heightSpec, height + getPaddingTop() + getPaddingBottom()));
    }

    /**
     * The content size, except that an exact spec keeps its own size.
     */
    static int resolve(int spec, int contentSize) {
        // AT_MOST and UNSPECIFIED both return the content size, even above an AT_MOST limit: limit
        // 500 with content 800 gives 800.
        return View.MeasureSpec.getMode(spec) == View.MeasureSpec.EXACTLY
                ? View.MeasureSpec.getSize(spec) : contentSize;
    }
}
