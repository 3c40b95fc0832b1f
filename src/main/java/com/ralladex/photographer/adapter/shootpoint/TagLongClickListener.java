/*
 * Long-click listener that keeps the bound tag position and hands it, with the pressed view, to
 * TagAdapter.handleLongClick.
 */
package com.ralladex.photographer.adapter.shootpoint;

import android.view.View;

final class TagLongClickListener implements View.OnLongClickListener {
    private final TagAdapter adapter;
    private final int position;

    private TagLongClickListener(TagAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public static View.OnLongClickListener create(TagAdapter adapter, int position) {
        return new TagLongClickListener(adapter, position);
    }

    @Override
    public boolean onLongClick(View view) {
        // The adapter's answer decides whether the press counts as consumed, and that answer is
        // always false.
        return adapter.handleLongClick(position, view);
    }
}
