package com.ralladex.photographer.fragment;

import com.ralladex.photographer.widget.OnLoadMoreListener;

/**
 * Forwards every load-more event to fragment.loadMore(), keeping a strong reference to the
 * fragment.
 */
final class CircleListActionListener implements OnLoadMoreListener {
    private final CircleListFragment fragment;

    private CircleListActionListener(CircleListFragment fragment) {
        this.fragment = fragment;
    }

    public static OnLoadMoreListener create(CircleListFragment fragment) {
        return new CircleListActionListener(fragment);
    }

    @Override
    public void onLoadMore() {
        this.fragment.loadMore();
    }
}
