/*
 * Shows a channel's shoot points in a RecyclerView list built on LoadMoreRecyclerAdapter. The base
 * adapter reaches the rows through getDataCount, getItemType, createItemViewHolder and
 * bindItemViewHolder, which pass the work to this class's own create and bind methods. Each row
 * shows the point's logo, name, recommender, address, first label and praise count, with an icon
 * chosen by isPraise. A click listener built for the row's position is set on the row and another
 * on the praise count. onItemClick and onPraiseClick pass positions on to their listeners.
 */
package com.ralladex.photographer.adapter.shootpoint;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralladex.photographer.R;
import com.ralladex.photographer.entity.ShootPointsEntity;
import com.ralladex.photographer.util.GlideUtils;
import com.ralladex.photographer.util.UrlHelper;
import com.ralladex.photographer.widget.LoadMoreRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ShootPointByChannelAdapter extends LoadMoreRecyclerAdapter {

    /**
     * Never null after the constructor or setData run, because a null argument is replaced by an
     * empty list, so getDataCount returns 0.
     */
    private List<ShootPointsEntity.ShootpointsEntity> items;
    /**
     * Stays null until setOnItemClickListener is called, and onPraiseClick needs it set by then.
     */
    private ShootPointPositionListener clickListener;

    public ShootPointByChannelAdapter(List<ShootPointsEntity.ShootpointsEntity> items) {
        this.items = items;
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
    }

    /**
     * Stores the given list reference itself, then redraws every row. Passing null empties the
     * list.
     */
    public void setData(List<ShootPointsEntity.ShootpointsEntity> items) {
        this.items = items;
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getDataCount() {
        return items.size();
    }

    /**
     * Every data row reports view type 0.
     */
    @Override
    public int getItemType(int position) {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return createShootPointViewHolder(parent, viewType);
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createItemViewHolder only ever returns this class's ViewHolder.
        bindViewHolder((ViewHolder) holder, position);
    }

    public void setOnItemClickListener(ShootPointPositionListener listener) {
        this.clickListener = listener;
    }


    public ViewHolder createShootPointViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView attaches the row itself, while parent still
        // supplies the layout params.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shootpoint_botton_contents, parent, false));
    }


    public void bindViewHolder(ViewHolder holder, final int position) {
        // The logo path is passed through UrlHelper.withBaseUrl, and GlideUtils then loads it with
        // rounded corners using the row's own context.
        GlideUtils.displayRoundedCornersImage(holder.ivImg, UrlHelper.withBaseUrl(items.get(position).logo), holder.itemView.getContext(), 20, 0);
        holder.tvShoot.setText(items.get(position).name);
        holder.tvRecommendPerson.setText(items.get(position).user_name);
        holder.tvAddress.setText(items.get(position).address);

        // Only the first label is shown. A null or empty label list hides the tag with GONE so it
        // takes no space. VISIBLE is set explicitly because a recycled row may have been hidden
        // for an earlier item.
        if (items.get(position).label != null && items.get(position).label.size() > 0) {
            holder.tvLab.setVisibility(View.VISIBLE);
            holder.tvLab.setText(items.get(position).label.get(0));
        } else {
            holder.tvLab.setVisibility(View.GONE);
        }
        holder.tvPraise.setText(String.valueOf(items.get(position).praise_number));
        // New listeners are made on every bind, so a recycled holder carries the position of the
        // item it now shows.
        holder.tvPraise.setOnClickListener(ChannelShootPointActionClickListener.create(this, position));
        holder.itemView.setOnClickListener(ChannelShootPointClickListener.create(this, position));

        // The current compound drawables are read first so that only the left slot is replaced;
        // slots 1 to 3 (top, right, bottom) are kept.
        Drawable[] drawables = holder.tvPraise.getCompoundDrawables();

        // isPraise selects ic_now_like_normal and otherwise collection_thumb_up_normal. Both
        // branches set an icon, so a recycled row never keeps the previous item's state.
        if (items.get(position).isPraise) {
            Drawable drawable = holder.tvPraise.getResources().getDrawable(R.drawable.ic_now_like_normal);
            // setCompoundDrawables draws nothing without bounds, so the bounds are sized to the
            // drawable's intrinsic width and height.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            holder.tvPraise.setCompoundDrawables(drawable, drawables[1], drawables[2], drawables[3]);
        } else {
            Drawable drawable = holder.tvPraise.getResources().getDrawable(R.drawable.collection_thumb_up_normal);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            holder.tvPraise.setCompoundDrawables(drawable, drawables[1], drawables[2], drawables[3]);
        }
    }

    void onItemClick(int position, View v) {
        // Passes the view first and the position second, the reverse of this method's parameter
        // order.
        listener.onItemClick(v, position);
    }

    void onPraiseClick(int position, View v) {
        // Only the position reaches clickListener; v is not passed on.
        clickListener.onPositionSelected(position);
    }

    /**
     * ButterKnife.bind in the constructor fills these fields from the inflated row through
     * ShootPointByChannelAdapter$ViewHolder$$ViewBinder, so they are ready before bindViewHolder
     * runs.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_img)
        ImageView ivImg;
        @Bind(R.id.tv_shoot)
        TextView tvShoot;
        @Bind(R.id.tv_lab)
        TextView tvLab;
        @Bind(R.id.tv_recommend_person)
        TextView tvRecommendPerson;
        @Bind(R.id.tv_praise)
        TextView tvPraise;
        @Bind(R.id.tv_private_chat)
        TextView tvPrivateChat;
        @Bind(R.id.tv_address)
        TextView tvAddress;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
