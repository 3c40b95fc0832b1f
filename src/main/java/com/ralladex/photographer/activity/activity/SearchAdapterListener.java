package com.ralladex.photographer.activity.activity;

import com.ralladex.photographer.widget.OnLoadMoreListener;

/**
 * Load-more callbacks fetch the next page of search results through activity.loadNextPage().
 */
final class SearchAdapterListener implements OnLoadMoreListener {
  private final ActivitySearchActivity activity;

  private SearchAdapterListener(ActivitySearchActivity activity) {
    this.activity = activity;
  }

  public static OnLoadMoreListener create(ActivitySearchActivity activity) {
    return new SearchAdapterListener(activity);
  }

  @Override
  public void onLoadMore() {
    activity.loadNextPage();
  }
}
