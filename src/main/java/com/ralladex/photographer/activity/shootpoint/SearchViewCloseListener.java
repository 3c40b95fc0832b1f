/*
 * Finishes the search activity as soon as its search view is closed; showing the view triggers
 * nothing.
 */
package com.ralladex.photographer.activity.shootpoint;

import com.miguelcatalan.materialsearchview.MaterialSearchView;

class SearchViewCloseListener implements MaterialSearchView.SearchViewListener {

    final ShootPointSearchActivity activity;

    SearchViewCloseListener(ShootPointSearchActivity shootPointSearchActivity) {
        this.activity = shootPointSearchActivity;
    }

    @Override
    public void onSearchViewShown() {
    }

    @Override
    public void onSearchViewClosed() {
        activity.finish();
    }
}
