/*
 * Click listener that stores one adapter and a row position when create builds it, then passes
 * that position and the clicked view to the adapter's onItemClick on each click.
 */
package com.ralladex.photographer.adapter.me;

import android.view.View;

final class FanShiRowClickListener implements View.OnClickListener {

    private final MyFanShiAdapter adapter;
    private final int position;

    private FanShiRowClickListener(MyFanShiAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public static View.OnClickListener create(MyFanShiAdapter adapter, int position) {
        return new FanShiRowClickListener(adapter, position);
    }

    @Override
    public void onClick(View view) {
        adapter.onItemClick(position, view);
    }
}
