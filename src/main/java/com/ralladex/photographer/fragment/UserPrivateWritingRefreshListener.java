package com.ralladex.photographer.fragment;

import android.support.v4.widget.cl;

/**
 * Each a() call reaches fragment.refresh(); this object keeps the fragment alive while it is
 * registered.
 */
final class UserPrivateWritingRefreshListener implements cl {
    private final UserPrivateWritingFragment fragment;

    private UserPrivateWritingRefreshListener(UserPrivateWritingFragment fragment) {
        this.fragment = fragment;
    }

    public static cl create(UserPrivateWritingFragment fragment) {
        return new UserPrivateWritingRefreshListener(fragment);
    }

    @Override
    public void a() {
        this.fragment.refresh();
    }
}
