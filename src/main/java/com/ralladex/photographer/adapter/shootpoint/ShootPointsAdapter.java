/*
 * Shows a load-more list of shoot points, one row per entry with logo, name, recommender, address,
 * first label and praise count. It answers the overridden getDataCount, getItemType,
 * createItemViewHolder and bindItemViewHolder from its items list. The constructor and setItems
 * replace a null list with an empty one, so items is never null. A tap on the praise count goes to
 * the ShootPointsCallback stored by setListener, and a tap on the row goes to the inherited
 * listener field.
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

public class ShootPointsAdapter extends LoadMoreRecyclerAdapter {

    private List<ShootPointsEntity.ShootpointsEntity> items;
    private ShootPointsCallback praiseCallback;

    public ShootPointsAdapter(List<ShootPointsEntity.ShootpointsEntity> items) {
        this.items = items;
        if (items == null) {
            this.items = new ArrayList<>();
        }
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return newViewHolder(parent, viewType);
    }

    public void setItems(List<ShootPointsEntity.ShootpointsEntity> items) {
        this.items = items;
        if (items == null) {
            this.items = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    public void setListener(ShootPointsCallback listener) {
        this.praiseCallback = listener;
    }

    /**
     * Every viewType gets the same row layout. It is inflated without attaching, and the
     * RecyclerView adds it itself.
     */
    public ViewHolder newViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shootpoint_botton_contents, parent, false));
    }

    @Override
    public int getItemType(int position) {
        // Every data row uses the same type, 0.
        return 0;
    }

    private void onPraiseClicked(int position, View view) {
        // Reports only the position to the callback; the clicked view is not passed on.
        praiseCallback.onItemSelected(position);
    }

    @Override
    public int getDataCount() {
        return items.size();
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ViewHolder) holder, position);
    }

    public void bindViewHolder(ViewHolder holder, final int position) {
        // Loads the logo through GlideUtils' rounded-corner display, after UrlHelper prepends the
        // base URL.
        GlideUtils.displayRoundedCornersImage(holder.ivImg, UrlHelper.withBaseUrl(items.get(position).logo), holder.itemView.getContext(), 20, 0);
        holder.tvShoot.setText(items.get(position).name);
        holder.tvRecommendPerson.setText(items.get(position).user_name);
        holder.tvAddress.setText(items.get(position).address);
        // Only the first label is shown. A null or empty label list hides the view, so a recycled
        // row does not keep an old label.
        if (items.get(position).label != null && items.get(position).label.size() > 0) {
            holder.tvLab.setVisibility(View.VISIBLE);
            holder.tvLab.setText(items.get(position).label.get(0));
        } else {
            holder.tvLab.setVisibility(View.GONE);
        }
        holder.tvPraise.setText(String.valueOf(items.get(position).praise_number));
        // A new listener is set on each bind, so the captured final position matches the row now
        // shown.
        holder.tvPraise.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onPraiseClicked(position, v);
            }
        });
        // Reads the current drawables in left, top, right, bottom order, so only the left one is
        // replaced below.
        Drawable[] drawables = holder.tvPraise.getCompoundDrawables();

        // A praised entry gets the liked icon and any other entry gets the plain thumb-up icon.
        // Bounds are set to the intrinsic size because setCompoundDrawables draws with the bounds
        // the drawable already has.
        if (items.get(position).isPraise) {
            Drawable drawable = holder.tvPraise.getResources().getDrawable(R.drawable.ic_now_like_normal);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            //设置图片在文字的哪个位置显示---0：左上右下。
            holder.tvPraise.setCompoundDrawables(drawable, drawables[1], drawables[2], drawables[3]);
        } else {
            Drawable drawable = holder.tvPraise.getResources().getDrawable(R.drawable.collection_thumb_up_normal);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            //设置图片在文字的哪个位置显示---0：左上右下。
            holder.tvPraise.setCompoundDrawables(drawable, drawables[1], drawables[2], drawables[3]);
        }
        // Rebound on every bind for the same reason as the praise listener: the click must report
        // the current position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClicked(position, v);
            }
        });
    }

    private void onItemClicked(int position, View view) {
        // listener is inherited, not declared here, and takes the view first and the position
        // second.
        listener.onItemClick(view, position);
    }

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
        final ShootPointsAdapter adapter;

        public ViewHolder(ShootPointsAdapter adapter, View view) {
            super(view);
            this.adapter = adapter;
            // Fills the @Bind fields by looking up ids under view, through the matching ViewBinder
            // class.
            ButterKnife.bind(this, view);
        }
    }
}
