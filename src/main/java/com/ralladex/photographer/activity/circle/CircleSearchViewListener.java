package com.ralladex.photographer.activity.circle;

import com.miguelcatalan.materialsearchview.MaterialSearchView;

/**
 * Closing the search view finishes CircleSearchActivity, so the screen lives only while the search
 * view is open; showing it does nothing.
 */
class CircleSearchViewListener implements MaterialSearchView.SearchViewListener {
  final CircleSearchActivity activity;

  CircleSearchViewListener(CircleSearchActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSearchViewShown() {

  }

  @Override
  public void onSearchViewClosed() {
    activity.finish();
  }
}
