/*
 * Click listener that captures an adapter and row position through create. When clicked, it calls
 * the adapter's onPayClick with the stored position and the clicked view.
 */
package com.ralladex.photographer.adapter.me;

import android.view.View;

final class OrderPayClickListener implements View.OnClickListener {

    private final OrderAdapter adapter;
    private final int position;

    private OrderPayClickListener(OrderAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public static View.OnClickListener create(OrderAdapter adapter, int position) {
        return new OrderPayClickListener(adapter, position);
    }

    @Override
    public void onClick(View view) {
            adapter.onPayClick(position,view);
        }


}
