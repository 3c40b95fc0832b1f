package com.ralladex.photographer.activity.circle;

import android.view.View;

import com.miguelcatalan.materialsearchview.MaterialSearchView;

/**
 * Runs a keyword search in CircleSearchActivity when the user submits a query.
 */
class CircleSearchQueryListener implements MaterialSearchView.OnQueryTextListener {
  final CircleSearchActivity activity;

  CircleSearchQueryListener(CircleSearchActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onQueryTextSubmit(String query) {
    // The keyword is stored before the call below reads it back, so the request uses this
    // submission.
    activity.keyword =query;
    // Old results are cleared first so the new search does not mix with the previous keyword's
    // list.
    activity.resetResults();
    activity.swipeRefresh.setVisibility(View.VISIBLE);
    // Clearing the query without submitting avoids a second onQueryTextSubmit for the empty text.
    activity.searchView.setQuery("",false); // 搜索之后清空searchview
    activity.swipeRefresh.setRefreshing(true);
    activity.opusPresenter.opusByKeywords(activity.keyword,activity.tokenOrDefault,activity.userId,false);
    // Returning true marks the submit as handled; onQueryTextChange returns false, so typing alone
    // never searches.
    return true;
  }

  @Override
  public boolean onQueryTextChange(String newText) {
    return false;
  }
}
