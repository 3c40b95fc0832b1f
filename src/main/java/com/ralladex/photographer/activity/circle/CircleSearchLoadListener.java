package com.ralladex.photographer.activity.circle;

import com.ralladex.photographer.widget.OnLoadMoreListener;

/**
 * Tells CircleSearchActivity to fetch the next page of search results when the list signals
 * load-more; instances come only from the static create factory.
 */
final class CircleSearchLoadListener implements OnLoadMoreListener {
  private final CircleSearchActivity activity;

  private CircleSearchLoadListener(CircleSearchActivity activity) {
    this.activity = activity;
  }

  public static OnLoadMoreListener create(CircleSearchActivity activity) {
    return new CircleSearchLoadListener(activity);
  }

  @Override
  public void onLoadMore() {
    activity.loadMoreOpus();
  }
}
