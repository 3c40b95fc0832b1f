/*
 * Shows a user's activities as image tiles in a load-more list: each tile gets the activity
 * picture loaded from a full URL, the activity title, and a click that is forwarded with its
 * position to the base class listener. Tile size is recomputed on each bind from the screen width
 * and a column count derived from how many items the list holds, so all tiles share one size.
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
import com.ralladex.photographer.entity.OtherUserActivityEntity;
import com.ralladex.photographer.util.GlideUtils;
import com.ralladex.photographer.util.ModeMapper;
import com.ralladex.photographer.util.ScreenUtil;
import com.ralladex.photographer.util.UrlHelper;
import com.ralladex.photographer.widget.LoadMoreRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class UserActivityAdapter extends LoadMoreRecyclerAdapter<UserActivityAdapter.ViewHolder> {

    private List<OtherUserActivityEntity.DataBean> items;

    public UserActivityAdapter(List<OtherUserActivityEntity.DataBean> itemsList){
        this.items = itemsList;
        if (this.items == null){
            this.items = new ArrayList<>();
        }
    }

    /**
     * Replaces the data and redraws; null is turned into an empty list, so getDataCount returns
     * zero.
     */
    public void setItems(List<OtherUserActivityEntity.DataBean> items){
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

        // The column count depends on the total item count, not on the position, so adding items
        // can change every tile's size.
        int type = ModeMapper.resolveType(items.size());

        // Width is the screen width over the column count and height a little smaller; with a 1080
        // px screen and 3 columns this gives 360 by 337 (1080 / 3.2, truncated).
        layoutParams.width = ScreenUtil.getScreenWidth(holder.itemView.getContext())/type;
        layoutParams.height = (int) (ScreenUtil.getScreenWidth(holder.itemView.getContext())/(type+0.2));

        holder.itemView.setLayoutParams(layoutParams);

        final String url = UrlHelper.withBaseUrl(items.get(position).activity_path);
        GlideUtils.displayImage(holder.ivActivityProduct,url);
        holder.tvUserName.setText(items.get(position).title);
        // The shared layout's count label is not used for activities.
        holder.tvNumber.setVisibility(View.GONE);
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
