/*
 * Connects a SwipeRefreshLayout pull-to-refresh to the by-classify activity. Unlike the by-channel
 * variant, the method it calls is reload, not refresh.
 */
package com.ralladex.photographer.activity.shootpoint;

import android.support.v4.widget.SwipeRefreshLayout;

final class ByClassifyRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  private final ByClassifyShootPointActivity activity;

  private ByClassifyRefreshListener(ByClassifyShootPointActivity activity) {
    this.activity = activity;
  }

  public static SwipeRefreshLayout.OnRefreshListener create(ByClassifyShootPointActivity activity) {
    return new ByClassifyRefreshListener(activity);
  }

  @Override
  public void onRefresh() {
    activity.reload();
  }
}
