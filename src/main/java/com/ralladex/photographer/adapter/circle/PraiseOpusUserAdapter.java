/*
 * Lists users in a load-more RecyclerView, each row showing an avatar, a name, an epithet, a
 * signature and a follow or unfollow button. createItemViewHolder and bindItemViewHolder delegate
 * to createHolder and bindHolder, which fill the row from users at the position.
 * onUserAttentionClick hands a follow tap to the hosting OpusPraiseUserActivity by position. For
 * that reason the row's context must be that activity, or the cast throws ClassCastException.
 */
package com.ralladex.photographer.adapter.circle;

import android.app.Activity;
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
import com.ralladex.photographer.activity.circle.OpusPraiseUserActivity;
import com.ralladex.photographer.entity.AttentionUserEntity;
import com.ralladex.photographer.util.GlideUtils;
import com.ralladex.photographer.util.UrlHelper;
import com.ralladex.photographer.widget.LoadMoreRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class PraiseOpusUserAdapter extends LoadMoreRecyclerAdapter {

    /**
     * Never null: both the constructor and setUsers replace null with an empty list.
     */
    private List<AttentionUserEntity.UserListEntity> users;

    public PraiseOpusUserAdapter(List<AttentionUserEntity.UserListEntity> users) {
        this.users = users;
        if (this.users == null) {
            this.users = new ArrayList<>();
        }
    }

    /**
     * Replaces the list and rebinds every row; positions later sent to the activity index into
     * this list.
     */
    public void setUsers(List<AttentionUserEntity.UserListEntity> users) {
        this.users = users;
        if (this.users == null) {
            this.users = new ArrayList<>();
        }
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createItemViewHolder only builds
        // PraiseOpusUserAdapter.ViewHolder.
        bindHolder((ViewHolder) holder, position);
    }

    public ViewHolder createHolder(ViewGroup parent, int viewType) {
        // Passes this adapter to the holder, which keeps it in a final field.
        return new ViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_attention_opus_user, parent, false));
    }

    public void bindHolder(ViewHolder holder, int position) {
        holder.tvName.setText(users.get(position).nick_name);
        GlideUtils.displayCircleImage(holder.ivHead, UrlHelper.withBaseUrl(users.get(position).logo));
        holder.tvEpithet.setText(users.get(position).auth_name);
        holder.tvDescribe.setText(users.get(position).signature);
        // is_attention sets the label, background and text colour together, so a recycled button
        // never keeps the look of the other state.
        if (users.get(position).is_attention) {
            holder.btnAttention.setText("取消关注");
            holder.btnAttention.setBackgroundResource(R.drawable.selector_attention_btn_bg);
            holder.btnAttention.setTextColor(holder.btnAttention.getResources().getColor(R.color.light_orange));
        } else {
            holder.btnAttention.setText("关注");
            holder.btnAttention.setBackgroundResource(R.drawable.selector_circle_attention_bg);
            holder.btnAttention.setTextColor(holder.btnAttention.getResources().getColor(R.color.one_level_text_color));
        }
        // A new listener on each bind captures this holder and position, so a tap acts on the
        // row's current user rather than an earlier one.
        holder.btnAttention.setOnClickListener(PraiseOpusUserClickListener.create(holder, position));
    }

    /**
     * Casts the row's context to OpusPraiseUserActivity and passes the position to its
     * attentionUser; the view argument is unused.
     */
    static void onUserAttentionClick(ViewHolder holder, int position, View view) {
        ((OpusPraiseUserActivity) (Activity) holder.itemView.getContext()).attentionUser(position);
    }

    @Override
    public int getDataCount() {
        return users.size();
    }

    /**
     * All rows share type 0.
     */
    @Override
    public int getItemType(int position) {
        return 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_head) ImageView ivHead;
        @Bind(R.id.tv_name) TextView tvName;
        @Bind(R.id.tv_epithet) TextView tvEpithet;
        @Bind(R.id.btn_attention) Button btnAttention;
        @Bind(R.id.tv_describe) TextView tvDescribe;

        /**
         * The adapter that created this holder, set in the constructor before the views are bound.
         */
        final PraiseOpusUserAdapter adapter;

        public ViewHolder(PraiseOpusUserAdapter adapter, View view) {
            super(view);
            this.adapter = adapter;
            ButterKnife.bind(this, view);
        }
    }
}
