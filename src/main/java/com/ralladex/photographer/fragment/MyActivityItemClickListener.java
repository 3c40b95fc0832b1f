/*
 * Opens the detail screen for the activity tapped in the fragment's list.
 */
package com.ralladex.photographer.fragment;

import android.view.View;

import com.ralladex.photographer.adapter.ItemClickListener;
import com.ralladex.photographer.system.ActivityNavigator;

class MyActivityItemClickListener extends ItemClickListener {

    final MyActivityFragment fragment;

    MyActivityItemClickListener(MyActivityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int pos) {
        // pos must be a valid index into activities.data, because both id and title are read from
        // the item at that index.
        ActivityNavigator.openActivityDetail(fragment.activity, fragment.activities.data.get(pos).id, fragment.activities.data.get(pos).title);
    }
}
