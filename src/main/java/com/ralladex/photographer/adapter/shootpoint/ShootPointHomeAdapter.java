/*
 * Supplies shoot point rows for one channel to an AdapterView through BaseAdapter. It uses the
 * same row layout and view fields as ShootPointByChannelAdapter. getView inflates a row once,
 * keeps its ViewHolder in the view's tag, and rebinds the logo, name, recommender, address, first
 * label and praise icon on every call. A HomeShootPointClickListener made for each position is set
 * on the praise count. onPraiseClick reports a position, together with the channelId fixed at
 * construction, to the ShootPointPageListener.
 */
package com.ralladex.photographer.adapter.shootpoint;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralladex.photographer.R;
import com.ralladex.photographer.entity.ShootPointHomeData;
import com.ralladex.photographer.util.GlideUtils;
import com.ralladex.photographer.util.UrlHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 拍摄点的首页内容
 */
public class ShootPointHomeAdapter extends BaseAdapter {
    private Context context;
    private List<ShootPointHomeData.DataEntity> items;
    private ShootPointPageListener callback;
    /**
     * Fixed for the adapter's lifetime and sent with every position passed to callback, so one
     * adapter serves one channel.
     */
    private int channelId;

    /**
     * A null items list becomes empty so getCount returns 0. context is kept for image loading in
     * getView.
     */
    public ShootPointHomeAdapter(Context context, List<ShootPointHomeData.DataEntity> items, ShootPointPageListener callback, int channelId) {
        this.context = context;
        this.items = items;
        this.callback = callback;
        this.channelId = channelId;
        if (this.items == null) {
            this.items = new ArrayList<>();
        }

    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, boxed as an Integer, not the entity at that index.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // convertView is null when there is no recycled row to reuse. In that case the row is
        // inflated and its holder is stored as the tag; otherwise the holder is read back from the
        // tag. Because rows are reused, every field below is set again on each call.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shootpoint_botton_contents, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The logo path goes through UrlHelper.withBaseUrl before GlideUtils loads it with rounded
        // corners, using the adapter's stored context.
        GlideUtils.displayRoundedCornersImage(holder.ivImg, UrlHelper.withBaseUrl(items.get(position).logo), context, 20, 0);
        holder.tvShoot.setText(items.get(position).name);
        holder.tvRecommendPerson.setText(items.get(position).user_name);
        holder.tvAddress.setText(items.get(position).address);
        // A reused row may have hidden the label for an earlier item, so visibility is set in both
        // branches; only label.get(0) is shown.
        if (items.get(position).label != null && items.get(position).label.size() > 0) {
            holder.tvLab.setVisibility(View.VISIBLE);
            holder.tvLab.setText(items.get(position).label.get(0));
        } else {
            holder.tvLab.setVisibility(View.GONE);
        }
        holder.tvPraise.setText(String.valueOf(items.get(position).praise_number));

        // Existing compound drawables are read so that only the left icon changes and slots 1 to 3
        // are kept. Bounds must be set, or setCompoundDrawables draws nothing.
        Drawable[] drawables = holder.tvPraise.getCompoundDrawables();
        if (items.get(position).isPraise) {
            Drawable drawable = holder.tvPraise.getResources().getDrawable(R.drawable.ic_now_like_normal);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            holder.tvPraise.setCompoundDrawables(drawable, drawables[1], drawables[2], drawables[3]);
        } else {
            Drawable drawable = holder.tvPraise.getResources().getDrawable(R.drawable.collection_thumb_up_normal);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            holder.tvPraise.setCompoundDrawables(drawable, drawables[1], drawables[2], drawables[3]);
        }

        // Replaced on every call so a reused row reports the position it now shows.
        holder.tvPraise.setOnClickListener(HomeShootPointClickListener.create(this, position));
        return convertView;
    }

    /**
     * v is not used, and callback must be non-null by the time the praise count is tapped.
     */
    final void onPraiseClick(int position, View v) {
        callback.onPageChanged(position, channelId);

    }

    /**
     * The fields are filled by ButterKnife.bind through
     * ShootPointHomeAdapter$ViewHolder$$ViewBinder, and the holder is kept in the row's tag.
     */
    static class ViewHolder {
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
            ButterKnife.bind(this, view);
        }
    }
}
