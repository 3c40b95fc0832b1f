package com.ralladex.photographer.activity.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced forwarder to ApplyActviityDetailsActivity.onClick; the clicked view is passed through
 * unchanged.
 */
class ApplyActivityDetailsClickListener extends DebouncingOnClickListener {
  final ApplyActviityDetailsActivity$$ViewBinder binder;

  final ApplyActviityDetailsActivity activity;

  ApplyActivityDetailsClickListener(ApplyActviityDetailsActivity$$ViewBinder binder, ApplyActviityDetailsActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
