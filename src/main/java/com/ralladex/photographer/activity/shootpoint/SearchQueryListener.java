/*
 * Starts a new search when the user submits text in the search view. The query is stored on the
 * activity so its refresh and loadMore reuse it, and the hidden list is shown with its spinner
 * running.
 */
package com.ralladex.photographer.activity.shootpoint;

import android.view.View;

import com.miguelcatalan.materialsearchview.MaterialSearchView;

class SearchQueryListener implements MaterialSearchView.OnQueryTextListener {
    final ShootPointSearchActivity activity;

    SearchQueryListener(ShootPointSearchActivity shootPointSearchActivity) {
        this.activity = shootPointSearchActivity;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        activity.query = query;

        activity.hideKeyboard();

        activity.swipeRefresh.setVisibility(View.VISIBLE);
        activity.swipeRefresh.setRefreshing(true);
        // Last argument false, the same as the activity's refresh; its loadMore passes true.
        activity.searchPresenter.getShootPointBySearch(activity.query, activity.tokenOrDefault, activity.userId, false);

        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Returning false leaves typing to the search view's own handling; nothing is searched
        // until submit.
        return false;
    }
}
