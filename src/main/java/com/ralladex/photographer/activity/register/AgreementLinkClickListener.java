/*
 * Click handler that RegisterActivity's view binder puts on the agreement link. The debouncing
 * base class drops rapid repeat taps, then the view is forwarded to RegisterActivity.onClick.
 */
package com.ralladex.photographer.activity.register;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AgreementLinkClickListener extends DebouncingOnClickListener {
  final RegisterActivity$$ViewBinder binder;
  final RegisterActivity activity;

  AgreementLinkClickListener(RegisterActivity$$ViewBinder binder,RegisterActivity target) {
    this.binder = binder;

    activity = target;
  }

  public void doClick(View view) {
    activity.onClick(view);
  }
}
