/*
 * Shows the avatars of users who liked a post as circular images in a RecyclerView. The overridden
 * callbacks delegate to createUserHeadViewHolder, which inflates item_user_head_img into a
 * UserHeadViewHolder. They also delegate to bindUserHead, which loads each user's logo with the
 * base URL prefixed.
 */
package com.ralladex.photographer.adapter.circle;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ralladex.photographer.R;
import com.ralladex.photographer.entity.CircleDetailEntity;
import com.ralladex.photographer.util.GlideUtils;
import com.ralladex.photographer.util.UrlHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 用户头像加载适配器
 */
public class CircleLikeUserAdapter extends RecyclerView.Adapter {

  private List<CircleDetailEntity.UserLikeEntity> users;

  public CircleLikeUserAdapter(List<CircleDetailEntity.UserLikeEntity> users) {
    this.users = users;
    // Null input becomes an empty list, so getItemCount reports zero rows instead of failing.
    if (this.users == null) {
      this.users = new ArrayList<>();
    }
  }

  public UserHeadViewHolder createUserHeadViewHolder(ViewGroup parent, int viewType) {
    UserHeadViewHolder holder = new UserHeadViewHolder(
        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_head_img, parent,
            false));
    return holder;
  }

  public void bindUserHead(UserHeadViewHolder holder, int position) {
    GlideUtils.displayCircleImage(holder.headImg, UrlHelper.withBaseUrl(users.get(position).logo));
  }

  @Override
  public int getItemCount() {
    return users.size();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The cast holds because onCreateViewHolder only creates UserHeadViewHolder.
    bindUserHead((UserHeadViewHolder) holder, position);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return createUserHeadViewHolder(parent, viewType);
  }
}
