/*
 * Forwards each load-more callback to UserShootPointFragment.loadMore; the listener is stateless,
 * so any guard against repeated triggers must sit in the fragment.
 */
package com.ralladex.photographer.fragment;

import com.ralladex.photographer.widget.OnLoadMoreListener;

final class UserShootPointLoadMoreListener implements OnLoadMoreListener {
    private final UserShootPointFragment fragment;

    private UserShootPointLoadMoreListener(UserShootPointFragment fragment) {
        this.fragment = fragment;
    }

    public static OnLoadMoreListener create(UserShootPointFragment fragment) {
        return new UserShootPointLoadMoreListener(fragment);
    }

    @Override
    public void onLoadMore() {
        this.fragment.loadMore();
    }
}
