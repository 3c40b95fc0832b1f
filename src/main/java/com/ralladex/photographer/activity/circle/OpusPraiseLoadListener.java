package com.ralladex.photographer.activity.circle;

import com.ralladex.photographer.widget.OnLoadMoreListener;

/**
 * Asks OpusPraiseUserActivity to load the next page of users when the list signals load-more;
 * instances come only from the static create factory.
 */
final class OpusPraiseLoadListener implements OnLoadMoreListener {
  private final OpusPraiseUserActivity activity;

  private OpusPraiseLoadListener(OpusPraiseUserActivity activity) {
    this.activity = activity;
  }

  public static OnLoadMoreListener create(OpusPraiseUserActivity activity) {
    return new OpusPraiseLoadListener(activity);
  }

  @Override
  public void onLoadMore() {
    activity.loadMore();
  }
}
