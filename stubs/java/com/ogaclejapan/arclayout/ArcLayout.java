/*
 * Stand-in for the unserved library ArcLayout (com.ogaclejapan.arclayout): a ViewGroup that places
 * its children, evenly spaced and in order from left to right, on the upper half circle around the
 * middle of its bottom edge. The radius is the largest that keeps every child inside the layout.
 */
package com.ogaclejapan.arclayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class ArcLayout extends ViewGroup {

    public ArcLayout(Context context) {
        super(context);
    }

    public ArcLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ArcLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxChildWidth = 0;
        int maxChildHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            maxChildWidth = Math.max(maxChildWidth, child.getMeasuredWidth());
            maxChildHeight = Math.max(maxChildHeight, child.getMeasuredHeight());
        }
        // Wrapping the content: a half circle whose radius is two children.
        int wrapWidth = maxChildWidth * 5 + getPaddingLeft() + getPaddingRight();
        int wrapHeight = maxChildHeight * 3 + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(wrapWidth, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(wrapHeight, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = 0;
        int maxChildWidth = 0;
        int maxChildHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                count++;
                maxChildWidth = Math.max(maxChildWidth, child.getMeasuredWidth());
                maxChildHeight = Math.max(maxChildHeight, child.getMeasuredHeight());
            }
        }
        if (count == 0) {
            return;
        }
        int width = r - l;
        int height = b - t;
        float centerX = getPaddingLeft() + (width - getPaddingLeft() - getPaddingRight()) / 2f;
        float centerY = height - getPaddingBottom();
        float radius = Math.min(centerX - getPaddingLeft() - maxChildWidth / 2f,
                centerY - getPaddingTop() - maxChildHeight / 2f);
        radius = Math.max(radius, 0f);

        // Child k sits at the middle of the k-th of count equal slices of the half circle,
        // starting at the left (180°) and ending at the right (0°).
        int index = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            double angle = Math.toRadians(180.0 - (index + 0.5) * 180.0 / count);
            float x = centerX + (float) (radius * Math.cos(angle));
            float y = centerY - (float) (radius * Math.sin(angle));
            int left = Math.round(x - child.getMeasuredWidth() / 2f);
            int top = Math.round(y - child.getMeasuredHeight() / 2f);
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            index++;
        }
    }
}
