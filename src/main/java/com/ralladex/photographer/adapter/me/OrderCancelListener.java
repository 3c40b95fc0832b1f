/*
 * Click listener holding the adapter and row position passed to create. Each click hands that
 * position and the clicked view to the adapter's onCancelClick.
 */
package com.ralladex.photographer.adapter.me;

import android.view.View;

final class OrderCancelListener implements View.OnClickListener {

    private final OrderAdapter adapter;
    private final int position;

    private OrderCancelListener(OrderAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public static View.OnClickListener create(OrderAdapter adapter, int position) {
        return new OrderCancelListener(adapter, position);
    }

    @Override
    public void onClick(View view) {
        adapter.onCancelClick(position,view);
    }


}
