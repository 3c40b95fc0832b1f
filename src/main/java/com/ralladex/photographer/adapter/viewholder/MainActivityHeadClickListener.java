package com.ralladex.photographer.adapter.viewholder;

import android.view.View;

/**
 * Keeps the holder it was made for, so each holder needs its own instance; the click goes to
 * openActivityDetail.
 */
final class MainActivityHeadClickListener implements android.view.View.OnClickListener {
  private final MainActivityHeadViewHolder holder;

  private MainActivityHeadClickListener(MainActivityHeadViewHolder holder) {
    this.holder = holder;
  }

  @Override
  public void onClick(View view) {
    holder.openActivityDetail(view);
  }

  public static View.OnClickListener create(MainActivityHeadViewHolder holder) {
    return new MainActivityHeadClickListener(holder);
  }
}
