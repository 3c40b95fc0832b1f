/*
 * Adapts the list's OnLoadMoreListener callback to ChannelActivitiysActivity.loadMore, so the
 * activity handles each load-more event; instances come from create, because the constructor is
 * private.
 */
package com.ralladex.photographer.activity.activity;

import com.ralladex.photographer.widget.OnLoadMoreListener;

final class ChannelLoadMoreListener implements OnLoadMoreListener {
  private final ChannelActivitiysActivity activity;

  private ChannelLoadMoreListener(ChannelActivitiysActivity activity) {
    this.activity = activity;
  }

  public static OnLoadMoreListener create(ChannelActivitiysActivity activity) {
    return new ChannelLoadMoreListener(activity);
  }

  @Override
  public void onLoadMore() {
    activity.loadMore();
  }
}
