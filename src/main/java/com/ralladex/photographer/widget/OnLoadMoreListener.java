/*
 * Callback the adapter's owner implements to fetch the next page of data.
 */
package com.ralladex.photographer.widget;

public interface OnLoadMoreListener {

    /**
     * 加载更多
     */
    void onLoadMore();
}
