package com.ralladex.photographer.activity.activity;

import android.support.v4.widget.cl;

/**
 * Each callback reloads the list through activity.refreshActivities().
 */
final class MainTypeRefreshListener implements cl {
  private final MainTypeActivity activity;

  private MainTypeRefreshListener(MainTypeActivity activity) {
    this.activity = activity;
  }

  public static cl create(MainTypeActivity activity) {
    return new MainTypeRefreshListener(activity);
  }

  @Override
  public void a() {
    activity.refreshActivities();
  }
}
