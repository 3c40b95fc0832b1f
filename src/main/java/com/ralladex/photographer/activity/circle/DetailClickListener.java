package com.ralladex.photographer.activity.circle;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks to the activity; repeat taps arriving before the debounce resets are
 * dropped.
 */
class DetailClickListener extends DebouncingOnClickListener {
  final CircleDetailActivity$$ViewBinder binder;

  final CircleDetailActivity activity;

  DetailClickListener(CircleDetailActivity$$ViewBinder binder, CircleDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
