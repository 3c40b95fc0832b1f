/*
 * Routes a click to ShootPointByChannelAdapter.onItemClick with the clicked view. The position
 * comes from the final field set in create, so a listener made for one row always reports that
 * row's position.
 */
package com.ralladex.photographer.adapter.shootpoint;

import android.view.View;

final class ChannelShootPointClickListener implements View.OnClickListener {
    private final ShootPointByChannelAdapter adapter;
    private final int position;

    private ChannelShootPointClickListener(ShootPointByChannelAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public static View.OnClickListener create(ShootPointByChannelAdapter adapter, int position) {
        return new ChannelShootPointClickListener(adapter, position);
    }

    @Override
    public void onClick(View view) {
        adapter.onItemClick(position, view);
    }
}
