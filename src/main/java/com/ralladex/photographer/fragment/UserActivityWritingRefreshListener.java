package com.ralladex.photographer.fragment;

import android.support.v4.widget.cl;

/**
 * Calls fragment.refresh() each time a() fires; the private constructor leaves create as the only
 * way in.
 */
final class UserActivityWritingRefreshListener implements cl {
    private final UserActivityWritingFragment fragment;

    private UserActivityWritingRefreshListener(UserActivityWritingFragment fragment) {
        this.fragment = fragment;
    }

    public static cl create(UserActivityWritingFragment fragment) {
        return new UserActivityWritingRefreshListener(fragment);
    }

    @Override
    public void a() {
        this.fragment.refresh();
    }
}
