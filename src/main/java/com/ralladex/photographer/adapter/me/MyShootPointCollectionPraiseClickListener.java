/*
 * Click listener built through create with an adapter and a row position. Each click passes the
 * stored position and the clicked view to the adapter's dispatchCallbackClick rather than its
 * onItemClick.
 */
package com.ralladex.photographer.adapter.me;

import android.view.View;

final class MyShootPointCollectionPraiseClickListener implements View.OnClickListener {

    private final MyShootPointCollectionAdater adapter;
    private final int position;

    private MyShootPointCollectionPraiseClickListener(MyShootPointCollectionAdater adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public static View.OnClickListener create(MyShootPointCollectionAdater adapter, int position) {
        return new MyShootPointCollectionPraiseClickListener(adapter, position);
    }

    @Override
    public void onClick(View view) {
        adapter.dispatchCallbackClick(position, view);
    }
}
