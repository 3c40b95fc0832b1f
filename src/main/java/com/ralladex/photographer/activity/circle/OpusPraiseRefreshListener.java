package com.ralladex.photographer.activity.circle;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Connects OpusPraiseUserActivity's swipe-to-refresh gesture to its refresh method, so pulling
 * down reloads the list; instances are made through the static create factory.
 */
final class OpusPraiseRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  private final OpusPraiseUserActivity activity;

  private OpusPraiseRefreshListener(OpusPraiseUserActivity activity) {
    this.activity = activity;
  }

  public static SwipeRefreshLayout.OnRefreshListener create(OpusPraiseUserActivity activity) {
    return new OpusPraiseRefreshListener(activity);
  }

  @Override
  public void onRefresh() {
    activity.refresh();
  }
}
