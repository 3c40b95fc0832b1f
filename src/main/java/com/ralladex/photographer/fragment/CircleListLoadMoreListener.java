/*
 * Forwards each OnLoadMoreListener callback to CircleListFragment.loadMore; this class keeps no
 * state, so any guard against overlapping loads has to live in the fragment.
 */
package com.ralladex.photographer.fragment;

import com.ralladex.photographer.widget.OnLoadMoreListener;

final class CircleListLoadMoreListener implements OnLoadMoreListener {
    private final CircleListFragment fragment;

    private CircleListLoadMoreListener(CircleListFragment fragment) {
        this.fragment = fragment;
    }

    public static OnLoadMoreListener create(CircleListFragment fragment) {
        return new CircleListLoadMoreListener(fragment);
    }

    @Override
    public void onLoadMore() {
        this.fragment.loadMore();
    }
}
