/*
 * Click listener that keeps one tag position and, on click, passes it with the clicked view to
 * TagAdapter.notifyItemClick.
 */
package com.ralladex.photographer.adapter.shootpoint;

import android.view.View;

final class TagClickListener implements View.OnClickListener {
    private final TagAdapter adapter;
    private final int position;

    private TagClickListener(final TagAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    /**
     * The private constructor makes this the only way to build one; TagAdapter calls it on every
     * bind.
     */
    public static View.OnClickListener create(final TagAdapter adapter, int position) {
        return new TagClickListener(adapter, position);
    }

    @Override
    public void onClick(View view) {
        adapter.notifyItemClick(position, view);
    }
}
