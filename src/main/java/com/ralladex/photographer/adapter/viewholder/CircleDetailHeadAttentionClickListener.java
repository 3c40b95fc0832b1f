/*
 * Click listener that forwards a tap on the circle detail header's attention control to the view
 * holder given at creation, built only through the static create factory.
 */
package com.ralladex.photographer.adapter.viewholder;

import android.view.View;

final class CircleDetailHeadAttentionClickListener implements android.view.View.OnClickListener {
  private final CircleDetailHeadViewHolder holder;

  private CircleDetailHeadAttentionClickListener(CircleDetailHeadViewHolder holder) {
    this.holder = holder;
  }

  @Override
  public void onClick(View view) {
    // The holder receives the tapped view and decides the outcome.
    holder.onAttentionClick(view);
  }

  public static View.OnClickListener create(CircleDetailHeadViewHolder holder) {
    return new CircleDetailHeadAttentionClickListener(holder);
  }
}
