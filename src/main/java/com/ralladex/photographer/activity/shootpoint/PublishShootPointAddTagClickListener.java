/*
 * Debounced click listener that forwards each click it lets through to the publish activity's
 * onClick with the clicked view. The butterknife base class drops rapid repeat clicks before
 * doClick runs.
 */
package com.ralladex.photographer.activity.shootpoint;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PublishShootPointAddTagClickListener extends DebouncingOnClickListener {
  final PublishShootPointActivtiy$$ViewBinder binder;
  final PublishShootPointActivtiy activity;

  PublishShootPointAddTagClickListener(PublishShootPointActivtiy$$ViewBinder binder, PublishShootPointActivtiy activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
