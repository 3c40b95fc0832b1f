package com.ralladex.photographer.fragment;

import com.ralladex.photographer.widget.OnLoadMoreListener;

/**
 * Each load-more event reaches fragment.loadMore(); a strong reference keeps the fragment alive
 * while registered.
 */
final class UserShootPointActionListener implements OnLoadMoreListener {
    private final UserShootPointFragment fragment;

    private UserShootPointActionListener(UserShootPointFragment fragment) {
        this.fragment = fragment;
    }

    public static OnLoadMoreListener create(UserShootPointFragment fragment) {
        return new UserShootPointActionListener(fragment);
    }

    @Override
    public void onLoadMore() {
        this.fragment.loadMore();
    }
}
