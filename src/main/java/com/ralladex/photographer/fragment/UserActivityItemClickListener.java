package com.ralladex.photographer.fragment;

import android.view.View;
import android.widget.AdapterView;

/**
 * Passes all four AdapterView arguments unchanged to onTagItemSelected; i is
 * the adapter position and j the row id.
 */
final class UserActivityItemClickListener implements AdapterView.OnItemClickListener {
    private final UserActivityFragment fragment;

    private UserActivityItemClickListener(UserActivityFragment fragment) {
        this.fragment = fragment;
    }

    public static AdapterView.OnItemClickListener create(UserActivityFragment fragment) {
        return new UserActivityItemClickListener(fragment);
    }

    @Override
    public void onItemClick(android.widget.AdapterView adapterView, View view, int i, long j) {
        this.fragment.onTagItemSelected(adapterView, view, i, j);
    }
}
