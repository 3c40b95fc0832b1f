/*
 * Shows home-page class activities as image tiles with a name, and each tile's container takes
 * clicks. It is a plain RecyclerView adapter over a list the caller supplies. getItemCount gives
 * the list's size, and onBindViewHolder reads the entity at the same position into a holder
 * inflated from item_middle_activity.
 */
package com.ralladex.photographer.adapter.activity;

import android.content.Context;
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
import com.ralladex.photographer.entity.HomeClassActivity;
import com.ralladex.photographer.util.GlideUtils;
import com.ralladex.photographer.util.UrlHelper;

import java.util.List;

public class HomeClassActivityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<HomeClassActivity> activities;
    Context context;

    /**
     * Both arguments are stored as given; the list is not checked, so a null list throws in
     * getItemCount.
     */
    public HomeClassActivityAdapter(List<HomeClassActivity> activities, Context context) {
        this.activities = activities;
        this.context = context;
    }

    /**
     * The first position reports type 1 and the rest type 0, yet onCreateViewHolder ignores the
     * type, so every row looks the same.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 1;
        }
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_middle_activity, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder vh = (ViewHolder) holder;

            final HomeClassActivity entity = activities.get(position);

            GlideUtils.displayImage(vh.ivActivity, UrlHelper.withBaseUrl(entity.getImageAddress()));
            vh.tvActivityName.setText(entity.getName());
            // Set again on every bind because holders are recycled; the listener gets the adapter
            // and this row's entity.
            vh.rlMain.setOnClickListener(new HomeClassActivityClickListener(this,entity));

        }
    }

    @Override
    public int getItemCount() {
        return activities.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Bind(R.id.iv_activity) ImageView ivActivity;
        @Bind(R.id.tv_activity_name) TextView tvActivityName;
        @Bind(R.id.rl_main) RelativeLayout rlMain;
    }
}
