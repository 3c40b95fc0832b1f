/*
 * Connects a SwipeRefreshLayout pull-to-refresh to the by-channel activity by calling its refresh.
 * The private constructor leaves create as the only factory.
 */
package com.ralladex.photographer.activity.shootpoint;

import android.support.v4.widget.SwipeRefreshLayout;

final class ByChannelRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  private final ShootPointByChannelActivity activity;

  private ByChannelRefreshListener(ShootPointByChannelActivity activity) {
    this.activity = activity;
  }

  public static SwipeRefreshLayout.OnRefreshListener create(ShootPointByChannelActivity activity) {
    return new ByChannelRefreshListener(activity);
  }

  @Override
  public void onRefresh() {
    activity.refresh();
  }
}
