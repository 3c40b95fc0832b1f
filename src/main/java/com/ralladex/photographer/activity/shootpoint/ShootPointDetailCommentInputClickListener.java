/*
 * Debounced click listener that forwards each accepted click to the detail activity's onClick with
 * the clicked view. The butterknife base class drops rapid repeat clicks before doClick runs.
 */
package com.ralladex.photographer.activity.shootpoint;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShootPointDetailCommentInputClickListener extends DebouncingOnClickListener {
  final ShootPointDetailActivity$$ViewBinder binder;
  final ShootPointDetailActivity activity;

  ShootPointDetailCommentInputClickListener(ShootPointDetailActivity$$ViewBinder binder, ShootPointDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
