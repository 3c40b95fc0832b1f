package com.ralladex.photographer.adapter.circle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralladex.photographer.R;

/**
 * Holder for one recommended user. Its three fields are set by ButterKnife.bind in the
 * constructor.
 */
class CircleRecommendUserAdapter$ViewHolder extends RecyclerView.ViewHolder {
  @Bind(R.id.iv_user_head) ImageView ivUserHead;
  @Bind(R.id.tv_user_name) TextView tvUserName;
  @Bind(R.id.btn_attention) Button btnAttention;

  CircleRecommendUserAdapter$ViewHolder(View view) {
    super(view);
    ButterKnife.bind(this, view);
  }
}
