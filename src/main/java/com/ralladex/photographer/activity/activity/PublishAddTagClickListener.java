/*
 * Debounced click listener built from PublishActionActivity's view binder and the activity. Clicks
 * it lets through reach the activity's onClick, which the other Publish click listeners also call.
 */
package com.ralladex.photographer.activity.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PublishAddTagClickListener extends DebouncingOnClickListener {
  final PublishActionActivity$$ViewBinder binder;
  final PublishActionActivity activity;

  PublishAddTagClickListener(
    PublishActionActivity$$ViewBinder binder,
    PublishActionActivity target) {
    this.binder = binder;
    this.activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
