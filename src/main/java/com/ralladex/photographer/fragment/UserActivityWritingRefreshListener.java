/*
 * Links a SwipeRefreshLayout refresh gesture to UserActivityWritingFragment.refresh; the listener
 * holds the fragment strongly for as long as the layout keeps it.
 */
package com.ralladex.photographer.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

final class UserActivityWritingRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final UserActivityWritingFragment fragment;

    private UserActivityWritingRefreshListener(UserActivityWritingFragment fragment) {
        this.fragment = fragment;
    }

    public static SwipeRefreshLayout.OnRefreshListener create(UserActivityWritingFragment fragment) {
        return new UserActivityWritingRefreshListener(fragment);
    }

    @Override
    public void onRefresh() {
        this.fragment.refresh();
    }
}
