/*
 * Connects a SwipeRefreshLayout pull gesture to MainTypeActivity.refreshActivities; because the
 * constructor is private, instances are built through create and keep the activity reference for
 * their lifetime.
 */
package com.ralladex.photographer.activity.activity;

import android.support.v4.widget.SwipeRefreshLayout;

final class MainTypeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  private final MainTypeActivity activity;

  private MainTypeRefreshListener(MainTypeActivity activity) {
    this.activity = activity;
  }

  public static SwipeRefreshLayout.OnRefreshListener create(MainTypeActivity activity) {
    return new MainTypeRefreshListener(activity);
  }

  @Override
  public void onRefresh() {
    activity.refreshActivities();
  }
}
