/*
 * Relays debounced clicks to the change-password activity's onClick with the clicked view, so that
 * handler can branch on the view's id.
 */
package com.ralladex.photographer.activity.me;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChangePwdClickListener extends DebouncingOnClickListener {
  final ChangePwdActivity$$ViewBinder binder;
  final ChangePwdActivity activity;

  ChangePwdClickListener(ChangePwdActivity$$ViewBinder binder, ChangePwdActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.onClick(v);
  }
}
