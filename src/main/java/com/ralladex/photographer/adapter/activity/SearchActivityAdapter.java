/*
 * Load-more list of search results. Each row shows a cover image, time, description, title and
 * address. LoadMoreRecyclerAdapter's hooks delegate to createActivityViewHolder and
 * bindViewHolder. A tap goes through SearchActivityClickListener to the static openActivity, which
 * opens the detail screen using the tapped row's context.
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
import com.ralladex.photographer.entity.SearchActivityEntity;
import com.ralladex.photographer.system.ActivityNavigator;
import com.ralladex.photographer.util.GlideUtils;
import com.ralladex.photographer.util.UrlHelper;
import com.ralladex.photographer.widget.LoadMoreRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class SearchActivityAdapter extends LoadMoreRecyclerAdapter {

    /**
     * The initial empty list is replaced by the constructor; the null check there keeps this field
     * non-null.
     */
    List<SearchActivityEntity.ActivityBean> activities = new ArrayList<>();

    public SearchActivityAdapter(List<SearchActivityEntity.ActivityBean> activities) {
        this.activities = activities;
        if (this.activities == null) {
            this.activities = new ArrayList<>();
        }
    }

    /**
     * Null becomes an empty list before the full redraw, so getDataCount can report 0 instead of
     * throwing.
     */
    public void setActivities(List<SearchActivityEntity.ActivityBean> activities) {
        this.activities = activities;
        if (this.activities == null) {
            this.activities = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return createActivityViewHolder(parent, viewType);
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Safe only because createItemViewHolder always returns this adapter's ViewHolder.
        bindViewHolder((ViewHolder) holder, position);
    }

    @Override
    public int getItemType(int position) {
        return 0;
    }

    @Override
    public int getDataCount() {
        return activities.size();
    }

    public ViewHolder createActivityViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_activity, parent, false));
    }

    /**
     * Fills every view from the bean at this position. Cover paths are relative and get the base
     * URL prepended.
     */
    public void bindViewHolder(ViewHolder holder, int position) {
        SearchActivityEntity.ActivityBean bean = activities.get(position);
        GlideUtils.displayImage(holder.ivActivity, UrlHelper.withBaseUrl(bean.getActivity_path()));
        holder.tvTime.setText(bean.getDateTime());
        holder.tvDetails.setText(bean.getDesc());
        holder.tvTheme.setText(bean.getTitle());
        holder.tvAddress.setText(bean.getAddress());
        // The listener gets the holder and the bean, not the adapter, which lets it call the
        // static openActivity.
        holder.lyMain.setOnClickListener(SearchActivityClickListener.create(holder, bean));
    }

    /**
     * Static, so it needs no adapter instance. The context comes from the holder's item view, and
     * the id is turned into a String because openActivityDetail takes a string id.
     */
    static void openActivity(ViewHolder holder, SearchActivityEntity.ActivityBean bean, View view) {
        ActivityNavigator.openActivityDetail(holder.itemView.getContext(), String.valueOf(bean.getId()), bean.getTitle());
    }

    /**
     * ButterKnife binds every field in the constructor, before bindViewHolder runs.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_activity)
        ImageView ivActivity;
        @Bind(R.id.tv_theme)
        TextView tvTheme;
        @Bind(R.id.tv_details)
        TextView tvDetails;
        @Bind(R.id.tv_address)
        TextView tvAddress;
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.ly_main)
        LinearLayout lyMain;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
