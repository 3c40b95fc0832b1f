/*
 * Debounced click handler for the agreement row. It ignores the clicked view and calls the
 * no-argument NetAgreementActivity.onClick, which toggles the agreed state.
 */
package com.ralladex.photographer.activity.register;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NetAgreementClickListener extends DebouncingOnClickListener {
  final NetAgreementActivity$$ViewBinder binder;
  final NetAgreementActivity activity;

  NetAgreementClickListener(NetAgreementActivity$$ViewBinder binder,NetAgreementActivity target) {
    this.binder = binder;

    activity = target;
  }

  public void doClick(View view) {
    activity.onClick();
  }
}
