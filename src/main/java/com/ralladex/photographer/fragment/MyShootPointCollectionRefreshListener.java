/*
 * Sends a swipe-to-refresh on the collected shoot point list to the fragment's loadData().
 * create() is the only way to build one and returns the interface type.
 */
package com.ralladex.photographer.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

final class MyShootPointCollectionRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    private final MyShootPointCollectionFragment fragment;

    private MyShootPointCollectionRefreshListener(MyShootPointCollectionFragment fragment){
        this.fragment = fragment;
    }

    public static SwipeRefreshLayout.OnRefreshListener create(MyShootPointCollectionFragment fragment) {
        return new MyShootPointCollectionRefreshListener(fragment);
    }

    @Override
    public void onRefresh() {
        fragment.loadData();
    }
}
