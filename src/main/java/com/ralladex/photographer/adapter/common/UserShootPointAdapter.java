/*
 * Shows a user's shooting spots as image tiles in a load-more list, reusing the activity tile
 * layout: each tile shows the spot's single logo image, loaded from a full URL, and the spot's
 * name. Tile size is recomputed on each bind from the screen width and a column count derived from
 * the number of spots, and tile clicks go with their position to the base class listener.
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
import com.ralladex.photographer.entity.OtherUserShootPointEntity;
import com.ralladex.photographer.util.GlideUtils;
import com.ralladex.photographer.util.ModeMapper;
import com.ralladex.photographer.util.ScreenUtil;
import com.ralladex.photographer.util.UrlHelper;
import com.ralladex.photographer.widget.LoadMoreRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class UserShootPointAdapter extends LoadMoreRecyclerAdapter<UserShootPointAdapter.ViewHolder> {

    private List<OtherUserShootPointEntity.DataBean> items;

    /**
     * A null list is kept as an empty one, so getDataCount and binding never see null.
     */
    public UserShootPointAdapter(List<OtherUserShootPointEntity.DataBean> itemsList){
        this.items = itemsList;
        if (this.items == null){
            this.items = new ArrayList<>();
        }
    }

    public void setItems(List<OtherUserShootPointEntity.DataBean> items){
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

        int type = ModeMapper.resolveType(items.size());

        // Integer width is the screen width divided by the column count; height uses type + 0.2 as
        // divisor so tiles are slightly wider than tall, for example 1080 / 4.2 gives 257 against
        // a width of 270 for 4 columns.
        layoutParams.width = ScreenUtil.getScreenWidth(holder.itemView.getContext())/type;
        layoutParams.height = (int) (ScreenUtil.getScreenWidth(holder.itemView.getContext())/(type+0.2));

        holder.itemView.setLayoutParams(layoutParams);

        final String url = UrlHelper.withBaseUrl(items.get(position).logo);
        GlideUtils.displayImage(holder.ivActivityProduct,url);
        holder.tvUserName.setText(items.get(position).name);
        // Spots have no count to show, so the label is hidden.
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
