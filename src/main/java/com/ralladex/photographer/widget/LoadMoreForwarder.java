/*
 * Passes the footer's request on to the adapter's OnLoadMoreListener. With no listener set, it
 * resets the footer at once so the footer doesn't stay in the loading state.
 */
package com.ralladex.photographer.widget;

class LoadMoreForwarder implements FooterLoadListener {
    final LoadMoreRecyclerAdapter adapter;

    LoadMoreForwarder(LoadMoreRecyclerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onLoadMore() {
        if (adapter.loadMoreListener != null) {
            adapter.loadMoreListener.onLoadMore();
        } else if (adapter.footerViewHolder != null) {
            adapter.footerViewHolder.reset();
        }
    }
}
