package com.ralladex.photographer.adapter.circle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralladex.photographer.R;
import com.ralladex.photographer.widget.MyGridView;

/**
 * Holder for a post row. The eight views are looked up once in the constructor and reused on every
 * rebind.
 */
public class CircleListAdapter$ViewHolder extends RecyclerView.ViewHolder {
  @Bind(R.id.iv_head_img) ImageView ivHeadImg;
  @Bind(R.id.tv_name) TextView tvName;
  @Bind(R.id.tv_epithet) TextView tvEpithet;
  @Bind(R.id.tv_time) TextView tvTime;
  @Bind(R.id.tv_content) TextView tvContent;
  /**
   * A MyGridView, so bindItemViewHolder can set its column count and a GridImageAdapter.
   */
  @Bind(R.id.rv_imgs) MyGridView rvImgs;
  @Bind(R.id.tv_praise) TextView tvPraise;
  @Bind(R.id.btn_attention) Button btnAttention;

  public CircleListAdapter$ViewHolder(View view) {
    super(view);
    ButterKnife.bind(this, view);
  }
}
