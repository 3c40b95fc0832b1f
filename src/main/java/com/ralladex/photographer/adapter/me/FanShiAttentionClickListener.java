/*
 * Sends a click to the fan adapter's onAttentionClick, together with the clicked view and the
 * position captured at creation.
 */
package com.ralladex.photographer.adapter.me;

import android.view.View;

/**
 * Forwards a click to MyFanShiAdapter's dispatch hook, passing the position fixed at creation.
 */
final class FanShiAttentionClickListener implements View.OnClickListener{

    private final MyFanShiAdapter adapter;
    private final int position;

    private FanShiAttentionClickListener(MyFanShiAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    /**
     * Each call makes a new listener, so a rebound row should get one built with its current
     * position.
     */
    public static View.OnClickListener create(MyFanShiAdapter adapter, int position) {
        return new FanShiAttentionClickListener(adapter, position);
    }

    @Override
    public void onClick(View v) {
        adapter.onAttentionClick(position, v);

    }
}
