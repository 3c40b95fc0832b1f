/*
 * Sends a swipe-to-refresh on the order list to OrderFragment.refreshOrders(). The constructor is
 * private, so create() builds every instance.
 */
package com.ralladex.photographer.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

final class OrderRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

	private final OrderFragment fragment;

	private OrderRefreshListener(OrderFragment fragment){
		this.fragment = fragment;
	}

	public static SwipeRefreshLayout.OnRefreshListener create(OrderFragment fragment) {
		return new OrderRefreshListener(fragment);
	}

	@Override
	public void onRefresh() {
		fragment.refreshOrders();
	}
}
