package com.ralladex.photographer.adapter.shootpoint;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralladex.photographer.R;
import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;
import com.socks.library.KLog;

/**
 * Header row holding a horizontal pager over the adapter's channels.
 */
class ShootPointAdapter$TopChannelViewHolder extends RecyclerView.ViewHolder {
    final ShootPointAdapter adapter;
    @Bind(R.id.viewpager)
    RecyclerViewPager viewpager;
    private boolean listenersAdded;

    public ShootPointAdapter$TopChannelViewHolder(ShootPointAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        ButterKnife.bind(this, view);
    }

    /**
     * The argument is unused because channels come from the adapter. The page, layout and scroll
     * listeners are added to the pager on the first call only.
     */
    public void bind(Object o) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        viewpager.setLayoutManager(layoutManager);
        viewpager.setHasFixedSize(true);
        viewpager.setLongClickable(true);
        viewpager.setSinglePageFling(false);
        viewpager.setTriggerOffset(0.0f);
        ShootPointChannelAdapter adapter1 = new ShootPointChannelAdapter(adapter.channels);
        viewpager.setAdapter(adapter1);
        if (!listenersAdded) {
            listenersAdded = true;
            viewpager.addOnPageChangedListener(TopChannelPageChangeListener.getInstance());
            viewpager.addOnLayoutChangeListener(TopChannelLayoutChangeListener.create(this));
            viewpager.addOnScrollListener(new TopChannelScrollListener(this));
        }
        // Starts on page 1, so page 0 sits to its left.
        viewpager.scrollToPosition(1);
    }

    static void logPageChange(int oldPosition, int newPosition) {
        KLog.i("oldPosition:" + oldPosition + " newPosition:" + newPosition);
    }

    // Shrinks the pages beside the current one after layout
    final void scaleNeighbourPages(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // With fewer than three children only one neighbour is laid out: child 1 when on page 0,
        // otherwise child 0.
        if (viewpager.getChildCount() < 3) {
            if (viewpager.getChildAt(1) != null) {
                if (viewpager.getCurrentPosition() == 0) {
                    View child = viewpager.getChildAt(1);
                    child.setScaleY(0.9f);
                    child.setScaleX(0.9f);
                } else {
                    View child = viewpager.getChildAt(0);
                    child.setScaleY(0.9f);
                    child.setScaleX(0.9f);
                }
            }
        } else {
            // With three or more children, children 0 and 2 are treated as the neighbours of the
            // centred child 1, and each is scaled to 90%.
            if (viewpager.getChildAt(0) != null) {
                View child = viewpager.getChildAt(0);
                child.setScaleY(0.9f);
                child.setScaleX(0.9f);
            }
            if (viewpager.getChildAt(2) != null) {
                View child = viewpager.getChildAt(2);
                child.setScaleY(0.9f);
                child.setScaleX(0.9f);
            }
        }
    }
}
