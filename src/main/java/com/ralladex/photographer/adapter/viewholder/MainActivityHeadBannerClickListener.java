/*
 * Click listener for the main activity header banner that forwards each tap, with the tapped view,
 * to the holder's openActivityDetail, built only through the static create factory.
 */
package com.ralladex.photographer.adapter.viewholder;

import android.view.View;

final class MainActivityHeadBannerClickListener implements android.view.View.OnClickListener {
  private final MainActivityHeadViewHolder holder;

  private MainActivityHeadBannerClickListener(MainActivityHeadViewHolder holder) {
    this.holder = holder;
  }

  @Override
  public void onClick(View view) {
    // The holder supplies whatever banner data the detail screen needs.
    holder.openActivityDetail(view);
  }

  public static View.OnClickListener create(MainActivityHeadViewHolder holder) {
    return new MainActivityHeadBannerClickListener(holder);
  }
}
