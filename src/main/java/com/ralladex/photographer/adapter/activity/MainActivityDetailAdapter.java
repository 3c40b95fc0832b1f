/*
 * Builds a home screen list with an optional head row of banners and class activities followed by
 * one group row for each activity entity. When banners is non-null, position 0 is the head and
 * every later position maps to activities at position minus one; otherwise positions map directly.
 * Each group row holds its own vertical nested RecyclerView fed by an ActivityCommAdapter over
 * that entity's data, plus a header with a type icon and name that opens detail through a click
 * listener.
 */
package com.ralladex.photographer.adapter.activity;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralladex.photographer.R;
import com.ralladex.photographer.adapter.viewholder.MainActivityHeadViewHolder;
import com.ralladex.photographer.entity.BannerEntity;
import com.ralladex.photographer.entity.HomeActivityEntity;
import com.ralladex.photographer.entity.HomeClassActivity;
import com.ralladex.photographer.system.ActivityNavigator;

import java.util.List;

public class MainActivityDetailAdapter extends RecyclerView.Adapter {
    List<BannerEntity> banners;
    List<HomeClassActivity> classActivities;
    List<HomeActivityEntity> activities;

    public MainActivityDetailAdapter(List<BannerEntity> banners, List<HomeClassActivity> classActivities, List<HomeActivityEntity> activities) {
        this.banners = banners;
        this.classActivities = classActivities;
        this.activities = activities;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 is the head row and type 2 is a group row. The head appears only when banners is
        // non-null, even if that list is empty.
        return (banners != null && position == 0) ? 1 : 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent's context is cast to Activity, so this list must sit directly in an Activity
        // context or the cast throws.
        final Activity activity = (Activity) parent.getContext();
        View focusing = activity.getCurrentFocus();
        // Any focused view loses its focus before a new row is created.
        if (null != focusing) {
            focusing.clearFocus();
        }
        return viewType == 1 ? new MainActivityHeadViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_activity_head, parent, false)) : new
                ActivityMainHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_activity_group, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        if (viewHolder instanceof MainActivityHeadViewHolder) {
            MainActivityHeadViewHolder headViewHolder = (MainActivityHeadViewHolder) viewHolder;
            headViewHolder.bindData(banners, classActivities);
        } else {
            ActivityMainHolder holder = (ActivityMainHolder) viewHolder;
            Context context = holder.itemView.getContext();
            // A new layout manager and nested adapter are built on every bind, so a recycled group
            // row never keeps the previous entity's items.
            LinearLayoutManager manager = new LinearLayoutManager(context);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            // Skips the head row: with banners present, position 3 reads activities index 2, while
            // without banners it reads index 3.
            position = banners != null ? position - 1 : position;
            HomeActivityEntity entity = activities.get(position);
            holder.rvItemActivity.setLayoutManager(manager);
            ActivityCommAdapter adapter = new ActivityCommAdapter(context, entity.getData());
            holder.rvItemActivity.setAdapter(adapter);
            int type_id = entity.getType_id();
            holder.ivActivityType.setImageResource(ActivityNavigator.getTypeIcon(type_id));
            holder.tvActivityType.setText(entity.getName());
            // Rebinding replaces the header listener, so taps always refer to the entity now
            // shown.
            holder.rlActivityType.setOnClickListener(new MainActivityDetailClickListener(this, context, entity));
        }
    }

    @Override
    public int getItemCount() {
        // One row for a non-null banners list plus one per activity. For example, banners present
        // and 3 activities give 4 rows; null banners and null activities give 0.
        int count = 0;
        if (banners != null) {
            count += 1;
        }
        if (activities != null && activities.size() > 0) {
            count += activities.size();
        }
        return count;
    }

    /**
     * A group row: its header shows the type icon and name, and the nested list shows that group's
     * items.
     */
    static class ActivityMainHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_activity_type)
        ImageView ivActivityType;
        @Bind(R.id.tv_activity_type)
        TextView tvActivityType;
        @Bind(R.id.rl_activity_type)
        RelativeLayout rlActivityType;
        @Bind(R.id.rv_item_activity)
        RecyclerView rvItemActivity;

        public ActivityMainHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
