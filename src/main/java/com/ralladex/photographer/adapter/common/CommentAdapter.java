/*
 * Lists comments in a RecyclerView by implementing the hooks that LoadMoreRecyclerAdapter
 * declares. Every row has type 0. createCommentViewHolder builds each row, and bindCommentItem
 * fills it from the comments list. updateComments swaps that list and redraws. A row shows the
 * commenter's round avatar, nickname and reformatted date, plus the content passed through
 * SmileUtils.getSmiledText.
 */
package com.ralladex.photographer.adapter.common;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralladex.photographer.R;
import com.ralladex.photographer.entity.ShootPointCommentEntity;
import com.ralladex.photographer.util.DateUtil;
import com.ralladex.photographer.util.GlideUtils;
import com.ralladex.photographer.util.SmileUtils;
import com.ralladex.photographer.util.UrlHelper;
import com.ralladex.photographer.widget.LoadMoreRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

/***
 * 评论适配器
 */
public class CommentAdapter extends LoadMoreRecyclerAdapter {
    private List<ShootPointCommentEntity.ListEntity> comments;

    @Override
    public int getItemType(int position) {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return createCommentViewHolder(parent, viewType);
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindCommentItem((ViewHolder) holder, position);
    }

    public CommentAdapter(List<ShootPointCommentEntity.ListEntity> comments) {
        this.comments = comments;
        // Null becomes an empty list, so getDataCount returns 0 and binding never indexes a null
        // list.
        if (this.comments == null) {
            this.comments = new ArrayList<>();
        }
    }

    public void updateComments(List<ShootPointCommentEntity.ListEntity> comments) {
        // Keeps the caller's list reference itself, so later changes the caller makes to that list
        // appear on the next redraw.
        this.comments = comments;
        if (this.comments == null) {
            this.comments = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_comment_number)
        TextView tvCommentNumber;
        @Bind(R.id.iv_head_img)
        ImageView ivHeadImg;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_epithet)
        TextView tvEpithet;
        @Bind(R.id.tv_date)
        TextView tvDate;
        @Bind(R.id.tv_attention)
        TextView tvAttention;

        public ViewHolder(View itemView) {
            super(itemView);
            // Populates the @Bind fields through CommentAdapter$ViewHolder$$ViewBinder; the fields
            // stay null until this call runs.
            ButterKnife.bind(this, itemView);
        }
    }

    public ViewHolder createCommentViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_shoot_point_detail_comment_layout, parent, false));
        return holder;
    }

    public void bindCommentItem(ViewHolder holder, int position) {
        // Hidden on every bind, so a recycled row never shows a number.
        holder.tvCommentNumber.setVisibility(View.GONE);
        // The stored datetime must follow the pattern "yyyy-MM-dd HH:mm:ss" to be parsed before
        // DateUtil.format reformats it.
        String date = DateUtil.format(DateUtil.parseDate(comments.get(position).datetime, "yyyy-MM-dd HH:mm:ss"));//格式化后的日期
        GlideUtils.displayCircleImage(holder.ivHeadImg, UrlHelper.withBaseUrl(comments.get(position).logo));
        holder.tvName.setText(comments.get(position).nick_name);
        holder.tvDate.setText(date);
        // The comment body is written into tvAttention, which serves as the content line in this
        // row layout.
        holder.tvAttention.setText(SmileUtils.getSmiledText(holder.itemView.getContext(), comments.get(position).content));
    }

    @Override
    public int getDataCount() {
        return comments.size();
    }
}
