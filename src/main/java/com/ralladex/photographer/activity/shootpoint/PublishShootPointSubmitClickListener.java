/*
 * Debounced click listener that hands each accepted click to the publish activity's onClick with
 * the clicked view. The butterknife base class filters rapid repeat clicks before doClick runs.
 */
package com.ralladex.photographer.activity.shootpoint;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PublishShootPointSubmitClickListener extends DebouncingOnClickListener {
  final PublishShootPointActivtiy$$ViewBinder binder;
  final PublishShootPointActivtiy activity;

  PublishShootPointSubmitClickListener(PublishShootPointActivtiy$$ViewBinder binder, PublishShootPointActivtiy activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
