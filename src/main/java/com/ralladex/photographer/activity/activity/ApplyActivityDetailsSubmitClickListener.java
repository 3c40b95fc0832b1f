/*
 * Passes a debounced click on to ApplyActviityDetailsActivity.onClick with the same view; Butter
 * Knife's DebouncingOnClickListener ignores extra clicks that arrive in quick succession before
 * doClick runs.
 */
package com.ralladex.photographer.activity.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ApplyActivityDetailsSubmitClickListener extends DebouncingOnClickListener {
  final ApplyActviityDetailsActivity$$ViewBinder binder;

  final ApplyActviityDetailsActivity activity;

  ApplyActivityDetailsSubmitClickListener(ApplyActviityDetailsActivity$$ViewBinder binder, ApplyActviityDetailsActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
