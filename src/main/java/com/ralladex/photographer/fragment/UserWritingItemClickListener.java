package com.ralladex.photographer.fragment;

import android.view.View;
import android.widget.AdapterView;

/**
 * Hands the parent view, row view, position i and row id j unchanged to
 * onTagSelected.
 */
final class UserWritingItemClickListener implements AdapterView.OnItemClickListener {
    private final UserWritingFragment fragment;

    private UserWritingItemClickListener(UserWritingFragment fragment) {
        this.fragment = fragment;
    }

    public static AdapterView.OnItemClickListener create(UserWritingFragment fragment) {
        return new UserWritingItemClickListener(fragment);
    }

    @Override
    public void onItemClick(android.widget.AdapterView adapterView, View view, int i, long j) {
        this.fragment.onTagSelected(adapterView, view, i, j);
    }
}
