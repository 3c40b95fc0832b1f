/*
 * A Runnable that calls ActivitySearchActivity.showSearchView when run, so the activity can post
 * it and open the search view later.
 */
package com.ralladex.photographer.activity.activity;

final class SearchViewShowTask implements Runnable {
  private final ActivitySearchActivity activity;

  private SearchViewShowTask(ActivitySearchActivity activity) {
    this.activity = activity;
  }

  public static Runnable create(ActivitySearchActivity activity) {
    return new SearchViewShowTask(activity);
  }

  @Override
  public void run() {
    activity.showSearchView();
  }
}
