/*
 * Opens the detail screen for a tapped search result. The row is looked up by adapter position in
 * the activity's searchResult, and its id and name are passed as extras.
 */
package com.ralladex.photographer.activity.shootpoint;

import android.content.Intent;
import android.view.View;

import com.ralladex.photographer.adapter.ItemClickListener;

class SearchItemClickListener extends ItemClickListener {
    final ShootPointSearchActivity activity;

    SearchItemClickListener(ShootPointSearchActivity shootPointSearchActivity) {
        this.activity = shootPointSearchActivity;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(view.getContext(),
                ShootPointDetailActivity.class);
        // Requires a completed search; the position must index the current result's shootpoints.
        intent.putExtra("id", activity.searchResult.shootpoints.get(position).id);
        intent.putExtra("name", activity.searchResult.shootpoints.get(position).name);
        view.getContext().startActivity(intent);
    }
}
