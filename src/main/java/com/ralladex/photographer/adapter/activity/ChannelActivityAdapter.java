/*
 * Lists a channel's activities as cards showing image, time, description, title and address, with
 * the card's container taking clicks. It plugs into LoadMoreRecyclerAdapter in three places.
 * createItemViewHolder creates ActivityView holders, bindItemViewHolder fills them, and
 * getDataCount reports the list size.
 */
package com.ralladex.photographer.adapter.activity;

import android.content.Context;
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
import com.ralladex.photographer.entity.ChannelActivityEntity;
import com.ralladex.photographer.util.GlideUtils;
import com.ralladex.photographer.util.UrlHelper;
import com.ralladex.photographer.widget.LoadMoreRecyclerAdapter;

import java.util.List;

public class ChannelActivityAdapter extends LoadMoreRecyclerAdapter<RecyclerView.ViewHolder> {

    List<ChannelActivityEntity.ChannelActivityBean> activities;
    Context context;

    /**
     * The list is stored as given with no null check, so it must not be null before the first
     * getDataCount call.
     */
    public ChannelActivityAdapter(Context context, List<ChannelActivityEntity.ChannelActivityBean> activities) {
        this.context = context;
        this.activities = activities;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new ActivityView(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_activity, parent, false));
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createItemViewHolder only ever builds ActivityView.
        ActivityView channelActivityView = (ActivityView) holder;

        final ChannelActivityEntity.ChannelActivityBean activity = activities.get(position);

        GlideUtils.displayImage(channelActivityView.ivActivity, UrlHelper.withBaseUrl(activity.getActivity_path()));
        channelActivityView.tvTime.setText(activity.getDateTime());
        channelActivityView.tvDetails.setText(activity.getDesc());
        channelActivityView.tvTheme.setText(activity.getTitle());
        channelActivityView.tvAddress.setText(activity.getAddress());

        // A new listener on each bind keeps a recycled card from holding the previous row's bean;
        // it receives the adapter and this row's bean.
        channelActivityView.lyMain.setOnClickListener(new ChannelActivityClickListener(this,activity));

    }

    @Override
    public int getDataCount() {
        return activities.size();
    }

    @Override
    public int getItemType(int position) {
        // Every data row reports type 0, matching the single layout that createItemViewHolder
        // inflates.
        return 0;
    }

    /**
     * Package-private, so the binder in the same package can assign its fields directly.
     */
    static class ActivityView extends RecyclerView.ViewHolder {

        @Bind(R.id.iv_activity) ImageView ivActivity;
        @Bind(R.id.tv_theme) TextView tvTheme;
        @Bind(R.id.tv_details) TextView tvDetails;
        @Bind(R.id.tv_address) TextView tvAddress;
        @Bind(R.id.tv_time) TextView tvTime;
        @Bind(R.id.ly_main) LinearLayout lyMain;

        ActivityView(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
