package com.ralladex.photographer.fragment;

import android.support.v4.widget.cl;

/**
 * A call to a() reloads through fragment.refresh(); construction goes only through create.
 */
final class CircleListRefreshListener implements cl {
    private final CircleListFragment fragment;

    private CircleListRefreshListener(CircleListFragment fragment) {
        this.fragment = fragment;
    }

    public static cl create(CircleListFragment fragment) {
        return new CircleListRefreshListener(fragment);
    }

    @Override
    public void a() {
        this.fragment.refresh();
    }
}
