package com.ralladex.photographer.activity.circle;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Connects CircleSearchActivity's swipe-to-refresh gesture to its refreshOpus method, so pulling
 * down reloads the search results; instances are made through the static create factory.
 */
final class CircleSearchRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  private final CircleSearchActivity activity;

  private CircleSearchRefreshListener(CircleSearchActivity activity) {
    this.activity = activity;
  }

  public static SwipeRefreshLayout.OnRefreshListener create(CircleSearchActivity activity) {
    return new CircleSearchRefreshListener(activity);
  }

  @Override
  public void onRefresh() {
    activity.refreshOpus();
  }
}
