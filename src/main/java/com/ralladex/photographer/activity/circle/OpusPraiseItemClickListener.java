package com.ralladex.photographer.activity.circle;

import android.view.View;

import com.ralladex.photographer.adapter.ItemClickListener;
import com.ralladex.photographer.util.ToastUtil;

/**
 * Handles taps on rows of OpusPraiseUserActivity's list by showing a warning toast; the position
 * is ignored, so no row opens anything.
 */
class OpusPraiseItemClickListener extends ItemClickListener {
  final OpusPraiseUserActivity activity;

  OpusPraiseItemClickListener(OpusPraiseUserActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(View view, int position) {

    ToastUtil.showWarning(view.getContext(),"用户信息界面开发中");
  }

}
