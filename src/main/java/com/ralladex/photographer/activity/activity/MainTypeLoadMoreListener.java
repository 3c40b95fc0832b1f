/*
 * Forwards each load-more event from the list widget to MainTypeActivity.loadMoreActivities;
 * callers get an instance through create, which returns only the OnLoadMoreListener interface.
 */
package com.ralladex.photographer.activity.activity;

import com.ralladex.photographer.widget.OnLoadMoreListener;

final class MainTypeLoadMoreListener implements OnLoadMoreListener {
  private final MainTypeActivity activity;

  private MainTypeLoadMoreListener(MainTypeActivity activity) {
    this.activity = activity;
  }

  public static OnLoadMoreListener create(MainTypeActivity activity) {
    return new MainTypeLoadMoreListener(activity);
  }

  @Override
  public void onLoadMore() {
    activity.loadMoreActivities();
  }
}
