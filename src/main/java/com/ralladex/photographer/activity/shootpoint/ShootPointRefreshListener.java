/*
 * Forwards a swipe-to-refresh gesture from a SwipeRefreshLayout to its ShootPointSearchActivity,
 * whose refresh method then does the reloading.
 */
package com.ralladex.photographer.activity.shootpoint;

import android.support.v4.widget.SwipeRefreshLayout;

final class ShootPointRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  private final ShootPointSearchActivity activity;

  private ShootPointRefreshListener(ShootPointSearchActivity activity) {
    this.activity = activity;
  }

  /**
   * Factory that returns the listener typed as the interface; the constructor is private, so this
   * is the only way to build one.
   */
  public static SwipeRefreshLayout.OnRefreshListener of(ShootPointSearchActivity activity) {
    return new ShootPointRefreshListener(activity);
  }

  @Override
  public void onRefresh() {
    activity.refresh();
  }
}
