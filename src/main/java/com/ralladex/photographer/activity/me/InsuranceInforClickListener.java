/*
 * Relays a debounced click to the insurance activity's no-argument onClick, so the handler is not
 * told which view was clicked.
 */
package com.ralladex.photographer.activity.me;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InsuranceInforClickListener extends DebouncingOnClickListener {
  final InsuranceInforActivity$$ViewBinder binder;
  final InsuranceInforActivity activity;

  InsuranceInforClickListener(InsuranceInforActivity$$ViewBinder binder,
      InsuranceInforActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.onClick();
  }
}
