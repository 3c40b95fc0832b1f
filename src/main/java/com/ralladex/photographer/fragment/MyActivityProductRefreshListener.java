/*
 * Sends a swipe-to-refresh on the product list to fragment.loadData(). The constructor is private,
 * so create() is the only way to build one.
 */
package com.ralladex.photographer.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

final class MyActivityProductRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

	private final MyActivityProductFragment fragment;

	private MyActivityProductRefreshListener(MyActivityProductFragment fragment){
		this.fragment = fragment;
	}

	public static SwipeRefreshLayout.OnRefreshListener create(MyActivityProductFragment fragment) {
		return new MyActivityProductRefreshListener(fragment);
	}

	@Override
	public void onRefresh() {
		fragment.loadData();
	}
}
