/*
 * Built with a view binder and its ApplyActviityDetailsActivity. The base class filters rapid
 * repeat clicks, and each click it lets through reaches doClick, which passes it on.
 */
package com.ralladex.photographer.activity.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced forwarder to ApplyActviityDetailsActivity.onClick; the clicked view is passed through
 * unchanged.
 */
class ApplyActivityDetailsChangeInfoClickListener extends DebouncingOnClickListener {
  final ApplyActviityDetailsActivity$$ViewBinder binder;

  final ApplyActviityDetailsActivity activity;

  ApplyActivityDetailsChangeInfoClickListener(ApplyActviityDetailsActivity$$ViewBinder binder, ApplyActviityDetailsActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The submit listener calls this same onClick, so the view passed in is the only thing that
    // differs between the two.
    activity.onClick(view);
  }
}
