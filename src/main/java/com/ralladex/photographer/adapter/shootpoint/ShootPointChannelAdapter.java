/*
 * Lists shoot point channels as tiles with a name and an image, and opens
 * ShootPointByChannelActivity for the tapped channel. The RecyclerView callbacks pass to
 * createChannelViewHolder and bindChannelViewHolder. Each bind attaches a ChannelClickListener
 * made for that position. onItemClick builds an Intent carrying the channel's id and name under
 * the keys channelId and name.
 */
package com.ralladex.photographer.adapter.shootpoint;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralladex.photographer.R;
import com.ralladex.photographer.activity.shootpoint.ShootPointByChannelActivity;
import com.ralladex.photographer.adapter.ItemClickAdapter;
import com.ralladex.photographer.entity.ShootPointChannelEntity;
import com.ralladex.photographer.util.GlideUtils;
import com.ralladex.photographer.util.UrlHelper;

import java.util.List;

public class ShootPointChannelAdapter extends ItemClickAdapter {

    /**
     * Stored as given, with no null check, so getItemCount and binding need a non-null list.
     */
    private List<ShootPointChannelEntity> channels;

    public ShootPointChannelAdapter(List<ShootPointChannelEntity> channels){
        this.channels = channels;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createChannelViewHolder(parent, viewType);
    }

    public ViewHolder createChannelViewHolder(ViewGroup parent, int viewType) {
        // The adapter is passed into the holder along with the row, which is inflated with
        // attachToRoot false so the RecyclerView can attach it.
        return new ViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shootpoint_classify_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindChannelViewHolder((ViewHolder) holder, position);
    }

    public void bindChannelViewHolder(ViewHolder viewHolder, int position) {
        viewHolder.tvTitle.setText(channels.get(position).name);
        GlideUtils.displayImage(viewHolder.ivImg, UrlHelper.withBaseUrl(channels.get(position).img_path));
        // A new listener on each bind keeps the position correct when a holder is recycled for
        // another channel.
        viewHolder.itemView.setOnClickListener(ChannelClickListener.create(this, position));
    }

    void onItemClick(int position, View v) {
        // The Intent is built from the clicked view's context, and the activity is started from
        // that same context.
        Intent intent = new Intent(v.getContext(), ShootPointByChannelActivity.class);
        // position indexes channels as it stands at click time, so the list must still hold that
        // index when the tap arrives.
        intent.putExtra("channelId", channels.get(position).id);
        intent.putExtra("name", channels.get(position).name);
        v.getContext().startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return channels.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.iv_img)
        ImageView ivImg;
        final ShootPointChannelAdapter adapter;

        public ViewHolder(ShootPointChannelAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            ButterKnife.bind(this, itemView);
        }
    }
}
