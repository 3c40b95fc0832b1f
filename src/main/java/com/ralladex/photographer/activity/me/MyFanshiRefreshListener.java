/*
 * Swipe-to-refresh callback for MyFanshiActivity: each pull-down gesture calls the activity's
 * refreshList(). The constructor is private, so instances come only from create().
 */
package com.ralladex.photographer.activity.me;

import android.support.v4.widget.SwipeRefreshLayout;

final class MyFanshiRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  private final MyFanshiActivity activity;

  private MyFanshiRefreshListener(MyFanshiActivity activity) {
    this.activity = activity;
  }

  public static SwipeRefreshLayout.OnRefreshListener create(MyFanshiActivity activity) {
    return new MyFanshiRefreshListener(activity);
  }

  @Override
  public void onRefresh() {
    activity.refreshList();
  }
}
