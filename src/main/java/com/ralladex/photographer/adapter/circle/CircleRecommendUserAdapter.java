/*
 * Shows recommended users, each as an item with an avatar, a name and a follow button.
 * onCreateViewHolder and onBindViewHolder delegate to createHolder and bindHolder, which inflate
 * the item layout and fill it from users at the given position. notifyItemClick passes a tap and
 * its position to the listener inherited from ItemClickAdapter when one is set.
 */
package com.ralladex.photographer.adapter.circle;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralladex.photographer.R;
import com.ralladex.photographer.adapter.ItemClickAdapter;
import com.ralladex.photographer.entity.ShootPointReCommendEntity;
import com.ralladex.photographer.util.GlideUtils;
import com.ralladex.photographer.util.UrlHelper;

import java.util.ArrayList;
import java.util.List;

public class CircleRecommendUserAdapter extends ItemClickAdapter {

    /**
     * The items to show. The constructor swaps null for an empty list, so getItemCount returns 0
     * when no users are given.
     */
    List<ShootPointReCommendEntity> users;

    public CircleRecommendUserAdapter(List<ShootPointReCommendEntity> users) {
        this.users = users;
        if (this.users == null) {
            this.users = new ArrayList<>();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only builds
        // CircleRecommendUserAdapter.ViewHolder.
        bindHolder((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }
    
    public ViewHolder createHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_recommend, parent, false));
    }

    public void bindHolder(ViewHolder holder, final int position) {
        GlideUtils.displayImage(holder.ivUserHead, UrlHelper.withBaseUrl(users.get(position).logo));
        holder.tvUserName.setText(users.get(position).user_name);
        // The item listener is rebuilt on each bind because it carries the position, while the
        // follow button gets a shared listener from getInstance that does not depend on the
        // position.
        holder.itemView.setOnClickListener(CircleRecommendUserClickListener.create(this,position));
        holder.btnAttention.setOnClickListener(CircleRecommendFollowClickListener.getInstance());
    }


    void notifyItemClick(int position, View view) {
        // With no listener set, the tap is simply dropped, so the adapter works without one.
        if (listener != null) {
            listener.onItemClick(view, position);
        }
    }

    // The follow button has no action here.
    static void onFollowClick(View view) {}

    @Override
    public int getItemCount() {
        return users.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_user_head) ImageView ivUserHead;
        @Bind(R.id.tv_user_name) TextView tvUserName;
        @Bind(R.id.btn_attention) Button btnAttention;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
