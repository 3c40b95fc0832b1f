/*
 * Keeps the avatar ImageView, found once by R.id.iv_img when the holder is built, for
 * CircleLikeUserAdapter to load into.
 */
package com.ralladex.photographer.adapter.circle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.ralladex.photographer.R;

/**
 * Description: 用户头像显示
 */
class UserHeadViewHolder extends RecyclerView.ViewHolder {
  ImageView headImg;

  public UserHeadViewHolder(View itemView) {
    super(itemView);
    headImg = (ImageView) itemView.findViewById(R.id.iv_img);
  }
}
