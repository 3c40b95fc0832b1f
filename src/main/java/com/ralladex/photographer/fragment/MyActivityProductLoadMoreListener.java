/*
 * Relays the product list's load-more callback to MyActivityProductFragment.loadMore(). Instances
 * come only from create(), because the constructor is private.
 */
package com.ralladex.photographer.fragment;

import com.ralladex.photographer.widget.OnLoadMoreListener;

final class MyActivityProductLoadMoreListener implements OnLoadMoreListener {

	private final MyActivityProductFragment fragment;

	private MyActivityProductLoadMoreListener(MyActivityProductFragment fragment){
		this.fragment = fragment;
	}

	public static OnLoadMoreListener create(MyActivityProductFragment fragment) {
		return new MyActivityProductLoadMoreListener(fragment);
	}

	@Override
	public void onLoadMore() {
		fragment.loadMore();
	}
}
