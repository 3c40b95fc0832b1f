/*
 * Routes a click to ShootPointHomeAdapter.onPraiseClick. It passes the position fixed when create
 * was called and the view that received the click, and holds no other state.
 */
package com.ralladex.photographer.adapter.shootpoint;

import android.view.View;

final class HomeShootPointClickListener implements View.OnClickListener {
  private final ShootPointHomeAdapter adapter;
  private final int position;

  private HomeShootPointClickListener(ShootPointHomeAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  public static View.OnClickListener create(ShootPointHomeAdapter adapter, int position) {
    return new HomeShootPointClickListener(adapter, position);
  }

  @Override public void onClick(View view) {
    adapter.onPraiseClick(position, view);
  }
}
