/*
 * Maps a pull-to-refresh on the search results to ActivitySearchActivity.loadFirstPage; build it
 * through create, which returns only the OnRefreshListener interface.
 */
package com.ralladex.photographer.activity.activity;

import android.support.v4.widget.SwipeRefreshLayout;

final class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  private final ActivitySearchActivity activity;

  private SwipeRefreshListener(ActivitySearchActivity activity) {
    this.activity = activity;
  }

  public static SwipeRefreshLayout.OnRefreshListener create(ActivitySearchActivity activity) {
    return new SwipeRefreshListener(activity);
  }

  @Override
  public void onRefresh() {
    activity.loadFirstPage();
  }
}
