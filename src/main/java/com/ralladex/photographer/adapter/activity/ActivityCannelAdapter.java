/*
 * Lists channel tags as image-and-name tiles inflated from item_cannel; a tap on a tile's image
 * goes to a ChannelTagClickListener built with this adapter and that tag. The tag list is held as
 * given, and the row count follows its size.
 */
package com.ralladex.photographer.adapter.activity;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralladex.photographer.R;
import com.ralladex.photographer.entity.TagEntity;
import com.ralladex.photographer.util.GlideUtils;
import com.ralladex.photographer.util.UrlHelper;

import java.util.List;

public class ActivityCannelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    List<TagEntity> tags;

    /**
     * Using the position as the type gives every row its own type, so a holder is created per
     * position and not shared; the position is also logged under the logTest tag.
     */
    @Override
    public int getItemViewType(int position) {
        Log.d("logTest", "viewType position is " + position);
        return position;
    }

    /**
     * categories must not be null, because getItemCount calls size on it without a check.
     */
    public ActivityCannelAdapter(Context context, List<TagEntity> categories) {
        this.context = context;
        this.tags = categories;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Log.d("logTest", "viewType is " + viewType);
        return new CannelView(LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_cannel, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CannelView viewholder = (CannelView) holder;
        TagEntity data = tags.get(position);

        // imageAddress is passed through UrlHelper.withBaseUrl before display, while name is shown
        // as-is.
        GlideUtils.displayImage(viewholder.ivCannel, UrlHelper.withBaseUrl(data.imageAddress));
        viewholder.tvCannel.setText(data.name);
        // A new listener is set on each bind, replacing the previous one on this image.
        viewholder.ivCannel.setOnClickListener(new ChannelTagClickListener(this, data));
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }

    static class CannelView extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_cannel)
        ImageView ivCannel;
        @Bind(R.id.tv_cannel)
        TextView tvCannel;

        CannelView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
