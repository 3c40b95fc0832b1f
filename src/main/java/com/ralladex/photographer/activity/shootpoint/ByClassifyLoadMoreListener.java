/*
 * Connects the list widget's load-more callback to the by-classify activity by calling its
 * loadMore. The private constructor makes create the only factory.
 */
package com.ralladex.photographer.activity.shootpoint;

import com.ralladex.photographer.widget.OnLoadMoreListener;

final class ByClassifyLoadMoreListener implements OnLoadMoreListener {
  private final ByClassifyShootPointActivity activity;

  private ByClassifyLoadMoreListener(ByClassifyShootPointActivity activity) {
    this.activity = activity;
  }

  public static OnLoadMoreListener create(ByClassifyShootPointActivity activity) {
    return new ByClassifyLoadMoreListener(activity);
  }

  @Override
  public void onLoadMore() {
    activity.loadMore();
  }
}
