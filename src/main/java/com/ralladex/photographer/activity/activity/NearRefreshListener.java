/*
 * Turns a swipe-to-refresh into a call to NearlyActivity.refreshActivities; build it with create,
 * because the constructor is private.
 */
package com.ralladex.photographer.activity.activity;

import android.support.v4.widget.SwipeRefreshLayout;

final class NearRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  private final NearlyActivity activity;

  private NearRefreshListener(NearlyActivity activity) {
    this.activity = activity;
  }

  public static SwipeRefreshLayout.OnRefreshListener create(NearlyActivity activity) {
    return new NearRefreshListener(activity);
  }

  @Override
  public void onRefresh() {
    activity.refreshActivities();
  }
}
