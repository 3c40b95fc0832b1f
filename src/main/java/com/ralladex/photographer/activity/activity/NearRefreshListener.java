package com.ralladex.photographer.activity.activity;

import android.support.v4.widget.cl;

/**
 * Each callback reloads nearby activities through activity.refreshActivities().
 */
final class NearRefreshListener implements cl {
  private final NearlyActivity activity;

  private NearRefreshListener(NearlyActivity activity) {
    this.activity = activity;
  }

  public static cl create(NearlyActivity activity) {
    return new NearRefreshListener(activity);
  }

  @Override
  public void a() {
    activity.refreshActivities();
  }
}
