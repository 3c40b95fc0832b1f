/*
 * Shows a user's works as photo tiles in a load-more list, reusing the activity tile layout: each
 * tile displays the first image of the work, the author name and the image count. Tile size is set
 * on each bind from the screen width and a column count derived from the total number of works,
 * and clicks are passed with the position to the base class listener.
 */
package com.ralladex.photographer.adapter.common;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralladex.photographer.R;
import com.ralladex.photographer.entity.OtherUserWritingEntity;
import com.ralladex.photographer.util.GlideUtils;
import com.ralladex.photographer.util.ModeMapper;
import com.ralladex.photographer.util.ScreenUtil;
import com.ralladex.photographer.util.UrlHelper;
import com.ralladex.photographer.widget.LoadMoreRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class UserProductAdapter extends LoadMoreRecyclerAdapter<UserProductAdapter.ViewHolder> {

    private List<OtherUserWritingEntity.DataBean> items;

    public UserProductAdapter(List<OtherUserWritingEntity.DataBean> itemsList){
        this.items = itemsList;
        if (this.items == null){
            this.items = new ArrayList<>();
        }
    }

    /**
     * Null becomes an empty list before the redraw.
     */
    public void setItems(List<OtherUserWritingEntity.DataBean> items){
        this.items = items;
        if (this.items == null){
            this.items = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_activity_photo_abbum, parent, false));
    }

    @Override
    public int getItemType(int position) {
        return 0;
    }

    @Override
    public void bindItemViewHolder(ViewHolder holder, final int position) {
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();

        // The column count depends on the list size, so every tile shares one size; with a 720 px
        // screen and 2 columns a tile is 360 wide and 327 high (720 / 2.2, truncated).
        int type = ModeMapper.resolveType(items.size());

        layoutParams.width = ScreenUtil.getScreenWidth(holder.itemView.getContext())/type;
        layoutParams.height = (int) (ScreenUtil.getScreenWidth(holder.itemView.getContext())/(type+0.2));

        holder.itemView.setLayoutParams(layoutParams);

        // Each work must carry at least one entry in logo, since the first one is taken as the
        // cover image.
        final String url = UrlHelper.withBaseUrl(items.get(position).logo.get(0));
        GlideUtils.displayImage(holder.ivActivityProduct,url);
        holder.tvUserName.setText(items.get(position).user_name);
        // The count label shows how many images the work has, followed by a fixed suffix.
        holder.tvNumber.setText(items.get(position).logo.size() + "张");
        holder.itemView.setOnClickListener(view -> {
            listener.onItemClick(view, position);
        });

    }

    @Override
    public int getDataCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_activity_product)
        ImageView ivActivityProduct;
        @Bind(R.id.tv_user_name)
        TextView tvUserName;
        @Bind(R.id.tv_number)
        TextView tvNumber;

        public ViewHolder(View view){
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
