package com.ralladex.photographer.fragment;

import android.support.v4.widget.cl;

/**
 * Each call to a() reloads through fragment.refresh(); the fragment stays referenced while this is
 * registered.
 */
final class CircleAttentionRefreshListener implements cl {
    private final CircleAttentionListFragment fragment;

    private CircleAttentionRefreshListener(CircleAttentionListFragment fragment) {
        this.fragment = fragment;
    }

    public static cl create(CircleAttentionListFragment fragment) {
        return new CircleAttentionRefreshListener(fragment);
    }

    @Override
    public void a() {
        this.fragment.refresh();
    }
}
