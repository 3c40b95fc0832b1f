/*
 * Draws a row of identical dots from one drawable, with the dot at the current index in selected
 * state; setCount and setDrawable change the measured size, while setCurrent only repaints.
 */
package com.ralladex.photographer.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * 轮播图的指示点：一排 count 个点，当前页的点以 selected 状态画出
 */
public class IndicatorView extends View {
    private static final int[] STATE_SELECTED = new int[]{android.R.attr.state_selected};
    /**
     * An empty state set draws the drawable in its default, unselected look.
     */
    private static final int[] STATE_NORMAL = new int[0];

    private Drawable drawable;
    private int count;
    private int current;
    /**
     * Gap between dots in pixels: 6dp times the screen density, for example 12px at density 2.
     */
    private final int spacing;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = (int) (6 * getResources().getDisplayMetrics().density);
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
        post(new RelayoutRunnable(this));
    }

    /**
     * The new size is measured on the next layout pass, which may be requested from inside one.
     */
    public void setCount(int count) {
        this.count = count;
        post(new RelayoutRunnable(this));
        invalidate();
    }

    public void setCurrent(int current) {
        this.current = current;
        // Only the selected dot changes, so a redraw is enough; an index outside 0..count-1
        // selects no dot.
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        if (drawable != null && count > 0) {
            // Dots plus the gaps between them: 3 dots 10px wide with 12px spacing give 3*10 + 2*12
            // = 54px before padding.
            width = count * drawable.getIntrinsicWidth() + (count - 1) * spacing;
            height = drawable.getIntrinsicHeight();
        }
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (drawable == null) {
            return;
        }
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        for (int i = 0; i < count; i++) {
            // All dots share one drawable, so state and bounds are reset before every draw.
            drawable.setState(i == current ? STATE_SELECTED : STATE_NORMAL);
            drawable.setBounds(left, top, left + w, top + h);
            drawable.draw(canvas);
            left += w + spacing;
        }
    }
}
