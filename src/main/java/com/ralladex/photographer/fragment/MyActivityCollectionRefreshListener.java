/*
 * Forwards a swipe-to-refresh gesture to the collection fragment's refresh(). create() is the only
 * way to build one and returns the plain OnRefreshListener type.
 */
package com.ralladex.photographer.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

final class MyActivityCollectionRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

	private final MyActivityCollectionFragment fragment;

	private MyActivityCollectionRefreshListener(MyActivityCollectionFragment fragment){
		this.fragment = fragment;
	}

	public static SwipeRefreshLayout.OnRefreshListener create(MyActivityCollectionFragment fragment) {
		return new MyActivityCollectionRefreshListener(fragment);
	}

	@Override
	public void onRefresh() {
		fragment.refresh();
	}
}
