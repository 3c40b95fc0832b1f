/*
 * Forwards the list's load-more event to the collection fragment's loadMore(). The constructor is
 * private, so instances come only from create().
 */
package com.ralladex.photographer.fragment;

import com.ralladex.photographer.widget.OnLoadMoreListener;

final class MyActivityCollectionLoadMoreListener implements OnLoadMoreListener {

	private final MyActivityCollectionFragment fragment;

	private MyActivityCollectionLoadMoreListener(MyActivityCollectionFragment fragment){
		this.fragment = fragment;
	}

	public static OnLoadMoreListener create(MyActivityCollectionFragment fragment) {
		return new MyActivityCollectionLoadMoreListener(fragment);
	}

	@Override
	public void onLoadMore() {
		fragment.loadMore();
	}
}
