/*
 * Click listener that forwards a debounced tap to InsuranceOperationActivity.onClick(), which
 * takes no view, and keeps the view binder and activity passed to its constructor.
 */
package com.ralladex.photographer.activity.me;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InsuranceOperationClickListener extends DebouncingOnClickListener {
  final InsuranceOperationActivity$$ViewBinder binder;

  final InsuranceOperationActivity activity;

  InsuranceOperationClickListener(InsuranceOperationActivity$$ViewBinder binder,
      InsuranceOperationActivity activity) {
    super();
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick();
  }
}
