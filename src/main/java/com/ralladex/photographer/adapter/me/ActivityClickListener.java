/*
 * Turns a view click into a call to MyActivityAdapter.onItemClick, with the row position that was
 * captured when create was called rather than one looked up at click time.
 */
package com.ralladex.photographer.adapter.me;

import android.view.View;

final class ActivityClickListener implements View.OnClickListener{

    private final MyActivityAdapter adapter;
    private final int position;

    private ActivityClickListener(MyActivityAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public static View.OnClickListener create(MyActivityAdapter adapter, int position) {
        return new ActivityClickListener(adapter, position);
    }

    @Override
    public void onClick(View v) {
        adapter.onItemClick(position, v);

    }
}
