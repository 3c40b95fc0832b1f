/*
 * Relays a click to MyActivityCollctionAdapter.onItemClick with the clicked view and the position
 * captured at creation; the private constructor leaves create as the only way to build one.
 */
package com.ralladex.photographer.adapter.me;

import android.view.View;

final class  CollectionClickListener implements View.OnClickListener {

    private final MyActivityCollctionAdapter adapter;
    private final int position;

    private CollectionClickListener(MyActivityCollctionAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public static View.OnClickListener create(MyActivityCollctionAdapter adapter, int position) {
        return new CollectionClickListener(adapter, position);
    }

    @Override
    public void onClick(View v) {
        adapter.onItemClick(position, v);

    }
}
