/*
 * Click listener that keeps the adapter and row position passed to create. On each click it calls
 * the adapter's onItemClick with that position and the clicked view.
 */
package com.ralladex.photographer.adapter.me;

import android.view.View;

final class OrderClickListener implements View.OnClickListener {

    private final OrderAdapter adapter;
    private final int position;

    private OrderClickListener(OrderAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public static View.OnClickListener create(OrderAdapter adapter, int position) {
        return new OrderClickListener(adapter, position);
    }

    @Override
    public void onClick(View view) {
        adapter.onItemClick(position, view);

    }


}
