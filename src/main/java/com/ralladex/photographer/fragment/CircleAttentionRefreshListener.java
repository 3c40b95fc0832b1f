/*
 * Bridges a SwipeRefreshLayout pull-to-refresh gesture to CircleAttentionListFragment.refresh,
 * holding the fragment as long as the listener stays attached.
 */
package com.ralladex.photographer.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

final class CircleAttentionRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final CircleAttentionListFragment fragment;

    private CircleAttentionRefreshListener(CircleAttentionListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Returns the interface type, so callers depend only on OnRefreshListener.
     */
    public static SwipeRefreshLayout.OnRefreshListener create(CircleAttentionListFragment fragment) {
        return new CircleAttentionRefreshListener(fragment);
    }

    @Override
    public void onRefresh() {
        this.fragment.refresh();
    }
}
