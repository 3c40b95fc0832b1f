/*
 * Relays load-more on the personal product list to MyPersonProductFragment.loadMore(). The
 * constructor is private, so create() builds every instance.
 */
package com.ralladex.photographer.fragment;

import com.ralladex.photographer.widget.OnLoadMoreListener;

final class MyPersonProductLoadMoreListener implements OnLoadMoreListener {

	private final MyPersonProductFragment fragment;

	private MyPersonProductLoadMoreListener(MyPersonProductFragment fragment){
		this.fragment = fragment;
	}

	public static OnLoadMoreListener create(MyPersonProductFragment fragment) {
		return new MyPersonProductLoadMoreListener(fragment);
	}

	@Override
	public void onLoadMore() {
		fragment.loadMore();
	}
}
