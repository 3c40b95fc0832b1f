package com.ralladex.photographer.fragment;

import com.ralladex.photographer.widget.OnLoadMoreListener;

/**
 * Holds a strong reference, so the fragment stays reachable while this listener is registered.
 */
final class UserActivityLoadMoreListener implements OnLoadMoreListener {
    private final UserActivityFragment fragment;

    private UserActivityLoadMoreListener(UserActivityFragment fragment) {
        this.fragment = fragment;
    }

    public static OnLoadMoreListener create(UserActivityFragment fragment) {
        return new UserActivityLoadMoreListener(fragment);
    }

    @Override
    public void onLoadMore() {
        this.fragment.loadMore();
    }
}
