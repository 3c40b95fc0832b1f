/*
 * Relays the order list's load-more callback to OrderFragment.loadMoreOrders(). The constructor is
 * private, so create() builds every instance.
 */
package com.ralladex.photographer.fragment;

import com.ralladex.photographer.widget.OnLoadMoreListener;

final class OrderLoadMoreListener implements OnLoadMoreListener {

	private final OrderFragment fragment;

	private OrderLoadMoreListener(OrderFragment fragment){
		this.fragment = fragment;
	}

	public static OnLoadMoreListener create(OrderFragment fragment) {
		return new OrderLoadMoreListener(fragment);
	}

	@Override
	public void onLoadMore() {
		fragment.loadMoreOrders();
	}
}
