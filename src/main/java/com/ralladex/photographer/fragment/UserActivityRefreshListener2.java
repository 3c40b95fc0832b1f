package com.ralladex.photographer.fragment;

import com.ralladex.photographer.widget.OnLoadMoreListener;

/**
 * Holds a strong reference, so the fragment stays reachable while this listener is registered.
 */
final class UserActivityRefreshListener2 implements OnLoadMoreListener {
    private final UserActivityFragment fragment;

    private UserActivityRefreshListener2(UserActivityFragment fragment) {
        this.fragment = fragment;
    }

    public static OnLoadMoreListener create(UserActivityFragment fragment) {
        return new UserActivityRefreshListener2(fragment);
    }

    @Override
    public void onLoadMore() {
        this.fragment.loadMore();
    }
}
