/*
 * Backs a paged list of activity entities on top of LoadMoreRecyclerAdapter, supplying the item
 * holder, the binding and the data count through that base class's overrides. setActivities
 * replaces the entity list wholesale and redraws, and openActivity sends an entity's id and title
 * to ActivityNavigator.openActivityDetail.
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
import com.ralladex.photographer.entity.ActivityEntity;
import com.ralladex.photographer.system.ActivityNavigator;
import com.ralladex.photographer.util.GlideUtils;
import com.ralladex.photographer.util.UrlHelper;
import com.ralladex.photographer.widget.LoadMoreRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ActivityCalendarAdapter extends LoadMoreRecyclerAdapter<RecyclerView.ViewHolder> {
    Context context;
    /**
     * Never null after construction or setActivities, because a null argument becomes an empty
     * list, so getDataCount returns 0 instead of failing.
     */
    List<ActivityEntity> activities;

    public ActivityCalendarAdapter(Context context, List<ActivityEntity> categories) {
        this.context = context;
        this.activities = categories;
        if (activities == null)
            this.activities = new ArrayList<>();
    }

    /**
     * Replaces the list reference rather than appending, then calls notifyDataSetChanged so bound
     * rows are redrawn; for example, setActivities(null) leaves an empty list and a count of 0.
     */
    public void setActivities(List<ActivityEntity> categories) {
        this.activities = categories;
        if (activities == null)
            this.activities = new ArrayList<>();
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new ActivityView(LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_activity, parent, false));
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ActivityView viewholder = (ActivityView) holder;
        // position indexes activities directly, so it must be below getDataCount.
        ActivityEntity data = activities.get(position);

        // The image address goes through UrlHelper.withBaseUrl before GlideUtils loads it into the
        // row's image view.
        GlideUtils.displayImage(viewholder.ivActivity, UrlHelper.withBaseUrl(data.getActivityPath()));
        viewholder.tvTime.setText(data.getDateTime());
        viewholder.tvDetails.setText(data.getDesc());
        viewholder.tvTheme.setText(data.getTitle());
        viewholder.tvAddress.setText(data.getAddress());
        // The listener captures this binding's entity, so a recycled row opens the item it was last
        // bound to.
        viewholder.lyMain.setOnClickListener(ActivityCalendarClickListener.create(this, data));
    }

    /**
     * Starts the detail screen with the adapter's context and only the entity's id and title.
     */
    void openActivity(ActivityEntity data, View view) {
        ActivityNavigator.openActivityDetail(context, data.getId(), data.getTitle());
    }

    @Override
    public int getDataCount() {
        return activities.size();
    }

    /**
     * Every data row reports the same type, 0.
     */
    @Override
    public int getItemType(int position) {
        return 0;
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
