/*
 * Sends a swipe-to-refresh on the personal product list to fragment.loadData(). The constructor is
 * private, so create() builds every instance.
 */
package com.ralladex.photographer.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

final class MyPersonProductRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

	private final MyPersonProductFragment fragment;

	private MyPersonProductRefreshListener(MyPersonProductFragment fragment){
		this.fragment = fragment;
	}

	public static SwipeRefreshLayout.OnRefreshListener create(MyPersonProductFragment fragment) {
		return new MyPersonProductRefreshListener(fragment);
	}

	@Override
	public void onRefresh() {
		fragment.loadData();
	}
}
