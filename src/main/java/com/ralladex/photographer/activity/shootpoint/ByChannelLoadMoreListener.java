/*
 * Connects the list widget's load-more callback to the by-channel activity by calling its
 * loadMore. The private constructor makes create the only way to build one.
 */
package com.ralladex.photographer.activity.shootpoint;

import com.ralladex.photographer.widget.OnLoadMoreListener;

final class ByChannelLoadMoreListener implements OnLoadMoreListener {
  private final ShootPointByChannelActivity activity;

  private ByChannelLoadMoreListener(ShootPointByChannelActivity activity) {
    this.activity = activity;
  }

  public static OnLoadMoreListener create(ShootPointByChannelActivity activity) {
    return new ByChannelLoadMoreListener(activity);
  }

  @Override
  public void onLoadMore() {
    activity.loadMore();
  }
}
