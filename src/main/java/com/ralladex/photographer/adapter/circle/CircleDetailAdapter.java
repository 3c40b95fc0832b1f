/*
 * Feeds a RecyclerView with one header row for a circle post, followed by one row per loaded
 * comment. getItemCount and getItemViewType both depend on whether detail is non-null. With a
 * detail, row 0 is the header (type 1) and every later row is a comment (type 2), so
 * onBindViewHolder shifts the position down by one before indexing the comment list. updateData
 * swaps all three data sources and redraws. The last comment row shows a "more" button when the
 * server total exceeds the loaded count, and the button opens CommentActivity for the post.
 */
package com.ralladex.photographer.adapter.circle;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralladex.photographer.R;
import com.ralladex.photographer.activity.common.CommentActivity;
import com.ralladex.photographer.adapter.viewholder.CircleDetailCommentsViewHolder;
import com.ralladex.photographer.adapter.viewholder.CircleDetailHeadViewHolder;
import com.ralladex.photographer.entity.CircleDetailEntity;
import com.ralladex.photographer.entity.ImgsEntity;
import com.ralladex.photographer.entity.ShootPointCommentEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 圈动态 详情 评论列表适配器
 */
public class CircleDetailAdapter extends RecyclerView.Adapter {
  private CircleDetailEntity detail;
  private ShootPointCommentEntity commentData;
  private List<ImgsEntity> images;

  public CircleDetailAdapter(CircleDetailEntity detail, ShootPointCommentEntity comments,
      List<ImgsEntity> images) {
    this.detail = detail;
    this.commentData = comments;
    this.images = images;
  }

  /**
   * Replaces all three references at once. After this call images is never null, although the
   * constructor keeps a null list as given.
   */
  public void updateData(CircleDetailEntity detail, ShootPointCommentEntity commentData,
      List<ImgsEntity> images) {
    this.detail = detail;
    this.commentData = commentData;
    this.images = images;
    if (images == null) {
      this.images = new ArrayList<>();
    }
    notifyDataSetChanged();
  }

  @Override
  public int getItemViewType(int position) {
    // Only position 0 with a detail present gets type 1. Without a detail every row, including 0,
    // is a comment.
    int type = 2;
    if (detail != null && position == 0) {
      type = 1;
    }
    return type;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    RecyclerView.ViewHolder holder = viewType == 1
        ? new CircleDetailHeadViewHolder(LayoutInflater.from(parent.getContext())
            .inflate(R.layout.activity_circle_detail_head_layout, parent, false))
        : new CircleDetailCommentsViewHolder(LayoutInflater.from(parent.getContext())
            .inflate(R.layout.item_circle_detail_comment_layout, parent, false));
    return holder;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    if (holder instanceof CircleDetailHeadViewHolder) {
      ((CircleDetailHeadViewHolder) holder).bindDetail(detail, images);
    } else {
      if (detail != null) {
        // Converts the adapter position to a comment index, e.g. with a detail, adapter position 3
        // reads list index 2.
        position--;
      }
      ((CircleDetailCommentsViewHolder) holder).bindComment(commentData.list.get(position),
          commentData.total);
      View moreBtn = holder.itemView.findViewById(R.id.tv_more);
      // Example: with 10 comments loaded and total 25, index 9 shows the button; with total 10 it
      // is hidden. The GONE branch is needed because a recycled holder keeps the visibility from
      // its previous binding.
      if (position == commentData.list.size() - 1 && commentData.total > commentData.list.size()) {
        moreBtn.setVisibility(View.VISIBLE);
        moreBtn.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            openCommentActivity(v);
          }
        });
      } else {
        moreBtn.setVisibility(View.GONE);
      }
    }
  }

  void openCommentActivity(final View view) {
    if (detail == null) {
      return;
    }
    Intent openComment = new Intent(view.getContext(), CommentActivity.class);
    openComment.putExtra("id", detail.writing.id);
    openComment.putExtra("type", 5);
    openComment.putExtra("name", "作品评论");
    view.getContext().startActivity(openComment);
  }

  @Override
  public int getItemCount() {
    int count = 0;
    // The comment branch of onBindViewHolder reads commentData.list without null checks; that
    // holds only because rows are counted here just for a non-null, non-empty list.
    if (detail != null) count++;
    if (commentData != null && commentData.list != null && commentData.list.size() > 0)
      count += commentData.list.size();
    return count;
  }
}
