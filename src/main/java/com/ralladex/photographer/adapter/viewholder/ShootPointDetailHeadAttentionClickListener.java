/*
 * Click listener that forwards a tap on the shoot point detail header's attention control to the
 * holder given at creation, built only through the static create factory.
 */
package com.ralladex.photographer.adapter.viewholder;

import android.view.View;

final class ShootPointDetailHeadAttentionClickListener implements android.view.View.OnClickListener {
  private final ShootPointDetailHeadViewHolder holder;

  private ShootPointDetailHeadAttentionClickListener(ShootPointDetailHeadViewHolder holder) {
    this.holder = holder;
  }

  @Override
  public void onClick(View view) {
    // The holder gets the tapped view and handles the attention action.
    holder.onAttentionClick(view);
  }

  public static View.OnClickListener create(ShootPointDetailHeadViewHolder holder) {
    return new ShootPointDetailHeadAttentionClickListener(holder);
  }
}
