/*
 * Delivers a debounced click to InsuranceChooseDateActivity.onClick; the add listener makes the
 * identical call, so onClick must branch on the passed view to know which button fired.
 */
package com.ralladex.photographer.activity.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InsuranceSubmitClickListener extends DebouncingOnClickListener {
  final InsuranceChooseDateActivity$$ViewBinder binder;

  final InsuranceChooseDateActivity activity;

  InsuranceSubmitClickListener(InsuranceChooseDateActivity$$ViewBinder binder, InsuranceChooseDateActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
