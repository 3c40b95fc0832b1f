/*
 * Forwards each layout change of the observed view to scaleNeighbourPages on the
 * TopChannelViewHolder captured by create. All eight new and old edge coordinates are passed
 * through unchanged.
 */
package com.ralladex.photographer.adapter.shootpoint;

import android.view.View;

final class TopChannelLayoutChangeListener implements View.OnLayoutChangeListener {
  private final ShootPointAdapter.TopChannelViewHolder holder;

  private TopChannelLayoutChangeListener(ShootPointAdapter.TopChannelViewHolder holder) {
    this.holder = holder;
  }

  public static View.OnLayoutChangeListener create(ShootPointAdapter.TopChannelViewHolder holder) {
    return new TopChannelLayoutChangeListener(holder);
  }

  @Override public void onLayoutChange(View view, int left, int top, int right, int bottom,
      int oldLeft, int oldTop, int oldRight, int oldBottom) {
    holder.scaleNeighbourPages(view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
  }
}
