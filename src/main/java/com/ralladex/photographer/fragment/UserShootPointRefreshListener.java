package com.ralladex.photographer.fragment;

import android.support.v4.widget.cl;

/**
 * Unlike its sibling listeners, this calls fragment.reload(), not refresh(), whenever a() fires.
 */
final class UserShootPointRefreshListener implements cl {
    private final UserShootPointFragment fragment;

    private UserShootPointRefreshListener(UserShootPointFragment fragment) {
        this.fragment = fragment;
    }

    public static cl create(UserShootPointFragment fragment) {
        return new UserShootPointRefreshListener(fragment);
    }

    @Override
    public void a() {
        this.fragment.reload();
    }
}
