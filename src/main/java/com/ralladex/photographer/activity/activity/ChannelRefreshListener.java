/*
 * Routes a swipe-to-refresh gesture from SwipeRefreshLayout to
 * ChannelActivitiysActivity.refreshActivities; instances come only from create, which returns them
 * behind the OnRefreshListener interface.
 */
package com.ralladex.photographer.activity.activity;

import android.support.v4.widget.SwipeRefreshLayout;

final class ChannelRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  private final ChannelActivitiysActivity activity;

  private ChannelRefreshListener(ChannelActivitiysActivity activity) {
    this.activity = activity;
  }

  public static SwipeRefreshLayout.OnRefreshListener create(ChannelActivitiysActivity activity) {
    return new ChannelRefreshListener(activity);
  }

  @Override
  public void onRefresh() {
    activity.refreshActivities();
  }
}
