/*
 * Shows product entries as tiles, each with a first image, a user name and an image count, on top
 * of a LoadMoreRecyclerAdapter. The base class calls createItemViewHolder and bindItemViewHolder,
 * which hand off to the product-specific methods here, and it reads getDataCount for the number of
 * data items. Tile size is worked out from the screen width and a column count taken from the
 * number of products. Taps go through a click listener back to onItemClick, which passes them to
 * the inherited listener.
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
import com.ralladex.photographer.entity.me.MyWritingEntity;
import com.ralladex.photographer.util.GlideUtils;
import com.ralladex.photographer.util.ModeMapper;
import com.ralladex.photographer.util.ScreenUtil;
import com.ralladex.photographer.util.UrlHelper;
import com.ralladex.photographer.widget.LoadMoreRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyActivityProductAdapter extends LoadMoreRecyclerAdapter {

    /**
     * Never null after construction or setProducts, because a null argument is swapped for an
     * empty list.
     */
    private List<MyWritingEntity.DataBean> products;


    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return createProductHolder(parent, viewType);
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ViewHolder) holder, position);
    }

    public MyActivityProductAdapter(List<MyWritingEntity.DataBean> products) {
        this.products = products;
        if (this.products == null) {
            this.products = new ArrayList<>();
        }
    }

    public void setProducts(List<MyWritingEntity.DataBean> products) {
        this.products = products;
        if (this.products == null) {
            this.products = new ArrayList<>();
        }
        // Redraws every item, which also resizes the tiles, since the column count depends on the
        // list size.
        notifyDataSetChanged();
    }

    public ViewHolder createProductHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_activity_photo_abbum, parent, false));
    }

    public void bindViewHolder(ViewHolder holder, int position) {
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        // The column count depends only on how many products there are, so every tile in the list
        // gets the same size.
        int columns = ModeMapper.resolveType(products.size());
        layoutParams.width = ScreenUtil.getScreenWidth(holder.itemView.getContext()) / columns;
        // Height is the screen width divided by columns plus 0.2, cut down to an int: a 1080 px
        // screen with 2 columns gives width 540 and height 1080 / 2.2, which is 490.
        layoutParams.height = (int) (ScreenUtil.getScreenWidth(holder.itemView.getContext()) / (columns + 0.2));
        holder.itemView.setLayoutParams(layoutParams);
        // Reads the first logo entry, so each product needs at least one logo.
        GlideUtils.displayImage(holder.ivActivityProduct, UrlHelper.withBaseUrl(products.get(position).logo.get(0)));
        holder.tvUserName.setText(products.get(position).user_name);
        // The count is the number of logo entries followed by a unit character.
        holder.tvNumber.setText(products.get(position).logo.size() + "张");
        holder.itemView.setOnClickListener(MyActivityProductClickListener.create(this, position));
    }

    void onItemClick(int position, View view) {
        // The arguments are passed in the order view, then position.
        listener.onItemClick(view, position);
    }


    @Override
    public int getDataCount() {
        return products.size();
    }

    @Override
    public int getItemType(int position) {
        // All data items share one item type.
        return 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_activity_product)
        ImageView ivActivityProduct;
        @Bind(R.id.tv_user_name)
        TextView tvUserName;
        @Bind(R.id.tv_number)
        TextView tvNumber;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
