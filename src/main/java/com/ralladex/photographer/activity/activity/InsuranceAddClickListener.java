/*
 * Sends a debounced click to InsuranceChooseDateActivity.onClick with the same view; its body
 * matches InsuranceSubmitClickListener, so the activity tells the two buttons apart by the view.
 */
package com.ralladex.photographer.activity.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InsuranceAddClickListener extends DebouncingOnClickListener {
  final InsuranceChooseDateActivity$$ViewBinder binder;

  final InsuranceChooseDateActivity activity;

  InsuranceAddClickListener(InsuranceChooseDateActivity$$ViewBinder binder, InsuranceChooseDateActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
