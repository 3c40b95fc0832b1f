/*
 * Lists recommended activities, each shown as an image with a title and clickable as a whole.
 * Every position, including the first, inflates the same item_middle_activity layout. Each row
 * binds the entity at the same index of entities, so getItemCount and onBindViewHolder both rely
 * on that list.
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
import com.ralladex.photographer.entity.ActivityRecommendEntity;
import com.ralladex.photographer.util.GlideUtils;
import com.ralladex.photographer.util.UrlHelper;

import java.util.List;

public class ActivityRecommendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<ActivityRecommendEntity> entities;

    Context context;

    /**
     * Position 0 reports type 1 and every other position the default type 0, but
     * onCreateViewHolder ignores viewType, so both types get the same layout.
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
        // Holders of any other class are left untouched.
        if (holder instanceof ViewHolder) {
            ViewHolder vh = (ViewHolder)holder;

            final ActivityRecommendEntity entity = entities.get(position);

            GlideUtils.displayImage(vh.ivActivity, UrlHelper.withBaseUrl(entity.getActivityPath()));
            vh.tvActivityName.setText(entity.getTitle());

            // The listener is replaced on each bind since holders are recycled; it receives the
            // adapter and this row's entity.
            vh.rlMain.setOnClickListener(new RecommendActivityClickListener(this,entity));

        }
    }

    @Override
    public int getItemCount() {
        return entities.size();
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
