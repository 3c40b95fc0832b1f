/*
 * Starts a search when the user submits a query: it saves the keyword, hides the keyboard, shows
 * the refresh list with its spinner and calls the presenter's getSearchActivity with false.
 */
package com.ralladex.photographer.activity.activity;

import android.view.View;

import com.miguelcatalan.materialsearchview.MaterialSearchView;

class SearchQueryListener implements MaterialSearchView.OnQueryTextListener {
  final ActivitySearchActivity activity;

  SearchQueryListener(final ActivitySearchActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onQueryTextSubmit(final String query) {
    
    activity.keyword = query;
    activity.hideKeyboard();
    activity.swipeRefresh.setVisibility(View.VISIBLE);
    // Passing false clears the box without submitting again; the query has already been copied to
    // activity.keyword.
    activity.searchView.setQuery("", false);
    activity.swipeRefresh.setRefreshing(true);
    activity. searchPresenter.getSearchActivity(activity.keyword,false);
    return true;
  }

  @Override
  public boolean onQueryTextChange(final String newText) {
    // Returning false leaves typing to the search view's default handling; nothing is searched
    // until the query is submitted.
    return false;
  }
}
