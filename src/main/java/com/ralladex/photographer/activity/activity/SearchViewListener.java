/*
 * Finishes ActivitySearchActivity when the search view closes; showing the view needs no action,
 * so that callback is empty.
 */
package com.ralladex.photographer.activity.activity;

import com.miguelcatalan.materialsearchview.MaterialSearchView;

class SearchViewListener implements MaterialSearchView.SearchViewListener {
  final ActivitySearchActivity activity;

  SearchViewListener(final ActivitySearchActivity activity) {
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
