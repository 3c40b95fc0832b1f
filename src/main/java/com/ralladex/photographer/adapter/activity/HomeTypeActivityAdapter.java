/*
 * Lists the activities of a home category as cards with image, time, description, title and
 * address, and setItems can swap in a new list at runtime. The base adapter's hooks forward to
 * inflateViewHolder and bindViewHolder, which read each row from items by position.
 * openActivityDetail passes a row's id and title to ActivityNavigator.
 */
package com.ralladex.photographer.adapter.activity;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralladex.photographer.R;
import com.ralladex.photographer.entity.HomeTypeActivityEntity;
import com.ralladex.photographer.system.ActivityNavigator;
import com.ralladex.photographer.util.GlideUtils;
import com.ralladex.photographer.util.UrlHelper;
import com.ralladex.photographer.widget.LoadMoreRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class HomeTypeActivityAdapter extends LoadMoreRecyclerAdapter {

    /**
     * Starts empty, and both the constructor and setItems replace a null list with an empty one,
     * so items is never null.
     */
    List<HomeTypeActivityEntity.DataBean> items = new ArrayList<>();

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ViewHolder) holder, position);
    }

    public HomeTypeActivityAdapter(List<HomeTypeActivityEntity.DataBean> items) {
        this.items = items;
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
    }

    /**
     * The new list replaces the old reference rather than being copied in. notifyDataSetChanged
     * then makes the list rebind every row from it.
     */
    public void setItems(List<HomeTypeActivityEntity.DataBean> items) {
        this.items = items;
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_activity, parent, false));
    }

    public void bindViewHolder(ViewHolder holder, int position) {
        final HomeTypeActivityEntity.DataBean dataBean = items.get(position);

        GlideUtils.displayImage(holder.ivActivity, UrlHelper.withBaseUrl(dataBean.activity_path));
        holder.tvTime.setText(dataBean.dateTime);
        holder.tvDetails.setText(dataBean.desc);
        holder.tvTheme.setText(dataBean.title);
        holder.tvAddress.setText(dataBean.address);

        // The listener comes from HomeTypeActivityClickListener.create with this holder and row,
        // and is replaced on each bind because holders are recycled.
        holder.lyMain.setOnClickListener(HomeTypeActivityClickListener.create(holder, dataBean));


    }

    /**
     * Uses the item view's context to start navigation and passes the title along with the id. The
     * numeric id becomes a string, so id 42 is passed as "42".
     */
    static void openActivityDetail(ViewHolder holder, HomeTypeActivityEntity.DataBean dataBean, View v) {
        ActivityNavigator.openActivityDetail(holder.itemView.getContext(), String.valueOf(dataBean.id), dataBean.title);
    }

    @Override
    public int getDataCount() {
        return items.size();
    }

    @Override
    public int getItemType(int position) {
        // One row type for all data rows, matching the single layout that is inflated.
        return 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.iv_activity) ImageView ivActivity;
        @Bind(R.id.tv_theme) TextView tvTheme;
        @Bind(R.id.tv_details) TextView tvDetails;
        @Bind(R.id.tv_address) TextView tvAddress;
        @Bind(R.id.tv_time) TextView tvTime;
        @Bind(R.id.ly_main) LinearLayout lyMain;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
