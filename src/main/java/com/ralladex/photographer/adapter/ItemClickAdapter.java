/*
 * Base for RecyclerView adapters that carry one shared ItemClickListener, set through setListener
 * and readable by subclasses from the public field.
 */
package com.ralladex.photographer.adapter;

import android.support.v7.widget.RecyclerView;

public abstract class ItemClickAdapter<VH extends RecyclerView.ViewHolder> extends
        RecyclerView.Adapter<VH> {
    public ItemClickListener listener;

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }
}
