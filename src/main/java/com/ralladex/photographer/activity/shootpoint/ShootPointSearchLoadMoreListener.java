/*
 * Adapts the widget-level OnLoadMoreListener callback to ShootPointSearchActivity, so a load-more
 * request from a list calls the activity's loadMore.
 */
package com.ralladex.photographer.activity.shootpoint;

import com.ralladex.photographer.widget.OnLoadMoreListener;

final class ShootPointSearchLoadMoreListener implements OnLoadMoreListener {
  private final ShootPointSearchActivity activity;

  private ShootPointSearchLoadMoreListener(ShootPointSearchActivity activity) {
    this.activity = activity;
  }

  /**
   * Only way to build one, since the constructor is private.
   */
  public static OnLoadMoreListener of(ShootPointSearchActivity activity) {
    return new ShootPointSearchLoadMoreListener(activity);
  }

  @Override
  public void onLoadMore() {
    activity.loadMore();
  }
}
