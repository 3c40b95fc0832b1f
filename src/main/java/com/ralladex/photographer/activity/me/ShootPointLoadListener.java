/*
 * Load-more callback for MyShootPointActivity: each onLoadMore() call made through the
 * OnLoadMoreListener interface runs loadMoreShootPoints() on the activity. Build it with create(),
 * as the constructor is private.
 */
package com.ralladex.photographer.activity.me;

import com.ralladex.photographer.widget.OnLoadMoreListener;

final class ShootPointLoadListener implements OnLoadMoreListener {
  private final MyShootPointActivity activity;

  private ShootPointLoadListener(MyShootPointActivity activity) {
    this.activity = activity;
  }

  public static OnLoadMoreListener create(MyShootPointActivity activity) {
    return new ShootPointLoadListener(activity);
  }

  @Override
  public void onLoadMore() {
    activity.loadMoreShootPoints();
  }
}
