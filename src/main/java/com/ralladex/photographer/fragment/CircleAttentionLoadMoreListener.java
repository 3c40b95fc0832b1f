/*
 * Adapts CircleAttentionListFragment.loadMore to the OnLoadMoreListener callback, so each time the
 * callback fires the fragment's loadMore runs once on the same instance.
 */
package com.ralladex.photographer.fragment;

import com.ralladex.photographer.widget.OnLoadMoreListener;

final class CircleAttentionLoadMoreListener implements OnLoadMoreListener {
    private final CircleAttentionListFragment fragment;

    private CircleAttentionLoadMoreListener(CircleAttentionListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Factory; the private constructor leaves this as the only way to build one.
     */
    public static OnLoadMoreListener create(CircleAttentionListFragment fragment) {
        return new CircleAttentionLoadMoreListener(fragment);
    }

    @Override
    public void onLoadMore() {
        this.fragment.loadMore();
    }
}
