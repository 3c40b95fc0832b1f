package com.ralladex.photographer.fragment;

import com.ralladex.photographer.widget.OnLoadMoreListener;

/**
 * Forwards load-more requests from the list footer to fragment.loadMore().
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
