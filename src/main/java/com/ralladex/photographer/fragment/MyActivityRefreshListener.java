/*
 * Sends a swipe-to-refresh on the activity list to MyActivityFragment.refresh(). create() builds
 * the only instances and returns the interface type.
 */
package com.ralladex.photographer.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

final class MyActivityRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    private final MyActivityFragment fragment;

    private MyActivityRefreshListener(MyActivityFragment fragment){
        this.fragment = fragment;
    }

    public static SwipeRefreshLayout.OnRefreshListener create(MyActivityFragment fragment) {
        return new MyActivityRefreshListener(fragment);
    }

    @Override
    public void onRefresh() {
        fragment.refresh();
    }
}
