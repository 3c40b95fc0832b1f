/*
 * Shows picked image paths as square tiles, where an empty path in the last slot stands for the
 * add-image tile. The constructor and setImagePaths both turn a null list into an empty one, so
 * every other method indexes imagePaths without a null check. Filled tiles load their path through
 * Glide and show a delete icon. onDeleteClick reports deletes to the ShootPointItemListener, and
 * onAddClick reports the add tile to the listener inherited from ItemClickAdapter.
 */
package com.ralladex.photographer.adapter.shootpoint;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ralladex.photographer.R;
import com.ralladex.photographer.adapter.ItemClickAdapter;
import com.ralladex.photographer.util.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class PublishShootPointImagesAdapter extends ItemClickAdapter<PublishShootPointImagesAdapter.ViewHolder> {

    private List<String> imagePaths;

    /**
     * May stay null; onDeleteClick then does nothing.
     */
    private ShootPointItemListener itemClickListener;


    public PublishShootPointImagesAdapter(List<String> imagePaths) {
        this.imagePaths = imagePaths;
        if (this.imagePaths == null) {
            this.imagePaths = new ArrayList<>();
        }
    }

    public void setImagePaths(List<String> imagePaths) {
        // The caller's list is kept by reference, and every tile is redrawn.
        this.imagePaths = imagePaths;
        if (this.imagePaths == null) {
            this.imagePaths = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    public void setItemClickListener(ShootPointItemListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_img, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // Three images per row, each a square
        int size = ScreenUtil.getScreenWidth(holder.itemView.getContext()) / 3;
        // On a 1080-pixel-wide screen each tile is 360 by 360; integer division drops any
        // remainder, so a 1081-pixel screen also gives 360.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(size, size);
        holder.mainView.setLayoutParams(layoutParams);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        holder.ivDelete.setVisibility(View.GONE);
        // An empty path in the last slot is the "add image" placeholder
        if (i == imagePaths.size() - 1 && TextUtils.isEmpty(imagePaths.get(i))) {
            holder.mainView.setImageResource(R.drawable.ic_border_inner);
            // The add tile takes clicks on the whole tile, while filled tiles take them only on
            // the delete icon.
            holder.itemView.setOnClickListener(PublishImageClickListener.create(this, i));
            holder.ivDelete.setVisibility(View.GONE);
        } else {
            holder.ivDelete.setVisibility(View.VISIBLE);
            Glide.with(holder.itemView.getContext()).load(imagePaths.get(i)).error(R.mipmap.ic_launcher).into(holder.mainView);
            holder.ivDelete.setOnClickListener(PublishImageHolderClickListener.create(this, i, holder));
        }
        // The words of the two controls: 删除 beside the delete icon, 添加 on the add tile.
        holder.itemView.findViewById(R.id.tv_delete_label).setVisibility(holder.ivDelete.getVisibility());
        // The add label always takes the inverse of the delete icon's visibility, so exactly one
        // label shows per tile.
        holder.itemView.findViewById(R.id.tv_add_label).setVisibility(holder.ivDelete.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    void onAddClick(int position, View view) {
        // Re-checks the trailing empty slot because a whole-tile listener set while this holder
        // was the add tile stays on it after it is rebound as a filled tile.
        if (position == imagePaths.size() - 1 && TextUtils.isEmpty(imagePaths.get(position))) {
            listener.onItemClick(view, position);
        }
    }

    final void onDeleteClick(int position, ViewHolder holder, View view) {
        if (itemClickListener != null) {
            // Hands over the whole tile view, not the tapped icon.
            itemClickListener.onItemAction(position, holder.itemView);
        }
    }

    @Override
    public int getItemCount() {
        // Includes the placeholder: three pictures plus the empty slot give four tiles.
        return imagePaths.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.main_view)
        ImageView mainView;
        @Bind(R.id.iv_delete)
        ImageView ivDelete;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
