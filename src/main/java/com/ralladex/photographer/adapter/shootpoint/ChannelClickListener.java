/*
 * Forwards a click on a channel item to ShootPointChannelAdapter.onItemClick. It passes the
 * clicked view and the position fixed when create built the listener.
 */
package com.ralladex.photographer.adapter.shootpoint;

import android.view.View;

final class ChannelClickListener implements View.OnClickListener {
  private final ShootPointChannelAdapter adapter;
  /**
   * The position is final, so each row needs its own instance made at bind time.
   */
  private final int position;

  private ChannelClickListener(ShootPointChannelAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  public static View.OnClickListener create(ShootPointChannelAdapter adapter, int position) {
    return new ChannelClickListener(adapter, position);
  }

  @Override public void onClick(View view) {
    adapter.onItemClick(position, view);
  }
}
