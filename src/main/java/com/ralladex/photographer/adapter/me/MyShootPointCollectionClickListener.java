/*
 * Click listener that keeps an adapter and a row position given to create. On every click it
 * forwards that fixed position and the clicked view to the adapter's onItemClick, so a row that
 * moves without being rebound reports its old position.
 */
package com.ralladex.photographer.adapter.me;

import android.view.View;

final class MyShootPointCollectionClickListener implements View.OnClickListener {

    private final MyShootPointCollectionAdater adapter;
    private final int position;

    private MyShootPointCollectionClickListener(MyShootPointCollectionAdater adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public static View.OnClickListener create(MyShootPointCollectionAdater adapter, int position) {
        return new MyShootPointCollectionClickListener(adapter, position);
    }

    @Override
    public void onClick(View view) {
        adapter.onItemClick(position, view);
    }
}
