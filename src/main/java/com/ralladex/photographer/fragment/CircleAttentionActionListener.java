package com.ralladex.photographer.fragment;

import com.ralladex.photographer.widget.OnLoadMoreListener;

/**
 * Routes each load-more event to fragment.loadMore(); create exposes only the interface, hiding
 * this class.
 */
final class CircleAttentionActionListener implements OnLoadMoreListener {
    private final CircleAttentionListFragment fragment;

    private CircleAttentionActionListener(CircleAttentionListFragment fragment) {
        this.fragment = fragment;
    }

    public static OnLoadMoreListener create(CircleAttentionListFragment fragment) {
        return new CircleAttentionActionListener(fragment);
    }

    @Override
    public void onLoadMore() {
        this.fragment.loadMore();
    }
}
