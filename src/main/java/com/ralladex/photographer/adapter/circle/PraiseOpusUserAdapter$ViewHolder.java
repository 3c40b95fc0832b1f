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
 * Holder for one praising user. It keeps its adapter alongside the five bound views.
 */
class PraiseOpusUserAdapter$ViewHolder extends RecyclerView.ViewHolder {
  @Bind(R.id.iv_head) ImageView ivHead;
  @Bind(R.id.tv_name) TextView tvName;
  @Bind(R.id.tv_epithet) TextView tvEpithet;
  @Bind(R.id.btn_attention) Button btnAttention;
  @Bind(R.id.tv_describe) TextView tvDescribe;

  /**
   * Set once before ButterKnife.bind and never reassigned.
   */
  final PraiseOpusUserAdapter adapter;

  public PraiseOpusUserAdapter$ViewHolder(PraiseOpusUserAdapter adapter, View view) {
    super(view);
    this.adapter = adapter;
    ButterKnife.bind(this, view);
  }
}
