/*
 * Routes a click to ShootPointByChannelAdapter.onPraiseClick with the clicked view. The position
 * is stored once at creation and not read again at click time, so each bound row needs its own
 * listener from create.
 */
package com.ralladex.photographer.adapter.shootpoint;

import android.view.View;

final class ChannelShootPointActionClickListener implements View.OnClickListener {
    private final ShootPointByChannelAdapter adapter;
    private final int position;

    private ChannelShootPointActionClickListener(ShootPointByChannelAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public static View.OnClickListener create(ShootPointByChannelAdapter adapter, int position) {
        return new ChannelShootPointActionClickListener(adapter, position);
    }

    @Override
    public void onClick(View view) {
        adapter.onPraiseClick(position, view);
    }
}
