/*
 * Relays load-more on the collected shoot point list to the fragment's loadMore(). The constructor
 * is private, so create() is the only way to build one.
 */
package com.ralladex.photographer.fragment;

import com.ralladex.photographer.widget.OnLoadMoreListener;

final class MyShootPointCollectionLoadMoreListener  implements OnLoadMoreListener {

	private final MyShootPointCollectionFragment fragment;

	private MyShootPointCollectionLoadMoreListener(MyShootPointCollectionFragment fragment){
		this.fragment = fragment;
	}

	public static OnLoadMoreListener create(MyShootPointCollectionFragment fragment) {
		return new MyShootPointCollectionLoadMoreListener(fragment);
	}

	@Override
	public void onLoadMore() {
		fragment.loadMore();
	}
}
