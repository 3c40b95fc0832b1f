/*
 * Routes a click to ShootPointAdapter.onClassifyClick. It passes the classify view holder and
 * position captured by create, plus the clicked view.
 */
package com.ralladex.photographer.adapter.shootpoint;

import android.view.View;

final class ShootPointClassifyClickListener implements View.OnClickListener {
    private final ShootPointAdapter adapter;
    private final ShootPointAdapter.ShootPointClassifyViewHolder holder;
    private final int position;

    private ShootPointClassifyClickListener(ShootPointAdapter adapter, ShootPointAdapter.ShootPointClassifyViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    public static View.OnClickListener create(ShootPointAdapter adapter, ShootPointAdapter.ShootPointClassifyViewHolder holder, int position) {
        return new ShootPointClassifyClickListener(adapter, holder, position);
    }

    @Override
    public void onClick(View view) {
        // The holder is passed before the position here, which differs from the field order. The
        // pair is always the one given to create.
        adapter.onClassifyClick(holder, position, view);
    }
}
