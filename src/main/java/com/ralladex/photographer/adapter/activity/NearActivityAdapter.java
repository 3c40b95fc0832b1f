/*
 * Load-more list of nearby activities. Each row shows a cover image, a rough distance in
 * kilometres, a description, a title and a shortened address. LoadMoreRecyclerAdapter calls
 * createItemViewHolder, bindItemViewHolder, getDataCount and getItemType for the data rows. A tap
 * on a row reaches openActivity through NearActivityClickListener and opens the activity detail
 * screen.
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
import com.ralladex.photographer.entity.NearActivityEntity.ActivityBean;
import com.ralladex.photographer.system.ActivityNavigator;
import com.ralladex.photographer.util.GlideUtils;
import com.ralladex.photographer.util.UrlHelper;
import com.ralladex.photographer.widget.LoadMoreRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class NearActivityAdapter extends LoadMoreRecyclerAdapter<RecyclerView.ViewHolder> {

    Context context;
    List<ActivityBean> activities;

    /**
     * Null becomes an empty list, so getDataCount and binding never see null. The whole list is
     * then redrawn.
     */
    public void setActivities(List<ActivityBean> activities) {
        this.activities = activities;
        if (this.activities == null) {
            this.activities = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    /**
     * Same null rule as setActivities, but no notify is needed because nothing is displayed yet.
     */
    public NearActivityAdapter(Context context, List<ActivityBean> activities) {
        this.context = context;
        this.activities = activities;
        if (this.activities == null) {
            this.activities = new ArrayList<>();
        }
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new ActivityView(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_near_activity, parent, false));
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ActivityView activityView = (ActivityView) holder;
        ActivityBean bean = activities.get(position);
        GlideUtils.displayImage(activityView.ivActivity, UrlHelper.withBaseUrl(bean.getActivity_path()));
        // Integer division treats distance as metres and rounds down, so 2500 gives 2 and 999
        // gives 0. A result of 0 is raised to 1, so anything under 1000 reads "约1Km". A negative
        // distance such as -1500 gives -1, which the clamp does not change.
        int lengthInKm = bean.getDistance() / 1000;
        if (lengthInKm == 0) {
            lengthInKm = 1;
        }
        activityView.tvDistance.setText("约" + String.valueOf(lengthInKm) + "Km");
        activityView.tvDetails.setText(bean.getDesc());
        activityView.tvTheme.setText(bean.getTitle());
        // indexOf returns -1 when the text has no "省", and -1 + 1 = 0 keeps the whole address.
        // With "X省Y市" only "Y市" is shown. A null address makes the substring call throw.
        String address = bean.getAddress();
        // show only the part after the province marker
        address = address.substring(address.indexOf("省") + 1, address.length());
        activityView.tvAddress.setText(address);

        // A new listener is attached on each bind, so a recycled row always opens the bean now
        // shown in it.
        activityView.lyMain.setOnClickListener(NearActivityClickListener.create(this, bean));

    }

    /**
     * Opens the detail screen using the bean's id and title and the adapter's context.
     */
    void openActivity(ActivityBean bean, View view) {
        ActivityNavigator.openActivityDetail(context, bean.getId(), bean.getTitle());
    }

    @Override
    public int getDataCount() {
        return activities.size();
    }

    /**
     * Every data row uses the same type and the same item_near_activity layout.
     */
    @Override
    public int getItemType(int position) {
        return 0;
    }

    /**
     * Views are bound by ButterKnife in the constructor, so each field is set before
     * bindItemViewHolder uses it.
     */
    static class ActivityView extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_activity)
        ImageView ivActivity;
        @Bind(R.id.tv_theme)
        TextView tvTheme;
        @Bind(R.id.tv_details)
        TextView tvDetails;
        @Bind(R.id.iv_location)
        ImageView ivLocation;
        @Bind(R.id.tv_address)
        TextView tvAddress;
        @Bind(R.id.tv_distance)
        TextView tvDistance;
        @Bind(R.id.ly_main)
        LinearLayout lyMain;

        ActivityView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
