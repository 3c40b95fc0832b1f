/*
 * Rescales the pager's children on every scroll. A child left of the centered slot shrinks as it
 * moves out, and one right of it grows as it moves in, always between 0.9 and 1. The side margin
 * comes from the holder's viewpager width and its first child's width. Each child's left edge is
 * compared against that margin to choose a formula.
 */
package com.ralladex.photographer.adapter.shootpoint;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class TopChannelScrollListener extends RecyclerView.OnScrollListener {
    final ShootPointAdapter.TopChannelViewHolder holder;

    TopChannelScrollListener(ShootPointAdapter.TopChannelViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int childCount = holder.viewpager.getChildCount();
        int width = holder.viewpager.getChildAt(0).getWidth();

        // padding is the gap on each side of a centered child. For example, a 1080-wide pager with
        // 900-wide children gives 90.
        int padding = (holder.viewpager.getWidth() - width) / 2;
        for (int i = 0; i < childCount; ++i) {
            View v = recyclerView.getChildAt(i);

            // v.getLeft() 是 child 左侧到 parent 左侧的距离
            if (v.getLeft() <= padding) {
                float rate = 0;
                if (v.getLeft() >= padding - v.getWidth()) {
                    // Shrinks linearly as the child slides left past the margin. With padding 90,
                    // width 900 and left -360, rate is 0.5 and the scale is 0.95.
                    rate = (padding - v.getLeft()) * 1f / v.getWidth();
                } else {
                    // Children wholly past the left margin are capped at rate 1, which gives a
                    // scale of 0.9.
                    rate = 1;
                }
                v.setScaleY(1 - rate * 0.1f);//1~0.9
                v.setScaleX(1 - rate * 0.1f);//1~0.9
            } else {
                if (v.getLeft() <= recyclerView.getWidth() - padding) {
                    float rate = 0;
                    // Grows as the left edge moves left of the right margin. In a 1080-wide view
                    // with padding 90, width 900 and left 540, rate is 0.5 and the scale is 0.95.
                    rate = (recyclerView.getWidth() - padding - v.getLeft()) * 1f / v.getWidth();
                    v.setScaleY(0.9f + rate * 0.1f);//0.9~1
                    v.setScaleX(0.9f + rate * 0.1f);//0.9~1
                } else {
                    // Children starting past the right margin stay at the minimum scale of 0.9.
                    v.setScaleY(0.9f);
                    v.setScaleX(0.9f);
                }
            }
        }
    }
}
