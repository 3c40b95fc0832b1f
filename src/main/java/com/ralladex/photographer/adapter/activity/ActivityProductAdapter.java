/*
 * Shows each product entry as a tile with its first image, user name and image count, sized so
 * that three fit across the screen. The two hook overrides just forward to the public inflate and
 * bind methods. getDataCount reports the size of the one list that every bound position indexes
 * into.
 */
package com.ralladex.photographer.adapter.activity;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralladex.photographer.R;
import com.ralladex.photographer.entity.ActivityProductEntity;
import com.ralladex.photographer.util.GlideUtils;
import com.ralladex.photographer.util.ScreenUtil;
import com.ralladex.photographer.util.UrlHelper;
import com.ralladex.photographer.widget.LoadMoreRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid adapter for an activity's product tiles. Rows are created and bound through the
 * createItemViewHolder and bindItemViewHolder hooks of LoadMoreRecyclerAdapter.
 */
public class ActivityProductAdapter extends LoadMoreRecyclerAdapter {

    /**
     * Never null after construction, since the constructor swaps a null argument for an empty
     * list.
     */
    private List<ActivityProductEntity.WritingListBean> items;

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ViewHolder) holder, position);
    }

    /**
     * Keeps the caller's list itself rather than a copy; a null argument becomes an empty list, so
     * getDataCount returns 0.
     */
    public ActivityProductAdapter(List<ActivityProductEntity.WritingListBean> items) {
        this.items = items;
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_activity_photo_abbum, parent, false));
    }

    public void bindViewHolder(final ViewHolder holder, int position) {

        final ActivityProductEntity.WritingListBean entity = items.get(position);

        // Three items per row, sized from the screen width
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        // Width uses integer division, while height divides by 3.2 and then truncates, so tiles
        // come out slightly wider than tall: a 1080 px screen gives 360 by 337 (1080 / 3.2 =
        // 337.5).
        lp.width = ScreenUtil.getScreenWidth(holder.itemView.getContext()) / 3;
        lp.height = (int) (ScreenUtil.getScreenWidth(holder.itemView.getContext())/3.2);
        holder.itemView.setLayoutParams(lp);

        // Only the first image path is shown, so each entry needs at least one path or get(0)
        // throws.
        GlideUtils.displayImage(holder.ivActivityProduct, UrlHelper.withBaseUrl(entity.getImg_path().get(0)));
        holder.tvUserName.setText(entity.getUser_name());
        holder.tvNumber.setText(String.valueOf(entity.getImg_count()));

        // A fresh listener is set on every bind because holders are recycled; it receives this
        // adapter, the holder and the entity for this position.
        holder.ivActivityProduct.setOnClickListener(new ProductImageClickListener(this,holder,entity));
    }

    @Override
    public int getDataCount() {
        return items.size();
    }

    @Override
    public int getItemType(int position) {
        return 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.iv_activity_product) ImageView ivActivityProduct;
        @Bind(R.id.tv_user_name) TextView tvUserName;
        @Bind(R.id.tv_number) TextView tvNumber;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
