/*
 * Holds one tag row whose root view is itself the TextView that shows the tag name.
 */
package com.ralladex.photographer.adapter.shootpoint;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

class TagViewHolder extends RecyclerView.ViewHolder {
    TextView tagText;

    public TagViewHolder(View view) {
        super(view);
        tagText = (TextView) view;
    }
}
