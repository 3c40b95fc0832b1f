/*
 * Relays the adapter's load-more callback to MyActivityFragment.loadMore(). The constructor is
 * private, so create() is the only way to build one.
 */
package com.ralladex.photographer.fragment;

import com.ralladex.photographer.widget.OnLoadMoreListener;

final class MyActivityLoadMoreListener implements OnLoadMoreListener {

    private final MyActivityFragment fragment;

    private MyActivityLoadMoreListener(MyActivityFragment fragment){
        this.fragment = fragment;
    }

    public static OnLoadMoreListener create(MyActivityFragment fragment) {
        return new MyActivityLoadMoreListener(fragment);
    }

    @Override
    public void onLoadMore() {
        fragment.loadMore();
    }
}
