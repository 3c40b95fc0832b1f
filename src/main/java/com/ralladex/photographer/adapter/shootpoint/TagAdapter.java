/*
 * Shows the owning dialog's tag list in a RecyclerView, one TextView per tag, styled by whether
 * the tag is chosen. The adapter reads owner.tags on every count and bind, so the dialog owns the
 * list and must notify the adapter after changing it. Each bind installs click and long-click
 * listeners that carry the bound position to notifyItemClick and handleLongClick. Those two
 * forward to the dialog's tagSelectListener when it is set.
 */
package com.ralladex.photographer.adapter.shootpoint;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralladex.photographer.R;

class TagAdapter extends RecyclerView.Adapter<TagViewHolder> {
    /**
     * Read at use time for both tags and tagSelectListener, so changes on the dialog show up on
     * the next bind or click.
     */
    final ShootPointTagsDialog owner;

    TagAdapter(ShootPointTagsDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onBindViewHolder(TagViewHolder holder, int position) {
        bindTagHolder(holder, position);
    }

    @Override
    public TagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createTagHolder(parent, viewType);
    }

    public TagViewHolder createTagHolder(ViewGroup parent, int viewType) {
        // The inflated root must be a TextView, because it is cast here and again in
        // TagViewHolder.
        return new TagViewHolder((TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tag, null));
    }

    public void bindTagHolder(TagViewHolder holder, int position) {
        holder.tagText.setText(owner.tags.get(position).name);
        // New listeners are made on each bind, so each one holds the position from its latest
        // bind.
        holder.itemView.setOnClickListener(TagClickListener.create(this, position));
        holder.itemView.setOnLongClickListener(TagLongClickListener.create(this, position));
        // Both branches set text colour and background, so a recycled view never keeps the other
        // state's look.
        if (owner.tags.get(position).isChoose) {
            holder.tagText.setTextColor(holder.tagText.getResources().getColor(R.color.white));
            holder.tagText.setBackgroundResource(R.drawable.bg_btn);
        } else {
            holder.tagText.setTextColor(holder.tagText.getResources().getColor(R.color.two_level_text_color));
            holder.tagText.setBackgroundResource(R.drawable.shape_activity_tag_bg);
        }
    }

    final void notifyItemClick(int position, View view) {
        // With no listener set, the click does nothing.
        if (owner.tagSelectListener != null) {
            owner.tagSelectListener.onItemClick(view, position);
        }
    }

    boolean handleLongClick(int position, View view) {
        if (owner.tagSelectListener != null) {
            owner.tagSelectListener.onItemLongClick(view, position);
        }
        // Always false, so the long press is reported to the view as not consumed.
        return false;
    }

    @Override
    public int getItemCount() {
        return owner.tags.size();
    }
}
