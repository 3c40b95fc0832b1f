/*
 * Forwards a tap to CircleListAdapter.onPraiseClick, along with the tapped view and the row
 * position fixed at creation. A recycled row must get a new instance or it reports its old
 * position.
 */
package com.ralladex.photographer.adapter.circle;

import android.view.View;

final class CircleListPraiseClickListener implements View.OnClickListener {
    private final CircleListAdapter adapter;
    private final int position;

    private CircleListPraiseClickListener(CircleListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public static View.OnClickListener create(CircleListAdapter adapter, int position) {
        return new CircleListPraiseClickListener(adapter, position);
    }

    @Override
    public void onClick(View v) {
        adapter.onPraiseClick(position, v);
    }
}
