/*
 * Hands each SwipeRefreshLayout refresh gesture to UserPrivateWritingFragment.refresh.
 */
package com.ralladex.photographer.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

final class UserPrivateWritingRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final UserPrivateWritingFragment fragment;

    private UserPrivateWritingRefreshListener(UserPrivateWritingFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The private constructor makes this the only factory; callers see only the OnRefreshListener
     * interface.
     */
    public static SwipeRefreshLayout.OnRefreshListener create(UserPrivateWritingFragment fragment) {
        return new UserPrivateWritingRefreshListener(fragment);
    }

    @Override
    public void onRefresh() {
        this.fragment.refresh();
    }
}
