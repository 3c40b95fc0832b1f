/*
 * Turns a SwipeRefreshLayout refresh gesture into a call to CircleListFragment.refresh.
 */
package com.ralladex.photographer.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

final class CircleListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final CircleListFragment fragment;

    private CircleListRefreshListener(CircleListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The only way to build one, since the constructor is private; it returns the plain
     * OnRefreshListener interface.
     */
    public static SwipeRefreshLayout.OnRefreshListener create(CircleListFragment fragment) {
        return new CircleListRefreshListener(fragment);
    }

    @Override
    public void onRefresh() {
        this.fragment.refresh();
    }
}
