/*
 * Connects a SwipeRefreshLayout gesture to UserShootPointFragment.
 */
package com.ralladex.photographer.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

final class UserShootPointRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final UserShootPointFragment fragment;

    private UserShootPointRefreshListener(UserShootPointFragment fragment) {
        this.fragment = fragment;
    }

    public static SwipeRefreshLayout.OnRefreshListener create(UserShootPointFragment fragment) {
        return new UserShootPointRefreshListener(fragment);
    }

    @Override
    public void onRefresh() {
        // Unlike the other refresh listeners in this package, this one calls reload rather than
        // refresh.
        this.fragment.reload();
    }
}
