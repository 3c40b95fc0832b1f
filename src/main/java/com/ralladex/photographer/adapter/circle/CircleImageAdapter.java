/*
 * Shows a list of images as circular thumbnails in a RecyclerView, one row per entry. The
 * overridden callbacks delegate to createImageViewHolder and bindImage. Those inflate
 * item_user_head_img and load each entry's img_path, prefixed by UrlHelper.withBaseUrl, through
 * GlideUtils.
 */
package com.ralladex.photographer.adapter.circle;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ralladex.photographer.R;
import com.ralladex.photographer.entity.ImgsEntity;
import com.ralladex.photographer.util.GlideUtils;
import com.ralladex.photographer.util.UrlHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 圈头像图片列表
 */

public class CircleImageAdapter extends RecyclerView.Adapter {

    private List<ImgsEntity> images;

    public CircleImageAdapter(List<ImgsEntity> images) {
        this.images = images;
        // A null list is swapped for an empty one so that getItemCount returns 0 instead of
        // failing.
        if (images == null) {
            this.images = new ArrayList<>();
        }
    }

    public CircleImageViewHolder createImageViewHolder(ViewGroup parent, int viewType) {
        CircleImageViewHolder holder = new CircleImageViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_head_img, parent,
                        false));
        return holder;
    }

    public void bindImage(CircleImageViewHolder holder, int position) {
        GlideUtils.displayCircleImage(holder.imageView, UrlHelper.withBaseUrl(images.get(position).img_path));
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates CircleImageViewHolder.
        bindImage((CircleImageViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createImageViewHolder(parent, viewType);
    }
}
