/*
 * Turns each OnLoadMoreListener callback into a call to UserPrivateWritingFragment.loadMore,
 * holding nothing but that fragment.
 */
package com.ralladex.photographer.fragment;

import com.ralladex.photographer.widget.OnLoadMoreListener;

/**
 * Forwards every load-more event to fragment.loadMore(); the private constructor forces creation
 * through create.
 */
final class UserPrivateWritingLoadMoreListener implements OnLoadMoreListener {
    private final UserPrivateWritingFragment fragment;

    private UserPrivateWritingLoadMoreListener(UserPrivateWritingFragment fragment) {
        this.fragment = fragment;
    }

    public static OnLoadMoreListener create(UserPrivateWritingFragment fragment) {
        return new UserPrivateWritingLoadMoreListener(fragment);
    }

    @Override
    public void onLoadMore() {
        // Each callback calls loadMore once; any guard against overlapping loads has to live in
        // the fragment.
        this.fragment.loadMore();
    }
}
