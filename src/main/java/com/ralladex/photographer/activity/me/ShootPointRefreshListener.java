/*
 * Swipe-to-refresh callback for MyShootPointActivity: each pull-down gesture calls
 * refreshShootPoints() on the activity. The constructor is private, so create() is the only way to
 * obtain an instance.
 */
package com.ralladex.photographer.activity.me;

import android.support.v4.widget.SwipeRefreshLayout;

final class ShootPointRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  private final MyShootPointActivity activity;

  private ShootPointRefreshListener(MyShootPointActivity activity) {
    this.activity = activity;
  }

  public static SwipeRefreshLayout.OnRefreshListener create(MyShootPointActivity activity) {
    return new ShootPointRefreshListener(activity);
  }

  @Override
  public void onRefresh() {
    activity.refreshShootPoints();
  }
}
