/*
 * Swipe-to-refresh callback for MyAttenttionActivity: each pull-down gesture calls the activity's
 * refreshList(). The constructor is private, so create() is the only way to build one.
 */
package com.ralladex.photographer.activity.me;

import android.support.v4.widget.SwipeRefreshLayout;

final class MyAttentionRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  private final MyAttenttionActivity activity;

  private MyAttentionRefreshListener(MyAttenttionActivity activity) {
    this.activity = activity;
  }

  public static SwipeRefreshLayout.OnRefreshListener create(MyAttenttionActivity activity) {
    return new MyAttentionRefreshListener(activity);
  }

  @Override
  public void onRefresh() {
    activity.refreshList();
  }
}
