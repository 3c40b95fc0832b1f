/*
 * Holds the title and shortcut text views of one tag row, plus its owning adapter.
 */
package com.ralladex.photographer.adapter.common;

import android.widget.TextView;

class TagViewHolder {
    TextView title;
    TextView shortcut; // hide
    final TagAdapter adapter;

    TagViewHolder(TagAdapter adapter) {
        this.adapter = adapter;
    }
}
