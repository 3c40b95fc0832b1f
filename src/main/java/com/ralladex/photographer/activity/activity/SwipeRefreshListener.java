package com.ralladex.photographer.activity.activity;

import android.support.v4.widget.cl;

/**
 * Each callback reloads the search results from the first page via activity.loadFirstPage().
 */
final class SwipeRefreshListener implements cl {
  private final ActivitySearchActivity activity;

  private SwipeRefreshListener(ActivitySearchActivity activity) {
    this.activity = activity;
  }

  public static cl create(ActivitySearchActivity activity) {
    return new SwipeRefreshListener(activity);
  }

  @Override
  public void a() {
    activity.loadFirstPage();
  }
}
