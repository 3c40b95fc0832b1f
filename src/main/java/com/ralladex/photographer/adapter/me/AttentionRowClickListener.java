/*
 * Turns a click on an attention row into a call to the adapter's onItemClick, with the row
 * position captured when the listener was made.
 */
package com.ralladex.photographer.adapter.me;

import android.view.View;

/**
 * Forwards a click to MyAttionAdapter's item-click hook, passing the position fixed at creation.
 */
final class AttentionRowClickListener implements View.OnClickListener{

    private final MyAttionAdapter adapter;
    /**
     * The position is fixed at creation. If the row moves, the listener must be made again, or
     * clicks report the old position.
     */
    private final int position;

    private AttentionRowClickListener(MyAttionAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public static View.OnClickListener create(MyAttionAdapter adapter, int position) {
        return new AttentionRowClickListener(adapter, position);
    }

    @Override
    public void onClick(View v) {
        adapter.onItemClick(position, v);

    }
}
