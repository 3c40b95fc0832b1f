/*
 * Shows HomeActivityEntity.DataBean items in item_activity rows. Each bind loads the activity
 * image through GlideUtils from a path prefixed by UrlHelper.withBaseUrl, fills time, description,
 * title and address, and attaches a CommActivityClickListener built with this adapter and that
 * row's bean. The bean list is held as passed in, and its size is the row count.
 */
package com.ralladex.photographer.adapter.activity;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralladex.photographer.R;
import com.ralladex.photographer.entity.HomeActivityEntity;
import com.ralladex.photographer.util.GlideUtils;
import com.ralladex.photographer.util.UrlHelper;

import java.util.List;

public class ActivityCommAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    List<HomeActivityEntity.DataBean> beans;

    /**
     * Each position is its own view type, so holders are not reused across positions; the position
     * is logged as well.
     */
    @Override
    public int getItemViewType(int position) {
        Log.d("logTest", "viewType position is " + position);
        return position;
    }

    /**
     * beans must be non-null, since getItemCount calls size on it directly.
     */
    public ActivityCommAdapter(Context context, List<HomeActivityEntity.DataBean> beans) {
        this.context = context;
        this.beans = beans;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Log.d("logTest", "viewType is " + viewType);
        return new ActivityView(LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_activity, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ActivityView viewholder = (ActivityView) holder;
        // position is used directly as the list index and is valid while it is below getItemCount.
        HomeActivityEntity.DataBean data = beans.get(position);

        GlideUtils.displayImage(viewholder.ivActivity, UrlHelper.withBaseUrl(data.getActivityPath()));
        viewholder.tvTime.setText(data.getDateTime());
        viewholder.tvDetails.setText(data.getDesc());
        viewholder.tvTheme.setText(data.getTitle());
        viewholder.tvAddress.setText(data.getAddress());
        // A fresh listener holding this bind's bean replaces the previous one, so a click on a
        // rebound row is tied to the bean it now shows.
        viewholder.lyMain.setOnClickListener(new CommActivityClickListener(this, data));
    }


    @Override
    public int getItemCount() {
        return beans.size();
    }

    static class ActivityView extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_activity)
        ImageView ivActivity;
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.tv_theme)
        TextView tvTheme;
        @Bind(R.id.tv_details)
        TextView tvDetails;
        @Bind(R.id.tv_address)
        TextView tvAddress;
        @Bind(R.id.ly_main)
        LinearLayout lyMain;

        ActivityView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
