package com.ralladex.photographer.adapter.shootpoint;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralladex.photographer.R;
import com.ralladex.photographer.activity.shootpoint.ByClassifyShootPointActivity;
import com.ralladex.photographer.adapter.ItemClickAdapter;
import com.ralladex.photographer.entity.ShootPointChannelEntity;
import com.ralladex.photographer.entity.ShootPointHomeData;

import java.util.ArrayList;
import java.util.List;

/**
 * List with an optional channel header at position 0 (view type 1), followed by one row per home
 * data entry (view type 2).
 */
public class ShootPointAdapter extends ItemClickAdapter<RecyclerView.ViewHolder> {

    List<ShootPointChannelEntity> channels;
    private List<ShootPointHomeData> homeData;

    ShootPointPageListener itemListener;


    public ShootPointAdapter(List<ShootPointChannelEntity> channels, List<ShootPointHomeData> homeData) {
        this.channels = channels;
        this.homeData = homeData;
        // Null inputs become empty lists, so getItemCount and the header checks never see null.
        if (this.channels == null) {
            this.channels = new ArrayList<>();
        }
        if (this.homeData == null) {
            this.homeData = new ArrayList<>();
        }
    }

    public void setData(List<ShootPointChannelEntity> channels, List<ShootPointHomeData> homeData) {
        this.channels = channels;
        this.homeData = homeData;
        if (this.channels == null) {
            this.channels = new ArrayList<>();
        }
        if (this.homeData == null) {
            this.homeData = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    public void setItemListener(ShootPointPageListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 is used only for row 0 and only when channels exist; otherwise every row is a
        // classify row.
        if (position == 0 && channels != null && channels.size() > 0) {
            return 1;
        }
        return 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        // The second argument holds the view type from getItemViewType, so 1 selects the header
        // layout.
        if (position == 1) {
            return new ShootPointAdapter$TopChannelViewHolder(this, LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_shoot_point_head_classify_layout, viewGroup, false));
        }
        return new ShootPointAdapter$ShootPointClassifyViewHolder(this, LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_shootpoint_botton_layout, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The header is bound with null because it reads channels from the adapter itself.
        if (position == 0 && channels != null && channels.size() > 0) {
            ((ShootPointAdapter$TopChannelViewHolder) holder).bind(null);
        } else {
            // Skip the channel header row when present
            int pos = (channels != null && channels.size() > 0) ? position - 1 : position;
            ((ShootPointAdapter$ShootPointClassifyViewHolder) holder).bind(homeData.get(pos), pos);
            // pos is the homeData index, not the adapter position. Example: with channels present,
            // adapter position 3 maps to homeData entry 2.
            holder.itemView.setOnClickListener(ShootPointClassifyClickListener.create(this, (ShootPointAdapter$ShootPointClassifyViewHolder) holder, pos));
        }
    }

    final void onClassifyClick(ShootPointAdapter$ShootPointClassifyViewHolder holder, int pos, View view) {
        Intent intent = new Intent(holder.itemView.getContext(), ByClassifyShootPointActivity.class);
        // Passes the entry's type_id and name as the "id" and "name" extras.
        intent.putExtra("id", homeData.get(pos).type_id);
        intent.putExtra("name", homeData.get(pos).name);
        holder.itemView.getContext().startActivity(intent);
    }

    @Override
    public int getItemCount() {
        // Adds one row for the header when channels is non-empty. Example: 4 channels and 3 home
        // entries give 4 items.
        return (channels.size() > 0 ? 1 : 0) + homeData.size();
    }
}
