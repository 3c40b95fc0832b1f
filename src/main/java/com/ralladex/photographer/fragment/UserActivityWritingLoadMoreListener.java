/*
 * Passes each load-more callback straight to UserActivityWritingFragment.loadMore and keeps no
 * state, so any check against duplicate or overlapping loads belongs to the fragment.
 */
package com.ralladex.photographer.fragment;

import com.ralladex.photographer.widget.OnLoadMoreListener;

final class UserActivityWritingLoadMoreListener implements OnLoadMoreListener {
    private final UserActivityWritingFragment fragment;

    private UserActivityWritingLoadMoreListener(UserActivityWritingFragment fragment) {
        this.fragment = fragment;
    }

    public static OnLoadMoreListener create(UserActivityWritingFragment fragment) {
        return new UserActivityWritingLoadMoreListener(fragment);
    }

    @Override
    public void onLoadMore() {
        this.fragment.loadMore();
    }
}
