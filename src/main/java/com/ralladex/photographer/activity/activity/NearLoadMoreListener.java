/*
 * Hands each load-more event to NearlyActivity.loadMoreActivities; create wraps the private
 * constructor and exposes only the OnLoadMoreListener interface.
 */
package com.ralladex.photographer.activity.activity;

import com.ralladex.photographer.widget.OnLoadMoreListener;

final class NearLoadMoreListener implements OnLoadMoreListener {
  private final NearlyActivity activity;

  private NearLoadMoreListener(NearlyActivity activity) {
    this.activity = activity;
  }

  public static OnLoadMoreListener create(NearlyActivity activity) {
    return new NearLoadMoreListener(activity);
  }

  @Override
  public void onLoadMore() {
    activity.loadMoreActivities();
  }
}
