/*
 * Turns each load-more event into one loadNextPage call on the ActivitySearchActivity given to
 * create, and holds no other state.
 */
package com.ralladex.photographer.activity.activity;

import com.ralladex.photographer.widget.OnLoadMoreListener;

/**
 * Load-more callbacks fetch the next page of search results through activity.loadNextPage().
 */
final class ActivitySearchLoadMoreListener implements OnLoadMoreListener {
  private final ActivitySearchActivity activity;

  private ActivitySearchLoadMoreListener(ActivitySearchActivity activity) {
    this.activity = activity;
  }

  /**
   * The constructor is private, so this factory is the only way to build one. Each call returns a
   * new instance typed as the interface.
   */
  public static OnLoadMoreListener create(ActivitySearchActivity activity) {
    return new ActivitySearchLoadMoreListener(activity);
  }

  @Override
  public void onLoadMore() {
    activity.loadNextPage();
  }
}
