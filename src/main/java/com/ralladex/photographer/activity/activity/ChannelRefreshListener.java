package com.ralladex.photographer.activity.activity;

import android.support.v4.widget.cl;

/**
 * Each callback reloads the channel list through activity.refreshActivities().
 */
final class ChannelRefreshListener implements cl {
  private final ChannelActivitiysActivity activity;

  private ChannelRefreshListener(ChannelActivitiysActivity activity) {
    this.activity = activity;
  }

  public static cl create(ChannelActivitiysActivity activity) {
    return new ChannelRefreshListener(activity);
  }

  @Override
  public void a() {
    activity.refreshActivities();
  }
}
