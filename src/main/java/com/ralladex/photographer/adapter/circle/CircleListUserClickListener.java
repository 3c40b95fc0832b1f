package com.ralladex.photographer.adapter.circle;

import android.view.View;

/**
 * Ties one row position to openUserDetail. The position is fixed at creation, so a rebound row
 * needs a new listener.
 */
final class CircleListUserClickListener implements View.OnClickListener {
    private final CircleListAdapter adapter;
    private final int position;

    private CircleListUserClickListener(CircleListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public static View.OnClickListener create(CircleListAdapter adapter, int position) {
        return new CircleListUserClickListener(adapter, position);
    }

    @Override
    public void onClick(View v) {
        adapter.openUserDetail(position, v);
    }
}
