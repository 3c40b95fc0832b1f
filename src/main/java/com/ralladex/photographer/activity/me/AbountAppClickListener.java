/*
 * Relays a debounced click to the about-app activity's no-argument onClick, so the handler is not
 * told which view was clicked.
 */
package com.ralladex.photographer.activity.me;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AbountAppClickListener extends DebouncingOnClickListener {
  final AbountAppActivity$$ViewBinder binder;
  final AbountAppActivity activity;

  AbountAppClickListener(AbountAppActivity$$ViewBinder binder, AbountAppActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  /**
   * The ButterKnife base class drops rapid repeat clicks before this method runs.
   */
  @Override
  public void doClick(View v) {
    activity.onClick();
  }
}
